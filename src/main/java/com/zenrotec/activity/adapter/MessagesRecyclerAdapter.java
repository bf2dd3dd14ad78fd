/*
 * Shows messages with a title, plus the community name in brackets when there is one, along with
 * content and creation time. Rows can be removed one at a time with item notifications. A tap and
 * a long press each go, by position, to their own listener. setData appends and clearData empties.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.MessageData;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息查看俩option的适配器
 */

public class MessagesRecyclerAdapter extends RecyclerView.Adapter<MessagesRecyclerAdapter.ViewHolder> {


    private Context context;
    private List<MessageData> data;

    public MessagesRecyclerAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    public void setData(List<MessageData> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position must lie within 0 to size minus 1, or List.remove throws IndexOutOfBoundsException.
     * Example: with 5 items, removing index 4 leaves size 4, equal to position, so the full
     * refresh also runs; the range that follows then covers 0 rows.
     */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // True only when the removed row was the last one.
        if ((data == null ? 0 : data.size()) == position) {
            notifyDataSetChanged();
        }
        // Rebinds every item from this slot to the end so each row gets its new position.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public interface OnItemLongClickListener {
        void onItemLongClickListener(int postion);
    }

    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(int postion);
    }

    /**
     * Together with onItemLongClickListener, this is called without a null check, so both must be
     * set before rows can be tapped or long pressed.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        MessageData data = this.data.get(position);
        // A null or empty community name shows the bare title; otherwise the result reads "Title [
        // Name ]".
        if (TextUtils.isEmpty(data.CommunityName)) {
            viewHolder.tv_title.setText(data.Title);
        } else {
            viewHolder.tv_title.setText(data.Title + " [ " + data.CommunityName + " ]");
        }
        viewHolder.tv_content.setText(data.Content);
        viewHolder.tv_time.setText(data.Created);

        // Both listeners get the position fixed at bind time, and the range notification in remove
        // keeps it current after a row is deleted.
        viewHolder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        viewHolder.itemView.setOnLongClickListener(view -> dispatchItemLongClick(position, view));

    }

    private void dispatchItemClick(int position, View view) {
        onItemClickListener.onItemClickListener(position);
    }


    /**
     * Returning true marks the long press as handled, so the row's normal click does not also fire
     * when the finger lifts.
     */
    private boolean dispatchItemLongClick(int position, View view) {
        onItemLongClickListener.onItemLongClickListener(position);
        return true;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_message_detail_title);
            tv_content = itemView.findViewById(R.id.tv_message_detail_content);
            tv_time = itemView.findViewById(R.id.tv_message_detail_time);

        }
    }
}
