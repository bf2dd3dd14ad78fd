/*
 * Holds typed references to the views of the activity_info_bar_main layout: a MagicIndicator and a
 * ViewPager under a LinearLayout root. inflate creates the root and passes it to bind, which finds
 * both children by ID in order and throws NullPointerException naming the first one missing. The
 * private constructor is called only after both are found.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInfoBarMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpagerInfoBar;

  private ActivityInfoBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewpagerInfoBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpagerInfoBar = viewpagerInfoBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root rather than the parent; parent then
    // only supplies layout params, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_info_bar_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBarMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The indicator is checked before the pager, so if both are missing the error names
    // R.id.indicator.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager_info_bar;
      ViewPager viewpagerInfoBar = rootView.findViewById(id);
      if (viewpagerInfoBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type, only after both lookups
      // have succeeded.
      return new ActivityInfoBarMainBinding((LinearLayout) rootView, indicator, viewpagerInfoBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
