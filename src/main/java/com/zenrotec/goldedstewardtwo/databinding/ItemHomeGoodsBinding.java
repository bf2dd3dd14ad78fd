/*
 * Holds the goods image, name and price views of the item_home_goods layout under a LinearLayout
 * root. Both inflate overloads inflate the layout and then call bind, which looks up the three
 * views by id in the order image, name, price. It builds the holder only when all three exist. A
 * missing view ends in a NullPointerException naming its resource.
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

public final class ItemHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemHomeGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without container layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root that bind casts; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemHomeGoodsBinding((LinearLayout) rootView, ivGoodsImage, tvGoodsName,
          tvGoodsPrice);
    }
    // id still holds the lookup that failed, so getResourceName yields the name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
