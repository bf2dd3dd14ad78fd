/*
 * Binds fragment_date, a layout consisting solely of a CustomDatePicker, so the root itself is
 * exposed both through getRoot and as the datePicker field.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.dateview.CustomDatePicker;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final CustomDatePicker rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  private FragmentDateBinding(@NonNull CustomDatePicker rootView,
      @NonNull CustomDatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public CustomDatePicker getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached picker; the caller decides where it goes.
   */
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the picker is the root; a root of any other type throws
    // ClassCastException here.
    CustomDatePicker datePicker = (CustomDatePicker) rootView;

    return new FragmentDateBinding((CustomDatePicker) rootView, datePicker);
  }
}
