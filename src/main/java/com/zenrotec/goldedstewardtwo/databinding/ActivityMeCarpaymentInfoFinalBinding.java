/*
 * Binds the twelve views of the activity_me_carpayment_info_final layout to final fields under a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which looks up each ID
 * in a fixed order. The first absent ID is named in a NullPointerException. Only when every lookup
 * succeeds does the private constructor run. The title bar is held as a nested
 * TitleWhiteThemeBinding, and the Barrier is checked like any other child.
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

public final class ActivityMeCarpaymentInfoFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final TextView textCircle;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance passes the null checks in bind first.
   */
  private ActivityMeCarpaymentInfoFinalBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView enter, @NonNull TitleWhiteThemeBinding rlCustomBar,
      @NonNull TextView textCircle, @NonNull TextView textNumber, @NonNull TextView textService,
      @NonNull TextView tvCircle, @NonNull TextView tvMoneyTitle, @NonNull TextView tvNumber,
      @NonNull TextView tvOne, @NonNull TextView tvService, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enter = enter;
    this.rlCustomBar = rlCustomBar;
    this.textCircle = textCircle;
    this.textNumber = textNumber;
    this.textService = textService;
    this.tvCircle = tvCircle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvService = tvService;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCarpaymentInfoFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for adding the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCarpaymentInfoFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root, which bind needs, rather than
    // the parent; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_me_carpayment_info_final, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCarpaymentInfoFinalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to that view's ID, skipping the
    // constructor call at its end.
    missingId: {
      id = R.id.barrier;
      // The cast expects a Barrier under this ID; another view class would fail with
      // ClassCastException rather than reach the null check.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = (TextView) rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // Called only after the bar's view is confirmed present, so the nested bind never gets null
      // from here.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.text_circle;
      TextView textCircle = (TextView) rootView.findViewById(id);
      if (textCircle == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = (TextView) rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = (TextView) rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = (TextView) rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; bind's argument must be a LinearLayout for
      // this cast to pass.
      return new ActivityMeCarpaymentInfoFinalBinding((LinearLayout) rootView, barrier, enter,
          binding_rlCustomBar, textCircle, textNumber, textService, tvCircle, tvMoneyTitle,
          tvNumber, tvOne, tvService, viewLine);
    }
    // Converts the failing numeric ID to its package:type/entry resource name. When several views
    // are missing, only the first one checked appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
