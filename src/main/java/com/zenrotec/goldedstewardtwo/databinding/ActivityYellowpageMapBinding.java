/*
 * Binds the activity_yellowpage_map layout, whose root is a LinearLayout, and exposes a button and
 * a MapView from it. Both inflate overloads route to bind, which looks up the two ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenrotec.goldedstewardtwo.R;

public final class ActivityYellowpageMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartNavigate;

  /**
   * The binding only holds the MapView and forwards none of its lifecycle methods, so any
   * lifecycle handling the map needs falls to the caller.
   */
  @NonNull
  public final MapView mvYellowpagesMap;

  private ActivityYellowpageMapBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartNavigate, @NonNull MapView mvYellowpagesMap) {
    this.rootView = rootView;
    this.btnStartNavigate = btnStartNavigate;
    this.mvYellowpagesMap = mvYellowpagesMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowpageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowpageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView below does that and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yellowpage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowpageMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_start_navigate;
      Button btnStartNavigate = rootView.findViewById(id);
      if (btnStartNavigate == null) {
        break missingId;
      }

      id = R.id.mv_yellowpages_map;
      MapView mvYellowpagesMap = rootView.findViewById(id);
      if (mvYellowpagesMap == null) {
        break missingId;
      }

      // Casting to LinearLayout here means a layout whose root has another type fails with
      // ClassCastException, but only after both lookups have succeeded.
      return new ActivityYellowpageMapBinding((LinearLayout) rootView, btnStartNavigate,
          mvYellowpagesMap);
    }
    // id holds the constant of the failed lookup; if btn_start_navigate is missing, the map view
    // is never checked and the message ends in id/btn_start_navigate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
