/*
 * Wraps item_community_services, a LinearLayout item with an ImageView and a title TextView.
 * inflate creates the item and delegates to bind, which finds iv_detail_activity_image before
 * tv_detail_activity_title and stops at the first one missing. A binding keeps the views it found,
 * so repeated updates need no further lookups.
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

public final class ItemCommunityServicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDetailActivityImage;

    @NonNull
    public final TextView tvDetailActivityTitle;

    private ItemCommunityServicesBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDetailActivityImage, @NonNull TextView tvDetailActivityTitle) {
        this.rootView = rootView;
        this.ivDetailActivityImage = ivDetailActivityImage;
        this.tvDetailActivityTitle = tvDetailActivityTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root-level layout attributes have no parent to be resolved against. The
     * view stays unattached until the caller adds it somewhere.
     */
    public static ItemCommunityServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunityServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_community_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunityServicesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search the whole subtree of rootView, so these ids need only be findable
            // somewhere under the root, and the first match found is used.
            id = R.id.iv_detail_activity_image;
            ImageView ivDetailActivityImage = rootView.findViewById(id);
            if (ivDetailActivityImage == null) {
                break missingId;
            }

            id = R.id.tv_detail_activity_title;
            TextView tvDetailActivityTitle = rootView.findViewById(id);
            if (tvDetailActivityTitle == null) {
                break missingId;
            }

            return new ItemCommunityServicesBinding((LinearLayout) rootView, ivDetailActivityImage,
                    tvDetailActivityTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
