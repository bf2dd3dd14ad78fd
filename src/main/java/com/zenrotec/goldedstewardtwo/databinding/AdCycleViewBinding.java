/*
 * Gives typed access to the ad_cycle_view layout: a RelativeLayout root containing a ViewPager and
 * a LinearLayout. inflate builds the tree and bind collects the children, throwing if one is
 * missing, so every field of a returned instance is set.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class AdCycleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final LinearLayout viewGroup;

  private AdCycleViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ViewPager advPager, @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.advPager = advPager;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent gives only layout parameters; with attachToParent
    // true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_cycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCycleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // adRl is the root itself, not a child, so it needs no lookup and adRl and getRoot() return
      // the same object; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout adRl = (RelativeLayout) rootView;

      id = R.id.adv_pager;
      ViewPager advPager = rootView.findViewById(id);
      if (advPager == null) {
        break missingId;
      }

      // Reached only if adv_pager was found; id now names viewGroup, so a missing viewGroup is the
      // one reported.
      id = R.id.viewGroup;
      LinearLayout viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      return new AdCycleViewBinding((RelativeLayout) rootView, adRl, advPager, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
