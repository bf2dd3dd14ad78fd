/*
 * Shows each sub-order on the confirm screen as a shop name, a delivery fee line, a message field
 * and a nested list of its goods. The fee is worked out from the goods lines and the order's flags
 * on every bind. Text typed in the message field is written straight back into that order's
 * Message, so the caller's list carries the messages. The nested list gets a fresh
 * OrderConfirmItemAdapter on each bind.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.RS;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.WordInputFilter;

import java.text.DecimalFormat;
import java.util.List;

public class OrderConfirmAdapter extends RecyclerView.Adapter<OrderConfirmAdapter.ViewHolder> {

    private Context context;
    private List<SubOrders> data;
    private StringBuilder sb;
    private static final String TAG = "OrderConfirmAdapter";
    /**
     * Formats fee amounts to two decimals, so 8 shows as "8.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private InputFilter[] inputFilters;

    public OrderConfirmAdapter(Context context, List<SubOrders> data) {
        this.context = context;
        this.data = data;
        sb = new StringBuilder();
        inputFilters = new InputFilter[]{new WordInputFilter()};
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_confirm, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        SubOrders orders = data.get(i);
        holder.shop.setText(orders.getBN());
        Log.e(TAG, "isp:" + orders.getISP());
        if (orders.getISP()) {
            // Sums price times count over the goods lines: lines of 10.00×2 and 5.00×1 give 25.0.
            double all = 0d;
            for (RS rs : orders.getRS()) {
                all += rs.getGP() * rs.getGC();
            }
            Log.e(TAG, "isph:" + orders.getISPH());
            Log.e(TAG, "mpe:" + orders.getMPE());
            // Free delivery needs both ISPH and a total of at least MPE; with MPE 30 and total 25
            // the else branch shows P minus 25, so P 33 gives "快递￥8.00".
            if (orders.getISPH() && all >= orders.getMPE()) {
                holder.delivery.setText(sb.append("已购满").append(orders.getMPE()).append("元，免运费"));
            } else {
                holder.delivery.setText(sb.append("快递￥").append(decimalFormat.format(orders.getP() - all)));
            }
        } else {
            // When ISP is false the fee is shown as zero whatever the lines cost.
            holder.delivery.setText(sb.append("快递￥").append("0.00"));
        }
        // Emptied after either branch so the next bind starts from an empty builder.
        sb.delete(0, sb.length());
        // WordInputFilter decides what the message field accepts; the same filter array is shared
        // by all rows.
        holder.et.setFilters(inputFilters);
        // The watcher from the previous bind is removed before a new one is added, so a recycled
        // field writes its text only into the Message of the order it is bound to.
        if (holder.et.getTag() instanceof TextWatcher) {
            holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
        }
        // The text is set after the old watcher is gone and before the new one is added, so
        // setting it writes nothing back into any order.
        holder.et.setText(orders.Message);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orders.Message = s.toString();
            }
        };
        holder.et.addTextChangedListener(watcher);
        // The tag keeps the current watcher so the next bind of this holder can find and remove
        // it.
        holder.et.setTag(watcher);
        // The layout manager is set once per holder; the line adapter is made on each bind so a
        // recycled holder shows the lines of the order it is bound to.
        if (holder.adapter == null) {
            holder.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
        holder.adapter = new OrderConfirmItemAdapter(context, orders.RS);
        holder.rv.setAdapter(holder.adapter);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView shop;
        RecyclerView rv;
        TextView delivery;
        /**
         * Null until the first bind, and used as the sign that the layout manager has already been
         * set.
         */
        private OrderConfirmItemAdapter adapter;
        EditText et;

        public ViewHolder(View itemView) {
            super(itemView);
            shop = itemView.findViewById(R.id.shop_name);
            rv = itemView.findViewById(R.id.rv);
            delivery = itemView.findViewById(R.id.delivery);
            et = itemView.findViewById(androidx.camera.view.R.id.message);
        }
    }
}
