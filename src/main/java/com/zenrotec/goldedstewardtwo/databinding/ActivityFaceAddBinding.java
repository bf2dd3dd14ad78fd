/*
 * Keeps typed references to the views of the activity_face_add layout, including a nested
 * TitleWhiteThemeBinding for the included title section. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by ID, wraps the included view
 * by calling TitleWhiteThemeBinding.bind on it, and hands everything to the private constructor.
 * The root must be a ConstraintLayout, and any missing ID makes bind throw, so an instance always
 * has every field set.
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

public final class ActivityFaceAddBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same view that bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Nested binding built from the view carrying the include ID; this class stores that binding
   * instead of the raw view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Typed only as View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after all eleven views and the nested binding are in hand.
   */
  private ActivityFaceAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView imgMain, @NonNull ImageView imgOne, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull TitleWhiteThemeBinding include, @NonNull TextView text,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.enter = enter;
    this.imgMain = imgMain;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.include = include;
    this.text = text;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. parent only supplies layout params, and the addView
    // below attaches the root, so bind gets the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_face_add, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are absent the exception names the earliest
      // one, for example enter before img_main.
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, because only the nested binding needs its concrete type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleWhiteThemeBinding.bind never receives null;
      // any exception it throws propagates out of this method.
      TitleWhiteThemeBinding includeBinding = TitleWhiteThemeBinding.bind(include);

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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that check happens only after the lookups have run.
      return new ActivityFaceAddBinding((ConstraintLayout) rootView, enter, imgMain, imgOne,
          imgThree, imgTwo, includeBinding, text, textOne, textThree, textTwo, viewLine);
    }
    // Only a break reaches this line, so id still holds the ID that findViewById failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
