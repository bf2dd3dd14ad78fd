/*
 * Binds the internet-error layout, a ConstraintLayout holding an action text, an image and two
 * texts. bind uses the root itself as conInternetError, then finds the four children by id and
 * throws with the first missing resource name. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the view.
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

public final class IncludeInternetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conInternetError;

  @NonNull
  public final TextView enterLoad;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private IncludeInternetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conInternetError, @NonNull TextView enterLoad,
      @NonNull ImageView image, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.conInternetError = conInternetError;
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
  public static IncludeInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_internet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInternetErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The container field is the root, so rootView and conInternetError are one object. A root
      // that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout conInternetError = (ConstraintLayout) rootView;

      // These four ids are the same ones IncludeLoadErrorBinding looks up. findViewById searches
      // only under this root, so each holder gets the copies in its own tree.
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

      // The root is passed twice, once as the private root and once as the public container field.
      return new IncludeInternetErrorBinding((ConstraintLayout) rootView, conInternetError,
          enterLoad, image, textOne, textTwo);
    }
    // Runs only after a break, with id naming the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
