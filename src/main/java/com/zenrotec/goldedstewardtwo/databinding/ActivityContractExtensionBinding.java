/*
 * Binds the activity_contract_extension layout to typed fields: the LinearLayout root, exposed
 * twice, a Button and four TextViews. inflate builds the tree and passes it to bind, which checks
 * the ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityContractExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this by casting the root itself rather than by an id lookup, so it is the same
   * object getRoot returns and can never be reported missing.
   */
  @NonNull
  public final LinearLayout activityContractExtension;

  @NonNull
  public final Button btnAddRelationSubmit;

  @NonNull
  public final TextView etAddResidentDateEnd;

  @NonNull
  public final TextView etAddResidentDateStart;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  private ActivityContractExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityContractExtension, @NonNull Button btnAddRelationSubmit,
      @NonNull TextView etAddResidentDateEnd, @NonNull TextView etAddResidentDateStart,
      @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.activityContractExtension = activityContractExtension;
    this.btnAddRelationSubmit = btnAddRelationSubmit;
    this.etAddResidentDateEnd = etAddResidentDateEnd;
    this.etAddResidentDateStart = etAddResidentDateStart;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, comes back; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_contract_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractExtensionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-view error.
      LinearLayout activityContractExtension = (LinearLayout) rootView;

      id = R.id.btn_add_relation_submit;
      // findViewById's return type is inferred from the variable, so a view with this id that is
      // not a Button throws ClassCastException rather than yielding null.
      Button btnAddRelationSubmit = rootView.findViewById(id);
      if (btnAddRelationSubmit == null) {
        break missingId;
      }

      id = R.id.et_add_resident_date_end;
      TextView etAddResidentDateEnd = rootView.findViewById(id);
      if (etAddResidentDateEnd == null) {
        break missingId;
      }

      id = R.id.et_add_resident_date_start;
      TextView etAddResidentDateStart = rootView.findViewById(id);
      if (etAddResidentDateStart == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      return new ActivityContractExtensionBinding((LinearLayout) rootView,
          activityContractExtension, btnAddRelationSubmit, etAddResidentDateEnd,
          etAddResidentDateStart, textView22, textView23);
    }
    // Only reached through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
