// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (not served): both pull directions.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
