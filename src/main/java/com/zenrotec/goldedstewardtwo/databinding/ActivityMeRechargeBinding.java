/*
 * Holds typed references to the views of the activity_me_recharge layout: an ImageView, a
 * SmartRefreshLayout, a RecyclerView, two TextViews and an included title bar wrapped in
 * TitleWhiteThemeBinding, under a RelativeLayout root. Callers inflate the layout or pass an
 * existing root to bind. bind checks six IDs in order, and one missing view is enough to throw
 * before any holder is built.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMeRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This field holds the binding object of the included title bar, not a raw view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMeBalance;

  @NonNull
  public final TextView warning;

  private ActivityMeRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TitleWhiteThemeBinding include, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull RecyclerView rv, @NonNull TextView tvMeBalance, @NonNull TextView warning) {
    this.rootView = rootView;
    this.image = image;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tvMeBalance = tvMeBalance;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from the
    // parent and returns the root itself. The addView below does the attaching, so parent cannot
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If for example rv is absent, image, include and
    // main_act_scrollview have already passed, and the exception names rv.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root view goes to the title bar binding's own bind to get its typed fields.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_me_balance;
      TextView tvMeBalance = rootView.findViewById(id);
      if (tvMeBalance == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast.
      return new ActivityMeRechargeBinding((RelativeLayout) rootView, image, binding_include,
          mainActScrollview, rv, tvMeBalance, warning);
    }
    // The exception message uses the resource name rather than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
