/*
 * Holds typed references to the views of the activity_me_publish layout: a MagicIndicator and a
 * ViewPager under a LinearLayout root. The inflate overloads create the view tree, and bind finds
 * both views by ID and then builds the holder. If either view is missing, bind throws with that
 * view's resource name.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpagerMyPublish;

  private ActivityMePublishBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewpagerMyPublish) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpagerMyPublish = viewpagerMyPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns this layout's own root rather than the
    // parent. The explicit addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_me_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each findViewById, so a break out of this block leaves the failing ID
    // in place for the error message.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager_my_publish;
      ViewPager viewpagerMyPublish = rootView.findViewById(id);
      if (viewpagerMyPublish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMePublishBinding((LinearLayout) rootView, indicator, viewpagerMyPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
