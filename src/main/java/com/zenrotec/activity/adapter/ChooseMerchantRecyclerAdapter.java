/*
 * Shows a list of merchants, each with name, amount, logo and an open or resting state, and lets
 * the user pick one. A full bind fills every view from the merchant at that position, while a bind
 * with an Integer payload only redraws the check icon against isClick. Taps on open merchants go
 * to the registered listener with the position, that row's check icon and the current isClick, and
 * the highlighted row only changes after setIsClick and a rebind.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ChooseMerchantEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠商家
 */

public class ChooseMerchantRecyclerAdapter extends RecyclerView.Adapter<ChooseMerchantRecyclerAdapter.ViewHolder> {

    /**
     * 标志位
     */
    public static int NOTICES_CHOOSE = 100003;
    /**
     * Items accumulate here: each setData call appends to what is already held.
     */
    private List<ChooseMerchantEntity> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the row drawn as checked on a full bind; -1 means no row.
     */
    private int check;
    /**
     * Index of the selected row used by payload redraws; it stays 0 until setIsClick is called.
     */
    private int isClick;
    private RequestOptions options;

    public ChooseMerchantRecyclerAdapter(Context context) {
        this.context = context;
        // Glide shows the default image both while a logo loads and when loading fails.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    /**
     * Appends the given merchants and records the initially checked index; for example 3 merchants
     * with check 1 draws the second row checked.
     */
    public void setData(List<ChooseMerchantEntity> data, int check) {
        this.data.addAll(data);
        this.check = check;
        notifyDataSetChanged();
    }

    public void setIsClick(int check) {
        this.isClick = check;
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_merchant, viewGroup, false));
    }

    /**
     * Left empty because the payload overload below does all binding; the superclass payload
     * method forwards here, so its call does nothing.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, i, payloads);
        // A partial refresh only swaps the check icon: with isClick 2, row 2 shows ic_check and
        // every other rebound row shows ic_uncheck.
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
            if (i == isClick) {
                viewHolder.check.setImageResource(R.drawable.ic_check);
            } else {
                viewHolder.check.setImageResource(R.drawable.ic_uncheck);
            }
        } else {
            ChooseMerchantEntity entity = data.get(i);
            // A full bind only sets the checked state; rows that don't match keep whatever icon
            // their view already holds.
            if (check == i && check != -1) {
                viewHolder.check.setImageResource(R.drawable.ic_check);
            }
            viewHolder.title.setText(entity.getRetailerName());
            viewHolder.price.setText(String.valueOf(entity.getMONEY()));
            //商家图标
            Glide.with(context)
                    .load(Services.getImageUrl(entity.getLogo()))
                    .apply(options)
                    .into(viewHolder.image);
            // Only open merchants get a click listener, so resting ones can't be picked.
            if (entity.isSTATUS()) {//营业中
                viewHolder.itemView.setOnClickListener(view -> dispatchItemClick(i, viewHolder, view));
                viewHolder.con.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.status.setText("营业中");
                viewHolder.status.setTextColor(Color.parseColor("#1FB79F"));
            } else {//休息中
                viewHolder.con.setBackgroundColor(Color.parseColor("#F2F2F2"));
                viewHolder.status.setText("休息中");
                viewHolder.status.setTextColor(Color.parseColor("#8C8C8C"));
            }
            // Full-bind holders are kept out of the recycle pool, so a row's click listener, check
            // icon and colors are never carried over to another merchant while scrolling.
            viewHolder.setIsRecyclable(false);
        }
    }

    /**
     * Forwards the bind-time position together with the selection held at tap time, so the
     * listener can compare the old and new choice.
     */
    private void dispatchItemClick(int position, ViewHolder viewHolder, View view) {
        onItemClickListener.onItemClick(position, viewHolder.check, isClick);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, status;
        ImageView image, check;
        ConstraintLayout con;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_title);
            price = itemView.findViewById(R.id.text_price);
            image = itemView.findViewById(R.id.image);
            check = itemView.findViewById(R.id.check_box);
            status = itemView.findViewById(R.id.text_status);
            con = itemView.findViewById(R.id.con);
        }
    }

    /**
     * Receives the tapped position, that row's check icon view and the selection index held when
     * the tap happened.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ImageView img, int isClick);
    }
}
