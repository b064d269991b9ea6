/* Stand-in for SmartRefreshLayout 1.1.x (not served): the view below the content. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows "no more data" when set; answers whether the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
