/*
 * Lists city labels, colors each label by that city's status flag and reports taps to one listener
 * by position. The list passed to the constructor is used as given, with no copy.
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

import java.util.List;

public class CitysAdapter extends RecyclerView.Adapter<CitysAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean.CityBean> data;
    private OnItemClickListener onItemClickListener;

    public CitysAdapter(Context context, List<AddressBean.CityBean> lists) {
        this.context = context;
        this.data = lists;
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
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AddressBean.CityBean bean = data.get(i);
        viewHolder.tv.setText(bean.getLabel());
        // Cities with status true get the highlight color and the rest get the default text color;
        // both branches set a color, so a reused row never keeps the previous city's color.
        viewHolder.tv.setTextColor(bean.isStatus() ? Color.parseColor("#1FB79F") : Color.parseColor("#4A4A4A"));
        // The listener receives the position captured when this row was bound.
        viewHolder.itemView.setOnClickListener(view -> {
            dispatchItemClick(i, view);
        });

    }
    private void dispatchItemClick(int position, View view) {
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list from the constructor, which then shows no rows.
        return data == null ? 0 : data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.textview);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);

    }
}
