/*
 * Shows hourly time slots as selectable chips and grays out and disables any slot that starts
 * before the start hour given at construction. A full bind sets availability, selection colors and
 * a "start:00-end:00" label. A bind with an Integer payload only restyles the chip against
 * isClick. A tap on an available slot reports the position, the previous selection, the chip and
 * its label text to the listener, and the highlight only moves after setIsClick and a rebind.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.TimeEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间段
 */

public class ChooseTimeRecyclerAdapter extends RecyclerView.Adapter<ChooseTimeRecyclerAdapter.ViewHolder> {

    private List<TimeEntity> data = new ArrayList<>();
    private Context context;
    /**
     * One builder is shared by every bind to format a label and is emptied after each use.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * -1 means no slot is selected.
     */
    private int isClick = -1;
    /**
     * Hour threshold: a slot whose start hour is below it is shown disabled.
     */
    private int start;
    private OnItemClickLinstener onItemClickLinstener;

    public static final int ISCLICK = 100005;

    public ChooseTimeRecyclerAdapter(Context context, List<TimeEntity> data, int start) {
        this.context = context;
        // The caller's list is held by reference, so changes to it appear after a notify.
        this.data = data;
        this.start = start;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickLinstener = onItemClickLinstener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, i, payloads);
        // Payload path: the selected chip gets white text on the green solid background, and every
        // other bound chip gets gray text on the outline background.
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
            if (i == isClick) {
                viewHolder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tv.setBackgroundResource(R.drawable.bg_green_corner_solid_4dip);
            } else {
                viewHolder.tv.setTextColor(Color.parseColor("#8C8C8C"));
                viewHolder.tv.setBackgroundResource(R.drawable.bg_gary_line_corner);
            }
        } else {
            TimeEntity bean = data.get(i);
            // For example with start 14, a 13–14 slot is grayed out and loses its listener and
            // clickability, so taps on it do nothing.
            if (bean.getStartTime() < start) {
                viewHolder.tv.setBackgroundResource(R.drawable.bg_dan_gray_corner_4dip);
                viewHolder.tv.setOnClickListener(null);
                viewHolder.tv.setClickable(false);
            } else {
                viewHolder.tv.setBackgroundResource(R.drawable.bg_gary_line_corner);
                viewHolder.tv.setOnClickListener(view -> dispatchItemClick(i, viewHolder, view));
            }
            // This runs after the availability step, so selected styling replaces the background
            // chosen above; unselected chips keep that background and only get gray text.
            if (isClick != -1 && isClick == i) {
                viewHolder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tv.setBackgroundResource(R.drawable.bg_green_corner_solid_4dip);
            } else {
                viewHolder.tv.setTextColor(Color.parseColor("#8C8C8C"));
            }
            // A slot with start 9 and end 10 gives the label "9:00-10:00".
            sb.append(bean.getStartTime()).append(":00").append("-").append(bean.getEndTime()).append(":00");
            viewHolder.tv.setText(sb);
            // Emptied so the next bind does not append to this label.
            sb.delete(0, sb.length());
        }
    }

    private void dispatchItemClick(int position, ViewHolder viewHolder, View view) {
        // The content passed is the text now on the chip, for example "9:00-10:00".
        onItemClickLinstener.onItemClickListener(position, isClick, viewHolder.tv, viewHolder.tv.getText().toString());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.time);
        }
    }


    public interface OnItemClickLinstener {

        void onItemClickListener(int position, int isClick, TextView tv, String content);

    }
}
