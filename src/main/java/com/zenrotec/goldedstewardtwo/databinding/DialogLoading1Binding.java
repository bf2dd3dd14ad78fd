/*
 * Binds the dialog_loading1 layout, a RelativeLayout root with one ImageView, to a final field.
 * bind looks the image up by id and throws NullPointerException with the id's resource name if it
 * is missing; otherwise the private constructor stores both views.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class DialogLoading1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashIv;

  private DialogLoading1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView splashIv) {
    this.rootView = rootView;
    this.splashIv = splashIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading1Binding bind(@NonNull View rootView) {
    // With one view there is no labeled block; a miss throws at once.
    int id = R.id.splash_iv;
    ImageView splashIv = rootView.findViewById(id);
    if (splashIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a RelativeLayout.
    return new DialogLoading1Binding((RelativeLayout) rootView, splashIv);
  }
}
