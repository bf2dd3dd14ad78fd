/*
 * Shows a list of community services in a RecyclerView, using one of two row layouts per item.
 * getItemViewType returns type 1 when an item has a non-empty ActivityImages string and type 2
 * otherwise. onCreateViewHolder inflates the image row or the text row to match, and
 * onBindViewHolder fills whichever holder it receives. setData appends items and clearData drops
 * them all; both redraw every row. Row taps go to the listener set with setItemClickListener, and
 * the phone icon in a text row opens the dialer.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.CommunityServices;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class CommunityServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * setData appends to this list and clearData empties it. Positions passed to the listener are
     * indexes into it.
     */
    private List<CommunityServices> data = new ArrayList<>();
    /**
     * Glide options shared by every image row: default_info shows while an image loads and stays
     * if the load fails.
     */
    private RequestOptions options;
    private OnItemClickListener mItemClickListener;

    public CommunityServiceAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public void setData(List<CommunityServices> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // getItemViewType returns 1 only when ActivityImages is non-empty, so an image row always
        // has at least one image name to load.
        if (viewType==1){
            view = LayoutInflater.from(context).inflate(R.layout.item_community_services, parent, false);
            return new ImageViewHolder(view);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_training_list, parent, false);
            return new FontViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CommunityServices communityServices = data.get(position);
        if (holder instanceof ImageViewHolder){
            ImageViewHolder imagHolder = (ImageViewHolder)holder;
            imagHolder.title.setText(communityServices.Title);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imagHolder.image.getLayoutParams();
            // The image height is a third of the screen height in dip, using integer division,
            // then passed to dip2px. For a 640 dip screen, 640 / 3 gives 213, and dip2px receives
            // 213.0.
            int imageHeight = Utility.getScreenHeightforDIP(context);
            layoutParams.height = Utility.dip2px(context, Float.parseFloat(String.valueOf(imageHeight / 3)));
            // A comma-separated value holds several image names, and only the first is loaded;
            // "a.jpg,b.jpg" shows a.jpg.
            if (communityServices.ActivityImages.contains(",")){
                String[] imgs = communityServices.ActivityImages.split(",");

                Glide.with(context).load(Services.getImageUrl(imgs[0])).apply(options).into(imagHolder.image);
            }else {
                Glide.with(context).load(Services.getImageUrl(communityServices.ActivityImages)).apply(options).into(imagHolder.image);

            }
            // The listener gets the position from bind time. Every data change calls
            // notifyDataSetChanged, so rows are rebound and capture fresh positions.
            imagHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }else if (holder instanceof FontViewHolder){
            FontViewHolder fontViewHolder = (FontViewHolder)holder;
            fontViewHolder.title.setText(communityServices.Title);
            fontViewHolder.address.setText(communityServices.Address);
            fontViewHolder.address.setCompoundDrawables(null,null,null,null);
            fontViewHolder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + communityServices.Phone));
                    context.startActivity(intent);
                }
            });
            fontViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so an item with no image string uses the
        // text layout (type 2).
        if (!TextUtils.isEmpty(data.get(position).ActivityImages)){

            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holder for type 1 rows: a title over an image whose height is set on every bind.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        private ImageViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_detail_activity_title);
            image = (ImageView) itemView.findViewById(R.id.iv_detail_activity_image);
        }
    }
    /**
     * Holder for type 2 rows: a title, an address and a phone icon that starts the dialer.
     */
    class FontViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;
        ImageView phone;

        private FontViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_training_title);
            address = (TextView) itemView.findViewById(R.id.tv_training_address);
            phone = (ImageView) itemView.findViewById(R.id.tel_training);
        }
    }
    /**
     * Receives the position of a tapped row in either layout.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
