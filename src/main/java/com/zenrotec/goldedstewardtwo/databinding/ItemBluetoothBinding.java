/*
 * Binds the two text views and one plain view of layout item_bluetooth, found by id under a
 * ConstraintLayout root, to final fields. inflate creates the layout and passes its root to bind.
 * bind either returns a complete binding or throws, naming the first child it could not find.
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

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so no widget-specific methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemBluetoothBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false with a parent gives the root that parent's layout params. The addView
    // below attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks tv_name, tv_type and view_line in that order; if tv_type is missing, id ends as the
    // tv_type id and view_line is never looked up.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemBluetoothBinding((ConstraintLayout) rootView, tvName, tvType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
