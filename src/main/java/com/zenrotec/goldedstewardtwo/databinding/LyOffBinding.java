/*
 * Binds the ly_off layout: a LinearLayout root holding a title, cancel and confirm text views, and
 * a plain View with id line. Callers go through inflate or bind. inflate hands off to bind after
 * inflating, and bind resolves all four children or throws naming the missing one.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.ly_off.
 */
public final class LyOffBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView logOffCancel;

  @NonNull
  public final TextView logOffConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private LyOffBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView logOffCancel, @NonNull TextView logOffConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line = line;
    this.logOffCancel = logOffCancel;
    this.logOffConfirm = logOffConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ly_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyOffBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast assumes the layout's root is a LinearLayout. A bound view of any other type fails
      // here with ClassCastException.
      return new LyOffBinding((LinearLayout) rootView, line, logOffCancel, logOffConfirm,
          tvDialogTitle);
    }
    // Reached only through a break, when one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
