/*
 * Wraps the activity_homeleaserelease layout, whose root is a ConstraintLayout, as typed fields
 * for its image views, spacer views and nested include. inflate inflates the layout and delegates
 * to bind; bind checks each required id in turn, binds the include through TitleWhiteThemeBinding,
 * and builds the object only if nothing was missing. Otherwise the first missing id is named in a
 * thrown NullPointerException.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeleasereleaseBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRelease;

  @NonNull
  public final ImageView imageSell;

  @NonNull
  public final ImageView imageToRelease;

  @NonNull
  public final ImageView imageToSell;

  /**
   * Stores the binding built from the included view rather than the view itself.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ActivityHomeleasereleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageRelease, @NonNull ImageView imageSell,
      @NonNull ImageView imageToRelease, @NonNull ImageView imageToSell,
      @NonNull TitleWhiteThemeBinding include, @NonNull View view, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.image = image;
    this.imageRelease = imageRelease;
    this.imageSell = imageSell;
    this.imageToRelease = imageToRelease;
    this.imageToSell = imageToSell;
    this.include = include;
    this.view = view;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeleasereleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleasereleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching to a non-null parent happens
    // next when requested.
    View root = inflater.inflate(R.layout.activity_homeleaserelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleasereleaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A null lookup breaks out of this labeled block with id holding the failed id, reaching the
    // throw after it.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_release;
      ImageView imageRelease = rootView.findViewById(id);
      if (imageRelease == null) {
        break missingId;
      }

      id = R.id.image_sell;
      ImageView imageSell = rootView.findViewById(id);
      if (imageSell == null) {
        break missingId;
      }

      id = R.id.image_to_release;
      ImageView imageToRelease = rootView.findViewById(id);
      if (imageToRelease == null) {
        break missingId;
      }

      id = R.id.image_to_sell;
      ImageView imageToSell = rootView.findViewById(id);
      if (imageToSell == null) {
        break missingId;
      }

      // The include view is null-checked first, so its absence is reported under the include id
      // before TitleWhiteThemeBinding.bind is called.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.view;
      View view_ = rootView.findViewById(id);
      if (view_ == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityHomeleasereleaseBinding((ConstraintLayout) rootView, image, imageRelease,
          imageSell, imageToRelease, imageToSell, binding_include, view_, viewOne, viewTwo);
    }
    // Converts the failed id to its resource name so the message identifies which layout view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
