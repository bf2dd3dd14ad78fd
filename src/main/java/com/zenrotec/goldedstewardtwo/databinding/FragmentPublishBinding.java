/*
 * Binds the fragment_publish layout, whose root is a SmartRefreshLayout holding a RecyclerView and
 * a TextView. inflate builds the tree, and bind checks rv_homelease and then tv_release, throwing
 * with the resource name of the first one absent. The root is stored both as rootView and as
 * mainActScrollview, so the two fields are always the same object.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  /**
   * Bound from R.id.rv_homelease and checked first in bind, so if both children are missing, only
   * this one is named in the error.
   */
  @NonNull
  public final RecyclerView rvHomelease;

  @NonNull
  public final TextView tvRelease;

  private FragmentPublishBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rvHomelease,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rvHomelease = rvHomelease;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a SmartRefreshLayout throws
      // ClassCastException before either child is checked.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.rv_homelease;
      RecyclerView rvHomelease = rootView.findViewById(id);
      if (rvHomelease == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new FragmentPublishBinding((SmartRefreshLayout) rootView, mainActScrollview,
          rvHomelease, tvRelease);
    }
    // Reached only by a break, with id left at R.id.rv_homelease or R.id.tv_release;
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
