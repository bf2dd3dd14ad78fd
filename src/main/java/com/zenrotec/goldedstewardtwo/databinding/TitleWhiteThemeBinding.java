/*
 * Binds a title-bar layout whose root is a RelativeLayout, holding its back image, share image,
 * custom text and page title. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks each child up by ID in a fixed order, and the first ID not found is the one named in
 * the thrown NullPointerException. The rlCustomBar field is not looked up at all: it is the root
 * view itself.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class TitleWhiteThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlCustomBar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPageTitle;

  private TitleWhiteThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlCustomBar, @NonNull TextView tvCustom,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.rlCustomBar = rlCustomBar;
    this.tvCustom = tvCustom;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWhiteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // still returning the layout's own root. That root is then passed to bind.
    View root = inflater.inflate(R.layout.title_white_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The custom bar is the root itself, so no ID check runs for it and rlCustomBar is always
      // the same object as rootView; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlCustomBar = (RelativeLayout) rootView;

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // rlCustomBar and rootView are passed as the same view, so getRoot() and rlCustomBar point
      // to one RelativeLayout.
      return new TitleWhiteThemeBinding((RelativeLayout) rootView, btnBack, ivShare, rlCustomBar,
          tvCustom, tvPageTitle);
    }
    // Because id is set before each lookup, it names the child whose findViewById returned null;
    // for example, if only tv_custom is missing, the message names tv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
