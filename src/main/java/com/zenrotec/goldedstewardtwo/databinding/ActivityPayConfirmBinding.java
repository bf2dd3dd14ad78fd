/*
 * Wraps the activity_pay_confirm layout, whose root is a LinearLayout, in a holder with final
 * fields for one Button and four TextViews. inflate builds the tree from the resource and passes
 * its root to bind. bind looks up the five ids in field order and stops at the first null. It then
 * either builds the holder or throws a NullPointerException naming that id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityPayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayComplete;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvFeeHouse;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPayDate;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityPayConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayComplete, @NonNull TextView textView5, @NonNull TextView tvFeeHouse,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvPayDate) {
    this.rootView = rootView;
    this.btnPayComplete = btnPayComplete;
    this.textView5 = textView5;
    this.tvFeeHouse = tvFeeHouse;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPayDate = tvPayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root; attaching happens by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was just
    // found missing.
    int id;
    missingId: {
      id = R.id.btn_pay_complete;
      Button btnPayComplete = rootView.findViewById(id);
      if (btnPayComplete == null) {
        break missingId;
      }

      // A view with this id must be present like every other listed id, even though it is the only
      // one whose name carries a number.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_fee_house;
      TextView tvFeeHouse = rootView.findViewById(id);
      if (tvFeeHouse == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      return new ActivityPayConfirmBinding((LinearLayout) rootView, btnPayComplete, textView5,
          tvFeeHouse, tvFeeTitle, tvPayDate);
    }
    // If tv_fee_house were absent, the name fetched here would end in ":id/tv_fee_house", and
    // tv_fee_title and tv_pay_date would not be checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
