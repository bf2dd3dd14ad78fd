/*
 * Holds typed references to the views of the activity_my_message layout: a back ImageView, two
 * TextViews and a ViewPager under a ConstraintLayout root. The inflate overloads create the view
 * tree and pass it to bind, which can also take a root inflated elsewhere. bind finds all four
 * views by ID and builds the holder, or throws with the name of the first missing one.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textOpinion;

  @NonNull
  public final TextView textProperty;

  @NonNull
  public final ViewPager viewpagerInfoBar;

  private ActivityMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textOpinion,
      @NonNull TextView textProperty, @NonNull ViewPager viewpagerInfoBar) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textOpinion = textOpinion;
    this.textProperty = textProperty;
    this.viewpagerInfoBar = viewpagerInfoBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id first, so when a lookup returns null and the block is left, id still
    // holds that view's ID. For example, a missing text_property is reported even if
    // viewpager_info_bar is also absent, because it is checked earlier.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_opinion;
      TextView textOpinion = rootView.findViewById(id);
      if (textOpinion == null) {
        break missingId;
      }

      id = R.id.text_property;
      TextView textProperty = rootView.findViewById(id);
      if (textProperty == null) {
        break missingId;
      }

      id = R.id.viewpager_info_bar;
      ViewPager viewpagerInfoBar = rootView.findViewById(id);
      if (viewpagerInfoBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ActivityMyMessageBinding((ConstraintLayout) rootView, imageBack, textOpinion,
          textProperty, viewpagerInfoBar);
    }
    // The missing ID is resolved to its resource name to make the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
