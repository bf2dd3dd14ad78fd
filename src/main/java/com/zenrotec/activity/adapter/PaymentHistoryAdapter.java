/*
 * Shows payment history as an expandable list: each group is one month's Fees with its year and
 * month, total and paid status, and its children are that month's fee items with their amount and
 * paid state. The list view is held so a tap on a group header can expand or collapse it directly.
 * Group and child views are reused through holders kept in the view tag, and one StringBuilder is
 * shared by every text built here. setData replaces the list reference rather than copying it.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.entities.Fees;
import com.zenrotec.entities.lstAPPFees;
import com.zenrotec.goldedstewardtwo.R;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentHistoryAdapter extends BaseExpandableListAdapter  {
    private Context context;
    /**
     * Held by reference; it must be non-null, and each Fees must return a non-null item list,
     * since counts and lookups call size and get on them directly.
     */
    private List<Fees> data;
    private StringBuilder sb;
    private DecimalFormat decimalFormat;

    private ExpandableListView listView;
    public PaymentHistoryAdapter(Context context, List<Fees> data, ExpandableListView listView) {
        this.context = context;
        this.data = data;
        sb = new StringBuilder();
        decimalFormat = new DecimalFormat("0.00");
        this.listView=listView;
    }

    public void setData(List<Fees> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getLstAPPFees().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getLstAPPFees().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which hasStableIds reports as stable.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
    //加载组 ( 父 ) Item 的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        HolderGroup holderGroup = null;
        // A new view gets its holder stored as its tag; a reused view yields the holder set when
        // it was first created.
        if (convertView == null ) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_history_title, null);
            holderGroup = new HolderGroup(convertView);
            convertView.setTag(holderGroup);
        }else{
            holderGroup = (HolderGroup) convertView.getTag();
        }

        // Cleared before each use because the builder is shared with the child rows.
        sb.delete(0,sb.length());
        Fees fees = data.get(groupPosition);
        // Header reads the year followed by 年, then the month followed by 月.
        holderGroup.tv_month.setText(sb.append(fees.getYear()).append("年").append(fees.getMonth()).append("月"));
        sb.delete(0,sb.length());
        holderGroup.tv_all.setText(sb.append("共").append(decimalFormat.format(fees.getSum())).append("元"));
        // Three states: fully paid shows 已交 in green; a total equal to the unpaid sum shows 未交 in
        // red; otherwise both the paid and unpaid sums are shown in red, appended as they are
        // rather than through decimalFormat. E.g. sum 100 with 100 unpaid gives 未交, while sum 100
        // with 40 paid and 60 unpaid takes the third branch.
        if (fees.isPaid()){
            holderGroup.tv_other.setText("已交");
            holderGroup.tv_other.setTextColor(Color.parseColor("#1FB79F"));
        }else {
            if (fees.getSum()==fees.getSumUnPaid()){
                holderGroup.tv_other.setText("未交");
                holderGroup.tv_other.setTextColor(Color.parseColor("#FF4D4D"));
            }else{
                sb.delete(0,sb.length());
                holderGroup.tv_other.setText( sb.append("已交").append(fees.getSumPaid()).append("元，未交").append(fees.getSumUnPaid()).append("元"));
                holderGroup.tv_other.setTextColor(Color.parseColor("#FF4D4D"));
            }
        }

        // Arrow points up when expanded and down when collapsed.
        if (isExpanded) {
            holderGroup.img.setImageResource(R.drawable.ic_top);
        }else{
            holderGroup.img.setImageResource(R.drawable.ic_down_payment);
        }
        // Uses isExpanded from this bind, so the tap collapses an open group or expands a closed
        // one.
        convertView.setOnClickListener(v -> {
            if (isExpanded) {
                listView.collapseGroup(groupPosition);
            }else{
                listView.expandGroup(groupPosition);
            }
        });
        return convertView;
    }

    //加载子（孩子）Item 的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        HolderChild holderChild = null;
        if (convertView == null ) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_main_content, null);
            holderChild = new HolderChild(convertView);
            convertView.setTag(holderChild);
        }else{
             holderChild = (HolderChild) convertView.getTag();
        }
        // Child entry at the same indices counted by getChildrenCount.
        lstAPPFees fees = data.get(groupPosition).getLstAPPFees().get(childPosition);
        holderChild.tv_class.setText(fees.getItemTitle());
        // Status true shows the payable amount in gray; false prefixes 未交 and shows it in red.
        if (fees.Status){
            holderChild.tv_class_money.setTextColor(Color.parseColor("#8C8C8C"));
            sb.delete(0,sb.length());
            holderChild.tv_class_money.setText(sb.append(fees.getPayable()).append("元"));
        }else{
            holderChild.tv_class_money.setTextColor(Color.parseColor("#FF4D4D"));
            sb.delete(0,sb.length());
            holderChild.tv_class_money.setText(sb.append("未交").append(fees.getPayable()).append("元"));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        //  子项是否可点击选中
        return true;
    }


    class HolderGroup{
        TextView tv_month,tv_all,tv_other;
        ImageView img;

        HolderGroup(View convertView) {
            this.tv_month =  convertView.findViewById(R.id.tv_month);
            this.tv_all =  convertView.findViewById(R.id.tv_all);
            this.tv_other =  convertView.findViewById(R.id.tv_other);
            this.img =  convertView.findViewById(R.id.img);
        }
    }

    class HolderChild{
        TextView tv_class,tv_class_money;
        HolderChild(View convertView) {
            this.tv_class =  convertView.findViewById(R.id.tv_class);
            this.tv_class_money =  convertView.findViewById(R.id.tv_class_money);
        }
    }

}
