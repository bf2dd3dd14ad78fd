/*
 * Binds the item_contactlist layout by inflating it or taking an existing root, then looking up a
 * circular image, a phone icon and two text views by id and keeping them in the final fields of
 * one holder. Both inflate overloads end in bind, which is the only place the holder is built, and
 * getRoot returns the ConstraintLayout root.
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
import com.zenrotec.view.CircleImageView;

public final class ItemContactlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTitle;

  private ItemContactlistBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView imagePhone, @NonNull TextView textPhone, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imagePhone = imagePhone;
    this.textPhone = textPhone;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that the returned view is the layout's
    // own root, which bind needs. parent still supplies layout params, and attaching is done
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contactlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so the first lookup that returns null breaks out with
    // that id for the error message.
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemContactlistBinding((ConstraintLayout) rootView, image, imagePhone, textPhone,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
