/*
 * Holds typed references to the views of the activity_order_confirm_much layout. These are a
 * BetterRecyclerView, twelve text views, three image views, one plain view and the included title
 * section as a nested TitleWhiteThemeBinding. The inflate methods create the tree from that layout
 * and hand its root to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A binding is built only when every
 * lookup succeeds and the root is a ConstraintLayout, so its public fields are never null.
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
import com.zenrotec.view.BetterRecyclerView;

public final class ActivityOrderConfirmMuchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the root view bind received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imageEnvelope;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageRight;

  /**
   * Stores the nested binding for the included title section, so that section's views are reached
   * as include plus its own fields.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView moneyOne;

  @NonNull
  public final TextView moneyThree;

  @NonNull
  public final TextView moneyTwo;

  @NonNull
  public final TextView price;

  /**
   * Typed as BetterRecyclerView, so the layout's rv element must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BetterRecyclerView rv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textChooseAddress;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textReceiver;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewLineOne;

  /**
   * Private so that bind, after checking every view for null, is the only caller; the constructor
   * only stores the references.
   */
  private ActivityOrderConfirmMuchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull ImageView imageEnvelope, @NonNull ImageView imageLocation,
      @NonNull ImageView imageRight, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView moneyOne, @NonNull TextView moneyThree, @NonNull TextView moneyTwo,
      @NonNull TextView price, @NonNull BetterRecyclerView rv, @NonNull TextView textAddress,
      @NonNull TextView textChooseAddress, @NonNull TextView textPhone,
      @NonNull TextView textReceiver, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.enter = enter;
    this.imageEnvelope = imageEnvelope;
    this.imageLocation = imageLocation;
    this.imageRight = imageRight;
    this.include = include;
    this.moneyOne = moneyOne;
    this.moneyThree = moneyThree;
    this.moneyTwo = moneyTwo;
    this.price = price;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textChooseAddress = textChooseAddress;
    this.textPhone = textPhone;
    this.textReceiver = textReceiver;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmMuchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attaching off, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching is done below with
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm_much, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmMuchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first missing view;
    // for example, if text_phone is absent, the eleven earlier lookups pass and the message names
    // the text_phone entry.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_envelope;
      ImageView imageEnvelope = rootView.findViewById(id);
      if (imageEnvelope == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before money_one and the later views are checked, right
      // after the include view itself is found.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.money_one;
      TextView moneyOne = rootView.findViewById(id);
      if (moneyOne == null) {
        break missingId;
      }

      id = R.id.money_three;
      TextView moneyThree = rootView.findViewById(id);
      if (moneyThree == null) {
        break missingId;
      }

      id = R.id.money_two;
      TextView moneyTwo = rootView.findViewById(id);
      if (moneyTwo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      // Like every lookup here, the result is cast to the declared type, so an element of the
      // wrong class fails with ClassCastException rather than the missing-view error.
      BetterRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_choose_address;
      TextView textChooseAddress = rootView.findViewById(id);
      if (textChooseAddress == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = rootView.findViewById(id);
      if (textReceiver == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eighteen lookups pass, so a root of another
      // class is rejected last.
      return new ActivityOrderConfirmMuchBinding((ConstraintLayout) rootView, enter, imageEnvelope,
          imageLocation, imageRight, binding_include, moneyOne, moneyThree, moneyTwo, price, rv,
          textAddress, textChooseAddress, textPhone, textReceiver, tvOne, tvThree, tvTwo,
          viewLineOne);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
