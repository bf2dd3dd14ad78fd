/*
 * Binds the item_telephone layout, exposing an ImageButton and two TextViews under a LinearLayout
 * root. inflate builds the view tree, and bind resolves the three ids in the order ibtn_telephone,
 * tv_telephone, tv_title. The first absent id stops binding with a NullPointerException that
 * carries its resource name.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnTelephone;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitle;

  private ItemTelephoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtnTelephone, @NonNull TextView tvTelephone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnTelephone = ibtnTelephone;
    this.tvTelephone = tvTelephone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams at this point; the view joins parent only through the
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is set just before each findViewById, the
    // error path after the block reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.ibtn_telephone;
      ImageButton ibtnTelephone = (ImageButton) rootView.findViewById(id);
      if (ibtnTelephone == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = (TextView) rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTelephoneBinding((LinearLayout) rootView, ibtnTelephone, tvTelephone, tvTitle);
    }
    // getResourceName turns the int id into package:type/name form, for example
    // com.zenrotec.goldedstewardtwo:id/tv_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
