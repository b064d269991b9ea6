/* Stand-in for SmartRefreshLayout 1.1.x (not served): the view above the content. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
