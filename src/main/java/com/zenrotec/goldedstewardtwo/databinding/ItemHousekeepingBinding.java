/*
 * Holds the cost and name TextViews of the item_housekeeping layout under a LinearLayout root.
 * Either inflate overload inflates the layout and calls bind, which finds both views by id, cost
 * first. It builds the holder only if both exist; otherwise it throws, naming the missing id.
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

public final class ItemHousekeepingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHousekeepingCost;

  @NonNull
  public final TextView tvItemHousekeepingName;

  private ItemHousekeepingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHousekeepingCost, @NonNull TextView tvItemHousekeepingName) {
    this.rootView = rootView;
    this.tvItemHousekeepingCost = tvItemHousekeepingCost;
    this.tvItemHousekeepingName = tvItemHousekeepingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousekeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attaching is
    // left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_housekeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousekeepingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cost is looked up before name, so if both are absent the message names
      // tv_item_housekeeping_cost.
      id = R.id.tv_item_housekeeping_cost;
      TextView tvItemHousekeepingCost = rootView.findViewById(id);
      if (tvItemHousekeepingCost == null) {
        break missingId;
      }

      id = R.id.tv_item_housekeeping_name;
      TextView tvItemHousekeepingName = rootView.findViewById(id);
      if (tvItemHousekeepingName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHousekeepingBinding((LinearLayout) rootView, tvItemHousekeepingCost,
          tvItemHousekeepingName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
