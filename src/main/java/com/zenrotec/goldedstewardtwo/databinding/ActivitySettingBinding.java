/*
 * Binds the activity_setting layout, a ConstraintLayout with a Barrier, many TextViews, several
 * plain Views and an included title section, to typed fields. inflate hands the new tree to bind,
 * which checks twenty-one child ids in declaration order and throws naming the first one it cannot
 * find. The include entry is the one place where bind does more than a lookup. It passes the found
 * view to TitleWhiteThemeBinding.bind and stores the nested binding, so callers reach the title's
 * views through include. Every check must pass before the constructor runs, so each view bind
 * looked up is non-null in a returned instance.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but it is looked up like
   * the other views, so its absence also aborts binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  /**
   * Holds the nested binding for the included title section, not the raw included view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textIntegral;

  /**
   * textOne through textSix are separate TextViews found by their own ids; the numbers in their
   * names imply no ordering in this code.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPass;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Read from id view_line_twp; the field name follows that id as spelled.
   */
  @NonNull
  public final View viewLineTwp;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the field
   * declarations.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textAbout, @NonNull TextView textAddress, @NonNull TextView textClear,
      @NonNull TextView textEdit, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textIntegral, @NonNull TextView textOne, @NonNull TextView textPass,
      @NonNull TextView textPrivacy, @NonNull TextView textSix, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView textWallet, @NonNull View viewArea,
      @NonNull View viewLine, @NonNull View viewLineOne, @NonNull View viewLineTwp) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enter = enter;
    this.include = include;
    this.textAbout = textAbout;
    this.textAddress = textAddress;
    this.textClear = textClear;
    this.textEdit = textEdit;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textIntegral = textIntegral;
    this.textOne = textOne;
    this.textPass = textPass;
    this.textPrivacy = textPrivacy;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textWallet = textWallet;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineTwp = viewLineTwp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attaching is explicit below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the throw below names the first id that
    // returned null.
    int id;
    missingId: {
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

      // The include tag's id is looked up on the outer tree; the nested bind runs only if that
      // view exists.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before text_about and the later ids are checked, so an exception from the nested bind
      // leaves this method before those lookups and is not caught here.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_about;
      TextView textAbout = rootView.findViewById(id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = rootView.findViewById(id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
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

      id = R.id.text_integral;
      TextView textIntegral = rootView.findViewById(id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_pass;
      TextView textPass = rootView.findViewById(id);
      if (textPass == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = rootView.findViewById(id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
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

      id = R.id.text_wallet;
      TextView textWallet = rootView.findViewById(id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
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

      id = R.id.view_line_twp;
      View viewLineTwp = rootView.findViewById(id);
      if (viewLineTwp == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivitySettingBinding((ConstraintLayout) rootView, barrier, enter,
          binding_include, textAbout, textAddress, textClear, textEdit, textFive, textFour,
          textIntegral, textOne, textPass, textPrivacy, textSix, textThree, textTwo, textWallet,
          viewArea, viewLine, viewLineOne, viewLineTwp);
    }
    // For example, if only view_line_twp is absent, every earlier check passes and the message
    // ends with the resource name id/view_line_twp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
