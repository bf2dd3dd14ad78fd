/*
 * Binds the item_order_child layout, a ConstraintLayout root with five TextViews and one
 * ImageView. Either inflate overload builds the tree and calls bind, which resolves the six
 * children by ID in field order and hands them to the private constructor. The first ID not found
 * aborts with a NullPointerException naming it.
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

public final class ItemOrderChildBinding implements ViewBinding {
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

  /**
   * Only stores references; the public fields are final, so a binding keeps pointing at the same
   * views for its whole lifetime.
   */
  private ItemOrderChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView content, @NonNull ImageView image, @NonNull TextView price,
      @NonNull TextView standard, @NonNull TextView text) {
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
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build layout params. When attachToParent is true, the root is
    // added afterwards with addView, which places it last among the parent's children.
    View root = inflater.inflate(R.layout.item_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a root of another class throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemOrderChildBinding((ConstraintLayout) rootView, amount, content, image, price,
          standard, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
