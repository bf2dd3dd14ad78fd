/*
 * Holds direct references to the views of the activity_homelease_info layout, so callers can reach
 * each one without their own lookup. Both inflate overloads inflate that layout and pass its root
 * to bind, which can also be called on a view tree inflated elsewhere. bind looks up every
 * required ID in a fixed order and stops at the first one it does not find, throwing
 * NullPointerException with that ID's resource name. Only when all are found does it call the
 * private constructor. All fields are final and set once there, so a binding always points at the
 * views that existed when bind ran.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeleaseInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is typed RelativeLayout because bind casts the
   * view it is given to this type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id; because bind throws
   * before constructing when any lookup returns null, none of these fields is null in a
   * constructed binding.
   */
  @NonNull
  public final ConstraintLayout contra;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRealhouse;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textBuilding;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textHousetype;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNopush;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textProperty;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTruehouse;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textYears;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvElevator;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHousetype;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYears;

  /**
   * Fields typed as plain View expose only the View API; bind assigns them without narrowing, so
   * any widget class under that ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * This is the last lookup in bind; a view under this ID that is not a ViewPager fails there with
   * ClassCastException rather than the missing-ID NullPointerException.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * Private, so instances come only from bind. Arguments are positional and most share the type
   * TextView, so reordering parameters here or in the call in bind still compiles but wires fields
   * to the wrong views; both lists must stay in the same order.
   */
  private ActivityHomeleaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contra, @NonNull ImageView imageBack,
      @NonNull ImageView imageRealhouse, @NonNull ImageView imageShare, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scroll, @NonNull TextView textArea,
      @NonNull TextView textBuilding, @NonNull TextView textClass, @NonNull TextView textDelete,
      @NonNull TextView textEdit, @NonNull TextView textElevator, @NonNull TextView textFloor,
      @NonNull TextView textHousetype, @NonNull TextView textInfo, @NonNull TextView textNopush,
      @NonNull TextView textNumber, @NonNull TextView textOne, @NonNull TextView textOrientation,
      @NonNull TextView textProperty, @NonNull TextView textRealhouse, @NonNull TextView textRent,
      @NonNull TextView textStyle, @NonNull TextView textTitle, @NonNull TextView textTruehouse,
      @NonNull TextView textTwo, @NonNull TextView textYears, @NonNull TextView tvArea,
      @NonNull TextView tvBuilding, @NonNull TextView tvClass, @NonNull TextView tvConfig,
      @NonNull TextView tvElevator, @NonNull TextView tvFloor, @NonNull TextView tvHousetype,
      @NonNull TextView tvInfo, @NonNull TextView tvOrientation, @NonNull TextView tvPhone,
      @NonNull TextView tvProperty, @NonNull TextView tvRent, @NonNull TextView tvStyle,
      @NonNull TextView tvTitle, @NonNull TextView tvYears, @NonNull View view,
      @NonNull View viewCenter, @NonNull View viewFour, @NonNull View viewLine,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo,
      @NonNull ViewPager viewpage) {
    // These are plain assignments with no null checks; the non-null guarantee comes entirely from
    // the checks in bind.
    this.rootView = rootView;
    this.contra = contra;
    this.imageBack = imageBack;
    this.imageRealhouse = imageRealhouse;
    this.imageShare = imageShare;
    this.ll = ll;
    this.rlTitle = rlTitle;
    this.scroll = scroll;
    this.textArea = textArea;
    this.textBuilding = textBuilding;
    this.textClass = textClass;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textElevator = textElevator;
    this.textFloor = textFloor;
    this.textHousetype = textHousetype;
    this.textInfo = textInfo;
    this.textNopush = textNopush;
    this.textNumber = textNumber;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textProperty = textProperty;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textStyle = textStyle;
    this.textTitle = textTitle;
    this.textTruehouse = textTruehouse;
    this.textTwo = textTwo;
    this.textYears = textYears;
    this.tvArea = tvArea;
    this.tvBuilding = tvBuilding;
    this.tvClass = tvClass;
    this.tvConfig = tvConfig;
    this.tvElevator = tvElevator;
    this.tvFloor = tvFloor;
    this.tvHousetype = tvHousetype;
    this.tvInfo = tvInfo;
    this.tvOrientation = tvOrientation;
    this.tvPhone = tvPhone;
    this.tvProperty = tvProperty;
    this.tvRent = tvRent;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvYears = tvYears;
    this.view = view;
    this.viewCenter = viewCenter;
    this.viewFour = viewFour;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewpage = viewpage;
  }

  /**
   * Returns the same object passed to bind, narrowed to RelativeLayout, so callers can attach or
   * display the whole layout while using the public fields for its parts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is created detached, and because LayoutInflater
   * has no parent to generate layout params from, the root's XML layout attributes are not applied
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityHomeleaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used for the root's layout params even if attachToParent is false.
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityHomeleaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set would return
    // parent instead of the new root; attaching by hand below keeps root as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_homelease_info, parent, false);
    // Adding happens before bind, so if a required ID is missing, the view is already in parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout containing every required ID; lookups
   * search the root and all its descendants, so IDs may sit at any depth.
   */
  @NonNull
  public static ActivityHomeleaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block leaves it set
    // to the first missing ID, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in declaration order; if several IDs are missing, only the first in this order
      // is reported, so fixing one may reveal the next on the following run.
      id = R.id.contra;
      // findViewById infers its result type from the variable, so a view with this ID but of
      // another class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout contra = rootView.findViewById(id);
      if (contra == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_realhouse;
      ImageView imageRealhouse = rootView.findViewById(id);
      if (imageRealhouse == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_building;
      TextView textBuilding = rootView.findViewById(id);
      if (textBuilding == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_elevator;
      TextView textElevator = rootView.findViewById(id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = rootView.findViewById(id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_housetype;
      TextView textHousetype = rootView.findViewById(id);
      if (textHousetype == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_nopush;
      TextView textNopush = rootView.findViewById(id);
      if (textNopush == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      TextView textOrientation = rootView.findViewById(id);
      if (textOrientation == null) {
        break missingId;
      }

      id = R.id.text_property;
      TextView textProperty = rootView.findViewById(id);
      if (textProperty == null) {
        break missingId;
      }

      id = R.id.text_realhouse;
      TextView textRealhouse = rootView.findViewById(id);
      if (textRealhouse == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_style;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_truehouse;
      TextView textTruehouse = rootView.findViewById(id);
      if (textTruehouse == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_years;
      TextView textYears = rootView.findViewById(id);
      if (textYears == null) {
        break missingId;
      }

      // The tv_ lookups follow the text_ lookups; the order matters only for which missing ID is
      // reported first.
      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_elevator;
      TextView tvElevator = rootView.findViewById(id);
      if (tvElevator == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_housetype;
      TextView tvHousetype = rootView.findViewById(id);
      if (tvHousetype == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView happens last, so a
      // tree with all IDs under a root that is not a RelativeLayout fails with ClassCastException
      // here, not with the missing-ID error.
      return new ActivityHomeleaseInfoBinding((RelativeLayout) rootView, contra, imageBack,
          imageRealhouse, imageShare, ll, rlTitle, scroll, textArea, textBuilding, textClass,
          textDelete, textEdit, textElevator, textFloor, textHousetype, textInfo, textNopush,
          textNumber, textOne, textOrientation, textProperty, textRealhouse, textRent, textStyle,
          textTitle, textTruehouse, textTwo, textYears, tvArea, tvBuilding, tvClass, tvConfig,
          tvElevator, tvFloor, tvHousetype, tvInfo, tvOrientation, tvPhone, tvProperty, tvRent,
          tvStyle, tvTitle, tvYears, view, viewCenter, viewFour, viewLine, viewOne, viewThree,
          viewTwo, viewpage);
    }
    // Reached only through break. Example: if text_delete is absent but every earlier ID is
    // present, id equals R.id.text_delete, getResourceName returns a name of the form
    // package:id/text_delete, and the message becomes "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is created; the exception propagates unchanged through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
