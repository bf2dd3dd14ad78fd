/*
 * Binds the repair-free item layout: a ConstraintLayout root with two text views and three plain
 * View dividers. Inflation in either overload ends in bind. bind resolves the five children in id
 * order (text one, text two, then lines one, three and two) and throws with the first missing id's
 * resource name.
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

public final class ItemRepairfreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * The divider fields are typed as plain View, so callers get no widget-specific methods without
   * a cast.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Constructor parameters follow lookup order, with viewLineThree before viewLineTwo.
   */
  private ItemRepairfreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairfreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false means the returned view is always the item root,
    // which bind needs. addView then attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_repairfree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairfreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Checked before view_line_two, so if both the third and second lines are missing the error
      // names view_line_three.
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

      // All five children have been found; the cast requires the root to be a ConstraintLayout.
      return new ItemRepairfreeBinding((ConstraintLayout) rootView, textOne, textTwo, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // Derives the readable id name for the error; for example, it ends in id/text_two when only
    // the second text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
