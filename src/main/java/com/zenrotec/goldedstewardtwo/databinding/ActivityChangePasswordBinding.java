/*
 * Binds the change-password screen to typed fields: three EditTexts, a Button, divider views and
 * an included title bar. inflate builds the tree and calls bind, which checks eight required ids
 * in turn and throws on the first one absent, naming it. The title bar is wrapped in
 * TitleWhiteThemeBinding. llChangePsd is the root itself, cast to ConstraintLayout, so it and
 * getRoot return the same object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etChangePassword;

  @NonNull
  public final EditText etChangePasswordValid;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Nested binding for the included title bar; its children are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Same object as rootView, since bind takes it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout llChangePsd;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText etChangePassword,
      @NonNull EditText etChangePasswordValid, @NonNull EditText etOldPassword,
      @NonNull TitleWhiteThemeBinding include, @NonNull ConstraintLayout llChangePsd,
      @NonNull View viewArea, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etChangePassword = etChangePassword;
    this.etChangePasswordValid = etChangePasswordValid;
    this.etOldPassword = etOldPassword;
    this.include = include;
    this.llChangePsd = llChangePsd;
    this.viewArea = viewArea;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own top view, so the binding never wraps the
    // parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Requires a non-null parent when true, because addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_change_password;
      EditText etChangePassword = rootView.findViewById(id);
      if (etChangePassword == null) {
        break missingId;
      }

      id = R.id.et_change_password_valid;
      EditText etChangePasswordValid = rootView.findViewById(id);
      if (etChangePasswordValid == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, so only its presence is checked here; its children are left to the
      // nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      // No lookup and no id update happen here. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout llChangePsd = (ConstraintLayout) rootView;

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Built only once every lookup above has succeeded, so a caller never gets a partly filled
      // binding.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          etChangePassword, etChangePasswordValid, etOldPassword, binding_include, llChangePsd,
          viewArea, viewLineOne, viewLineTwo);
    }
    // Example: with both et_old_password and view_area missing, et_old_password is checked first
    // and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
