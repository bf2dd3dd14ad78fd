/*
 * Shows invited-visitor records with inviter name, date, reason, room and a coloured status. It
 * forwards two kinds of tap: the whole row by position, and the again button with its record. Both
 * listeners must be set before the user taps, since each dispatch calls them directly.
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

import com.zenrotec.entities.AccessVisitorRecord;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 已邀来访列表项适配器
 */
public class VisitorItemAdapter extends RecyclerView.Adapter<VisitorItemAdapter.ViewHolder> {

    // 数据源
    private List<AccessVisitorRecord> data = new ArrayList<>();
    //上下文
    private Context context;

    public VisitorItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AccessVisitorRecord> data) {
        // Keeps the caller's list itself, so clear later empties that same list.
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        // Clears in place whatever list setData stored; before any setData call, this is the
        // adapter's own empty list.
        data.clear();
        notifyDataSetChanged();
    }

    private OnItemClickListener mItemClickListener;
    private OnItemAgainListener onItemAgainListener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemAgainListener(OnItemAgainListener onItemAgainListener) {
        this.onItemAgainListener = onItemAgainListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_access_visitor_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccessVisitorRecord record = data.get(position);
        // 显示基本信息
        holder.name.setText(record.getInviterName());
        // The raw date is formatted by Utility.getDate before display.
        holder.date.setText(Utility.getDate(record.getDate()));
        holder.reason.setText(record.getReasons());
        holder.room.setText(record.getRoomNo());
        // Status 0 means not yet visited, 1 entered, 2 left and 3 expired, each with its own
        // colour. Any other value leaves the text and colour this view already had.
        if (record.getStatus() == 0) {
            holder.status.setText("未到访");
            holder.status.setTextColor(Color.parseColor("#F5A623"));
        } else if (record.getStatus() == 1) {
            holder.status.setText("已进门");
            holder.status.setTextColor(Color.parseColor("#1FB79F"));
        } else if (record.getStatus() == 2) {
            holder.status.setText("已出门");
            holder.status.setTextColor(Color.parseColor("#1FB79F"));
        } else if (record.getStatus() == 3) {
            holder.status.setText("已失效");
            holder.status.setTextColor(Color.parseColor("#BFBFBF"));
        }

        // 点击事件
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        // The again button passes the record itself, captured at bind time, rather than its
        // position.
        holder.again.setOnClickListener(v -> dispatchAgainClick(record, v));
    }

    // 整个item点击事件回调
    private void dispatchItemClick(int position, View v) {
        // The position is the one captured at bind time, and the listener must already be set.
        mItemClickListener.onItemClick(position);
    }

    // 再次邀请点击事件
    private void dispatchAgainClick(AccessVisitorRecord record, View v) {
        onItemAgainListener.onItemAgainListener(record);
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as empty.
        return data == null ? 0 : data.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, date, reason, room, status, again;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item_access_visitor_name);
            date = itemView.findViewById(R.id.tv_item_access_visitor_date);
            reason = itemView.findViewById(R.id.tv_item_access_visitor_reason);
            room = itemView.findViewById(R.id.tv_item_access_visitor_room);
            status = itemView.findViewById(R.id.tv_item_access_visitor_status);
            again = itemView.findViewById(R.id.tv_item_access_again);
        }
    }

    //item点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemAgainListener {
        void onItemAgainListener(AccessVisitorRecord record);
    }
}
