/* Stand-in for SmartRefreshLayout 1.1.x (not served): called when a pull-up (or reaching the end)
 * starts loading more. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
