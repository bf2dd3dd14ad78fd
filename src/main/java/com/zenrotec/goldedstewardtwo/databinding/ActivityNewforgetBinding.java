/*
 * Holds typed references to the views of the activity_newforget layout, so callers can reach them
 * without doing their own lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind can also wrap a tree that was inflated elsewhere. It resolves every listed id in a
 * fixed order and only then calls the private constructor, so a returned binding has no null
 * fields. The root must be a ConstraintLayout. The included title section is wrapped in its own
 * TitleWhiteThemeBinding instead of being kept as a raw view.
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

public final class ActivityNewforgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor; it is the same object that
   * bind received, cast to ConstraintLayout.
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
  public final ImageView imageClearAccount;

  @NonNull
  public final ImageView imageClearAgain;

  @NonNull
  public final ImageView imageClearCode;

  @NonNull
  public final ImageView imageClearPass;

  /**
   * Holds the binding for the included title section, not the included view itself, so that
   * section's children are reached through this nested object.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView tvCode;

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
   * Private so instances come only from bind, which passes each argument after its null check; the
   * constructor itself checks nothing and only stores references.
   */
  private ActivityNewforgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etAccount, @NonNull EditText etAgain, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull ImageView imageClearAccount,
      @NonNull ImageView imageClearAgain, @NonNull ImageView imageClearCode,
      @NonNull ImageView imageClearPass, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView tvCode, @NonNull View viewLineFive, @NonNull View viewLineFour,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etAgain = etAgain;
    this.etCode = etCode;
    this.etPass = etPass;
    this.imageClearAccount = imageClearAccount;
    this.imageClearAgain = imageClearAgain;
    this.imageClearCode = imageClearCode;
    this.imageClearPass = imageClearPass;
    this.include = include;
    this.tvCode = tvCode;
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
  public static ActivityNewforgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewforgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters for the root, but
    // attaching is left false and done by hand below; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_newforget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewforgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before searching, so after a break id names exactly the first missing
    // view; for example, if et_code is absent, enter, et_account and et_again pass, id ends as
    // R.id.et_code and the message names the et_code entry.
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
      // The nested binding is built as soon as the include view is found, before tv_code and the
      // five divider views are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      // This cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every id was found.
      return new ActivityNewforgetBinding((ConstraintLayout) rootView, enter, etAccount, etAgain,
          etCode, etPass, imageClearAccount, imageClearAgain, imageClearCode, imageClearPass,
          binding_include, tvCode, viewLineFive, viewLineFour, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
