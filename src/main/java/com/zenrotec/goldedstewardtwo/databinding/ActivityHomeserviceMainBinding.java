/*
 * Gives typed access to the views of the activity_homeservice_main layout: three text views, three
 * images, an area view and the nested title bar. inflate builds the view tree and forwards it to
 * bind, which resolves each id in order and builds the instance only when all are present. A
 * missing id becomes a NullPointerException naming the resource, so callers never see a partly
 * filled binding.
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

public final class ActivityHomeserviceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Wraps the included title layout, so callers reach its views through a second binding.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewArea;

  private ActivityHomeserviceMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView image, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull View viewArea) {
    this.rootView = rootView;
    this.enter = enter;
    this.image = image;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.include = include;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeserviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params unset until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeserviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so the inflater returns the layout root and bind
    // receives it, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_homeservice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeserviceMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if only
    // text_two is missing, the six views before it and the title binding are resolved, then id
    // holds R.id.text_two when the block is left.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Called only once the include view is known to be non-null. Its result, not the raw view,
      // goes into the constructor.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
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

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout; any other root class throws a
      // ClassCastException here, after all ids were found.
      return new ActivityHomeserviceMainBinding((ConstraintLayout) rootView, enter, image,
          imageThree, imageTwo, binding_include, textOne, textThree, textTwo, viewArea);
    }
    // The error names the id by resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
