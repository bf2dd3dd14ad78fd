/*
 * Gives typed, non-null access to the views of the main payment screen layout, whose root is a
 * ConstraintLayout. Either inflate method builds the tree from R.layout.activity_payment_main and
 * hands its root to bind. bind resolves each required id in turn and calls the private constructor
 * only when every view was found; otherwise it throws with the name of the first missing id. The
 * binding only holds the views and adds no state or behaviour of its own.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityPaymentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout as passed to and cast by bind; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll;

  /**
   * The element with id rv is taken as an ExpandableListView. findViewById's generic result is
   * cast to that type, so a different widget class under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableListView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMinType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final View view;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaWhite;

  @NonNull
  public final View viewLine;

  private ActivityPaymentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allImage, @NonNull TextView enter, @NonNull ImageView imgBack,
      @NonNull LinearLayout ll, @NonNull ExpandableListView rv, @NonNull TextView text,
      @NonNull TextView textMoney, @NonNull TextView textMonth, @NonNull TextView tv,
      @NonNull TextView tvAccount, @NonNull TextView tvCalendar, @NonNull TextView tvError,
      @NonNull TextView tvHistory, @NonNull TextView tvMinType, @NonNull TextView tvMoney,
      @NonNull TextView tvMonth, @NonNull TextView tvRoom, @NonNull View view,
      @NonNull View viewArea, @NonNull View viewAreaWhite, @NonNull View viewLine) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.enter = enter;
    this.imgBack = imgBack;
    this.ll = ll;
    this.rv = rv;
    this.text = text;
    this.textMoney = textMoney;
    this.textMonth = textMonth;
    this.tv = tv;
    this.tvAccount = tvAccount;
    this.tvCalendar = tvCalendar;
    this.tvError = tvError;
    this.tvHistory = tvHistory;
    this.tvMinType = tvMinType;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvRoom = tvRoom;
    this.view = view;
    this.viewArea = viewArea;
    this.viewAreaWhite = viewAreaWhite;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null. With false, parent only shapes the root's layout params and the caller decides where
   * to place the root.
   */
  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind needs, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was looked up,
    // skipping the return and landing on the throw below.
    missingId: {
      id = R.id.all_image;
      ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      ExpandableListView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_min_type;
      TextView tvMinType = rootView.findViewById(id);
      if (tvMinType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_white;
      View viewAreaWhite = rootView.findViewById(id);
      if (viewAreaWhite == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after every id was found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityPaymentMainBinding((ConstraintLayout) rootView, allImage, enter, imgBack,
          ll, rv, text, textMoney, textMonth, tv, tvAccount, tvCalendar, tvError, tvHistory,
          tvMinType, tvMoney, tvMonth, tvRoom, view, viewArea, viewAreaWhite, viewLine);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing tv_room gives
    // a message ending in "<package>:id/tv_room". Only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
