/*
 * Binds the activity_second_titlebar layout: a RelativeLayout bar holding back and custom
 * ImageButtons plus a custom TextView and a page-title TextView. inflate creates the tree and
 * passes it to bind, which looks up each child id in turn and throws naming the first one missing.
 * The rlSecondTitlebar field and the private root refer to the same object, so it needs no lookup
 * of its own.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySecondTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCustom;

  /**
   * Same object as rootView rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout rlSecondTitlebar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPageTitle;

  private ActivitySecondTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCustom,
      @NonNull RelativeLayout rlSecondTitlebar, @NonNull TextView tvCustom,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.rlSecondTitlebar = rlSecondTitlebar;
    this.tvCustom = tvCustom;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is done by hand after inflating unattached; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_second_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps out of this block to the throw, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      ImageButton btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      // The root layout itself is the title bar
      RelativeLayout rlSecondTitlebar = (RelativeLayout) rootView;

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

      // This cast and the earlier one both assume a RelativeLayout root; another root type throws
      // ClassCastException, not the missing-view exception.
      return new ActivitySecondTitlebarBinding((RelativeLayout) rootView, btnBack, btnCustom,
          rlSecondTitlebar, tvCustom, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
