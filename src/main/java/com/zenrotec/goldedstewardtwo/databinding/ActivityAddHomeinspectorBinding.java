/*
 * Binds the activity_add_homeinspector layout's views to final fields through the usual chain: an
 * inflate overload builds the tree, bind checks each required id in order, and the private
 * constructor stores the results. bind looks up the include view first and wraps it in a
 * TitleWhiteThemeBinding before the other lookups run. Any absent id aborts binding with a
 * NullPointerException naming that resource, so no field is ever null.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.HWEditText;

/**
 * Holds every view of the add-homeinspector layout that carries an id. The name and phone inputs
 * use the HWEditText type from com.zenrotec.view.
 */
public final class ActivityAddHomeinspectorBinding {
  /**
   * The root that bind cast and searched, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * The view under name_et must be an HWEditText; the typed lookup in bind fails with
   * ClassCastException otherwise, and the same holds for phoneEt.
   */
  @NonNull
  public final HWEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final HWEditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RadioButton rbDeveloper;

  @NonNull
  public final RadioButton rbProperty;

  @NonNull
  public final RadioGroup unitRadiogroup;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private and assignment-only; bind has already verified every argument before calling it.
   */
  private ActivityAddHomeinspectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull HWEditText nameEt,
      @NonNull TextView nameTv, @NonNull HWEditText phoneEt, @NonNull TextView phoneTv,
      @NonNull RadioButton rbDeveloper, @NonNull RadioButton rbProperty,
      @NonNull RadioGroup unitRadiogroup, @NonNull TextView unitTv, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.include = include;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.rbDeveloper = rbDeveloper;
    this.rbProperty = rbProperty;
    this.unitRadiogroup = unitRadiogroup;
    this.unitTv = unitTv;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHomeinspectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHomeinspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root, which bind
    // expects; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_homeinspector, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHomeinspectorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still names the view that was not found.
    int id;
    // The throw below is reached only by a break from this block; when every view is found, the
    // method returns from inside it.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.name_et;
      HWEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      HWEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rb_developer;
      RadioButton rbDeveloper = rootView.findViewById(id);
      if (rbDeveloper == null) {
        break missingId;
      }

      id = R.id.rb_property;
      RadioButton rbProperty = rootView.findViewById(id);
      if (rbProperty == null) {
        break missingId;
      }

      id = R.id.unit_radiogroup;
      RadioGroup unitRadiogroup = rootView.findViewById(id);
      if (unitRadiogroup == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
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

      // A root that is not a ConstraintLayout fails this cast even after every lookup has
      // succeeded.
      return new ActivityAddHomeinspectorBinding((ConstraintLayout) rootView, binding_include,
          nameEt, nameTv, phoneEt, phoneTv, rbDeveloper, rbProperty, unitRadiogroup, unitTv,
          viewOne, viewThree, viewTwo);
    }
    // Reports the first missing id by its resource name. For example, if include is found but
    // name_et is not, id holds R.id.name_et and the message names it, whatever else may also be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
