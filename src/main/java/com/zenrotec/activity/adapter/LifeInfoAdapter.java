/*
 * Shows life information articles with a cover image loaded by Glide, a read count, an optional
 * type name, a release date and a title. The constructor loads, once, the IDs of items already
 * read. Titles whose ID is in that list are drawn light gray and the others deep gray. setData
 * appends and clear empties. A tap passes the position along with that row's title and read count
 * views to the listener.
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
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.entities.Information;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活资讯适配器
 */
public class LifeInfoAdapter extends RecyclerView.Adapter<LifeInfoAdapter.ViewHolder> {

    private Context context;
    private List<Information> data;
    /**
     * When false, onBindViewHolder never writes the type label, so it keeps the layout's own text.
     */
    private boolean needType;
    //Glide的加载配置
    private RequestOptions options;
    //已读信息的ID
    private List<String> isReadIds;

    public LifeInfoAdapter(Context context, boolean needType) {
        this.data = new ArrayList<>();
        this.context = context;
        this.needType = needType;
        // The same default info image is used while loading and when loading fails.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        // Read once with the argument 2 when the adapter is built; IDs recorded later are only
        // seen by a newly created adapter.
        isReadIds = GoldDatabase.getInstance(context).getReadIdsDao().getRead(2);
    }

    public void setData(List<Information> datas) {
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener{
        public void onItemClickLinstener(int position, TextView title, TextView preview);
    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lifeinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Information info = data.get(position);
        //加载图片
        Glide.with(context)
                .load(Services.getImageUrl(info.TitleImageID))
                .apply(options)
                .into(holder.image);
        // Read count followed by the word "阅读", e.g. 12 becomes "12阅读".
        holder.preview.setText(info.PreviewCnt + "阅读");
        if(needType) {
            holder.type.setText(info.TypeName);
        }
        // Keeps only the part before the first "T": a value "aTb" shows "a", and a value with no
        // "T" is shown whole.
        holder.date.setText(info.ReleaseDate.split("T")[0]);
        holder.title.setText(info.Title);

        //如果阅读id包含在已读列表里,则颜色变化
        if(isReadIds.contains(info.ID)) {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_light_1));
        }else {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_deep));
        }
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, holder, view));
    }

    /**
     * Passes the position together with the bound holder's title and preview views, so the
     * listener gets the views of the tapped row.
     */
    private void dispatchItemClick(int position, ViewHolder holder, View view) {
        onItemClickListener.onItemClickLinstener(position, holder.title, holder.preview);
    }

    @Override
    public int getItemCount() {
        // data is created in the constructor and only appended to or cleared, never reassigned, so
        // it is not null here.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title,preview,type,date;

        public ViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            title = v.findViewById(R.id.text_title);
            preview = v.findViewById(R.id.text_preview);
            type = v.findViewById(R.id.text_type);
            date = v.findViewById(R.id.text_date);
        }
    }
}
