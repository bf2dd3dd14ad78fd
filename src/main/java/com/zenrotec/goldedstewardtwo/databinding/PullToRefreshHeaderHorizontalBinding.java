/*
 * Binds the views that the pull_to_refresh_header_horizontal layout adds straight into an existing
 * container, since its top level is a merge tag with no root view of its own. inflate places the
 * layout's children into the given parent and then binds parent itself, so getRoot returns that
 * container rather than a newly created view. bind needs fl_inner, pull_to_refresh_image and
 * pull_to_refresh_progress somewhere under the given view and throws a NullPointerException naming
 * the first absent id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding for {@link View} instances included using the {@code <merge>} tag.
 */
public final class PullToRefreshHeaderHorizontalBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's container, not a view
   * the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  private PullToRefreshHeaderHorizontalBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent is rejected up front
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to the given root, so they land in parent;
    // the returned view is not needed because bind runs on parent directly.
    inflater.inflate(R.layout.pull_to_refresh_header_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // As in the other bindings, id holds the last id tried, so a break here reports exactly the
    // first view that was not found.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = rootView.findViewById(id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as root as long as the three ids resolve beneath
      // it.
      return new PullToRefreshHeaderHorizontalBinding(rootView, flInner, pullToRefreshImage,
          pullToRefreshProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
