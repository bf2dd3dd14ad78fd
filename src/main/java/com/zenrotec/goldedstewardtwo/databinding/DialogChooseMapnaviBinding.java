/*
 * Gives typed access to the dialog_choose_mapnavi layout: a ConstraintLayout root holding three
 * TextViews named baidu, cancel and gaode plus a View named line. inflate builds the tree and bind
 * collects the four children, producing an instance only when all are present.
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

public final class DialogChooseMapnaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baidu;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gaode;

  @NonNull
  public final View line;

  private DialogChooseMapnaviBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baidu,
      @NonNull TextView cancel, @NonNull TextView gaode, @NonNull View line) {
    this.rootView = rootView;
    this.baidu = baidu;
    this.cancel = cancel;
    this.gaode = gaode;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMapnaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMapnaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_mapnavi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMapnaviBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search in the order baidu, cancel, gaode, line, so the first
    // missing view ends the block with its ID still in id; for example, a missing gaode is
    // reported even if line is missing too.
    missingId: {
      id = R.id.baidu;
      TextView baidu = rootView.findViewById(id);
      if (baidu == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gaode;
      TextView gaode = rootView.findViewById(id);
      if (gaode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogChooseMapnaviBinding((ConstraintLayout) rootView, baidu, cancel, gaode,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
