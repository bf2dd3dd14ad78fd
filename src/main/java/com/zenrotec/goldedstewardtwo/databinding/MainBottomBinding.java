/*
 * Binds the main_bottom layout by resolving twelve views under a ConstraintLayout root: six
 * ImageViews, three TextViews and three LinearLayouts. inflate inflates the layout and forwards
 * the root to bind, and bind may also be given any view tree containing these ids. Lookups run in
 * alphabetical order of the ids, and the first null one aborts the whole binding with an
 * exception, so callers get either every reference or none.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.main_bottom.
 */
public final class MainBottomBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFind;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMe;

  @NonNull
  public final ImageView ivDc1;

  @NonNull
  public final ImageView ivWc1;

  @NonNull
  public final ImageView ivZc1;

  @NonNull
  public final TextView textFind;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMe;

  @NonNull
  public final LinearLayout viewOne;

  @NonNull
  public final LinearLayout viewThree;

  @NonNull
  public final LinearLayout viewTwo;

  /**
   * Private; bind is the only caller, and it passes a non-null reference for every parameter.
   */
  private MainBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFind,
      @NonNull ImageView imageHome, @NonNull ImageView imageMe, @NonNull ImageView ivDc1,
      @NonNull ImageView ivWc1, @NonNull ImageView ivZc1, @NonNull TextView textFind,
      @NonNull TextView textHome, @NonNull TextView textMe, @NonNull LinearLayout viewOne,
      @NonNull LinearLayout viewThree, @NonNull LinearLayout viewTwo) {
    this.rootView = rootView;
    this.imageFind = imageFind;
    this.imageHome = imageHome;
    this.imageMe = imageMe;
    this.ivDc1 = ivDc1;
    this.ivWc1 = ivWc1;
    this.ivZc1 = ivZc1;
    this.textFind = textFind;
    this.textHome = textHome;
    this.textMe = textMe;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the ConstraintLayout root from that
    // parent's type. The root is still not attached at this point.
    View root = inflater.inflate(R.layout.main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the return to the exception code below, with the id of
    // the failed lookup held in id.
    missingId: {
      id = R.id.image_find;
      ImageView imageFind = rootView.findViewById(id);
      if (imageFind == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_me;
      ImageView imageMe = rootView.findViewById(id);
      if (imageMe == null) {
        break missingId;
      }

      id = R.id.iv_dc1;
      ImageView ivDc1 = rootView.findViewById(id);
      if (ivDc1 == null) {
        break missingId;
      }

      id = R.id.iv_wc1;
      ImageView ivWc1 = rootView.findViewById(id);
      if (ivWc1 == null) {
        break missingId;
      }

      id = R.id.iv_zc1;
      ImageView ivZc1 = rootView.findViewById(id);
      if (ivZc1 == null) {
        break missingId;
      }

      id = R.id.text_find;
      TextView textFind = rootView.findViewById(id);
      if (textFind == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_me;
      TextView textMe = rootView.findViewById(id);
      if (textMe == null) {
        break missingId;
      }

      // Container lookups come after the image and text lookups. When several ids are missing, the
      // message names whichever comes first in this sequence.
      id = R.id.view_one;
      LinearLayout viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      LinearLayout viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      LinearLayout viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind assumes the passed view itself is a
      // ConstraintLayout.
      return new MainBottomBinding((ConstraintLayout) rootView, imageFind, imageHome, imageMe,
          ivDc1, ivWc1, ivZc1, textFind, textHome, textMe, viewOne, viewThree, viewTwo);
    }
    // With twelve lookups, a missing R.id.text_me (the ninth) yields a message naming text_me even
    // if view_two is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
