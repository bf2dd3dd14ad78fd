/*
 * Resolves the views of activity_me_about under a ConstraintLayout root: an image, an included
 * title section, a Barrier, five text views and two plain Views. bind checks ten IDs in a fixed
 * order and turns the include view into a TitleWhiteThemeBinding as soon as it is found. It calls
 * the private constructor only when all lookups succeed; otherwise it throws NullPointerException
 * naming the first missing ID. inflate adds only the choice of layout and optional attaching on
 * top of bind.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityMeAboutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMeAboutImage;

  /**
   * Nested binding for the included title, built from the view with ID activity_me_about_include
   * rather than R.id.include.
   */
  @NonNull
  public final TitleWhiteThemeBinding activityMeAboutInclude;

  /**
   * A ConstraintLayout helper; it is fetched by ID and stored like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView callMe;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAboutVersion;

  /**
   * view and view1 are both plain View and sit next to each other in the constructor, so swapping
   * them would still compile.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameter order must match the call in bind: several TextView and View parameters sit side by
   * side, and a mixed-up order would store the wrong views without any compile error.
   */
  private ActivityMeAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMeAboutImage,
      @NonNull TitleWhiteThemeBinding activityMeAboutInclude, @NonNull Barrier barrier,
      @NonNull TextView callMe, @NonNull TextView text, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView tvAboutVersion, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.activityMeAboutImage = activityMeAboutImage;
    this.activityMeAboutInclude = activityMeAboutInclude;
    this.barrier = barrier;
    this.callMe = callMe;
    this.text = text;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tvAboutVersion = tvAboutVersion;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root; a parent, if given, only shapes its layout params, and
    // attaching happens below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_me_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_me_about_image;
      ImageView activityMeAboutImage = rootView.findViewById(id);
      if (activityMeAboutImage == null) {
        break missingId;
      }

      id = R.id.activity_me_about_include;
      View activityMeAboutInclude = rootView.findViewById(id);
      if (activityMeAboutInclude == null) {
        break missingId;
      }
      // Runs right after the include check and before the barrier lookup.
      TitleWhiteThemeBinding binding_activityMeAboutInclude = TitleWhiteThemeBinding.bind(activityMeAboutInclude);

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.call_me;
      TextView callMe = rootView.findViewById(id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = rootView.findViewById(id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityMeAboutBinding((ConstraintLayout) rootView, activityMeAboutImage,
          binding_activityMeAboutInclude, barrier, callMe, text, textOne, textTwo, tvAboutVersion,
          view, view1);
    }
    // If text_one and text_two are both absent, id is R.id.text_one when the block breaks, since
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
