/*
 * Maps two group names, "case" and "cash", to their group classes, so this one root registers both
 * groups' route tables with the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$cash implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("case", ARouter$$Group$$case.class);
    routes.put("cash", ARouter$$Group$$cash.class);
  }
}
