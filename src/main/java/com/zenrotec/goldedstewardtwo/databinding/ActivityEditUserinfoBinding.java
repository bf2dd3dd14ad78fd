/*
 * Binds the activity_edit_userinfo layout, rooted in a ConstraintLayout, to typed fields: a
 * CircleImageView, the included title bar as a TitleWhiteThemeBinding, three TextViews and three
 * plain Views. inflate creates the tree and passes its root to bind. bind looks up eight ids in a
 * fixed order and throws a NullPointerException with the first missing id's resource name;
 * otherwise it builds the object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.CircleImageView;

public final class ActivityEditUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageHuman;

  /**
   * A nested binding, not a view; the title bar's own children are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  /**
   * Held as a plain View, so any element type with this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private ActivityEditUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageHuman, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textAvatar, @NonNull TextView textName, @NonNull TextView textOne,
      @NonNull View viewArea, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.imageHuman = imageHuman;
    this.include = include;
    this.textAvatar = textAvatar;
    this.textName = textName;
    this.textOne = textOne;
    this.viewArea = viewArea;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root; addView below attaches it and
    // needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.activity_edit_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserinfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are missing;
      // image_human is checked first.
      id = R.id.image_human;
      CircleImageView imageHuman = rootView.findViewById(id);
      if (imageHuman == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Wrapped into TitleWhiteThemeBinding as soon as it is found, before text_avatar and the
      // later ids are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_avatar;
      TextView textAvatar = rootView.findViewById(id);
      if (textAvatar == null) {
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

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; a different root type throws ClassCastException
      // only after all eight lookups succeed.
      return new ActivityEditUserinfoBinding((ConstraintLayout) rootView, imageHuman,
          binding_include, textAvatar, textName, textOne, viewArea, viewLineOne, viewLineTwo);
    }
    // Reached only by a break, so id holds the failed lookup, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
