// Stand-in for SmartRefreshLayout's RefreshState (not served): what the layout is doing.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library has more states, such as pulling and releasing; only these occur in this stub.
 */
public enum RefreshState {
    None, Refreshing, RefreshFinish, Loading, LoadFinish
}
