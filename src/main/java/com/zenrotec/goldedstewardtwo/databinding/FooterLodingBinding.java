/*
 * Binds footer_loding, a layout whose top element is itself the inner LinearLayout, so two fields
 * refer to the same view. Either inflate overload builds the tree, and bind looks up the one
 * remaining child by id and constructs the holder.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class FooterLodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final ImageView pullRefreshCat;

  private FooterLodingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInner,
      @NonNull ImageView pullRefreshCat) {
    this.rootView = rootView;
    this.llInner = llInner;
    this.pullRefreshCat = pullRefreshCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLodingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // llInner is the root itself, not a lookup, so no id check is made for it. A root that is
      // not a LinearLayout fails with ClassCastException before any lookup happens.
      LinearLayout llInner = (LinearLayout) rootView;
      // pull_refresh_cat is the only child searched for. If it is absent, id still holds its value
      // when the block is left, and the exception names it.
      id = R.id.pull_refresh_cat;
      ImageView pullRefreshCat = rootView.findViewById(id);
      if (pullRefreshCat == null) {
        break missingId;
      }

      // rootView and llInner are the same object, passed twice so that both getRoot and the public
      // field reach it.
      return new FooterLodingBinding((LinearLayout) rootView, llInner, pullRefreshCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
