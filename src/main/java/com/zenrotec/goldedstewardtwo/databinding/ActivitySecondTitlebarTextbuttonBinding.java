/*
 * Binds activity_second_titlebar_textbutton, a title bar whose custom action is a plain Button
 * instead of an ImageButton and which has no separate custom TextView. inflate feeds the new tree
 * to bind, which checks btn_back, btn_custom and tv_page_title in that order and throws for the
 * first absent one; the bar field is the root itself.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySecondTitlebarTextbuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as Button; since findViewById's result is cast at the assignment in bind, a view of
   * an unrelated type under btn_custom throws ClassCastException there.
   */
  @NonNull
  public final Button btnCustom;

  @NonNull
  public final RelativeLayout rlSecondTitlebar;

  @NonNull
  public final TextView tvPageTitle;

  private ActivitySecondTitlebarTextbuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCustom,
      @NonNull RelativeLayout rlSecondTitlebar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.rlSecondTitlebar = rlSecondTitlebar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondTitlebarTextbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondTitlebarTextbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only informs layout params; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second_titlebar_textbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondTitlebarTextbuttonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw after the block can name it, e.g. the
    // tv_page_title id if only that view is absent.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      Button btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      // The root layout itself is the title bar
      RelativeLayout rlSecondTitlebar = (RelativeLayout) rootView;

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivitySecondTitlebarTextbuttonBinding((RelativeLayout) rootView, btnBack,
          btnCustom, rlSecondTitlebar, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
