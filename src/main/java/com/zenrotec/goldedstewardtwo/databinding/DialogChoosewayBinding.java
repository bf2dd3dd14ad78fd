/*
 * Binds the dialog_chooseway layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up twelve child views by id and gives them, with the root,
 * to the private constructor. The constructor is reached only from bind, after every lookup has
 * succeeded, so each public field holds a found view and is never null. Callers reach the root
 * through getRoot and the children through the final fields; no lookup runs again after binding.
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

public final class DialogChoosewayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so binding a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imageWx;

  @NonNull
  public final ImageView imageZfb;

  @NonNull
  public final TextView textWxpay;

  @NonNull
  public final TextView textZfb;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  private DialogChoosewayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView enter, @NonNull ImageView imageWx, @NonNull ImageView imageZfb,
      @NonNull TextView textWxpay, @NonNull TextView textZfb, @NonNull TextView title,
      @NonNull View viewAreaOne, @NonNull View viewAreaTwo, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enter = enter;
    this.imageWx = imageWx;
    this.imageZfb = imageZfb;
    this.textWxpay = textWxpay;
    this.textZfb = textZfb;
    this.title = title;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaTwo = viewAreaTwo;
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
  public static DialogChoosewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and the returned
    // value is the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_chooseway, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if cancel and enter are found but
    // image_wx is not, id still holds R.id.image_wx when the break skips the return.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_wx;
      ImageView imageWx = rootView.findViewById(id);
      if (imageWx == null) {
        break missingId;
      }

      id = R.id.image_zfb;
      ImageView imageZfb = rootView.findViewById(id);
      if (imageZfb == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = rootView.findViewById(id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.text_zfb;
      TextView textZfb = rootView.findViewById(id);
      if (textZfb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new DialogChoosewayBinding((ConstraintLayout) rootView, cancel, enter, imageWx,
          imageZfb, textWxpay, textZfb, title, viewAreaOne, viewAreaTwo, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
