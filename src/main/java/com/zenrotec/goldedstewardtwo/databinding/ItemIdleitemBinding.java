/*
 * Gives typed access to the item_idleitem layout: one image and four text views under a
 * ConstraintLayout root. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each required child by ID in a fixed order and throws on the first one
 * that is absent. The resulting object only keeps references, so callers read its public fields
 * instead of searching the tree again, and getRoot returns the view to place in a list or screen.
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

public final class ItemIdleitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  private ItemIdleitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textLocal, @NonNull TextView textOne, @NonNull TextView textPrice,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textLocal = textLocal;
    this.textOne = textOne;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdleitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate always returns the layout's own root rather
    // than the parent. Passing attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_idleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdleitemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view
    // for the message below.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemIdleitemBinding((ConstraintLayout) rootView, image, textLocal, textOne,
          textPrice, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
