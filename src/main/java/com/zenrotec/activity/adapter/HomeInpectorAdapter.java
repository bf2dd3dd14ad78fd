/*
 * Lists home inspection workers with a name, a phone number and a role label, and lets each row's
 * delete control report its position. setData keeps the caller's list. deleteData removes one
 * entry by position and redraws all rows, so every delete control is rebound with its new
 * position. Only the delete view has a click listener; the rest of the row has none.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.database.HomeInspectionWorker;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class HomeInpectorAdapter extends RecyclerView.Adapter<HomeInpectorAdapter.ViewHolder> {
    private   Context context;
    private List<HomeInspectionWorker> data = new ArrayList<>();

    private OnItemClickListener mItemClickListener;


    public HomeInpectorAdapter(Context context){
        this.context = context;
    }

    public void setData(List<HomeInspectionWorker> data) {
        // Keeps the caller's list object, so deleteData later removes entries from that same list.
        this.data = data;
        notifyDataSetChanged();
    }

    public void deleteData(int position){
        // Redrawing all rows rebinds each delete listener with its current position; after
        // removing position 1, the old position 2 is rebound as 1. A position outside 0..size-1
        // makes List.remove throw IndexOutOfBoundsException.
        data.remove(position);
        notifyDataSetChanged();
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homeinspector_item_normal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        HomeInspectionWorker worker = data.get(position);

        holder.name.setText(worker.getName());
        holder.phone.setText(worker.getPhone());


        // Only the exact string "true" gives the property-management label. null, "false" or any
        // other value gives the real-estate developer label.
        if ("true".equals(worker.getJob())){
            holder.job.setText("物业");
        } else {
            holder.job.setText("地产建设方");
        }


      // Only the delete control reports taps, passing the position captured at this bind.
      holder.delete.setOnClickListener(v->{
          dispatchItemClick(position,v);
      });

    }

    private void dispatchItemClick(int position, View v) {
        mItemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }



    public interface OnItemClickListener {
          void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phone;
        private TextView job;
        private View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            phone = itemView.findViewById(R.id.item_phone);
            job = itemView.findViewById(R.id.item_worker);
            delete = itemView.findViewById(R.id.item_delete);
        }
    }



}
