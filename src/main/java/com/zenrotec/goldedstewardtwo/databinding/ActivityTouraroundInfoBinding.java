/*
 * Maps the views of layout activity_touraround_info onto typed final fields, so callers reach them
 * without doing their own lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required id in a fixed order, wraps the include view in a
 * TitleWhiteThemeBinding, and passes everything to the private constructor. An instance exists
 * only when every lookup succeeded, so no field is ever null after construction. getRoot returns
 * the root that bind received.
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
import com.zenrotec.view.customview.ImageCycleView;

public final class ActivityTouraroundInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLocal;

  /**
   * Holds the nested binding built from the view with id include, not that view itself, so the
   * views inside the include are reached through this object.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textClickOne;

  @NonNull
  public final TextView textClickTwo;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOver;

  @NonNull
  public final TextView textPerview;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineGreen;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final ImageCycleView vpImage;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; it stores the
   * references without checking them again.
   */
  private ActivityTouraroundInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLocal, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textApply, @NonNull TextView textClickOne,
      @NonNull TextView textClickTwo, @NonNull TextView textLocal, @NonNull TextView textName,
      @NonNull TextView textOne, @NonNull TextView textOver, @NonNull TextView textPerview,
      @NonNull TextView textPrice, @NonNull TextView textThree, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textTwo, @NonNull TextView tvContext,
      @NonNull View viewArea, @NonNull View viewLineFour, @NonNull View viewLineGreen,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo,
      @NonNull ImageCycleView vpImage) {
    this.rootView = rootView;
    this.imageLocal = imageLocal;
    this.include = include;
    this.textApply = textApply;
    this.textClickOne = textClickOne;
    this.textClickTwo = textClickTwo;
    this.textLocal = textLocal;
    this.textName = textName;
    this.textOne = textOne;
    this.textOver = textOver;
    this.textPerview = textPerview;
    this.textPrice = textPrice;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.tvContext = tvContext;
    this.viewArea = viewArea;
    this.viewLineFour = viewLineFour;
    this.viewLineGreen = viewLineGreen;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouraroundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied; the caller must
    // place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouraroundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root comes back rather than the
    // parent; parent still supplies layout params, and attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_touraround_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouraroundInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.image_local;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id, which triggers the break.
      ImageView imageLocal = rootView.findViewById(id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include view is found, before the remaining
      // lookups; a failure inside it is thrown from that bind call, not reported by the message at
      // the end of this method.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_apply;
      TextView textApply = rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_click_one;
      TextView textClickOne = rootView.findViewById(id);
      if (textClickOne == null) {
        break missingId;
      }

      id = R.id.text_click_two;
      TextView textClickTwo = rootView.findViewById(id);
      if (textClickTwo == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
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

      id = R.id.text_over;
      TextView textOver = rootView.findViewById(id);
      if (textOver == null) {
        break missingId;
      }

      id = R.id.text_perview;
      TextView textPerview = rootView.findViewById(id);
      if (textPerview == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_green;
      View viewLineGreen = rootView.findViewById(id);
      if (viewLineGreen == null) {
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

      id = R.id.vp_image;
      ImageCycleView vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout: if it is not, this cast throws
      // ClassCastException even though all lookups succeeded.
      return new ActivityTouraroundInfoBinding((ConstraintLayout) rootView, imageLocal,
          binding_include, textApply, textClickOne, textClickTwo, textLocal, textName, textOne,
          textOver, textPerview, textPrice, textThree, textTime, textTitle, textTwo, tvContext,
          viewArea, viewLineFour, viewLineGreen, viewLineOne, viewLineThree, viewLineTwo, vpImage);
    }
    // Example: if image_local and include are found but text_apply is not, id still holds
    // R.id.text_apply here, and getResourceName turns it into a "package:id/text_apply" name for
    // the message. Only the first missing id in lookup order is reported; any later ones go
    // unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers need no catch, and a layout that
    // lacks a required view fails here at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
