/*
 * Wraps the activity_home_notification_details layout in one object that holds direct references
 * to its included title bar, a ProgressBar, four TextViews and a WebView. Both inflate methods
 * lead into bind, which also accepts a root inflated elsewhere. bind looks up every required child
 * by id, in a fixed order, and calls the private constructor only after all of them are found. A
 * failed lookup ends in a NullPointerException naming the missing id, so a returned binding never
 * holds a null field.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title bar, built in bind by handing the view found under
   * R.id.include to ActivityBrowserTitlebarBinding.bind.
   */
  @NonNull
  public final ActivityBrowserTitlebarBinding include;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationProperty;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityHomeNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityBrowserTitlebarBinding include, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView tvNotificationContent, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationProperty, @NonNull TextView tvNotificationTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.progressBarLoading = progressBarLoading;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationProperty = tvNotificationProperty;
    this.tvNotificationTitle = tvNotificationTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself; with true it
    // would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_home_notification_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNotificationDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.include;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth; the fixed order of lookups decides which id is reported when several are missing.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ActivityBrowserTitlebarBinding binding_include = ActivityBrowserTitlebarBinding.bind(include);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = rootView.findViewById(id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_property;
      TextView tvNotificationProperty = rootView.findViewById(id);
      if (tvNotificationProperty == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityHomeNotificationDetailsBinding((ConstraintLayout) rootView, binding_include,
          progressBarLoading, tvNotificationContent, tvNotificationDate, tvNotificationProperty,
          tvNotificationTitle, webView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing web view yields
    // a message ending in "id/webView" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
