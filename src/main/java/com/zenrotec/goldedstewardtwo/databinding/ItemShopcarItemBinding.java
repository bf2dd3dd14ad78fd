/*
 * Holds direct references to the ten child views of the item_shopcar_item layout, plus its
 * ConstraintLayout root, so callers avoid repeated view lookups. Both inflate overloads end in
 * bind, which finds each child by id and builds one immutable instance. getRoot and conMain return
 * the same ConstraintLayout. A layout lacking any required id fails inside bind with a
 * NullPointerException that names that id, so a returned binding never has a null field.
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

public final class ItemShopcarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child, so
   * anything done to conMain acts on the whole item.
   */
  @NonNull
  public final ConstraintLayout conMain;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageItemCheck;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView univalent;

  private ItemShopcarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout conMain, @NonNull TextView content, @NonNull ImageView image,
      @NonNull ImageView imageItemCheck, @NonNull ImageView imageState, @NonNull ImageView less,
      @NonNull TextView quantity, @NonNull TextView standard, @NonNull TextView text,
      @NonNull TextView univalent) {
    this.rootView = rootView;
    this.add = add;
    this.conMain = conMain;
    this.content = content;
    this.image = image;
    this.imageItemCheck = imageItemCheck;
    this.imageState = imageState;
    this.less = less;
    this.quantity = quantity;
    this.standard = standard;
    this.text = text;
    this.univalent = univalent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams that suit parent
    // without adding the view; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_shopcar_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a break leaves the block it still holds the id
    // that was not found. Lookups run in a fixed order, so if several ids are absent, only the
    // first in that order (add) is reported.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // The root itself serves as conMain; this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout conMain = (ConstraintLayout) rootView;

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_item_check;
      ImageView imageItemCheck = (ImageView) rootView.findViewById(id);
      if (imageItemCheck == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = (ImageView) rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = (ImageView) rootView.findViewById(id);
      if (less == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = (TextView) rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.univalent;
      TextView univalent = (TextView) rootView.findViewById(id);
      if (univalent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed both as rootView and as
      // conMain.
      return new ItemShopcarItemBinding((ConstraintLayout) rootView, add, conMain, content, image,
          imageItemCheck, imageState, less, quantity, standard, text, univalent);
    }
    // The message uses the full resource name, for example "com.zenrotec.goldedstewardtwo:id/add"
    // when the add view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
