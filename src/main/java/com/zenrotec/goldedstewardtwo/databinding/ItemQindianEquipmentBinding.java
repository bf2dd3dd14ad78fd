/*
 * Holds the equipment item layout, whose root LinearLayout also serves as the llBack field, plus
 * two text views for equipment id and port. Each inflate overload builds the view tree and defers
 * to bind. bind casts the root, looks up the two text views, and throws with the missing view's
 * resource name if either lookup returns null.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemQindianEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvEquipmentId;

  @NonNull
  public final TextView tvEquipmentPort;

  private ItemQindianEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView tvEquipmentId,
      @NonNull TextView tvEquipmentPort) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentPort = tvEquipmentPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQindianEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQindianEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // LayoutInflater would return the parent when attaching, so addView is done here only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qindian_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQindianEquipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself carries the llBack id, so it is cast rather than searched for. A root that
      // is not a LinearLayout fails here with ClassCastException before any id lookup.
      LinearLayout llBack = (LinearLayout) rootView;

      id = R.id.tv_equipment_id;
      TextView tvEquipmentId = rootView.findViewById(id);
      if (tvEquipmentId == null) {
        break missingId;
      }

      id = R.id.tv_equipment_port;
      TextView tvEquipmentPort = rootView.findViewById(id);
      if (tvEquipmentPort == null) {
        break missingId;
      }

      return new ItemQindianEquipmentBinding((LinearLayout) rootView, llBack, tvEquipmentId,
          tvEquipmentPort);
    }
    // Only reached through a break, so id names the lookup that failed; if both views are missing
    // it names tv_equipment_id, since that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
