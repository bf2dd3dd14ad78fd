// Stand-in for Android-PickerView's TimePickerView (not served): wheels for the date fields asked for; 确定 reports the date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    /** type: which of year, month, day, hour, minute, second are shown. */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean isDialog) {
        super(context, null, 0, 0xFFD9D9D9, isDialog);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            final String unit = UNITS[i];
            NumberPicker wheel = addWheel(row);
            wheel.setMinValue(MIN[i]);
            // The day wheel always runs to 31, whatever the month, unlike the library, which fits
            // the days to the month shown; onConfirm clamps instead, so 31 February 2023 becomes
            // the 28th.
            wheel.setMaxValue(MAX[i]);
            wheel.setFormatter(value -> value + unit);
            wheel.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheels[i] = wheel;
        }
    }

    @Override
    protected void onConfirm(View v) {
        Calendar now = Calendar.getInstance();
        Calendar picked = Calendar.getInstance();
        picked.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            int value = wheels[i] != null ? wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0) : now.get(FIELDS[i]);
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                picked.set(Calendar.DAY_OF_MONTH, 1);
                value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            picked.set(FIELDS[i], value);
        }
        if (listener != null) listener.onTimeSelect(picked.getTime(), v);
    }
}
