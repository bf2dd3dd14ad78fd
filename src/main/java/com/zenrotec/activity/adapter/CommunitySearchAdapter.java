/*
 * Shows community search results and colors the part of each name that matches the search text.
 * setData replaces the rows and records that text. A bind highlights the first match, fills in the
 * address and shows an icon for entries flagged as property. Taps are reported by position.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.Community;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索小区
 */

public class CommunitySearchAdapter extends RecyclerView.Adapter<CommunitySearchAdapter.ViewHolder> {

    private List<Community> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * The search text from setData; when it is null, names are shown with no highlight.
     */
    private String tag;

    public CommunitySearchAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Community> data, String searchString) {
        this.data.clear();
        this.data.addAll(data);
        this.tag = searchString;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_search_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Community bean = data.get(i);
        // Only the first match is colored: the name "Green Park" with tag "Park" gives start 6 and
        // end 10, so characters 6 to 9 are colored.
        if (tag != null && bean.getName().contains(tag)) {
            int bstart = bean.getName().indexOf(tag);
            int bend = bstart + tag.length();
            SpannableStringBuilder style = new SpannableStringBuilder(bean.getName());
            // The span is exclusive at both ends, so it does not grow when text is inserted at its
            // edges.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#1FB79F")), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.title.setText(style);
        } else {
            viewHolder.title.setText(bean.Name);
        }
        viewHolder.address.setText(bean.Address);
        if (bean.getIsProperty()) {
            viewHolder.img.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // the icon shows.
            viewHolder.img.setVisibility(View.INVISIBLE);
        }

        // The position captured at bind time is handed to the listener.
        viewHolder.itemView.setOnClickListener(view -> dispatchItemClick(i, view));
    }

    private void dispatchItemClick(int position, View view) {
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, address;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            img = itemView.findViewById(R.id.img);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
