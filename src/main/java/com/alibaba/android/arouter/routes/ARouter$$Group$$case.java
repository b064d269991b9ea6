/*
 * Registers the single route "/case/IncomeDetailActivityNew" for IncomeDetailActivityNew from the
 * cash package, under group "case"; callers must use the "/case" prefix, since the "cash" group
 * has no entry for this class.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.cash.activity.IncomeDetailActivityNew;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$case implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/case/IncomeDetailActivityNew", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivityNew.class, "/case/incomedetailactivitynew", "case", null, -1, Integer.MIN_VALUE));
  }
}
