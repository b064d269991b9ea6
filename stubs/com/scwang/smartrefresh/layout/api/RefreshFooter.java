/* Stand-in for SmartRefreshLayout 1.1.x (not served): the view below the content. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
