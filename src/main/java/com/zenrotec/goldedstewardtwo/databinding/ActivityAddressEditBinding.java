/*
 * Holds typed references to the views of the address-edit layout, so callers reach them without
 * looking each one up themselves. The inflate methods build the tree from
 * R.layout.activity_address_edit and pass its root to bind. bind can also be called on a root
 * inflated elsewhere. It finds seventeen child views by id and hands them to the private
 * constructor. Each reference is final and set once, so a binding stays tied to the one tree it
 * was built from.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  @NonNull
  public final Switch aswitch;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  /**
   * Holds the binding built from the view with id include, not that view itself, so title views
   * are reached through this nested object.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is
   * non-null for the life of the object.
   */
  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView area, @NonNull Switch aswitch, @NonNull Barrier barrier,
      @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include, @NonNull EditText name,
      @NonNull EditText phone, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull View viewLine, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.aswitch = aswitch;
    this.barrier = barrier;
    this.enter = enter;
    this.include = include;
    this.name = name;
    this.phone = phone;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and stays unattached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when the caller asked to attach, because LayoutInflater would then
    // return the parent instead of the inflated root. The parent here only supplies layout params,
    // and the add is done below, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // not an EditText, the assignment throws ClassCastException rather than breaking out.
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.aswitch;
      Switch aswitch = rootView.findViewById(id);
      if (aswitch == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include view is checked for null like the others and only then wrapped. Anything
      // TitleWhiteThemeBinding.bind throws ends this method before the lookups that follow.
      TitleWhiteThemeBinding bindingInclude = TitleWhiteThemeBinding.bind(include);

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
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

      // The cast comes only after all seventeen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ActivityAddressEditBinding((ConstraintLayout) rootView, address, area, aswitch,
          barrier, enter, bindingInclude, name, phone, textFive, textFour, textOne, textThree,
          textTwo, viewLine, viewLineOne, viewLineThree, viewLineTwo);
    }
    // Only the first missing id in lookup order is reported. If area and phone were both absent,
    // id still holds R.id.area, which resolves to a name of the form package:id/area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
