/*
 * Binds the views of the R.layout.activity_payment_fareinfo layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up each required view by id in a fixed
 * order and passes all of them to the private constructor. The fields cover seven EditText inputs,
 * several TextViews, a RadioGroup, two RadioButtons, plain Views, a Barrier and a nested
 * TitleWhiteThemeBinding for the included title. Every lookup must succeed: if any listed id is
 * absent, bind throws a NullPointerException naming that id instead of returning a binding with
 * null fields.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Holds view references only: each field is final and set once by the private constructor, so a
 * binding always points at the views found when bind ran.
 */
public final class ActivityPaymentFareinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTax;

  /**
   * Holds the binding of the included title layout rather than the raw view. bind wraps the view
   * found under R.id.include with TitleWhiteThemeBinding.bind, so the title's own views are
   * reached through this field.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RadioButton radioButtonCompany;

  @NonNull
  public final RadioButton radioButtonPerson;

  @NonNull
  public final RadioGroup rgFareType;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTax;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so bind is the only way to build an instance. Eleven parameters are TextViews and ten
   * are plain Views, so the argument order in bind's call must match this list exactly. Swapping
   * two same-typed arguments still compiles but wires a view to the wrong field.
   */
  private ActivityPaymentFareinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView enter, @NonNull EditText etAccount,
      @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etEmail,
      @NonNull EditText etInvoice, @NonNull EditText etPhone, @NonNull EditText etTax,
      @NonNull TitleWhiteThemeBinding include, @NonNull RadioButton radioButtonCompany,
      @NonNull RadioButton radioButtonPerson, @NonNull RadioGroup rgFareType,
      @NonNull TextView textAccount, @NonNull TextView textAddress, @NonNull TextView textBank,
      @NonNull TextView textEmail, @NonNull TextView textInvoice, @NonNull TextView textMoney,
      @NonNull TextView textPhone, @NonNull TextView textTax, @NonNull TextView textType,
      @NonNull TextView tvMoney, @NonNull View viewArea, @NonNull View viewAreaOne,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLineFive,
      @NonNull View viewLineFour, @NonNull View viewLineOne, @NonNull View viewLineSix,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etEmail = etEmail;
    this.etInvoice = etInvoice;
    this.etPhone = etPhone;
    this.etTax = etTax;
    this.include = include;
    this.radioButtonCompany = radioButtonCompany;
    this.radioButtonPerson = radioButtonPerson;
    this.rgFareType = rgFareType;
    this.textAccount = textAccount;
    this.textAddress = textAddress;
    this.textBank = textBank;
    this.textEmail = textEmail;
    this.textInvoice = textInvoice;
    this.textMoney = textMoney;
    this.textPhone = textPhone;
    this.textTax = textTax;
    this.textType = textType;
    this.tvMoney = tvMoney;
    this.viewArea = viewArea;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must place getRoot() in a
   * window or container itself. With a null parent, the XML root's layout attributes get no parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityPaymentFareinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFareinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build LayoutParams for the root, and
    // return the layout root itself. With true it would return the parent instead, and bind would
    // then get the wrong root.
    View root = inflater.inflate(R.layout.activity_payment_fareinfo, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains all listed ids.
   * findViewById searches the root and its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static ActivityPaymentFareinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every successful path returns inside this block, so the code after it runs only when a
    // lookup came back null.
    missingId: {
      // Lookups stop at the first null. If both et_bank and et_tax are absent, the exception names
      // et_bank, because et_bank is checked first.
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

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice;
      EditText etInvoice = rootView.findViewById(id);
      if (etInvoice == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tax;
      EditText etTax = rootView.findViewById(id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout is looked up as a plain View. It is wrapped in its own binding only
      // after the null check, so TitleWhiteThemeBinding.bind never receives null from here.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.radio_button_company;
      RadioButton radioButtonCompany = rootView.findViewById(id);
      if (radioButtonCompany == null) {
        break missingId;
      }

      id = R.id.radio_button_person;
      RadioButton radioButtonPerson = rootView.findViewById(id);
      if (radioButtonPerson == null) {
        break missingId;
      }

      id = R.id.rg_fare_type;
      RadioGroup rgFareType = rootView.findViewById(id);
      if (rgFareType == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_invoice;
      TextView textInvoice = rootView.findViewById(id);
      if (textInvoice == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_tax;
      TextView textTax = rootView.findViewById(id);
      if (textTax == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ActivityPaymentFareinfoBinding((ConstraintLayout) rootView, barrier, enter,
          etAccount, etAddress, etBank, etEmail, etInvoice, etPhone, etTax, binding_include,
          radioButtonCompany, radioButtonPerson, rgFareType, textAccount, textAddress, textBank,
          textEmail, textInvoice, textMoney, textPhone, textTax, textType, tvMoney, viewArea,
          viewAreaOne, viewAreaThree, viewAreaTwo, viewLineFive, viewLineFour, viewLineOne,
          viewLineSix, viewLineThree, viewLineTwo);
    }
    // id still holds the lookup that failed, so the message names that view, for example "Missing
    // required view with ID: com.zenrotec.goldedstewardtwo:id/et_tax".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the non-null fields, so a
    // partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
