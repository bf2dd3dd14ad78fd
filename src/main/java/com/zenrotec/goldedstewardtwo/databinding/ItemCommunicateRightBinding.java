/*
 * Wraps item_communicate_right, a LinearLayout root holding a content TextView and a time
 * TextView. It follows the same pattern as the left-hand row but uses its own layout and ids. Both
 * inflate overloads route through bind, which resolves the two children in order. bind builds the
 * binding only when both resolve; otherwise it reports the first missing id.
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

public final class ItemCommunicateRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCommunicationContentRight;

    @NonNull
    public final TextView tvCommunicationTimeRight;

    private ItemCommunicateRightBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCommunicationContentRight, @NonNull TextView tvCommunicationTimeRight) {
        this.rootView = rootView;
        this.tvCommunicationContentRight = tvCommunicationContentRight;
        this.tvCommunicationTimeRight = tvCommunicationTimeRight;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCommunicateRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunicateRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_communicate_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunicateRightBinding bind(@NonNull View rootView) {
        int id;
        // Only the last id assigned before a break reaches the error path. If content_right is
        // missing, the time lookup never runs and the message names content_right.
        missingId: {
            id = R.id.tv_communication_content_right;
            TextView tvCommunicationContentRight = rootView.findViewById(id);
            if (tvCommunicationContentRight == null) {
                break missingId;
            }

            id = R.id.tv_communication_time_right;
            TextView tvCommunicationTimeRight = rootView.findViewById(id);
            if (tvCommunicationTimeRight == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, which the getRoot return type
            // relies on.
            return new ItemCommunicateRightBinding((LinearLayout) rootView, tvCommunicationContentRight,
                    tvCommunicationTimeRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
