/*
 * Holds typed references to the views of the activity_community_services_details layout under a
 * LinearLayout root: a button, an ImageCycleView, two inner LinearLayouts, a MyListView and four
 * TextViews. The inflate methods inflate the layout unattached, optionally add it to a parent, and
 * pass its root to bind; bind can also be called on a view inflated elsewhere. bind looks up the
 * nine children in a fixed order and either builds the binding or throws for the first ID it
 * cannot find.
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
import com.zenrotec.view.customview.ImageCycleView;
import com.zenrotec.view.listview.MyListView;

public final class ActivityCommunityServicesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhoneHousekeeping;

  @NonNull
  public final ImageCycleView imgHousekeeping;

  @NonNull
  public final LinearLayout llActivityContent;

  @NonNull
  public final LinearLayout llOpenMap;

  @NonNull
  public final MyListView lvHousekeeping;

  @NonNull
  public final TextView tvHousekeepingAddress;

  @NonNull
  public final TextView tvHousekeepingMemo;

  @NonNull
  public final TextView tvHousekeepingTitle;

  @NonNull
  public final TextView tvHousekeepingTitleActivity;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private ActivityCommunityServicesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPhoneHousekeeping, @NonNull ImageCycleView imgHousekeeping,
      @NonNull LinearLayout llActivityContent, @NonNull LinearLayout llOpenMap,
      @NonNull MyListView lvHousekeeping, @NonNull TextView tvHousekeepingAddress,
      @NonNull TextView tvHousekeepingMemo, @NonNull TextView tvHousekeepingTitle,
      @NonNull TextView tvHousekeepingTitleActivity) {
    this.rootView = rootView;
    this.btnPhoneHousekeeping = btnPhoneHousekeeping;
    this.imgHousekeeping = imgHousekeeping;
    this.llActivityContent = llActivityContent;
    this.llOpenMap = llOpenMap;
    this.lvHousekeeping = lvHousekeeping;
    this.tvHousekeepingAddress = tvHousekeepingAddress;
    this.tvHousekeepingMemo = tvHousekeepingMemo;
    this.tvHousekeepingTitle = tvHousekeepingTitle;
    this.tvHousekeepingTitleActivity = tvHousekeepingTitleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityServicesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityServicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater, so it returns the layout root, not the
    // parent; attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_services_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityServicesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed, each storing its ID in id first, so a break leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.btn_phone_housekeeping;
      // findViewById searches rootView and its descendants; assigning the result to Button casts
      // it, so a view of another type under this ID throws ClassCastException instead of reaching
      // the null check.
      Button btnPhoneHousekeeping = rootView.findViewById(id);
      if (btnPhoneHousekeeping == null) {
        break missingId;
      }

      id = R.id.img_housekeeping;
      ImageCycleView imgHousekeeping = rootView.findViewById(id);
      if (imgHousekeeping == null) {
        break missingId;
      }

      id = R.id.ll_activity_content;
      LinearLayout llActivityContent = rootView.findViewById(id);
      if (llActivityContent == null) {
        break missingId;
      }

      id = R.id.ll_open_map;
      LinearLayout llOpenMap = rootView.findViewById(id);
      if (llOpenMap == null) {
        break missingId;
      }

      id = R.id.lv_housekeeping;
      MyListView lvHousekeeping = rootView.findViewById(id);
      if (lvHousekeeping == null) {
        break missingId;
      }

      id = R.id.tv_housekeeping_address;
      TextView tvHousekeepingAddress = rootView.findViewById(id);
      if (tvHousekeepingAddress == null) {
        break missingId;
      }

      id = R.id.tv_housekeeping_memo;
      TextView tvHousekeepingMemo = rootView.findViewById(id);
      if (tvHousekeepingMemo == null) {
        break missingId;
      }

      id = R.id.tv_housekeeping_title;
      TextView tvHousekeepingTitle = rootView.findViewById(id);
      if (tvHousekeepingTitle == null) {
        break missingId;
      }

      id = R.id.tv_housekeeping_title_activity;
      TextView tvHousekeepingTitleActivity = rootView.findViewById(id);
      if (tvHousekeepingTitleActivity == null) {
        break missingId;
      }

      return new ActivityCommunityServicesDetailsBinding((LinearLayout) rootView,
          btnPhoneHousekeeping, imgHousekeeping, llActivityContent, llOpenMap, lvHousekeeping,
          tvHousekeepingAddress, tvHousekeepingMemo, tvHousekeepingTitle, tvHousekeepingTitleActivity);
    }
    // For example, if the first four lookups succeed and lv_housekeeping is absent, id is
    // R.id.lv_housekeeping and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
