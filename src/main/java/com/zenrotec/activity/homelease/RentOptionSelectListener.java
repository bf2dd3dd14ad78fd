package com.zenrotec.activity.homelease;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenrotec.entities.HouseSelectEntity;

import java.util.List;

/**
 * Picker callback for the rent form: keeps the three option lists and the target entity so the
 * selection can be applied later.
 */
public final class RentOptionSelectListener implements OnOptionsSelectListener {
    public final HomeLeaseRentActivity activity;
    public final List firstLevel;
    public final List secondLevel;
    public final List thirdLevel;
    public final HouseSelectEntity selectInfo;

    public RentOptionSelectListener(HomeLeaseRentActivity activity, List firstLevel, List secondLevel, List thirdLevel, HouseSelectEntity selectInfo) {
        this.activity = activity;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.thirdLevel = thirdLevel;
        this.selectInfo = selectInfo;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Passes the three selected indices, one for each picker column, with the stored lists and
        // entity to HomeLeaseRentActivity.SelectInfoHandler.
        HomeLeaseRentActivity.SelectInfoHandler.access$3800(activity, firstLevel, secondLevel, thirdLevel, selectInfo, options1, options2, options3, view);

    }
}
