/*
 * Wraps item_community_shop_details, a LinearLayout root holding a nested LinearLayout, an
 * ImageView and two TextViews for a goods name and price. inflate builds the tree and hands it to
 * bind, which looks up the four children in a fixed order and only then constructs the binding.
 * Any absent child stops binding with a NullPointerException naming that child. A layout edit that
 * drops or renames one of these ids therefore fails at the first bind.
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

public final class ItemCommunityShopDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by id under the root; the root itself is reached through getRoot, not
     * through this field.
     */
    @NonNull
    public final LinearLayout llShopping;

    @NonNull
    public final ImageView tvCommunityGoodsImage;

    @NonNull
    public final TextView tvCommunityGoodsName;

    @NonNull
    public final TextView tvCommunityGoodsPrice;

    private ItemCommunityShopDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShopping,
            @NonNull ImageView tvCommunityGoodsImage, @NonNull TextView tvCommunityGoodsName,
            @NonNull TextView tvCommunityGoodsPrice) {
        this.rootView = rootView;
        this.llShopping = llShopping;
        this.tvCommunityGoodsImage = tvCommunityGoodsImage;
        this.tvCommunityGoodsName = tvCommunityGoodsName;
        this.tvCommunityGoodsPrice = tvCommunityGoodsPrice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCommunityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_community_shop_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunityShopDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the error. With ll_shopping and tv_community_goods_price both
        // absent, the break after ll_shopping fires first, so the message names ll_shopping.
        missingId: {
            id = R.id.ll_shopping;
            LinearLayout llShopping = rootView.findViewById(id);
            if (llShopping == null) {
                break missingId;
            }

            id = R.id.tv_community_goods_image;
            ImageView tvCommunityGoodsImage = rootView.findViewById(id);
            if (tvCommunityGoodsImage == null) {
                break missingId;
            }

            id = R.id.tv_community_goods_name;
            TextView tvCommunityGoodsName = rootView.findViewById(id);
            if (tvCommunityGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_community_goods_price;
            TextView tvCommunityGoodsPrice = rootView.findViewById(id);
            if (tvCommunityGoodsPrice == null) {
                break missingId;
            }

            // The root comes from the cast and llShopping from the lookup. Since findViewById also
            // checks the view itself, they would be the same object only if the root carried the
            // ll_shopping id.
            return new ItemCommunityShopDetailsBinding((LinearLayout) rootView, llShopping,
                    tvCommunityGoodsImage, tvCommunityGoodsName, tvCommunityGoodsPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
