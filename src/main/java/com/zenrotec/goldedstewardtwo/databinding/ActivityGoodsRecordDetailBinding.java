/*
 * Wraps an inflated activity_goods_record_detail layout in an object whose final fields point at
 * its required child views, so callers skip repeated id lookups. Both inflate overloads create the
 * view tree and hand it to bind. bind finds each child by id in a fixed order and builds the
 * holder only when every one is present. A caller that already has the tree can call bind
 * directly.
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

public final class ActivityGoodsRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApproveTag;

  @NonNull
  public final TextView tvDetailAllGoods;

  @NonNull
  public final TextView tvDetailGoodsCommunity;

  @NonNull
  public final TextView tvDetailGoodsDate;

  @NonNull
  public final TextView tvDetailGoodsReasons;

  @NonNull
  public final TextView tvDetailGoodsStatus;

  /**
   * Private, so every instance comes from bind with all arguments checked; five of them are
   * TextViews, so their order here must match the call in bind, because a swap would still
   * compile.
   */
  private ActivityGoodsRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApproveTag, @NonNull TextView tvDetailAllGoods,
      @NonNull TextView tvDetailGoodsCommunity, @NonNull TextView tvDetailGoodsDate,
      @NonNull TextView tvDetailGoodsReasons, @NonNull TextView tvDetailGoodsStatus) {
    this.rootView = rootView;
    this.llApproveTag = llApproveTag;
    this.tvDetailAllGoods = tvDetailAllGoods;
    this.tvDetailGoodsCommunity = tvDetailGoodsCommunity;
    this.tvDetailGoodsDate = tvDetailGoodsDate;
    this.tvDetailGoodsReasons = tvDetailGoodsReasons;
    this.tvDetailGoodsStatus = tvDetailGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the addView below attaches instead, so parent only supplies
    // layout params; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_goods_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor, while id
    // still holds the id that was not found.
    missingId: {
      id = R.id.ll_approve_tag;
      LinearLayout llApproveTag = (LinearLayout) rootView.findViewById(id);
      if (llApproveTag == null) {
        break missingId;
      }

      id = R.id.tv_detail_all_goods;
      TextView tvDetailAllGoods = (TextView) rootView.findViewById(id);
      if (tvDetailAllGoods == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_community;
      TextView tvDetailGoodsCommunity = (TextView) rootView.findViewById(id);
      if (tvDetailGoodsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_date;
      TextView tvDetailGoodsDate = (TextView) rootView.findViewById(id);
      if (tvDetailGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_reasons;
      TextView tvDetailGoodsReasons = (TextView) rootView.findViewById(id);
      if (tvDetailGoodsReasons == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_status;
      TextView tvDetailGoodsStatus = (TextView) rootView.findViewById(id);
      if (tvDetailGoodsStatus == null) {
        break missingId;
      }

      return new ActivityGoodsRecordDetailBinding((LinearLayout) rootView, llApproveTag,
          tvDetailAllGoods, tvDetailGoodsCommunity, tvDetailGoodsDate, tvDetailGoodsReasons,
          tvDetailGoodsStatus);
    }
    // For example, if tv_detail_goods_date is absent, the three lookups before it succeed, id
    // keeps that id, and the message ends with its full resource name, such as
    // package:id/tv_detail_goods_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
