package com.zenrotec.activity.homelease;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenrotec.entities.HouseSelectEntity;

import java.util.List;

/**
 * Picker callback for the sell form: stores the three option levels and the entity that receives
 * the chosen values.
 */
public final class SellOptionSelectListener implements OnOptionsSelectListener {
    public final HomeLeaseSellActivity activity;
    public final List firstLevel;
    public final List secondLevel;
    public final List thirdLevel;
    public final HouseSelectEntity selectInfo;

    public SellOptionSelectListener(HomeLeaseSellActivity activity, List firstLevel, List secondLevel, List thirdLevel, HouseSelectEntity selectInfo) {
        this.activity = activity;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.thirdLevel = thirdLevel;
        this.selectInfo = selectInfo;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Sends the three column indices and the stored lists and entity to
        // HomeLeaseSellActivity.SelectInfoHandler, which applies the selection.
        HomeLeaseSellActivity.SelectInfoHandler.access$3800(activity, firstLevel, secondLevel, thirdLevel, selectInfo, options1, options2, options3, view);
    }
}
