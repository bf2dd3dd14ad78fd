/*
 * Collects the image, the date, preview, title and type text views, and a plain view from the
 * item_lifeinfo layout into one object with a ConstraintLayout root. inflate builds the tree from
 * that layout and forwards it to bind; bind can also wrap a tree inflated elsewhere. Lookups run
 * in field order, and the first absent ID ends binding with an exception carrying its resource
 * name. A partly bound object is therefore never returned.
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

public final class ItemLifeinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  @NonNull
  public final View view;

  private ItemLifeinfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textDate, @NonNull TextView textPreview, @NonNull TextView textTitle,
      @NonNull TextView textType, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.textDate = textDate;
    this.textPreview = textPreview;
    this.textTitle = textTitle;
    this.textType = textType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. With attachToParent true,
    // addView attaches the item instead and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lifeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_preview;
      TextView textPreview = rootView.findViewById(id);
      if (textPreview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as View, so the widget with this ID may be of any type; only its absence fails.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemLifeinfoBinding((ConstraintLayout) rootView, image, textDate, textPreview,
          textTitle, textType, view);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
