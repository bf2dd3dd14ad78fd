/*
 * Binds a layout with a ConstraintLayout root, three text views and one view of unspecified type.
 * Each inflate overload passes the new tree to bind. bind finds the four children by id in order
 * and builds the holder, or throws naming the first id it could not find.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class HomeinspectorItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so item_delete may be any widget type in the layout without a cast
   * failing.
   */
  @NonNull
  public final View itemDelete;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemWorker;

  private HomeinspectorItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDelete, @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull TextView itemWorker) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemWorker = itemWorker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeinspectorItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeinspectorItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to addView; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.homeinspector_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeinspectorItemNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // item_delete is checked first, so if every child is absent the message names item_delete.
      id = R.id.item_delete;
      View itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_worker;
      TextView itemWorker = rootView.findViewById(id);
      if (itemWorker == null) {
        break missingId;
      }

      // Only the root is cast; it must be a ConstraintLayout or ClassCastException is thrown.
      return new HomeinspectorItemNormalBinding((ConstraintLayout) rootView, itemDelete, itemName,
          itemPhone, itemWorker);
    }
    // The id read here is the one set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
