/*
 * Wraps item_communicate_left, a LinearLayout row with a content TextView and a time TextView, so
 * the caller can fill both through fields. The inflate overloads create the row and pass it to
 * bind. bind finds the two children in order and fails on the first one missing. The one-argument
 * inflate leaves the row unattached and without a parent.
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

public final class ItemCommunicateLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCommunicationContentLeft;

    @NonNull
    public final TextView tvCommunicationTimeLeft;

    private ItemCommunicateLeftBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCommunicationContentLeft, @NonNull TextView tvCommunicationTimeLeft) {
        this.rootView = rootView;
        this.tvCommunicationContentLeft = tvCommunicationContentLeft;
        this.tvCommunicationTimeLeft = tvCommunicationTimeLeft;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCommunicateLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunicateLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, as from the one-argument overload, the root gets no layout params
        // from a parent. With a parent it does, but it is added to that parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_communicate_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunicateLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_communication_content_left;
            TextView tvCommunicationContentLeft = rootView.findViewById(id);
            if (tvCommunicationContentLeft == null) {
                break missingId;
            }

            id = R.id.tv_communication_time_left;
            TextView tvCommunicationTimeLeft = rootView.findViewById(id);
            if (tvCommunicationTimeLeft == null) {
                break missingId;
            }

            return new ItemCommunicateLeftBinding((LinearLayout) rootView, tvCommunicationContentLeft,
                    tvCommunicationTimeLeft);
        }
        // getResourceName turns the failed id into its resource name, so the NullPointerException
        // message tells which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
