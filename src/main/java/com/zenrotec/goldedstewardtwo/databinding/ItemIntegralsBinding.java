/*
 * Exposes the date, score and title text views of the item_integrals layout, whose root is a
 * ConstraintLayout, as fields of one object. inflate creates the tree and calls bind. bind
 * resolves the three children in order and fails with the resource name of the first missing one.
 * After that, the fields stay fixed for the object's life.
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

public final class ItemIntegralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralDate;

  @NonNull
  public final TextView tvIntegralScore;

  @NonNull
  public final TextView tvIntegralTitle;

  private ItemIntegralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegralDate, @NonNull TextView tvIntegralScore,
      @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.tvIntegralDate = tvIntegralDate;
    this.tvIntegralScore = tvIntegralScore;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned root is the item itself.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID it searched for, so the message
    // below names exactly that view.
    missingId: {
      id = R.id.tv_integral_date;
      TextView tvIntegralDate = rootView.findViewById(id);
      if (tvIntegralDate == null) {
        break missingId;
      }

      id = R.id.tv_integral_score;
      TextView tvIntegralScore = rootView.findViewById(id);
      if (tvIntegralScore == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemIntegralsBinding((ConstraintLayout) rootView, tvIntegralDate, tvIntegralScore,
          tvIntegralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
