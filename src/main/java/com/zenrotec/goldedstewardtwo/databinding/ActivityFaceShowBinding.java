/*
 * Keeps typed references to the views of the activity_face_show layout: two image views, two text
 * views and two views typed as plain View. The inflate overloads create the tree and pass its root
 * to bind, which looks up each required child in a fixed order. bind then passes the results to
 * the private constructor. Any absent ID makes bind throw, naming the first one missing, so a
 * returned instance never holds null.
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

public final class ActivityFaceShowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRebuild;

  /**
   * view_bottom and view_top are typed only as View, so any view class satisfies these lookups.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ActivityFaceShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView image, @NonNull TextView tvEnter, @NonNull TextView tvRebuild,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.image = image;
    this.tvEnter = tvEnter;
    this.tvRebuild = tvRebuild;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. parent only supplies layout params, and the addView
    // below attaches the root, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_face_show, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names when several are missing:
      // btn_back is reported before image.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_rebuild;
      TextView tvRebuild = rootView.findViewById(id);
      if (tvRebuild == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityFaceShowBinding((ConstraintLayout) rootView, btnBack, image, tvEnter,
          tvRebuild, viewBottom, viewTop);
    }
    // Reached only through a break, so id holds the failed ID; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
