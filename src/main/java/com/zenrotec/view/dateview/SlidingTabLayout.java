package com.zenrotec.view.dateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Tab strip above the date and time pages of slide_date_time_picker.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The scrollbar is hidden, and the tab row is stretched to the full width whenever the
        // tabs fit without scrolling.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }
}
