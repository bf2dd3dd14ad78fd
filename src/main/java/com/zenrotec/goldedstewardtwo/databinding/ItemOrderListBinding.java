/*
 * Binds the item_order_list layout, a ConstraintLayout root holding six TextViews, a RecyclerView
 * and a plain View. inflate creates the tree, and bind resolves all eight children by ID in field
 * order. It returns a binding only if every one exists and otherwise throws NullPointerException
 * naming the first ID not found.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout rather than
   * View, so callers get the root's own methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allprice;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewLine;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allprice,
      @NonNull TextView end, @NonNull TextView remark, @NonNull RecyclerView rv,
      @NonNull TextView shopName, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.allprice = allprice;
    this.end = end;
    this.remark = remark;
    this.rv = rv;
    this.shopName = shopName;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached root. Calling the three-argument form with
    // attachToParent true and a null parent throws at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run top to bottom and stop at the first null. With remark missing, only allprice and
    // end have been found, and id is R.id.remark when the exception is built.
    missingId: {
      id = R.id.allprice;
      TextView allprice = rootView.findViewById(id);
      if (allprice == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemOrderListBinding((ConstraintLayout) rootView, allprice, end, remark, rv,
          shopName, textOne, textTwo, viewLine);
    }
    // getResourceName maps the ID to its package:type/entry name, and the NullPointerException
    // that follows carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
