/*
 * Lists houses for rent, each with an image, a title, a "community | area" line, a price and
 * badges. onBindViewHolder chooses which badges show from getPAuth and how the price shows from
 * getRentalType. It builds the info line in a reused StringBuilder. setData appends, which serves
 * both refresh and loading more, and clear empties the list. A tap hands the listener the house id
 * along with the position.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.HouseRentEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class HomeLeaseRecyclerAdapter extends RecyclerView.Adapter<HomeLeaseRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<HouseRentEntity> data = new ArrayList<>();//数据集
    private OnItemClickListener mItemClickListener;
    private RequestOptions options;//加载图片配置
    /**
     * One builder shared by all binds and emptied at the start of each onBindViewHolder.
     */
    private StringBuilder sb = new StringBuilder();


    public HomeLeaseRecyclerAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);

    }

    //用于刷新和加载数据
    public void setData(List<HouseRentEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    //item的点击事件监听器
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    //加载一个viewHolder holder的创建函数
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homelease,parent,false));
    }


    //绑定holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HouseRentEntity rentEntity = data.get(position);
        // Emptied first so the previous row's info text isn't carried into this one.
        sb.delete(0,sb.length());
        // "0" shows only the personal listing badge, and "1" shows the certification and
        // real-house badges instead. Any other value leaves the visibility the recycled row
        // already had.
        if ("0".equals(rentEntity.getPAuth())){
            holder.text_certification.setVisibility(View.GONE);
            holder.text_realhouse.setVisibility(View.GONE);
            holder.text_personhouse.setVisibility(View.VISIBLE);
        }else if ("1".equals(rentEntity.getPAuth())){
            holder.text_personhouse.setVisibility(View.GONE);

            holder.text_certification.setVisibility(View.VISIBLE);
            holder.text_realhouse.setVisibility(View.VISIBLE);
        }

        if ("0".equals(rentEntity.getRentalType())) {
            // Drops the last three characters of the price, so "1500.00" shows as "1500" with the
            // yuan-per-month unit. The price must be at least three characters long, or substring
            // throws StringIndexOutOfBoundsException.
            holder.text_rent.setText(rentEntity.getPrice().substring(0, rentEntity.getPrice().length() - 3));
            holder.text_renttype.setText("元/月");
        } else if ("1".equals(rentEntity.getRentalType())) {
            // For rental type 1, the price is shown as is and the unit label is cleared.
            holder.text_rent.setText(rentEntity.getPrice());
            holder.text_renttype.setText("");
        }
        holder.text_title.setText(rentEntity.getTitle());


        // Community "Sunrise Garden" and area 89 give "Sunrise Garden | 89㎡".
        sb.append(rentEntity.getCommunityName()).append(" | ").append(rentEntity.getAcreage())
                .append("㎡");

        holder.text_info.setText(sb);
        Glide.with(context).load(Services.getImageUrl(rentEntity.getImage())).apply(options).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            dispatchItemClick(rentEntity,position,v);
        });

    }


    /**
     * Passes getId() so the listener can identify the house without looking it up in this
     * adapter's list.
     */
    private void dispatchItemClick (HouseRentEntity rentEntity, int position, View v){
        mItemClickListener.onItemClick(rentEntity.getId(), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Receives the house id and the position of the tapped row.
     */
    public interface OnItemClickListener {
        public void onItemClick(String id, int position);
    }


    //自定义viewHolder类,用于在外部定义控件并可以从item中获取控件
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView text_title;
        TextView text_info;
        TextView text_certification;
        TextView text_realhouse;
        TextView text_personhouse;
        TextView text_rent;
        TextView text_renttype;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text_title = itemView.findViewById(R.id.text_title);
            text_info = itemView.findViewById(R.id.text_info);
            text_certification = itemView.findViewById(R.id.text_certification);
            text_realhouse = itemView.findViewById(R.id.text_realhouse);
            text_personhouse = itemView.findViewById(R.id.text_personhouse);
            text_rent = itemView.findViewById(R.id.text_rent);
            text_renttype = itemView.findViewById(R.id.text_renttype);

        }
    }
}
