/*
 * Maps the group name "edu" to ARouter$$Group$$edu, so the root is named education while the group
 * key is the shorter "edu".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$education implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("edu", ARouter$$Group$$edu.class);
  }
}
