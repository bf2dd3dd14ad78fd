/*
 * Holds typed references to the views of the activity_visitor_card layout so callers reach them
 * without repeated lookups. Instances come only from bind, and both inflate overloads call bind
 * after inflating the layout. bind looks up each required id under the root, wraps the included
 * title view in TitleWhiteTheme2Binding, and calls the private constructor only after every lookup
 * has succeeded. A missing view stops binding with a NullPointerException that names the resource,
 * so a layout edit that drops or renames an id fails at bind time instead of at first use.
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

public final class ActivityVisitorCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the cast root rather than from
   * a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout activityVisitorCard;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Nested binding for the included title layout. It is built from the view found under
   * R.id.include, so its views are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final TitleWhiteTheme2Binding include;

  @NonNull
  public final ImageView ivAccessCardBar;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAccessCardInvitorAddress;

  @NonNull
  public final TextView tvAccessCardInvitorName;

  @NonNull
  public final TextView tvAccessCardInvitorTel;

  @NonNull
  public final TextView tvAccessCardVisiteDate;

  @NonNull
  public final TextView tvAccessCardVisitorTel;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance; each reference is stored once in a
   * final field.
   */
  private ActivityVisitorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVisitorCard, @NonNull ConstraintLayout constraint,
      @NonNull TitleWhiteTheme2Binding include, @NonNull ImageView ivAccessCardBar,
      @NonNull TextView textType, @NonNull TextView textView14, @NonNull TextView textView20,
      @NonNull ConstraintLayout top, @NonNull TextView tvAccessCardInvitorAddress,
      @NonNull TextView tvAccessCardInvitorName, @NonNull TextView tvAccessCardInvitorTel,
      @NonNull TextView tvAccessCardVisiteDate, @NonNull TextView tvAccessCardVisitorTel,
      @NonNull TextView tvShareTip, @NonNull TextView tvVisitorName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityVisitorCard = activityVisitorCard;
    this.constraint = constraint;
    this.include = include;
    this.ivAccessCardBar = ivAccessCardBar;
    this.textType = textType;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.top = top;
    this.tvAccessCardInvitorAddress = tvAccessCardInvitorAddress;
    this.tvAccessCardInvitorName = tvAccessCardInvitorName;
    this.tvAccessCardInvitorTel = tvAccessCardInvitorTel;
    this.tvAccessCardVisiteDate = tvAccessCardVisiteDate;
    this.tvAccessCardVisitorTel = tvAccessCardVisitorTel;
    this.tvShareTip = tvShareTip;
    this.tvVisitorName = tvVisitorName;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is always left to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_visitor_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one
    // checked is reported; for example, if constraint and top are both absent, the message names
    // constraint.
    missingId: {
      // The root is used directly as activityVisitorCard. This cast therefore throws
      // ClassCastException, not the missing-view error, when the root is not a ConstraintLayout.
      ConstraintLayout activityVisitorCard = (ConstraintLayout) rootView;

      id = R.id.constraint;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type, so a view with this id but an unrelated class throws ClassCastException
      // here.
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the only code that uses it is
      // TitleWhiteTheme2Binding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces
      // before the views below are checked.
      TitleWhiteTheme2Binding bindingInclude = TitleWhiteTheme2Binding.bind(include);

      id = R.id.iv_access_card_bar;
      ImageView ivAccessCardBar = rootView.findViewById(id);
      if (ivAccessCardBar == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_access_card_invitor_address;
      TextView tvAccessCardInvitorAddress = rootView.findViewById(id);
      if (tvAccessCardInvitorAddress == null) {
        break missingId;
      }

      id = R.id.tv_access_card_invitor_name;
      TextView tvAccessCardInvitorName = rootView.findViewById(id);
      if (tvAccessCardInvitorName == null) {
        break missingId;
      }

      id = R.id.tv_access_card_invitor_tel;
      TextView tvAccessCardInvitorTel = rootView.findViewById(id);
      if (tvAccessCardInvitorTel == null) {
        break missingId;
      }

      id = R.id.tv_access_card_visite_date;
      TextView tvAccessCardVisiteDate = rootView.findViewById(id);
      if (tvAccessCardVisiteDate == null) {
        break missingId;
      }

      id = R.id.tv_access_card_visitor_tel;
      TextView tvAccessCardVisitorTel = rootView.findViewById(id);
      if (tvAccessCardVisitorTel == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = rootView.findViewById(id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityVisitorCard.
      return new ActivityVisitorCardBinding((ConstraintLayout) rootView, activityVisitorCard,
          constraint, bindingInclude, ivAccessCardBar, textType, textView14, textView20, top,
          tvAccessCardInvitorAddress, tvAccessCardInvitorName, tvAccessCardInvitorTel,
          tvAccessCardVisiteDate, tvAccessCardVisitorTel, tvShareTip, tvVisitorName, viewLine);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into
    // package:id/name form; a missing tv_share_tip gives a message ending in id/tv_share_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
