/*
 * Binds the item_myrelease layout, a ConstraintLayout root with one ImageView, eleven TextViews
 * and one plain View. inflate produces the tree, then bind walks thirteen IDs in field order. It
 * either returns a binding holding all of them or throws, naming the first ID not found.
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

public final class ItemMyreleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCertification;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textIspush;

  @NonNull
  public final TextView textPersonhouse;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textRenttype;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies bind, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View view;

  private ItemMyreleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textCertification, @NonNull TextView textDelete, @NonNull TextView textEdit,
      @NonNull TextView textInfo, @NonNull TextView textIspush, @NonNull TextView textPersonhouse,
      @NonNull TextView textRealhouse, @NonNull TextView textRent, @NonNull TextView textRenttype,
      @NonNull TextView textShare, @NonNull TextView textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.textCertification = textCertification;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textInfo = textInfo;
    this.textIspush = textIspush;
    this.textPersonhouse = textPersonhouse;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textRenttype = textRenttype;
    this.textShare = textShare;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyreleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyreleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myrelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyreleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the statements below and stop at the first null, so when several
    // views are absent only the first in this order is reported. For example, with both text_rent
    // and text_title missing, the exception names text_rent.
    missingId: {
      // R.id values are shared across all layouts of the module, so the same R.id.image is also
      // used by ItemOrderChildBinding. Each bind searches only the tree under its own rootView, so
      // those lookups do not interfere.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_certification;
      TextView textCertification = rootView.findViewById(id);
      if (textCertification == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_ispush;
      TextView textIspush = rootView.findViewById(id);
      if (textIspush == null) {
        break missingId;
      }

      id = R.id.text_personhouse;
      TextView textPersonhouse = rootView.findViewById(id);
      if (textPersonhouse == null) {
        break missingId;
      }

      id = R.id.text_realhouse;
      TextView textRealhouse = rootView.findViewById(id);
      if (textRealhouse == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_renttype;
      TextView textRenttype = rootView.findViewById(id);
      if (textRenttype == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // If several views in this tree share an ID, findViewById returns only one of them, the
      // first its traversal reaches.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of the fourteen are
      // TextViews, so swapping two would still compile but bind the wrong fields.
      return new ItemMyreleaseBinding((ConstraintLayout) rootView, image, textCertification,
          textDelete, textEdit, textInfo, textIspush, textPersonhouse, textRealhouse, textRent,
          textRenttype, textShare, textTitle, view);
    }
    // Reached only through a break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
