/*
 * Wraps item_community_search_new, a ConstraintLayout row with an address TextView, an ImageView
 * and a title TextView. The inflate overloads produce the row and pass it to bind. bind resolves
 * the three children in the order address, img, title, and constructs the binding only after all
 * of them resolve.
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

public final class ItemCommunitySearchNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    private ItemCommunitySearchNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull ImageView img, @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.img = img;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCommunitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommunitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the row is added only by the explicit addView
        // below and at most once. A caller passing attachToParent true must also pass a parent.
        View root = inflater.inflate(R.layout.item_community_search_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommunitySearchNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null, which is what lets the
            // constructor's NonNull parameters hold.
            return new ItemCommunitySearchNewBinding((ConstraintLayout) rootView, address, img, title);
        }
        // A failed lookup ends here with a NullPointerException rather than leaving a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
