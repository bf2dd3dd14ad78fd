/*
 * Gives typed access to the twenty-six views of the activity_me_carpayment_info layout, whose root
 * is a LinearLayout. inflate builds the layout and passes the root to bind, which looks up each ID
 * in turn, from the Barrier through the two line Views. The first ID found absent ends the lookups
 * and is reported in a NullPointerException. When all are present, the views go to the private
 * constructor and stay fixed in final fields. The shared title bar is wrapped in its own
 * TitleWhiteThemeBinding rather than kept as a raw View.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityMeCarpaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final TextView textDiscountedPrice;

  @NonNull
  public final TextView textDocumentNumber;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textRealPay;

  @NonNull
  public final TextView textSerialNumber;

  @NonNull
  public final TextView textShouldPay;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUseAccount;

  @NonNull
  public final TextView textWay;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseAccount;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null; adding a view
   * means adding a parameter here and a matching lookup in bind.
   */
  private ActivityMeCarpaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull TitleWhiteThemeBinding rlCustomBar,
      @NonNull TextView textDiscountedPrice, @NonNull TextView textDocumentNumber,
      @NonNull TextView textMonth, @NonNull TextView textRealPay,
      @NonNull TextView textSerialNumber, @NonNull TextView textShouldPay,
      @NonNull TextView textState, @NonNull TextView textTime, @NonNull TextView textUseAccount,
      @NonNull TextView textWay, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvDocumentNumber, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvMonth, @NonNull TextView tvOne, @NonNull TextView tvRealPay,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvShouldPay, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvUseAccount, @NonNull TextView tvWay,
      @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rlCustomBar = rlCustomBar;
    this.textDiscountedPrice = textDiscountedPrice;
    this.textDocumentNumber = textDocumentNumber;
    this.textMonth = textMonth;
    this.textRealPay = textRealPay;
    this.textSerialNumber = textSerialNumber;
    this.textShouldPay = textShouldPay;
    this.textState = textState;
    this.textTime = textTime;
    this.textUseAccount = textUseAccount;
    this.textWay = textWay;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMonth = tvMonth;
    this.tvOne = tvOne;
    this.tvRealPay = tvRealPay;
    this.tvSerialNumber = tvSerialNumber;
    this.tvShouldPay = tvShouldPay;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUseAccount = tvUseAccount;
    this.tvWay = tvWay;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCarpaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() in a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCarpaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, because a true value would make inflate return the parent,
    // which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_me_carpayment_info, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCarpaymentInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every failed lookup: a break carries control to
    // the exception code below, with id naming the view that was not found.
    missingId: {
      id = R.id.barrier;
      // Casting to Barrier ties the layout to a Barrier under this ID; a view of another class
      // would fail the cast with ClassCastException before the null check runs.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      // Found as a plain View because only the nested binding built from it is stored.
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // Reached only when the bar exists, so the nested bind always receives a real view from this
      // method.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.text_discounted_price;
      TextView textDiscountedPrice = (TextView) rootView.findViewById(id);
      if (textDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.text_document_number;
      TextView textDocumentNumber = (TextView) rootView.findViewById(id);
      if (textDocumentNumber == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = (TextView) rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_real_pay;
      TextView textRealPay = (TextView) rootView.findViewById(id);
      if (textRealPay == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = (TextView) rootView.findViewById(id);
      if (textSerialNumber == null) {
        break missingId;
      }

      id = R.id.text_should_pay;
      TextView textShouldPay = (TextView) rootView.findViewById(id);
      if (textShouldPay == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = (TextView) rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_use_account;
      TextView textUseAccount = (TextView) rootView.findViewById(id);
      if (textUseAccount == null) {
        break missingId;
      }

      id = R.id.text_way;
      TextView textWay = (TextView) rootView.findViewById(id);
      if (textWay == null) {
        break missingId;
      }

      // The tv_* lookups repeat the text_* sequence with the same pattern; reordering them changes
      // only which missing ID is reported first, not the result when all are present.
      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = (TextView) rootView.findViewById(id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_document_number;
      TextView tvDocumentNumber = (TextView) rootView.findViewById(id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = (TextView) rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = (TextView) rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = (TextView) rootView.findViewById(id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_account;
      TextView tvUseAccount = (TextView) rootView.findViewById(id);
      if (tvUseAccount == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The two line views need no cast, so any View subclass under these IDs is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached after all twenty-six lookups pass; the cast requires bind's argument to be a
      // LinearLayout, so a root of another type raises ClassCastException here.
      return new ActivityMeCarpaymentInfoBinding((LinearLayout) rootView, barrier,
          binding_rlCustomBar, textDiscountedPrice, textDocumentNumber, textMonth, textRealPay,
          textSerialNumber, textShouldPay, textState, textTime, textUseAccount, textWay,
          tvDiscountedPrice, tvDocumentNumber, tvMoneyTitle, tvMonth, tvOne, tvRealPay,
          tvSerialNumber, tvShouldPay, tvState, tvTime, tvUseAccount, tvWay, viewLine, viewLineTwo);
    }
    // getResourceName gives the ID's full package:type/entry name, so the message can identify,
    // for example, a missing tv_way by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field of a returned binding usable without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
