/*
 * Wraps item_community_list, a ConstraintLayout row with an ImageView, two TextViews and a plain
 * View, and exposes each as a final field. inflate builds the row and delegates to bind, which
 * checks four children in a fixed order: image_features, tv_address, tv_title, then view. A
 * binding is returned only if all four are found; otherwise the first missing one is named in a
 * NullPointerException.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemCommunityListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageFeatures;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View view;

    private ItemCommunityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFeatures,
            @NonNull TextView tvAddress, @NonNull TextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.imageFeatures = imageFeatures;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_community_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunityListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failure a single exit: each null check breaks out with id
        // still holding the failing lookup. For example, if tv_address and tv_title are both
        // absent, only tv_address is reported, because the block stops at the first break.
        missingId: {
            id = R.id.image_features;
            ImageView imageFeatures = rootView.findViewById(id);
            if (imageFeatures == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ItemCommunityListBinding((ConstraintLayout) rootView, imageFeatures, tvAddress,
                    tvTitle, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
