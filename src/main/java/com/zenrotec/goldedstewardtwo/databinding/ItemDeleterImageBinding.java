/*
 * Holds the two ImageViews of the item_deleter_image layout, looked up by id under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind can also be called on a view inflated elsewhere, and it throws if either image is absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemDeleterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDeleteDelete;

  @NonNull
  public final ImageView itemDeleteIv;

  private ItemDeleterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDeleteDelete, @NonNull ImageView itemDeleteIv) {
    this.rootView = rootView;
    this.itemDeleteDelete = itemDeleteDelete;
    this.itemDeleteIv = itemDeleteIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deleter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_delete_delete;
      // Lookups run in this order, so when both ids are absent the error names item_delete_delete.
      ImageView itemDeleteDelete = rootView.findViewById(id);
      if (itemDeleteDelete == null) {
        break missingId;
      }

      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = rootView.findViewById(id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      return new ItemDeleterImageBinding((ConstraintLayout) rootView, itemDeleteDelete,
          itemDeleteIv);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
