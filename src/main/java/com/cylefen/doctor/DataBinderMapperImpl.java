/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and answers the reverse lookups: which layout a root tag names and which name a binding variable
 * id has. A layout id is first narrowed through a sparse table to a local number from 1 to 67; a
 * switch on that number compares the root view's tag with "layout/<name>_0" and builds the binding
 * only on a match, throwing otherwise. Tag and variable-id lookups use two nested holder classes
 * whose static tables fill on first use. Every table is filled once in a static initializer, and
 * the methods only read them.
 */
package com.cylefen.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.databinding.ActivityAboutUsNewBindingImpl;
import com.cylefen.doctor.databinding.ActivityAccountSecurityBindingImpl;
import com.cylefen.doctor.databinding.ActivityAnnounceListBindingImpl;
import com.cylefen.doctor.databinding.ActivityAnnounceSelectGroupBindingImpl;
import com.cylefen.doctor.databinding.ActivityAnnounceSendBindingImpl;
import com.cylefen.doctor.databinding.ActivityBannerBindingImpl;
import com.cylefen.doctor.databinding.ActivityCameraOrderBindingImpl;
import com.cylefen.doctor.databinding.ActivityCameraOrderListBindingImpl;
import com.cylefen.doctor.databinding.ActivityCancelAccountBindingImpl;
import com.cylefen.doctor.databinding.ActivityChangeMobileBindingImpl;
import com.cylefen.doctor.databinding.ActivityChangeSmsBindingImpl;
import com.cylefen.doctor.databinding.ActivityFeedbackBindingImpl;
import com.cylefen.doctor.databinding.ActivityFeedbackDetailsBindingImpl;
import com.cylefen.doctor.databinding.ActivityGeneralBindingImpl;
import com.cylefen.doctor.databinding.ActivityHomeSearchBindingImpl;
import com.cylefen.doctor.databinding.ActivityMainNewBindingImpl;
import com.cylefen.doctor.databinding.ActivityMedicalDetailsBindingImpl;
import com.cylefen.doctor.databinding.ActivityMedicalWriteBindingImpl;
import com.cylefen.doctor.databinding.ActivityMySettingsBindingImpl;
import com.cylefen.doctor.databinding.ActivityPatientArchivesBindingImpl;
import com.cylefen.doctor.databinding.ActivityPatientFileBindingImpl;
import com.cylefen.doctor.databinding.ActivityPendingBindingImpl;
import com.cylefen.doctor.databinding.ActivityPhotoShowBindingImpl;
import com.cylefen.doctor.databinding.ActivityPrescribeBindingImpl;
import com.cylefen.doctor.databinding.ActivityPrescribeOnlineBindingImpl;
import com.cylefen.doctor.databinding.ActivityPrivacySettingsBindingImpl;
import com.cylefen.doctor.databinding.ActivityPushManageBindingImpl;
import com.cylefen.doctor.databinding.ActivityRecordsDetailsBindingImpl;
import com.cylefen.doctor.databinding.ActivityRecordsNDetailsBindingImpl;
import com.cylefen.doctor.databinding.ActivitySearchPatientsBindingImpl;
import com.cylefen.doctor.databinding.ActivityStatisticalBetterBindingImpl;
import com.cylefen.doctor.databinding.ActivityTodoListBindingImpl;
import com.cylefen.doctor.databinding.ActivityVisitingChatBindingImpl;
import com.cylefen.doctor.databinding.ActivtyFeedbackListBindingImpl;
import com.cylefen.doctor.databinding.AdvertisingActivityBindingImpl;
import com.cylefen.doctor.databinding.ChatHistoryActivityBindingImpl;
import com.cylefen.doctor.databinding.DialogCertifiedNewBindingImpl;
import com.cylefen.doctor.databinding.DialogCertifiedNoBindingImpl;
import com.cylefen.doctor.databinding.DialogLayoutSettingsBindingImpl;
import com.cylefen.doctor.databinding.DialogPrivacyNoticeBindingImpl;
import com.cylefen.doctor.databinding.DialogStopChatBindingImpl;
import com.cylefen.doctor.databinding.FragmentCameraOrderBindingImpl;
import com.cylefen.doctor.databinding.FragmentCameraOrderListBindingImpl;
import com.cylefen.doctor.databinding.FragmentChatHistoryBindingImpl;
import com.cylefen.doctor.databinding.FragmentCommunicationKefuBindingImpl;
import com.cylefen.doctor.databinding.FragmentCommunicationNewBindingImpl;
import com.cylefen.doctor.databinding.FragmentContactListBindingImpl;
import com.cylefen.doctor.databinding.FragmentContactsAndConversationBindingImpl;
import com.cylefen.doctor.databinding.FragmentConversationMyBindingImpl;
import com.cylefen.doctor.databinding.FragmentFeedbackListBindingImpl;
import com.cylefen.doctor.databinding.FragmentGuideBindingImpl;
import com.cylefen.doctor.databinding.FragmentHome2BindingImpl;
import com.cylefen.doctor.databinding.FragmentHomeIconBindingImpl;
import com.cylefen.doctor.databinding.FragmentMassListBindingImpl;
import com.cylefen.doctor.databinding.FragmentMyBindingImpl;
import com.cylefen.doctor.databinding.FragmentNullBindingImpl;
import com.cylefen.doctor.databinding.FragmentPatientFileBindingImpl;
import com.cylefen.doctor.databinding.FragmentSearchPatientsBindingImpl;
import com.cylefen.doctor.databinding.FragmentStatisticalBetterOneBindingImpl;
import com.cylefen.doctor.databinding.FragmentStatisticalBetterThreeBindingImpl;
import com.cylefen.doctor.databinding.FragmentStatisticalBetterTwoBindingImpl;
import com.cylefen.doctor.databinding.FragmentTodoListBindingImpl;
import com.cylefen.doctor.databinding.GuideMengBindingImpl;
import com.cylefen.doctor.databinding.MainActivityAnnouncementBindingImpl;
import com.cylefen.doctor.databinding.MainActivityAnnouncementMassBindingImpl;
import com.cylefen.doctor.databinding.MainActivityMassCreateBindingImpl;
import com.cylefen.doctor.databinding.RongChatActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the app module's layout ids and root-view tags to their binding classes. A layout not
 * listed here gives null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not a layout of this module", so no constant may take the
   * value 0.
   */
  public static final int LAYOUT_ACTIVITYABOUTUSNEW = 1;

  /**
   * Each constant pairs with one layout. It is the value stored in INTERNAL_LAYOUT_ID_LOOKUP for
   * that layout and the label of exactly one case in getDataBinder, so the constant, the put and
   * the case must change together.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  public static final int LAYOUT_ACTIVITYANNOUNCELIST = 3;

  public static final int LAYOUT_ACTIVITYANNOUNCESELECTGROUP = 4;

  public static final int LAYOUT_ACTIVITYANNOUNCESEND = 5;

  public static final int LAYOUT_ACTIVITYBANNER = 6;

  public static final int LAYOUT_ACTIVITYCAMERAORDER = 7;

  public static final int LAYOUT_ACTIVITYCAMERAORDERLIST = 8;

  public static final int LAYOUT_ACTIVITYCANCELACCOUNT = 9;

  public static final int LAYOUT_ACTIVITYCHANGEMOBILE = 10;

  public static final int LAYOUT_ACTIVITYCHANGESMS = 11;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  public static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 13;

  public static final int LAYOUT_ACTIVITYGENERAL = 14;

  public static final int LAYOUT_ACTIVITYHOMESEARCH = 15;

  public static final int LAYOUT_ACTIVITYMAINNEW = 16;

  /**
   * Constant names are the resource names upper-cased with underscores removed, so
   * activity_medical_details becomes ACTIVITYMEDICALDETAILS. The tag strings in getDataBinder keep
   * the underscored form.
   */
  public static final int LAYOUT_ACTIVITYMEDICALDETAILS = 17;

  public static final int LAYOUT_ACTIVITYMEDICALWRITE = 18;

  public static final int LAYOUT_ACTIVITYMYSETTINGS = 19;

  public static final int LAYOUT_ACTIVITYPATIENTARCHIVES = 20;

  public static final int LAYOUT_ACTIVITYPATIENTFILE = 21;

  public static final int LAYOUT_ACTIVITYPENDING = 22;

  public static final int LAYOUT_ACTIVITYPHOTOSHOW = 23;

  public static final int LAYOUT_ACTIVITYPRESCRIBE = 24;

  public static final int LAYOUT_ACTIVITYPRESCRIBEONLINE = 25;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 26;

  public static final int LAYOUT_ACTIVITYPUSHMANAGE = 27;

  public static final int LAYOUT_ACTIVITYRECORDSDETAILS = 28;

  public static final int LAYOUT_ACTIVITYRECORDSNDETAILS = 29;

  public static final int LAYOUT_ACTIVITYSEARCHPATIENTS = 30;

  public static final int LAYOUT_ACTIVITYSTATISTICALBETTER = 31;

  public static final int LAYOUT_ACTIVITYTODOLIST = 32;

  public static final int LAYOUT_ACTIVITYVISITINGCHAT = 33;

  public static final int LAYOUT_ACTIVTYFEEDBACKLIST = 34;

  public static final int LAYOUT_ADVERTISINGACTIVITY = 35;

  public static final int LAYOUT_CHATHISTORYACTIVITY = 36;

  public static final int LAYOUT_DIALOGCERTIFIEDNEW = 37;

  public static final int LAYOUT_DIALOGCERTIFIEDNO = 38;

  public static final int LAYOUT_DIALOGLAYOUTSETTINGS = 39;

  public static final int LAYOUT_DIALOGPRIVACYNOTICE = 40;

  public static final int LAYOUT_DIALOGSTOPCHAT = 41;

  public static final int LAYOUT_FRAGMENTCAMERAORDER = 42;

  public static final int LAYOUT_FRAGMENTCAMERAORDERLIST = 43;

  public static final int LAYOUT_FRAGMENTCHATHISTORY = 44;

  public static final int LAYOUT_FRAGMENTCOMMUNICATIONKEFU = 45;

  public static final int LAYOUT_FRAGMENTCOMMUNICATIONNEW = 46;

  public static final int LAYOUT_FRAGMENTCONTACTLIST = 47;

  public static final int LAYOUT_FRAGMENTCONTACTSANDCONVERSATION = 48;

  public static final int LAYOUT_FRAGMENTCONVERSATIONMY = 49;

  public static final int LAYOUT_FRAGMENTFEEDBACKLIST = 50;

  public static final int LAYOUT_FRAGMENTGUIDE = 51;

  /**
   * The digit of fragment_home_2 stays in the name while its underscore does not. The root tag
   * checked for this layout is "layout/fragment_home_2_0", the digit followed by the "_0" suffix.
   */
  public static final int LAYOUT_FRAGMENTHOME2 = 52;

  public static final int LAYOUT_FRAGMENTHOMEICON = 53;

  public static final int LAYOUT_FRAGMENTMASSLIST = 54;

  public static final int LAYOUT_FRAGMENTMY = 55;

  public static final int LAYOUT_FRAGMENTNULL = 56;

  public static final int LAYOUT_FRAGMENTPATIENTFILE = 57;

  public static final int LAYOUT_FRAGMENTSEARCHPATIENTS = 58;

  public static final int LAYOUT_FRAGMENTSTATISTICALBETTERONE = 59;

  public static final int LAYOUT_FRAGMENTSTATISTICALBETTERTHREE = 60;

  public static final int LAYOUT_FRAGMENTSTATISTICALBETTERTWO = 61;

  public static final int LAYOUT_FRAGMENTTODOLIST = 62;

  public static final int LAYOUT_GUIDEMENG = 63;

  public static final int LAYOUT_MAINACTIVITYANNOUNCEMENT = 64;

  public static final int LAYOUT_MAINACTIVITYANNOUNCEMENTMASS = 65;

  public static final int LAYOUT_MAINACTIVITYMASSCREATE = 66;

  /**
   * The highest local number, 67, equals the count of layouts handled, and numbers run without
   * gaps from 1 to 67. It also matches the capacity passed to both lookup tables.
   */
  public static final int LAYOUT_RONGCHATACTIVITY = 67;

  /**
   * Keyed by the app's R.layout ids and valued by the local numbers above. The capacity of 67 only
   * presizes the arrays so the 67 puts below need no growth. It is not a limit, and a further put
   * would still succeed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // The static initializer fills this table, so every entry exists before any getDataBinder call
    // can run. A layout missing from this block makes getDataBinder return null for it, even if a
    // case and a binding class exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_new, LAYOUT_ACTIVITYABOUTUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce_list, LAYOUT_ACTIVITYANNOUNCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce_select_group, LAYOUT_ACTIVITYANNOUNCESELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce_send, LAYOUT_ACTIVITYANNOUNCESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_order, LAYOUT_ACTIVITYCAMERAORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_order_list, LAYOUT_ACTIVITYCAMERAORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_sms, LAYOUT_ACTIVITYCHANGESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_details, LAYOUT_ACTIVITYMEDICALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_write, LAYOUT_ACTIVITYMEDICALWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_settings, LAYOUT_ACTIVITYMYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_archives, LAYOUT_ACTIVITYPATIENTARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_file, LAYOUT_ACTIVITYPATIENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending, LAYOUT_ACTIVITYPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe, LAYOUT_ACTIVITYPRESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_online, LAYOUT_ACTIVITYPRESCRIBEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_manage, LAYOUT_ACTIVITYPUSHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_records_details, LAYOUT_ACTIVITYRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_records_n_details, LAYOUT_ACTIVITYRECORDSNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_patients, LAYOUT_ACTIVITYSEARCHPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistical_better, LAYOUT_ACTIVITYSTATISTICALBETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_list, LAYOUT_ACTIVITYTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visiting_chat, LAYOUT_ACTIVITYVISITINGCHAT);
    // The name activty_feedback_list is used exactly as written here, in its tag string and in
    // InnerLayoutIdLookup. All three spellings must agree, or the lookup and the tag check will
    // not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_feedback_list, LAYOUT_ACTIVTYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertising_activity, LAYOUT_ADVERTISINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_history_activity, LAYOUT_CHATHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certified_new, LAYOUT_DIALOGCERTIFIEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certified_no, LAYOUT_DIALOGCERTIFIEDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_settings, LAYOUT_DIALOGLAYOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_notice, LAYOUT_DIALOGPRIVACYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stop_chat, LAYOUT_DIALOGSTOPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_order, LAYOUT_FRAGMENTCAMERAORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_order_list, LAYOUT_FRAGMENTCAMERAORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history, LAYOUT_FRAGMENTCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communication_kefu, LAYOUT_FRAGMENTCOMMUNICATIONKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communication_new, LAYOUT_FRAGMENTCOMMUNICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_and_conversation, LAYOUT_FRAGMENTCONTACTSANDCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_my, LAYOUT_FRAGMENTCONVERSATIONMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookup results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_icon, LAYOUT_FRAGMENTHOMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_list, LAYOUT_FRAGMENTMASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_null, LAYOUT_FRAGMENTNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_file, LAYOUT_FRAGMENTPATIENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_patients, LAYOUT_FRAGMENTSEARCHPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_better_one, LAYOUT_FRAGMENTSTATISTICALBETTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_better_three, LAYOUT_FRAGMENTSTATISTICALBETTERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_better_two, LAYOUT_FRAGMENTSTATISTICALBETTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todo_list, LAYOUT_FRAGMENTTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_meng, LAYOUT_GUIDEMENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_announcement, LAYOUT_MAINACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_announcement_mass, LAYOUT_MAINACTIVITYANNOUNCEMENTMASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_mass_create, LAYOUT_MAINACTIVITYMASSCREATE);
    // Last of the 67 entries. After this block the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rong_chat_activity, LAYOUT_RONGCHATACTIVITY);
  }

  /**
   * Main entry for single-root layouts. Returns null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Returns a new binding when the id is there and the root tag
   * matches, and throws in every other case. Each successful call constructs a fresh binding
   * object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, the value no local constant uses. Example:
    // R.layout.activity_banner gives 6 (LAYOUT_ACTIVITYBANNER), while a layout id absent from the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this module reach the tag check. Any other id falls straight through to
    // return null without calling getTag, so the view is not inspected.
    if(localizedLayoutId > 0) {
      // The root tag marks which layout produced the view. The comparisons below call equals on a
      // string constant, so a tag that is not an equal String never matches and leads to the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A missing tag is reported here, before the switch, with a plain RuntimeException. A wrong
      // tag instead raises the per-layout IllegalArgumentException, so the two failures differ by
      // exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP is one of the
      // 67 labels below, so when localizedLayoutId is positive exactly one case runs, and each
      // case either returns or throws.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag, construct the binding on a match,
        // otherwise throw. The braces give each case its own scope.
        case  LAYOUT_ACTIVITYABOUTUSNEW: {
          // The string constant is the receiver of equals, so this comparison cannot throw even
          // though tag is typed as Object.
          if ("layout/activity_about_us_new_0".equals(tag)) {
            // The binding receives the caller's component and the same root view. Because the tag
            // was checked first, this constructor is only reached with a view tagged for
            // activity_about_us_new.
            return new ActivityAboutUsNewBindingImpl(component, view);
          }
          // Reached when the view carries any tag other than the expected one. The message names
          // the expected layout and includes the received tag.
          throw new IllegalArgumentException("The tag for activity_about_us_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCELIST: {
          if ("layout/activity_announce_list_0".equals(tag)) {
            return new ActivityAnnounceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announce_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCESELECTGROUP: {
          if ("layout/activity_announce_select_group_0".equals(tag)) {
            return new ActivityAnnounceSelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announce_select_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCESEND: {
          if ("layout/activity_announce_send_0".equals(tag)) {
            return new ActivityAnnounceSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announce_send is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.activity_banner) looks up 6 and
        // lands here. It returns a new ActivityBannerBindingImpl only if view.getTag() equals
        // "layout/activity_banner_0". With the tag "layout/fragment_my_0" it throws here instead
        // of trying the fragment_my case.
        case  LAYOUT_ACTIVITYBANNER: {
          if ("layout/activity_banner_0".equals(tag)) {
            return new ActivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAORDER: {
          if ("layout/activity_camera_order_0".equals(tag)) {
            return new ActivityCameraOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAORDERLIST: {
          if ("layout/activity_camera_order_list_0".equals(tag)) {
            return new ActivityCameraOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILE: {
          if ("layout/activity_change_mobile_0".equals(tag)) {
            return new ActivityChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESMS: {
          if ("layout/activity_change_sms_0".equals(tag)) {
            return new ActivityChangeSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
          if ("layout/activity_feedback_details_0".equals(tag)) {
            return new ActivityFeedbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new ActivityGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        // The layoutId argument decides which case runs; the tag only confirms it. A view tagged
        // for one layout but requested as another therefore throws rather than being bound with
        // the wrong class.
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALDETAILS: {
          if ("layout/activity_medical_details_0".equals(tag)) {
            return new ActivityMedicalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALWRITE: {
          if ("layout/activity_medical_write_0".equals(tag)) {
            return new ActivityMedicalWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTINGS: {
          if ("layout/activity_my_settings_0".equals(tag)) {
            return new ActivityMySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTARCHIVES: {
          if ("layout/activity_patient_archives_0".equals(tag)) {
            return new ActivityPatientArchivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_archives is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTFILE: {
          if ("layout/activity_patient_file_0".equals(tag)) {
            return new ActivityPatientFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDING: {
          if ("layout/activity_pending_0".equals(tag)) {
            return new ActivityPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBE: {
          if ("layout/activity_prescribe_0".equals(tag)) {
            return new ActivityPrescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEONLINE: {
          if ("layout/activity_prescribe_online_0".equals(tag)) {
            return new ActivityPrescribeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHMANAGE: {
          if ("layout/activity_push_manage_0".equals(tag)) {
            return new ActivityPushManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSDETAILS: {
          if ("layout/activity_records_details_0".equals(tag)) {
            return new ActivityRecordsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_records_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSNDETAILS: {
          if ("layout/activity_records_n_details_0".equals(tag)) {
            return new ActivityRecordsNDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_records_n_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPATIENTS: {
          if ("layout/activity_search_patients_0".equals(tag)) {
            return new ActivitySearchPatientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_patients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICALBETTER: {
          if ("layout/activity_statistical_better_0".equals(tag)) {
            return new ActivityStatisticalBetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_better is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOLIST: {
          if ("layout/activity_todo_list_0".equals(tag)) {
            return new ActivityTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITINGCHAT: {
          if ("layout/activity_visiting_chat_0".equals(tag)) {
            return new ActivityVisitingChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visiting_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYFEEDBACKLIST: {
          if ("layout/activty_feedback_list_0".equals(tag)) {
            return new ActivtyFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVERTISINGACTIVITY: {
          if ("layout/advertising_activity_0".equals(tag)) {
            return new AdvertisingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertising_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHISTORYACTIVITY: {
          if ("layout/chat_history_activity_0".equals(tag)) {
            return new ChatHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_history_activity is invalid. Received: " + tag);
        }
        // Dialog and fragment layouts go through the same check as activity layouts. Only the
        // layout id and the tag matter, not what kind of screen hosts the view.
        case  LAYOUT_DIALOGCERTIFIEDNEW: {
          if ("layout/dialog_certified_new_0".equals(tag)) {
            return new DialogCertifiedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certified_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCERTIFIEDNO: {
          if ("layout/dialog_certified_no_0".equals(tag)) {
            return new DialogCertifiedNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certified_no is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTSETTINGS: {
          if ("layout/dialog_layout_settings_0".equals(tag)) {
            return new DialogLayoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYNOTICE: {
          if ("layout/dialog_privacy_notice_0".equals(tag)) {
            return new DialogPrivacyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOPCHAT: {
          if ("layout/dialog_stop_chat_0".equals(tag)) {
            return new DialogStopChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stop_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAORDER: {
          if ("layout/fragment_camera_order_0".equals(tag)) {
            return new FragmentCameraOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAORDERLIST: {
          if ("layout/fragment_camera_order_list_0".equals(tag)) {
            return new FragmentCameraOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATHISTORY: {
          if ("layout/fragment_chat_history_0".equals(tag)) {
            return new FragmentChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNICATIONKEFU: {
          if ("layout/fragment_communication_kefu_0".equals(tag)) {
            return new FragmentCommunicationKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNICATIONNEW: {
          if ("layout/fragment_communication_new_0".equals(tag)) {
            return new FragmentCommunicationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSANDCONVERSATION: {
          if ("layout/fragment_contacts_and_conversation_0".equals(tag)) {
            return new FragmentContactsAndConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_and_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONMY: {
          if ("layout/fragment_conversation_my_0".equals(tag)) {
            return new FragmentConversationMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKLIST: {
          if ("layout/fragment_feedback_list_0".equals(tag)) {
            return new FragmentFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home_2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEICON: {
          if ("layout/fragment_home_icon_0".equals(tag)) {
            return new FragmentHomeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASSLIST: {
          if ("layout/fragment_mass_list_0".equals(tag)) {
            return new FragmentMassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNULL: {
          if ("layout/fragment_null_0".equals(tag)) {
            return new FragmentNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_null is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTFILE: {
          if ("layout/fragment_patient_file_0".equals(tag)) {
            return new FragmentPatientFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPATIENTS: {
          if ("layout/fragment_search_patients_0".equals(tag)) {
            return new FragmentSearchPatientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_patients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICALBETTERONE: {
          if ("layout/fragment_statistical_better_one_0".equals(tag)) {
            return new FragmentStatisticalBetterOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical_better_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICALBETTERTHREE: {
          if ("layout/fragment_statistical_better_three_0".equals(tag)) {
            return new FragmentStatisticalBetterThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical_better_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICALBETTERTWO: {
          if ("layout/fragment_statistical_better_two_0".equals(tag)) {
            return new FragmentStatisticalBetterTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical_better_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOLIST: {
          if ("layout/fragment_todo_list_0".equals(tag)) {
            return new FragmentTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEMENG: {
          if ("layout/guide_meng_0".equals(tag)) {
            return new GuideMengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_meng is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYANNOUNCEMENT: {
          if ("layout/main_activity_announcement_0".equals(tag)) {
            return new MainActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYANNOUNCEMENTMASS: {
          if ("layout/main_activity_announcement_mass_0".equals(tag)) {
            return new MainActivityAnnouncementMassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_announcement_mass is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMASSCREATE: {
          if ("layout/main_activity_mass_create_0".equals(tag)) {
            return new MainActivityMassCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_mass_create is invalid. Received: " + tag);
        }
        // Last case. A layout added to this module needs a case of this shape, its own constant, a
        // put in the static block and an entry in InnerLayoutIdLookup; otherwise one lookup
        // direction misses it.
        case  LAYOUT_RONGCHATACTIVITY: {
          if ("layout/rong_chat_activity_0".equals(tag)) {
            return new RongChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rong_chat_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every positive value hits a case that returns
    // or throws. Null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for layouts given as several root views. For any input that does not throw, this
   * method returns null, and no binding is built here for any of the 67 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method: 0 means the layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // For a known layout whose first view has no tag, the call throws the same RuntimeException
      // as the single-view method. A tagged first view falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view is tagged; no binding is
    // constructed on this path.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag such as "layout/activity_pending_0" into
   * R.layout.activity_pending. Returns 0 for null and for any tag not in InnerLayoutIdLookup, so
   * callers test for 0 instead of catching exceptions.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handles null before InnerLayoutIdLookup is touched, so a null tag never triggers that
    // holder's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. Its 67
    // entries are therefore built on the first call here, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a null result directly would throw
    // NullPointerException. Example: "layout/activity_pending_0" gives R.layout.activity_pending,
    // and "layout/activity_pending_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. The keys are the values of the constants in BR, so
   * convertBrIdToString(48) gives "viewModel" and convertBrIdToString(0) gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, and that null is returned
    // unchanged, for example for 1 or for any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: only the one from the data binding base adapters
   * library, built new on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own name, so an import
    // would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested class, it is initialized on the first
   * use of sKeys, which happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 0 means the array starts empty and grows as the seven puts below run.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(0);

    static {
      // Keys and names must stay equal to the fields of BR. A variable added there without an
      // entry here makes convertBrIdToString return null for its id.
      sKeys.put(0, "_all");
      sKeys.put(9, "clickListener");
      sKeys.put(20, "isCertified");
      sKeys.put(35, "messageCount");
      sKeys.put(37, "pharmacyType");
      sKeys.put(42, "sendType");
      sKeys.put(48, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId. Like InnerBrLookup, it is
   * initialized only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 67 gives a table of 128
     * buckets and a resize threshold of 96, so the 67 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string getDataBinder
      // compares against. Each value is the resource id that getDataBinder receives, so both
      // directions must list the same layouts.
      sKeys.put("layout/activity_about_us_new_0", R.layout.activity_about_us_new);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_announce_list_0", R.layout.activity_announce_list);
      sKeys.put("layout/activity_announce_select_group_0", R.layout.activity_announce_select_group);
      sKeys.put("layout/activity_announce_send_0", R.layout.activity_announce_send);
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/activity_camera_order_0", R.layout.activity_camera_order);
      sKeys.put("layout/activity_camera_order_list_0", R.layout.activity_camera_order_list);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_mobile_0", R.layout.activity_change_mobile);
      sKeys.put("layout/activity_change_sms_0", R.layout.activity_change_sms);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_details_0", R.layout.activity_feedback_details);
      sKeys.put("layout/activity_general_0", R.layout.activity_general);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_medical_details_0", R.layout.activity_medical_details);
      sKeys.put("layout/activity_medical_write_0", R.layout.activity_medical_write);
      sKeys.put("layout/activity_my_settings_0", R.layout.activity_my_settings);
      sKeys.put("layout/activity_patient_archives_0", R.layout.activity_patient_archives);
      sKeys.put("layout/activity_patient_file_0", R.layout.activity_patient_file);
      sKeys.put("layout/activity_pending_0", R.layout.activity_pending);
      sKeys.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      sKeys.put("layout/activity_prescribe_0", R.layout.activity_prescribe);
      sKeys.put("layout/activity_prescribe_online_0", R.layout.activity_prescribe_online);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_push_manage_0", R.layout.activity_push_manage);
      sKeys.put("layout/activity_records_details_0", R.layout.activity_records_details);
      sKeys.put("layout/activity_records_n_details_0", R.layout.activity_records_n_details);
      sKeys.put("layout/activity_search_patients_0", R.layout.activity_search_patients);
      sKeys.put("layout/activity_statistical_better_0", R.layout.activity_statistical_better);
      sKeys.put("layout/activity_todo_list_0", R.layout.activity_todo_list);
      sKeys.put("layout/activity_visiting_chat_0", R.layout.activity_visiting_chat);
      sKeys.put("layout/activty_feedback_list_0", R.layout.activty_feedback_list);
      sKeys.put("layout/advertising_activity_0", R.layout.advertising_activity);
      sKeys.put("layout/chat_history_activity_0", R.layout.chat_history_activity);
      sKeys.put("layout/dialog_certified_new_0", R.layout.dialog_certified_new);
      sKeys.put("layout/dialog_certified_no_0", R.layout.dialog_certified_no);
      sKeys.put("layout/dialog_layout_settings_0", R.layout.dialog_layout_settings);
      sKeys.put("layout/dialog_privacy_notice_0", R.layout.dialog_privacy_notice);
      sKeys.put("layout/dialog_stop_chat_0", R.layout.dialog_stop_chat);
      sKeys.put("layout/fragment_camera_order_0", R.layout.fragment_camera_order);
      sKeys.put("layout/fragment_camera_order_list_0", R.layout.fragment_camera_order_list);
      sKeys.put("layout/fragment_chat_history_0", R.layout.fragment_chat_history);
      sKeys.put("layout/fragment_communication_kefu_0", R.layout.fragment_communication_kefu);
      sKeys.put("layout/fragment_communication_new_0", R.layout.fragment_communication_new);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_contacts_and_conversation_0", R.layout.fragment_contacts_and_conversation);
      sKeys.put("layout/fragment_conversation_my_0", R.layout.fragment_conversation_my);
      sKeys.put("layout/fragment_feedback_list_0", R.layout.fragment_feedback_list);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_2_0", R.layout.fragment_home_2);
      sKeys.put("layout/fragment_home_icon_0", R.layout.fragment_home_icon);
      sKeys.put("layout/fragment_mass_list_0", R.layout.fragment_mass_list);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_null_0", R.layout.fragment_null);
      sKeys.put("layout/fragment_patient_file_0", R.layout.fragment_patient_file);
      sKeys.put("layout/fragment_search_patients_0", R.layout.fragment_search_patients);
      sKeys.put("layout/fragment_statistical_better_one_0", R.layout.fragment_statistical_better_one);
      sKeys.put("layout/fragment_statistical_better_three_0", R.layout.fragment_statistical_better_three);
      sKeys.put("layout/fragment_statistical_better_two_0", R.layout.fragment_statistical_better_two);
      sKeys.put("layout/fragment_todo_list_0", R.layout.fragment_todo_list);
      sKeys.put("layout/guide_meng_0", R.layout.guide_meng);
      sKeys.put("layout/main_activity_announcement_0", R.layout.main_activity_announcement);
      sKeys.put("layout/main_activity_announcement_mass_0", R.layout.main_activity_announcement_mass);
      sKeys.put("layout/main_activity_mass_create_0", R.layout.main_activity_mass_create);
      // Last of the 67 entries, one per local layout constant. Keys are unique, so no later put
      // overwrites an earlier one.
      sKeys.put("layout/rong_chat_activity_0", R.layout.rong_chat_activity);
    }
  }
}
