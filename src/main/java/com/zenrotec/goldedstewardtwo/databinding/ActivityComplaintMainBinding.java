/*
 * Holds typed references to the activity_complaint_main layout: a LinearLayout root and the
 * ViewPager inside it. inflate produces the root and calls bind. bind finds the pager by ID and,
 * if it is absent, throws an error naming viewpager_inspection.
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

public final class ActivityComplaintMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout activityHomeInspectionNotice;

  @NonNull
  public final ViewPager viewpagerInspection;

  private ActivityComplaintMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeInspectionNotice, @NonNull ViewPager viewpagerInspection) {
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
  public static ActivityComplaintMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself for bind; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made here: the root is taken as this field, and a root that is not a
      // LinearLayout throws ClassCastException before the pager is searched.
      LinearLayout activityHomeInspectionNotice = (LinearLayout) rootView;

      id = R.id.viewpager_inspection;
      ViewPager viewpagerInspection = rootView.findViewById(id);
      if (viewpagerInspection == null) {
        break missingId;
      }

      return new ActivityComplaintMainBinding((LinearLayout) rootView, activityHomeInspectionNotice,
          viewpagerInspection);
    }
    // Reached only when the pager lookup returned null, so id is always R.id.viewpager_inspection
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
