/*
 * Fills the router's route map with every "/app/..." path, each mapped to an activity class as a
 * RouteType.ACTIVITY entry tagged with group "app". loadInto only adds to the map it is handed and
 * computes nothing else. The group tag matches each path's first segment, so any "/app/..." path
 * resolves to one of these entries.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.CameraOrderActivity;
import com.cylefen.doctor.main.activity.CameraOrderListActivity;
import com.cylefen.doctor.main.activity.FeedbackActivity;
import com.cylefen.doctor.main.activity.FeedbackDetailsActivity;
import com.cylefen.doctor.main.activity.FeedbackListActivity;
import com.cylefen.doctor.main.activity.MedicalDetailsActivity;
import com.cylefen.doctor.main.activity.MedicalWriteActivity;
import com.cylefen.doctor.main.activity.PatientFileActivity;
import com.cylefen.doctor.main.activity.PrescribeOnlineActivity;
import com.cylefen.doctor.main.activity.RecordsDetailsActivity;
import com.cylefen.doctor.main.activity.RecordsDetailsNAcitivit;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.main.chat.activity.AllChatHistoryActivity;
import com.cylefen.doctor.main.chat.activity.ChatActivity;
import com.cylefen.doctor.splash.AdvertisingActivity;
import com.cylefen.doctor.splash.GuideActivity;
import com.cylefen.doctor.splash.SplashActivity;
import com.cylefen.doctor.ui.activity.PhotoShowActivity;
import com.cylefen.doctor.ui.contacts.activity.ContactsChooseActivity;
import com.cylefen.doctor.ui.my.ChoiceContactsActivity;
import com.cylefen.doctor.ui.my.MyContactsActivity;
import com.cylefen.doctor.wxapi.WXPayEntryActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Makes 23 Map.put calls and never reads atlas, so an entry already stored under one of these
   * keys is replaced rather than kept.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the mixed-case path that callers pass, while the third argument is the same path
    // lowercased; for example "/app/AdvertisingActivity" is stored with
    // "/app/advertisingactivity". The null, -1 and Integer.MIN_VALUE arguments repeat unchanged on
    // every entry in this group.
    atlas.put("/app/AdvertisingActivity", RouteMeta.build(RouteType.ACTIVITY, AdvertisingActivity.class, "/app/advertisingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AllChatHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, AllChatHistoryActivity.class, "/app/allchathistoryactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key says CameraOrderAdapter but the destination is CameraOrderActivity, so navigating to
    // "/app/CameraOrderAdapter" opens that activity; renaming the key breaks callers that use this
    // string.
    atlas.put("/app/CameraOrderAdapter", RouteMeta.build(RouteType.ACTIVITY, CameraOrderActivity.class, "/app/cameraorderadapter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CameraOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, CameraOrderListActivity.class, "/app/cameraorderlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/app/chatactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChoiceContactsActivity", RouteMeta.build(RouteType.ACTIVITY, ChoiceContactsActivity.class, "/app/choicecontactsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ContactsChooseActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsChooseActivity.class, "/app/contactschooseactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedbackactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FeedbackDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailsActivity.class, "/app/feedbackdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FeedbackListActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackListActivity.class, "/app/feedbacklistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guideactivity", "app", null, -1, Integer.MIN_VALUE));
    // Callers use "/app/MainActivity" yet land on MainActivityNew, so the destination class can
    // change here without touching call sites that know only the path.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivityNew.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MedicalDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalDetailsActivity.class, "/app/medicaldetailsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MedicalWriteActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalWriteActivity.class, "/app/medicalwriteactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyContactsActivity", RouteMeta.build(RouteType.ACTIVITY, MyContactsActivity.class, "/app/mycontactsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PatientFileActivity", RouteMeta.build(RouteType.ACTIVITY, PatientFileActivity.class, "/app/patientfileactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PhotoShowActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoShowActivity.class, "/app/photoshowactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key says PrescribeActivity while the class is PrescribeOnlineActivity, and the
    // lowercased path follows the key, not the class.
    atlas.put("/app/PrescribeActivity", RouteMeta.build(RouteType.ACTIVITY, PrescribeOnlineActivity.class, "/app/prescribeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RecordsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RecordsDetailsActivity.class, "/app/recordsdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
    // Key and class share the spelling RecordsDetailsNAcitivit exactly, so a path string with any
    // other spelling finds no route.
    atlas.put("/app/RecordsDetailsNAcitivit", RouteMeta.build(RouteType.ACTIVITY, RecordsDetailsNAcitivit.class, "/app/recordsdetailsnacitivit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    // VisitingChatActivityNew is reached through "/app/VisitingPersonActivity", a key unlike the
    // class name, so search by path rather than by class when tracing who opens it.
    atlas.put("/app/VisitingPersonActivity", RouteMeta.build(RouteType.ACTIVITY, VisitingChatActivityNew.class, "/app/visitingpersonactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WXPayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayEntryActivity.class, "/app/wxpayentryactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
