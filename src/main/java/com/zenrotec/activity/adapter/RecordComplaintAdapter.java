/*
 * Renders a timeline of Property entries with the item_record layout, the same row views
 * RecordAdapter uses. Each row shows the date and time, the operation name, the staff name and
 * phone, the node name and an explanation. setData replaces the list and triggers a full refresh.
 * A single StringBuilder builds each labelled string and is emptied after each view is set.
 * Tapping a shown phone number opens the dialer for that row's staff number.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.Property;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.TimeTransform;

import java.util.ArrayList;
import java.util.List;

public class RecordComplaintAdapter extends RecyclerView.Adapter<RecordComplaintAdapter.RecordHolder> {

    private Context context;
    private StringBuilder sb;
    /**
     * Starts empty so that getItemCount returns 0 before setData is called.
     */
    private List<Property> data = new ArrayList<>();

    public RecordComplaintAdapter(Context context) {
        this.context = context;
        sb = new StringBuilder();
    }

    /**
     * Keeps the caller's list by reference. Changes made to it afterwards appear only after
     * another setData or a refresh.
     */
    public void setData(List<Property> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder recordHolder, final int i) {
        Property record = data.get(i);
        // Uses toMinutes, unlike RecordAdapter, and relies on the result having a space
        // between the date and time parts.
        String[] dateAndTime = new TimeTransform().toMinutes(record.getOperateDay()).split(" ");
        recordHolder.date.setText(dateAndTime[0]);
        recordHolder.time.setText(dateAndTime[1]);
        // The operation name is shown as given, with no suffix based on status.
        recordHolder.operateName.setText(record.getOperateName());
        sb.append("操作人：");
        // Truncation example: "ABCDEFGHIJ" becomes "ABCDEFGH...". Names of 8 or fewer characters
        // are kept whole.
        if (record.getStaffName().length() <= 8) {
            sb.append(record.getStaffName());
        } else {
            sb.append(record.getStaffName().substring(0, 8))
                    .append("...");
        }
        recordHolder.operator.setText(sb.toString());
        sb.delete(0, sb.length());
        // A number such as 123 is shown as "  [123]". A null or empty number hides the view.
        if (record.getStaffTel() != null && !"".equals(record.getStaffTel())) {
            sb.append("  [");
            sb.append(record.getStaffTel());
            sb.append("]");
            recordHolder.phone.setText(sb.toString());
            recordHolder.phone.setVisibility(View.VISIBLE);
            sb.delete(0, sb.length());
        } else {
            // GONE removes the phone view from the layout. The branch above makes it visible
            // again for a row that has a number.
            recordHolder.phone.setVisibility(View.GONE);
        }
        // The node and explanation lines are built in the same buffer. Appending a null value
        // writes the text "null".
        sb.append("节点：");
        sb.append(record.getNodesName());
        recordHolder.remark.setText(sb.toString());
        sb.delete(0, sb.length());
        sb.append("备注：");
        sb.append(record.getExplain());
        recordHolder.explain.setText(sb.toString());
        sb.delete(0, sb.length());
        // Rows after the first switch to grey #9B9B9B text and the grey group icon.
        if (i > 0) {
            recordHolder.date.setTextColor(Color.parseColor("#9B9B9B"));
            recordHolder.time.setTextColor(Color.parseColor("#9B9B9B"));
            recordHolder.group.setImageResource(R.drawable.ic_group_gray);
            recordHolder.operateName.setTextColor(Color.parseColor("#9B9B9B"));
            recordHolder.operator.setTextColor(Color.parseColor("#9B9B9B"));
            recordHolder.phone.setTextColor(Color.parseColor("#9B9B9B"));
            recordHolder.explain.setTextColor(Color.parseColor("#9B9B9B"));
            recordHolder.remark.setTextColor(Color.parseColor("#9B9B9B"));
        }
        // The last row hides its line view.
        if (i == data.size() - 1) {
            recordHolder.line.setVisibility(View.GONE);
        }
        // The position is captured at bind time and used to look up the number when the view is
        // tapped.
        recordHolder.phone.setOnClickListener(v -> {
            dialStaffPhone(i, v);
        });
    }

    /**
     * ACTION_DIAL only opens the dialer filled in from the tel: URI. It does not place the call.
     */
    private void dialStaffPhone(int position, View view) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + data.get(position).getStaffTel()));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // data is null only if setData was given null.
        return data == null ? 0 : data.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView time;
        TextView operateName;
        TextView operator;
        TextView phone;
        TextView explain;
        TextView remark;
        ImageView group;
        View line;

        private RecordHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.item_record_day);
            time = itemView.findViewById(R.id.item_record_time);
            operateName = itemView.findViewById(R.id.item_record_operatename);
            operator = itemView.findViewById(R.id.item_record_operator);
            phone = itemView.findViewById(R.id.item_record_phone);
            explain = itemView.findViewById(R.id.item_record_explain);
            remark = itemView.findViewById(R.id.item_record_remark);
            group = itemView.findViewById(R.id.item_record_group);
            line = itemView.findViewById(R.id.item_line);
        }
    }
}
