/*
 * Binds one group's cart goods into rows with a check box, picture, price, name, spec and a
 * quantity stepper. Each row's look depends on the edit flag given at construction and on the
 * item's four status flags. Any of ISNU, ISUD or ISXJ shows one badge, ISKC shows another, and
 * none leaves the row active. Check, minus, plus and row taps are forwarded to the hosting
 * ShopCarActivity, and the check tap also passes the group position, so the context passed in must
 * be that activity.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.mall.ShopCarActivity;
import com.zenrotec.entities.SD;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 购物车页面 [商品项]适配器
 */
public class ShopCarItemAdapter extends RecyclerView.Adapter<ShopCarItemAdapter.ViewHolder> {

    private Context context;
    private List<SD> data;
    private RequestOptions options;
    private DecimalFormat decimalFormat;
    /**
     * A single size span shared by every bind, applied to the last three characters of the price
     * label.
     */
    private AbsoluteSizeSpan span;
    private boolean isDelete;
    private int groupPosition;
    /**
     * Reused for every price label and emptied at the end of each bind, so text never piles up
     * from one row to the next.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();


    /**
     * isDelect is stored as isDelete, the edit mode, and groupPosition is handed back to the
     * activity with each check toggle.
     */
    ShopCarItemAdapter(Context context, List<SD> data, int groupPosition, boolean isDelect) {
        this.context = context;
        this.data = data;
        this.groupPosition = groupPosition;
        this.isDelete = isDelect;

        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        // 12dp converted to pixels for the current screen, used for the price decimals.
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12));
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopcar_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SD shopBean = data.get(position);

        // 显示商品的状态
        if (isDelete) {
            // In edit mode unavailable rows get a badge and the #F8F8F8 background but keep their
            // checked state, so they can still be picked.
            if (shopBean.getISNU() || shopBean.getISUD() || shopBean.getISXJ()) {
                holder.state.setImageResource(R.drawable.ic_alreadydowm);
                holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else if (shopBean.getISKC()) {
                holder.state.setImageResource(R.drawable.ic_soldout);
                holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                holder.state.setImageDrawable(null);
                holder.check.setClickable(true);
                holder.con_main.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            // Outside edit mode an unavailable row is also unchecked in the data itself, so it is
            // never counted as chosen.
            if (shopBean.getISNU() || shopBean.getISUD() || shopBean.getISXJ()) {
                holder.state.setImageResource(R.drawable.ic_alreadydowm);
                holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
                shopBean.setIsChecked(false);
            } else if (shopBean.getISKC()) {
                holder.state.setImageResource(R.drawable.ic_soldout);
                holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
                shopBean.setIsChecked(false);
            } else {
                holder.state.setImageDrawable(null);
                holder.check.setClickable(true);
                holder.con_main.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }

        // 显示[选择框]的状态
        if (shopBean.getIsChecked()) {
            // The icon follows the checked flag after the status step above may have cleared it.
            holder.check.setImageResource(R.drawable.ic_check);
        } else {
            holder.check.setImageResource(R.drawable.ic_uncheck);
        }
        // The listener is set on every row, and toggleChecked decides whether the tap counts.
        holder.check.setOnClickListener(v -> toggleChecked(shopBean, v));

        // 加载商品图片、单价、描述、规格
        Glide.with(context).load(Services.getImageUrl(shopBean.getGI())).apply(options).into(holder.image);
        // The price is formatted with two decimals, e.g. 12.5 becomes ￥12.50, and the span then
        // resizes the last three characters ".50".
        builder.append("￥").append(decimalFormat.format(shopBean.getGGP()));
        builder.setSpan(span, builder.length() - 3, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.univalent.setText(builder);
        holder.content.setText(shopBean.getGN());
        holder.standard.setText(shopBean.getGGN());
        builder.delete(0, builder.length());

        // 显示商品数量
        holder.quantity.setText(String.valueOf(shopBean.getN()));
        // At a quantity of one or fewer, the minus shows the grey icon and is marked not
        // clickable. Above one, it shows the black icon and is clickable.
        if (shopBean.getN() <= 1) {
            holder.less.setImageResource(R.drawable.ic_gray_less);
            holder.less.setClickable(false);
        } else {
            holder.less.setImageResource(R.drawable.ic_black_less);
            holder.less.setClickable(true);
        }
        // Stepper and row listeners are attached only for available items, so unavailable rows get
        // none here.
        if (!(shopBean.getISNU() || shopBean.getISUD() || shopBean.getISXJ() || shopBean.getISKC())) {
            holder.less.setOnClickListener(v -> decreaseQuantity(shopBean, holder, v));
            holder.add.setOnClickListener(v -> increaseQuantity(shopBean, holder, v));
            holder.itemView.setOnClickListener(v -> onGoodsClick(shopBean, v));
        }

        // The holder is kept out of RecyclerView's recycled pool, so views styled here are not
        // handed to another row.
        holder.setIsRecyclable(false);
    }

    /**
     * In edit mode any row flips its checked flag. Otherwise rows with ISNU, ISUD, ISXJ or ISKC
     * set are ignored. After a flip, the activity's OnCheckListener receives the group position.
     */
    private void toggleChecked(SD shopBean, View v) {
        // 编辑状态
        if (isDelete) {
            if (shopBean.getIsChecked()) {
                shopBean.setIsChecked(false);
            } else {
                shopBean.setIsChecked(true);
            }
            ((ShopCarActivity) context).OnCheckListener(groupPosition);
        } else {
            // 如果该状态是已下架，点击无效果
            if (shopBean.getISNU() || shopBean.getISUD() || shopBean.getISXJ()) {
                return;
            }
            if (shopBean.getISKC()) {
                return;
            }
            if (shopBean.getIsChecked()) {
                shopBean.setIsChecked(false);
            } else {
                shopBean.setIsChecked(true);
            }
            ((ShopCarActivity) context).OnCheckListener(groupPosition);
        }

    }


    /**
     * Passes true to the activity's OnAddClickListener along with the quantity, minus and plus
     * views, while increaseQuantity passes false.
     */
    private void decreaseQuantity(SD shopBean, ViewHolder holder, View v) {
        ((ShopCarActivity) context).OnAddClickListener(shopBean, true, holder.quantity, holder.less, holder.add);
    }

    private void increaseQuantity(SD shopBean, ViewHolder holder, View v) {
        ((ShopCarActivity) context).OnAddClickListener(shopBean, false, holder.quantity, holder.less, holder.add);
    }

    /**
     * Forwards the item's GID to the activity's OnItemClickListener.
     */
    private void onGoodsClick(SD shopBean, View v) {
        ((ShopCarActivity) context).OnItemClickListener(shopBean.getGID());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView check, image, state;
        TextView content, standard, univalent, quantity;
        ImageView less, add;
        ConstraintLayout con_main;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.image_item_check);
            image = itemView.findViewById(R.id.image);
            state = itemView.findViewById(R.id.image_state);
            content = itemView.findViewById(R.id.content);
            standard = itemView.findViewById(R.id.standard);
            univalent = itemView.findViewById(R.id.univalent);
            less = itemView.findViewById(R.id.less);
            quantity = itemView.findViewById(R.id.quantity);
            add = itemView.findViewById(R.id.add);
            con_main = itemView.findViewById(R.id.con_main);
        }
    }
}
