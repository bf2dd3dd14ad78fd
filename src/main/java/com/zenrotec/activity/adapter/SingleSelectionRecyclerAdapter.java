/*
 * Renders a row of text options where one position is highlighted as chosen and taps are reported
 * to a listener. isClick holds the chosen position. setSelect can instead pick it by matching a
 * value on the next full bind, after which isClick takes over. All drawing happens in the payload
 * overload, where an Integer payload restyles both chosen and unchosen items.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选选择器
 */
public class SingleSelectionRecyclerAdapter extends RecyclerView.Adapter<SingleSelectionRecyclerAdapter.ViewHolder> {

    // 数据源
    private List<String> data = new ArrayList<>();
    //上下文
    private Context context;
    //当前选中的位置
    private int isClick = 0;
    //是否可编辑
    private boolean isEdit = false;
    //选中的值
    private String select;

    /**
     * Must be set before any item is tapped, since clicks call it directly.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public SingleSelectionRecyclerAdapter(Context context) {
        this.context = context;
    }

    //设置数据源
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    //设置选中的值
    public void setSelect(boolean isEdit,String select) {
        // With isEdit true, the next bind that meets an item equal to select makes that item the
        // chosen one.
        this.isEdit=isEdit;
        this.select=select;
        notifyDataSetChanged();
    }

    //设置当前选中的位置
    public void setIsClick(int isClick) {
        // Only stores the position; nothing redraws until the items are bound again.
        this.isClick = isClick;
    }

    public static final int NOTIFY_CLICK = 100002;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_single_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default here calls the two-argument onBindViewHolder, which is empty, so
        // all the work happens below.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.size() > 0) {
            // Only an Integer payload resets both styles: green with white text for isClick, and
            // grey with grey text for the rest.
            if (payloads.get(0) instanceof Integer) {
                if (position == isClick) {
                    holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                    holder.text.setTextColor(Color.WHITE);
                } else {
                    holder.text.setBackgroundResource(R.drawable.ic_bg_corner_gray);
                    holder.text.setTextColor(Color.GRAY);
                }
            }
        }

        holder.text.setText(data.get(position));
        //是否编辑
        if (isEdit){
            // The first match becomes isClick and edit mode ends, so later binds fall back to the
            // position check. For example, select "B" over ["A","B"] sets isClick to 1.
            if (data.get(position).equals(select)){
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                holder.text.setTextColor(Color.WHITE);
                isClick=position;
                isEdit=false;
            }
        }else {
            // Without a payload only the chosen item is styled; the others keep the layout's
            // default look.
            if (position == isClick){
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                holder.text.setTextColor(Color.WHITE);
            }
        }

        //设置item外层之间的距离
        if (position==0){
            // The copy takes only width and height from the current params, and position 0 gets a
            // 14dp left margin.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layout.setMargins(Utility.dip2px(context,14),0,0,0);
            holder.itemView.setLayoutParams(layout);
        }
        // The last item gets a 14dp right margin. With a single item this replaces the left
        // margin, since a fresh copy is made.
        if (position==data.size()-1){
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layout.setMargins(0,0,Utility.dip2px(context,14),0);
            holder.itemView.setLayoutParams(layout);
        }

        holder.itemView.setOnClickListener(v -> {
            //点击后回调
            dispatchItemClick(holder,position,v);
        });

        holder.setIsRecyclable(false);
    }

    private void dispatchItemClick(ViewHolder holder, int position, View view) {
        // Passes the text view, the tapped position, the currently chosen position as old, and the
        // item's text. isClick is not changed here.
        mOnItemClickLitener.onItemClick(holder.text,position,isClick,data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
        }
    }

    //item点击事件
    public interface OnItemClickLitener {
        void onItemClick(TextView view, int position, int old, String text);
    }

}
