/*
 * Binds the three required children of the activity_store_goods layout, a PullToRefreshScrollView,
 * a TextView and a ListView, to public final fields under a LinearLayout root. inflate produces
 * the tree and hands its root to bind. bind either returns a fully filled object or throws, naming
 * the first id it could not find.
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
import com.library.PullToRefreshScrollView;

public final class ActivityStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final ListView xlvShopStoreGoods;

  private ActivityStoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshScrollView mainActScrollview, @NonNull TextView tvGoods,
      @NonNull ListView xlvShopStoreGoods) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.tvGoods = tvGoods;
    this.xlvShopStoreGoods = xlvShopStoreGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; false keeps the layout root as the
    // returned view, so bind searches it.
    View root = inflater.inflate(R.layout.activity_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id. If main_act_scrollview and tv_goods were both
      // missing, only main_act_scrollview would be reported.
      id = R.id.main_act_scrollview;
      PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.xlv_shop_store_goods;
      ListView xlvShopStoreGoods = rootView.findViewById(id);
      if (xlvShopStoreGoods == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass.
      return new ActivityStoreGoodsBinding((LinearLayout) rootView, mainActScrollview, tvGoods,
          xlvShopStoreGoods);
    }
    // getResourceName expands the int id to its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
