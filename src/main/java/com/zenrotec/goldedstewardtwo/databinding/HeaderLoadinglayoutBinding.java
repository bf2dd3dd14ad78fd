/*
 * Inflates the header layout straight into a required parent and binds against that parent.
 * getRoot therefore returns the caller's container, not a view the layout owns, and the frame and
 * image are found under it by id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class HeaderLoadinglayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final ImageView pullToRefreshBaby;

  private HeaderLoadinglayoutBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull ImageView pullToRefreshBaby) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshBaby = pullToRefreshBaby;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional because the content has nowhere else to go; null fails here with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent, and its return value is unused because
    // bind searches from parent.
    inflater.inflate(R.layout.header_loadinglayout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLoadinglayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_baby;
      ImageView pullToRefreshBaby = rootView.findViewById(id);
      if (pullToRefreshBaby == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any container holding fl_inner and
      // pull_to_refresh_baby binds.
      return new HeaderLoadinglayoutBinding(rootView, flInner, pullToRefreshBaby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
