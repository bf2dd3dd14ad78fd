/*
 * Gives typed access to the money charge screen. inflate builds the view tree from
 * R.layout.activity_qindian_charge_money, and bind checks twelve required IDs in order: a Button,
 * a GridView, two CheckBoxes with their icons and row LinearLayouts, and several TextViews. Only
 * when every lookup succeeds does bind call the private constructor. On a built instance no field
 * is null, and getRoot returns the top LinearLayout. The class keeps no static state, so each
 * instance refers only to the tree it was bound to.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityQindianChargeMoneyBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCharge;

  @NonNull
  public final GridView chargeGridView;

  @NonNull
  public final CheckBox checkboxAlipay;

  @NonNull
  public final CheckBox checkboxWeixin;

  @NonNull
  public final ImageView imgViewPayTypeIcon;

  @NonNull
  public final ImageView imgViewPayWeixinIcon;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvPayTypeDescribe;

  @NonNull
  public final TextView tvPayTypeTitle;

  /**
   * Arguments come in the order bind looked them up. Adding a view means changing the field list,
   * this parameter list and the call in bind together.
   */
  private ActivityQindianChargeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCharge, @NonNull GridView chargeGridView,
      @NonNull CheckBox checkboxAlipay, @NonNull CheckBox checkboxWeixin,
      @NonNull ImageView imgViewPayTypeIcon, @NonNull ImageView imgViewPayWeixinIcon,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWeixin, @NonNull TextView textView13,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvPayTypeDescribe,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.buttonCharge = buttonCharge;
    this.chargeGridView = chargeGridView;
    this.checkboxAlipay = checkboxAlipay;
    this.checkboxWeixin = checkboxWeixin;
    this.imgViewPayTypeIcon = imgViewPayTypeIcon;
    this.imgViewPayWeixinIcon = imgViewPayWeixinIcon;
    this.llAlipay = llAlipay;
    this.llWeixin = llWeixin;
    this.textView13 = textView13;
    this.tvAccountBalance = tvAccountBalance;
    this.tvPayTypeDescribe = tvPayTypeDescribe;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached inflate. The result has no parent until the caller adds getRoot()
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. With attach
    // set to false, the inflater returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_qindian_charge_money, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianChargeMoneyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.button_charge;
      Button buttonCharge = rootView.findViewById(id);
      if (buttonCharge == null) {
        break missingId;
      }

      id = R.id.charge_gridView;
      GridView chargeGridView = rootView.findViewById(id);
      if (chargeGridView == null) {
        break missingId;
      }

      // The two CheckBoxes are found independently. Nothing in this class links their checked
      // states, so any choice between them is left to the caller.
      id = R.id.checkbox_alipay;
      CheckBox checkboxAlipay = rootView.findViewById(id);
      if (checkboxAlipay == null) {
        break missingId;
      }

      id = R.id.checkbox_weixin;
      CheckBox checkboxWeixin = rootView.findViewById(id);
      if (checkboxWeixin == null) {
        break missingId;
      }

      id = R.id.imgView_pay_type_icon;
      ImageView imgViewPayTypeIcon = rootView.findViewById(id);
      if (imgViewPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgView_pay_weixin_icon;
      ImageView imgViewPayWeixinIcon = rootView.findViewById(id);
      if (imgViewPayWeixinIcon == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_describe;
      TextView tvPayTypeDescribe = rootView.findViewById(id);
      if (tvPayTypeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = rootView.findViewById(id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // view was found.
      return new ActivityQindianChargeMoneyBinding((LinearLayout) rootView, buttonCharge,
          chargeGridView, checkboxAlipay, checkboxWeixin, imgViewPayTypeIcon, imgViewPayWeixinIcon,
          llAlipay, llWeixin, textView13, tvAccountBalance, tvPayTypeDescribe, tvPayTypeTitle);
    }
    // The message uses the resource name, such as one ending in id/tv_pay_type_title, which can be
    // searched for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
