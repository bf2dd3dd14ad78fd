/*
 * Shows a list of housing posts as cards and routes taps on them. setData appends to the adapter's
 * own list and clear empties it, each followed by a full redraw, so more pages are added by
 * calling setData again and a refresh needs clear first. onBindViewHolder fills each card from its
 * entity and wires four tap targets: delete, edit and share go to the single OnItemClickListener
 * with the tapped view and position, while a tap on the card itself starts a detail screen chosen
 * by rental type. The listener must be set before any of those three buttons is tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.homelease.HomeLeaseRentInfoActivity;
import com.zenrotec.activity.homelease.HomeLeaseSellInfoActivity;
import com.zenrotec.entities.HouseMyRentEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseRecyclerAdapter extends RecyclerView.Adapter<MyReleaseRecyclerAdapter.ViewHolder> {

    /**
     * Owned by the adapter: setData adds the caller's entries to it instead of keeping the
     * caller's list, so later changes to that list are not seen here.
     */
    private List<HouseMyRentEntity> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener mItemClickListener;
    private RequestOptions options;
    /**
     * Reused on every bind to build the community and area line; it is emptied before each use.
     */
    private StringBuilder sb = new StringBuilder();

    public MyReleaseRecyclerAdapter(Context context) {
        this.context = context;
        // The same image shows while an image loads and when the load fails.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public void setData(List<HouseMyRentEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myrelease, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseMyRentEntity entity = data.get(position);
        // PAuth "0" shows only the personal badge and "1" shows the certified and real-house
        // badges; any other value, including null, leaves the badges as the recycled view last had
        // them.
        if ("0".equals(entity.getPAuth())) {
            holder.text_certification.setVisibility(View.GONE);
            holder.text_realhouse.setVisibility(View.GONE);
            holder.text_personhouse.setVisibility(View.VISIBLE);
        } else if ("1".equals(entity.getPAuth())) {
            holder.text_personhouse.setVisibility(View.GONE);
            holder.text_certification.setVisibility(View.VISIBLE);
            holder.text_realhouse.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(Services.getImageUrl(entity.getImage()))
                .apply(options)
                .into(holder.image);
        holder.text_title.setText(entity.getTitle());
        if (entity.getRentalType() == 0) {
            // Rental type 0 is shown per month and drops the last three characters of the price,
            // so "2500.00" shows as "2500"; the price needs at least three characters here. Type 1
            // shows the price as given with no unit.
            holder.text_rent.setText(entity.getPrice().substring(0, entity.getPrice().length() - 3));
            holder.text_renttype.setText("元/月");
        } else if (entity.getRentalType() == 1) {
            holder.text_rent.setText(entity.getPrice());
            holder.text_renttype.setText("");
        }
        holder.text_ispush.setText(entity.getStatusText());
        sb.delete(0, sb.length());
        // Gives text such as "name | 89㎡" from the community name and acreage.
        sb.append(entity.getCommunityName()).append(" | ").append(entity.getAcreage()).append("㎡");
        holder.text_info.setText(sb);
        if (entity.isShare()) {
            holder.text_share.setVisibility(View.VISIBLE);
        } else {
            holder.text_share.setVisibility(View.GONE);
        }
        // Status 1 labels the edit button for publishing again; every other status shows the plain
        // edit label.
        if (entity.getStatus() == 1) {
            holder.text_edit.setText("重新发布");
        } else {
            holder.text_edit.setText("编辑");
        }
        // The position is captured when the card is bound; the listener gets the tapped view so it
        // can tell which button was pressed.
        holder.text_delete.setOnClickListener(view -> deleteItem(position, view));
        holder.text_edit.setOnClickListener(view -> editItem(position, view));
        holder.text_share.setOnClickListener(view -> shareItem(position, view));
        holder.itemView.setOnClickListener(view -> openItemInfo(entity, view));
    }

    /**
     * All three button handlers forward the same way; only the view passed along tells them apart.
     */
    private void deleteItem(int position, View v) {
        mItemClickListener.onItemClick(v, position);
    }

    private void editItem(int position, View v) {
        mItemClickListener.onItemClick(v, position);
    }

    private void shareItem(int position, View v) {
        mItemClickListener.onItemClick(v, position);
    }

    /**
     * Type 0 opens the rent detail with isRent true and type 1 opens the sell detail with isRent
     * false; both pass the entity id and isPush true. Any other type does nothing on tap.
     */
    private void openItemInfo(HouseMyRentEntity entity, View v) {
        if (entity.getRentalType() == 0) {
            Intent intent = new Intent(context, HomeLeaseRentInfoActivity.class);
            intent.putExtra("id", entity.getId());
            intent.putExtra("isRent", true);
            intent.putExtra("isPush", true);
            context.startActivity(intent);
        } else if (entity.getRentalType() == 1) {
            Intent intent = new Intent(context, HomeLeaseSellInfoActivity.class);
            intent.putExtra("id", entity.getId());
            intent.putExtra("isRent", false);
            intent.putExtra("isPush", true);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text_title;
        TextView text_info;
        TextView text_certification;
        TextView text_realhouse;
        TextView text_personhouse;
        TextView text_rent;
        TextView text_ispush;
        TextView text_renttype;
        TextView text_delete;
        TextView text_edit;
        TextView text_share;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(androidx.camera.view.R.id.image);
            text_title = itemView.findViewById(com.chinaums.pppay.R.id.text_title);
            text_info = itemView.findViewById(R.id.text_info);
            text_certification = itemView.findViewById(R.id.text_certification);
            text_realhouse = itemView.findViewById(R.id.text_realhouse);
            text_personhouse = itemView.findViewById(R.id.text_personhouse);
            text_rent = itemView.findViewById(R.id.text_rent);
            text_ispush = itemView.findViewById(R.id.text_ispush);
            text_renttype = itemView.findViewById(R.id.text_renttype);
            text_delete = itemView.findViewById(R.id.text_delete);
            text_edit = itemView.findViewById(R.id.text_edit);
            text_share = itemView.findViewById(R.id.text_share);
        }
    }

    /**
     * Receives delete, edit and share taps with the tapped view and the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
