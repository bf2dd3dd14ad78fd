/*
 * Binds the dialog_update_layout layout, a LinearLayout root with two text views and a
 * ProgressBar, to final fields. inflate builds the tree and calls bind, which looks up the three
 * ids in order and throws on the first one missing; only then does the private constructor store
 * them. The binding sets no text or progress values itself.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final ProgressBar updateProgress;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOperation,
      @NonNull TextView tvProgressValue, @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
    this.tvProgressValue = tvProgressValue;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a given parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_operation is found but tv_progress_value is not, id holds
    // R.id.tv_progress_value at the break and update_progress is not searched for.
    missingId: {
      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogUpdateLayoutBinding((LinearLayout) rootView, tvOperation, tvProgressValue,
          updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
