/*
 * Binds the load-error layout: a ConstraintLayout root containing an action text, an image and two
 * texts, with the same child ids as IncludeInternetErrorBinding. bind treats the root as
 * conLoadError, then looks up the four children in order. It builds the holder only when all are
 * found and otherwise throws with the first missing resource name.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class IncludeLoadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conLoadError;

  @NonNull
  public final TextView enterLoad;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private IncludeLoadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLoadError, @NonNull TextView enterLoad,
      @NonNull ImageView image, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.conLoadError = conLoadError;
    this.enterLoad = enterLoad;
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout conLoadError = (ConstraintLayout) rootView;

      // If enter_load and image are both absent, only enter_load is searched and the message names
      // it.
      id = R.id.enter_load;
      TextView enterLoad = rootView.findViewById(id);
      if (enterLoad == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // rootView and conLoadError refer to the same object.
      return new IncludeLoadErrorBinding((ConstraintLayout) rootView, conLoadError, enterLoad,
          image, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
