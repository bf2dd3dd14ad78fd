/*
 * Lists residential communities with a combined title, an address and a marker view showing which
 * one is chosen. The marker follows isChooseCommunity for entries with an empty room id and
 * isChoose for all others. Every tap is reported to the listener by position.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区
 */

public class CommunityRecyclerAdapter extends RecyclerView.Adapter<CommunityRecyclerAdapter.ViewHolder> {

    private List<CommunityEntity> data = new ArrayList<>();
    private Context context;
    private OnFeatureClickListener onFeatureClickListener;
    /**
     * One builder is reused to join name and abbreviation and is emptied after each use.
     */
    private StringBuilder sb;

    public CommunityRecyclerAdapter(Context context) {
        this.context = context;
        sb=new StringBuilder();
    }

    /**
     * Copies the given items into the adapter's own list and drops the previous ones.
     */
    public void setData(List<CommunityEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnFeatureClickListener(OnFeatureClickListener onFeatureClickListener) {
        this.onFeatureClickListener = onFeatureClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CommunityEntity bean = data.get(i);
        // Name and abbreviation are joined with no separator, for example "Park" and "A" give
        // "ParkA".
        viewHolder.tv_title.setText(sb.append(bean.getName()).append(bean.getAbbreviation()));
        sb.delete(0,sb.length());
        viewHolder.tv_address.setText(bean.getAddress());
        sb.delete(0,sb.length());
        // An empty room id sends the marker to the community-level choice flag; a null id fails
        // this test and uses isChoose.
        if ("".equals(bean.getRoomId())) {
            if (bean.isChooseCommunity()) {
                viewHolder.view.setVisibility(View.VISIBLE);
            } else {
                viewHolder.view.setVisibility(View.GONE);
            }
        } else {
            if (bean.isChoose()) {
                viewHolder.view.setVisibility(View.VISIBLE);
            } else {
                viewHolder.view.setVisibility(View.GONE);
            }
        }

        // The position captured at bind time is handed to the listener.
        viewHolder.itemView.setOnClickListener(view -> dispatchFeatureClick(i, view));
    }


    private void dispatchFeatureClick(int i, View view) {
        onFeatureClickListener.onFeatureClickListener(i);
    }

    @Override
    public int getItemCount() {
        // data starts as an empty list and is only refilled in place, so this never returns 0 for
        // a null list.
        return data == null ? 0 : data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_address;
        ImageView img;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view=itemView.findViewById(R.id.view);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_address = itemView.findViewById(R.id.tv_address);
            img = itemView.findViewById(R.id.image_features);
        }
    }

    public interface OnFeatureClickListener {
        void onFeatureClickListener(int postion);
    }
}
