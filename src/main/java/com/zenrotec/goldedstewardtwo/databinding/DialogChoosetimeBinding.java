/*
 * Gives typed access to the dialog_choosetime layout: a ConstraintLayout root with a
 * PagerSlidingTabStripTwo, two TextViews, a plain View and a ViewPager. inflate builds the tree
 * and bind looks up the five children. It builds an instance only when all five exist, so none of
 * its fields is null.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.customview.PagerSlidingTabStripTwo;

public final class DialogChoosetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagerSlidingTabStripTwo psts;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  private DialogChoosetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagerSlidingTabStripTwo psts, @NonNull TextView textClear,
      @NonNull TextView textEnter, @NonNull View view, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.psts = psts;
    this.textClear = textClear;
    this.textEnter = textEnter;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the addView below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choosetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosetimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is psts, text_clear, text_enter, view, viewpager, with id set before each.
    // The first null leaves id on that view, so if psts is absent the message names R.id.psts and
    // nothing else is searched.
    missingId: {
      id = R.id.psts;
      // findViewById returns its result cast to the variable's type, so a view with this ID but of
      // another class throws ClassCastException here rather than giving null.
      PagerSlidingTabStripTwo psts = rootView.findViewById(id);
      if (psts == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = rootView.findViewById(id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogChoosetimeBinding((ConstraintLayout) rootView, psts, textClear, textEnter,
          view, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
