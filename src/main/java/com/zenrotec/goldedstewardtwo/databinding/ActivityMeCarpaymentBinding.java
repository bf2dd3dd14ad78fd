/*
 * Holds direct references to the views of the activity_me_carpayment layout, so callers read them
 * as fields instead of searching the view tree. Both inflate methods build the tree from that
 * layout and pass its root to bind. bind finds each child by ID in a fixed order and creates the
 * object only when every one is present. The first missing ID stops the search and is reported by
 * resource name. The title bar is kept as a nested TitleWhiteThemeBinding, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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

public final class ActivityMeCarpaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final TextView textCarCycle;

  @NonNull
  public final TextView textCarService;

  @NonNull
  public final TextView textCarTime;

  @NonNull
  public final TextView tvCarHistory;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvCarnumber;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBackgroundBottom;

  @NonNull
  public final View viewBackgroundThree;

  @NonNull
  public final View viewBackgroundTwo;

  private ActivityMeCarpaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull TextView enter, @NonNull ImageView less, @NonNull TextView quantity,
      @NonNull TitleWhiteThemeBinding rlCustomBar, @NonNull TextView textCarCycle,
      @NonNull TextView textCarService, @NonNull TextView textCarTime, @NonNull TextView tvCarHistory,
      @NonNull TextView tvCarService, @NonNull TextView tvCarTime, @NonNull TextView tvCarnumber,
      @NonNull View viewBackground, @NonNull View viewBackgroundBottom,
      @NonNull View viewBackgroundThree, @NonNull View viewBackgroundTwo) {
    this.rootView = rootView;
    this.add = add;
    this.enter = enter;
    this.less = less;
    this.quantity = quantity;
    this.rlCustomBar = rlCustomBar;
    this.textCarCycle = textCarCycle;
    this.textCarService = textCarService;
    this.textCarTime = textCarTime;
    this.tvCarHistory = tvCarHistory;
    this.tvCarService = tvCarService;
    this.tvCarTime = tvCarTime;
    this.tvCarnumber = tvCarnumber;
    this.viewBackground = viewBackground;
    this.viewBackgroundBottom = viewBackgroundBottom;
    this.viewBackgroundThree = viewBackgroundThree;
    this.viewBackgroundTwo = viewBackgroundTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCarpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element do not become layout
    // parameters, and the root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCarpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the root; the parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_me_carpayment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCarpaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the lines after this labeled block, with id still
    // holding the ID that failed; the block itself always ends in the return.
    missingId: {
      id = R.id.add;
      // The cast assumes the view under this ID is an ImageView; a view of another type would
      // raise ClassCastException instead of the missing-view exception.
      ImageView add = (ImageView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = (TextView) rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = (ImageView) rootView.findViewById(id);
      if (less == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null from here.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.text_car_cycle;
      TextView textCarCycle = (TextView) rootView.findViewById(id);
      if (textCarCycle == null) {
        break missingId;
      }

      id = R.id.text_car_service;
      TextView textCarService = (TextView) rootView.findViewById(id);
      if (textCarService == null) {
        break missingId;
      }

      id = R.id.text_car_time;
      TextView textCarTime = (TextView) rootView.findViewById(id);
      if (textCarTime == null) {
        break missingId;
      }

      id = R.id.tv_car_history;
      TextView tvCarHistory = (TextView) rootView.findViewById(id);
      if (tvCarHistory == null) {
        break missingId;
      }

      id = R.id.tv_car_service;
      TextView tvCarService = (TextView) rootView.findViewById(id);
      if (tvCarService == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = (TextView) rootView.findViewById(id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_carnumber;
      TextView tvCarnumber = (TextView) rootView.findViewById(id);
      if (tvCarnumber == null) {
        break missingId;
      }

      id = R.id.view_background;
      // The background views are plain Views, so no cast is applied and any view type under these
      // IDs is accepted.
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_background_bottom;
      View viewBackgroundBottom = rootView.findViewById(id);
      if (viewBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.view_background_three;
      View viewBackgroundThree = rootView.findViewById(id);
      if (viewBackgroundThree == null) {
        break missingId;
      }

      id = R.id.view_background_two;
      View viewBackgroundTwo = rootView.findViewById(id);
      if (viewBackgroundTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the root given to bind to
      // be a ConstraintLayout.
      return new ActivityMeCarpaymentBinding((ConstraintLayout) rootView, add, enter, less,
          quantity, binding_rlCustomBar, textCarCycle, textCarService, textCarTime, tvCarHistory,
          tvCarService, tvCarTime, tvCarnumber, viewBackground, viewBackgroundBottom,
          viewBackgroundThree, viewBackgroundTwo);
    }
    // Turns the numeric ID into its full resource name, for example one ending in ":id/quantity"
    // when that view is absent. If several views are missing, only the first in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
