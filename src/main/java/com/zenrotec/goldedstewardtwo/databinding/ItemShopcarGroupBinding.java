/*
 * Binds the shopping-cart group item: a ConstraintLayout root holding a check image, a nested
 * RecyclerView, two text views and a divider View. The inflate overloads create the tree and pass
 * it to bind. bind resolves the five children in a fixed order and builds the binding only when
 * all exist; otherwise it throws with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemShopcarGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  /**
   * bind only locates the nested list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textReduction;

  @NonNull
  public final TextView textShop;

  /**
   * Plain View, so it carries no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemShopcarGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull RecyclerView rv, @NonNull TextView textReduction,
      @NonNull TextView textShop, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.rv = rv;
    this.textReduction = textReduction;
    this.textShop = textShop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone item with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopcar_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image_check, rv, text_reduction, text_shop, then view_line; the first null
      // skips the rest.
      id = R.id.image_check;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.rv;
      // A view with the rv id that is not a RecyclerView fails with ClassCastException here
      // instead of yielding null.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_reduction;
      TextView textReduction = rootView.findViewById(id);
      if (textReduction == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached with five non-null children; the cast needs a ConstraintLayout root.
      return new ItemShopcarGroupBinding((ConstraintLayout) rootView, imageCheck, rv, textReduction,
          textShop, viewLine);
    }
    // Example: if text_shop is absent, id was last set to R.id.text_shop, so the message ends in
    // id/text_shop even though text_reduction was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
