/*
 * Gives typed access to the dialog_back layout: a LinearLayout root with a View named line and
 * three TextViews. inflate builds the tree and bind looks the four children up in a fixed order.
 * It returns an instance only when all four exist, so its fields are never null.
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

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView logOffCancel;

  @NonNull
  public final TextView logOffConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogBackBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView logOffCancel, @NonNull TextView logOffConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line = line;
    this.logOffCancel = logOffCancel;
    this.logOffConfirm = logOffConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; adding is done below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order line, log_off_cancel, log_off_confirm, tv_dialog_title, and id is
    // updated before each. If both confirm and title are absent, the break after confirm leaves id
    // at R.id.log_off_confirm, so only that one is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.log_off_cancel;
      TextView logOffCancel = rootView.findViewById(id);
      if (logOffCancel == null) {
        break missingId;
      }

      id = R.id.log_off_confirm;
      TextView logOffConfirm = rootView.findViewById(id);
      if (logOffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new DialogBackBinding((LinearLayout) rootView, line, logOffCancel, logOffConfirm,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
