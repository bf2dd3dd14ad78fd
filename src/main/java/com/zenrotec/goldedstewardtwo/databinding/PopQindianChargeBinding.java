/*
 * Wraps the pop_qindian_charge layout so callers reach its eight child views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which searches that tree for each required id in a fixed order. bind builds an instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * it could not find. An instance keeps only the view references captured at construction, so it
 * stays tied to the one tree it was made from.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class PopQindianChargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type ends in ClassCastException instead of a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentCommit;

  @NonNull
  public final LinearLayout rlPaymentWay;

  @NonNull
  public final TextView textPaySurplus;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvChargeModelId;

  @NonNull
  public final TextView tvChargePayValue;

  @NonNull
  public final TextView tvQindianMoneyBalance;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private PopQindianChargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPaymentCommit,
      @NonNull LinearLayout rlPaymentWay, @NonNull TextView textPaySurplus,
      @NonNull TextView textView18, @NonNull TextView textView5, @NonNull TextView tvChargeModelId,
      @NonNull TextView tvChargePayValue, @NonNull TextView tvQindianMoneyBalance) {
    this.rootView = rootView;
    this.llPaymentCommit = llPaymentCommit;
    this.rlPaymentWay = rlPaymentWay;
    this.textPaySurplus = textPaySurplus;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.tvChargeModelId = tvChargeModelId;
    this.tvChargePayValue = tvChargePayValue;
    this.tvQindianMoneyBalance = tvQindianMoneyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQindianChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQindianChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // params while still returning the layout's own root, which bind needs; with attachToParent
    // true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_qindian_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQindianChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to the one shared error path after this block; id always holds the
    // id last tried, so the message names the first view not found and later ids are never
    // searched.
    missingId: {
      id = R.id.ll_payment_commit;
      LinearLayout llPaymentCommit = rootView.findViewById(id);
      if (llPaymentCommit == null) {
        break missingId;
      }

      id = R.id.rl_payment_way;
      LinearLayout rlPaymentWay = rootView.findViewById(id);
      if (rlPaymentWay == null) {
        break missingId;
      }

      id = R.id.text_pay_surplus;
      TextView textPaySurplus = rootView.findViewById(id);
      if (textPaySurplus == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_charge_model_id;
      TextView tvChargeModelId = rootView.findViewById(id);
      if (tvChargeModelId == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_value;
      TextView tvChargePayValue = rootView.findViewById(id);
      if (tvChargePayValue == null) {
        break missingId;
      }

      id = R.id.tv_qindian_money_balance;
      TextView tvQindianMoneyBalance = rootView.findViewById(id);
      if (tvQindianMoneyBalance == null) {
        break missingId;
      }

      return new PopQindianChargeBinding((LinearLayout) rootView, llPaymentCommit, rlPaymentWay,
          textPaySurplus, textView18, textView5, tvChargeModelId, tvChargePayValue,
          tvQindianMoneyBalance);
    }
    // Example: if the first six lookups succeed but tv_charge_pay_value is absent, id still equals
    // R.id.tv_charge_pay_value here, and the exception text ends with that id's full resource name
    // in package:id/tv_charge_pay_value form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
