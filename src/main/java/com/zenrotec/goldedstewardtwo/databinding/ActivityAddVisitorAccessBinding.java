/*
 * Binds the activity_add_visitor_access layout, which has a ConstraintLayout root with text
 * inputs, a KeyboardView, many labels, plain View areas and lines, and one included sub-layout.
 * inflate creates the tree from R.layout.activity_add_visitor_access and delegates to bind. bind
 * looks up thirty-three ids in a fixed order and stops at the first one not found, throwing with
 * that id's resource name. The included view is not stored raw: it is passed to
 * TitleWhiteThemeBinding.bind and the resulting binding becomes the include field. When every
 * lookup succeeds, all public fields are non-null and final.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.inputmethodservice.KeyboardView;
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

public final class ActivityAddVisitorAccessBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as ConstraintLayout and reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as TextView, so callers work with it through TextView methods and click listeners,
   * not a Button API.
   */
  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumberPlate;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  /**
   * A nested binding object, not a View. Views of the included layout are reached through it, for
   * example as include followed by one of its own fields.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * The framework KeyboardView from android.inputmethodservice. It is required like the rest, so
   * the layout must declare a view with keyboard_view.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView textDrive;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumberPlate;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  /**
   * The four area views and eight line views are plain Views, so the binding offers only View
   * methods on them, such as visibility, background and listeners.
   */
  @NonNull
  public final View viewAreaFour;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineEight;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineSeven;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so a binding exists only after bind has found every view and built the nested include
   * binding.
   */
  private ActivityAddVisitorAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etName, @NonNull EditText etNumberPlate,
      @NonNull EditText etPhone, @NonNull EditText etReason,
      @NonNull TitleWhiteThemeBinding include, @NonNull KeyboardView keyboardView,
      @NonNull TextView textCommunity, @NonNull TextView textDrive, @NonNull TextView textName,
      @NonNull TextView textNumberPlate, @NonNull TextView textPhone, @NonNull TextView textPrompt,
      @NonNull TextView textPurpose, @NonNull TextView textReason, @NonNull TextView textTime,
      @NonNull TextView tvCommunity, @NonNull TextView tvHave, @NonNull TextView tvNo,
      @NonNull TextView tvPurpose, @NonNull TextView tvTime, @NonNull View viewAreaFour,
      @NonNull View viewAreaOne, @NonNull View viewAreaThree, @NonNull View viewAreaTwo,
      @NonNull View viewLineEight, @NonNull View viewLineFive, @NonNull View viewLineFour,
      @NonNull View viewLineOne, @NonNull View viewLineSeven, @NonNull View viewLineSix,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etName = etName;
    this.etNumberPlate = etNumberPlate;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.include = include;
    this.keyboardView = keyboardView;
    this.textCommunity = textCommunity;
    this.textDrive = textDrive;
    this.textName = textName;
    this.textNumberPlate = textNumberPlate;
    this.textPhone = textPhone;
    this.textPrompt = textPrompt;
    this.textPurpose = textPurpose;
    this.textReason = textReason;
    this.textTime = textTime;
    this.tvCommunity = tvCommunity;
    this.tvHave = tvHave;
    this.tvNo = tvNo;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
    this.viewAreaFour = viewAreaFour;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineEight = viewLineEight;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineSeven = viewLineSeven;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitorAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and the inflater does not attach.
    // The addView call below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_visitor_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitorAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null, the break leaves id naming
    // that view. For example, if the first five inputs are found but the include view is missing,
    // the sixth break fires and the message names include.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number_plate;
      EditText etNumberPlate = rootView.findViewById(id);
      if (etNumberPlate == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it only serves as the argument for the nested bind
      // below.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before keyboard_view and the later ids are checked, so anything that fails inside
      // this nested bind surfaces ahead of them. Its exceptions pass through unchanged, because
      // this method catches nothing.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.keyboard_view;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_drive;
      TextView textDrive = rootView.findViewById(id);
      if (textDrive == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number_plate;
      TextView textNumberPlate = rootView.findViewById(id);
      if (textNumberPlate == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = rootView.findViewById(id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = rootView.findViewById(id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The area and line ids are checked in alphabetical order of their names, not in the order
      // of the number words. With several missing, the one reported is the first in this order:
      // view_line_eight, for example, comes before view_line_two.
      id = R.id.view_area_four;
      View viewAreaFour = rootView.findViewById(id);
      if (viewAreaFour == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(id);
      if (viewAreaThree == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line_eight;
      View viewLineEight = rootView.findViewById(id);
      if (viewLineEight == null) {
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

      id = R.id.view_line_seven;
      View viewLineSeven = rootView.findViewById(id);
      if (viewLineSeven == null) {
        break missingId;
      }

      id = R.id.view_line_six;
      View viewLineSix = rootView.findViewById(id);
      if (viewLineSix == null) {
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

      // Reached only after all thirty-three checks pass. binding_include, not the raw include
      // view, goes into the include field.
      return new ActivityAddVisitorAccessBinding((ConstraintLayout) rootView, enter, etName,
          etNumberPlate, etPhone, etReason, binding_include, keyboardView, textCommunity, textDrive,
          textName, textNumberPlate, textPhone, textPrompt, textPurpose, textReason, textTime,
          tvCommunity, tvHave, tvNo, tvPurpose, tvTime, viewAreaFour, viewAreaOne, viewAreaThree,
          viewAreaTwo, viewLineEight, viewLineFive, viewLineFour, viewLineOne, viewLineSeven,
          viewLineSix, viewLineThree, viewLineTwo);
    }
    // Converts the saved id into its full resource name, package:id/entry, for the message.
    // Throwing keeps bind's @NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
