/*
 * Adds three "/edu/..." ACTIVITY routes in group "edu" to the router's map, each keyed by its
 * class's simple name under the "/edu/" prefix.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.education.activity.BookReadActivity;
import com.cylefen.doctor.education.activity.EduPatientActivity;
import com.cylefen.doctor.education.activity.EducationActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$edu implements IRouteGroup {
  /**
   * Keys keep their case, as in "/edu/BookReadActivity", while the stored path is
   * "/edu/bookreadactivity"; the three keys differ, so the order of the puts has no effect.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/edu/BookReadActivity", RouteMeta.build(RouteType.ACTIVITY, BookReadActivity.class, "/edu/bookreadactivity", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/EduPatientActivity", RouteMeta.build(RouteType.ACTIVITY, EduPatientActivity.class, "/edu/edupatientactivity", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/EducationActivity", RouteMeta.build(RouteType.ACTIVITY, EducationActivity.class, "/edu/educationactivity", "edu", null, -1, Integer.MIN_VALUE));
  }
}
