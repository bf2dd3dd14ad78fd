/*
 * Exposes the views of the activity_idleitem_info layout: delete, edit and enter text views, text
 * fields for title, name, time, place, prices and details, a list, several area and line views and
 * the nested title bar. The inflate overloads create the view tree and pass it to bind. bind
 * fetches each id in order, stopping at the first absent one with an exception naming it. Only
 * when every lookup succeeds and the root is a ConstraintLayout is an instance built, with all
 * fields non-null.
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

public final class ActivityIdleitemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * delete, edit and enter are plain TextViews. The binding attaches no click handling to them, so
   * any listener must be set by the caller.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView enter;

  /**
   * Holds the title layout's own binding, created from the included view during bind.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Only the reference is stored; adapter and layout manager are never set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textEndPrice;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textStartPrice;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineGreen;

  private ActivityIdleitemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView enter,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv,
      @NonNull TextView textDetails, @NonNull TextView textEndPrice,
      @NonNull TextView textLocal, @NonNull TextView textName, @NonNull TextView textOne,
      @NonNull TextView textStartPrice, @NonNull TextView textThree, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull View viewArea, @NonNull View viewAreaTwo,
      @NonNull View viewLine, @NonNull View viewLineGreen) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.enter = enter;
    this.include = include;
    this.rv = rv;
    this.textDetails = textDetails;
    this.textEndPrice = textEndPrice;
    this.textLocal = textLocal;
    this.textName = textName;
    this.textOne = textOne;
    this.textStartPrice = textStartPrice;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewArea = viewArea;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLine = viewLine;
    this.viewLineGreen = viewLineGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdleitemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdleitemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is always the layout root. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_idleitem_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdleitemInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in the order the fields are declared. view_line_green is checked last, so a
    // layout missing only it still performs seventeen lookups and builds the title binding before
    // id is left at R.id.view_line_green and the error is thrown.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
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
      // Reached only with a non-null include view, and the wrapped binding goes to the constructor
      // in its place.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_end_price;
      TextView textEndPrice = rootView.findViewById(id);
      if (textEndPrice == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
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

      id = R.id.text_start_price;
      TextView textStartPrice = rootView.findViewById(id);
      if (textStartPrice == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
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

      id = R.id.view_line_green;
      View viewLineGreen = rootView.findViewById(id);
      if (viewLineGreen == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so their order must follow the constructor
      // exactly, or fields would silently point at the wrong views. The cast rejects any root that
      // is not a ConstraintLayout.
      return new ActivityIdleitemInfoBinding((ConstraintLayout) rootView, delete, edit, enter,
          binding_include, rv, textDetails, textEndPrice, textLocal, textName, textOne,
          textStartPrice, textThree, textTime, textTitle, viewArea, viewAreaTwo, viewLine,
          viewLineGreen);
    }
    // The message uses the resource name looked up from id, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
