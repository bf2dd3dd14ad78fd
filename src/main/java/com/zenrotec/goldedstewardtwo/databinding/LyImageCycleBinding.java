/*
 * Binds the ly_image_cycle layout, a LinearLayout root holding an ImageCycleView with id ad_view.
 * inflate hands the root to bind. bind looks up ad_view and returns the binding, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.customview.ImageCycleView;

public final class LyImageCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCycleView adView;

  private LyImageCycleBinding(@NonNull LinearLayout rootView, @NonNull ImageCycleView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyImageCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyImageCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams at this point; adding to parent happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_image_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyImageCycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      // Throws ClassCastException if the view with id ad_view is not an ImageCycleView.
      ImageCycleView adView = (ImageCycleView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      return new LyImageCycleBinding((LinearLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
