/*
 * Gives typed references to the views of the add-community layout: two edit fields, four text
 * views and an included title bar. Inflation of R.layout.activity_add_community leads into bind.
 * bind resolves each view by ID in a fixed order and returns a binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityAddCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvArea;

  /**
   * Reached only from bind, once every view reference has been checked as non-null.
   */
  private ActivityAddCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.include = include;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the call returns the layout root and not the
    // parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_add_community, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be present whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order et_address, et_name, include, text_one, text_three, text_two,
    // tv_area; only the first failure is reported.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root view is bound as a TitleWhiteThemeBinding and stored in place of the
      // raw View.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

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

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after all lookups succeed.
      return new ActivityAddCommunityBinding((ConstraintLayout) rootView, etAddress, etName,
          binding_include, textOne, textThree, textTwo, tvArea);
    }
    // The resource name shows the package, type and entry, e.g.
    // com.zenrotec.goldedstewardtwo:id/et_name when et_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
