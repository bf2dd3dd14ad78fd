/*
 * Wraps item_choose_time, whose root is itself the TextView, so no child lookup is needed and both
 * fields end up holding the same object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemChooseTimeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView time;

    private ItemChooseTimeBinding(@NonNull TextView rootView, @NonNull TextView time) {
        this.rootView = rootView;
        this.time = time;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choose_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChooseTimeBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException naming rootView
        // before the casts run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast twice, once for time and once for the root field; any view that is not
        // a TextView throws ClassCastException here.
        TextView time = (TextView) rootView;

        return new ItemChooseTimeBinding((TextView) rootView, time);
    }
}
