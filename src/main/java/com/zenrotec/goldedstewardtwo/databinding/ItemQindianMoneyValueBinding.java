/*
 * Binds the money-value item layout: a LinearLayout root exposed again as llBack, and three text
 * views for two messages and a number. Either inflate overload builds the tree and hands it to
 * bind. bind resolves the views in a fixed order and throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemQindianMoneyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view; the layout's root is the element bound under this name.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvEquipmentMsg1;

  @NonNull
  public final TextView tvEquipmentMsg2;

  @NonNull
  public final TextView tvEquipmentNumber;

  private ItemQindianMoneyValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView tvEquipmentMsg1,
      @NonNull TextView tvEquipmentMsg2, @NonNull TextView tvEquipmentNumber) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvEquipmentMsg1 = tvEquipmentMsg1;
    this.tvEquipmentMsg2 = tvEquipmentMsg2;
    this.tvEquipmentNumber = tvEquipmentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQindianMoneyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so there are no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQindianMoneyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root. When attachToParent is true the
    // root is added here instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_qindian_money_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQindianMoneyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the llBack view. The cast fails with
      // ClassCastException if the root is some other type.
      LinearLayout llBack = (LinearLayout) rootView;

      // Lookups run msg1, msg2, then number, and the first null skips the rest.
      id = R.id.tv_equipment_msg1;
      TextView tvEquipmentMsg1 = rootView.findViewById(id);
      if (tvEquipmentMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_equipment_msg2;
      TextView tvEquipmentMsg2 = rootView.findViewById(id);
      if (tvEquipmentMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_equipment_number;
      TextView tvEquipmentNumber = rootView.findViewById(id);
      if (tvEquipmentNumber == null) {
        break missingId;
      }

      return new ItemQindianMoneyValueBinding((LinearLayout) rootView, llBack, tvEquipmentMsg1,
          tvEquipmentMsg2, tvEquipmentNumber);
    }
    // getResourceName turns the int id back into a readable package:id/entry string; for example,
    // it ends in id/tv_equipment_msg2 when only the second message view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
