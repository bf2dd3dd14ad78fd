/*
 * Binds the browser title bar layout's views to typed fields, so callers skip repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each required
 * child by id in a fixed order and throws at the first one absent, naming it. The root must be a
 * RelativeLayout, and getRoot and rlSecondTitlebar both expose it.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityBrowserTitlebarBinding implements ViewBinding {
  /**
   * The layout's outermost view, and the same object held in rlSecondTitlebar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlSecondTitlebar;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityBrowserTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlSecondTitlebar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.rlSecondTitlebar = rlSecondTitlebar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as the layout's own top view; with true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_browser_titlebar, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserTitlebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast instead of looked up, and id is left
      // unchanged. A root of another type throws ClassCastException, not the missing-view error.
      RelativeLayout rlSecondTitlebar = (RelativeLayout) rootView;

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityBrowserTitlebarBinding((RelativeLayout) rootView, btnBack, ivShare,
          rlSecondTitlebar, tvPageTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tv_page_title
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
