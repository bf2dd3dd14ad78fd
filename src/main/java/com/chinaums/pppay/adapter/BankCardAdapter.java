/*
 * Binds a list of UserPayItemInfo entries to the rows of a payment-method list. getView inflates
 * or recycles a row and keeps its child views in a ViewHolder2 stored as the row's tag. It then
 * fills the row according to paymentMedium. Medium "9" shows an amount and can grey the row by
 * comparing that amount with a limit. Media "7", "8", "6" and the rest show a bank name, a card
 * tail and an optional logo. A last pass marks the entry matching selectedMedium, and for most
 * media selectedCardNum, with a check image and red text, overriding colours set earlier. When
 * salesInfoMap is non-null, it adds a discount label keyed by card number.
 */
package com.chinaums.pppay.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.util.Common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 适配器
 */
public final class BankCardAdapter extends BaseAdapter {

    /**
     * Rows to show. getCount treats null or empty as zero rows, while getItem and getView index
     * the list directly.
     */
    private ArrayList<UserPayItemInfo> payItems;

    /**
     * Used to inflate rows and to look up strings, colours and drawables.
     */
    private Context context;

    /**
     * Amount string shown in parentheses on medium "9" rows. It is parsed with BigDecimal, so a
     * non-numeric value throws NumberFormatException once a comparison is reached.
     */
    private String amount;

    /**
     * Read from BasicActivity.payMode when the adapter is created, so later changes to that static
     * are not seen here.
     */
    private String mode = BasicActivity.payMode;

    /**
     * Compared with the simple class names of DialogQuickPayActivity and DialogPayActivity to
     * choose how medium "9" rows show the amount.
     */
    private String sourceName = "";

    /**
     * A row whose paymentMedium equals this is highlighted; for media other than "9", the card
     * number must also equal selectedCardNum.
     */
    private String selectedMedium;

    private String selectedCardNum = "";

    /**
     * Discount data keyed by cardNum. A row shows a discount label only when this map is non-null
     * and holds the row's card number.
     */
    private HashMap<String, SalesInfoForQuickPayItem> salesInfoMap;

    /**
     * Keeps the given list and values as they are: selectPaymentMediumNo becomes selectedCardNum
     * and paymentMedium becomes selectedMedium.
     */
    public BankCardAdapter(Context context, ArrayList<UserPayItemInfo> payItems, String sourceName, String selectPaymentMediumNo, String mAmount, String paymentMedium) {

        this.context = context;
        this.payItems = payItems;
        this.sourceName = sourceName;
        this.selectedCardNum = selectPaymentMediumNo;
        this.amount = mAmount;
        this.selectedMedium = paymentMedium;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of failing.
        if (payItems != null && payItems.size() > 0) {
            return payItems.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {

        return payItems.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Only new rows are inflated and searched for child views; recycled rows reuse the holder
        // from their tag. Any view the branches below leave unset keeps what the previous binding
        // put there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bindcard_item, null);
            holder = new ViewHolder2();

            holder.bankLogo = (ImageView) convertView.findViewById(R.id.bindCard_banklogo);
            holder.nameAndTypeText = (TextView) convertView.findViewById(R.id.bindCard_name_and_cardtype_tv);
            holder.tailText = (TextView) convertView.findViewById(R.id.bindCard_tail_text);
            holder.balanceAbleLayout = (LinearLayout) convertView.findViewById(R.id.bindCard_balance_able_lay);
            holder.balanceAbleText = (TextView) convertView.findViewById(R.id.bindCard_balance_able);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.bindCard_item_arrow_img);
            holder.couponText = (TextView) convertView.findViewById(R.id.bindCard_coupon_tv);

            convertView.setTag(holder);


        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        String paymentMedium = payItems.get(position).paymentMedium;
        String cardType = payItems.get(position).cardType;

        // Bank name as returned by Common.getPreBankName with argument 4; medium "6" calls it
        // again with 6.
        String bankName = Common.getPreBankName(payItems.get(position).bankName, 4);

        // Medium "9" rows use a fixed icon and label instead of bank data.
        if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals("9")) {
            holder.bankLogo.setVisibility(View.VISIBLE);
            holder.bankLogo.setImageResource(R.drawable.qmf_icon);
            holder.nameAndTypeText.setText(context.getResources().getString(R.string.ppplugin_accountpay_prompt));

            // Modes "2" and "5", or the quick-pay dialog as source, compare the amount with the
            // order total; other modes take the else branch below.
            if (mode.equals("2") || mode.equals("5") || (sourceName.equals(DialogQuickPayActivity.class.getSimpleName()))) {
                if (!Common.isNullOrEmpty(amount)) {
                    holder.tailText.setText("(¥" + Common.moneyTran(amount, 1) + ")");
                    // compareTo gives -1 when amount is below WelcomeActivity.orderAmount. For
                    // example, amount "30.00" against order "50.00" turns the row grey and shows
                    // the balance layout, while an equal or larger amount uses the normal colour
                    // and hides it.
                    if (new BigDecimal(amount).compareTo(new BigDecimal(WelcomeActivity.orderAmount)) == -1) {
                        holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.balanceAbleLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                        holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                        holder.balanceAbleLayout.setVisibility(View.GONE);
                    }

                    // The label shows Common.moneyTran of the entry's discountAmt; otherwise it is
                    // hidden so a recycled row drops an old label.
                    if (salesInfoMap != null && salesInfoMap.containsKey(payItems.get(position).cardNum)) {
                        String discountAmt = Common.moneyTran(salesInfoMap.get(payItems.get(position).cardNum).discountAmt, 1);
                        holder.couponText.setText("优惠" + discountAmt + "元");
                        holder.couponText.setVisibility(View.VISIBLE);
                    } else {
                        holder.couponText.setVisibility(View.GONE);
                    }

                } else {
                    // With no amount, the plain pay dialog shows no tail; any other source shows
                    // the amount if TextUtils finds it non-empty, otherwise nothing.
                    if (sourceName.equals(DialogPayActivity.class.getSimpleName())) {
                        holder.tailText.setText("");
                    } else {

                        if (!TextUtils.isEmpty(amount)) {
                            holder.tailText.setText("(¥" + Common.moneyTran(amount, 1) + ")");
                        } else {
                            holder.tailText.setText("");
                        }
                    }
                }
            } else {
                // In these modes only mode "1" with an amount checks the amount, and it checks
                // against zero rather than the order total; the other cases only set the tail
                // text.
                if (!Common.isNullOrEmpty(amount) && mode.equals("1")) {
                    holder.tailText.setText("(¥" + Common.moneyTran(amount, 1) + ")");
                    // a balance that is not above zero is shown as unavailable
                    if (new BigDecimal(amount).compareTo(new BigDecimal("0")) != 1) {
                        holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.balanceAbleLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                        holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                        holder.balanceAbleLayout.setVisibility(View.GONE);
                    }
                } else if (sourceName.equals(DialogPayActivity.class.getSimpleName())) {
                    holder.tailText.setText("");
                } else {
                    if (!TextUtils.isEmpty(amount)) {
                        holder.tailText.setText("(¥" + Common.moneyTran(amount, 1) + ")");
                    } else {
                        holder.tailText.setText("");
                    }
                }
            }

        } else {
            // Non-"9" rows start from the normal colour, replacing grey left by a recycled medium
            // "9" row.
            holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
            holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));

            // Medium "7": no logo or balance layout, and the text is the bank name plus the card
            // tail in parentheses when one exists, so tail 1234 gives name(1234).
            if (!TextUtils.isEmpty(paymentMedium) && "7".equals(paymentMedium)) {
                holder.bankLogo.setVisibility(View.GONE);
                holder.balanceAbleLayout.setVisibility(View.GONE);

                String card4NumStr = Common.getCardTail4Nums(payItems.get(position).cardNum);
                String name = bankName;
                String cardTailType = "";
                if (!Common.isNullOrEmpty(card4NumStr)) {
                    cardTailType = "(" + card4NumStr + ")";
                }
                holder.nameAndTypeText.setText(name + cardTailType);
            } else if (!TextUtils.isEmpty(paymentMedium) && "8".equals(paymentMedium)) {
                // Medium "8": the logo appears only when the bank name contains the same text used
                // for the dedicated drawable; the name is shown without a card tail.
                if (bankName.indexOf("全民花") != -1) {
                    holder.bankLogo.setVisibility(View.VISIBLE);
                    holder.bankLogo.setImageResource(R.drawable.bankimg_quanminhua);
                } else {
                    holder.bankLogo.setVisibility(View.GONE);
                }

                holder.balanceAbleLayout.setVisibility(View.GONE);
                holder.nameAndTypeText.setText(bankName);
            } else if (!TextUtils.isEmpty(paymentMedium) && "6".equals(paymentMedium)) {
                holder.bankLogo.setVisibility(View.GONE);
                holder.balanceAbleLayout.setVisibility(View.GONE);

                // Medium "6" passes 6 to Common.getPreBankName rather than the 4 used for
                // bankName.
                String shortBankName = Common.getPreBankName(payItems.get(position).bankName, 6);
                String card4NumStr = Common.getCardTail4Nums(payItems.get(position).cardNum);

                String cardTailType = "";
                if (!Common.isNullOrEmpty(card4NumStr)) {
                    cardTailType = "(" + card4NumStr + ")";
                }

                holder.nameAndTypeText.setText(shortBankName + cardTailType);
            } else {
                // Other media: the logo comes from Common.getBankImg, or the default logo when the
                // bank name is empty.
                holder.bankLogo.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bankName)) {
                    holder.bankLogo.setImageResource(R.drawable.bank_logo_default);
                } else {
                    holder.bankLogo.setImageResource(Common.getBankImg(bankName));
                }
                holder.balanceAbleLayout.setVisibility(View.GONE);

                String last4CardLB =cardNumTail(position);

                // cardType "1" or "c" (any case) adds the credit label, "0" or "d" the debit label
                // and "8" a fixed text. Any other type leaves the text from a previous binding.
                if (cardType.equals("1") || cardType.equalsIgnoreCase("c")) {
                    holder.nameAndTypeText.setText(bankName + context.getResources().getString(R.string.ppplugin_add_card_supportcard_credit) + last4CardLB);
                } else if (cardType.equals("0") || cardType.equalsIgnoreCase("d")) {
                    holder.nameAndTypeText.setText(bankName + context.getResources().getString(R.string.ppplugin_add_card_supportcard_debit) + last4CardLB);
                } else if (cardType.equals("8")) {
                    holder.nameAndTypeText.setText(bankName + "全民花" + last4CardLB);
                }

                if (salesInfoMap != null && salesInfoMap.containsKey(payItems.get(position).cardNum)) {
                    String discountAmt = Common.moneyTran(salesInfoMap.get(payItems.get(position).cardNum).discountAmt, 1);
                    holder.couponText.setText("优惠" + discountAmt + "元");
                    holder.couponText.setVisibility(View.VISIBLE);
                } else {
                    holder.couponText.setVisibility(View.GONE);
                }
            }

            // Tail text is cleared for every non-"9" medium, so only medium "9" rows show an
            // amount.
            holder.tailText.setText("");
        }

        // Runs last, so its colours override those set above; a selected row turns red even if it
        // was greyed for a low amount. Medium "9" needs only the medium to match, while other
        // media also need cardNum equal to selectedCardNum.
        if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals(selectedMedium)) {
            if (!paymentMedium.equals("9")) {
                if (payItems.get(position).cardNum.equals(selectedCardNum)) {
                    holder.arrowImage.setImageResource(R.drawable.pos_zhifufangshi_choice);
                    holder.arrowImage.setVisibility(View.VISIBLE);
                    holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
                } else {
                    // Same medium but a different card: the check is hidden and the name colour
                    // reset, while the tail colour set above is kept.
                    holder.arrowImage.setVisibility(View.GONE);
                    holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.black_282626));
                }
            } else {
                holder.arrowImage.setImageResource(R.drawable.pos_zhifufangshi_choice);
                holder.arrowImage.setVisibility(View.VISIBLE);
                holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
                holder.tailText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
            }
        } else {
            // Unselected rows get no check and both texts in the normal dark colour, replacing
            // whatever colour the branches above chose.
            holder.arrowImage.setVisibility(View.GONE);
            holder.nameAndTypeText.setTextColor(context.getResources().getColor(R.color.black_282626));
            holder.tailText.setTextColor(context.getResources().getColor(R.color.black_282626));
        }


        return convertView;
    }

    // 获取尾号
    private String cardNumTail(int position){
        String last4CardNum = Common.getCardTail4Nums(payItems.get(position).cardNum);

        String last4CardLB = "";
        if (!Common.isNullOrEmpty(last4CardNum)) {
            last4CardLB = "(" + last4CardNum + ")";
        }

        return last4CardLB;
    }

    /**
     * Child views found once per inflated row and kept in the row's tag, so rebinding skips
     * findViewById.
     */
    final class ViewHolder2 {

        ImageView bankLogo;
        TextView nameAndTypeText;
        TextView tailText;
        LinearLayout balanceAbleLayout;
        TextView balanceAbleText;
        ImageView arrowImage;
        TextView couponText;
    }
}
