/*
 * Registers the visits module's screens. loadInto adds one ACTIVITY RouteMeta per path to the
 * caller's map, all in group "visits", which is the name ARouter$$Root$$visits maps to this class.
 * The targets come from two packages, activity and prescription, but they share the one "/visits/"
 * prefix and group. As in the user group, callers look routes up by the mixed-case key.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.visits.activity.AddVisitingUserActivity;
import com.cylefen.doctor.visits.activity.ConsultListActivity;
import com.cylefen.doctor.visits.activity.CourseManagementActivity;
import com.cylefen.doctor.visits.activity.DiagnosisActivityNew;
import com.cylefen.doctor.visits.activity.DiagnosisGoActivity;
import com.cylefen.doctor.visits.activity.MedicationSucceedActivityNew;
import com.cylefen.doctor.visits.activity.PaletteActivity;
import com.cylefen.doctor.visits.activity.PayInfoActivity2170;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.cylefen.doctor.visits.activity.PhotographActivity;
import com.cylefen.doctor.visits.activity.PhotographEditActivity;
import com.cylefen.doctor.visits.activity.SignActivity;
import com.cylefen.doctor.visits.activity.SignListActivity;
import com.cylefen.doctor.visits.activity.VideoDetailsActivity;
import com.cylefen.doctor.visits.activity.VisitingUserActivity;
import com.cylefen.doctor.visits.activity.VisitsDetailActivity2170;
import com.cylefen.doctor.visits.activity.VisitsRecordActivity2170;
import com.cylefen.doctor.visits.prescription.PrescriptionEditorActivityNew;
import com.cylefen.doctor.visits.prescription.PrescriptionWxActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$visits implements IRouteGroup {
  /**
   * Writes into the shared atlas in place. All nineteen keys are distinct, so no entry here
   * replaces another, but a key already put by other code would be overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments follow the same order as the user group: type, class, lower-cased path, group,
    // null parameter types, then -1 and Integer.MIN_VALUE on every entry. Lookups use the
    // mixed-case key, for example "/visits/AddVisitingUserActivity", not the stored
    // "/visits/addvisitinguseractivity".
    atlas.put("/visits/AddVisitingUserActivity", RouteMeta.build(RouteType.ACTIVITY, AddVisitingUserActivity.class, "/visits/addvisitinguseractivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/ConsultListActivity", RouteMeta.build(RouteType.ACTIVITY, ConsultListActivity.class, "/visits/consultlistactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/CourseManagementActivity", RouteMeta.build(RouteType.ACTIVITY, CourseManagementActivity.class, "/visits/coursemanagementactivity", "visits", null, -1, -2147483648));
    // The key omits the New suffix, so "/visits/DiagnosisActivity" opens DiagnosisActivityNew.
    atlas.put("/visits/DiagnosisActivity", RouteMeta.build(RouteType.ACTIVITY, DiagnosisActivityNew.class, "/visits/diagnosisactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/DiagnosisGoActivity", RouteMeta.build(RouteType.ACTIVITY, DiagnosisGoActivity.class, "/visits/diagnosisgoactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/MedicationSucceedActivityNew", RouteMeta.build(RouteType.ACTIVITY, MedicationSucceedActivityNew.class, "/visits/medicationsucceedactivitynew", "visits", null, -1, -2147483648));
    atlas.put("/visits/PaletteActivity", RouteMeta.build(RouteType.ACTIVITY, PaletteActivity.class, "/visits/paletteactivity", "visits", null, -1, -2147483648));
    // The key "/visits/PayInfoActivity" opens PayInfoActivity2170. The same pattern of a key
    // without the suffix holds for the detail and record screens below.
    atlas.put("/visits/PayInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PayInfoActivity2170.class, "/visits/payinfoactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/PhoneVisitActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneVisitActivity.class, "/visits/phonevisitactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/PhotographActivity", RouteMeta.build(RouteType.ACTIVITY, PhotographActivity.class, "/visits/photographactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/PhotographEditActivity", RouteMeta.build(RouteType.ACTIVITY, PhotographEditActivity.class, "/visits/photographeditactivity", "visits", null, -1, -2147483648));
    // This entry and the next target classes from the prescription package, yet they register
    // under the visits group and prefix like the rest.
    atlas.put("/visits/PrescriptionEditorActivityNew", RouteMeta.build(RouteType.ACTIVITY, PrescriptionEditorActivityNew.class, "/visits/prescriptioneditoractivitynew", "visits", null, -1, -2147483648));
    atlas.put("/visits/PrescriptionWxActivity", RouteMeta.build(RouteType.ACTIVITY, PrescriptionWxActivity.class, "/visits/prescriptionwxactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/SignActivity", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/visits/signactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/SignListActivity", RouteMeta.build(RouteType.ACTIVITY, SignListActivity.class, "/visits/signlistactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/VideoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsActivity.class, "/visits/videodetailsactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/VisitingUserActivity", RouteMeta.build(RouteType.ACTIVITY, VisitingUserActivity.class, "/visits/visitinguseractivity", "visits", null, -1, -2147483648));
    // VisitsDetailActivity2170 here and VisitsRecordActivity2170 on the next line are reached
    // through keys without the numeric suffix, so callers never need the class names.
    atlas.put("/visits/VisitsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VisitsDetailActivity2170.class, "/visits/visitsdetailactivity", "visits", null, -1, -2147483648));
    atlas.put("/visits/VisitsRecordActivity", RouteMeta.build(RouteType.ACTIVITY, VisitsRecordActivity2170.class, "/visits/visitsrecordactivity", "visits", null, -1, -2147483648));
  }
}
