/*
 * Binds the views of R.layout.activity_payment_history: inflate builds the tree, and bind resolves
 * each required id in a fixed order before the private constructor stores them. Two included
 * layouts are exposed as nested bindings: an IncludeLoadErrorBinding under con_load_error and a
 * TitleWhiteThemeBinding under rl_custom_bar. conNone is a ConstraintLayout found directly. A
 * missing id stops bind with a NullPointerException naming the first absent view.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is the nested binding, not the view. bind wraps the view found under
   * R.id.con_load_error, and rlCustomBar below is built the same way from R.id.rl_custom_bar.
   */
  @NonNull
  public final IncludeLoadErrorBinding conLoadError;

  @NonNull
  public final ConstraintLayout conNone;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds instances. The text, tv and tvYear arguments are all TextViews,
   * so their order in bind's call must match this list or they land in the wrong fields.
   */
  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoadErrorBinding conLoadError, @NonNull ConstraintLayout conNone,
      @NonNull ImageView img, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TitleWhiteThemeBinding rlCustomBar, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView tv, @NonNull TextView tvYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conLoadError = conLoadError;
    this.conNone = conNone;
    this.img = img;
    this.mainActScrollview = mainActScrollview;
    this.rlCustomBar = rlCustomBar;
    this.rv = rv;
    this.text = text;
    this.tv = tv;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that bind gets the layout root and not the parent. The optional
    // attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups start with con_load_error, so a layout lacking both it and tv_year reports
    // con_load_error.
    missingId: {
      id = R.id.con_load_error;
      View conLoadError = rootView.findViewById(id);
      if (conLoadError == null) {
        break missingId;
      }
      // The wrap follows the null check, so IncludeLoadErrorBinding.bind always receives the found
      // view.
      IncludeLoadErrorBinding binding_conLoadError = IncludeLoadErrorBinding.bind(conLoadError);

      id = R.id.con_none;
      // findViewById is generic, and assigning its result to ConstraintLayout inserts a cast. A
      // view of another type under con_none therefore fails with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout conNone = rootView.findViewById(id);
      if (conNone == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed; any other root
      // type raises ClassCastException here.
      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView, binding_conLoadError,
          conNone, img, mainActScrollview, binding_rlCustomBar, rv, text, tv, tvYear, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returned null. id names that view, and getResourceName turns it
    // into the package-qualified name shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
