/*
 * Binds a layout whose only element is a CustomTimePicker. The root and timePicker are the same
 * view, so bind does no id lookups and has no missing-view error.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.dateview.CustomTimePicker;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final CustomTimePicker rootView;

  @NonNull
  public final CustomTimePicker timePicker;

  private FragmentTimeBinding(@NonNull CustomTimePicker rootView,
      @NonNull CustomTimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public CustomTimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params to the picker, which becomes the bound root.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the picker, and a root of any other type throws ClassCastException.
    CustomTimePicker timePicker = (CustomTimePicker) rootView;

    return new FragmentTimeBinding((CustomTimePicker) rootView, timePicker);
  }
}
