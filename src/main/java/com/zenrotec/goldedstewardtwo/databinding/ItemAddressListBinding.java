/*
 * Gives typed access to the four text views and two image views of layout item_address_list.
 * inflate builds the layout with the given inflater and hands it to bind. bind resolves each child
 * once by id and throws on the first one missing; otherwise it passes all six, plus the
 * LinearLayout root, to the private constructor. The object then holds those references for the
 * caller to fill in or to attach listeners to.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvDelete;

  /**
   * Reached only from bind, after every argument was found, so all six public fields are set and
   * stay fixed for the object's lifetime.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView imageDefault, @NonNull ImageView imageEdit, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.address = address;
    this.imageDefault = imageDefault;
    this.imageEdit = imageEdit;
    this.name = name;
    this.phone = phone;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that container. addView then attaches the view when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run address, image_default, image_edit, name, phone, tv_delete. The first null
    // breaks out with id still set to that lookup, so later views are not searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.image_default;
      ImageView imageDefault = rootView.findViewById(id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new ItemAddressListBinding((LinearLayout) rootView, address, imageDefault, imageEdit,
          name, phone, tvDelete);
    }
    // For example, a tree without phone gives a message ending in id/phone, after address through
    // name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
