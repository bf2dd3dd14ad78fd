/*
 * Lists the area entries of an address city in item_address rows, coloring an area green when
 * isStatus() is true and grey otherwise, and reports a tapped row's position to
 * OnItemClickListener. The constructor keeps a reference to the caller's list rather than a copy,
 * so the caller's later edits appear once a notify call rebinds the rows. The listener must be set
 * before any row is tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class AreasAdapter extends RecyclerView.Adapter<AreasAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which may be null; getItemCount then reports zero rows.
     */
    private List<AddressBean.CityBean.AreaBean> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }

    public AreasAdapter(Context context, List<AddressBean.CityBean.AreaBean> list) {
        this.context = context;
        this.data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        AddressBean.CityBean.AreaBean bean = data.get(i);
        viewHolder.tv.setText(bean.getLabel());
        // Both colors are set explicitly because recycled holders keep whatever color the previous
        // area left.
        if (bean.isStatus()) {
            viewHolder.tv.setTextColor(Color.parseColor("#1FB79F"));
        } else {
            viewHolder.tv.setTextColor(Color.parseColor("#4A4A4A"));
        }
        viewHolder.itemView.setOnClickListener(v -> {
            // Captures the bind-time index i, which becomes the position passed to the listener.
            onItemViewClick(i,v);
        });
    }

    private void onItemViewClick(int pos, View v) {
        onItemClickListener.onItemClickListener(pos);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.textview);
        }
    }
}
