/*
 * Binds the dialog_class layout, a RelativeLayout holding two text views, a RecyclerWheelPicker
 * and one plain view, to final fields. inflate builds the tree and calls bind, which finds each
 * child by id in a fixed order and throws on the first one absent. Only after all four are found
 * does the private constructor store them, so no field is ever null.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.WheelRecyclerView.RecyclerWheelPicker;

public final class DialogClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerWheelPicker dialogClassRv;

  @NonNull
  public final TextView enter;

  @NonNull
  public final View view;

  private DialogClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerWheelPicker dialogClassRv, @NonNull TextView enter, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogClassRv = dialogClassRv;
    this.enter = enter;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is left to the flag below, so the
    // result is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_class, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if cancel is found but dialog_class_rv is not, the break leaves id at
    // R.id.dialog_class_rv, and the enter and view lookups never run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_class_rv;
      RecyclerWheelPicker dialogClassRv = rootView.findViewById(id);
      if (dialogClassRv == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, or a ClassCastException is thrown.
      return new DialogClassBinding((RelativeLayout) rootView, cancel, dialogClassRv, enter, view);
    }
    // The id's resource name, rather than its integer value, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
