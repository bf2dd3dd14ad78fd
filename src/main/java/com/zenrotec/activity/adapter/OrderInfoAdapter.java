/*
 * Binds each goods line of an order (OD) into a row showing its name, spec, a yuan price with
 * smaller decimals, the quantity and a picture. Row taps are reported by goods id. setData appends
 * to the held list and refreshes all rows, and nothing here removes entries, so repeated calls
 * accumulate. The StringBuilder, SpannableStringBuilder and size span are shared by every bind and
 * emptied after each use.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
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
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setData; elements arrive through addAll, so later
     * changes to the caller's list do not show here.
     */
    private List<OD> data = new ArrayList<>();
    private StringBuilder sb;
    private SpannableStringBuilder builder;
    private AbsoluteSizeSpan span;
    private DecimalFormat decimalFormat;
    private RequestOptions options;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private int type;

    public OrderInfoAdapter(Context context) {
        sb = new StringBuilder();
        builder = new SpannableStringBuilder();
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        // Absolute size in pixels converted from 12 dip, applied only to the decimal part of
        // prices.
        span=new AbsoluteSizeSpan(Utility.dip2px(context,12));
    }

    public void setData(List<OD> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_order_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OD bean = data.get(position);
        holder.content.setText(bean.GN);
        // Formats with exactly two decimals, e.g. a price of 12.5 gives "￥12.50".
        builder.append("￥").append(decimalFormat.format(bean.getGP()));
        // Spans the last three characters, the separator and two decimals (".50" in the example),
        // so they draw at the smaller size.
        builder.setSpan(span,builder.length()-3,builder.length(),0);
        holder.price.setText(builder);
        // Empties the shared builder so the next bind starts from nothing.
        builder.delete(0,builder.length());
        holder.standard.setText(bean.GTN);
        // Clears first in case text was left in the shared builder.
        sb.delete(0, sb.length());
        holder.amount.setText(sb.append("x").append(bean.N));
        sb.delete(0, sb.length());
        // With an image key, Glide loads the URL built by Services, using default_info as
        // placeholder and error image; otherwise any pending load on this reused view is cleared
        // before setting default_goods, so a late load cannot overwrite it.
        if (!TextUtils.isEmpty(bean.GI)) {
            Glide.with(context).load(Services.getImageUrl(bean.GI)).apply(options).into(holder.image);
        } else {
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.mipmap.default_goods);
        }
        // Passes the goods id GID, not the position, to the listener given through
        // setOnItemClickListener.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClickListener(bean.GID));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView content, standard, price, amount,text;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            standard = itemView.findViewById(R.id.standard);
            price = itemView.findViewById(R.id.price);
            amount = itemView.findViewById(R.id.amount);
            image = itemView.findViewById(R.id.image);
            text=itemView.findViewById(R.id.text);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(String id);
    }
}
