// Stand-in for the repackaged PullToRefresh library's PullToRefreshScrollView (not served): a ScrollView that refreshes on a pull down at its top.
package com.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends ScrollView {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshScrollView refreshView);
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /**
     * Unlike the PullToRefresh library, this stub draws no loading header: lifting the finger at
     * the top more than 80dp below the touch-down starts the refresh at once, and
     * onRefreshComplete only clears the flag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollY() == 0 && !refreshing
                && ev.getY() - downY > 80 * getResources().getDisplayMetrics().density && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
