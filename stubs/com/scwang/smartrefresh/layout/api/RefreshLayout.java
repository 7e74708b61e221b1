package com.scwang.smartrefresh.layout.api;

/**
 * Replacement of SmartRefreshLayout 1.0.x (not served): the layout as its listeners see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);
}
