/*
 * Lists key chain devices in item_bluetooth rows and compares each device name with a stored name.
 * The row whose name matches is shown as connected in grey and ignores taps. Every other row
 * offers a green connect label, and tapping it passes that KeyChain and its position to
 * BlueToothLinkListener. setData copies the items into the adapter's own list and refreshes, while
 * setName only swaps the name, so the labels change on the next rebind.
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

public class BlueToothRecyclerAdapter extends RecyclerView.Adapter<BlueToothRecyclerAdapter.ViewHolder>{

    private List<KeyChain> data = new ArrayList<>();
    private Context context;
    /**
     * Name of the connected device; null matches no row, so every row then becomes connectable.
     */
    private String name;

    private BlueToothLinkListener blueToothLinkListener;

    public interface BlueToothLinkListener {
        void onLinkListener(KeyChain bean, int pos);
    }

    public BlueToothRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<KeyChain> list, String name) {
        this.data.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's list have
        // no effect until setData is called again.
        this.data.addAll(list);
        this.name = name;
        notifyDataSetChanged();
    }

    public void setName(String name) {
        // No notify here; the caller must refresh for the connected row to change.
        this.name = name;
    }

    public void setLinkListener(BlueToothLinkListener blueToothLinkListener) {
        this.blueToothLinkListener = blueToothLinkListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bluetooth,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        KeyChain bean = data.get(i);
        viewHolder.name.setText(bean.getName());
        // getName() is called on the bean, so a device with a null name would throw here.
        if (bean.getName().equals(name)) {
            viewHolder.type.setText("已连接");
            viewHolder.type.setTextColor(Color.parseColor("#8C8C8C"));
            // A recycled row may still hold the listener of an unconnected device, so it is
            // cleared here.
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.type.setText("连接此门禁");
            viewHolder.type.setTextColor(Color.parseColor("#1FB79F"));
            // The click listener is set only for unconnected rows and cleared for the connected row.
            viewHolder.itemView.setOnClickListener(v -> {
                onLinkClick(bean,i,v);
            });
        }
    }

    private void onLinkClick(KeyChain bean, int i, View v) {
        // The listener must be set before an unconnected row is tapped.
        blueToothLinkListener.onLinkListener(bean, i);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
