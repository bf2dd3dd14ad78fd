/*
 * Header for the SmartRefresh layout: a centred grey label whose text follows the refresh state.
 * It reads "refreshing" while the list reloads, "refreshed" when that finishes, and the pull-down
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

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Refresh header: one centred line telling whether the list is refreshing or has refreshed.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gravity centres the single label inside the header.
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.parseColor("#666666"));
        // The starting text is the same prompt that the None state sets again.
        title.setText("下拉刷新");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed, such as pulling or releasing, leave the current text unchanged.
        if (newState == RefreshState.Refreshing) {
            title.setText("正在刷新...");
        } else if (newState == RefreshState.RefreshFinish) {
            title.setText("刷新完成");
        } else if (newState == RefreshState.None) {
            title.setText("下拉刷新");
        }
    }
}
