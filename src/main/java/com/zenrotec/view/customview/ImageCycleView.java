package com.zenrotec.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Picture banner: a pager (adv_pager) over a row of page dots (viewGroup), from ad_cycle_view.
 */
public class ImageCycleView extends LinearLayout {

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views to this layout, so they become
        // direct children of the banner.
        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);
    }
}
