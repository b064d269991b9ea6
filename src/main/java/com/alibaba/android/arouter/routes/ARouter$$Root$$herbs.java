/*
 * Maps the group name "herbs" to ARouter$$Group$$herbs, the class whose loadInto supplies that
 * group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$herbs implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("herbs", ARouter$$Group$$herbs.class);
  }
}
