// Stand-in for Android-PickerView's OptionsPickerView (not served): one to three option wheels; 确定 reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1, options2, options3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int contentTextSize, int dividerColor) {
        super(context, title, contentTextSize, dividerColor, false);
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        setNPicker(options, null, null);
    }

    /** Three independent columns; a null or empty list leaves its column out. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        reset();
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = wheel(row, options1);
        wheel2 = wheel(row, options2);
        wheel3 = wheel(row, options3);
    }

    private NumberPicker wheel(LinearLayout row, List<T> options) {
        if (options == null || options.isEmpty()) return null;
        String[] texts = new String[options.size()];
        // Labels come from String.valueOf alone, whereas the library shows getPickerViewText() for
        // items that implement its IPickerViewData.
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(options.get(i));
        NumberPicker wheel = addWheel(row);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        return wheel;
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) listener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), v);
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }
}
