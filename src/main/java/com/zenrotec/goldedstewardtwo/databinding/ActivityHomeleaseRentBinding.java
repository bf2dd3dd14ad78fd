/*
 * Connects the views of the activity_homelease_rent layout to typed final fields, so callers can
 * use them without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required ID under that root in a fixed order. Only when every lookup succeeds
 * does it pass the results to the private constructor; the first missing ID stops the search and
 * raises an exception naming it. The resulting object only holds references to the views and keeps
 * no other state.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout {@code R.layout.activity_homelease_rent}, exposing views by
 * their view IDs.
 */
public final class ActivityHomeleaseRentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once construction succeeds, because bind never reaches
   * the constructor if any lookup returned null.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etMoney;

  /**
   * Nothing in this class configures the two RecyclerView fields; adapters and any other setup are
   * left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvRentType;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvEnter;

  /**
   * The fields typed as plain View accept whatever view class the layout uses for these IDs,
   * because findViewById's generic result is simply assigned to View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so that instances come only from bind, which checks every argument for null first;
   * the constructor just stores each reference in its matching field.
   */
  private ActivityHomeleaseRentBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constrain, @NonNull EditText etClass, @NonNull EditText etMoney,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvRentType,
      @NonNull TextView textClass, @NonNull TextView textEight, @NonNull TextView textElevator,
      @NonNull TextView textFive, @NonNull TextView textFloor, @NonNull TextView textFour,
      @NonNull TextView textNine, @NonNull TextView textOne, @NonNull TextView textOrientation,
      @NonNull TextView textSeven, @NonNull TextView textSix, @NonNull TextView textStyle,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull TextView textType,
      @NonNull TextView tvEnter, @NonNull View view, @NonNull View viewEight,
      @NonNull View viewEnd, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewNine, @NonNull View viewOne, @NonNull View viewSeven,
      @NonNull View viewSix, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constrain = constrain;
    this.etClass = etClass;
    this.etMoney = etMoney;
    this.rvImage = rvImage;
    this.rvRentType = rvRentType;
    this.textClass = textClass;
    this.textEight = textEight;
    this.textElevator = textElevator;
    this.textFive = textFive;
    this.textFloor = textFloor;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textStyle = textStyle;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textType = textType;
    this.tvEnter = tvEnter;
    this.view = view;
    this.viewEight = viewEight;
    this.viewEnd = viewEnd;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewNine = viewNine;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same view that was passed to bind, already typed as LinearLayout, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, with no parent to supply
   * layout parameters.
   */
  @NonNull
  public static ActivityHomeleaseRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the inflater build the root's layout parameters from it. Attaching by hand below
    // keeps root as the layout's own top view, rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_homelease_rent, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root and its descendants, so views elsewhere in parent are never picked
    // up.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseRentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. While the
    // block runs, id always holds the ID most recently tried, so on a break it is exactly the
    // missing one.
    missingId: {
      // Lookups run in this fixed order, so if several IDs are absent, only the first one in this
      // sequence is reported.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = rootView.findViewById(id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.et_class;
      EditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      // Example: if the layout lacked et_money, the barrier, constrain and et_class lookups would
      // succeed, id would be set to R.id.et_money, this lookup would return null, and the break
      // would lead to an exception whose message ends in id/et_money.
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_rent_type;
      RecyclerView rvRentType = rootView.findViewById(id);
      if (rvRentType == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_elevator;
      TextView textElevator = rootView.findViewById(id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = rootView.findViewById(id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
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

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_style;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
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

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      // Like every lookup here, this one would also match the root itself if the root carried this
      // ID, since findViewById checks the view it is called on before its children.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = rootView.findViewById(id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_nine;
      View viewNine = rootView.findViewById(id);
      if (viewNine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = rootView.findViewById(id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = rootView.findViewById(id);
      if (viewSix == null) {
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

      // Reached only after all 33 lookups succeed. The cast comes after them, so a root that is
      // not a LinearLayout fails with a ClassCastException only once every view has been found.
      return new ActivityHomeleaseRentBinding((LinearLayout) rootView, barrier, constrain, etClass,
          etMoney, rvImage, rvRentType, textClass, textEight, textElevator, textFive, textFloor,
          textFour, textNine, textOne, textOrientation, textSeven, textSix, textStyle, textThree,
          textTwo, textType, tvEnter, view, viewEight, viewEnd, viewFive, viewFour, viewNine,
          viewOne, viewSeven, viewSix, viewThree, viewTwo);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message identifies which view is absent; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced by
    // the compiler to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
