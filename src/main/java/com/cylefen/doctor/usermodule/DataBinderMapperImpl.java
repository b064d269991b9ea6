/*
 * Builds Android data binding objects for this module's layouts by translating between three keys:
 * the R.layout resource id, a dense internal id from 1 to 69, and the tag string "layout/<name>_0"
 * carried by a bound layout's root view. getDataBinder looks the resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and then sends the internal id by
 * range to one of two switch methods. Each switch case checks the tag exactly and constructs the
 * matching binding class. getLayoutId runs the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All tables are filled by static initializers when their class loads, and
 * none of the methods here write to them afterwards.
 */
package com.cylefen.doctor.usermodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.doctor.usermodule.databinding.ActivityAddAssistantBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityAddPatientsBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityAssistantManageBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedCertificateBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedCertificateInfoBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedFailBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedIdentityBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedIdentityInfoBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedInfoBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedOneNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedThreeNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedTwoNew2BindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCertifiedTwoNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityColleageMedicalCaseBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCollegeMyConcernBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityCollegeMyGroupBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityComplaintPatientBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityComplaintProcessingBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisDetailBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisDetailOldBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisEditBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisEditBlankQuestionBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisEditChoiceQuestionBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisEditTopicBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisListBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisPreviewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisSetBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDisturbSettingBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDisturbSettingNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDoctorGroupListBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDoctorGroupListFootBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDoctorGroupSearchBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDoctorListBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDoctorManageAddBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityDoctorManageBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityFaceToFaceBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityForgetPasswordNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityGroupChoiceBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityImUnreadBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityInviteDoctorBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityInviteDoctorNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityInvitePatientBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityMyClinicBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityMyPatienManageBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityMyPatienManageWBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityMyPatienPageBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityNewPatientBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityPatientInfoNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityPatientSetupBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityPatientSlistBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityQrCodeNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityRegisterNewBindingImpl;
import com.app.doctor.usermodule.databinding.ActivitySelectToSendBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityUpdatePasswordBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityUserInfoBindingImpl;
import com.app.doctor.usermodule.databinding.ActivityUserInfoEditBindingImpl;
import com.app.doctor.usermodule.databinding.DialogCommonUploadTipsBindingImpl;
import com.app.doctor.usermodule.databinding.DialogConsultationListBindingImpl;
import com.app.doctor.usermodule.databinding.DialogInformationImgListBindingImpl;
import com.app.doctor.usermodule.databinding.DialogInformationListBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentAssistantAccountBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentContactsBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentContactsChoiceBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentFonsultingCurrencyBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentFonsultingImageTextBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentFonsultingTelephoneBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentPrescriptionReviewBindingImpl;
import com.app.doctor.usermodule.databinding.FragmentPrescriptionSettingBindingImpl;
import com.app.doctor.usermodule.databinding.UserActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass whose four tables must stay in step for every layout: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the right createBindingGroup switch,
 * and a tag key in InnerLayoutIdLookup. Each gap breaks a different path. Without the lookup
 * entry, getDataBinder returns null. Without a case, the switch falls through to null. If the tag
 * literal in the case differs from the tag on the view, the case throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, run from 1 to 69, and follow the alphabetical order of the layout
   * names. The value decides which switch handles a layout: 1 to 50 go to createBindingGroupOne,
   * 51 and up go to createBindingGroupTwo. Renumbering or inserting a constant means moving its
   * case to the matching switch.
   */
  public static final int LAYOUT_ACTIVITYADDASSISTANT = 1;

  /**
   * Each id here is one more than the previous one, with no gaps. getDataBinder uses the value
   * only to pick a switch, and the switch uses it to pick a case, so two constants with the same
   * value would not compile as separate case labels in one switch.
   */
  public static final int LAYOUT_ACTIVITYADDPATIENTS = 2;

  public static final int LAYOUT_ACTIVITYASSISTANTMANAGE = 3;

  public static final int LAYOUT_ACTIVITYCERTIFIEDCERTIFICATE = 4;

  public static final int LAYOUT_ACTIVITYCERTIFIEDCERTIFICATEINFO = 5;

  public static final int LAYOUT_ACTIVITYCERTIFIEDFAIL = 6;

  public static final int LAYOUT_ACTIVITYCERTIFIEDIDENTITY = 7;

  public static final int LAYOUT_ACTIVITYCERTIFIEDIDENTITYINFO = 8;

  public static final int LAYOUT_ACTIVITYCERTIFIEDINFO = 9;

  public static final int LAYOUT_ACTIVITYCERTIFIEDONENEW = 10;

  public static final int LAYOUT_ACTIVITYCERTIFIEDTHREENEW = 11;

  /**
   * LAYOUT_ACTIVITYCERTIFIEDTWONEW (12) and LAYOUT_ACTIVITYCERTIFIEDTWONEW2 (13) are separate
   * layouts with separate tags. Their case checks use exact string equality, so neither tag is
   * accepted by the other's case.
   */
  public static final int LAYOUT_ACTIVITYCERTIFIEDTWONEW = 12;

  public static final int LAYOUT_ACTIVITYCERTIFIEDTWONEW2 = 13;

  public static final int LAYOUT_ACTIVITYCOLLEAGEMEDICALCASE = 14;

  public static final int LAYOUT_ACTIVITYCOLLEGEMYCONCERN = 15;

  public static final int LAYOUT_ACTIVITYCOLLEGEMYGROUP = 16;

  public static final int LAYOUT_ACTIVITYCOMPLAINTPATIENT = 17;

  public static final int LAYOUT_ACTIVITYCOMPLAINTPROCESSING = 18;

  public static final int LAYOUT_ACTIVITYDIAGNOSISDETAIL = 19;

  public static final int LAYOUT_ACTIVITYDIAGNOSISDETAILOLD = 20;

  public static final int LAYOUT_ACTIVITYDIAGNOSISEDIT = 21;

  public static final int LAYOUT_ACTIVITYDIAGNOSISEDITBLANKQUESTION = 22;

  public static final int LAYOUT_ACTIVITYDIAGNOSISEDITCHOICEQUESTION = 23;

  public static final int LAYOUT_ACTIVITYDIAGNOSISEDITTOPIC = 24;

  public static final int LAYOUT_ACTIVITYDIAGNOSISLIST = 25;

  public static final int LAYOUT_ACTIVITYDIAGNOSISPREVIEW = 26;

  public static final int LAYOUT_ACTIVITYDIAGNOSISSET = 27;

  public static final int LAYOUT_ACTIVITYDISTURBSETTING = 28;

  public static final int LAYOUT_ACTIVITYDISTURBSETTINGNEW = 29;

  public static final int LAYOUT_ACTIVITYDOCTORGROUPLIST = 30;

  public static final int LAYOUT_ACTIVITYDOCTORGROUPLISTFOOT = 31;

  public static final int LAYOUT_ACTIVITYDOCTORGROUPSEARCH = 32;

  public static final int LAYOUT_ACTIVITYDOCTORLIST = 33;

  public static final int LAYOUT_ACTIVITYDOCTORMANAGE = 34;

  public static final int LAYOUT_ACTIVITYDOCTORMANAGEADD = 35;

  public static final int LAYOUT_ACTIVITYFACETOFACE = 36;

  public static final int LAYOUT_ACTIVITYFORGETPASSWORDNEW = 37;

  public static final int LAYOUT_ACTIVITYGROUPCHOICE = 38;

  public static final int LAYOUT_ACTIVITYIMUNREAD = 39;

  public static final int LAYOUT_ACTIVITYINVITEDOCTOR = 40;

  public static final int LAYOUT_ACTIVITYINVITEDOCTORNEW = 41;

  public static final int LAYOUT_ACTIVITYINVITEPATIENT = 42;

  public static final int LAYOUT_ACTIVITYMYCLINIC = 43;

  public static final int LAYOUT_ACTIVITYMYPATIENMANAGE = 44;

  public static final int LAYOUT_ACTIVITYMYPATIENMANAGEW = 45;

  public static final int LAYOUT_ACTIVITYMYPATIENPAGE = 46;

  public static final int LAYOUT_ACTIVITYNEWPATIENT = 47;

  public static final int LAYOUT_ACTIVITYPATIENTINFONEW = 48;

  public static final int LAYOUT_ACTIVITYPATIENTSETUP = 49;

  /**
   * Highest id in the range handled by createBindingGroupOne. If a new layout sorting before this
   * one is inserted with the next free id, this constant and every later one move up by one, and
   * this layout then lands in group two. Its case would have to move with it.
   */
  public static final int LAYOUT_ACTIVITYPATIENTSLIST = 50;

  /**
   * Lowest id in the range handled by createBindingGroupTwo. This case and all later ones belong
   * in that method's switch, not in group one.
   */
  public static final int LAYOUT_ACTIVITYQRCODENEW = 51;

  public static final int LAYOUT_ACTIVITYREGISTERNEW = 52;

  public static final int LAYOUT_ACTIVITYSELECTTOSEND = 53;

  public static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 54;

  public static final int LAYOUT_ACTIVITYUSERINFO = 55;

  public static final int LAYOUT_ACTIVITYUSERINFOEDIT = 56;

  public static final int LAYOUT_DIALOGCOMMONUPLOADTIPS = 57;

  public static final int LAYOUT_DIALOGCONSULTATIONLIST = 58;

  public static final int LAYOUT_DIALOGINFORMATIONIMGLIST = 59;

  public static final int LAYOUT_DIALOGINFORMATIONLIST = 60;

  public static final int LAYOUT_FRAGMENTASSISTANTACCOUNT = 61;

  public static final int LAYOUT_FRAGMENTCONTACTS = 62;

  public static final int LAYOUT_FRAGMENTCONTACTSCHOICE = 63;

  public static final int LAYOUT_FRAGMENTFONSULTINGCURRENCY = 64;

  public static final int LAYOUT_FRAGMENTFONSULTINGIMAGETEXT = 65;

  public static final int LAYOUT_FRAGMENTFONSULTINGTELEPHONE = 66;

  public static final int LAYOUT_FRAGMENTPRESCRIPTIONREVIEW = 67;

  public static final int LAYOUT_FRAGMENTPRESCRIPTIONSETTING = 68;

  /**
   * Highest internal id. Both lookup tables are sized for 69 entries to match it, and the group
   * arithmetic in getDataBinder yields 0 or 1 only while ids stay at or below 100.
   */
  public static final int LAYOUT_USERACTIVITYLOGIN = 69;

  /**
   * Maps each R.layout id to its internal id. The initial capacity of 69 equals the number of
   * LAYOUT_ constants, one entry each.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Key is the R.layout resource id and value is the dense internal id. Resource ids are large,
    // scattered integers, so they are kept in a SparseIntArray, which stores sorted keys and finds
    // them by binary search instead of indexing an array by id. put on an existing key replaces
    // its value, so two equal resource ids would leave only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_assistant, LAYOUT_ACTIVITYADDASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_patients, LAYOUT_ACTIVITYADDPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_manage, LAYOUT_ACTIVITYASSISTANTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_certificate, LAYOUT_ACTIVITYCERTIFIEDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_certificate_info, LAYOUT_ACTIVITYCERTIFIEDCERTIFICATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_fail, LAYOUT_ACTIVITYCERTIFIEDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_identity, LAYOUT_ACTIVITYCERTIFIEDIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_identity_info, LAYOUT_ACTIVITYCERTIFIEDIDENTITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_info, LAYOUT_ACTIVITYCERTIFIEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_one_new, LAYOUT_ACTIVITYCERTIFIEDONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_three_new, LAYOUT_ACTIVITYCERTIFIEDTHREENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_two_new, LAYOUT_ACTIVITYCERTIFIEDTWONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_two_new2, LAYOUT_ACTIVITYCERTIFIEDTWONEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_colleage_medical_case, LAYOUT_ACTIVITYCOLLEAGEMEDICALCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_my_concern, LAYOUT_ACTIVITYCOLLEGEMYCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_my_group, LAYOUT_ACTIVITYCOLLEGEMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_patient, LAYOUT_ACTIVITYCOMPLAINTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_processing, LAYOUT_ACTIVITYCOMPLAINTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_detail, LAYOUT_ACTIVITYDIAGNOSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_detail_old, LAYOUT_ACTIVITYDIAGNOSISDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_edit, LAYOUT_ACTIVITYDIAGNOSISEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_edit_blank_question, LAYOUT_ACTIVITYDIAGNOSISEDITBLANKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_edit_choice_question, LAYOUT_ACTIVITYDIAGNOSISEDITCHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_edit_topic, LAYOUT_ACTIVITYDIAGNOSISEDITTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_list, LAYOUT_ACTIVITYDIAGNOSISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_preview, LAYOUT_ACTIVITYDIAGNOSISPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_set, LAYOUT_ACTIVITYDIAGNOSISSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disturb_setting, LAYOUT_ACTIVITYDISTURBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disturb_setting_new, LAYOUT_ACTIVITYDISTURBSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_group_list, LAYOUT_ACTIVITYDOCTORGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_group_list_foot, LAYOUT_ACTIVITYDOCTORGROUPLISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_group_search, LAYOUT_ACTIVITYDOCTORGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_list, LAYOUT_ACTIVITYDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_manage, LAYOUT_ACTIVITYDOCTORMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_manage_add, LAYOUT_ACTIVITYDOCTORMANAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_to_face, LAYOUT_ACTIVITYFACETOFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_new, LAYOUT_ACTIVITYFORGETPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_choice, LAYOUT_ACTIVITYGROUPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_unread, LAYOUT_ACTIVITYIMUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_doctor, LAYOUT_ACTIVITYINVITEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_doctor_new, LAYOUT_ACTIVITYINVITEDOCTORNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_patient, LAYOUT_ACTIVITYINVITEPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_clinic, LAYOUT_ACTIVITYMYCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_patien_manage, LAYOUT_ACTIVITYMYPATIENMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_patien_manage_w, LAYOUT_ACTIVITYMYPATIENMANAGEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_patien_page, LAYOUT_ACTIVITYMYPATIENPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_patient, LAYOUT_ACTIVITYNEWPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info_new, LAYOUT_ACTIVITYPATIENTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_setup, LAYOUT_ACTIVITYPATIENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_slist, LAYOUT_ACTIVITYPATIENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_new, LAYOUT_ACTIVITYQRCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_new, LAYOUT_ACTIVITYREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_to_send, LAYOUT_ACTIVITYSELECTTOSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_upload_tips, LAYOUT_DIALOGCOMMONUPLOADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consultation_list, LAYOUT_DIALOGCONSULTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_img_list, LAYOUT_DIALOGINFORMATIONIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_list, LAYOUT_DIALOGINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_account, LAYOUT_FRAGMENTASSISTANTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_choice, LAYOUT_FRAGMENTCONTACTSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fonsulting_currency, LAYOUT_FRAGMENTFONSULTINGCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fonsulting_image_text, LAYOUT_FRAGMENTFONSULTINGIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fonsulting_telephone, LAYOUT_FRAGMENTFONSULTINGTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_review, LAYOUT_FRAGMENTPRESCRIPTIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_setting, LAYOUT_FRAGMENTPRESCRIPTIONSETTING);
    // The last of the 69 entries, one for each LAYOUT_ constant. A layout left out of this block
    // gets 0 from get, and getDataBinder then returns null for it without reaching a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
  }

  /**
   * Builds the binding for internal ids 1 to 50, called only from getDataBinder after the tag has
   * been checked for null. Every case follows the same rule. The tag must equal one literal
   * string, and then the binding is constructed on the given view with the component passed
   * through. Any other tag throws IllegalArgumentException naming the layout and the received
   * value. Ids with no case fall out of the switch.
   */
  @SuppressWarnings("unchecked")
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int internalId, Object object) {
    // Switches on the dense internal id from INTERNAL_LAYOUT_ID_LOOKUP, not on the R.layout value.
    // getDataBinder does that translation before calling, so callers passing a raw resource id
    // here would bypass the table the cases are keyed on.
    switch(internalId) {
      // Each case block returns or throws, so no case falls through into the next one despite
      // having no break.
      case  LAYOUT_ACTIVITYADDASSISTANT: {
        // The literal is called with equals on the string side, so a non-String or null object
        // simply fails the match instead of throwing NullPointerException. The same literal is a
        // key in InnerLayoutIdLookup, so renaming a layout means changing both places.
        if ("layout/activity_add_assistant_0".equals(object)) {
          return new ActivityAddAssistantBindingImpl(bindingComponent, view);
        }
        // The message appends the received object with string concatenation, which calls its
        // toString, or prints "null" for null. Because getDataBinder has already rejected null, in
        // practice this reports a tag of the wrong value or type.
        throw new IllegalArgumentException("The tag for activity_add_assistant is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYADDPATIENTS: {
        if ("layout/activity_add_patients_0".equals(object)) {
          return new ActivityAddPatientsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_patients is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYASSISTANTMANAGE: {
        if ("layout/activity_assistant_manage_0".equals(object)) {
          return new ActivityAssistantManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_manage is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDCERTIFICATE: {
        if ("layout/activity_certified_certificate_0".equals(object)) {
          return new ActivityCertifiedCertificateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_certificate is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDCERTIFICATEINFO: {
        if ("layout/activity_certified_certificate_info_0".equals(object)) {
          return new ActivityCertifiedCertificateInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_certificate_info is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDFAIL: {
        if ("layout/activity_certified_fail_0".equals(object)) {
          return new ActivityCertifiedFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_fail is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDIDENTITY: {
        if ("layout/activity_certified_identity_0".equals(object)) {
          return new ActivityCertifiedIdentityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_identity is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDIDENTITYINFO: {
        if ("layout/activity_certified_identity_info_0".equals(object)) {
          return new ActivityCertifiedIdentityInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_identity_info is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDINFO: {
        if ("layout/activity_certified_info_0".equals(object)) {
          return new ActivityCertifiedInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_info is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDONENEW: {
        if ("layout/activity_certified_one_new_0".equals(object)) {
          return new ActivityCertifiedOneNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_one_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDTHREENEW: {
        if ("layout/activity_certified_three_new_0".equals(object)) {
          return new ActivityCertifiedThreeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_three_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCERTIFIEDTWONEW: {
        if ("layout/activity_certified_two_new_0".equals(object)) {
          return new ActivityCertifiedTwoNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_two_new is invalid. Received: " + object);
      }
      // Matches only "layout/activity_certified_two_new2_0". A view tagged
      // "layout/activity_certified_two_new_0" reaches this case only if the lookup maps its
      // resource id to 13, and then it throws here.
      case  LAYOUT_ACTIVITYCERTIFIEDTWONEW2: {
        if ("layout/activity_certified_two_new2_0".equals(object)) {
          return new ActivityCertifiedTwoNew2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_two_new2 is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCOLLEAGEMEDICALCASE: {
        if ("layout/activity_colleage_medical_case_0".equals(object)) {
          return new ActivityColleageMedicalCaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_colleage_medical_case is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCOLLEGEMYCONCERN: {
        if ("layout/activity_college_my_concern_0".equals(object)) {
          return new ActivityCollegeMyConcernBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_my_concern is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCOLLEGEMYGROUP: {
        if ("layout/activity_college_my_group_0".equals(object)) {
          return new ActivityCollegeMyGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_my_group is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTPATIENT: {
        if ("layout/activity_complaint_patient_0".equals(object)) {
          return new ActivityComplaintPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_patient is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTPROCESSING: {
        if ("layout/activity_complaint_processing_0".equals(object)) {
          return new ActivityComplaintProcessingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_processing is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISDETAIL: {
        if ("layout/activity_diagnosis_detail_0".equals(object)) {
          return new ActivityDiagnosisDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_detail is invalid. Received: " + object);
      }
      // Separate from the activity_diagnosis_detail case above. The two tags differ only by the
      // "_old" part, and each case accepts its own string alone.
      case  LAYOUT_ACTIVITYDIAGNOSISDETAILOLD: {
        if ("layout/activity_diagnosis_detail_old_0".equals(object)) {
          return new ActivityDiagnosisDetailOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_detail_old is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISEDIT: {
        if ("layout/activity_diagnosis_edit_0".equals(object)) {
          return new ActivityDiagnosisEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_edit is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISEDITBLANKQUESTION: {
        if ("layout/activity_diagnosis_edit_blank_question_0".equals(object)) {
          return new ActivityDiagnosisEditBlankQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_edit_blank_question is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISEDITCHOICEQUESTION: {
        if ("layout/activity_diagnosis_edit_choice_question_0".equals(object)) {
          return new ActivityDiagnosisEditChoiceQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_edit_choice_question is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISEDITTOPIC: {
        if ("layout/activity_diagnosis_edit_topic_0".equals(object)) {
          return new ActivityDiagnosisEditTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_edit_topic is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISLIST: {
        if ("layout/activity_diagnosis_list_0".equals(object)) {
          return new ActivityDiagnosisListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_list is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISPREVIEW: {
        if ("layout/activity_diagnosis_preview_0".equals(object)) {
          return new ActivityDiagnosisPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_preview is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISSET: {
        if ("layout/activity_diagnosis_set_0".equals(object)) {
          return new ActivityDiagnosisSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_set is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDISTURBSETTING: {
        if ("layout/activity_disturb_setting_0".equals(object)) {
          return new ActivityDisturbSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_disturb_setting is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDISTURBSETTINGNEW: {
        if ("layout/activity_disturb_setting_new_0".equals(object)) {
          return new ActivityDisturbSettingNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_disturb_setting_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDOCTORGROUPLIST: {
        if ("layout/activity_doctor_group_list_0".equals(object)) {
          return new ActivityDoctorGroupListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_group_list is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDOCTORGROUPLISTFOOT: {
        if ("layout/activity_doctor_group_list_foot_0".equals(object)) {
          return new ActivityDoctorGroupListFootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_group_list_foot is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDOCTORGROUPSEARCH: {
        if ("layout/activity_doctor_group_search_0".equals(object)) {
          return new ActivityDoctorGroupSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_group_search is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDOCTORLIST: {
        if ("layout/activity_doctor_list_0".equals(object)) {
          return new ActivityDoctorListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_list is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDOCTORMANAGE: {
        if ("layout/activity_doctor_manage_0".equals(object)) {
          return new ActivityDoctorManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_manage is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYDOCTORMANAGEADD: {
        if ("layout/activity_doctor_manage_add_0".equals(object)) {
          return new ActivityDoctorManageAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_manage_add is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYFACETOFACE: {
        if ("layout/activity_face_to_face_0".equals(object)) {
          return new ActivityFaceToFaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_to_face is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORDNEW: {
        if ("layout/activity_forget_password_new_0".equals(object)) {
          return new ActivityForgetPasswordNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYGROUPCHOICE: {
        if ("layout/activity_group_choice_0".equals(object)) {
          return new ActivityGroupChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_choice is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYIMUNREAD: {
        if ("layout/activity_im_unread_0".equals(object)) {
          return new ActivityImUnreadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_unread is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYINVITEDOCTOR: {
        if ("layout/activity_invite_doctor_0".equals(object)) {
          return new ActivityInviteDoctorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_doctor is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYINVITEDOCTORNEW: {
        if ("layout/activity_invite_doctor_new_0".equals(object)) {
          return new ActivityInviteDoctorNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_doctor_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYINVITEPATIENT: {
        if ("layout/activity_invite_patient_0".equals(object)) {
          return new ActivityInvitePatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_patient is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYMYCLINIC: {
        if ("layout/activity_my_clinic_0".equals(object)) {
          return new ActivityMyClinicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_clinic is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYMYPATIENMANAGE: {
        if ("layout/activity_my_patien_manage_0".equals(object)) {
          return new ActivityMyPatienManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_patien_manage is invalid. Received: " + object);
      }
      // The "_w" variant has its own binding class, ActivityMyPatienManageWBindingImpl. Its tag
      // "layout/activity_my_patien_manage_w_0" is not accepted by the activity_my_patien_manage
      // case, and the reverse is also true.
      case  LAYOUT_ACTIVITYMYPATIENMANAGEW: {
        if ("layout/activity_my_patien_manage_w_0".equals(object)) {
          return new ActivityMyPatienManageWBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_patien_manage_w is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYMYPATIENPAGE: {
        if ("layout/activity_my_patien_page_0".equals(object)) {
          return new ActivityMyPatienPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_patien_page is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYNEWPATIENT: {
        if ("layout/activity_new_patient_0".equals(object)) {
          return new ActivityNewPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_patient is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYPATIENTINFONEW: {
        if ("layout/activity_patient_info_new_0".equals(object)) {
          return new ActivityPatientInfoNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYPATIENTSETUP: {
        if ("layout/activity_patient_setup_0".equals(object)) {
          return new ActivityPatientSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_setup is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYPATIENTSLIST: {
        if ("layout/activity_patient_slist_0".equals(object)) {
          return new ActivityPatientSlistBindingImpl(bindingComponent, view);
        }
        // Last case of this group, id 50. The next id, 51, is handled in createBindingGroupTwo.
        throw new IllegalArgumentException("The tag for activity_patient_slist is invalid. Received: " + object);
      }
    }
    // Reached only for internal ids with no case in this switch. Ids 1 to 50 each have a case that
    // returns or throws, so getDataBinder, which sends only those ids here, never receives this
    // null from group one.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 69, from LAYOUT_ACTIVITYQRCODENEW through
   * LAYOUT_USERACTIVITYLOGIN. The tag rules are the same as in group one: an exact match is
   * required, and a mismatch throws.
   */
  @SuppressWarnings("unchecked")
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int internalId, Object object) {
    // Uses the same dense internal ids as group one, but only 51 to 69 have cases. An id from 1 to
    // 50 passed here matches nothing and ends at the null below.
    switch(internalId) {
      // Id 51 is the first case of the second range. Its only accepted tag is
      // "layout/activity_qr_code_new_0"; any other value, including a tag from a group-one layout,
      // throws.
      case  LAYOUT_ACTIVITYQRCODENEW: {
        if ("layout/activity_qr_code_new_0".equals(object)) {
          return new ActivityQrCodeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYREGISTERNEW: {
        if ("layout/activity_register_new_0".equals(object)) {
          return new ActivityRegisterNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_new is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYSELECTTOSEND: {
        if ("layout/activity_select_to_send_0".equals(object)) {
          return new ActivitySelectToSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_to_send is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(object)) {
          return new ActivityUpdatePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(object)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYUSERINFOEDIT: {
        if ("layout/activity_user_info_edit_0".equals(object)) {
          return new ActivityUserInfoEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + object);
      }
      // The dialog and fragment layouts follow the activity ones because ids follow the
      // alphabetical order of layout names, and "dialog_" and "fragment_" sort after "activity_".
      // Their cases work the same way as the activity cases.
      case  LAYOUT_DIALOGCOMMONUPLOADTIPS: {
        if ("layout/dialog_common_upload_tips_0".equals(object)) {
          return new DialogCommonUploadTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_upload_tips is invalid. Received: " + object);
      }
      case  LAYOUT_DIALOGCONSULTATIONLIST: {
        if ("layout/dialog_consultation_list_0".equals(object)) {
          return new DialogConsultationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consultation_list is invalid. Received: " + object);
      }
      case  LAYOUT_DIALOGINFORMATIONIMGLIST: {
        if ("layout/dialog_information_img_list_0".equals(object)) {
          return new DialogInformationImgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information_img_list is invalid. Received: " + object);
      }
      case  LAYOUT_DIALOGINFORMATIONLIST: {
        if ("layout/dialog_information_list_0".equals(object)) {
          return new DialogInformationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information_list is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTASSISTANTACCOUNT: {
        if ("layout/fragment_assistant_account_0".equals(object)) {
          return new FragmentAssistantAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant_account is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(object)) {
          return new FragmentContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCONTACTSCHOICE: {
        if ("layout/fragment_contacts_choice_0".equals(object)) {
          return new FragmentContactsChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_choice is invalid. Received: " + object);
      }
      // The three fragment_fonsulting_ layouts (64, 65, 66) share a prefix but have distinct tags
      // and binding classes. Each case compares against its full tag string.
      case  LAYOUT_FRAGMENTFONSULTINGCURRENCY: {
        if ("layout/fragment_fonsulting_currency_0".equals(object)) {
          return new FragmentFonsultingCurrencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fonsulting_currency is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTFONSULTINGIMAGETEXT: {
        if ("layout/fragment_fonsulting_image_text_0".equals(object)) {
          return new FragmentFonsultingImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fonsulting_image_text is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTFONSULTINGTELEPHONE: {
        if ("layout/fragment_fonsulting_telephone_0".equals(object)) {
          return new FragmentFonsultingTelephoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fonsulting_telephone is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONREVIEW: {
        if ("layout/fragment_prescription_review_0".equals(object)) {
          return new FragmentPrescriptionReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_review is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONSETTING: {
        if ("layout/fragment_prescription_setting_0".equals(object)) {
          return new FragmentPrescriptionSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_setting is invalid. Received: " + object);
      }
      // Id 69, the last internal id. The user_activity_login name sorts after all "fragment_"
      // names, which is why it comes after them.
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(object)) {
          return new UserActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + object);
      }
    }
    // Reached only for internal ids outside 51 to 69.
    return null;
  }

  /**
   * Returns a new list on each call holding three further mappers. The first is the androidx base
   * adapters mapper, and the other two come from other library packages of the app. The list is
   * created with capacity 3 to match the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call constructs new mapper instances rather than reusing stored ones, since this class
    // keeps no fields for them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nornenix.baselibrary.DataBinderMapperImpl());
    result.add(new com.nornenix.commonlibrary.DataBinderMapperImpl());
    return result;
  }
  /**
   * Single-root-view path. It translates the resource id to an internal id, requires a tag on the
   * view, and then picks a switch by id range. For a resource id this module does not know, it
   * returns null without reading the tag. A known layout with a missing tag throws
   * RuntimeException, and a wrong tag throws IllegalArgumentException from the switch case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry. Internal ids start at 1, so 0 here
    // means the resource id does not belong to any of this module's 69 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id means the layout is one of ours. Only then is the tag read, so views of
    // foreign layouts are never touched by this mapper.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. The switch cases compare it with
      // "layout/<name>_0" strings, and getLayoutId accepts the same strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch is entered, so a known layout whose root has no tag fails with
        // this message, not with the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50: 1-50 and 51-100
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes to group one, while 51
      // gives 50 / 50 = 1 and goes to group two. Internal ids stop at 69, so group is only 0 or 1
      // for a known layout, and the null at the end is reached only for unknown ids.
      if (group == 0) {
        // Group 0 covers internal ids 1 to 50. For example, id 34 gives (34 - 1) / 50 = 0 and
        // reaches the LAYOUT_ACTIVITYDOCTORMANAGE case in group one.
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Group 1 covers internal ids 51 to 100, of which only 51 to 69 exist. For example, id 69
        // gives 68 / 50 = 1 and reaches the user_activity_login case.
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP. The other route, a
    // group other than 0 or 1, would need an internal id above 100.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id through InnerLayoutIdLookup,
   * returning 0 when nothing matches. For example, "layout/activity_add_assistant_0" returns
   * R.layout.activity_add_assistant. "layout/activity_add_assistant_1" returns 0, because only
   * keys ending in "_0" are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag. HashMap does accept null keys, but none is stored, so the
    // lookup would only yield null anyway.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag. The ternary turns that into 0 before unboxing, which
    // would otherwise throw NullPointerException on the null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root-view path. It returns null for a null or empty array. For a known layout it checks
   * only that the first view has a tag, throwing RuntimeException if not. In every case that does
   * not throw, it returns null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an absent resource id yields 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The same null is returned whether the layout is unknown or known with a tagged first view.
    return null;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup. SparseArray.get returns
   * null for an id with no entry, such as 13 or -1, so out-of-range ids yield null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Nested static holder. Java initializes it on first access to sKeys, so the name table is built
   * when convertBrIdToString first runs, not when DataBinderMapperImpl loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the keys 0 to 12 put below, one name each.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 maps to "_all". Ids 1 to 12 follow the alphabetical order of the variable names, from
      // "bgUrl" to "userInfo", so inserting a name would shift the ids of every name sorting after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "bgUrl");
      sKeys.put(2, "btnStr");
      sKeys.put(3, "contentStr");
      sKeys.put(4, "groupName");
      sKeys.put(5, "info");
      sKeys.put(6, "isHistory");
      sKeys.put(7, "isOtherHospital");
      sKeys.put(8, "isPasswordLogin");
      sKeys.put(9, "pharmacyType");
      sKeys.put(10, "role");
      sKeys.put(11, "title");
      // Highest id, 12. convertBrIdToString(12) returns "userInfo", and 13 returns null.
      sKeys.put(12, "userInfo");
    }
  }

  /**
   * Nested static holder for tag-to-resource lookups, initialized on the first getLayoutId call
   * that reaches sKeys. Keys are the same "layout/<name>_0" literals the switch cases test, and
   * values are the fully qualified R.layout ids, so a tag accepted by a case and the id returned
   * here always name the same layout when the two tables agree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 69 equals the number of layouts, one key per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Entries follow the same alphabetical order as the LAYOUT_ constants, but HashMap keeps no
      // order. The ordering here only makes the table easier to compare with
      // INTERNAL_LAYOUT_ID_LOOKUP. put on a duplicate key would replace the earlier value.
      sKeys.put("layout/activity_add_assistant_0", com.cylefen.doctor.usermodule.R.layout.activity_add_assistant);
      sKeys.put("layout/activity_add_patients_0", com.cylefen.doctor.usermodule.R.layout.activity_add_patients);
      sKeys.put("layout/activity_assistant_manage_0", com.cylefen.doctor.usermodule.R.layout.activity_assistant_manage);
      sKeys.put("layout/activity_certified_certificate_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_certificate);
      sKeys.put("layout/activity_certified_certificate_info_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_certificate_info);
      sKeys.put("layout/activity_certified_fail_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_fail);
      sKeys.put("layout/activity_certified_identity_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_identity);
      sKeys.put("layout/activity_certified_identity_info_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_identity_info);
      sKeys.put("layout/activity_certified_info_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_info);
      sKeys.put("layout/activity_certified_one_new_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_one_new);
      sKeys.put("layout/activity_certified_three_new_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_three_new);
      sKeys.put("layout/activity_certified_two_new_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_two_new);
      sKeys.put("layout/activity_certified_two_new2_0", com.cylefen.doctor.usermodule.R.layout.activity_certified_two_new2);
      sKeys.put("layout/activity_colleage_medical_case_0", com.cylefen.doctor.usermodule.R.layout.activity_colleage_medical_case);
      sKeys.put("layout/activity_college_my_concern_0", com.cylefen.doctor.usermodule.R.layout.activity_college_my_concern);
      sKeys.put("layout/activity_college_my_group_0", com.cylefen.doctor.usermodule.R.layout.activity_college_my_group);
      sKeys.put("layout/activity_complaint_patient_0", com.cylefen.doctor.usermodule.R.layout.activity_complaint_patient);
      sKeys.put("layout/activity_complaint_processing_0", com.cylefen.doctor.usermodule.R.layout.activity_complaint_processing);
      sKeys.put("layout/activity_diagnosis_detail_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_detail);
      sKeys.put("layout/activity_diagnosis_detail_old_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_detail_old);
      sKeys.put("layout/activity_diagnosis_edit_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_edit);
      sKeys.put("layout/activity_diagnosis_edit_blank_question_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_edit_blank_question);
      sKeys.put("layout/activity_diagnosis_edit_choice_question_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_edit_choice_question);
      sKeys.put("layout/activity_diagnosis_edit_topic_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_edit_topic);
      sKeys.put("layout/activity_diagnosis_list_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_list);
      sKeys.put("layout/activity_diagnosis_preview_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_preview);
      sKeys.put("layout/activity_diagnosis_set_0", com.cylefen.doctor.usermodule.R.layout.activity_diagnosis_set);
      sKeys.put("layout/activity_disturb_setting_0", com.cylefen.doctor.usermodule.R.layout.activity_disturb_setting);
      sKeys.put("layout/activity_disturb_setting_new_0", com.cylefen.doctor.usermodule.R.layout.activity_disturb_setting_new);
      sKeys.put("layout/activity_doctor_group_list_0", com.cylefen.doctor.usermodule.R.layout.activity_doctor_group_list);
      sKeys.put("layout/activity_doctor_group_list_foot_0", com.cylefen.doctor.usermodule.R.layout.activity_doctor_group_list_foot);
      sKeys.put("layout/activity_doctor_group_search_0", com.cylefen.doctor.usermodule.R.layout.activity_doctor_group_search);
      sKeys.put("layout/activity_doctor_list_0", com.cylefen.doctor.usermodule.R.layout.activity_doctor_list);
      sKeys.put("layout/activity_doctor_manage_0", com.cylefen.doctor.usermodule.R.layout.activity_doctor_manage);
      sKeys.put("layout/activity_doctor_manage_add_0", com.cylefen.doctor.usermodule.R.layout.activity_doctor_manage_add);
      sKeys.put("layout/activity_face_to_face_0", com.cylefen.doctor.usermodule.R.layout.activity_face_to_face);
      sKeys.put("layout/activity_forget_password_new_0", com.cylefen.doctor.usermodule.R.layout.activity_forget_password_new);
      sKeys.put("layout/activity_group_choice_0", com.cylefen.doctor.usermodule.R.layout.activity_group_choice);
      sKeys.put("layout/activity_im_unread_0", com.cylefen.doctor.usermodule.R.layout.activity_im_unread);
      sKeys.put("layout/activity_invite_doctor_0", com.cylefen.doctor.usermodule.R.layout.activity_invite_doctor);
      sKeys.put("layout/activity_invite_doctor_new_0", com.cylefen.doctor.usermodule.R.layout.activity_invite_doctor_new);
      sKeys.put("layout/activity_invite_patient_0", com.cylefen.doctor.usermodule.R.layout.activity_invite_patient);
      sKeys.put("layout/activity_my_clinic_0", com.cylefen.doctor.usermodule.R.layout.activity_my_clinic);
      sKeys.put("layout/activity_my_patien_manage_0", com.cylefen.doctor.usermodule.R.layout.activity_my_patien_manage);
      sKeys.put("layout/activity_my_patien_manage_w_0", com.cylefen.doctor.usermodule.R.layout.activity_my_patien_manage_w);
      sKeys.put("layout/activity_my_patien_page_0", com.cylefen.doctor.usermodule.R.layout.activity_my_patien_page);
      sKeys.put("layout/activity_new_patient_0", com.cylefen.doctor.usermodule.R.layout.activity_new_patient);
      sKeys.put("layout/activity_patient_info_new_0", com.cylefen.doctor.usermodule.R.layout.activity_patient_info_new);
      sKeys.put("layout/activity_patient_setup_0", com.cylefen.doctor.usermodule.R.layout.activity_patient_setup);
      sKeys.put("layout/activity_patient_slist_0", com.cylefen.doctor.usermodule.R.layout.activity_patient_slist);
      sKeys.put("layout/activity_qr_code_new_0", com.cylefen.doctor.usermodule.R.layout.activity_qr_code_new);
      sKeys.put("layout/activity_register_new_0", com.cylefen.doctor.usermodule.R.layout.activity_register_new);
      sKeys.put("layout/activity_select_to_send_0", com.cylefen.doctor.usermodule.R.layout.activity_select_to_send);
      sKeys.put("layout/activity_update_password_0", com.cylefen.doctor.usermodule.R.layout.activity_update_password);
      sKeys.put("layout/activity_user_info_0", com.cylefen.doctor.usermodule.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_edit_0", com.cylefen.doctor.usermodule.R.layout.activity_user_info_edit);
      sKeys.put("layout/dialog_common_upload_tips_0", com.cylefen.doctor.usermodule.R.layout.dialog_common_upload_tips);
      sKeys.put("layout/dialog_consultation_list_0", com.cylefen.doctor.usermodule.R.layout.dialog_consultation_list);
      sKeys.put("layout/dialog_information_img_list_0", com.cylefen.doctor.usermodule.R.layout.dialog_information_img_list);
      sKeys.put("layout/dialog_information_list_0", com.cylefen.doctor.usermodule.R.layout.dialog_information_list);
      sKeys.put("layout/fragment_assistant_account_0", com.cylefen.doctor.usermodule.R.layout.fragment_assistant_account);
      sKeys.put("layout/fragment_contacts_0", com.cylefen.doctor.usermodule.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_contacts_choice_0", com.cylefen.doctor.usermodule.R.layout.fragment_contacts_choice);
      sKeys.put("layout/fragment_fonsulting_currency_0", com.cylefen.doctor.usermodule.R.layout.fragment_fonsulting_currency);
      sKeys.put("layout/fragment_fonsulting_image_text_0", com.cylefen.doctor.usermodule.R.layout.fragment_fonsulting_image_text);
      sKeys.put("layout/fragment_fonsulting_telephone_0", com.cylefen.doctor.usermodule.R.layout.fragment_fonsulting_telephone);
      sKeys.put("layout/fragment_prescription_review_0", com.cylefen.doctor.usermodule.R.layout.fragment_prescription_review);
      sKeys.put("layout/fragment_prescription_setting_0", com.cylefen.doctor.usermodule.R.layout.fragment_prescription_setting);
      // The last of the 69 keys, matching the 69 entries of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // missing here makes getLayoutId return 0 for its tag, even though getDataBinder can still
      // bind it.
      sKeys.put("layout/user_activity_login_0", com.cylefen.doctor.usermodule.R.layout.user_activity_login);
    }
  }
}
