/*
 * Wraps the views of the payment history info layout in one object whose fields are typed and
 * non-null. Both inflate methods build the view tree from R.layout.activity_payment_history_info
 * and pass its root to bind. bind is the only caller of the private constructor. It looks up each
 * required id in a fixed order and either returns a fully filled binding or throws, naming the
 * first id it did not find. The nested title section goes to TitleWhiteThemeBinding.bind and is
 * kept as that binding, not as a bare view, and no field changes after construction.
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

public final class ActivityPaymentHistoryInfoBinding implements ViewBinding {
  /**
   * The layout root that bind received. bind casts it to LinearLayout, so a layout with another
   * root type fails there with ClassCastException, not at one of the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the binding made from the view with id include, so code reaches the title views through
   * include and does not search for them again.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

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
  public final TextView tvPaymentDetail;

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
   * Takes views that are already looked up. Only bind calls it, and only after every lookup has
   * succeeded, so no argument is null here.
   */
  private ActivityPaymentHistoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textDiscountedPrice, @NonNull TextView textDocumentNumber,
      @NonNull TextView textMonth, @NonNull TextView textRealPay, @NonNull TextView textSerialNumber,
      @NonNull TextView textShouldPay, @NonNull TextView textState, @NonNull TextView textTime,
      @NonNull TextView textUseAccount, @NonNull TextView textWay,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvDocumentNumber,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMonth, @NonNull TextView tvOne,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvRealPay,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvShouldPay, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvUseAccount, @NonNull TextView tvWay,
      @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.include = include;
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
    this.tvPaymentDetail = tvPaymentDetail;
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

  /**
   * Returns the same view bind received, the top of the tree whose descendants all the public
   * fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityPaymentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root itself and a given
    // parent only supplies its layout params. Attaching is then done by hand so that bind still
    // receives that root rather than the parent, which inflate would return if attachToRoot were
    // true.
    View root = inflater.inflate(R.layout.activity_payment_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the resource that
    // was not found, skipping the return and landing on the throw. A successful pass always ends
    // in the return, so the code after the block runs only after a break.
    missingId: {
      id = R.id.barrier;
      // findViewById searches the whole subtree under rootView, the root included, so these views
      // need not be direct children. If an id occurs more than once, the first match in that
      // search is taken.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // Looked up first as a plain View, so its absence is reported like any other id. Only a view
      // that was found is handed to TitleWhiteThemeBinding.bind.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_discounted_price;
      TextView textDiscountedPrice = rootView.findViewById(id);
      if (textDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.text_document_number;
      TextView textDocumentNumber = rootView.findViewById(id);
      if (textDocumentNumber == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_real_pay;
      TextView textRealPay = rootView.findViewById(id);
      if (textRealPay == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = rootView.findViewById(id);
      if (textSerialNumber == null) {
        break missingId;
      }

      id = R.id.text_should_pay;
      TextView textShouldPay = rootView.findViewById(id);
      if (textShouldPay == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_use_account;
      TextView textUseAccount = rootView.findViewById(id);
      if (textUseAccount == null) {
        break missingId;
      }

      id = R.id.text_way;
      TextView textWay = rootView.findViewById(id);
      if (textWay == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = rootView.findViewById(id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_document_number;
      TextView tvDocumentNumber = rootView.findViewById(id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = rootView.findViewById(id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = rootView.findViewById(id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_account;
      TextView tvUseAccount = rootView.findViewById(id);
      if (tvUseAccount == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views, so every field of the new binding is set.
      return new ActivityPaymentHistoryInfoBinding((LinearLayout) rootView, barrier,
          binding_include, textDiscountedPrice, textDocumentNumber, textMonth, textRealPay,
          textSerialNumber, textShouldPay, textState, textTime, textUseAccount, textWay,
          tvDiscountedPrice, tvDocumentNumber, tvMoneyTitle, tvMonth, tvOne, tvPaymentDetail,
          tvRealPay, tvSerialNumber, tvShouldPay, tvState, tvTime, tvUseAccount, tvWay, viewLine,
          viewLineTwo);
    }
    // getResourceName gives the package:type/entry form. If text_way were the first missing id,
    // the message would end in "<package>:id/text_way". Lookups stop at the first miss, so later
    // absent ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
