/*
 * Binds the views of the activity_add_complaint layout into one object of final fields, so callers
 * reach each view without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required id in a fixed order, wraps the included title
 * layout in its own binding, and hands all the results to the private constructor. A missing id
 * stops the lookups and throws with that id's resource name, so a returned binding never holds a
 * null view.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityAddComplaintBinding {
  /**
   * Root of the bound tree, cast from the view given to bind; it is private and read only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as TextView, unlike etContent, so EditText-specific methods are not reachable here
   * without a cast; the same holds for etPhone.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  /**
   * Nested binding for the included title layout, built in bind from the view with id include
   * rather than stored as a plain view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaFour;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityAddComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etContent, @NonNull TextView etName, @NonNull TextView etPhone,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textConfigNumber, @NonNull TextView textContact,
      @NonNull TextView textEnter, @NonNull TextView textOne, @NonNull TextView textPerson,
      @NonNull TextView textPublish, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView tv, @NonNull View viewArea, @NonNull View viewAreaFour,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.rv = rv;
    this.text = text;
    this.textConfigNumber = textConfigNumber;
    this.textContact = textContact;
    this.textEnter = textEnter;
    this.textOne = textOne;
    this.textPerson = textPerson;
    this.textPublish = textPublish;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tv = tv;
    this.viewArea = viewArea;
    this.viewAreaFour = viewAreaFour;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater gives the root no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root by hand, so a given parent still
    // supplies layout params while the value handed to bind stays the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_add_complaint, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComplaintBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so after a break it holds exactly the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the binding built over the include view is kept, not the view itself.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = rootView.findViewById(id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_person;
      TextView textPerson = rootView.findViewById(id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.text_publish;
      TextView textPublish = rootView.findViewById(id);
      if (textPublish == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_four;
      View viewAreaFour = rootView.findViewById(id);
      if (viewAreaFour == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other type fails here
      // with ClassCastException, after all lookups have already succeeded.
      return new ActivityAddComplaintBinding((ConstraintLayout) rootView, barrier, etContent,
          etName, etPhone, binding_include, rv, text, textConfigNumber, textContact, textEnter,
          textOne, textPerson, textPublish, textThree, textTwo, tv, viewArea, viewAreaFour,
          viewAreaThree, viewAreaTwo, viewLine);
    }
    // Turns the numeric id into its full resource name for the message. For example, if barrier is
    // found but et_content is not, id still holds R.id.et_content, and that name is reported.
    // Lookups run in a fixed order, so when several are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
