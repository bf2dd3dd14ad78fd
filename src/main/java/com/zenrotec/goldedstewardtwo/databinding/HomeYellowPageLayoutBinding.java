/*
 * Binds the home yellow page layout: a LinearLayout root with one text view, four image views and
 * four LinearLayout rows. The inflate overloads build the tree and hand it to bind, which looks up
 * nine children in their declared order and constructs the holder only once all nine are found. A
 * missing child stops the search and throws an exception naming that child's resource. A layout
 * edit that drops or renames one of these ids therefore fails on the first bind, not later when
 * the field is used.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class HomeYellowPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aaaaaa;

  @NonNull
  public final ImageView ivHomePropertyNotice;

  @NonNull
  public final ImageView ivHomePropertyNotice2;

  @NonNull
  public final ImageView ivHomePropertyNotification;

  @NonNull
  public final ImageView ivHomePropertyThumbnail;

  @NonNull
  public final LinearLayout llYellowInfobar;

  @NonNull
  public final LinearLayout llYellowPages;

  @NonNull
  public final LinearLayout llYellowRental;

  @NonNull
  public final LinearLayout llYellowService;

  /**
   * Reached only from bind, with every argument already checked non-null.
   */
  private HomeYellowPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aaaaaa,
      @NonNull ImageView ivHomePropertyNotice, @NonNull ImageView ivHomePropertyNotice2,
      @NonNull ImageView ivHomePropertyNotification, @NonNull ImageView ivHomePropertyThumbnail,
      @NonNull LinearLayout llYellowInfobar, @NonNull LinearLayout llYellowPages,
      @NonNull LinearLayout llYellowRental, @NonNull LinearLayout llYellowService) {
    this.rootView = rootView;
    this.aaaaaa = aaaaaa;
    this.ivHomePropertyNotice = ivHomePropertyNotice;
    this.ivHomePropertyNotice2 = ivHomePropertyNotice2;
    this.ivHomePropertyNotification = ivHomePropertyNotification;
    this.ivHomePropertyThumbnail = ivHomePropertyThumbnail;
    this.llYellowInfobar = llYellowInfobar;
    this.llYellowPages = llYellowPages;
    this.llYellowRental = llYellowRental;
    this.llYellowService = llYellowService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYellowPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container applies the root's layout attributes, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYellowPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation by addView rather than by the inflater. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_yellow_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYellowPageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // id is updated before every lookup, so on a break it holds the id that failed. For example,
    // if ll_yellow_infobar is missing, five views were already found, the three rows after it are
    // never searched, and the message names ll_yellow_infobar.
    missingId: {
      id = R.id.aaaaaa;
      TextView aaaaaa = rootView.findViewById(id);
      if (aaaaaa == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notice;
      ImageView ivHomePropertyNotice = rootView.findViewById(id);
      if (ivHomePropertyNotice == null) {
        break missingId;
      }

      // iv_home_property_notice and iv_home_property_notice2 are separate ids, so both must be
      // present.
      id = R.id.iv_home_property_notice2;
      ImageView ivHomePropertyNotice2 = rootView.findViewById(id);
      if (ivHomePropertyNotice2 == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notification;
      ImageView ivHomePropertyNotification = rootView.findViewById(id);
      if (ivHomePropertyNotification == null) {
        break missingId;
      }

      id = R.id.iv_home_property_thumbnail;
      ImageView ivHomePropertyThumbnail = rootView.findViewById(id);
      if (ivHomePropertyThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_yellow_infobar;
      LinearLayout llYellowInfobar = rootView.findViewById(id);
      if (llYellowInfobar == null) {
        break missingId;
      }

      id = R.id.ll_yellow_pages;
      LinearLayout llYellowPages = rootView.findViewById(id);
      if (llYellowPages == null) {
        break missingId;
      }

      id = R.id.ll_yellow_rental;
      LinearLayout llYellowRental = rootView.findViewById(id);
      if (llYellowRental == null) {
        break missingId;
      }

      id = R.id.ll_yellow_service;
      LinearLayout llYellowService = rootView.findViewById(id);
      if (llYellowService == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException.
      return new HomeYellowPageLayoutBinding((LinearLayout) rootView, aaaaaa, ivHomePropertyNotice,
          ivHomePropertyNotice2, ivHomePropertyNotification, ivHomePropertyThumbnail,
          llYellowInfobar, llYellowPages, llYellowRental, llYellowService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
