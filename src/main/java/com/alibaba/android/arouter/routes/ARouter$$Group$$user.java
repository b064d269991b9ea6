/*
 * Registers the user module's screens with the router. loadInto puts one RouteMeta per path into
 * the caller's atlas map, keyed by the mixed-case path string, and every entry is an ACTIVITY
 * route in group "user". Navigation code must pass that exact key to reach the activity. The class
 * holds no state, so calling loadInto again puts the same keys and replaces their values with new
 * RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.usermodule.activity.AssistantManageActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedCertificateActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedCertificateInfoActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedFailActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedInfoActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedOneActivityNew;
import com.cylefen.doctor.usermodule.activity.DiagnosisDetailActivityNew;
import com.cylefen.doctor.usermodule.activity.DiagnosisDetailActivityOld;
import com.cylefen.doctor.usermodule.activity.DiagnosisPreviewActivityNew;
import com.cylefen.doctor.usermodule.activity.DoctorGroupListActivity;
import com.cylefen.doctor.usermodule.activity.DoctorGroupSearchActivity;
import com.cylefen.doctor.usermodule.activity.FaceToFaceActivity;
import com.cylefen.doctor.usermodule.activity.ForgetPasswordActivityNew;
import com.cylefen.doctor.usermodule.activity.GroupChoiceActivity;
import com.cylefen.doctor.usermodule.activity.GroupManagerActivityNew;
import com.cylefen.doctor.usermodule.activity.InviteDoctorActivityNew;
import com.cylefen.doctor.usermodule.activity.InvitePatientActivity;
import com.cylefen.doctor.usermodule.activity.LoginActivity2;
import com.cylefen.doctor.usermodule.activity.LoginActivityNew;
import com.cylefen.doctor.usermodule.activity.MyPatientPageActivity;
import com.cylefen.doctor.usermodule.activity.PatientInfoActivityNew;
import com.cylefen.doctor.usermodule.activity.PatientInfoSetupActivity;
import com.cylefen.doctor.usermodule.activity.PatientSListActivity;
import com.cylefen.doctor.usermodule.activity.RegisterActivityNew;
import com.cylefen.doctor.usermodule.activity.SelectToSendActivity;
import com.cylefen.doctor.usermodule.activity.ShieldListActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoEditActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements IRouteGroup, so its only job is to copy this group's fixed route table into whatever
 * map the router hands it.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. The map belongs to the caller, and Map.put replaces
   * any existing value under the same key. If other code put one of these paths first, this entry
   * wins; if other code puts it later, that entry wins, so the result depends on load order.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes the route type, the target class, the path in lower case, the group
    // name and null for the parameter types, then the pair -1 and Integer.MIN_VALUE, which is the
    // same on every entry here. The map key keeps its original casing:
    // "/user/AssistantManageActivity" is the lookup key, while the RouteMeta records
    // "/user/assistantmanageactivity".
    atlas.put("/user/AssistantManageActivity", RouteMeta.build(RouteType.ACTIVITY, AssistantManageActivity.class, "/user/assistantmanageactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CertifiedCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, CertifiedCertificateActivity.class, "/user/certifiedcertificateactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CertifiedCertificateInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CertifiedCertificateInfoActivity.class, "/user/certifiedcertificateinfoactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CertifiedFailActivity", RouteMeta.build(RouteType.ACTIVITY, CertifiedFailActivity.class, "/user/certifiedfailactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CertifiedInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CertifiedInfoActivity.class, "/user/certifiedinfoactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CertifiedOneActivityNew", RouteMeta.build(RouteType.ACTIVITY, CertifiedOneActivityNew.class, "/user/certifiedoneactivitynew", "user", null, -1, -2147483648));
    atlas.put("/user/DiagnosisDetailActivityNew", RouteMeta.build(RouteType.ACTIVITY, DiagnosisDetailActivityNew.class, "/user/diagnosisdetailactivitynew", "user", null, -1, -2147483648));
    atlas.put("/user/DiagnosisDetailActivityOld", RouteMeta.build(RouteType.ACTIVITY, DiagnosisDetailActivityOld.class, "/user/diagnosisdetailactivityold", "user", null, -1, -2147483648));
    atlas.put("/user/DiagnosisPreviewActivityNew", RouteMeta.build(RouteType.ACTIVITY, DiagnosisPreviewActivityNew.class, "/user/diagnosispreviewactivitynew", "user", null, -1, -2147483648));
    atlas.put("/user/DoctorGroupListActivity", RouteMeta.build(RouteType.ACTIVITY, DoctorGroupListActivity.class, "/user/doctorgrouplistactivity", "user", null, -1, -2147483648));
    atlas.put("/user/DoctorGroupSearchActivity", RouteMeta.build(RouteType.ACTIVITY, DoctorGroupSearchActivity.class, "/user/doctorgroupsearchactivity", "user", null, -1, -2147483648));
    atlas.put("/user/FaceToFaceActivity", RouteMeta.build(RouteType.ACTIVITY, FaceToFaceActivity.class, "/user/facetofaceactivity", "user", null, -1, -2147483648));
    atlas.put("/user/ForgetPasswordActivityNew", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivityNew.class, "/user/forgetpasswordactivitynew", "user", null, -1, -2147483648));
    atlas.put("/user/GroupChoiceActivity", RouteMeta.build(RouteType.ACTIVITY, GroupChoiceActivity.class, "/user/groupchoiceactivity", "user", null, -1, -2147483648));
    // The key drops the New suffix of the target class, so navigating to
    // "/user/GroupManagerActivity" opens GroupManagerActivityNew. Renaming the class leaves
    // callers untouched, but changing the key breaks every caller that uses it.
    atlas.put("/user/GroupManagerActivity", RouteMeta.build(RouteType.ACTIVITY, GroupManagerActivityNew.class, "/user/groupmanageractivity", "user", null, -1, -2147483648));
    atlas.put("/user/InviteDoctorActivityNew", RouteMeta.build(RouteType.ACTIVITY, InviteDoctorActivityNew.class, "/user/invitedoctoractivitynew", "user", null, -1, -2147483648));
    atlas.put("/user/InvitePatientActivity", RouteMeta.build(RouteType.ACTIVITY, InvitePatientActivity.class, "/user/invitepatientactivity", "user", null, -1, -2147483648));
    // The path "/user/LoginActivity" resolves to LoginActivityNew, while the next entry,
    // "/user/LoginActivity2", keeps its class name. The two keys are distinct, so both screens
    // stay reachable.
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivityNew.class, "/user/loginactivity", "user", null, -1, -2147483648));
    atlas.put("/user/LoginActivity2", RouteMeta.build(RouteType.ACTIVITY, LoginActivity2.class, "/user/loginactivity2", "user", null, -1, -2147483648));
    // Key and class name differ here: "/user/MyPatientActivity" opens MyPatientPageActivity.
    atlas.put("/user/MyPatientActivity", RouteMeta.build(RouteType.ACTIVITY, MyPatientPageActivity.class, "/user/mypatientactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PatientInfoActivityNew", RouteMeta.build(RouteType.ACTIVITY, PatientInfoActivityNew.class, "/user/patientinfoactivitynew", "user", null, -1, -2147483648));
    atlas.put("/user/PatientInfoSetupActivity", RouteMeta.build(RouteType.ACTIVITY, PatientInfoSetupActivity.class, "/user/patientinfosetupactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PatientSListActivity", RouteMeta.build(RouteType.ACTIVITY, PatientSListActivity.class, "/user/patientslistactivity", "user", null, -1, -2147483648));
    atlas.put("/user/SelectToSendActivity", RouteMeta.build(RouteType.ACTIVITY, SelectToSendActivity.class, "/user/selecttosendactivity", "user", null, -1, -2147483648));
    atlas.put("/user/ShieldListActivity", RouteMeta.build(RouteType.ACTIVITY, ShieldListActivity.class, "/user/shieldlistactivity", "user", null, -1, -2147483648));
    atlas.put("/user/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/userinfoactivity", "user", null, -1, -2147483648));
    atlas.put("/user/UserInfoEditActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoEditActivity.class, "/user/userinfoeditactivity", "user", null, -1, -2147483648));
    // The only key not named after an activity: "/user/register" maps to RegisterActivityNew. Its
    // key is already lower case, so the key and the stored path are identical.
    atlas.put("/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivityNew.class, "/user/register", "user", null, -1, -2147483648));
  }
}
