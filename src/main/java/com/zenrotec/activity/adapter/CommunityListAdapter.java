/*
 * Shows news items with a cover image, a title and the creation text, and reports taps by
 * position. setData swaps in the caller's list and clear empties it. Covers load through Glide
 * from the address built by Services.getImageUrl, and items with no cover show a default image.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.InfoBarData;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯栏目
 */

public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.ViewHolder> {

    private List<InfoBarData> data = new ArrayList<>();

    private OnItemClickListener mItemClickListener;

    private Context context;
    /**
     * The same default image is shown while loading and when loading fails.
     */
    private RequestOptions options;

    public CommunityListAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public void setData(List<InfoBarData> data) {
        // The caller's list object is kept rather than copied, so a later clear() empties that
        // same list.
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_bar, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InfoBarData bar = data.get(position);
        holder.title.setText(bar.Title);
        // Created is shown exactly as stored, with no formatting.
        holder.date.setText(bar.Created);
        // Rows with no cover set the default image directly instead of loading, so a reused row
        // cannot keep a previous item's cover.
        if (!TextUtils.isEmpty(bar.Cover)) {
            Glide.with(context)
                    .load(Services.getImageUrl(bar.Cover))
                    .apply(options)
                    .into(holder.image);
        } else holder.image.setImageResource(R.mipmap.default_info);

        // The position captured at bind time is handed to the listener.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    private void dispatchItemClick(int position, View view) {
        mItemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        // A null list from setData shows zero rows instead of failing.
        return data == null ? 0 : data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_item_info_bar_cover);
            title = itemView.findViewById(R.id.tv_item_info_bar_title);
            date = itemView.findViewById(R.id.tv_item_info_bar_date);

        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

}
