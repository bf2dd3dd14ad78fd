/*
 * Binds the item_training_list layout, a LinearLayout root with an ImageView and two TextViews.
 * Both inflate overloads hand the inflated root to bind. bind resolves tel_training,
 * tv_training_address and tv_training_title in that order, and returns a binding only if all three
 * exist. Otherwise it throws a NullPointerException with the missing view's resource name.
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

import com.zenrotec.goldedstewardtwo.R;

public final class ItemTrainingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView telTraining;

  @NonNull
  public final TextView tvTrainingAddress;

  @NonNull
  public final TextView tvTrainingTitle;

  private ItemTrainingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView telTraining, @NonNull TextView tvTrainingAddress,
      @NonNull TextView tvTrainingTitle) {
    this.rootView = rootView;
    this.telTraining = telTraining;
    this.tvTrainingAddress = tvTrainingAddress;
    this.tvTrainingTitle = tvTrainingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the LayoutParams here; attachment, when requested, goes through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_training_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingListBinding bind(@NonNull View rootView) {
    // Always holds the id most recently searched for, so the message after the block names the
    // view whose lookup failed, and with several missing, the first in lookup order.
    int id;
    missingId: {
      id = R.id.tel_training;
      ImageView telTraining = (ImageView) rootView.findViewById(id);
      if (telTraining == null) {
        break missingId;
      }

      id = R.id.tv_training_address;
      TextView tvTrainingAddress = (TextView) rootView.findViewById(id);
      if (tvTrainingAddress == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = (TextView) rootView.findViewById(id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemTrainingListBinding((LinearLayout) rootView, telTraining, tvTrainingAddress,
          tvTrainingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
