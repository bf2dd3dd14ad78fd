package com.brivirix.SwipeListView2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List that wraps its content: it takes the height of all its rows, for use inside a list item.
 */
public class SwipeListViewWrap extends ListView {

    public SwipeListViewWrap(Context context) {
        super(context);
    }

    public SwipeListViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListViewWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted to fit. AT_MOST
        // with this size makes ListView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
