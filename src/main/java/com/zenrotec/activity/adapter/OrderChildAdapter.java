/*
 * Renders the lines of one order inside a parent list, either its service lines or its goods
 * lines, chosen by type at construction. Each line shows name, spec, a price whose last three
 * characters are set smaller, a quantity and an image, falling back to default_goods when no image
 * name is given. The text builders and the size span are reused on every bind and emptied after
 * each use. Only goods lines are clickable, and a tap reports the order's position in the parent
 * list rather than the line's own index.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;

public class OrderChildAdapter extends RecyclerView.Adapter<OrderChildAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds both line lists; type 1 reads ODS, and any other type is counted from OD though only
     * type 2 is bound.
     */
    private Orders data;
    private int type;
    /**
     * Position of this order in the parent list; it is what the listener receives on every tap.
     */
    private int position;
    private RequestOptions options;
    private DecimalFormat decimalFormat;
    private AbsoluteSizeSpan span;
    private StringBuilder sb = new StringBuilder();
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private OnItemClickListener onItemClickListener;

    OrderChildAdapter(Context context, Orders data, int type, int position) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.position = position;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        // Pixel size of 12dp on this device, applied to the decimal part of prices.
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12f));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // type 1: service order items, type 2: goods order items
        if (type == 1) {
            Orders.ODSBean bean = data.ODS.get(i);
            holder.content.setText(bean.SN);
            holder.text.setText("服务时间：");
            holder.standard.setText(bean.SM);
            sb.delete(0, sb.length());
            // Prices are formatted to two decimals, so in "￥12.50" the last three characters ".50"
            // are the range the span covers.
            builder.append("￥").append(decimalFormat.format(bean.P));
            // The one span object is set again on each bind, which moves it to the new range
            // before the builder is emptied.
            builder.setSpan(span, builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.price.setText(builder);
            builder.delete(0, builder.length());
            holder.amount.setText(sb.append("x").append(bean.T));
            sb.delete(0, sb.length());
            if (!TextUtils.isEmpty(bean.SI)) {
                Glide.with(context)
                        .load(Services.getImageUrl(bean.SI))
                        .apply(options)
                        .into(holder.image);
            } else {
                // Clearing Glide first stops an earlier load for this recycled view from replacing
                // the default image.
                Glide.with(context).clear(holder.image);
                holder.image.setImageResource(R.mipmap.default_goods);
            }
        } else if (type == 2) {
            OD bean = data.OD.get(i);
            holder.content.setText(bean.GN);
            builder.append("￥").append(decimalFormat.format(bean.getGP()));
            // Flags are 0 here, unlike the service branch; the range is the same last three
            // characters.
            builder.setSpan(span, builder.length() - 3, builder.length(), 0);
            holder.price.setText(builder);
            builder.delete(0, builder.length());
            holder.standard.setText(bean.GTN);
            sb.delete(0, sb.length());
            holder.amount.setText(sb.append("x").append(bean.N));
            sb.delete(0, sb.length());
            if (!TextUtils.isEmpty(bean.GI)) {
                Glide.with(context)
                        .load(Services.getImageUrl(bean.GI))
                        .apply(options)
                        .into(holder.image);
            } else {
                Glide.with(context).clear(holder.image);
                holder.image.setImageResource(R.mipmap.default_goods);
            }
            // Only goods lines get a click handler; service lines do nothing when tapped.
            holder.itemView.setOnClickListener(view -> onOrderItemClick(view));
        }
    }

    /**
     * The listener must be set before a goods line is tapped; the line index is not passed.
     */
    private void onOrderItemClick(View v) {
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        return type == 1 ? data.ODS.size() : data.OD.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        TextView standard;
        TextView price;
        TextView amount;
        ImageView image;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(androidx.camera.view.R.id.content);
            standard = itemView.findViewById(R.id.standard);
            price = itemView.findViewById(R.id.price);
            amount = itemView.findViewById(R.id.amount);
            image = itemView.findViewById(androidx.camera.view.R.id.image);
            text = itemView.findViewById(androidx.core.R.id.text);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
