/*
 * Wraps the view tree of the activity_order_info layout in one object whose public final fields
 * point at its required child views, so callers reach them without repeated lookups. The inflate
 * overloads build the tree from the layout resource and pass its root to bind, and bind can also
 * be called directly on a tree that already exists. bind finds each child by id in a fixed order
 * and checks each result for null. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. The view under the include id is
 * stored as a nested TitleWhiteThemeBinding rather than as a bare view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind cast
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgOrder;

  @NonNull
  public final TextView enterOne;

  @NonNull
  public final TextView enterTwo;

  @NonNull
  public final ImageView imageLocal;

  @NonNull
  public final ImageView imageLogistics;

  /**
   * A nested binding built from the view with the include id, so the title views inside it are
   * reached through that object's own fields.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView moneyAll;

  @NonNull
  public final TextView moneyOne;

  @NonNull
  public final TextView moneyThree;

  @NonNull
  public final TextView moneyTwo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textLogisticsNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private ActivityOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgOrder,
      @NonNull TextView enterOne, @NonNull TextView enterTwo, @NonNull ImageView imageLocal,
      @NonNull ImageView imageLogistics, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView moneyAll, @NonNull TextView moneyOne, @NonNull TextView moneyThree,
      @NonNull TextView moneyTwo, @NonNull RecyclerView rv, @NonNull TextView textAddress,
      @NonNull TextView textCopy, @NonNull TextView textLogistics,
      @NonNull TextView textLogisticsNumber, @NonNull TextView textOne, @NonNull TextView textOrder,
      @NonNull TextView textPerson, @NonNull TextView textPhone, @NonNull TextView textShop,
      @NonNull TextView textTime, @NonNull TextView textTwo, @NonNull TextView textType,
      @NonNull TextView tvAll, @NonNull TextView tvOne, @NonNull TextView tvOrder,
      @NonNull TextView tvThree, @NonNull TextView tvTime, @NonNull TextView tvTwo,
      @NonNull View viewArea, @NonNull View viewAreaOne, @NonNull View viewAreaTwo,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.bgOrder = bgOrder;
    this.enterOne = enterOne;
    this.enterTwo = enterTwo;
    this.imageLocal = imageLocal;
    this.imageLogistics = imageLogistics;
    this.include = include;
    this.moneyAll = moneyAll;
    this.moneyOne = moneyOne;
    this.moneyThree = moneyThree;
    this.moneyTwo = moneyTwo;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textCopy = textCopy;
    this.textLogistics = textLogistics;
    this.textLogisticsNumber = textLogisticsNumber;
    this.textOne = textOne;
    this.textOrder = textOrder;
    this.textPerson = textPerson;
    this.textPhone = textPhone;
    this.textShop = textShop;
    this.textTime = textTime;
    this.textTwo = textTwo;
    this.textType = textType;
    this.tvAll = tvAll;
    this.tvOne = tvOne;
    this.tvOrder = tvOrder;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.viewArea = viewArea;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root is attached nowhere and gets no layout params from
   * a parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create layout params matching the parent's type, while
    // attachToRoot stays false so the call returns the layout's own root rather than the parent.
    // Attaching is done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was missing.
    int id;
    // The labeled block gives an early exit: any null lookup breaks out to the throw below and
    // skips the remaining lookups, and only full success reaches the return inside the block.
    missingId: {
      // Lookups stop at the first miss, so only one missing id is reported even if several are
      // absent.
      id = R.id.bg_order;
      ImageView bgOrder = rootView.findViewById(id);
      if (bgOrder == null) {
        break missingId;
      }

      id = R.id.enter_one;
      TextView enterOne = rootView.findViewById(id);
      if (enterOne == null) {
        break missingId;
      }

      id = R.id.enter_two;
      TextView enterTwo = rootView.findViewById(id);
      if (enterTwo == null) {
        break missingId;
      }

      id = R.id.image_local;
      ImageView imageLocal = rootView.findViewById(id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.image_logistics;
      ImageView imageLogistics = rootView.findViewById(id);
      if (imageLogistics == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and passed to TitleWhiteThemeBinding.bind only after its null check;
      // any exception from that call leaves this method unchanged.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding bindingInclude = TitleWhiteThemeBinding.bind(include);

      id = R.id.money_all;
      TextView moneyAll = rootView.findViewById(id);
      if (moneyAll == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_logistics;
      TextView textLogistics = rootView.findViewById(id);
      if (textLogistics == null) {
        break missingId;
      }

      id = R.id.text_logistics_number;
      TextView textLogisticsNumber = rootView.findViewById(id);
      if (textLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_order;
      TextView textOrder = rootView.findViewById(id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.text_person;
      TextView textPerson = rootView.findViewById(id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded, and the root cast happens only here. Many
      // arguments share the TextView type, so their order must match the constructor's parameter
      // order exactly; a swap would still compile.
      return new ActivityOrderInfoBinding((ConstraintLayout) rootView, bgOrder, enterOne, enterTwo,
          imageLocal, imageLogistics, bindingInclude, moneyAll, moneyOne, moneyThree, moneyTwo, rv,
          textAddress, textCopy, textLogistics, textLogisticsNumber, textOne, textOrder, textPerson,
          textPhone, textShop, textTime, textTwo, textType, tvAll, tvOne, tvOrder, tvThree, tvTime,
          tvTwo, viewArea, viewAreaOne, viewAreaTwo, viewLineOne, viewLineTwo);
    }
    // Turns the numeric id into its full resource name, for example a name ending in
    // ":id/enter_one" when bg_order was found but enter_one was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
