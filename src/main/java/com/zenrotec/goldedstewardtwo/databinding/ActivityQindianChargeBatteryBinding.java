/*
 * Binds R.layout.activity_qindian_charge_battery. inflate builds the tree, and bind requires a
 * GridView and a TextView, keeping them in final fields next to the root LinearLayout. A missing
 * view ends bind with a NullPointerException naming that view's resource.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityQindianChargeBatteryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewModel;

  @NonNull
  public final TextView textView10;

  private ActivityQindianChargeBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewModel, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.gridViewModel = gridViewModel;
    this.textView10 = textView10;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianChargeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianChargeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    // Attaching to the parent happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_qindian_charge_battery, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianChargeBatteryBinding bind(@NonNull View rootView) {
    int id;
    // gridView_model is checked before textView10, so when both are absent only gridView_model
    // appears in the exception message.
    missingId: {
      id = R.id.gridView_model;
      GridView gridViewModel = rootView.findViewById(id);
      if (gridViewModel == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's top element is a LinearLayout.
      return new ActivityQindianChargeBatteryBinding((LinearLayout) rootView, gridViewModel,
          textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
