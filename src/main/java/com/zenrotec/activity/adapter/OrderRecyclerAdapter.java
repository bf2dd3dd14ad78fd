/*
 * Lists the orders of one status tab, each row showing the shop name, a nested goods list built by
 * OrderChildAdapter, the item count, the total with smaller decimals, a delivery fee derived from
 * that total, and up to two action buttons whose labels depend on the tab title given at
 * construction. Taps are reported through two listeners: OnItemClickListener with a click-type
 * code, and OnAllItemClickListener for the whole row. Taps inside the goods list come back into
 * onItemClickListener(int), which opens the order detail screen. setData appends and clear empties
 * the list. The text builders are shared by every bind.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.me.OrderInfoActivity;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderRecyclerAdapter extends RecyclerView.Adapter<OrderRecyclerAdapter.ViewHolder> implements OrderChildAdapter.OnItemClickListener {

    private List<Orders> data = new ArrayList<>();
    private StringBuilder sb;
    private SpannableStringBuilder builder;
    private AbsoluteSizeSpan span;
    private DecimalFormat decimalFormat;

    private OnItemClickListener onItemClickListener;
    private Context context;
    private OnAllItemClickListener onAllItemClickListener;
    /**
     * Tab title; it must equal one of the five status strings switched on in onBindViewHolder for
     * the buttons to be set.
     */
    private String title;
    /**
     * Single view type returned for every position.
     */
    public static final int ITEM_TYPE = 100;

    public OrderRecyclerAdapter(Context context, String title) {
        this.context = context;
        sb = new StringBuilder();
        this.title = title;
        decimalFormat = new DecimalFormat("0.00");
        builder = new SpannableStringBuilder();
        span=new AbsoluteSizeSpan(Utility.dip2px(context,12));
    }

    public void setData(List<Orders> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position) {
        Orders orders = data.get(position);
        List<OD> item = orders.OD;
        if (item == null || item.size() == 0) {

        } else {
            Intent intent = new Intent(context, OrderInfoActivity.class);
            intent.putExtra("id", orders.OID);
            intent.putExtra("type", orders.OVID);
            context.startActivity(intent);
        }
    }

    //设置店铺和按钮点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //设置整个条目点击事件
    public void setOnAllItemClickListener(OnAllItemClickListener onAllItemClickListener) {
        this.onAllItemClickListener = onAllItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Orders orders = data.get(position);
        holder.shop.setText(orders.BN);
        // The child adapter and its vertical layout manager are created only on this holder's
        // first bind, built from that order and its position; OT 1 selects mode 1 and any other
        // value mode 2.
        if (holder.adapter == null) {
            if (orders.OT == 1) {
                holder.adapter = new OrderChildAdapter(context, orders, 1, position);
            } else {
                holder.adapter = new OrderChildAdapter(context, orders, 2, position);
            }
            holder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.rv.setAdapter(holder.adapter);
        }
        // e.g. AC 3 gives "共3件商品，总计".
        sb.append("共").append(String.valueOf(orders.AC)).append("件商品，总计");
        holder.remark.setText(sb);
        sb.delete(0, sb.length());
        builder.append("￥").append(decimalFormat.format(orders.AM));
        // Same two-decimal format as goods prices; the last three characters, the separator and
        // two decimals, get the smaller size.
        builder.setSpan(span,builder.length()-3,builder.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.allPrice.setText(builder);
        builder.delete(0,builder.length());
        // The delivery fee is what remains of the total after subtracting price times quantity for
        // each goods line, e.g. AM 30.00 with one line of 2 at 12.50 leaves 5.00; with OD null the
        // whole total is shown as the fee.
        float am = orders.AM;
        if (orders.OD != null) {
            for (OD od : orders.OD) {
                am = am - (od.getGP() * od.getN());
            }
        }
        sb.append("(含配送费￥").append(decimalFormat.format(am)).append(")");
        holder.end.setText(sb);
        sb.delete(0, sb.length());

        // Button setup per tab; a title matching none of the cases leaves both buttons untouched.
        switch (title) {
            case "已取消":
                //联系卖家
                holder.one.setText("联系商家");
                holder.one.setVisibility(View.VISIBLE);
                holder.two.setVisibility(View.GONE);
                break;
            case "待付款":
                //删除订单  立即付款
                holder.one.setText("删除订单");
                holder.two.setText("立即付款");
                holder.one.setVisibility(View.VISIBLE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_green_corner_4dip);
                break;
            // Only the second button shows, as a gray outlined contact button.
            case "待发货":
                holder.one.setVisibility(View.GONE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_gray_line_4dp);
                holder.two.setText("联系商家");
                break;
            case "待收货":
                //联系商家  确认收货
                holder.one.setText("联系商家");
                holder.two.setText("确认收货");
                holder.one.setVisibility(View.VISIBLE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_green_corner_4dip);
                break;
            case "已完成":
                holder.two.setText("联系商家");
                holder.one.setVisibility(View.GONE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_gray_line_4dp);
                break;
        }

        //点击事件
        holder.itemView.setOnClickListener(v -> onOrderClick(position, v));
        holder.shop.setOnClickListener(v -> onShopClick(position, v));
        holder.one.setOnClickListener(v -> onFirstButtonClick(position, v));
        holder.two.setOnClickListener(v -> onSecondButtonClick(position, v));
        // A view holds one click listener, so this replaces the onOrderClick one set just above
        // and row taps reach onAllItemClick.
        holder.itemView.setOnClickListener(v -> onAllItemClick(position, v));
        // Routes goods-list taps to onItemClickListener(int) above.
        holder.adapter.setOnItemClickListener(this);
        // Keeps this holder out of recycling, so the child adapter built on its first bind stays
        // with this row.
        holder.setIsRecyclable(false);
    }

    /**
     * Click-type codes are 0 for the row, 1 for the shop name, 2 for the first button and 3 for
     * the second; the listener must be set before any tap.
     */
    private void onOrderClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 0);
    }

    private void onShopClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 1);
    }

    private void onFirstButtonClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 2);
    }

    private void onSecondButtonClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 3);
    }

    /**
     * The whole-row listener must be set through setOnAllItemClickListener before rows are tapped.
     */
    private void onAllItemClick(int position, View v) {
        this.onAllItemClickListener.onAllItemClickListener(position);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView shop, remark, one, two, allPrice, end;
        /**
         * Built lazily in onBindViewHolder; null until the first bind.
         */
        private OrderChildAdapter adapter;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            shop = itemView.findViewById(R.id.shop_name);
            remark = itemView.findViewById(R.id.remark);
            one = itemView.findViewById(R.id.text_one);
            two = itemView.findViewById(R.id.text_two);
            rv = itemView.findViewById(R.id.rv);
            allPrice = itemView.findViewById(R.id.allprice);
            end = itemView.findViewById(R.id.end);
        }
    }

    public interface OnAllItemClickListener {
        void onAllItemClickListener(int position);
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, int clickType);
    }
}
