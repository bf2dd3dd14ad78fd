/*
 * Gives typed access to the main screen's views. inflate builds R.layout.activity_qindian_main,
 * and bind finds three Buttons and eight TextViews by ID before calling the private constructor. A
 * missing view stops bind with a NullPointerException naming the first absent ID, so any instance
 * a caller holds has every field set. getRoot returns the top LinearLayout of the tree bound.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityQindianMainBinding {
  /**
   * Held as LinearLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnBatteryCharge;

  @NonNull
  public final Button btnMoneyCharge;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityQindianMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccount,
      @NonNull Button btnBatteryCharge, @NonNull Button btnMoneyCharge, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnBatteryCharge = btnBatteryCharge;
    this.btnMoneyCharge = btnMoneyCharge;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller must place getRoot() into a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root, not the parent. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_qindian_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianMainBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that it identifies the failing ID when the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.btn_account;
      Button btnAccount = rootView.findViewById(id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_battery_charge;
      Button btnBatteryCharge = rootView.findViewById(id);
      if (btnBatteryCharge == null) {
        break missingId;
      }

      id = R.id.btn_money_charge;
      Button btnMoneyCharge = rootView.findViewById(id);
      if (btnMoneyCharge == null) {
        break missingId;
      }

      // Only the IDs listed in this block get fields. Any other view in the layout has to be
      // reached through getRoot().findViewById.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityQindianMainBinding((LinearLayout) rootView, btnAccount, btnBatteryCharge,
          btnMoneyCharge, textView, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    // For example, if textView9 alone is absent, every earlier lookup passes, and the message
    // names the resource ending in id/textView9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
