/*
 * Binds the views of the activity_shop_store layout, a LinearLayout root with eleven required
 * children, to public final fields. inflate builds the view tree and passes its root to bind. bind
 * finds each id in alphabetical order of id name and stops at the first one that findViewById
 * cannot find. Otherwise it passes all of them to the private constructor, so a returned object
 * never holds a null field and its fields never change after construction.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.CircleImageView;
import com.library.PullToRefreshScrollView;

public final class ActivityShopStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ibtnShopStoreLogo;

  @NonNull
  public final LinearLayout llAddressLocation;

  @NonNull
  public final ListView lvShopStoreSort;

  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final TextView shopStoreAddress;

  @NonNull
  public final TextView shopStoreAddressPCA;

  @NonNull
  public final TextView shopStoreExemptionFromPostage;

  @NonNull
  public final TextView shopStoreIntroduction;

  @NonNull
  public final TextView shopStoreName;

  @NonNull
  public final TextView shopStorePostage;

  @NonNull
  public final Button shopStoreTel;

  /**
   * Reachable only from bind, which has already null-checked each of the eleven child views it
   * passes.
   */
  private ActivityShopStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ibtnShopStoreLogo, @NonNull LinearLayout llAddressLocation,
      @NonNull ListView lvShopStoreSort,
      @NonNull PullToRefreshScrollView mainActScrollview, @NonNull TextView shopStoreAddress,
      @NonNull TextView shopStoreAddressPCA,
      @NonNull TextView shopStoreExemptionFromPostage, @NonNull TextView shopStoreIntroduction,
      @NonNull TextView shopStoreName, @NonNull TextView shopStorePostage,
      @NonNull Button shopStoreTel) {
    this.rootView = rootView;
    this.ibtnShopStoreLogo = ibtnShopStoreLogo;
    this.llAddressLocation = llAddressLocation;
    this.lvShopStoreSort = lvShopStoreSort;
    this.mainActScrollview = mainActScrollview;
    this.shopStoreAddress = shopStoreAddress;
    this.shopStoreAddressPCA = shopStoreAddressPCA;
    this.shopStoreExemptionFromPostage = shopStoreExemptionFromPostage;
    this.shopStoreIntroduction = shopStoreIntroduction;
    this.shopStoreName = shopStoreName;
    this.shopStorePostage = shopStorePostage;
    this.shopStoreTel = shopStoreTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, and the root
    // comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the layout's own root. Passing
    // true would return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_shop_store, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and only after inflation, so parent gets the finished
      // root as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The return at the end of this block is the only success path; falling out of it always means
    // a lookup failed.
    missingId: {
      id = R.id.ibtn_shop_store_logo;
      // Declared as CircleImageView, so a view of another class under ibtn_shop_store_logo fails
      // this assignment with ClassCastException, not with the missing-id error.
      CircleImageView ibtnShopStoreLogo = rootView.findViewById(id);
      if (ibtnShopStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_address_location;
      LinearLayout llAddressLocation = rootView.findViewById(id);
      if (llAddressLocation == null) {
        break missingId;
      }

      id = R.id.lv_shop_store_sort;
      ListView lvShopStoreSort = rootView.findViewById(id);
      if (lvShopStoreSort == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.shop_store_address;
      TextView shopStoreAddress = rootView.findViewById(id);
      if (shopStoreAddress == null) {
        break missingId;
      }

      // For example, if shop_store_address_p_c_a and shop_store_tel were both absent, the search
      // stops here and the error names only shop_store_address_p_c_a.
      id = R.id.shop_store_address_p_c_a;
      TextView shopStoreAddressPCA = rootView.findViewById(id);
      if (shopStoreAddressPCA == null) {
        break missingId;
      }

      id = R.id.shop_store_exemption_from_postage;
      TextView shopStoreExemptionFromPostage = rootView.findViewById(id);
      if (shopStoreExemptionFromPostage == null) {
        break missingId;
      }

      id = R.id.shop_store_introduction;
      TextView shopStoreIntroduction = rootView.findViewById(id);
      if (shopStoreIntroduction == null) {
        break missingId;
      }

      id = R.id.shop_store_name;
      TextView shopStoreName = rootView.findViewById(id);
      if (shopStoreName == null) {
        break missingId;
      }

      id = R.id.shop_store_postage;
      TextView shopStorePostage = rootView.findViewById(id);
      if (shopStorePostage == null) {
        break missingId;
      }

      id = R.id.shop_store_tel;
      Button shopStoreTel = rootView.findViewById(id);
      if (shopStoreTel == null) {
        break missingId;
      }

      return new ActivityShopStoreBinding((LinearLayout) rootView, ibtnShopStoreLogo,
          llAddressLocation, lvShopStoreSort, mainActScrollview, shopStoreAddress,
          shopStoreAddressPCA, shopStoreExemptionFromPostage, shopStoreIntroduction, shopStoreName,
          shopStorePostage, shopStoreTel);
    }
    // Resources.getResourceName gives the id's full package:type/name string. An id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id name in its message reports the missing view at bind
    // time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
