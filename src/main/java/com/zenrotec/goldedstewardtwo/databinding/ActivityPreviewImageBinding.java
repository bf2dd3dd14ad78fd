/*
 * Binds the page-number text and the ViewPager of the image preview layout, whose root is a
 * RelativeLayout. inflate builds the tree from R.layout.activity_preview_image and calls bind.
 * bind looks up tv_page_number, then vp_image, and either returns the binding or throws, naming
 * the first of them that is absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final ViewPager vpImage;

  private ActivityPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPageNumber, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.tvPageNumber = tvPageNumber;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root. A given parent supplies layout
    // params and receives the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_page_number;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityPreviewImageBinding((RelativeLayout) rootView, tvPageNumber, vpImage);
    }
    // Reached only by a break above. If both views were missing, id still holds tv_page_number,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
