/*
 * Holds typed references to the views of the in-app browser layout: a nested title binding, a
 * PullToRefreshScrollView, a loading ProgressBar and a WebView. inflate builds
 * R.layout.activity_browser and passes the root to bind. bind checks the four ids in order and
 * constructs the instance only when all are present. The WebView is only referenced here and is
 * not configured.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.library.PullToRefreshScrollView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the nested binding for the include view, built inside bind, rather than the raw view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final WebView wvBrowser;

  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include,
      @NonNull PullToRefreshScrollView mainActScrollview,
      @NonNull ProgressBar progressBarLoading, @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.progressBarLoading = progressBarLoading;
    this.wvBrowser = wvBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is what bind receives. The parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // include is the first lookup, so anything TitleWhiteThemeBinding.bind throws happens before
      // the scroll view, progress bar and WebView are checked.
      TitleWhiteThemeBinding bindingInclude = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      WebView wvBrowser = rootView.findViewById(id);
      if (wvBrowser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws once all four views have
      // been found.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, bindingInclude,
          mainActScrollview, progressBarLoading, wvBrowser);
    }
    // Turns the stored id into its resource name. A missing wv_browser alone yields a message
    // ending in a name of the form package:id/wv_browser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
