/*
 * Keeps the image, name text and price text of the item_goodgrid layout under a LinearLayout root.
 * Calls flow from either inflate overload into bind, which finds the three views by id in order
 * and builds the holder only when all are present. Otherwise it throws, naming the first missing
 * id. getRoot hands back the root for placing in a grid or list.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemGoodgridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage1;

  @NonNull
  public final TextView tvGoodsName1;

  @NonNull
  public final TextView tvGoodsPrice1;

  private ItemGoodgridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImage1,
      @NonNull TextView tvGoodsName1, @NonNull TextView tvGoodsPrice1) {
    this.rootView = rootView;
    this.ivGoodsImage1 = ivGoodsImage1;
    this.tvGoodsName1 = tvGoodsName1;
    this.tvGoodsPrice1 = tvGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root; parent, when
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_goodgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodgridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, tv_goods_name1 is absent, the image lookup succeeds, id is then set to
    // tv_goods_name1, the null check breaks out, and the message names that id.
    missingId: {
      id = R.id.iv_goods_image1;
      ImageView ivGoodsImage1 = rootView.findViewById(id);
      if (ivGoodsImage1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name1;
      TextView tvGoodsName1 = rootView.findViewById(id);
      if (tvGoodsName1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      return new ItemGoodgridBinding((LinearLayout) rootView, ivGoodsImage1, tvGoodsName1,
          tvGoodsPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
