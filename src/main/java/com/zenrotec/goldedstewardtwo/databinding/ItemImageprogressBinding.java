/*
 * Holds direct references to the close, cover and main images, the text view and the shadow view
 * of the item_imageprogress layout, whose root is a ConstraintLayout. Callers get an instance from
 * inflate, which builds the tree and forwards it to bind, or from bind on a tree they already
 * have. bind checks each child in field order and stops at the first missing one, reporting its
 * resource name. The shadow is looked up as a plain View, so any widget type with that ID is
 * accepted.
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

public final class ItemImageprogressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewShadow;

  private ItemImageprogressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageCover, @NonNull ImageView imageMain,
      @NonNull TextView tv, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageCover = imageCover;
    this.imageMain = imageMain;
    this.tv = tv;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The optional parent only supplies layout params, and attaching
    // happens through addView so the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_imageprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemImageprogressBinding((ConstraintLayout) rootView, imageClose, imageCover,
          imageMain, tv, viewShadow);
    }
    // getResourceName gives the full name, such as com.zenrotec.goldedstewardtwo:id/image_cover,
    // so the message identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
