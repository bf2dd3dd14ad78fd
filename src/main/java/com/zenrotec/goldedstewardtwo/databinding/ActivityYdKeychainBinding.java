/*
 * Binds the activity_yd_keychain layout: three editable fields, a RecyclerView, a text view named
 * enter, a set of labels, plain View line and area elements, and an included title bar wrapped in
 * TitleWhiteThemeBinding. Both inflate overloads inflate the layout and hand its root to bind.
 * bind checks twenty-seven ids one by one in a fixed order and builds the instance only after all
 * of them are found. The first absent id stops binding with a NullPointerException carrying its
 * resource name, so a partial binding is never returned.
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

public final class ActivityYdKeychainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to ConstraintLayout only at the final
   * constructor call, after all twenty-seven lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind throws ClassCastException if the view under R.id.enter is not a
   * TextView or a subclass; a Button would pass, since Button extends TextView.
   */
  @NonNull
  public final TextView enter;

  /**
   * The binding stores the EditText views, not their contents, so current input has to be read
   * from them with getText() at the time it is needed.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPurpose;

  /**
   * Wraps the included title layout; its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager, so the caller must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  /**
   * The viewArea and viewLine fields are typed as plain View, so a view of any class with these
   * ids passes bind with no type check.
   */
  @NonNull
  public final View viewAreaFive;

  @NonNull
  public final View viewAreaFour;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so instances exist only through bind, which has already resolved every argument.
   */
  private ActivityYdKeychainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPurpose,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView tvAddress, @NonNull TextView tvPurpose, @NonNull TextView tvTime,
      @NonNull View viewAreaFive, @NonNull View viewAreaFour, @NonNull View viewAreaOne,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLine,
      @NonNull View viewLineFive, @NonNull View viewLineOne, @NonNull View viewLineSix,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPurpose = etPurpose;
    this.include = include;
    this.rv = rv;
    this.text = text;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tvAddress = tvAddress;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
    this.viewAreaFive = viewAreaFive;
    this.viewAreaFour = viewAreaFour;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLine = viewLine;
    this.viewLineFive = viewLineFive;
    this.viewLineOne = viewLineOne;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityYdKeychainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdKeychainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view; addView below does the adding.
    View root = inflater.inflate(R.layout.activity_yd_keychain, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdKeychainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run top to bottom, so with et_phone and rv both missing, the message names et_phone
    // because it is checked first.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      EditText etPurpose = rootView.findViewById(id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is only handed to TitleWhiteThemeBinding.bind on the
      // next statement.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any failure inside it surfaces
      // before rv and the later ids are checked.
      TitleWhiteThemeBinding bindingInclude = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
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

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_area_five;
      View viewAreaFive = rootView.findViewById(id);
      if (viewAreaFive == null) {
        break missingId;
      }

      id = R.id.view_area_four;
      View viewAreaFour = rootView.findViewById(id);
      if (viewAreaFour == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(id);
      if (viewAreaThree == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_six;
      View viewLineSix = rootView.findViewById(id);
      if (viewLineSix == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when all twenty-seven
      // ids were found.
      return new ActivityYdKeychainBinding((ConstraintLayout) rootView, enter, etName, etPhone,
          etPurpose, bindingInclude, rv, text, textFive, textFour, textOne, textSeven, textThree,
          textTwo, tvAddress, tvPurpose, tvTime, viewAreaFive, viewAreaFour, viewAreaOne,
          viewAreaThree, viewAreaTwo, viewLine, viewLineFive, viewLineOne, viewLineSix,
          viewLineThree, viewLineTwo);
    }
    // id holds the constant from the failed lookup, and getResourceName expands it to
    // package:id/name form; a missing view_line_six yields a message ending in id/view_line_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
