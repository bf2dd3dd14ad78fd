/*
 * Lists goods access records, each with a reason, a date, a room and a colored status label.
 * setData replaces the held list with the caller's list rather than appending, and clear empties
 * that same list object. Each status code from 0 to 4 maps to a fixed label and color. A tap
 * passes the row position to the listener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.AccessGoodsRecord;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecordItemAdapter extends RecyclerView.Adapter<GoodsRecordItemAdapter.ViewHolder> {
    private Context context;
    private List<AccessGoodsRecord> data = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public GoodsRecordItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AccessGoodsRecord> data) {
        // Keeps the caller's list reference, not a copy, so clear() empties the caller's list as
        // well. If null is passed, getItemCount reports 0.
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_access_goods_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AccessGoodsRecord accessGoodsRecord = data.get(position);
        holder.reason.setText(accessGoodsRecord.Reasons);
        holder.date.setText(accessGoodsRecord.DateStr);
        holder.room.setText(accessGoodsRecord.RoomNo);
        // 0 is under review (amber), 1 reviewed (blue), 2 not passed (pink), 3 gone out (green)
        // and 4 expired (grey). Any other code leaves the label and color a recycled holder
        // already had.
        if (accessGoodsRecord.Status == 0) {
            holder.status.setText("审核中");
            holder.status.setTextColor(Color.parseColor("#F5A623"));
        } else if (accessGoodsRecord.Status == 1) {
            holder.status.setText("已审核");
            holder.status.setTextColor(Color.parseColor("#4A90E2"));
        } else if (accessGoodsRecord.Status == 2) {
            holder.status.setText("未通过");
            holder.status.setTextColor(Color.parseColor("#F04C7C"));
        } else if (accessGoodsRecord.Status == 3) {
            holder.status.setText("已出门");
            holder.status.setTextColor(Color.parseColor("#1FB79F"));
        } else if (accessGoodsRecord.Status == 4) {
            holder.status.setText("已失效");
            holder.status.setTextColor(Color.parseColor("#BFBFBF"));
        }
        // The position is captured at bind time, and setData and clear redraw every row, so each
        // row gets a current position.
        holder.itemView.setOnClickListener(v -> {
            dispatchItemClick(position,v);
        });
    }
    /**
     * Only the position reaches the listener; the view argument is unused.
     */
    private void dispatchItemClick(int position, View v) {
        mItemClickListener.onItemClick(position);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView reason;
        TextView date;
        TextView room;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            reason = itemView.findViewById(R.id.tv_item_access_goods_reason);
            date = itemView.findViewById(R.id.tv_item_access_goods_date);
            room = itemView.findViewById(R.id.tv_item_access_goods_room);
            status = itemView.findViewById(R.id.tv_item_access_goods_status);
        }
    }

}
