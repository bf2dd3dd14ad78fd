/*
 * Lists phone entries as "title：number" rows and opens the dialer with the number filled in when a
 * row is tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.PPhones;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneRecyclerAdapter extends RecyclerView.Adapter<PhoneRecyclerAdapter.ViewHolder> {
    /**
     * Owned by the adapter. setData empties it and adds the given entries, so later changes to the
     * caller's list do not show here until setData is called again.
     */
    private List<PPhones> data = new ArrayList<>();
    private Context context;

    public PhoneRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PPhones> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_phone,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        PPhones bean = data.get(i);
        viewHolder.tv.setText(bean.getTitle()+"："+bean.getTel());
        viewHolder.tv.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number pre-filled but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTel()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The single text view shows both the title and the number.
            tv = itemView.findViewById(R.id.telno);
        }
    }
}
