/*
 * Binds the item_order_confirm layout, a ConstraintLayout root with TextViews, an EditText, a
 * RecyclerView and two plain Views. inflate creates the tree, and bind resolves the eight children
 * by ID in field order. It returns a binding only when all are present and otherwise throws
 * NullPointerException with the missing ID's name. Only references are held; the RecyclerView is
 * given no adapter or layout manager here.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delivery;

  /**
   * Declared as EditText, so bind requires the view with ID message to be an EditText or a
   * subclass; a plain TextView with that ID throws ClassCastException in bind.
   */
  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Plain View fields accept a view of any class with the matching ID; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineFive;

  private ItemOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delivery,
      @NonNull EditText message, @NonNull RecyclerView rv, @NonNull TextView shopName,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull View viewAreaTwo,
      @NonNull View viewLineFive) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.message = message;
    this.rv = rv;
    this.shopName = shopName;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineFive = viewLineFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its XML layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delivery;
      TextView delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rv;
      // R.id.rv is one integer for every layout that uses that name. This lookup finds this
      // layout's RecyclerView because the search is confined to rootView and its descendants.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      return new ItemOrderConfirmBinding((ConstraintLayout) rootView, delivery, message, rv,
          shopName, textThree, textTwo, viewAreaTwo, viewLineFive);
    }
    // id is left set by the last assignment before the break, so this names the lookup that
    // failed. For example, it names R.id.text_two when delivery through text_three were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
