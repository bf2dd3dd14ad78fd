/*
 * Holds typed references to the activity_consumption layout: a LinearLayout root containing a
 * ListView, a SmartRefreshLayout and a TextView. inflate produces the root and calls bind. bind
 * finds all three views by ID in order and throws for the first one missing.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvConsumptionInformation;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvAccountRecord;

  /**
   * Private, so only bind creates instances, always with every field found.
   */
  private ActivityConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvConsumptionInformation, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvAccountRecord) {
    this.rootView = rootView;
    this.lvConsumptionInformation = lvConsumptionInformation;
    this.mainActScrollview = mainActScrollview;
    this.tvAccountRecord = tvAccountRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attaching is done below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv_consumption_information;
      ListView lvConsumptionInformation = rootView.findViewById(id);
      if (lvConsumptionInformation == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      // Unlike in the community services layout, the refresh layout here is a child found by ID,
      // not the root.
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_account_record;
      TextView tvAccountRecord = rootView.findViewById(id);
      if (tvAccountRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityConsumptionBinding((LinearLayout) rootView, lvConsumptionInformation,
          mainActScrollview, tvAccountRecord);
    }
    // If the ListView and refresh layout are found but tv_account_record is not, id is
    // R.id.tv_account_record and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
