/*
 * Gives typed references to the views of the access-record layout. The inflate overloads build the
 * view tree from R.layout.activity_accessrecord and pass it to bind. bind fetches each required
 * child by ID, wraps the included title bar in a TitleWhiteThemeBinding, and stores everything in
 * final fields for the life of the binding. If any view is absent, no binding is made and a
 * NullPointerException names the first missing ID.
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

/**
 * 描述：出入记录
 */

public final class ActivityAccessrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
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
   * Private, so every instance is produced by bind after all nine child views have been found.
   */
  private ActivityAccessrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNone, @NonNull ImageView img,
      @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TitleWhiteThemeBinding rlCustomBar, @NonNull RecyclerView rv,
      @NonNull TextView text, @NonNull TextView tv, @NonNull TextView tvYear,
      @NonNull View viewLine) {
    this.rootView = rootView;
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
  public static ActivityAccessrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // which bind needs as its lookup root.
    View root = inflater.inflate(R.layout.activity_accessrecord, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessrecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves this block before the return, with id still holding the resource ID that
    // was not found.
    missingId: {
      id = R.id.con_none;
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
      // The included layout is exposed as its own TitleWhiteThemeBinding instead of a bare View.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAccessrecordBinding((ConstraintLayout) rootView, conNone, img,
          mainActScrollview, binding_rlCustomBar, rv, text, tv, tvYear, viewLine);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing rv reports as
    // com.zenrotec.goldedstewardtwo:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
