/*
 * Wraps the activity_homelease_sell layout as a set of typed, non-null view fields under a
 * LinearLayout root. inflate builds the view tree and optionally attaches it; bind then resolves
 * each required id under the root in a fixed order and calls the private constructor only when all
 * of them exist. The first id that cannot be found is turned into its resource name and thrown as
 * a NullPointerException, so a caller either gets a complete binding or none. Unlike the other
 * layouts here, this one includes a constraint Barrier and a RecyclerView among its required
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeleaseSellBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier found by id like the other views; a view with that id of a
   * different class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etMoney;

  /**
   * Only the RecyclerView instance is stored; nothing here configures it.
   */
  @NonNull
  public final RecyclerView rvImageSell;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textEleven;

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
  public final TextView textPropertytype;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView tvEnter;

  /**
   * The plain View fields are bound with the same null check as the widgets, so each of them must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewEleven;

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
  public final View viewTen;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private; bind is the sole caller and supplies 40 views that have all been checked, plus the
   * root.
   */
  private ActivityHomeleaseSellBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etClass, @NonNull EditText etMoney, @NonNull RecyclerView rvImageSell,
      @NonNull TextView textClass, @NonNull TextView textDate, @NonNull TextView textEight,
      @NonNull TextView textElevator, @NonNull TextView textEleven, @NonNull TextView textFive,
      @NonNull TextView textFloor, @NonNull TextView textFour, @NonNull TextView textNine,
      @NonNull TextView textOne, @NonNull TextView textOrientation,
      @NonNull TextView textPropertytype, @NonNull TextView textSeven, @NonNull TextView textSix,
      @NonNull TextView textStyle, @NonNull TextView textTen, @NonNull TextView textThree,
      @NonNull TextView textTwelve, @NonNull TextView textTwo, @NonNull TextView textType,
      @NonNull TextView textYear, @NonNull TextView tvEnter, @NonNull View view,
      @NonNull View viewEight, @NonNull View viewEleven, @NonNull View viewEnd,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewNine, @NonNull View viewOne,
      @NonNull View viewSeven, @NonNull View viewSix, @NonNull View viewTen,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etClass = etClass;
    this.etMoney = etMoney;
    this.rvImageSell = rvImageSell;
    this.textClass = textClass;
    this.textDate = textDate;
    this.textEight = textEight;
    this.textElevator = textElevator;
    this.textEleven = textEleven;
    this.textFive = textFive;
    this.textFloor = textFloor;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textPropertytype = textPropertytype;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textStyle = textStyle;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwelve = textTwelve;
    this.textTwo = textTwo;
    this.textType = textType;
    this.textYear = textYear;
    this.tvEnter = tvEnter;
    this.view = view;
    this.viewEight = viewEight;
    this.viewEleven = viewEleven;
    this.viewEnd = viewEnd;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewNine = viewNine;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewTen = viewTen;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root so callers can attach or display the whole tree.
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout root and
    // not the parent; the parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_homelease_sell, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand when requested; parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    // Whether or not it was attached, the root goes straight to bind, which does all lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseSellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call; id keeps the id
    // of the view that was missing.
    missingId: {
      id = R.id.barrier;
      // findViewById searches rootView and its descendants, and its generic return is cast to the
      // declared type on assignment.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_class;
      EditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.rv_image_sell;
      // Found and null-checked like any other view; no adapter or layout manager is set at this
      // point.
      RecyclerView rvImageSell = rootView.findViewById(id);
      if (rvImageSell == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      // The order of these checks decides what gets reported: if both text_year and view_two are
      // absent, text_year is reported because it is checked first, and view_two is never looked
      // up.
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

      id = R.id.text_eleven;
      TextView textEleven = rootView.findViewById(id);
      if (textEleven == null) {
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

      id = R.id.text_propertytype;
      TextView textPropertytype = rootView.findViewById(id);
      if (textPropertytype == null) {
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

      id = R.id.text_ten;
      TextView textTen = rootView.findViewById(id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      TextView textTwelve = rootView.findViewById(id);
      if (textTwelve == null) {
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

      id = R.id.text_year;
      TextView textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view;
      // The local is named view_ and passed to the constructor as the view field.
      View view_ = rootView.findViewById(id);
      if (view_ == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = rootView.findViewById(id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_eleven;
      View viewEleven = rootView.findViewById(id);
      if (viewEleven == null) {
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

      id = R.id.view_ten;
      View viewTen = rootView.findViewById(id);
      if (viewTen == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means all 40 required ids were found.
      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeleaseSellBinding((LinearLayout) rootView, barrier, etClass, etMoney,
          rvImageSell, textClass, textDate, textEight, textElevator, textEleven, textFive,
          textFloor, textFour, textNine, textOne, textOrientation, textPropertytype, textSeven,
          textSix, textStyle, textTen, textThree, textTwelve, textTwo, textType, textYear, tvEnter,
          view_, viewEight, viewEleven, viewEnd, viewFive, viewFour, viewNine, viewOne, viewSeven,
          viewSix, viewTen, viewThree, viewTwo);
    }
    // getResourceName maps the numeric id left from the failed step to its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means a layout missing any listed id fails at bind time,
    // before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
