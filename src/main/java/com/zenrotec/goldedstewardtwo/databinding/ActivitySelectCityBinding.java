/*
 * Binds the activity_select_city layout, a ConstraintLayout holding a cancel TextView, a
 * TabLayout, a ViewPager and two plain Views, to typed fields. inflate passes the new tree to
 * bind, which checks the five ids in field order and either builds the instance or throws naming
 * the first missing id. The TabLayout and ViewPager are only held here; nothing in this class
 * links them.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TabLayout tablayout;

  /**
   * viewLineOne and viewLineTwo are typed as plain View, so any widget under those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind with all five references non-null.
   */
  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TabLayout tablayout, @NonNull View viewLineOne, @NonNull View viewLineTwo,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tablayout = tablayout;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Expects the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivitySelectCityBinding((ConstraintLayout) rootView, cancel, tablayout,
          viewLineOne, viewLineTwo, viewpager);
    }
    // Converts the id to its package:type/entry name, so a missing viewpager is reported as
    // id/viewpager rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
