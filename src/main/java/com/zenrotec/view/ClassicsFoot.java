/*
 * Footer for the SmartRefresh layout: a centred grey label whose text follows the load-more state.
 * It reads "loading" while the next page loads, "loaded" when loading finishes, and the pull-up
 * prompt again once the layout returns to None.
 */
package com.zenrotec.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Load-more footer: one centred line telling whether the next page is loading or has loaded.
 */
public class ClassicsFoot extends LinearLayout implements RefreshFooter {
    private final TextView title;

    public ClassicsFoot(Context context) {
        this(context, null);
    }

    public ClassicsFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gravity centres the single label inside the footer.
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.parseColor("#666666"));
        // The starting text is the same prompt that the None state sets again.
        title.setText("上拉加载更多");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed, such as pulling or releasing, leave the current text unchanged.
        if (newState == RefreshState.Loading) {
            title.setText("正在加载...");
        } else if (newState == RefreshState.LoadFinish) {
            title.setText("加载完成");
        } else if (newState == RefreshState.None) {
            title.setText("上拉加载更多");
        }
    }
}
