/*
 * Holds typed references to the views of the activity_me_invite layout: a WebView and a loading
 * ProgressBar under a LinearLayout root. Both inflate overloads funnel into bind, which finds both
 * views by ID and builds the holder, or throws if either is absent.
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

public final class ActivityMeInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView inviteBrowser;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityMeInviteBinding(@NonNull LinearLayout rootView, @NonNull WebView inviteBrowser,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.inviteBrowser = inviteBrowser;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params. Attaching happens separately below, so a
    // null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_me_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the view being looked up, so the exception after the block names
    // whichever view was not found first.
    missingId: {
      id = R.id.invite_browser;
      WebView inviteBrowser = rootView.findViewById(id);
      if (inviteBrowser == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The root view of this layout must be a LinearLayout, or this cast fails.
      return new ActivityMeInviteBinding((LinearLayout) rootView, inviteBrowser,
          progressBarLoading);
    }
    // The numeric ID is turned back into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
