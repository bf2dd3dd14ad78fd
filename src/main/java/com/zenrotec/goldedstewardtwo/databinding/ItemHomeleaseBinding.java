/*
 * Binds the item_homelease layout: one ImageView and seven TextViews under a ConstraintLayout
 * root, held in final public fields. Both inflate overloads inflate the layout and hand its root
 * to bind, which is the only path to the private constructor. bind looks the eight ids up one
 * after another, and the labeled block lets any failed lookup jump straight to one shared error
 * path. A successful bind therefore means every field is non-null.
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

public final class ItemHomeleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCertification;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPersonhouse;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textRenttype;

  @NonNull
  public final TextView textTitle;

  private ItemHomeleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textCertification, @NonNull TextView textInfo,
      @NonNull TextView textPersonhouse, @NonNull TextView textRealhouse,
      @NonNull TextView textRent, @NonNull TextView textRenttype, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textCertification = textCertification;
    this.textInfo = textInfo;
    this.textPersonhouse = textPersonhouse;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textRenttype = textRenttype;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. parent, if
    // given, supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_homelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, if text_rent is absent, the first five lookups
    // pass, id becomes text_rent, the break skips the constructor, and the message names
    // text_rent.
    missingId: {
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

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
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

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // eight views were found.
      return new ItemHomeleaseBinding((ConstraintLayout) rootView, image, textCertification,
          textInfo, textPersonhouse, textRealhouse, textRent, textRenttype, textTitle);
    }
    // getResourceName maps the failing numeric id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
