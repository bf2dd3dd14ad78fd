/*
 * Binds the item_touraround layout, holding one ImageView and three TextViews inside a
 * ConstraintLayout root. inflate builds the views and passes the root to bind. bind checks
 * iv_weekend_image, text_man, text_price and text_title in that order. It either returns an
 * instance with all four set or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemTouraroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeekendImage;

  @NonNull
  public final TextView textMan;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  private ItemTouraroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeekendImage, @NonNull TextView textMan, @NonNull TextView textPrice,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivWeekendImage = ivWeekendImage;
    this.textMan = textMan;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouraroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouraroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps LayoutParams suited to parent while
    // making attachment optional; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_touraround, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTouraroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_weekend_image;
      ImageView ivWeekendImage = (ImageView) rootView.findViewById(id);
      if (ivWeekendImage == null) {
        break missingId;
      }

      id = R.id.text_man;
      TextView textMan = (TextView) rootView.findViewById(id);
      if (textMan == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the inflated root is of another
      // type.
      return new ItemTouraroundBinding((ConstraintLayout) rootView, ivWeekendImage, textMan,
          textPrice, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
