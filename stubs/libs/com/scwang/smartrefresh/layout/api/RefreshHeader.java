// Stand-in for SmartRefreshLayout's RefreshHeader (not served): the view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
