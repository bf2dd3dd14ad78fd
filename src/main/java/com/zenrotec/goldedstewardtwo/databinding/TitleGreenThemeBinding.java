/*
 * Binds the title_green_theme layout, a RelativeLayout root with a back image, a share image and
 * two text views. The inflate overloads create that tree and pass its root to bind, which looks up
 * four ids in order and uses the root itself for rlCustomBar. A binding is returned only if every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class TitleGreenThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Refers to the same object as the root, so getRoot() and rlCustomBar can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout rlCustomBar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPageTitle;

  private TitleGreenThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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
  public static TitleGreenThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleGreenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand keeps the layout's own root as bind's input; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.title_green_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleGreenThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the lookup that failed; if btn_back exists but iv_share does not,
    // the error names R.id.iv_share and the text views are never searched.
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

      // No lookup is done here because this id belongs to the root itself, and findViewById is not
      // used for it; a non-RelativeLayout root throws ClassCastException at this cast, before
      // either text view is searched.
      RelativeLayout rlCustomBar = (RelativeLayout) rootView;

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The second cast of the same root always succeeds, since the cast for rlCustomBar has
      // already passed.
      return new TitleGreenThemeBinding((RelativeLayout) rootView, btnBack, ivShare, rlCustomBar,
          tvCustom, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
