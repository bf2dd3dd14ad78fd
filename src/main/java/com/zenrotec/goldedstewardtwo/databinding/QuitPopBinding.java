/*
 * Binds the quit_pop layout, rooted in a RelativeLayout, to four typed child views. Both inflate
 * overloads build the tree and hand its root to bind, which searches for cancel, line, photograph
 * and quit in that order. It returns a binding only when all four exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class QuitPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView photograph;

  @NonNull
  public final TextView quit;

  private QuitPopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView line, @NonNull TextView photograph, @NonNull TextView quit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.photograph = photograph;
    this.quit = quit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root separately keeps the layout's own root as
    // the value passed to bind; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.quit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the lookup that failed; e.g. if cancel and line are found but
    // photograph is not, the message names R.id.photograph and quit is never checked.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      // The cast limits bind to RelativeLayout roots; any other root throws ClassCastException
      // once all lookups pass.
      return new QuitPopBinding((RelativeLayout) rootView, cancel, line, photograph, quit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
