/*
 * Lists the goods lines of one sub-order on the confirm screen, each with an image, name, spec,
 * price and count. One SpannableStringBuilder serves both the price and the count text and is
 * emptied after each setText. The price decimals are drawn at 12dp through a single size span made
 * in the constructor.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.zenrotec.entities.RS;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.List;

public class OrderConfirmItemAdapter extends RecyclerView.Adapter<OrderConfirmItemAdapter.ViewHolder> {

    private Context context;
    /**
     * The sub-order's line list as given; a null list counts as zero rows.
     */
    private List<RS> data;
    private RequestOptions options;
    private DecimalFormat decimalFormat;
    private AbsoluteSizeSpan span;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    OrderConfirmItemAdapter(Context context, List<RS> data) {
        this.context = context;
        this.data = data;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12f));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_confirm_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        RS rs = data.get(i);
        // Unlike OrderChildAdapter there is no empty-name check; every row goes through Glide with
        // default_info as placeholder and error image.
        Glide.with(context)
                .load(Services.getImageUrl(rs.getGI()))
                .apply(options)
                .into(holder.image);
        holder.content.setText(rs.getGN());
        holder.standard.setText(rs.getGGN());
        // With the two-decimal format the last three characters are the point and cents, so ".00"
        // in "￥8.00" gets the smaller size.
        builder.append("￥").append(decimalFormat.format(rs.getGP()));
        builder.setSpan(span, builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.price.setText(builder);
        builder.delete(0, builder.length());
        // The count shows as "x" plus the number, such as "x2"; the builder is emptied again
        // afterwards for the next bind.
        holder.amount.setText(builder.append("x").append(String.valueOf(rs.getGC())));
        builder.delete(0, builder.length());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView content;
        TextView price;
        TextView amount;
        TextView standard;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(androidx.camera.view.R.id.image);
            content = itemView.findViewById(androidx.camera.view.R.id.content);
            price = itemView.findViewById(R.id.price);
            amount = itemView.findViewById(R.id.amount);
            standard = itemView.findViewById(R.id.standard);
        }
    }
}
