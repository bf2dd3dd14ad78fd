/*
 * Binds the yellow page layout, whose root is a SmartRefreshLayout holding an empty-state text and
 * a RecyclerView. The inflate overloads create the view tree and pass it to bind. bind casts the
 * root and looks up the two children by id, throwing with the resource name of the first one
 * absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class FragmentYellowpageBinding implements ViewBinding {
  @NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView orderEmpty;

  @NonNull
  public final RecyclerView xlvYellowPage;

  private FragmentYellowpageBinding(
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout mainActScrollview,
      @NonNull TextView orderEmpty, @NonNull RecyclerView xlvYellowPage) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.orderEmpty = orderEmpty;
    this.xlvYellowPage = xlvYellowPage;
  }

  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYellowpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yellowpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYellowpageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The refresh layout is the root itself, so rootView and mainActScrollview hold the same
      // object and no lookup or missing-id check applies to it. A root of another type throws
      // ClassCastException here.
      com.scwang.smartrefresh.layout.SmartRefreshLayout mainActScrollview = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      // order_empty is searched first, so if both children are absent the message names
      // order_empty.
      id = R.id.order_empty;
      TextView orderEmpty = rootView.findViewById(id);
      if (orderEmpty == null) {
        break missingId;
      }

      id = R.id.xlv_yellow_page;
      RecyclerView xlvYellowPage = rootView.findViewById(id);
      if (xlvYellowPage == null) {
        break missingId;
      }

      return new FragmentYellowpageBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          mainActScrollview, orderEmpty, xlvYellowPage);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
