/*
 * Bridges the picker library's three-column option callback to HomeLeaseRentActivity. The chosen
 * indexes are looked up in the stored lists, cast to String and forwarded with selectInfo to
 * onLayoutSelect.
 */
package com.zenrotec.activity.homelease;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenrotec.entities.HouseSelectEntity;

import java.util.List;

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
        // Each index reads its own list. For example, (2, 1, 0) forwards firstLevel[2],
        // secondLevel[1] and thirdLevel[0]. The lists are raw, so a non-String element throws
        // ClassCastException.
        activity.onLayoutSelect(selectInfo, (String) firstLevel.get(options1), (String) secondLevel.get(options2),
                (String) thirdLevel.get(options3));

    }
}
