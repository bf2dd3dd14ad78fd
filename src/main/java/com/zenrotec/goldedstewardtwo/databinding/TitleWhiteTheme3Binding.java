/*
 * Wraps a title-bar layout whose root is a ConstraintLayout and gives typed access to its back
 * image, share image, close text and page title. Both inflate overloads end in bind, which finds
 * each child by ID, casts the root and stores every reference in final fields. Code that already
 * has the inflated view can call bind directly. A layout missing any of the four IDs makes bind
 * throw a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class TitleWhiteTheme3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPageTitle;

  private TitleWhiteTheme3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivShare, @NonNull TextView tvClose, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.tvClose = tvClose;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWhiteTheme3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteTheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the view is added by hand next. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.title_white_theme_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteTheme3Binding bind(@NonNull View rootView) {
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

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, even after all four children were found.
      return new TitleWhiteTheme3Binding((ConstraintLayout) rootView, btnBack, ivShare, tvClose,
          tvPageTitle);
    }
    // id always holds the ID of the lookup that just failed, because it is assigned before each
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
