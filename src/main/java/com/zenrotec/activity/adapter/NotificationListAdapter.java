/*
 * Lists notifications with an icon, title and date, greying the titles of those already read. The
 * read ids are loaded from the local database when the adapter is made and again on each clear, so
 * a change in read state shows only after clear. Each row has two shapes keyed on whether ShareURL
 * is the empty string, which decides which id, title and date fields are read. Taps reach the
 * OnItemClickListener with the row position only.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.zenrotec.database.ReadIdsDao;
import com.zenrotec.entities.Notifications;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private List<Notifications> data = new ArrayList<>();
    /**
     * Ids of read notifications, loaded with getRead(1); contains on this list picks the title
     * colour.
     */
    private List<String> read;
    private Context context;
    private ReadIdsDao readIdsDao;
    private RequestOptions options;
    private OnItemClickListener mItemClickListener;

    public NotificationListAdapter(Context context) {
        this.context = context;
        readIdsDao = GoldDatabase.getInstance(context).getReadIdsDao();
        read = readIdsDao.getRead(1);
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    /**
     * Keeps the caller's list object itself, so clear empties that same list.
     */
    public void setData(List<Notifications> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        // Reloaded here so rows bound after a clear use the current read state.
        read = readIdsDao.getRead(1);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notifications notifications = data.get(position);
        holder.title.setText(notifications.Title);
        // Only an exactly empty ShareURL takes this branch; null or any other value goes to the
        // else branch.
        if ("".equals(notifications.getShareURL())) {
            if (!TextUtils.isEmpty(notifications.Cover)) {
                Glide.with(context)
                        .load(Services.getImageUrl(notifications.Cover))
                        .apply(options)
                        .into(holder.img);
            } else {
                // With no cover, the first character of the trimmed title is drawn as a 64 by 64
                // bitmap in the two given colours; the title must not be blank.
                holder.img.setImageBitmap(Utility.getBitmapByText(notifications.Title.trim().substring(0, 1), 64f, 64f, "#ffffffff", "#ff25B59E"));
            }
            holder.date.setText(Services.subStr(notifications.getDateTime()));
            // This branch checks the Id field against the read list, while the other branch checks
            // ID; read rows get gray_light_1 and unread rows gray_deep.
            if (read.contains(notifications.Id)) {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_light_1));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_deep));
            }
        } else {
            holder.img.setImageBitmap(Utility.getBitmapByText(notifications.getTitle().trim().substring(0, 1), 64f, 64f, "#ffffffff", "#ff25B59E"));
            holder.date.setText(Services.subStr(notifications.getReleaseDate()));
            if (read.contains(notifications.ID)) {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_light_1));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_deep));
            }
        }
        // The position is fixed at bind time and passed on without the view.
        holder.itemView.setOnClickListener(view -> onNotificationClick(position, view));
    }

    private void onNotificationClick(int position, View v) {
        mItemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView title;
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_notification_icon);
            title = itemView.findViewById(R.id.tv_notification_title);
            date = itemView.findViewById(R.id.tv_notification_date);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
