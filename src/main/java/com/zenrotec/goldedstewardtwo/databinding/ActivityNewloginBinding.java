/*
 * Holds typed references to the views of the activity_newlogin layout: two text inputs, two image
 * views, four text views and two plain views under a ConstraintLayout root. The inflate methods
 * create the tree and pass its root to bind. bind looks up each id in turn and only then calls the
 * private constructor, so a returned binding never holds a null view. No included section is bound
 * here, so no nested binding is built.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityNewloginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView imageClearAccount;

  @NonNull
  public final ImageView imageClearPass;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so bind is the only way in, and bind passes each argument only after its null check.
   */
  private ActivityNewloginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etAccount, @NonNull EditText etPass, @NonNull ImageView imageClearAccount,
      @NonNull ImageView imageClearPass, @NonNull TextView text, @NonNull TextView tvForget,
      @NonNull TextView tvRegister, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etPass = etPass;
    this.imageClearAccount = imageClearAccount;
    this.imageClearPass = imageClearPass;
    this.text = text;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout parameters,
    // and the root is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewloginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in this fixed order and stop at the first absent id; with tv_forget missing, the
    // first six succeed and the exception names the tv_forget entry.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.image_clear_account;
      ImageView imageClearAccount = rootView.findViewById(id);
      if (imageClearAccount == null) {
        break missingId;
      }

      id = R.id.image_clear_pass;
      ImageView imageClearPass = rootView.findViewById(id);
      if (imageClearPass == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new ActivityNewloginBinding((ConstraintLayout) rootView, enter, etAccount, etPass,
          imageClearAccount, imageClearPass, text, tvForget, tvRegister, viewLineOne, viewLineTwo);
    }
    // getResourceName converts the last id tried into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
