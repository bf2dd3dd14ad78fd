/*
 * Binds R.layout.activity_qindian_pay_money_complete, whose only required view is the
 * btn_back_to_home Button, into a final field next to the root LinearLayout.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityQindianPayMoneyCompleteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  private ActivityQindianPayMoneyCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackToHome) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianPayMoneyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianPayMoneyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root, which bind expects. Attaching
    // happens below only if requested.
    View root = inflater.inflate(R.layout.activity_qindian_pay_money_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianPayMoneyCompleteBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here always reports btn_back_to_home.
    missingId: {
      id = R.id.btn_back_to_home;
      Button btnBackToHome = rootView.findViewById(id);
      if (btnBackToHome == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityQindianPayMoneyCompleteBinding((LinearLayout) rootView, btnBackToHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
