/*
 * Maps the group name "visits" to ARouter$$Group$$visits, matching the group argument that each of
 * that class's routes carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$visits implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("visits", ARouter$$Group$$visits.class);
  }
}
