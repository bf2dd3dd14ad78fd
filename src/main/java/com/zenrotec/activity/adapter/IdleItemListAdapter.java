/*
 * Shows a list of FreaMarket entries, each as title, price, address and a cover image loaded with
 * Glide from the URL that Services.getImageUrl builds from the cover value. setData appends to the
 * held list rather than replacing it, so callers add page after page and call clear() to start
 * over; both refresh the whole list. A tap reports only the adapter position to the registered
 * listener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.FreaMarket;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class IdleItemListAdapter extends RecyclerView.Adapter<IdleItemListAdapter.ViewHolder>{
    private List<FreaMarket> data=new ArrayList<>();
    private OnItemClickLinstener onItemClickLinstener;
    private Context context;
    private RequestOptions options;
    public void setData(List<FreaMarket> data) {
        // Appends instead of replacing: calling setData twice with the same three items shows six
        // rows, so a reload needs clear() first.
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public IdleItemListAdapter(Context context) {
        this.context = context;
        // One drawable serves as both placeholder and error image, so a cover that fails to load
        // still leaves the same picture in place.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickLinstener = onItemClickLinstener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_idleitem,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        FreaMarket freaMarket = data.get(i);
        holder.title.setText(freaMarket.getTitle());
        holder.price.setText(String.valueOf(freaMarket.getPrice()));
        holder.local.setText(freaMarket.getAddress());
        Glide.with(context)
                .load(Services.getImageUrl(freaMarket.getCover()))
                .apply(options)
                .into(holder.image);
        // The lambda captures the bind-time position i; it stays correct because every change here
        // goes through notifyDataSetChanged, which rebinds each visible row.
        holder.itemView.setOnClickListener(v -> onItemClicked(i,v));
    }

    private void onItemClicked(int i, View view) {
        // Only the position is forwarded, and the listener must be registered before the first
        // tap.
        onItemClickLinstener.onItemClickLinstener(i);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 :data.size();
    }

    /**
     * Looks up the four views of item_idleitem once per holder, so binding a recycled row only
     * sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView image;
        TextView price;
        TextView local;
        public ViewHolder(View itemView) {
            super(itemView);

            title=itemView.findViewById(R.id.text_title);
            image=itemView.findViewById(R.id.image);
            price=itemView.findViewById(R.id.text_price);
            local=itemView.findViewById(R.id.text_local);
        }
    }
    public interface OnItemClickLinstener{
        void onItemClickLinstener(int position);
    }
}
