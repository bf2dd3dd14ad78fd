/*
 * Wraps item_complain, a ConstraintLayout row with three TextViews held in time, title and type.
 * inflate builds the row and passes it to bind, which looks up time, title and type in that order.
 * The binding is built only when all three exist, and each field is the view found under the id of
 * the same name.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemComplainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    private ItemComplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
            @NonNull TextView title, @NonNull TextView type) {
        this.rootView = rootView;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_complain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id. If, for example, time and title exist but type does not,
     * the third break leaves id as R.id.type and the thrown message gives the type resource name.
     */
    public static ItemComplainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Reaching here means all three fields are non-null, as the NonNull annotations on the
            // constructor declare.
            return new ItemComplainBinding((ConstraintLayout) rootView, time, title, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
