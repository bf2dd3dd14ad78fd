/*
 * Binds the activity_add_relation layout, whose LinearLayout root is exposed twice: through
 * getRoot and through the public activityAddRelation field. inflate creates the tree from
 * R.layout.activity_add_relation and passes it to bind. bind first casts the root, then looks up
 * fifteen children by id in a fixed order. It builds the binding only when every lookup succeeds,
 * so all public fields are non-null. If a lookup fails, it throws a NullPointerException carrying
 * the resource name of the first missing id. The object holds only final view references and no
 * mutable state.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityAddRelationBinding implements ViewBinding {
  /**
   * Same object as activityAddRelation; kept separately to satisfy getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, not a child, because bind assigns it from rootView directly and
   * does not look it up by id.
   */
  @NonNull
  public final LinearLayout activityAddRelation;

  @NonNull
  public final Button btnAddRelationSubmit;

  @NonNull
  public final TextView edAddInviteVisitorCarNoTitle;

  @NonNull
  public final EditText etAddRelationName;

  @NonNull
  public final EditText etAddRelationTel;

  /**
   * Declared as TextView rather than EditText, so callers get only TextView methods on this and
   * the start-date field despite their prefix.
   */
  @NonNull
  public final TextView etAddResidentDateEnd;

  @NonNull
  public final TextView etAddResidentDateStart;

  @NonNull
  public final LinearLayout llAddRelationCheckDate;

  @NonNull
  public final LinearLayout llAddRelationCommunity;

  @NonNull
  public final RadioButton radioButtonFamily;

  @NonNull
  public final RadioButton radioButtonResident;

  @NonNull
  public final RadioGroup rgRelationType;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvAddRelationComunity;

  /**
   * Private, so instances come only from bind after all fifteen children have been found.
   */
  private ActivityAddRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAddRelation, @NonNull Button btnAddRelationSubmit,
      @NonNull TextView edAddInviteVisitorCarNoTitle, @NonNull EditText etAddRelationName,
      @NonNull EditText etAddRelationTel, @NonNull TextView etAddResidentDateEnd,
      @NonNull TextView etAddResidentDateStart, @NonNull LinearLayout llAddRelationCheckDate,
      @NonNull LinearLayout llAddRelationCommunity, @NonNull RadioButton radioButtonFamily,
      @NonNull RadioButton radioButtonResident, @NonNull RadioGroup rgRelationType,
      @NonNull TextView textView12, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvAddRelationComunity) {
    this.rootView = rootView;
    this.activityAddRelation = activityAddRelation;
    this.btnAddRelationSubmit = btnAddRelationSubmit;
    this.edAddInviteVisitorCarNoTitle = edAddInviteVisitorCarNoTitle;
    this.etAddRelationName = etAddRelationName;
    this.etAddRelationTel = etAddRelationTel;
    this.etAddResidentDateEnd = etAddResidentDateEnd;
    this.etAddResidentDateStart = etAddResidentDateStart;
    this.llAddRelationCheckDate = llAddRelationCheckDate;
    this.llAddRelationCommunity = llAddRelationCommunity;
    this.radioButtonFamily = radioButtonFamily;
    this.radioButtonResident = radioButtonResident;
    this.rgRelationType = rgRelationType;
    this.textView12 = textView12;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvAddRelationComunity = tvAddRelationComunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, with attaching turned off. The
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRelationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another class fails at once with
      // ClassCastException instead of the missing-id exception below.
      LinearLayout activityAddRelation = (LinearLayout) rootView;

      // Each lookup stores its id first, so a break leaves id set to the view that was not found.
      // If the first four views exist but et_add_resident_date_end does not, the fifth break fires
      // and that id is reported.
      id = R.id.btn_add_relation_submit;
      Button btnAddRelationSubmit = rootView.findViewById(id);
      if (btnAddRelationSubmit == null) {
        break missingId;
      }

      id = R.id.ed_add_invite_visitor_car_no_title;
      TextView edAddInviteVisitorCarNoTitle = rootView.findViewById(id);
      if (edAddInviteVisitorCarNoTitle == null) {
        break missingId;
      }

      id = R.id.et_add_relation_name;
      EditText etAddRelationName = rootView.findViewById(id);
      if (etAddRelationName == null) {
        break missingId;
      }

      id = R.id.et_add_relation_tel;
      EditText etAddRelationTel = rootView.findViewById(id);
      if (etAddRelationTel == null) {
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

      id = R.id.ll_add_relation_check_date;
      LinearLayout llAddRelationCheckDate = rootView.findViewById(id);
      if (llAddRelationCheckDate == null) {
        break missingId;
      }

      id = R.id.ll_add_relation_community;
      LinearLayout llAddRelationCommunity = rootView.findViewById(id);
      if (llAddRelationCommunity == null) {
        break missingId;
      }

      id = R.id.radio_button_family;
      RadioButton radioButtonFamily = rootView.findViewById(id);
      if (radioButtonFamily == null) {
        break missingId;
      }

      id = R.id.radio_button_resident;
      RadioButton radioButtonResident = rootView.findViewById(id);
      if (radioButtonResident == null) {
        break missingId;
      }

      id = R.id.rg_relation_type;
      RadioGroup rgRelationType = rootView.findViewById(id);
      if (rgRelationType == null) {
        break missingId;
      }

      // The textView12, textView22 and textView23 ids are required just like the named ones;
      // removing any of them from the layout makes bind throw.
      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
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

      id = R.id.tv_add_relation_comunity;
      TextView tvAddRelationComunity = rootView.findViewById(id);
      if (tvAddRelationComunity == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and activityAddRelation, so the
      // two constructor arguments are the same object.
      return new ActivityAddRelationBinding((LinearLayout) rootView, activityAddRelation,
          btnAddRelationSubmit, edAddInviteVisitorCarNoTitle, etAddRelationName, etAddRelationTel,
          etAddResidentDateEnd, etAddResidentDateStart, llAddRelationCheckDate,
          llAddRelationCommunity, radioButtonFamily, radioButtonResident, rgRelationType, textView12,
          textView22, textView23, tvAddRelationComunity);
    }
    // Turns the saved id into its full resource name, package:id/entry, for the message. Throwing
    // keeps bind's @NonNull return true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
