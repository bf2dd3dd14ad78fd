/*
 * Binds the activity_home_inspection_exception layout, a LinearLayout root holding a WebView and a
 * ProgressBar, to typed fields. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the two children by id and fails with the missing view's resource name if either is
 * absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeInspectionExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * activityHomeInspectionException is the root itself, so it and rootView always refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityHomeInspectionException;

  @NonNull
  public final WebView inspectionWeb;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityHomeInspectionExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeInspectionException, @NonNull WebView inspectionWeb,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.activityHomeInspectionException = activityHomeInspectionException;
    this.inspectionWeb = inspectionWeb;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does that when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_home_inspection_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInspectionExceptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so it cannot reach the missing-view branch; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityHomeInspectionException = (LinearLayout) rootView;

      id = R.id.inspection_web;
      WebView inspectionWeb = (WebView) rootView.findViewById(id);
      if (inspectionWeb == null) {
        break missingId;
      }

      // If progressBar_loading is absent after inspection_web was found, id holds
      // progressBar_loading and its resource name goes into the exception message.
      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = (ProgressBar) rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new ActivityHomeInspectionExceptionBinding((LinearLayout) rootView,
          activityHomeInspectionException, inspectionWeb, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
