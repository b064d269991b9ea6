/*
 * Maps this module's layout resources to their binding classes in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local id from 1 to 39, and
 * getDataBinder switches on that id and checks the root view's tag before building the binding.
 * getLayoutId goes the other way, from a root tag to the resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a BR id into its variable name through InnerBrLookup. The static
 * tables are filled once when the class loads, and the methods here only read them.
 * collectDependencies hands back one further mapper for the base adapters.
 */
package com.cylefen.doctor.visits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.doctor.visits.databinding.ActivityAddVisitingUserBindingImpl;
import com.app.doctor.visits.databinding.ActivityConsultDetailsBindingImpl;
import com.app.doctor.visits.databinding.ActivityConsultListBindingImpl;
import com.app.doctor.visits.databinding.ActivityConsultManageBindingImpl;
import com.app.doctor.visits.databinding.ActivityCourseManagementBindingImpl;
import com.app.doctor.visits.databinding.ActivityDetailsVideoBindingImpl;
import com.app.doctor.visits.databinding.ActivityDiagnosisGoBindingImpl;
import com.app.doctor.visits.databinding.ActivityDiagnosisNewBindingImpl;
import com.app.doctor.visits.databinding.ActivityHistoryPrescriptionListBindingImpl;
import com.app.doctor.visits.databinding.ActivityMedicationSucceedNewBindingImpl;
import com.app.doctor.visits.databinding.ActivityPayInfoBindingImpl;
import com.app.doctor.visits.databinding.ActivityPayInfoNBindingImpl;
import com.app.doctor.visits.databinding.ActivityPresciptionEditBindingImpl;
import com.app.doctor.visits.databinding.ActivityPreviewPosterBindingImpl;
import com.app.doctor.visits.databinding.ActivitySignBindingImpl;
import com.app.doctor.visits.databinding.ActivitySignListBindingImpl;
import com.app.doctor.visits.databinding.ActivityVisitingUserBindingImpl;
import com.app.doctor.visits.databinding.ActivityVisitsDetailBindingImpl;
import com.app.doctor.visits.databinding.ActivityVisitsDetailNBindingImpl;
import com.app.doctor.visits.databinding.ActivityVisitsRecord2170BindingImpl;
import com.app.doctor.visits.databinding.ActivityVisitsRecordBindingImpl;
import com.app.doctor.visits.databinding.ActivityVisitsRecordSearchBindingImpl;
import com.app.doctor.visits.databinding.AddressActivityEditBindingImpl;
import com.app.doctor.visits.databinding.AddressActivityListBindingImpl;
import com.app.doctor.visits.databinding.DialogFilterPhotographBindingImpl;
import com.app.doctor.visits.databinding.DialogFilterRecordBindingImpl;
import com.app.doctor.visits.databinding.DialogPhoneVisitBindingImpl;
import com.app.doctor.visits.databinding.FragmentConsultListBindingImpl;
import com.app.doctor.visits.databinding.FragmentMedicationBindingImpl;
import com.app.doctor.visits.databinding.FragmentVisitsRecord2170BindingImpl;
import com.app.doctor.visits.databinding.FragmentVisitsRecordBindingImpl;
import com.app.doctor.visits.databinding.HerbsActivityConflictBindingImpl;
import com.app.doctor.visits.databinding.HerbsActivitySignBindingImpl;
import com.app.doctor.visits.databinding.PhotographActivityBindingImpl;
import com.app.doctor.visits.databinding.PhotographActivityCreateBindingImpl;
import com.app.doctor.visits.databinding.PhotographActivityDetailBindingImpl;
import com.app.doctor.visits.databinding.PhotographActivitySucceedBindingImpl;
import com.app.doctor.visits.databinding.PhotographFragmentBindingImpl;
import com.app.doctor.visits.databinding.PhotographSignDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the visits layouts (bindings in com.app.doctor.visits.databinding) and their root-view
 * tags to their binding classes. A layout not listed here gives null from getDataBinder and 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 39 without gaps, one per layout, and serve only as keys of the switch
   * in getDataBinder. 0 is never used because SparseIntArray.get returns 0 for a missing key,
   * which is how getDataBinder recognises an unknown layout. A new layout needs an id here, a put
   * in the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYADDVISITINGUSER = 1;

  public static final int LAYOUT_ACTIVITYCONSULTDETAILS = 2;

  public static final int LAYOUT_ACTIVITYCONSULTLIST = 3;

  public static final int LAYOUT_ACTIVITYCONSULTMANAGE = 4;

  public static final int LAYOUT_ACTIVITYCOURSEMANAGEMENT = 5;

  public static final int LAYOUT_ACTIVITYDETAILSVIDEO = 6;

  public static final int LAYOUT_ACTIVITYDIAGNOSISGO = 7;

  public static final int LAYOUT_ACTIVITYDIAGNOSISNEW = 8;

  public static final int LAYOUT_ACTIVITYHISTORYPRESCRIPTIONLIST = 9;

  public static final int LAYOUT_ACTIVITYMEDICATIONSUCCEEDNEW = 10;

  public static final int LAYOUT_ACTIVITYPAYINFO = 11;

  /**
   * activity_pay_info_n has its own id and binding class, separate from activity_pay_info.
   */
  public static final int LAYOUT_ACTIVITYPAYINFON = 12;

  public static final int LAYOUT_ACTIVITYPRESCIPTIONEDIT = 13;

  public static final int LAYOUT_ACTIVITYPREVIEWPOSTER = 14;

  public static final int LAYOUT_ACTIVITYSIGN = 15;

  public static final int LAYOUT_ACTIVITYSIGNLIST = 16;

  public static final int LAYOUT_ACTIVITYVISITINGUSER = 17;

  public static final int LAYOUT_ACTIVITYVISITSDETAIL = 18;

  public static final int LAYOUT_ACTIVITYVISITSDETAILN = 19;

  /**
   * The _2170 layout has its own id next to the plain activity_visits_record id; lookups tell the
   * two apart by exact resource id and exact tag, never by name prefix.
   */
  public static final int LAYOUT_ACTIVITYVISITSRECORD2170 = 20;

  public static final int LAYOUT_ACTIVITYVISITSRECORD = 21;

  public static final int LAYOUT_ACTIVITYVISITSRECORDSEARCH = 22;

  public static final int LAYOUT_ADDRESSACTIVITYEDIT = 23;

  public static final int LAYOUT_ADDRESSACTIVITYLIST = 24;

  public static final int LAYOUT_DIALOGFILTERPHOTOGRAPH = 25;

  public static final int LAYOUT_DIALOGFILTERRECORD = 26;

  public static final int LAYOUT_DIALOGPHONEVISIT = 27;

  public static final int LAYOUT_FRAGMENTCONSULTLIST = 28;

  public static final int LAYOUT_FRAGMENTMEDICATION = 29;

  public static final int LAYOUT_FRAGMENTVISITSRECORD2170 = 30;

  public static final int LAYOUT_FRAGMENTVISITSRECORD = 31;

  public static final int LAYOUT_HERBSACTIVITYCONFLICT = 32;

  public static final int LAYOUT_HERBSACTIVITYSIGN = 33;

  public static final int LAYOUT_PHOTOGRAPHACTIVITY = 34;

  public static final int LAYOUT_PHOTOGRAPHACTIVITYCREATE = 35;

  public static final int LAYOUT_PHOTOGRAPHACTIVITYDETAIL = 36;

  public static final int LAYOUT_PHOTOGRAPHACTIVITYSUCCEED = 37;

  public static final int LAYOUT_PHOTOGRAPHFRAGMENT = 38;

  /**
   * This is the highest id, matching the initial size of 39 given to both lookup tables; those
   * sizes are only hints, and the tables grow if more entries are added.
   */
  public static final int LAYOUT_PHOTOGRAPHSIGNDIALOG = 39;

  /**
   * Keys are R.layout resource ids and values are the local ids above, so the table works with
   * whatever values the R class assigns.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs a resource with the constant of the same name; a layout left out of this
    // block makes getDataBinder return null for it even though a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_visiting_user, LAYOUT_ACTIVITYADDVISITINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_details, LAYOUT_ACTIVITYCONSULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_list, LAYOUT_ACTIVITYCONSULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_manage, LAYOUT_ACTIVITYCONSULTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_management, LAYOUT_ACTIVITYCOURSEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_video, LAYOUT_ACTIVITYDETAILSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_go, LAYOUT_ACTIVITYDIAGNOSISGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_new, LAYOUT_ACTIVITYDIAGNOSISNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_prescription_list, LAYOUT_ACTIVITYHISTORYPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_succeed_new, LAYOUT_ACTIVITYMEDICATIONSUCCEEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_info, LAYOUT_ACTIVITYPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_info_n, LAYOUT_ACTIVITYPAYINFON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presciption_edit, LAYOUT_ACTIVITYPRESCIPTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_poster, LAYOUT_ACTIVITYPREVIEWPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_list, LAYOUT_ACTIVITYSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visiting_user, LAYOUT_ACTIVITYVISITINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visits_detail, LAYOUT_ACTIVITYVISITSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visits_detail_n, LAYOUT_ACTIVITYVISITSDETAILN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visits_record_2170, LAYOUT_ACTIVITYVISITSRECORD2170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visits_record, LAYOUT_ACTIVITYVISITSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visits_record_search, LAYOUT_ACTIVITYVISITSRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_edit, LAYOUT_ADDRESSACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_list, LAYOUT_ADDRESSACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_photograph, LAYOUT_DIALOGFILTERPHOTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_record, LAYOUT_DIALOGFILTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_visit, LAYOUT_DIALOGPHONEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_list, LAYOUT_FRAGMENTCONSULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication, LAYOUT_FRAGMENTMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visits_record_2170, LAYOUT_FRAGMENTVISITSRECORD2170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visits_record, LAYOUT_FRAGMENTVISITSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.herbs_activity_conflict, LAYOUT_HERBSACTIVITYCONFLICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.herbs_activity_sign, LAYOUT_HERBSACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photograph_activity, LAYOUT_PHOTOGRAPHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photograph_activity_create, LAYOUT_PHOTOGRAPHACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photograph_activity_detail, LAYOUT_PHOTOGRAPHACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photograph_activity_succeed, LAYOUT_PHOTOGRAPHACTIVITYSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photograph_fragment, LAYOUT_PHOTOGRAPHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photograph_sign_dialog, LAYOUT_PHOTOGRAPHSIGNDIALOG);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.activity_sign gives local id
   * 15, the case LAYOUT_ACTIVITYSIGN finds the tag equal to "layout/activity_sign_0" and returns a
   * new ActivitySignBindingImpl; the same id with the tag "layout/activity_sign_list_0" throws
   * IllegalArgumentException; a layoutId not put in the table gives 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any resource id not put in the static
    // block maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed here skip straight to the final null without touching the view, so a null
    // view does not fail on that path.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against String literals with equals, so a tag of any
      // other type never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // An untagged root is refused before the switch, giving the same RuntimeException for every
      // layout of this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each local id from 1 to 39, and every case either returns a
      // binding or throws.
      switch(localizedLayoutId) {
        // Each case follows the same rule: the tag must equal "layout/<name>_0" for that case's
        // layout, or the method throws with the received tag in the message; there is no fallback
        // to another binding class.
        case  LAYOUT_ACTIVITYADDVISITINGUSER: {
          if ("layout/activity_add_visiting_user_0".equals(tag)) {
            return new ActivityAddVisitingUserBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, which shows which
          // layout the view was actually inflated from.
          throw new IllegalArgumentException("The tag for activity_add_visiting_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTDETAILS: {
          if ("layout/activity_consult_details_0".equals(tag)) {
            return new ActivityConsultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTLIST: {
          if ("layout/activity_consult_list_0".equals(tag)) {
            return new ActivityConsultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTMANAGE: {
          if ("layout/activity_consult_manage_0".equals(tag)) {
            return new ActivityConsultManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEMANAGEMENT: {
          if ("layout/activity_course_management_0".equals(tag)) {
            return new ActivityCourseManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSVIDEO: {
          if ("layout/activity_details_video_0".equals(tag)) {
            return new ActivityDetailsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSISGO: {
          if ("layout/activity_diagnosis_go_0".equals(tag)) {
            return new ActivityDiagnosisGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnosis_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSISNEW: {
          if ("layout/activity_diagnosis_new_0".equals(tag)) {
            return new ActivityDiagnosisNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnosis_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYPRESCRIPTIONLIST: {
          if ("layout/activity_history_prescription_list_0".equals(tag)) {
            return new ActivityHistoryPrescriptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_prescription_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONSUCCEEDNEW: {
          if ("layout/activity_medication_succeed_new_0".equals(tag)) {
            return new ActivityMedicationSucceedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_succeed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYINFO: {
          if ("layout/activity_pay_info_0".equals(tag)) {
            return new ActivityPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_info is invalid. Received: " + tag);
        }
        // Exact equality keeps activity_pay_info_n apart from activity_pay_info, although one name
        // extends the other.
        case  LAYOUT_ACTIVITYPAYINFON: {
          if ("layout/activity_pay_info_n_0".equals(tag)) {
            return new ActivityPayInfoNBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_info_n is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCIPTIONEDIT: {
          if ("layout/activity_presciption_edit_0".equals(tag)) {
            return new ActivityPresciptionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presciption_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWPOSTER: {
          if ("layout/activity_preview_poster_0".equals(tag)) {
            return new ActivityPreviewPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_poster is invalid. Received: " + tag);
        }
        // activity_sign and activity_sign_list differ only by a suffix; the exact tag comparison
        // keeps them apart.
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNLIST: {
          if ("layout/activity_sign_list_0".equals(tag)) {
            return new ActivitySignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITINGUSER: {
          if ("layout/activity_visiting_user_0".equals(tag)) {
            return new ActivityVisitingUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visiting_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSDETAIL: {
          if ("layout/activity_visits_detail_0".equals(tag)) {
            return new ActivityVisitsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visits_detail is invalid. Received: " + tag);
        }
        // Likewise, activity_visits_detail_n is matched only by its own full tag.
        case  LAYOUT_ACTIVITYVISITSDETAILN: {
          if ("layout/activity_visits_detail_n_0".equals(tag)) {
            return new ActivityVisitsDetailNBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visits_detail_n is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSRECORD2170: {
          if ("layout/activity_visits_record_2170_0".equals(tag)) {
            return new ActivityVisitsRecord2170BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visits_record_2170 is invalid. Received: " + tag);
        }
        // Only the exact activity_visits_record tag passes; "layout/activity_visits_record_2170_0"
        // or "layout/activity_visits_record_search_0" would throw here.
        case  LAYOUT_ACTIVITYVISITSRECORD: {
          if ("layout/activity_visits_record_0".equals(tag)) {
            return new ActivityVisitsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visits_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSRECORDSEARCH: {
          if ("layout/activity_visits_record_search_0".equals(tag)) {
            return new ActivityVisitsRecordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visits_record_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYEDIT: {
          if ("layout/address_activity_edit_0".equals(tag)) {
            return new AddressActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYLIST: {
          if ("layout/address_activity_list_0".equals(tag)) {
            return new AddressActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERPHOTOGRAPH: {
          if ("layout/dialog_filter_photograph_0".equals(tag)) {
            return new DialogFilterPhotographBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_photograph is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERRECORD: {
          if ("layout/dialog_filter_record_0".equals(tag)) {
            return new DialogFilterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEVISIT: {
          if ("layout/dialog_phone_visit_0".equals(tag)) {
            return new DialogPhoneVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTLIST: {
          if ("layout/fragment_consult_list_0".equals(tag)) {
            return new FragmentConsultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICATION: {
          if ("layout/fragment_medication_0".equals(tag)) {
            return new FragmentMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITSRECORD2170: {
          if ("layout/fragment_visits_record_2170_0".equals(tag)) {
            return new FragmentVisitsRecord2170BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visits_record_2170 is invalid. Received: " + tag);
        }
        // The same exact match separates fragment_visits_record from fragment_visits_record_2170.
        case  LAYOUT_FRAGMENTVISITSRECORD: {
          if ("layout/fragment_visits_record_0".equals(tag)) {
            return new FragmentVisitsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visits_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HERBSACTIVITYCONFLICT: {
          if ("layout/herbs_activity_conflict_0".equals(tag)) {
            return new HerbsActivityConflictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for herbs_activity_conflict is invalid. Received: " + tag);
        }
        case  LAYOUT_HERBSACTIVITYSIGN: {
          if ("layout/herbs_activity_sign_0".equals(tag)) {
            return new HerbsActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for herbs_activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRAPHACTIVITY: {
          if ("layout/photograph_activity_0".equals(tag)) {
            return new PhotographActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photograph_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRAPHACTIVITYCREATE: {
          if ("layout/photograph_activity_create_0".equals(tag)) {
            return new PhotographActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photograph_activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRAPHACTIVITYDETAIL: {
          if ("layout/photograph_activity_detail_0".equals(tag)) {
            return new PhotographActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photograph_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRAPHACTIVITYSUCCEED: {
          if ("layout/photograph_activity_succeed_0".equals(tag)) {
            return new PhotographActivitySucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photograph_activity_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRAPHFRAGMENT: {
          if ("layout/photograph_fragment_0".equals(tag)) {
            return new PhotographFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photograph_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRAPHSIGNDIALOG: {
          if ("layout/photograph_sign_dialog_0".equals(tag)) {
            return new PhotographSignDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photograph_sign_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's.
    return null;
  }

  /**
   * Variant for bindings built over several root views. It returns null for every input: a null or
   * empty array returns at once, an unknown layout returns after the lookup, and a known layout
   * returns null after the tag check, which throws RuntimeException when the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views after index 0 are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the resource id, not the local id: "layout/dialog_phone_visit_0" gives
   * R.layout.dialog_phone_visit, while a null tag, an unknown tag or the same name with another
   * suffix such as "_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id in InnerBrLookup: 3 gives "detailBean", and any id outside 0 to 21 gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one further mapper, the base adapters mapper of the data binding
   * library, so that its ids and layouts are resolved along with these; another module's mapper
   * would be added to this list as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the BR ids, keyed by the same numbers as the BR constants; a BR constant added
   * without an entry here makes convertBrIdToString return null for it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Entries run from 0 to 21 in the order of BR, so the initial size of 22 covers them
      // exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressBean");
      sKeys.put(2, "archiveB");
      sKeys.put(3, "detailBean");
      sKeys.put(4, "doctorName");
      sKeys.put(5, "editBean");
      sKeys.put(6, "editOther");
      sKeys.put(7, "freight");
      sKeys.put(8, "isCommonlyUse");
      sKeys.put(9, "isCouponShow");
      sKeys.put(10, "isHideAmountShow");
      sKeys.put(11, "isPlatformPatient");
      sKeys.put(12, "isProxy");
      sKeys.put(13, "isShow");
      sKeys.put(14, "isWrite");
      sKeys.put(15, "payDetail");
      sKeys.put(16, "pharmacyType");
      sKeys.put(17, "photographType");
      sKeys.put(18, "role");
      sKeys.put(19, "sex");
      sKeys.put(20, "technologyItem");
      sKeys.put(21, "type");
    }
  }

  /**
   * Maps each root tag "layout/<name>_0" to the layout's resource id; the keys are the same
   * strings getDataBinder compares against, so a tag renamed in one place must be renamed in the
   * other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Only the _0 tag of each layout is listed, so getLayoutId recognises that tag and no other
      // form of the name.
      sKeys.put("layout/activity_add_visiting_user_0", R.layout.activity_add_visiting_user);
      sKeys.put("layout/activity_consult_details_0", R.layout.activity_consult_details);
      sKeys.put("layout/activity_consult_list_0", R.layout.activity_consult_list);
      sKeys.put("layout/activity_consult_manage_0", R.layout.activity_consult_manage);
      sKeys.put("layout/activity_course_management_0", R.layout.activity_course_management);
      sKeys.put("layout/activity_details_video_0", R.layout.activity_details_video);
      sKeys.put("layout/activity_diagnosis_go_0", R.layout.activity_diagnosis_go);
      sKeys.put("layout/activity_diagnosis_new_0", R.layout.activity_diagnosis_new);
      sKeys.put("layout/activity_history_prescription_list_0", R.layout.activity_history_prescription_list);
      sKeys.put("layout/activity_medication_succeed_new_0", R.layout.activity_medication_succeed_new);
      sKeys.put("layout/activity_pay_info_0", R.layout.activity_pay_info);
      sKeys.put("layout/activity_pay_info_n_0", R.layout.activity_pay_info_n);
      sKeys.put("layout/activity_presciption_edit_0", R.layout.activity_presciption_edit);
      sKeys.put("layout/activity_preview_poster_0", R.layout.activity_preview_poster);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_sign_list_0", R.layout.activity_sign_list);
      sKeys.put("layout/activity_visiting_user_0", R.layout.activity_visiting_user);
      sKeys.put("layout/activity_visits_detail_0", R.layout.activity_visits_detail);
      sKeys.put("layout/activity_visits_detail_n_0", R.layout.activity_visits_detail_n);
      sKeys.put("layout/activity_visits_record_2170_0", R.layout.activity_visits_record_2170);
      sKeys.put("layout/activity_visits_record_0", R.layout.activity_visits_record);
      sKeys.put("layout/activity_visits_record_search_0", R.layout.activity_visits_record_search);
      sKeys.put("layout/address_activity_edit_0", R.layout.address_activity_edit);
      sKeys.put("layout/address_activity_list_0", R.layout.address_activity_list);
      sKeys.put("layout/dialog_filter_photograph_0", R.layout.dialog_filter_photograph);
      sKeys.put("layout/dialog_filter_record_0", R.layout.dialog_filter_record);
      sKeys.put("layout/dialog_phone_visit_0", R.layout.dialog_phone_visit);
      sKeys.put("layout/fragment_consult_list_0", R.layout.fragment_consult_list);
      sKeys.put("layout/fragment_medication_0", R.layout.fragment_medication);
      sKeys.put("layout/fragment_visits_record_2170_0", R.layout.fragment_visits_record_2170);
      sKeys.put("layout/fragment_visits_record_0", R.layout.fragment_visits_record);
      sKeys.put("layout/herbs_activity_conflict_0", R.layout.herbs_activity_conflict);
      sKeys.put("layout/herbs_activity_sign_0", R.layout.herbs_activity_sign);
      sKeys.put("layout/photograph_activity_0", R.layout.photograph_activity);
      sKeys.put("layout/photograph_activity_create_0", R.layout.photograph_activity_create);
      sKeys.put("layout/photograph_activity_detail_0", R.layout.photograph_activity_detail);
      sKeys.put("layout/photograph_activity_succeed_0", R.layout.photograph_activity_succeed);
      sKeys.put("layout/photograph_fragment_0", R.layout.photograph_fragment);
      sKeys.put("layout/photograph_sign_dialog_0", R.layout.photograph_sign_dialog);
    }
  }
}
