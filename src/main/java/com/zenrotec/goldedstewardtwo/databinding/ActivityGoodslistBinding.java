/*
 * Holds typed references to the views of the activity_goodslist layout: a RecyclerView, a
 * SmartRefreshLayout and a TextView under a LinearLayout root. Inflation through either inflate
 * overload ends in bind, which looks the three children up by id and builds the holder only if all
 * are found.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvGoodsList;

  private ActivityGoodslistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvGoodsList) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.mainActScrollview = mainActScrollview;
    this.tvGoodsList = tvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching happens only through the addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodslistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order goods_list, main_act_scrollview, tv_goods_list; the first null
    // breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = (RecyclerView) rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      // The cast throws ClassCastException if the view with this id is not a SmartRefreshLayout,
      // so changing its type in the layout also requires changing this field.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      TextView tvGoodsList = (TextView) rootView.findViewById(id);
      if (tvGoodsList == null) {
        break missingId;
      }

      return new ActivityGoodslistBinding((LinearLayout) rootView, goodsList, mainActScrollview,
          tvGoodsList);
    }
    // If, say, main_act_scrollview is missing, goods_list is found first, id holds
    // main_act_scrollview, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
