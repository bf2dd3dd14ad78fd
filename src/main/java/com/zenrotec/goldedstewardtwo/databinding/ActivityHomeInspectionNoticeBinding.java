/*
 * Binds the activity_home_inspection_notice layout, whose LinearLayout root contains a ViewPager,
 * to typed fields. Inflation through either inflate overload ends in bind, which resolves the
 * pager by id and builds the holder.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeInspectionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so the layout's root is reachable
   * under either name.
   */
  @NonNull
  public final LinearLayout activityHomeInspectionNotice;

  @NonNull
  public final ViewPager viewpagerInspection;

  private ActivityHomeInspectionNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeInspectionNotice,
      @NonNull ViewPager viewpagerInspection) {
    this.rootView = rootView;
    this.activityHomeInspectionNotice = activityHomeInspectionNotice;
    this.viewpagerInspection = viewpagerInspection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInspectionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInspectionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; addView attaches when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_inspection_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInspectionNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so id is first set for the pager and is always assigned before
      // the break can run.
      LinearLayout activityHomeInspectionNotice = (LinearLayout) rootView;

      id = R.id.viewpager_inspection;
      ViewPager viewpagerInspection = (ViewPager) rootView.findViewById(id);
      if (viewpagerInspection == null) {
        break missingId;
      }

      return new ActivityHomeInspectionNoticeBinding((LinearLayout) rootView,
          activityHomeInspectionNotice, viewpagerInspection);
    }
    // Only viewpager_inspection can be missing, so this message always names it, in a form such as
    // package:id/viewpager_inspection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
