package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replacement of SmartRefreshLayout 1.0.x (not served): called when a pull down is released past
 * the threshold.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
