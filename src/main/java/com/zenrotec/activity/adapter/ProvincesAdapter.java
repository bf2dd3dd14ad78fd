/*
 * Shows AddressBean labels in a list, coloring entries whose status is true with a highlight
 * color, and reports a tapped row's position to the listener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldedstewardtwo.R;

import java.util.List;

public class ProvincesAdapter extends RecyclerView.Adapter<ProvincesAdapter.ViewHolder> {
    private List<AddressBean> data;
    private Context context;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }

    public ProvincesAdapter(Context context, List<AddressBean> data) {
        this.context = context;
        // Keeps the caller's list object itself, so changes made to it show after a notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        AddressBean addressBean = data.get(i);
        viewHolder.tv.setText(addressBean.getLabel());
        // Status true draws the label in the highlight color; false draws it in the normal color.
        viewHolder.tv.setTextColor(addressBean.isStatus()?Color.parseColor("#1FB79F"):Color.parseColor("#4A4A4A"));
        viewHolder.itemView.setOnClickListener(view -> {
            // Passes the position captured at bind time; the listener must be set before any row
            // is tapped.
            onItemClickListener.onItemClickListener(i);
        });
    }

    @Override
    public int getItemCount() {
        return data==null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.textview);
        }
    }
}
