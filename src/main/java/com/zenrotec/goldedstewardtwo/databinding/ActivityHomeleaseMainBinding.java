/*
 * Holds direct references to the five required views of the activity_homelease_main layout, whose
 * root must be a LinearLayout. inflate builds the layout and passes its root to bind. bind finds
 * each ID in turn and throws NullPointerException naming the first one not found; otherwise it
 * builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeleaseMainBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given view to that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfoBack;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textviewRelease;

  @NonNull
  public final ViewPager viewpagerInfoBar;

  private ActivityHomeleaseMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInfoBack, @NonNull TextView textRent, @NonNull TextView textSell,
      @NonNull TextView textviewRelease, @NonNull ViewPager viewpagerInfoBar) {
    this.rootView = rootView;
    this.imageViewInfoBack = imageViewInfoBack;
    this.textRent = textRent;
    this.textSell = textSell;
    this.textviewRelease = textviewRelease;
    this.viewpagerInfoBar = viewpagerInfoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root rather than parent; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homelease_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break leaves the first missing ID for the error
    // message.
    missingId: {
      id = R.id.imageView_info_back;
      ImageView imageViewInfoBack = rootView.findViewById(id);
      if (imageViewInfoBack == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_sell;
      TextView textSell = rootView.findViewById(id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.textview_release;
      TextView textviewRelease = rootView.findViewById(id);
      if (textviewRelease == null) {
        break missingId;
      }

      id = R.id.viewpager_info_bar;
      ViewPager viewpagerInfoBar = rootView.findViewById(id);
      if (viewpagerInfoBar == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // LinearLayout but has every ID present throws ClassCastException here.
      return new ActivityHomeleaseMainBinding((LinearLayout) rootView, imageViewInfoBack, textRent,
          textSell, textviewRelease, viewpagerInfoBar);
    }
    // Example: if text_sell is absent, id is R.id.text_sell and the message ends with its resource
    // name, of the form package:id/text_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
