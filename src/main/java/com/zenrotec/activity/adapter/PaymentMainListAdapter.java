/*
 * Backs an expandable list of unpaid fee periods. Each group is one Fees period with a checkbox
 * and its unpaid total, and each child is one charge line of that period. Checking or unchecking a
 * group can also check or uncheck related groups, depending on minPayType and isCrossMonth. A
 * running total is kept in step by adding or subtracting each changed group's UnpaidSum through
 * Arith. After every change the pay button text is rebuilt from that total, the list is redrawn so
 * all checkboxes match their IsChecked flags, and the listener is told the new state; tapping a
 * group header expands or collapses it.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.entities.Fees;
import com.zenrotec.entities.lstAPPFees;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Arith;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentMainListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Fees> data;
    /**
     * Pay button label, rewritten after every checkbox change: the plain label when totalAmount is
     * zero or below, the label with the amount otherwise.
     */
    private TextView tv;
    /**
     * Running sum of UnpaidSum over checked groups, starting from the value the caller passes in.
     * The loops skip groups already in the target state, so each group is added only when it turns
     * checked and subtracted only when it turns unchecked.
     */
    private float totalAmount;
    private OnItemClickListener mItemClickListener;
    /**
     * Used only to expand or collapse a group when its header area is tapped.
     */
    private ExpandableListView listView;
    /**
     * When false, checking a group also checks every group at an earlier list index, and
     * unchecking clears every checked group from the tapped index onward.
     */
    private boolean isCrossMonth;
    /**
     * Sets the span checked or cleared together inside the tapped group's year: 2 for its quarter,
     * 3 for its half year, 4 for the whole year. Values without a case leave other same-year
     * groups alone.
     */
    private int minPayType;
    public interface OnItemClickListener{
        /**
         * Called after each checkbox change, once the total and button text are updated, with the
         * tapped group's new checked state.
         */
        void onItemClick(boolean isSelected);
    }

    public PaymentMainListAdapter(Context context, List<Fees> data, TextView tv, float totalAmount, ExpandableListView listView,boolean isCrossMonth,int minPayType) {
        this.context = context;
        this.data = data;
        this.tv = tv;
        this.totalAmount = totalAmount;
        this.listView =listView;
        this.isCrossMonth=isCrossMonth;
        this.minPayType=minPayType;
    }

    /**
     * Replaces the group list and the running total together. Later toggles only add to or
     * subtract from this total, so it is the base the pay button amount builds on.
     */
    public void setData(List<Fees> data,float totalAmount) {
        this.data = data;
        this.totalAmount=totalAmount;
        notifyDataSetChanged();
    }

    public  void setItemClickListener(OnItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }
    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's children are the charge lines in its lstAPPFees list.
        return data.get(groupPosition).getLstAPPFees().size();
    }

    @Override
    public Fees getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public lstAPPFees getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getLstAPPFees().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds reports them as stable.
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

    /**
     * Shared buffer for every label built in this adapter; each use empties it first so earlier
     * text is not carried into the next label.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Always two decimals, e.g. 12.5 formats as 12.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so the checkbox below has no earlier listener attached
        // when its state is set.
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_main_title, null);
        HolderGroup holder = new HolderGroup(view);
        view.setTag(holder);
        final Fees fees = data.get(groupPosition);
        holder.tv_month.setText(fees.DateTime());
        sb.delete(0, sb.length());
        holder.tv_money.setText(sb.append("共").append(decimalFormat.format(fees.UnpaidSum())).append("元"));
        // A null IsChecked counts as unchecked. The state is set before the listener is attached,
        // so restoring it here does not run the selection logic.
        if (fees.IsChecked!=null&&fees.IsChecked){
            holder.rad.setChecked(true);
        }else {
            holder.rad.setChecked(false);
        }

        holder.rad.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//勾选item
                // When months are paid singly (type 0 or 1) and may be picked separately, only the
                // tapped period changes.
                if (minPayType<=1&&isCrossMonth){
                    fees.IsChecked=true;
                    totalAmount= Arith.add(totalAmount,fees.UnpaidSum());
                }else {
                    // Walks every group, skipping those already checked so no UnpaidSum is added
                    // twice. The tapped group itself gets checked here too, either by a period
                    // rule or by the index rule below.
                    for (int i = 0; i < data.size(); i++) {
                        Fees itemfees = data.get(i);
                        if (Boolean.TRUE.equals(itemfees.IsChecked)) {
                            continue;
                        }
                        // Only groups in the tapped group's year can join its period.
                        if (itemfees.getYear()==fees.getYear()){
                            switch (minPayType){
                                case 1:
                                    break;
                                // Quarter: the tapped month picks 1-3, 4-6, 7-9 or 10-12, and
                                // every unchecked group of the same year in that range is checked,
                                // e.g. tapping month 5 checks months 4, 5 and 6.
                                case 2:
                                    if (fees.getMonth()<=3){
                                        if (itemfees.getMonth()<=3){
                                            itemfees.IsChecked=true;
                                            totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else if (fees.getMonth()<=6){
                                        if (itemfees.getMonth()>3&&itemfees.getMonth()<=6){
                                            itemfees.IsChecked=true;
                                            totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else if (fees.getMonth()<=9){
                                        if (itemfees.getMonth()>6&&itemfees.getMonth()<=9){
                                            itemfees.IsChecked=true;
                                            totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else {
                                        if (itemfees.getMonth()>9){
                                            itemfees.IsChecked=true;
                                            totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }
                                    break;
                                // Half year: a tapped month of 7 or later selects months 7-12, any
                                // other selects months 1-6.
                                case 3:
                                    if (fees.getMonth()>=7){
                                        if (itemfees.getMonth()>=7){
                                            itemfees.IsChecked=true;
                                            totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else {
                                        if (itemfees.getMonth()<=6){
                                            itemfees.IsChecked=true;
                                            totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }
                                    break;
                                // Whole year: every unchecked group of the same year is checked.
                                case 4:
                                    itemfees.IsChecked=true;
                                    totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                                    break;
                            }
                        }
                        // IsChecked is tested again because the switch above may have just checked
                        // this group. E.g. tapping index 2 checks indices 0, 1 and 2 if they are
                        // still unchecked.
                        if (!isCrossMonth){
                            if (i<=groupPosition&&!Boolean.TRUE.equals(itemfees.IsChecked)){
                                itemfees.IsChecked=true;
                                totalAmount= Arith.add(totalAmount,itemfees.UnpaidSum());
                            }
                        }
                    }
                }

            } else {    //取消勾选item
                if (minPayType<=1&&isCrossMonth){
                    fees.IsChecked=false;
                    totalAmount= Arith.sub(totalAmount,fees.UnpaidSum());
                }else {
                    // Mirrors the check branch. Unchecked groups are skipped so nothing is
                    // subtracted twice, and same-year groups in the tapped period are cleared.
                    // When isCrossMonth is false, every checked group at the tapped index or later
                    // is also cleared.
                    for (int i = 0; i < data.size(); i++) {
                        Fees itemfees = data.get(i);
                        if (!itemfees.getIsChecked()) {
                            continue;
                        }
                        if (itemfees.getYear()==fees.getYear()){
                            switch (minPayType){
                                case 2:
                                    if (fees.getMonth()<=3){
                                        if (itemfees.getMonth()<=3){
                                            itemfees.IsChecked=false;
                                            totalAmount= Arith.sub(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else if (fees.getMonth()<=6){
                                        if (itemfees.getMonth()>3&&itemfees.getMonth()<=6){
                                            itemfees.IsChecked=false;
                                            totalAmount= Arith.sub(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else if (fees.getMonth()<=9){
                                        if (itemfees.getMonth()>6&&itemfees.getMonth()<=9){
                                            itemfees.IsChecked=false;
                                            totalAmount= Arith.sub(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else {
                                        if (itemfees.getMonth()>9){
                                            itemfees.IsChecked=false;
                                            totalAmount= Arith.sub(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }
                                    break;
                                case 3:
                                    if (fees.getMonth()>=7){
                                        if (itemfees.getMonth()>=7){
                                            itemfees.IsChecked=false;
                                            totalAmount=Arith.sub(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }else {
                                        if (itemfees.getMonth()<=6){
                                            itemfees.IsChecked=false;
                                            totalAmount=Arith.sub(totalAmount,itemfees.UnpaidSum());
                                        }
                                    }
                                    break;
                                case 4:
                                    itemfees.IsChecked=false;
                                    totalAmount= Arith.sub(totalAmount,itemfees.UnpaidSum());
                                    break;
                            }
                        }
                        if (!isCrossMonth){
                            // E.g. unchecking index 2 clears indices 2, 3 and onward that are
                            // still checked.
                            if (i>=groupPosition&&itemfees.IsChecked){
                                itemfees.IsChecked=false;
                                totalAmount= Arith.sub(totalAmount,itemfees.UnpaidSum());
                            }
                        }
                    }
                }

            }
            sb.delete(0, sb.length());
            // A total of zero or below shows the label without an amount; otherwise the amount
            // follows with two decimals, e.g. 30 shows as 30.00 in parentheses.
            if (totalAmount<=0) {
                tv.setText(sb.append("立即支付"));
            } else {
                tv.setText(sb.append("立即支付 (￥").append(decimalFormat.format(totalAmount)).append(")"));
            }
            // Redraws every group so that checkboxes changed by the loops above show their new
            // IsChecked state.
            notifyDataSetChanged();
            // The listener must be set before the first checkbox change.
            mItemClickListener.onItemClick(isChecked);
        });

        // Toggles expansion using the isExpanded value from this bind.
        holder.view.setOnClickListener(v -> {
            if (isExpanded) {
                listView.collapseGroup(groupPosition);
            } else {
                listView.expandGroup(groupPosition);
            }
        });

        // The arrow icon reflects the expansion state passed to this bind.
        if (isExpanded) {
            holder.img.setImageResource(R.drawable.ic_top);
        } else {
            holder.img.setImageResource(R.drawable.ic_down_payment);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderChild holder;
        // Child rows reuse convertView and keep their holder in the view tag, so only the texts
        // are rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_main_content, null);
            holder = new HolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderChild) convertView.getTag();
        }
        lstAPPFees item = data.get(groupPosition).getLstAPPFees().get(childPosition);
        sb.delete(0,sb.length());
        // Shows the payable amount as returned, with the currency unit appended.
        holder.tv_class_money.setText(sb.append(item.getPayable()).append("元"));
        holder.tv_class.setText(item.getItemTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows only display charges and cannot be selected.
        return false;
    }

    class HolderChild {
        TextView tv_class;
        TextView tv_class_money;

        HolderChild(View convertView) {
            tv_class = convertView.findViewById(R.id.tv_class);
            tv_class_money = convertView.findViewById(R.id.tv_class_money);
        }
    }

    /**
     * Views of one group row; view is the header area whose tap toggles expansion.
     */
    class HolderGroup {

        TextView tv_month;
        TextView tv_money;
        CheckBox rad;
        ImageView img;
        View view;

        HolderGroup(View convertView) {
            tv_month = convertView.findViewById(R.id.tv_month);
            tv_money = convertView.findViewById(R.id.tv_money);
            rad = convertView.findViewById(R.id.radio_money);
            img = convertView.findViewById(R.id.img);
            view = convertView.findViewById(R.id.view);
        }
    }
}
