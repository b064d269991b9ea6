/*
 * Adds the ten "/cash/..." routes to the router's map, each an ACTIVITY entry in group "cash"
 * whose stored path is the key lowercased. loadInto only writes to the map it is given, so calling
 * it twice leaves the same ten entries.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.cash.activity.BankCardActivity;
import com.cylefen.doctor.cash.activity.BindingZFBActivty;
import com.cylefen.doctor.cash.activity.CashExchangeListActivity;
import com.cylefen.doctor.cash.activity.CashExchangeV2Activity;
import com.cylefen.doctor.cash.activity.CashRecordActivityNew;
import com.cylefen.doctor.cash.activity.CashRecordDetailActivityNew;
import com.cylefen.doctor.cash.activity.CouponChooseActivity;
import com.cylefen.doctor.cash.activity.HelpPayRecordActivity;
import com.cylefen.doctor.cash.activity.IncomeActivityNew;
import com.cylefen.doctor.cash.activity.StatisticalOrderActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$cash implements IRouteGroup {
  /**
   * Map.put replaces any entry under the same key, so a route stored earlier under one of these
   * paths is overwritten by whichever loader runs last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cash/BankCardActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardActivity.class, "/cash/bankcardactivity", "cash", null, -1, Integer.MIN_VALUE));
    // Key and class both use the spelling BindingZFBActivty, so a path string must match it letter
    // for letter.
    atlas.put("/cash/BindingZFBActivty", RouteMeta.build(RouteType.ACTIVITY, BindingZFBActivty.class, "/cash/bindingzfbactivty", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/CashExchangeListActivity", RouteMeta.build(RouteType.ACTIVITY, CashExchangeListActivity.class, "/cash/cashexchangelistactivity", "cash", null, -1, Integer.MIN_VALUE));
    // The V2 suffix is part of both key and class, so "/cash/CashExchangeV2Activity" and
    // "/cash/CashExchangeListActivity" are separate routes to separate classes.
    atlas.put("/cash/CashExchangeV2Activity", RouteMeta.build(RouteType.ACTIVITY, CashExchangeV2Activity.class, "/cash/cashexchangev2activity", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/CashRecordActivityNew", RouteMeta.build(RouteType.ACTIVITY, CashRecordActivityNew.class, "/cash/cashrecordactivitynew", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/CashRecordDetailActivityNew", RouteMeta.build(RouteType.ACTIVITY, CashRecordDetailActivityNew.class, "/cash/cashrecorddetailactivitynew", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/CouponChooseActivity", RouteMeta.build(RouteType.ACTIVITY, CouponChooseActivity.class, "/cash/couponchooseactivity", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/HelpPayRecordActivity", RouteMeta.build(RouteType.ACTIVITY, HelpPayRecordActivity.class, "/cash/helppayrecordactivity", "cash", null, -1, Integer.MIN_VALUE));
    // The key drops the New suffix: "/cash/IncomeActivity" opens IncomeActivityNew, and its
    // lowercased path is "/cash/incomeactivity", not "/cash/incomeactivitynew".
    atlas.put("/cash/IncomeActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeActivityNew.class, "/cash/incomeactivity", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/StatisticalOrderActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticalOrderActivity.class, "/cash/statisticalorderactivity", "cash", null, -1, Integer.MIN_VALUE));
  }
}
