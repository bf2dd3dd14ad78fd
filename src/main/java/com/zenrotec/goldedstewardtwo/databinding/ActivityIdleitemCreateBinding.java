/*
 * Binds the activity_idleitem_create layout, a form with title, details and start and end price
 * inputs, a list, labels, area and line views and the nested title bar. Either inflate overload
 * creates the view tree and passes it to bind. bind checks every id in a fixed order, wraps the
 * include through TitleWhiteThemeBinding.bind, and creates the instance only if nothing was
 * missing. A missing id throws a NullPointerException with that id's resource name, and a root
 * that is not a ConstraintLayout fails the final cast.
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

public final class ActivityIdleitemCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  /**
   * The EditText fields give direct access to the form inputs. The binding keeps only the views,
   * never their text, so reading a value means querying the widget each time.
   */
  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final EditText etStartPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * bind sets nothing on the list, so the caller must supply an adapter and layout manager before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textEndPrice;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textStartPrice;

  /**
   * Plain View fields accept whatever widget class the layout uses under these ids, and no cast
   * can fail for them.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  private ActivityIdleitemCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etDetails, @NonNull EditText etEndPrice,
      @NonNull EditText etStartPrice, @NonNull EditText etTitle,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv,
      @NonNull TextView textConfigNumber, @NonNull TextView textEndPrice,
      @NonNull TextView textOne, @NonNull TextView textStartPrice, @NonNull View viewArea,
      @NonNull View viewAreaOne, @NonNull View viewLine, @NonNull View viewLineFour,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etDetails = etDetails;
    this.etEndPrice = etEndPrice;
    this.etStartPrice = etStartPrice;
    this.etTitle = etTitle;
    this.include = include;
    this.rv = rv;
    this.textConfigNumber = textConfigNumber;
    this.textEndPrice = textEndPrice;
    this.textOne = textOne;
    this.textStartPrice = textStartPrice;
    this.viewArea = viewArea;
    this.viewAreaOne = viewAreaOne;
    this.viewLine = viewLine;
    this.viewLineFour = viewLineFour;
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
  public static ActivityIdleitemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params are derived and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdleitemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the root is attached below only
    // when asked, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_idleitem_create, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdleitemCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The shared id variable records the lookup in progress. For example, if et_start_price is
    // absent, enter, et_details and et_end_price have already been found, the break leaves id as
    // R.id.et_start_price, and that name appears in the exception.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_end_price;
      EditText etEndPrice = rootView.findViewById(id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.et_start_price;
      EditText etStartPrice = rootView.findViewById(id);
      if (etStartPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view passed its null check, and the nested binding replaces
      // the raw view in the constructor call.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      // Assigning to a RecyclerView variable implies a cast, so a different widget class under rv
      // throws a ClassCastException instead of taking the missing-id path.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_end_price;
      TextView textEndPrice = rootView.findViewById(id);
      if (textEndPrice == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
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

      // The argument order must match the constructor's parameter order, since many arguments
      // share a type and a swap would still compile. The ConstraintLayout cast fails only after
      // all nineteen lookups succeeded.
      return new ActivityIdleitemCreateBinding((ConstraintLayout) rootView, enter, etDetails,
          etEndPrice, etStartPrice, etTitle, binding_include, rv, textConfigNumber, textEndPrice,
          textOne, textStartPrice, viewArea, viewAreaOne, viewLine, viewLineFour, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // Converts the last attempted id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
