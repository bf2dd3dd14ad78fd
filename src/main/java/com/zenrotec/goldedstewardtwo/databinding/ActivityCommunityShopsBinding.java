/*
 * Holds typed references to the activity_community_shops layout: a LinearLayout root holding a
 * GridView, a ListView and a TextView. inflate turns the layout into views and calls bind. bind
 * finds the three children by ID in order and either returns a binding with every field set or
 * throws for the first absent one.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityCommunityShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView communityShopDetailsGv;

  @NonNull
  public final ListView communityShopNameLv;

  @NonNull
  public final TextView communityShopText;

  /**
   * Reachable only from bind, which checks each argument for null before calling it.
   */
  private ActivityCommunityShopsBinding(@NonNull LinearLayout rootView,
      @NonNull GridView communityShopDetailsGv, @NonNull ListView communityShopNameLv,
      @NonNull TextView communityShopText) {
    this.rootView = rootView;
    this.communityShopDetailsGv = communityShopDetailsGv;
    this.communityShopNameLv = communityShopNameLv;
    this.communityShopText = communityShopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself for bind; with attachToParent true, the parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_community_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityShopsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.community_shop_details_gv;
      GridView communityShopDetailsGv = rootView.findViewById(id);
      if (communityShopDetailsGv == null) {
        break missingId;
      }

      id = R.id.community_shop_name_lv;
      ListView communityShopNameLv = rootView.findViewById(id);
      if (communityShopNameLv == null) {
        break missingId;
      }

      id = R.id.community_shop_text;
      TextView communityShopText = rootView.findViewById(id);
      if (communityShopText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; another type throws
      // ClassCastException here.
      return new ActivityCommunityShopsBinding((LinearLayout) rootView, communityShopDetailsGv,
          communityShopNameLv, communityShopText);
    }
    // If the GridView is present but community_shop_name_lv is not, the lookup for
    // community_shop_text never runs and the message names community_shop_name_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
