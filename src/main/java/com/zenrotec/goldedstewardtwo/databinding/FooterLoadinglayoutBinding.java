/*
 * Binds the footer_loadinglayout resource, whose views are added straight into a caller-supplied
 * parent. That is why inflate needs a parent and always attaches to it, and why bind then searches
 * that parent, which becomes the binding's root.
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

public final class FooterLoadinglayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final ImageView pullToRefreshCat;

  private FooterLoadinglayoutBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull ImageView pullToRefreshCat) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshCat = pullToRefreshCat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated content is attached to the parent
   * it is given.
   */
  @NonNull
  public static FooterLoadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // afterwards search parent itself.
    inflater.inflate(R.layout.footer_loadinglayout, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterLoadinglayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Both children are found by id under rootView. The first null lookup exits with id naming
    // that view, and the exception below reports it.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_cat;
      ImageView pullToRefreshCat = rootView.findViewById(id);
      if (pullToRefreshCat == null) {
        break missingId;
      }

      // rootView is stored without a cast, since here it is whatever parent received the inflated
      // content.
      return new FooterLoadinglayoutBinding(rootView, flInner, pullToRefreshCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
