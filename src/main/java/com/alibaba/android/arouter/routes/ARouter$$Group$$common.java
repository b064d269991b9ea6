/*
 * Adds four ACTIVITY routes from the common library to the router's map, all in group "common",
 * which matches the first path segment so every "/common/..." path resolves here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nornenix.commonlibrary.activity.PayResultActivity;
import com.nornenix.commonlibrary.activity.ScanWebActivity;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;

import java.util.Map;

/**
 * Routes for activities in com.nornenix.commonlibrary, reachable from any module through "/common/..."
 * path strings rather than direct class references at the call site.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Only writes to atlas; each key keeps its mixed case while the stored path is lowercased, so
   * "/common/WebViewX5Activity" is stored with "/common/webviewx5activity".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/common/payresultactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ScanWebActivity", RouteMeta.build(RouteType.ACTIVITY, ScanWebActivity.class, "/common/scanwebactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/WebViewX5Activity", RouteMeta.build(RouteType.ACTIVITY, WebViewX5Activity.class, "/common/webviewx5activity", "common", null, -1, Integer.MIN_VALUE));
    // Like the other entries, passes null in place of a parameter-type map, along with the same -1
    // and Integer.MIN_VALUE values.
    atlas.put("/common/XifenWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, XifenWebViewActivity.class, "/common/xifenwebviewactivity", "common", null, -1, Integer.MIN_VALUE));
  }
}
