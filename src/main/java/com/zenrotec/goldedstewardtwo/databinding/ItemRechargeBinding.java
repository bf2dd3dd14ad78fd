/*
 * Binds the recharge item layout, a ConstraintLayout root with price, time and title text views.
 * The inflate overloads build the view tree and route it to bind. bind finds each text view among
 * the root's descendants and throws with the resource name of the first one it cannot find.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the
 * views it was built with.
 */
public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater's flag, so bind always receives the
    // item root, not the parent; this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order price, time, title; with both time and title missing, the
      // error names time.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ItemRechargeBinding((ConstraintLayout) rootView, price, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
