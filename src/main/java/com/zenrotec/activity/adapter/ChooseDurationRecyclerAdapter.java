/*
 * Lists duration choices in item_choose_duration rows, each labelled with time plus its position
 * in hours beside its list text. A full bind sets the labels and the tap handler, and a bind with
 * an Integer payload only restyles the row. It draws the row green if its position equals isClick
 * and grey otherwise. To move the highlight, callers call setIsClick and then notify the rows with
 * an Integer payload, for which NOTIFY_CLICK can serve. A tap reports the row's views, its
 * position, the current isClick and its text.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseDurationRecyclerAdapter extends RecyclerView.Adapter<ChooseDurationRecyclerAdapter.ViewHolder> {

    private List<String> data = new ArrayList<>();
    /**
     * Base hour count; row n shows time + n hours.
     */
    private int time;
    /**
     * Index of the highlighted row, starting at row 0, read by payload binds and passed to the
     * listener.
     */
    private int isClick = 0;
    private Context context;

    public final static int NOTIFY_CLICK = 100004;

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Index of a preset row, or -1 for none.
     */
    private int check;

    public ChooseDurationRecyclerAdapter(Context context, List<String> list, int time, int check) {
        this.context = context;
        this.data = list;
        this.time = time;
        this.check = check;
    }

    public void setIsClick(int pos) {
        // Only stores the index; rows are restyled when the caller notifies with an Integer
        // payload.
        this.isClick = pos;
    }

    public interface OnItemClickLitener {
        void onItemClick(TextView hour, TextView area, LinearLayout linearLayout, int pos, int isClickPos, String str);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_duration, viewGroup, false));
    }

    /**
     * Left empty; binding is done in the payload overload below, whose super call reaches this
     * method.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Payloads are empty on a full bind, so that case sets the texts and listener and skips
        // styling.
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
            if (position == isClick) {
                holder.ll.setBackgroundResource(R.drawable.bg_green_corner_4dip);
                holder.hour.setTextColor(Color.parseColor("#1FB79F"));
                holder.area.setTextColor(Color.parseColor("#1FB79F"));
            } else {
                holder.ll.setBackgroundResource(R.drawable.bg_gary_line_corner);
                holder.hour.setTextColor(Color.parseColor("#595959"));
                holder.area.setTextColor(Color.parseColor("#8C8C8C"));
            }
        } else {
            final String item = data.get(position);
            // The two ints are added before the string is joined, so time 1 at position 2 gives
            // "3小时".
            holder.hour.setText(time + position + "小时");
            holder.area.setText(item);
            holder.itemView.setOnClickListener(v -> {
                onRowClick(holder, position, item, v);
            });
            if (check != -1) {
                if (check == position) {
                    // With check 2 and time 1 this gives "3小时", the same as time + position for
                    // that row.
                    holder.hour.setText(check + time + "小时");
                }
            }
            // Marking the holder non-recyclable keeps RecyclerView from handing this bound view to
            // another position.
            holder.setIsRecyclable(false);
        }
    }

    private void onRowClick(ViewHolder holder, int position, String item, View v) {

        // isClick is the highlight index at tap time, so the listener sees the previous selection
        // alongside the new position.
        mOnItemClickLitener.onItemClick(holder.hour, holder.area, holder.ll, position, isClick, item);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll;

        TextView hour;
        TextView area;

        public ViewHolder(View itemView) {
            super(itemView);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            hour = (TextView) itemView.findViewById(R.id.hour);
            area = (TextView) itemView.findViewById(R.id.area);
        }
    }
}
