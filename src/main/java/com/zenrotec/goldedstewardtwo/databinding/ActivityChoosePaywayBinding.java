/*
 * Binds the pay-way screen's fourteen TextViews and three plain divider views to typed fields.
 * inflate creates the tree and passes it to bind. bind looks up all seventeen ids one by one, in
 * alphabetical order of their names, and at the first one absent throws a NullPointerException
 * naming it. Only after every lookup succeeds is the root cast to ConstraintLayout and the binding
 * built, so a caller never receives a partly filled binding.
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

public final class ActivityChoosePaywayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textWander;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so any view class at this id is accepted; only presence matters.
   */
  @NonNull
  public final View viewDottedLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so instances come only from bind after its lookups; the arguments follow the field
   * order.
   */
  private ActivityChoosePaywayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView textDate, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textHour, @NonNull TextView textMoney, @NonNull TextView textName,
      @NonNull TextView textOne, @NonNull TextView textOrder, @NonNull TextView textPrice,
      @NonNull TextView textSix, @NonNull TextView textThree, @NonNull TextView textWander,
      @NonNull TextView title, @NonNull View viewDottedLine, @NonNull View viewLine,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.text = text;
    this.textDate = textDate;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textHour = textHour;
    this.textMoney = textMoney;
    this.textName = textName;
    this.textOne = textOne;
    this.textOrder = textOrder;
    this.textPrice = textPrice;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textWander = textWander;
    this.title = title;
    this.viewDottedLine = viewDottedLine;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePaywayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own top view; with true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_choose_payway, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaywayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.text;
      // The generic findViewById casts to TextView; a view of another class here throws
      // ClassCastException instead of breaking out.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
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

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_wander;
      TextView textWander = rootView.findViewById(id);
      if (textWander == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Declared as View, so no cast can fail at this lookup, unlike the TextView lookups above.
      id = R.id.view_dotted_line;
      View viewDottedLine = rootView.findViewById(id);
      if (viewDottedLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root cast is the last step that can fail; a root of another type throws
      // ClassCastException.
      return new ActivityChoosePaywayBinding((ConstraintLayout) rootView, text, textDate, textFive,
          textFour, textHour, textMoney, textName, textOne, textOrder, textPrice, textSix,
          textThree, textWander, title, viewDottedLine, viewLine, viewLineTwo);
    }
    // Example: with text_price and view_line both absent, text_price is checked first, so the
    // message ends with its name in package:id/text_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
