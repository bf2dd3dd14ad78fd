/*
 * Shows a list of image paths, one picture per row. Each path is turned into a URL by
 * Services.getImageUrl and loaded with Glide, with a default image used as both placeholder and
 * error image.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageAdapter extends RecyclerView.Adapter<SimpleImageAdapter.ViewHolder> {

    //图片集合
    private List<String> data = new ArrayList<>();
    private RequestOptions options;
    //上下文
    private Context context;

    public SimpleImageAdapter(Context context) {
        this.context = context;

        //图片加载配置
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }

    //设置图片
    public void setData(List<String> data) {
        // Keeps the given list itself rather than a copy and redraws every row. Null is allowed
        // and shows nothing.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_simpleimage, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String image = data.get(i);
        Glide.with(context).load(Services.getImageUrl(image)).apply(options).into(viewHolder.img);
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as empty, so no row is bound.
        return data == null ? 0 : data.size();
    }

    //ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image);
        }
    }
}
