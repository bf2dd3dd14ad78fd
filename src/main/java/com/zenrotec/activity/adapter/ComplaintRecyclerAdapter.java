/*
 * Lists Repair records in one row layout that shows a date, a status column and a title. The
 * constructor's type chooses what the status column shows: the node name for 0, or scored versus
 * not scored for 1. The constructor's from flag chooses whether the title is the bare content or
 * the content prefixed with the bracketed category name. setData appends, clear empties, and a tap
 * passes the row position to the listener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Repair;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintRecyclerAdapter extends RecyclerView.Adapter<ComplaintRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Repair> data = new ArrayList<>();
    private OnItemClickLinstener onItemClickLinstener;
    private boolean from;
    /**
     * One builder is reused for every bind, and the title code empties it right after use so
     * titles don't pile up across rows.
     */
    private StringBuilder sb = new StringBuilder();
    private int type;//0 显示节点名称，1 显示评价状态

    public ComplaintRecyclerAdapter(Context context, int type,boolean from) {
        this.context = context;
        this.type = type;
        this.from = from;
    }

    public void setData(List<Repair> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickLinstener = onItemClickLinstener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_complain,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        Repair repair = data.get(position);
        // The creation day goes through Services.subStr before it is shown.
        viewHolder.time.setText(Services.subStr(repair.getCreateDay()));
        if (type == 0) {
            viewHolder.type.setText(repair.getNodesName());
        }else if (type == 1){
            if (repair.isScore()){
                viewHolder.type.setText("已评价");
            }else{
                viewHolder.type.setText("待评价");
            }
        }
            if (from) {
                viewHolder.title.setText(repair.getContent());
            }else {
                // Category "Plumbing" and content "Leak at sink" give "[Plumbing]Leak at sink".
                // The delete that follows resets the builder for the next row.
                viewHolder.title.setText(sb.append("[").append(repair.getRtypeName()).append("]").append(repair.getContent()));
                sb.delete(0,sb.length());
            }

        viewHolder.itemView.setOnClickListener(v -> {
            dispatchItemClick(position,v);
        });
    }
    /**
     * Only the position reaches the listener; the clicked view is not used.
     */
    private void dispatchItemClick (int position, View v){
        onItemClickLinstener.onItemClickLinstener(position);
    }
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickLinstener{
        public void onItemClickLinstener(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView type;
        TextView title;
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            type = itemView.findViewById(R.id.type);
        }
    }
}
