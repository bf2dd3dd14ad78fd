/*
 * Shows KeyChain names as selectable chips. A parallel Boolean list holds each chip's selected
 * state by index. A selected chip is drawn with a green background and white text, an unselected
 * one with a gray background and dark gray text. setIsClick flips one flag without any
 * notification, and the row changes only when it is bound again. A tap reports the position and
 * the flag as stored at that moment.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class MoreSelectRecyclerAdapter extends RecyclerView.Adapter<MoreSelectRecyclerAdapter.ViewHolder> {

    public static final int NOTIFY_CLICK = 100007;
    private Context context;
    private List<KeyChain> data;
    /**
     * Index i is the selected state of data item i, so it must have at least as many entries as
     * data or binding throws.
     */
    private List<Boolean> isClick;

    public MoreSelectRecyclerAdapter(Context context) {
        data = new ArrayList<>();
        isClick = new ArrayList<>();
        this.context = context;
    }

    /**
     * Rows are appended while the flag list is replaced by the caller's own list, which setIsClick
     * then changes in place.
     */
    public void setData(List<KeyChain> data, List<Boolean> isClick) {
        this.data.addAll(data);
        this.isClick = isClick;
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    public interface OnClickListener {
        void onClickListener(int postion, boolean isClick);
    }

    private OnClickListener onClickListener;

    @Override
    public MoreSelectRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
    }

    /**
     * Flips the flag at index click, e.g. true becomes false; the caller must ask for a rebind to
     * repaint the chip.
     */
    public void setIsClick(int click) {
        if (isClick.get(click)) {
            isClick.set(click, false);
        } else {
            isClick.set(click, true);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(MoreSelectRecyclerAdapter.ViewHolder holder, final int position, List<Object> payloads) {
        if (payloads.size() > 0) {
            if (payloads.get(0) instanceof Integer) {
                if (isClick.get(position)) {
                    holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                    // -1 is the int form of opaque white (0xFFFFFFFF).
                    holder.text.setTextColor(-1);
                } else {
                    holder.text.setBackgroundResource(R.drawable.ic_bg_corner_gray);
                    holder.text.setTextColor(Color.parseColor("#595959"));
                }
            }
        }
        // Styles are always applied from the stored flag, whether or not a payload came with the
        // bind.
        if (isClick.get(position)) {
            holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
            holder.text.setTextColor(-1);
        } else {
            holder.text.setBackgroundResource(R.drawable.ic_bg_corner_gray);
            holder.text.setTextColor(Color.parseColor("#595959"));
        }
        KeyChain key = data.get(position);
        holder.text.setText(key.getName());
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));

        // Marks this holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
    }

    private void dispatchItemClick(int position, View view) {
        // Sends the flag as currently stored, before any toggle the listener may make.
        onClickListener.onClickListener(position, isClick.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.text);
        }
    }
}
