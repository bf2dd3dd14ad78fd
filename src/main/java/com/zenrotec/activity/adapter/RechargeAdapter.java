/*
 * Shows a list of ConsumptionMessage entries in a RecyclerView, each row with a title, a time from
 * Services.subStr and a signed amount with two decimals. Callers add rows with setData and empty
 * them with clear, and each call triggers a full refresh. Row taps go through dispatchItemClick to
 * the listener given to setOnItemClickListener, which must be set before the first tap.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ConsumptionMessage;
import com.zenrotec.goldedstewardtwo.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter: setData copies the given elements in, so later adds or removes on the
     * caller's list are not seen here.
     */
    private List<ConsumptionMessage> data = new ArrayList<>();
    /**
     * 对数据进行格式化,保留两位小数
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private OnItemClickListener onItemClickListener;

    public RechargeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces. Calling it twice with two rows each leaves four rows, so call
     * clear first to swap the contents.
     */
    public void setData(List<ConsumptionMessage> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ConsumptionMessage message = data.get(i);
        viewHolder.title.setText(message.getOperSourceTitle());
        viewHolder.time.setText(Services.subStr(message.OperDay));

        // Only the titles "充值" and "退款" get a plus sign and green text. Any other title, including
        // null, gets a minus sign and red. Example: OperMoneys 12.5 with "充值" shows "+12.50", and
        // 0.5 with another title shows "-0.50".
        if("充值".equals(
                message.OperSourceTitle) || "退款".equals(message.OperSourceTitle) ){
            viewHolder.price.setText("+" + decimalFormat.format(message.OperMoneys));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.price.setText("-" + decimalFormat.format(message.OperMoneys));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.red));
        }

        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        viewHolder.itemView.setOnClickListener(view -> {
            dispatchItemClick(i, view);
        });
    }

    private void dispatchItemClick(int position, View view) {
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title and time ids come from androidx.core.R, not the app's R, so item_recharge
            // must contain views with those ids.
            title = itemView.findViewById(androidx.core.R.id.title);
            price = itemView.findViewById(R.id.price);
            time = itemView.findViewById(androidx.core.R.id.time);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

}
