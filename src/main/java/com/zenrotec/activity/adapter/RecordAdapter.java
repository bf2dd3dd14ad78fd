/*
 * Renders a timeline of RoomOperationRecord entries with item_record: each row shows the date and
 * time split apart, a status line, the staff name and phone, a node line and a memo. setData swaps
 * in a list together with one isSuccess flag that applies to every row whose status is "已处理". One
 * StringBuilder is reused across rows to build the labelled strings and is emptied after each use.
 * Tapping a shown phone number opens the dialer with that row's staff number.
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

import com.zenrotec.entities.RoomOperationRecord;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.TimeTransform;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {

    private Context context;
    /**
     * Scratch buffer shared by every bind. Each piece is deleted right after it is set on a view,
     * so the next field starts from an empty buffer.
     */
    private StringBuilder sb;
    private List<RoomOperationRecord> data = new ArrayList<>();

    /**
     * Chooses between the "已评价" and "待评价" suffix for processed records. It is set only through
     * setData.
     */
    private boolean isSuccess = false;

    public RecordAdapter(Context context) {
        this.context = context;
        sb = new StringBuilder();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show up on the next bind.
     */
    public void setData(List<RoomOperationRecord> data, boolean isSuccess) {
        this.data = data;
        this.isSuccess = isSuccess;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder recordHolder, final int i) {
        RoomOperationRecord record = data.get(i);
        /**
         * 分割开
         */
        String[] dateAndTime = new TimeTransform().toSeconds(record.getCreated()).split(" ");
        recordHolder.date.setText(dateAndTime[0]);
        recordHolder.time.setText(dateAndTime[1]);
        // Example: status "已处理" with isSuccess true shows "已处理，已评价". Any other status is shown as
        // it is.
        if ("已处理".equals(record.getStatus())) {
            if (isSuccess) {
                recordHolder.operateName.setText(record.getStatus() + "，已评价");
            } else {
                recordHolder.operateName.setText(record.getStatus() + "，待评价");
            }
        } else {
            recordHolder.operateName.setText(record.getStatus());
        }
        sb.append("操作人：");
        //如果数据超长爱省略处理
        if (record.getStaffName().length() <= 8) {
            sb.append(record.getStaffName());
        } else {
            sb.append(record.getStaffName().substring(0, 8))
                    .append("...");
        }
        recordHolder.operator.setText(sb.toString());
        sb.delete(0, sb.length());
        //拨打员工的手机号码
        if (record.getStaffTel() != null && !"".equals(record.getStaffTel())) {
            sb.append("  [");
            sb.append(record.getStaffTel());
            sb.append("]");
            recordHolder.phone.setText(sb.toString());
            sb.delete(0, sb.length());
            recordHolder.phone.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the phone's space in the layout. A recycled holder is shown again
            // when a later row has a number.
            recordHolder.phone.setVisibility(View.INVISIBLE);
        }
        sb.append("节点：");
        sb.append(record.getStatus());
        recordHolder.remark.setText(sb.toString());
        sb.delete(0, sb.length());
        sb.append("备注：");
        sb.append(record.getMemo());
        recordHolder.explain.setText(sb.toString());
        sb.delete(0, sb.length());
        // Rows after the first are drawn with grey #9B9B9B text and use the grey group icon.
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
        // The last row hides its line view, so nothing is drawn below the final entry.
        if (i == data.size() - 1) {
            recordHolder.line.setVisibility(View.GONE);
        }
        // The bound position is captured so that the click dials that row's number.
        recordHolder.phone.setOnClickListener(v -> {
            dialStaffPhone(i, v);
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in and places no call by itself.
     * The number is read from the list at click time.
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
