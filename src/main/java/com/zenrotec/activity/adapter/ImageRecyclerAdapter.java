/*
 * Shows an array of server image keys, one ImageView per element, each loaded with Glide from
 * Services.getImageUrl with a shared placeholder and error drawable. setData stores the caller's
 * array reference and refreshes every cell. A tap reports the cell's current adapter position and
 * its ImageView.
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

public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.RecyclerHolder>{
    private String[] data=new String[0];
    private OnPhoneClickLinstener onPhoneClickLinstener;
    private Context context;
    private RequestOptions options;

    public void setData(String[] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public ImageRecyclerAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public void setOnPhoneClickLinstener(OnPhoneClickLinstener onPhoneClickLinstener) {
        this.onPhoneClickLinstener = onPhoneClickLinstener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup,false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int i) {
        // The test looks at data[0], not data[i]: if the first key is empty or null, every cell
        // hides its image; otherwise each cell loads its own key. An empty array never gets here,
        // because the item count is then 0.
        if("".equals(data[0])||data[0]==null){
          viewHolder.iv.setVisibility(View.GONE);
        }
        else {
            Glide.with(context)
                    .load(Services.getImageUrl(data[i]))
                    .apply(options)
                    .into(viewHolder.iv);
        }
        viewHolder.iv.setOnClickListener(v -> onPhotoClicked(viewHolder,v));
    }

    private void onPhotoClicked(RecyclerHolder viewHolder, View v) {
        // getAdapterPosition is read at click time, so it gives the cell's current place; during a
        // pending data change it can be RecyclerView.NO_POSITION (-1).
        onPhoneClickLinstener.onClickLinstener(viewHolder.getAdapterPosition(),viewHolder.iv);
    }

    @Override
    public int getItemCount() {
        // A null array, for example one passed to setData, yields no cells.
        return data==null?0:data.length;
    }
    class RecyclerHolder extends RecyclerView.ViewHolder{
        ImageView iv ;
        private RecyclerHolder(View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.item_image_iv);
        }
    }
    public interface OnPhoneClickLinstener{
        void onClickLinstener(int position,View v);
    }
}
