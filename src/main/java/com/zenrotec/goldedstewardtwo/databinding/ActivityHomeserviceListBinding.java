/*
 * Holds typed references to the views of the activity_homeservice_list layout: images, text
 * fields, divider views and the nested title bar, so callers need not look each one up by id. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind looks up every id in a fixed order and calls the private
 * constructor only after all of them are found. The first absent id ends the lookup with an
 * exception naming it, so a returned instance has every field set.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Each field is assigned once in the private constructor, so bind is the only way to get an
 * instance.
 */
public final class ActivityHomeserviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEnvelope;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageRight;

  /**
   * Stores the binding wrapped around the included title layout, not the raw included view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textChooseAddress;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView textMerchant;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textReceiver;

  @NonNull
  public final TextView textServiceduration;

  @NonNull
  public final TextView textServicetime;

  /**
   * Typed as plain View, so any widget class under this id is accepted, while the typed fields
   * throw a ClassCastException if the layout puts another class under their id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLineOne;

  private ActivityHomeserviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEnvelope, @NonNull ImageView imageLocation,
      @NonNull ImageView imageRight, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textAddress, @NonNull TextView textChooseAddress, @NonNull TextView textEnter,
      @NonNull TextView textMerchant, @NonNull TextView textMoney, @NonNull TextView textPhone,
      @NonNull TextView textPrice, @NonNull TextView textReceiver,
      @NonNull TextView textServiceduration, @NonNull TextView textServicetime, @NonNull View view,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.imageEnvelope = imageEnvelope;
    this.imageLocation = imageLocation;
    this.imageRight = imageRight;
    this.include = include;
    this.textAddress = textAddress;
    this.textChooseAddress = textChooseAddress;
    this.textEnter = textEnter;
    this.textMerchant = textMerchant;
    this.textMoney = textMoney;
    this.textPhone = textPhone;
    this.textPrice = textPrice;
    this.textReceiver = textReceiver;
    this.textServiceduration = textServiceduration;
    this.textServicetime = textServicetime;
    this.view = view;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already checked to be a ConstraintLayout by its
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeserviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until
    // something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeserviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies matching layout params,
    // and the explicit addView below does the attaching, so bind always gets the layout root
    // rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_homeservice_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeserviceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each break skips the return and lands on the error path with id still holding the id that
    // failed. For example, if image_location is absent, id equals R.id.image_location when the
    // block exits, and the message ends with that id's resource name, such as
    // <package>:id/image_location.
    missingId: {
      id = R.id.image_envelope;
      ImageView imageEnvelope = rootView.findViewById(id);
      if (imageEnvelope == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null, and the field keeps
      // its result instead of the include view.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_choose_address;
      TextView textChooseAddress = rootView.findViewById(id);
      if (textChooseAddress == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.text_merchant;
      TextView textMerchant = rootView.findViewById(id);
      if (textMerchant == null) {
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

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = rootView.findViewById(id);
      if (textReceiver == null) {
        break missingId;
      }

      id = R.id.text_serviceduration;
      TextView textServiceduration = rootView.findViewById(id);
      if (textServiceduration == null) {
        break missingId;
      }

      id = R.id.text_servicetime;
      TextView textServicetime = rootView.findViewById(id);
      if (textServicetime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. Because it runs after every
      // lookup, a layout that has all the ids but a different root class fails here with a
      // ClassCastException, not the missing-id error.
      return new ActivityHomeserviceListBinding((ConstraintLayout) rootView, imageEnvelope,
          imageLocation, imageRight, binding_include, textAddress, textChooseAddress, textEnter,
          textMerchant, textMoney, textPhone, textPrice, textReceiver, textServiceduration,
          textServicetime, view, viewLineOne);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
