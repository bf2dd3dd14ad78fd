/*
 * Resolves the views of activity_key_chain: a confirm button, start and end date entry fields with
 * their container, and three text views, all under a LinearLayout root. Callers get an instance
 * from inflate or from bind on an existing view. bind looks up seven IDs in order and calls the
 * private constructor only when all are present; otherwise it throws NullPointerException with the
 * missing ID's resource name. The root is not also kept as a field, so only getRoot returns it.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityKeyChainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKeyChainConfirm;

  @NonNull
  public final EditText etValidEndDate;

  @NonNull
  public final EditText etValidStartDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvKeychainDate;

  @NonNull
  public final TextView tvKeychainPsd;

  @NonNull
  public final TextView tvSharePass;

  /**
   * etValidEndDate comes before etValidStartDate, and both are EditText, so swapping these two
   * arguments would still compile; the call in bind passes them in this same order.
   */
  private ActivityKeyChainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btKeyChainConfirm, @NonNull EditText etValidEndDate,
      @NonNull EditText etValidStartDate, @NonNull LinearLayout llDate,
      @NonNull TextView tvKeychainDate, @NonNull TextView tvKeychainPsd,
      @NonNull TextView tvSharePass) {
    this.rootView = rootView;
    this.btKeyChainConfirm = btKeyChainConfirm;
    this.etValidEndDate = etValidEndDate;
    this.etValidStartDate = etValidStartDate;
    this.llDate = llDate;
    this.tvKeychainDate = tvKeychainDate;
    this.tvKeychainPsd = tvKeychainPsd;
    this.tvSharePass = tvSharePass;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_key_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyChainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both date fields missing, the error names
      // et_valid_end_date because it is checked before et_valid_start_date.
      id = R.id.bt_key_chain_confirm;
      Button btKeyChainConfirm = rootView.findViewById(id);
      if (btKeyChainConfirm == null) {
        break missingId;
      }

      id = R.id.et_valid_end_date;
      EditText etValidEndDate = rootView.findViewById(id);
      if (etValidEndDate == null) {
        break missingId;
      }

      id = R.id.et_valid_start_date;
      EditText etValidStartDate = rootView.findViewById(id);
      if (etValidStartDate == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_keychain_date;
      TextView tvKeychainDate = rootView.findViewById(id);
      if (tvKeychainDate == null) {
        break missingId;
      }

      id = R.id.tv_keychain_psd;
      TextView tvKeychainPsd = rootView.findViewById(id);
      if (tvKeychainPsd == null) {
        break missingId;
      }

      id = R.id.tv_share_pass;
      TextView tvSharePass = rootView.findViewById(id);
      if (tvSharePass == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-LinearLayout root with every
      // ID present raises ClassCastException rather than the missing-view error.
      return new ActivityKeyChainBinding((LinearLayout) rootView, btKeyChainConfirm,
          etValidEndDate, etValidStartDate, llDate, tvKeychainDate, tvKeychainPsd, tvSharePass);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
