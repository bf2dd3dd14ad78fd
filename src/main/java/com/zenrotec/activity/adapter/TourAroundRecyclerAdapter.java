/*
 * Lists nearby-tour activities with cover, title, member count and price, and reports taps by
 * position to a listener. setData appends to an internal list rather than replacing it. A new
 * batch therefore adds to the rows already shown, and clear must be called to start over.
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
import com.zenrotec.entities.Weekend;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边游
 */
public class TourAroundRecyclerAdapter extends RecyclerView.Adapter<TourAroundRecyclerAdapter.ViewHolder> {

    // 数据源
    private List<Weekend> data = new ArrayList<>();
    //上下文
    private Context context;
    //图片加载配置
    private RequestOptions options;

    public TourAroundRecyclerAdapter(Context context) {
        this.context = context;
        //图片加载配置
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }

    //设置数据源
    public void setData(List<Weekend> data) {
        // Appends the given items to the adapter's own list; for example, two calls with 10 items
        // each show 20 rows.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(TourAroundRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_touraround, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 周边游业务数据对象
        Weekend weekend = data.get(position);
        // 显示文本信息
        holder.title.setText(weekend.getTitle());
        holder.human.setText(String.valueOf(weekend.getMemberCount()));
        // A Status of "2" replaces the price with the ended notice. Any other value, null
        // included, shows ￥ followed by the cost.
        if ("2".equals(weekend.Status)) {
            holder.price.setText("活动已结束");
        } else {
            holder.price.setText("￥" + weekend.getCost());
        }
        // 显示图片
        Glide.with(context).load(Services.getImageUrl(weekend.getCover())).apply(options).into(holder.image);

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            // The position is fixed at bind time and passed to the listener, which must be set
            // before any tap.
            handleItemClick(position, v);
        });
    }

    private void handleItemClick(int position, View v) {
        // Calls the listener directly with no null check.
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        // The list is created with the adapter and only cleared or appended to, so the count is
        // simply its size.
        return data == null ? 0 : data.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title, human, price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_weekend_image);
            title = itemView.findViewById(R.id.text_title);
            human = itemView.findViewById(R.id.text_man);
            price = itemView.findViewById(R.id.text_price);
        }
    }

    //item点击事件
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

}
