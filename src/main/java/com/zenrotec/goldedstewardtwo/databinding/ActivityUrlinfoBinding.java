/*
 * Binds layout activity_urlinfo to typed fields: the nested title binding, a WebView, a
 * ProgressBar and a plain View. inflate creates the tree and passes its root to bind. bind finds
 * each id in turn and either builds the binding or throws, naming the first id it could not find.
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

public final class ActivityUrlinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final WebView loadUrl;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final View view;

  private ActivityUrlinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull WebView loadUrl,
      @NonNull ProgressBar progressBarLoading, @NonNull View view) {
    this.rootView = rootView;
    this.include = include;
    this.loadUrl = loadUrl;
    this.progressBarLoading = progressBarLoading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; parent only supplies
    // layout params, and addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_urlinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlinfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The title binding is created before loadUrl is looked up; if it fails, its own exception
      // escapes, not the message below.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.loadUrl;
      WebView loadUrl = rootView.findViewById(id);
      if (loadUrl == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups passed.
      return new ActivityUrlinfoBinding((ConstraintLayout) rootView, binding_include, loadUrl,
          progressBarLoading, view);
    }
    // id holds the last id tried, which is the missing one; if progressBar_loading is absent, the
    // message ends with its resource name "package:id/progressBar_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
