// Stand-in for SmartRefreshLayout's RefreshInternal (not served): what the layout asks of a header or footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    /** The view the layout shows above (header) or below (footer) its content. */
    default View getView() {
        // The library makes each header or footer supply getView; this default casts instead.
        return (View) this;
    }

    /** Told when the layout starts or ends a refresh or a load. */
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
