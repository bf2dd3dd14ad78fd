/*
 * Holds typed references to the views of the activity_newregister layout. These are four text
 * inputs, five image views, four text views and five plain views, plus the included title section
 * wrapped as a TitleWhiteThemeBinding. Both inflate methods end in bind, which can also wrap an
 * already inflated tree. bind walks the ids in a fixed order, stops at the first one not found,
 * and reports its resource name in a NullPointerException. Only when all twenty lookups succeed
 * does it cast the root to ConstraintLayout and call the private constructor, so every public
 * field of a returned binding is non-null.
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

public final class ActivityNewregisterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the root view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAgain;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClearAccount;

  @NonNull
  public final ImageView imageClearAgain;

  @NonNull
  public final ImageView imageClearCode;

  @NonNull
  public final ImageView imageClearPass;

  /**
   * A nested binding rather than a view: the title section's own children are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only bind calls this constructor, and only once all nineteen views and the nested binding have
   * been resolved; it just copies references.
   */
  private ActivityNewregisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etAccount, @NonNull EditText etAgain, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull ImageView image, @NonNull ImageView imageClearAccount,
      @NonNull ImageView imageClearAgain, @NonNull ImageView imageClearCode,
      @NonNull ImageView imageClearPass, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView text, @NonNull TextView tvCode, @NonNull TextView tvProtocol,
      @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etAgain = etAgain;
    this.etCode = etCode;
    this.etPass = etPass;
    this.image = image;
    this.imageClearAccount = imageClearAccount;
    this.imageClearAgain = imageClearAgain;
    this.imageClearCode = imageClearCode;
    this.imageClearPass = imageClearPass;
    this.include = include;
    this.text = text;
    this.tvCode = tvCode;
    this.tvProtocol = tvProtocol;
    this.viewLineFive = viewLineFive;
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
  public static ActivityNewregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added with
    // addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_newregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewregisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so that, when a break leaves the block, it still holds
    // the id that failed; for example, a missing tv_protocol lets the first fourteen lookups pass
    // and then reports the tv_protocol entry.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The declared type is applied to whatever findViewById returns, so a layout element of a
      // different class fails here with ClassCastException, not the missing-view error.
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_again;
      EditText etAgain = rootView.findViewById(id);
      if (etAgain == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_clear_account;
      ImageView imageClearAccount = rootView.findViewById(id);
      if (imageClearAccount == null) {
        break missingId;
      }

      id = R.id.image_clear_again;
      ImageView imageClearAgain = rootView.findViewById(id);
      if (imageClearAgain == null) {
        break missingId;
      }

      id = R.id.image_clear_code;
      ImageView imageClearCode = rootView.findViewById(id);
      if (imageClearCode == null) {
        break missingId;
      }

      id = R.id.image_clear_pass;
      ImageView imageClearPass = rootView.findViewById(id);
      if (imageClearPass == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built right after the include view is found, so the nested binding's own lookups happen
      // before text, tv_code, tv_protocol and the divider views are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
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

      // The ConstraintLayout cast comes last, so a root of another class is only rejected after
      // every id was found.
      return new ActivityNewregisterBinding((ConstraintLayout) rootView, enter, etAccount, etAgain,
          etCode, etPass, image, imageClearAccount, imageClearAgain, imageClearCode, imageClearPass,
          binding_include, text, tvCode, tvProtocol, viewLineFive, viewLineFour, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // getResourceName turns the failing id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
