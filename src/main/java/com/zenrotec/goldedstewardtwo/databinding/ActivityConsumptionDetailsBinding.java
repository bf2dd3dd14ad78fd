/*
 * Holds typed references to the LinearLayout root and seven TextViews of the
 * activity_consumption_details layout, so callers read fields instead of searching the view tree
 * again. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds every required id and only then calls the private constructor, and a tree inflated
 * elsewhere can be handed straight to bind.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityConsumptionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperDay;

  @NonNull
  public final TextView tvOperMoneys;

  @NonNull
  public final TextView tvOperSourceTitle;

  @NonNull
  public final TextView tvOperTypesTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayDetails;

  @NonNull
  public final TextView tvPayTypeTitle;

  private ActivityConsumptionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperDay, @NonNull TextView tvOperMoneys,
      @NonNull TextView tvOperSourceTitle, @NonNull TextView tvOperTypesTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayDetails,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.tvOperDay = tvOperDay;
    this.tvOperMoneys = tvOperMoneys;
    this.tvOperSourceTitle = tvOperSourceTitle;
    this.tvOperTypesTitle = tvOperTypesTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayDetails = tvPayDetails;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the layout root; attaching is done by addView afterwards, and a true attachToParent with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_consumption_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in this fixed order and the first absent id ends them, so the exception reports
    // only that one id even if later ones are also missing.
    missingId: {
      id = R.id.tv_oper_day;
      TextView tvOperDay = rootView.findViewById(id);
      if (tvOperDay == null) {
        break missingId;
      }

      id = R.id.tv_oper_moneys;
      TextView tvOperMoneys = rootView.findViewById(id);
      if (tvOperMoneys == null) {
        break missingId;
      }

      id = R.id.tv_oper_source_title;
      TextView tvOperSourceTitle = rootView.findViewById(id);
      if (tvOperSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_oper_types_title;
      TextView tvOperTypesTitle = rootView.findViewById(id);
      if (tvOperTypesTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_details;
      TextView tvPayDetails = rootView.findViewById(id);
      if (tvPayDetails == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = rootView.findViewById(id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all seven lookups have passed.
      return new ActivityConsumptionDetailsBinding((LinearLayout) rootView, tvOperDay,
          tvOperMoneys, tvOperSourceTitle, tvOperTypesTitle, tvOrderNumber, tvPayDetails,
          tvPayTypeTitle);
    }
    // Converts the numeric id to its package:id/name form for the message, e.g. a missing
    // tv_pay_details is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
