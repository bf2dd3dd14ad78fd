/*
 * Wraps the item_payment_history_new layout in an object that holds its ConstraintLayout root and
 * five TextViews found by ID. Callers get an instance from inflate, which builds the tree from the
 * layout resource, or from bind when the tree already exists; inflate always ends by calling bind.
 * bind stops with a NullPointerException that names the first missing child, so a partial binding
 * is never returned.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemPaymentHistoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound to R.id.tv, and its name matches that ID as is.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatues;

  private ItemPaymentHistoryNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvStatues) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvStatues = tvStatues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, in a tree with tv and tv_date but no tv_money, id is R.id.tv_money when the
    // break fires. tv_number and tv_statues are never searched, and the thrown message ends with
    // the resource name of tv_money.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_statues;
      TextView tvStatues = rootView.findViewById(id);
      if (tvStatues == null) {
        break missingId;
      }

      return new ItemPaymentHistoryNewBinding((ConstraintLayout) rootView, tv, tvDate, tvMoney,
          tvNumber, tvStatues);
    }
    // The numeric ID is turned into its package:type/entry name only on this failure path, so a
    // successful bind never pays for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
