/*
 * Binds the activity_home_property_telephone layout, a LinearLayout root with one required
 * ListView. Both inflate methods end in bind, which returns the binding or throws a
 * NullPointerException naming the ListView's id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomePropertyTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPropertyTelephone;

  private ActivityHomePropertyTelephoneBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPropertyTelephone) {
    this.rootView = rootView;
    this.lvPropertyTelephone = lvPropertyTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePropertyTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePropertyTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_home_property_telephone, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePropertyTelephoneBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.lv_property_telephone;
      ListView lvPropertyTelephone = rootView.findViewById(id);
      if (lvPropertyTelephone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityHomePropertyTelephoneBinding((LinearLayout) rootView, lvPropertyTelephone);
    }
    // The message then ends in "id/lv_property_telephone", the ListView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
