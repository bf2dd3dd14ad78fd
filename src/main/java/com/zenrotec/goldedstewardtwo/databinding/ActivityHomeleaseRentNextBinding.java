/*
 * Wraps the activity_homelease_rent_next layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind looks up every required id under that root, binds the
 * nested include through TitleWhiteThemeBinding, and passes everything to the private constructor.
 * A missing id stops binding with a NullPointerException naming that id, so a returned instance
 * has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeleaseRentNextBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor; bind reaches the constructor only
   * after every lookup succeeded, so no field of a built instance holds null.
   */
  @NonNull
  public final EditText etConfig;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  /**
   * Holds the result of TitleWhiteThemeBinding.bind on the view with id include, not that view
   * itself.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textConfig;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textDetailsNumber;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHomeleaseRentNextBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfig,
      @NonNull EditText etDetails, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textConfig, @NonNull TextView textConfigNumber,
      @NonNull TextView textDetails, @NonNull TextView textDetailsNumber,
      @NonNull TextView textEnter, @NonNull TextView textName, @NonNull TextView textOne,
      @NonNull TextView textPhone, @NonNull TextView textTitle, @NonNull TextView textTwo,
      @NonNull View view, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.etConfig = etConfig;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.include = include;
    this.textConfig = textConfig;
    this.textConfigNumber = textConfigNumber;
    this.textDetails = textDetails;
    this.textDetailsNumber = textDetailsNumber;
    this.textEnter = textEnter;
    this.textName = textName;
    this.textOne = textOne;
    this.textPhone = textPhone;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.view = view;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, typed as LinearLayout to satisfy
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseRentNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseRentNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted: the parent is used only to build matching
    // layout parameters, and attaching is done explicitly below so that bind receives the layout's
    // own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_homelease_rent_next, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseRentNextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Any null lookup breaks out of this labeled block past the return, leaving id set to the
    // failed id, and control falls through to the exception below.
    missingId: {
      // Ids are checked in this fixed order and only the first missing one is reported; views
      // found before it are discarded.
      id = R.id.et_config;
      EditText etConfig = rootView.findViewById(id);
      if (etConfig == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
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

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and null-checked before TitleWhiteThemeBinding.bind, so a
      // missing include is reported under its own id.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_config;
      TextView textConfig = rootView.findViewById(id);
      if (textConfig == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_details_number;
      TextView textDetailsNumber = rootView.findViewById(id);
      if (textDetailsNumber == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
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

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view_ = rootView.findViewById(id);
      if (view_ == null) {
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

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of returning a binding.
      return new ActivityHomeleaseRentNextBinding((LinearLayout) rootView, etConfig, etDetails,
          etName, etPhone, etTitle, binding_include, textConfig, textConfigNumber, textDetails,
          textDetailsNumber, textEnter, textName, textOne, textPhone, textTitle, textTwo, view_,
          viewFive, viewFour, viewThree, viewTwo);
    }
    // If et_details is absent, id still holds R.id.et_details from its last assignment, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
