/*
 * Binds layout item_choose_merchant: two image views, three text views and the ConstraintLayout
 * root, which is also exposed as the con field. inflate creates the layout and calls bind. bind
 * finds each child by id in order and throws, naming the first one missing; otherwise it builds a
 * binding with every field set.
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

public final class ItemChooseMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Same object as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  private ItemChooseMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ConstraintLayout con, @NonNull ImageView image,
      @NonNull TextView textPrice, @NonNull TextView textStatus, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.con = con;
    this.image = image;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false plus an explicit addView keeps the returned root this layout's own;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is check_box, then the root cast, then image, text_price, text_status and
    // text_title; id is set before each lookup, so a break reports that view.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if image or a text view is also missing. No null check is
      // needed because rootView is the argument itself.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemChooseMerchantBinding((ConstraintLayout) rootView, checkBox, con, image,
          textPrice, textStatus, textTitle);
    }
    // If text_status is absent, check_box through text_price succeed and the message ends in
    // id/text_status; text_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
