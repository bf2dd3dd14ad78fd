/*
 * Wraps item_community_shop_lv, a LinearLayout root with one TextView exposed as
 * textCommunityShopSort. inflate creates the item and passes it to bind. bind requires that one
 * child and throws a NullPointerException naming it if the lookup fails.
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

public final class ItemCommunityShopLvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textCommunityShopSort;

    private ItemCommunityShopLvBinding(@NonNull LinearLayout rootView, @NonNull TextView textCommunityShopSort) {
        this.rootView = rootView;
        this.textCommunityShopSort = textCommunityShopSort;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the result is never attached and the caller
     * must add getRoot to a container itself.
     */
    public static ItemCommunityShopLvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunityShopLvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_community_shop_lv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunityShopLvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_community_shop_sort;
            TextView textCommunityShopSort = rootView.findViewById(id);
            if (textCommunityShopSort == null) {
                break missingId;
            }

            // Casting to LinearLayout makes a layout whose root is another type fail here with
            // ClassCastException.
            return new ItemCommunityShopLvBinding((LinearLayout) rootView, textCommunityShopSort);
        }
        // Only one id is looked up, so the message always names text_community_shop_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
