/*
 * Binds the activity_yd_share layout: a ConstraintLayout section, a RecyclerView, text views named
 * for name, address, time and purpose in text and tv forms, two more text views, and an included
 * title wrapped in TitleWhiteTheme3Binding. Both inflate overloads end in bind. bind resolves
 * thirteen ids in a fixed order and builds the instance only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityYdShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conOne;

  /**
   * Nested binding for the included title; it is built from the view under R.id.include, and its
   * inner views live on that object, not here.
   */
  @NonNull
  public final TitleWhiteTheme3Binding include;

  /**
   * Only the view is bound; adapter and layout manager are left to the caller, and without them no
   * items are shown.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only source of instances and every reference is fixed once in a final
   * field.
   */
  private ActivityYdShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conOne, @NonNull TitleWhiteTheme3Binding include,
      @NonNull RecyclerView rv, @NonNull TextView textAddress, @NonNull TextView textName,
      @NonNull TextView textOne, @NonNull TextView textPurpose, @NonNull TextView textTime,
      @NonNull TextView textTwo, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPurpose, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.conOne = conOne;
    this.include = include;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textOne = textOne;
    this.textPurpose = textPurpose;
    this.textTime = textTime;
    this.textTwo = textTwo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYdShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params the inflater builds; attaching happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yd_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdShareBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // The order of checks decides the error message: if both text_name and tv_name are missing,
    // text_name is checked first and is the one named.
    missingId: {
      id = R.id.con_one;
      ConstraintLayout conOne = rootView.findViewById(id);
      if (conOne == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before rv and the text views are checked, so any failure inside it
      // surfaces first.
      TitleWhiteTheme3Binding bindingInclude = TitleWhiteTheme3Binding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityYdShareBinding((ConstraintLayout) rootView, conOne, bindingInclude, rv,
          textAddress, textName, textOne, textPurpose, textTime, textTwo, tvAddress, tvName,
          tvPurpose, tvTime);
    }
    // getResourceName expands the failing id into package:id/name form, so a missing tv_time gives
    // a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
