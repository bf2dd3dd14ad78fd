/*
 * Shows goods as grid cells with a thumbnail, a name and a price prefixed with a yuan sign.
 * setData appends, clearData empties, and both redraw every cell. A tap sends the cell position to
 * OnItemClickListener. Thumbnails load through Glide with default_info while loading or on
 * failure; goods with no thumbnail get the default_goods drawable instead.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.zenrotec.entities.Goods;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class GoodRecyclerAdapter extends RecyclerView.Adapter<GoodRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Goods> data = new ArrayList<>();
    private RequestOptions options;
    private OnItemClickListener onItemClickListener;

    public GoodRecyclerAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)//正在加载中的图片
                .error(R.mipmap.default_info);//加载失败的图片
    }

    public void setData(List<Goods> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goodgrid,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final Goods goods = data.get(position);
        // A null or empty thumbnail name skips the Glide load entirely.
        if (!TextUtils.isEmpty(goods.getThumbnail())) {
            Glide.with(context).load(Services.getImageUrl(goods.getThumbnail())).apply(options).into(viewHolder.iv);
        }else {
            // A recycled view may still carry a Glide request from an earlier item. Clearing it
            // stops that load from replacing the default image set on the next line.
            Glide.with(context).clear(viewHolder.iv);
            viewHolder.iv.setImageResource(R.mipmap.default_goods);
        }
        // The value is trimmed first, so leading or trailing spaces don't offset the name in the
        // cell.
        viewHolder.tv_name.setText(goods.getT().trim());
        // The price text is "￥" followed by getGP() as string concatenation renders it, with no
        // number formatting; 12.5 shows as "￥12.5".
        viewHolder.tv_price.setText("￥"+ goods.getGP());
        viewHolder.itemView.setOnClickListener(v -> {
            dispatchItemClick(position,v);
        });
    }

    /**
     * Only the position reaches the listener; the view argument is unused.
     */
    private void dispatchItemClick(int position, View v) {
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickListener {
        public void onItemClickListener(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv;
        TextView tv_name;
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_goods_image1);
            tv_name = itemView.findViewById(R.id.tv_goods_name1);
            tv_price = itemView.findViewById(R.id.tv_goods_price1);
        }
    }
}
