/*
 * Binds the pay_results layout to its RelativeLayout root and a single text view with id
 * pay_finsh. Both inflate variants end in bind, which fails with a NullPointerException naming the
 * id if that text view is absent.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.pay_results.
 */
public final class PayResultsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child this binding resolves; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView payFinsh;

  private PayResultsBinding(@NonNull RelativeLayout rootView, @NonNull TextView payFinsh) {
    this.rootView = rootView;
    this.payFinsh = payFinsh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned binding always wraps the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.pay_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultsBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so on a break id is always R.id.pay_finsh.
    missingId: {
      id = R.id.pay_finsh;
      TextView payFinsh = rootView.findViewById(id);
      if (payFinsh == null) {
        break missingId;
      }

      return new PayResultsBinding((RelativeLayout) rootView, payFinsh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
