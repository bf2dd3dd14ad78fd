/*
 * Binds a layout whose root is a single TextView, exposing it both as the root and as the tv
 * field. bind needs no id lookups; it only null-checks and casts the given view.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemRecyclerPhoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout has no children.
   */
  @NonNull
  public final TextView tv;

  private ItemRecyclerPhoneBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated from item_recycler_phone have a TextView root, so bind's cast succeeds on
    // this path.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPhoneBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a message naming rootView. Without this check the cast
    // would pass null straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new ItemRecyclerPhoneBinding((TextView) rootView, tv);
  }
}
