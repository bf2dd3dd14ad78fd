/*
 * Holds typed references to the activity_community_services layout, whose root is itself a
 * SmartRefreshLayout wrapping a RecyclerView and a TextView. The inflate methods inflate the
 * layout and pass its root to bind. bind finds both children by ID and, if either is missing,
 * throws an error naming the first one absent.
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

public final class ActivityCommunityServicesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvCommunityServices;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvCommunityServices;

  private ActivityCommunityServicesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvCommunityServices, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvCommunityServices) {
    this.rootView = rootView;
    this.lvCommunityServices = lvCommunityServices;
    this.mainActScrollview = mainActScrollview;
    this.tvCommunityServices = tvCommunityServices;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind; when attachToParent is true
    // the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_community_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv_community_services;
      RecyclerView lvCommunityServices = rootView.findViewById(id);
      if (lvCommunityServices == null) {
        break missingId;
      }

      // No lookup is made here: the root is the refresh layout, so mainActScrollview and getRoot
      // return the same object, and a root of another type fails this cast with
      // ClassCastException.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.tv_community_services;
      TextView tvCommunityServices = rootView.findViewById(id);
      if (tvCommunityServices == null) {
        break missingId;
      }

      return new ActivityCommunityServicesBinding((SmartRefreshLayout) rootView,
          lvCommunityServices, mainActScrollview, tvCommunityServices);
    }
    // If lvCommunityServices is found but tvCommunityServices is not, id is
    // R.id.tv_community_services at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
