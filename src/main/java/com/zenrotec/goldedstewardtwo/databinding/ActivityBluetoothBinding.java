/*
 * Holds typed references to the thirty-three child views of the Bluetooth screen layout, whose
 * root is a LinearLayout. The children include nested ConstraintLayout groups, a GifImageView,
 * progress bars, a NestedScrollView and a RecyclerView. inflate builds R.layout.activity_bluetooth
 * and hands the root to bind. bind can also run alone on a root already inflated. It checks each
 * id in a fixed order, fails on the first absent one, and otherwise passes every view to the
 * private constructor. Callers then read the public final fields directly.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityBluetoothBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other screens' roots, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout conBt;

  @NonNull
  public final ConstraintLayout conCenter;

  @NonNull
  public final ConstraintLayout conQr;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Despite its prefix this field is a ProgressBar, so only ProgressBar and View members can be
   * used on it.
   */
  @NonNull
  public final ProgressBar ivRefreshBottom;

  @NonNull
  public final ImageView ivRefreshBt;

  /**
   * Also a ProgressBar, not an ImageView, matching the type bind looks up for iv_refresh_center.
   */
  @NonNull
  public final ProgressBar ivRefreshCenter;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The scroll container found under id nest, typed as AndroidX NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nest;

  /**
   * A plain AndroidX RecyclerView. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textBottomOne;

  @NonNull
  public final TextView textBottomTwo;

  @NonNull
  public final TextView textCenterName;

  @NonNull
  public final TextView textCenterOne;

  @NonNull
  public final TextView textCenterSuccess;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOneBt;

  @NonNull
  public final TextView textThreeQr;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomRefresh;

  @NonNull
  public final TextView tvMoneyBt;

  @NonNull
  public final TextView tvMoneyQr;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshCenter;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind reaches this, after checking all thirty-three lookups for null, so no public field
   * can be null. The argument order must match the field list, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityBluetoothBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout conBt, @NonNull ConstraintLayout conCenter,
      @NonNull ConstraintLayout conQr, @NonNull ConstraintLayout conTitle,
      @NonNull GifImageView ivGif, @NonNull ImageView ivQr, @NonNull ImageView ivRefresh,
      @NonNull ProgressBar ivRefreshBottom, @NonNull ImageView ivRefreshBt,
      @NonNull ProgressBar ivRefreshCenter, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nest, @NonNull RecyclerView rv, @NonNull TextView textBottomOne,
      @NonNull TextView textBottomTwo, @NonNull TextView textCenterName,
      @NonNull TextView textCenterOne, @NonNull TextView textCenterSuccess,
      @NonNull TextView textOne, @NonNull TextView textOneBt, @NonNull TextView textThreeQr,
      @NonNull TextView textTwo, @NonNull TextView tvAddress, @NonNull TextView tvBottomRefresh,
      @NonNull TextView tvMoneyBt, @NonNull TextView tvMoneyQr, @NonNull TextView tvRefresh,
      @NonNull TextView tvRefreshCenter, @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conBt = conBt;
    this.conCenter = conCenter;
    this.conQr = conQr;
    this.conTitle = conTitle;
    this.ivGif = ivGif;
    this.ivQr = ivQr;
    this.ivRefresh = ivRefresh;
    this.ivRefreshBottom = ivRefreshBottom;
    this.ivRefreshBt = ivRefreshBt;
    this.ivRefreshCenter = ivRefreshCenter;
    this.llTop = llTop;
    this.nest = nest;
    this.rv = rv;
    this.textBottomOne = textBottomOne;
    this.textBottomTwo = textBottomTwo;
    this.textCenterName = textCenterName;
    this.textCenterOne = textCenterOne;
    this.textCenterSuccess = textCenterSuccess;
    this.textOne = textOne;
    this.textOneBt = textOneBt;
    this.textThreeQr = textThreeQr;
    this.textTwo = textTwo;
    this.tvAddress = tvAddress;
    this.tvBottomRefresh = tvBottomRefresh;
    this.tvMoneyBt = tvMoneyBt;
    this.tvMoneyQr = tvMoneyQr;
    this.tvRefresh = tvRefresh;
    this.tvRefreshCenter = tvRefreshCenter;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout that bind was given, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it has no parent layout params and is not attached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root and not the parent.
    // Attaching happens in the next step, when asked.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each lookup infers its target type from the variable. If a view with this id exists but
      // has another type, a ClassCastException is thrown instead of the missing-view error.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.con_bt;
      ConstraintLayout conBt = rootView.findViewById(id);
      if (conBt == null) {
        break missingId;
      }

      id = R.id.con_center;
      ConstraintLayout conCenter = rootView.findViewById(id);
      if (conCenter == null) {
        break missingId;
      }

      id = R.id.con_qr;
      ConstraintLayout conQr = rootView.findViewById(id);
      if (conQr == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = rootView.findViewById(id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // GifImageView comes from the pl.droidsonroids.gif library. Only its presence under iv_gif
      // is checked here.
      GifImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh_bottom;
      // Looked up as a ProgressBar, so the layout must declare iv_refresh_bottom as a ProgressBar
      // or a subclass of it.
      ProgressBar ivRefreshBottom = rootView.findViewById(id);
      if (ivRefreshBottom == null) {
        break missingId;
      }

      id = R.id.iv_refresh_bt;
      ImageView ivRefreshBt = rootView.findViewById(id);
      if (ivRefreshBt == null) {
        break missingId;
      }

      id = R.id.iv_refresh_center;
      ProgressBar ivRefreshCenter = rootView.findViewById(id);
      if (ivRefreshCenter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup searches the whole tree under the root. If two descendants share id rv,
      // findViewById returns whichever it reaches first.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_bottom_one;
      TextView textBottomOne = rootView.findViewById(id);
      if (textBottomOne == null) {
        break missingId;
      }

      id = R.id.text_bottom_two;
      TextView textBottomTwo = rootView.findViewById(id);
      if (textBottomTwo == null) {
        break missingId;
      }

      id = R.id.text_center_name;
      TextView textCenterName = rootView.findViewById(id);
      if (textCenterName == null) {
        break missingId;
      }

      id = R.id.text_center_one;
      TextView textCenterOne = rootView.findViewById(id);
      if (textCenterOne == null) {
        break missingId;
      }

      id = R.id.text_center_success;
      TextView textCenterSuccess = rootView.findViewById(id);
      if (textCenterSuccess == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_one_bt;
      TextView textOneBt = rootView.findViewById(id);
      if (textOneBt == null) {
        break missingId;
      }

      id = R.id.text_three_qr;
      TextView textThreeQr = rootView.findViewById(id);
      if (textThreeQr == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_refresh;
      TextView tvBottomRefresh = rootView.findViewById(id);
      if (tvBottomRefresh == null) {
        break missingId;
      }

      id = R.id.tv_money_bt;
      TextView tvMoneyBt = rootView.findViewById(id);
      if (tvMoneyBt == null) {
        break missingId;
      }

      id = R.id.tv_money_qr;
      TextView tvMoneyQr = rootView.findViewById(id);
      if (tvMoneyQr == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_center;
      TextView tvRefreshCenter = rootView.findViewById(id);
      if (tvRefreshCenter == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup passes. A root of another type throws
      // ClassCastException here.
      return new ActivityBluetoothBinding((LinearLayout) rootView, btnBack, conBt, conCenter,
          conQr, conTitle, ivGif, ivQr, ivRefresh, ivRefreshBottom, ivRefreshBt, ivRefreshCenter,
          llTop, nest, rv, textBottomOne, textBottomTwo, textCenterName, textCenterOne,
          textCenterSuccess, textOne, textOneBt, textThreeQr, textTwo, tvAddress, tvBottomRefresh,
          tvMoneyBt, tvMoneyQr, tvRefresh, tvRefreshCenter, tvTipsOne, tvTipsTwo, tvTitle, viewLine);
    }
    // Reached only by leaving the block early, so id holds the first absent view's id. If both
    // btn_back and view_line were missing, only btn_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
