/*
 * Holds typed references to the item_payment_main_title layout: its ConstraintLayout root, an
 * ImageView, a CheckBox, two TextViews and two plain Views. bind finds these six children by ID
 * and builds the instance only when all of them exist. The inflate overloads create the tree from
 * the layout and pass it to bind, first adding the root to a given parent when asked.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemPaymentMainTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The view under R.id.radio_money must be a CheckBox or a subclass of it, because bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final CheckBox radioMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  private ItemPaymentMainTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull CheckBox radioMoney, @NonNull TextView tvMoney, @NonNull TextView tvMonth,
      @NonNull View viewArea, @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.radioMoney = radioMoney;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root that gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMainTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The generic findViewById result is cast to CheckBox on assignment. So a layout that puts
      // another widget under radio_money throws ClassCastException here, not the missing-view
      // NullPointerException.
      id = R.id.radio_money;
      CheckBox radioMoney = rootView.findViewById(id);
      if (radioMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPaymentMainTitleBinding((ConstraintLayout) rootView, img, radioMoney, tvMoney,
          tvMonth, viewArea, viewLine);
    }
    // This is reached only by a break, and id still holds the ID of the lookup that returned null.
    // For example, it is R.id.view_area when img, radio_money, tv_money and tv_month exist but
    // view_area does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
