/*
 * Binds the item_order_confirm_child layout, a ConstraintLayout root with five TextViews and an
 * ImageView, resolved in the same ID order as ItemOrderChildBinding. inflate builds the tree and
 * bind looks up each child. bind returns a binding when all six exist and otherwise throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemOrderConfirmChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView text;

  private ItemOrderConfirmChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView content, @NonNull ImageView image,
      @NonNull TextView price, @NonNull TextView standard, @NonNull TextView text) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.image = image;
    this.price = price;
    this.standard = standard;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs. With true,
    // inflate would return parent, and bind would search the parent's whole tree and cast the
    // parent as the root.
    View root = inflater.inflate(R.layout.item_order_confirm_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id on the ID just tried. For example, if only standard is absent, amount,
    // content, image and price are found first and the message names standard.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.text;
      // A view with ID text that is not a TextView fails with ClassCastException on this
      // assignment rather than at the null check below.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemOrderConfirmChildBinding((ConstraintLayout) rootView, amount, content, image,
          price, standard, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
