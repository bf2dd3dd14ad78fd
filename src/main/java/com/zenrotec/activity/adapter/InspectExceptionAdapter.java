/*
 * Shows a list of inspection exception records, one row per InspectContent. Records pile up
 * through setData until clear empties the list, and each change redraws the whole list. Binding
 * fills in the type name and a status label whose text and color are picked from status codes 0 to
 * 3. It also builds three labeled text lines in one shared StringBuilder. A tap on a row is passed
 * by its position to the registered OnItemClickListener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.InspectContent;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class InspectExceptionAdapter extends RecyclerView.Adapter<InspectExceptionAdapter.ViewHolder> {

    private Context context;
    private List<InspectContent> data;

    // 复用的文本拼接缓冲区, 每次设置文本后清空
    private StringBuilder sb;

    public InspectExceptionAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
        sb = new StringBuilder();
    }

    /**
     * Adds to the current list instead of replacing it, so a second call puts its rows after the
     * first batch; clear is the only way to drop rows.
     */
    public void setData(List<InspectContent> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Set through setOnItemClickListener; dispatchItemClick calls it without checking, so it must
     * be registered before the user can tap a row.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_inspection_exception, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        InspectContent inspectContent = data.get(position);
        holder.class_tv.setText(inspectContent.getTypeName());

        // A status outside 0 to 3 matches no case, so state_tv keeps whatever text and color the
        // reused holder last showed.
        switch (inspectContent.getStatus()) {
            case 0:
                holder.state_tv.setText("待处理");
                holder.state_tv.setTextColor(Color.parseColor("#4A90E2"));
                break;
            case 1:
                holder.state_tv.setText("处理中");
                holder.state_tv.setTextColor(Color.parseColor("#F5A623"));
                break;
            case 2:
                holder.state_tv.setText("已处理");
                holder.state_tv.setTextColor(Color.parseColor("#1FB79F"));
                break;
            case 3:
                holder.state_tv.setText("无效异常");
                holder.state_tv.setTextColor(Color.parseColor("#FF4D4D"));
                break;
        }

        // The position is captured when the row is bound and is the value the listener receives on
        // a tap.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));

        // Builds text such as "部位检查项：[A][B]" from position A and inspection item B, then empties
        // the buffer so the next label starts from an empty builder.
        sb.append("部位检查项：[")
                .append(inspectContent.getPosition())
                .append("][")
                .append(inspectContent.getInspectionItem())
                .append("]");
        holder.inspect_tv.setText(sb);
        sb.delete(0, sb.length());

        // Same pattern for the submit time: prefix, then the created value, then the buffer is
        // emptied again.
        sb.append("提交时间：")
                .append(inspectContent.getCreated());
        holder.time_tv.setText(sb);
        sb.delete(0, sb.length());

        sb.append("描述说明：")
                .append(inspectContent.getContent());
        holder.explain_tv.setText(sb);
        sb.delete(0, sb.length());

    }

    private void dispatchItemClick(int position, View view) {
        onItemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the five text views once per inflated row, so binding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView class_tv;
        TextView state_tv;
        TextView inspect_tv;
        TextView time_tv;
        TextView explain_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            class_tv = itemView.findViewById(R.id.class_tv);
            state_tv = itemView.findViewById(R.id.state_tv);
            inspect_tv = itemView.findViewById(R.id.inspect_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            explain_tv = itemView.findViewById(R.id.explain_tv);
        }
    }
}
