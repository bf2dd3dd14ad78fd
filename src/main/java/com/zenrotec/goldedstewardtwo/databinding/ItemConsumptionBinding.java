/*
 * Wraps item_consumption, a LinearLayout row with three TextViews bound to tv_oper_day,
 * tv_oper_moneys and tv_opersource_paytype. inflate creates the row and delegates to bind, which
 * resolves the three ids in that order. bind returns a binding only when all three are present.
 * The binding keeps references to the views, so each row's text can be set without repeating
 * lookups.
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

public final class ItemConsumptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOperDay;

    @NonNull
    public final TextView tvOperMoneys;

    @NonNull
    public final TextView tvOpersourcePaytype;

    private ItemConsumptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOperDay,
            @NonNull TextView tvOperMoneys, @NonNull TextView tvOpersourcePaytype) {
        this.rootView = rootView;
        this.tvOperDay = tvOperDay;
        this.tvOperMoneys = tvOperMoneys;
        this.tvOpersourcePaytype = tvOpersourcePaytype;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it. With false,
     * the parent only supplies layout params and the caller adds the row later.
     */
    public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConsumptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_oper_day;
            TextView tvOperDay = rootView.findViewById(id);
            if (tvOperDay == null) {
                break missingId;
            }

            id = R.id.tv_oper_moneys;
            TextView tvOperMoneys = rootView.findViewById(id);
            if (tvOperMoneys == null) {
                break missingId;
            }

            id = R.id.tv_opersource_paytype;
            TextView tvOpersourcePaytype = rootView.findViewById(id);
            if (tvOpersourcePaytype == null) {
                break missingId;
            }

            return new ItemConsumptionBinding((LinearLayout) rootView, tvOperDay, tvOperMoneys,
                    tvOpersourcePaytype);
        }
        // getResourceName throws Resources.NotFoundException for an unknown id. Here id always
        // comes from an R.id constant, so the lookup yields the name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
