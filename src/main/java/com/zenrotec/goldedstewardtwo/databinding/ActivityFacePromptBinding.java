/*
 * Keeps typed references to the views of the activity_face_prompt layout, with a nested
 * TitleWhiteThemeBinding for the included title section. The inflate overloads create the tree and
 * hand its root to bind. bind looks up each child by ID, binds the included view through
 * TitleWhiteThemeBinding.bind, and passes everything to the private constructor. A missing ID
 * makes bind throw, so no instance is built with a null field.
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

public final class ActivityFacePromptBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView img;

  /**
   * Nested binding made from the view found under the include ID rather than from the root.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewLine;

  private ActivityFacePromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView img, @NonNull TitleWhiteThemeBinding include, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.enter = enter;
    this.img = img;
    this.include = include;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. parent only lends layout params, and the addView below
    // attaches the root, so bind sees the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_face_prompt, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacePromptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, since only the nested binding uses its concrete type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleWhiteThemeBinding.bind never receives null;
      // exceptions it raises pass straight out of this method.
      TitleWhiteThemeBinding includeBinding = TitleWhiteThemeBinding.bind(include);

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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityFacePromptBinding((ConstraintLayout) rootView, enter, img, includeBinding,
          textOne, textTwo, viewLine);
    }
    // id still holds the ID of the lookup that failed; if enter and img exist but include does
    // not, the message ends with id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
