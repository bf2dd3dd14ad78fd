/*
 * Lists published posts, each row showing a cover loaded by Glide, a type badge, a title, a date
 * and share, edit and delete buttons. setData appends to the held list and clear empties it, so
 * replacing the content takes clear followed by setData. The three buttons report to the item
 * listener, and a tap elsewhere on the row reports to the view listener. Each callback receives
 * the row position, the post Id and its Type.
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
import com.zenrotec.entities.PublishEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class PublishRecyclerAdapter extends RecyclerView.Adapter<PublishRecyclerAdapter.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<PublishEntity> data = new ArrayList<>();
    private Context context;
    /**
     * Shared Glide options: the default image shows while the cover loads and also when loading
     * fails.
     */
    private RequestOptions options;
    private OnViewClickListener mViewClickListener;

    public PublishRecyclerAdapter(Context context){
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info) /*在图片未加载到前使用一张本地图片替代*/
                .error(R.mipmap.default_info);
    }

    public void setData(List<PublishEntity> data) {
        // Appends rather than replaces; call clear first to show a fresh list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    /**
     * OnItemClickListener用来回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int id, String uid, int type);
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int id, String uid, int type);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_publish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PublishEntity entity = data.get(position);
        Glide.with(context)
                .load(Services.getImageUrl(entity.Cover))
                .apply(options).into(holder.iv);

        // The badge appears only for Type 1, with its own icon for BarType 0 and for BarType 1;
        // any other combination hides it.
        if (entity.Type == 1 && entity.BarType == 0) {
            holder.iv_type.setVisibility(View.VISIBLE);
            holder.iv_type.setImageResource(R.drawable.ic_privide);
        } else if (entity.Type == 1 && entity.BarType == 1) {
            holder.iv_type.setVisibility(View.VISIBLE);
            holder.iv_type.setImageResource(R.drawable.ic_need);
        } else {
            holder.iv_type.setVisibility(View.GONE);
        }

        // The edit button is hidden for Type 1 and shown for other types.
        if (entity.Type == 1) {
            holder.tv_edit.setVisibility(View.GONE);
        } else {
            holder.tv_edit.setVisibility(View.VISIBLE);
        }

        holder.tv_title.setText(entity.Title);
        holder.tv_date.setText(entity.DateTime);

        // Share, edit and delete send the same arguments to one callback, so the receiver tells
        // them apart by the clicked view.
        holder.tv_share.setOnClickListener(view -> {
            mItemClickListener.onItemClick(view, position, entity.Id, entity.Type);
        });
        holder.tv_edit.setOnClickListener(view -> {
            mItemClickListener.onItemClick(view, position, entity.Id, entity.Type);
        });
        holder.tv_delete.setOnClickListener(view -> {
            mItemClickListener.onItemClick(view, position, entity.Id, entity.Type);
        });
        // Both listeners must be set before any row or button is tapped.
        holder.itemView.setOnClickListener(view -> {
            mViewClickListener.onViewClick(view, position, entity.Id, entity.Type);
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * iv holds the cover image and iv_type holds the type badge.
         */
        ImageView iv, iv_type;
        TextView tv_date;
        TextView tv_title;
        TextView tv_delete, tv_edit, tv_share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_info_bar_cover);
            tv_title =itemView.findViewById(R.id.tv_item_info_bar_title);
            iv_type = itemView.findViewById(R.id.iv_item_info_type);
            tv_date=itemView.findViewById(R.id.tv_item_info_bar_date);

            tv_delete = itemView.findViewById(R.id.text_delete);
            tv_edit = itemView.findViewById(R.id.text_edit);
            tv_share =itemView.findViewById(R.id.text_share);
        }
    }
}
