/*
 * Creates the Android data binding object for each of this module's 64 layouts from a layout
 * resource id and an inflated root view. getDataBinder maps the resource id to a local index from
 * 1 to 64 through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then
 * sends indexes 1 to 50 to createBindingGroupOne and 51 to 64 to createBindingGroupTwo. There the
 * tag must equal one exact string per layout, or an IllegalArgumentException is thrown.
 * getLayoutId goes the other way, from a tag string back to a resource id; convertBrIdToString
 * turns binding property ids into names, and collectDependencies lists two further mappers for the
 * library to consult.
 */
package com.nornenix.commonlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.databinding.ActivityPayResultBindingImpl;
import com.nornenix.commonlibrary.databinding.ActivityReplyEditBindingImpl;
import com.nornenix.commonlibrary.databinding.ActivityReplyManagerBindingImpl;
import com.nornenix.commonlibrary.databinding.ActivityScanWebBindingImpl;
import com.nornenix.commonlibrary.databinding.ActivityScannerBindingImpl;
import com.nornenix.commonlibrary.databinding.ActivityWebViewX5BindingImpl;
import com.nornenix.commonlibrary.databinding.ActivityWebViewX5SBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogCertificationSuccessfulBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogLackOfMedicineBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogListBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogListDecAreaBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogListDecWarehouseBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogListDecoctingBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogListReplaceBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonDialogListShowBindingImpl;
import com.nornenix.commonlibrary.databinding.CommonFragmentActivityBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogAddGoodsBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogAddressBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogAllRecipeReplacetBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogAuthCodeBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogBottomBimgBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogBottomListBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogChatReplacetBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogEditTextBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogEditTextSecrecyBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogEndOfConsultationBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogFreeConsultationBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogGetCodeBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogHomeBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogLogisticsBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogPrivateProtocolBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogReplyQuickBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogRevisitBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectCalendarBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectDiagnosisBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectFontSizeBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectFuBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectFuNumBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectFuZBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectNewBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectSendBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectSexBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectShortcutBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSelectWarehouseBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSheetReviewBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSignManyBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogSpeechRecognitionBindingImpl;
import com.nornenix.commonlibrary.databinding.DialogStopVideoCallBindingImpl;
import com.nornenix.commonlibrary.databinding.FragmentReplyContentNewBindingImpl;
import com.nornenix.commonlibrary.databinding.FragmentSelectDrugstoreBindingImpl;
import com.nornenix.commonlibrary.databinding.FragmentSelectTechnologyBindingImpl;
import com.nornenix.commonlibrary.databinding.LabelDialogListBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogCallVBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogImgBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogImgSmBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogMyqrCodeBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogProgressBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogUpdateBindingImpl;
import com.nornenix.commonlibrary.databinding.LayoutDialogWxqrCodeBindingImpl;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearch2BindingImpl;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBindingImpl;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchNoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state sits in static fields filled by static initializers when the class is loaded,
 * so every instance gives the same answers and holds no fields of its own. Keeping the mapper
 * correct means keeping four things in step for each layout: its LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the create method for its group, and its tag key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * free to mean a layout this mapper does not know, and the check localizedLayoutId > 0 in both
   * getDataBinder overloads depends on it.
   */
  public static final int LAYOUT_ACTIVITYPAYRESULT = 1;

  public static final int LAYOUT_ACTIVITYREPLYEDIT = 2;

  public static final int LAYOUT_ACTIVITYREPLYMANAGER = 3;

  public static final int LAYOUT_ACTIVITYSCANWEB = 4;

  public static final int LAYOUT_ACTIVITYSCANNER = 5;

  public static final int LAYOUT_ACTIVITYWEBVIEWX5 = 6;

  public static final int LAYOUT_ACTIVITYWEBVIEWX5S = 7;

  /**
   * The values run in the alphabetical order of the layout file names and must stay unique. Each
   * constant is a case label in one create method, and two constants with the same value in one
   * switch would not compile.
   */
  public static final int LAYOUT_COMMONDIALOG = 8;

  public static final int LAYOUT_COMMONDIALOGCERTIFICATIONSUCCESSFUL = 9;

  public static final int LAYOUT_COMMONDIALOGLACKOFMEDICINE = 10;

  public static final int LAYOUT_COMMONDIALOGLIST = 11;

  public static final int LAYOUT_COMMONDIALOGLISTDECAREA = 12;

  public static final int LAYOUT_COMMONDIALOGLISTDECWAREHOUSE = 13;

  public static final int LAYOUT_COMMONDIALOGLISTDECOCTING = 14;

  public static final int LAYOUT_COMMONDIALOGLISTREPLACE = 15;

  public static final int LAYOUT_COMMONDIALOGLISTSHOW = 16;

  public static final int LAYOUT_COMMONFRAGMENTACTIVITY = 17;

  public static final int LAYOUT_DIALOGADDGOODS = 18;

  public static final int LAYOUT_DIALOGADDRESS = 19;

  public static final int LAYOUT_DIALOGALLRECIPEREPLACET = 20;

  public static final int LAYOUT_DIALOGAUTHCODE = 21;

  public static final int LAYOUT_DIALOGBOTTOMBIMG = 22;

  public static final int LAYOUT_DIALOGBOTTOMLIST = 23;

  public static final int LAYOUT_DIALOGCHATREPLACET = 24;

  public static final int LAYOUT_DIALOGEDITTEXT = 25;

  public static final int LAYOUT_DIALOGEDITTEXTSECRECY = 26;

  public static final int LAYOUT_DIALOGENDOFCONSULTATION = 27;

  public static final int LAYOUT_DIALOGFREECONSULTATION = 28;

  public static final int LAYOUT_DIALOGGETCODE = 29;

  public static final int LAYOUT_DIALOGHOME = 30;

  public static final int LAYOUT_DIALOGLOGISTICS = 31;

  public static final int LAYOUT_DIALOGPRIVATEPROTOCOL = 32;

  public static final int LAYOUT_DIALOGREPLYQUICK = 33;

  public static final int LAYOUT_DIALOGREVISIT = 34;

  public static final int LAYOUT_DIALOGSELECTCALENDAR = 35;

  public static final int LAYOUT_DIALOGSELECTDIAGNOSIS = 36;

  public static final int LAYOUT_DIALOGSELECTFONTSIZE = 37;

  public static final int LAYOUT_DIALOGSELECTFU = 38;

  public static final int LAYOUT_DIALOGSELECTFUNUM = 39;

  public static final int LAYOUT_DIALOGSELECTFUZ = 40;

  public static final int LAYOUT_DIALOGSELECTNEW = 41;

  public static final int LAYOUT_DIALOGSELECTSEND = 42;

  public static final int LAYOUT_DIALOGSELECTSEX = 43;

  public static final int LAYOUT_DIALOGSELECTSHORTCUT = 44;

  public static final int LAYOUT_DIALOGSELECTWAREHOUSE = 45;

  public static final int LAYOUT_DIALOGSHEETREVIEW = 46;

  public static final int LAYOUT_DIALOGSIGNMANY = 47;

  public static final int LAYOUT_DIALOGSPEECHRECOGNITION = 48;

  public static final int LAYOUT_DIALOGSTOPVIDEOCALL = 49;

  /**
   * Index 50 is the last one that (50 - 1) / 50 = 0 routes to createBindingGroupOne. If the
   * numbering shifted so this layout became 51, getDataBinder would send it to
   * createBindingGroupTwo, which has no case for it, and the result would be null.
   */
  public static final int LAYOUT_FRAGMENTREPLYCONTENTNEW = 50;

  /**
   * This is the first index of the second group: (51 - 1) / 50 = 1, so getDataBinder passes it to
   * createBindingGroupTwo.
   */
  public static final int LAYOUT_FRAGMENTSELECTDRUGSTORE = 51;

  public static final int LAYOUT_FRAGMENTSELECTTECHNOLOGY = 52;

  public static final int LAYOUT_LABELDIALOGLIST = 53;

  public static final int LAYOUT_LAYOUTDIALOG = 54;

  public static final int LAYOUT_LAYOUTDIALOGCALLV = 55;

  public static final int LAYOUT_LAYOUTDIALOGIMG = 56;

  public static final int LAYOUT_LAYOUTDIALOGIMGSM = 57;

  public static final int LAYOUT_LAYOUTDIALOGMYQRCODE = 58;

  public static final int LAYOUT_LAYOUTDIALOGPROGRESS = 59;

  public static final int LAYOUT_LAYOUTDIALOGUPDATE = 60;

  public static final int LAYOUT_LAYOUTDIALOGWXQRCODE = 61;

  public static final int LAYOUT_TITLELAYOUTSEARCH = 62;

  public static final int LAYOUT_TITLELAYOUTSEARCH2 = 63;

  /**
   * This is the highest index, 64, and (64 - 1) / 50 = 1 keeps it in the second group. That group
   * can hold up to index 100, since (100 - 1) / 50 = 1 while 101 would give 2, and getDataBinder
   * has no case for 2.
   */
  public static final int LAYOUT_TITLELAYOUTSEARCHNO = 64;

  /**
   * Maps an R.layout resource id to the local index above, with initial capacity for its 64
   * entries. Any resource id never put here reads back as 0, which getDataBinder answers with null
   * without touching the view's tag.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs a layout resource id with its local index, and the order of the calls has no
    // effect on lookups. A layout added here without a matching case in a create method would pass
    // the tag check in getDataBinder and then come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_edit, LAYOUT_ACTIVITYREPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_manager, LAYOUT_ACTIVITYREPLYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_web, LAYOUT_ACTIVITYSCANWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_x5, LAYOUT_ACTIVITYWEBVIEWX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_x5_s, LAYOUT_ACTIVITYWEBVIEWX5S);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_certification_successful, LAYOUT_COMMONDIALOGCERTIFICATIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_lack_of_medicine, LAYOUT_COMMONDIALOGLACKOFMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list, LAYOUT_COMMONDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_dec_area, LAYOUT_COMMONDIALOGLISTDECAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_dec_warehouse, LAYOUT_COMMONDIALOGLISTDECWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_decocting, LAYOUT_COMMONDIALOGLISTDECOCTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_replace, LAYOUT_COMMONDIALOGLISTREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_show, LAYOUT_COMMONDIALOGLISTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_activity, LAYOUT_COMMONFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_goods, LAYOUT_DIALOGADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_recipe_replacet, LAYOUT_DIALOGALLRECIPEREPLACET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_code, LAYOUT_DIALOGAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_bimg, LAYOUT_DIALOGBOTTOMBIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_replacet, LAYOUT_DIALOGCHATREPLACET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text_secrecy, LAYOUT_DIALOGEDITTEXTSECRECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_of_consultation, LAYOUT_DIALOGENDOFCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_consultation, LAYOUT_DIALOGFREECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_code, LAYOUT_DIALOGGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home, LAYOUT_DIALOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logistics, LAYOUT_DIALOGLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_protocol, LAYOUT_DIALOGPRIVATEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_quick, LAYOUT_DIALOGREPLYQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_revisit, LAYOUT_DIALOGREVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_calendar, LAYOUT_DIALOGSELECTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_diagnosis, LAYOUT_DIALOGSELECTDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_font_size, LAYOUT_DIALOGSELECTFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_fu, LAYOUT_DIALOGSELECTFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_fu_num, LAYOUT_DIALOGSELECTFUNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_fu_z, LAYOUT_DIALOGSELECTFUZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_new, LAYOUT_DIALOGSELECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_send, LAYOUT_DIALOGSELECTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sex, LAYOUT_DIALOGSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_shortcut, LAYOUT_DIALOGSELECTSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_warehouse, LAYOUT_DIALOGSELECTWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_review, LAYOUT_DIALOGSHEETREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_many, LAYOUT_DIALOGSIGNMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speech_recognition, LAYOUT_DIALOGSPEECHRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stop_video_call, LAYOUT_DIALOGSTOPVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_content_new, LAYOUT_FRAGMENTREPLYCONTENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_drugstore, LAYOUT_FRAGMENTSELECTDRUGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_technology, LAYOUT_FRAGMENTSELECTTECHNOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_dialog_list, LAYOUT_LABELDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_call_v, LAYOUT_LAYOUTDIALOGCALLV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_img, LAYOUT_LAYOUTDIALOGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_img_sm, LAYOUT_LAYOUTDIALOGIMGSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_myqr_code, LAYOUT_LAYOUTDIALOGMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_progress, LAYOUT_LAYOUTDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_update, LAYOUT_LAYOUTDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_wxqr_code, LAYOUT_LAYOUTDIALOGWXQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_search, LAYOUT_TITLELAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_search_2, LAYOUT_TITLELAYOUTSEARCH2);
    // This is the last of the 64 puts, filling the table to the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_search_no, LAYOUT_TITLELAYOUTSEARCHNO);
  }

  /**
   * Builds the binding for local indexes 1 to 50, and being final it cannot be overridden. The
   * caller has already resolved the index and read the tag. Example: getDataBinder with
   * R.layout.activity_scanner finds index 5, and (5 - 1) / 50 = 0 selects this method. The tag
   * "layout/activity_scanner_0" then yields a new ActivityScannerBindingImpl over the same
   * component and view.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases are keyed by the local index, not the resource id, so a layout reaches its case only
    // if INTERNAL_LAYOUT_ID_LOOKUP maps its resource id to this same constant.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYPAYRESULT: {
        // The literal is the receiver of equals, so a null tag fails the comparison and reaches
        // the throw rather than causing a NullPointerException. A null tag can arrive when this
        // public method is called directly and not through getDataBinder.
        if ("layout/activity_pay_result_0".equals(tag)) {
          // The binding is constructed over the view that was passed in, and bindingComponent is
          // handed through unchanged.
          return new ActivityPayResultBindingImpl(bindingComponent, view);
        }
        // Any tag that is a different string, or an object that is not a String at all, ends here.
        // The message names the expected layout and appends the received tag through string
        // concatenation, which prints "null" for a null tag.
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      // Every case has the same shape: compare, construct on a match, or throw. A thrown exception
      // passes up through getDataBinder to its caller, and no binding is created for the view.
      case  LAYOUT_ACTIVITYREPLYEDIT: {
        if ("layout/activity_reply_edit_0".equals(tag)) {
          return new ActivityReplyEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYMANAGER: {
        if ("layout/activity_reply_manager_0".equals(tag)) {
          return new ActivityReplyManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANWEB: {
        if ("layout/activity_scan_web_0".equals(tag)) {
          return new ActivityScanWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      // The two web-view layouts differ only by the "_s" in their names and tags. Each tag is
      // compared in full, so a view tagged for one never produces the other's binding.
      case  LAYOUT_ACTIVITYWEBVIEWX5: {
        if ("layout/activity_web_view_x5_0".equals(tag)) {
          return new ActivityWebViewX5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_x5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWX5S: {
        if ("layout/activity_web_view_x5_s_0".equals(tag)) {
          return new ActivityWebViewX5SBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_x5_s is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOG: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCERTIFICATIONSUCCESSFUL: {
        if ("layout/common_dialog_certification_successful_0".equals(tag)) {
          return new CommonDialogCertificationSuccessfulBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_certification_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLACKOFMEDICINE: {
        if ("layout/common_dialog_lack_of_medicine_0".equals(tag)) {
          return new CommonDialogLackOfMedicineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_lack_of_medicine is invalid. Received: " + tag);
      }
      // common_dialog_list and the five common_dialog_list_* layouts after it share a prefix, but
      // equals does no prefix matching. "layout/common_dialog_list_0" only ever builds a
      // CommonDialogListBindingImpl.
      case  LAYOUT_COMMONDIALOGLIST: {
        if ("layout/common_dialog_list_0".equals(tag)) {
          return new CommonDialogListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTDECAREA: {
        if ("layout/common_dialog_list_dec_area_0".equals(tag)) {
          return new CommonDialogListDecAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_dec_area is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTDECWAREHOUSE: {
        if ("layout/common_dialog_list_dec_warehouse_0".equals(tag)) {
          return new CommonDialogListDecWarehouseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_dec_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTDECOCTING: {
        if ("layout/common_dialog_list_decocting_0".equals(tag)) {
          return new CommonDialogListDecoctingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_decocting is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTREPLACE: {
        if ("layout/common_dialog_list_replace_0".equals(tag)) {
          return new CommonDialogListReplaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTSHOW: {
        if ("layout/common_dialog_list_show_0".equals(tag)) {
          return new CommonDialogListShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_show is invalid. Received: " + tag);
      }
      // Index 17 gives (17 - 1) / 50 = 0, so this case has to stay in this method.
      case  LAYOUT_COMMONFRAGMENTACTIVITY: {
        if ("layout/common_fragment_activity_0".equals(tag)) {
          return new CommonFragmentActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDGOODS: {
        if ("layout/dialog_add_goods_0".equals(tag)) {
          return new DialogAddGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESS: {
        if ("layout/dialog_address_0".equals(tag)) {
          return new DialogAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALLRECIPEREPLACET: {
        if ("layout/dialog_all_recipe_replacet_0".equals(tag)) {
          return new DialogAllRecipeReplacetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_recipe_replacet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHCODE: {
        if ("layout/dialog_auth_code_0".equals(tag)) {
          return new DialogAuthCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMBIMG: {
        if ("layout/dialog_bottom_bimg_0".equals(tag)) {
          return new DialogBottomBimgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_bimg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMLIST: {
        if ("layout/dialog_bottom_list_0".equals(tag)) {
          return new DialogBottomListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATREPLACET: {
        if ("layout/dialog_chat_replacet_0".equals(tag)) {
          return new DialogChatReplacetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_replacet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXTSECRECY: {
        if ("layout/dialog_edit_text_secrecy_0".equals(tag)) {
          return new DialogEditTextSecrecyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text_secrecy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDOFCONSULTATION: {
        if ("layout/dialog_end_of_consultation_0".equals(tag)) {
          return new DialogEndOfConsultationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_of_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREECONSULTATION: {
        if ("layout/dialog_free_consultation_0".equals(tag)) {
          return new DialogFreeConsultationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_consultation is invalid. Received: " + tag);
      }
      // The case is picked from the resource id, and the tag only confirms it. A view tagged
      // "layout/dialog_auth_code_0" but passed with R.layout.dialog_get_code comes here and
      // throws; it is never rerouted to the dialog_auth_code case.
      case  LAYOUT_DIALOGGETCODE: {
        if ("layout/dialog_get_code_0".equals(tag)) {
          return new DialogGetCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOME: {
        if ("layout/dialog_home_0".equals(tag)) {
          return new DialogHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGISTICS: {
        if ("layout/dialog_logistics_0".equals(tag)) {
          return new DialogLogisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEPROTOCOL: {
        if ("layout/dialog_private_protocol_0".equals(tag)) {
          return new DialogPrivateProtocolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLYQUICK: {
        if ("layout/dialog_reply_quick_0".equals(tag)) {
          return new DialogReplyQuickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVISIT: {
        if ("layout/dialog_revisit_0".equals(tag)) {
          return new DialogRevisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_revisit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCALENDAR: {
        if ("layout/dialog_select_calendar_0".equals(tag)) {
          return new DialogSelectCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDIAGNOSIS: {
        if ("layout/dialog_select_diagnosis_0".equals(tag)) {
          return new DialogSelectDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTFONTSIZE: {
        if ("layout/dialog_select_font_size_0".equals(tag)) {
          return new DialogSelectFontSizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_font_size is invalid. Received: " + tag);
      }
      // dialog_select_fu, dialog_select_fu_num and dialog_select_fu_z are three separate layouts,
      // each with its own index (38, 39, 40) and its own full tag string.
      case  LAYOUT_DIALOGSELECTFU: {
        if ("layout/dialog_select_fu_0".equals(tag)) {
          return new DialogSelectFuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_fu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTFUNUM: {
        if ("layout/dialog_select_fu_num_0".equals(tag)) {
          return new DialogSelectFuNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_fu_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTFUZ: {
        if ("layout/dialog_select_fu_z_0".equals(tag)) {
          return new DialogSelectFuZBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_fu_z is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTNEW: {
        if ("layout/dialog_select_new_0".equals(tag)) {
          return new DialogSelectNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSEND: {
        if ("layout/dialog_select_send_0".equals(tag)) {
          return new DialogSelectSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSEX: {
        if ("layout/dialog_select_sex_0".equals(tag)) {
          return new DialogSelectSexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSHORTCUT: {
        if ("layout/dialog_select_shortcut_0".equals(tag)) {
          return new DialogSelectShortcutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTWAREHOUSE: {
        if ("layout/dialog_select_warehouse_0".equals(tag)) {
          return new DialogSelectWarehouseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETREVIEW: {
        if ("layout/dialog_sheet_review_0".equals(tag)) {
          return new DialogSheetReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNMANY: {
        if ("layout/dialog_sign_many_0".equals(tag)) {
          return new DialogSignManyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_many is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEECHRECOGNITION: {
        if ("layout/dialog_speech_recognition_0".equals(tag)) {
          return new DialogSpeechRecognitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speech_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOPVIDEOCALL: {
        if ("layout/dialog_stop_video_call_0".equals(tag)) {
          return new DialogStopVideoCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stop_video_call is invalid. Received: " + tag);
      }
      // Index 50 is the last case this method handles. An index above 50 never reaches this switch
      // through getDataBinder, so a case for 51 or higher placed here would be dead.
      case  LAYOUT_FRAGMENTREPLYCONTENTNEW: {
        if ("layout/fragment_reply_content_new_0".equals(tag)) {
          return new FragmentReplyContentNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_content_new is invalid. Received: " + tag);
      }
    }
    // This line returns null for an index with no case in this switch, such as one from the second
    // group passed in directly. getDataBinder returns that null to its caller unchanged.
    return null;
  }

  /**
   * Builds the binding for local indexes 51 to 64, using the same exact-tag rule as
   * createBindingGroupOne. Example: layout_dialog_progress has index 59, and (59 - 1) / 50 = 1
   * sends it here. Only the tag "layout/layout_dialog_progress_0" builds a
   * LayoutDialogProgressBindingImpl; any other tag throws.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This first case of the group is index 51, and it belongs here because getDataBinder
      // computes (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSELECTDRUGSTORE: {
        if ("layout/fragment_select_drugstore_0".equals(tag)) {
          return new FragmentSelectDrugstoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_drugstore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTECHNOLOGY: {
        if ("layout/fragment_select_technology_0".equals(tag)) {
          return new FragmentSelectTechnologyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_technology is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELDIALOGLIST: {
        if ("layout/label_dialog_list_0".equals(tag)) {
          return new LabelDialogListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for label_dialog_list is invalid. Received: " + tag);
      }
      // layout_dialog is a prefix of the next seven layout names, but each case compares the
      // complete tag. The order of these cases therefore has no effect on which binding is built.
      case  LAYOUT_LAYOUTDIALOG: {
        if ("layout/layout_dialog_0".equals(tag)) {
          return new LayoutDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCALLV: {
        if ("layout/layout_dialog_call_v_0".equals(tag)) {
          return new LayoutDialogCallVBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_call_v is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGIMG: {
        if ("layout/layout_dialog_img_0".equals(tag)) {
          return new LayoutDialogImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGIMGSM: {
        if ("layout/layout_dialog_img_sm_0".equals(tag)) {
          return new LayoutDialogImgSmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_img_sm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGMYQRCODE: {
        if ("layout/layout_dialog_myqr_code_0".equals(tag)) {
          return new LayoutDialogMyqrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_myqr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGPROGRESS: {
        if ("layout/layout_dialog_progress_0".equals(tag)) {
          return new LayoutDialogProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGUPDATE: {
        if ("layout/layout_dialog_update_0".equals(tag)) {
          return new LayoutDialogUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGWXQRCODE: {
        if ("layout/layout_dialog_wxqr_code_0".equals(tag)) {
          return new LayoutDialogWxqrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_wxqr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUTSEARCH: {
        if ("layout/title_layout_search_0".equals(tag)) {
          return new TitleLayoutSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_layout_search is invalid. Received: " + tag);
      }
      // title_layout_search_2 has index 63, and its tag carries "_2" followed by "_0". A tag
      // missing either part, such as "layout/title_layout_search_0", fails here even though it is
      // a valid tag for index 62.
      case  LAYOUT_TITLELAYOUTSEARCH2: {
        if ("layout/title_layout_search_2_0".equals(tag)) {
          return new TitleLayoutSearch2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_layout_search_2 is invalid. Received: " + tag);
      }
      // Index 64 is the last case of either group. A bad tag here produces a message naming
      // title_layout_search_no.
      case  LAYOUT_TITLELAYOUTSEARCHNO: {
        if ("layout/title_layout_search_no_0".equals(tag)) {
          return new TitleLayoutSearchNoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_layout_search_no is invalid. Received: " + tag);
      }
    }
    // This works like the fallthrough in group one: an index with no case here yields null to the
    // caller.
    return null;
  }

  /**
   * Lists the mappers this module depends on. A new list with two new instances is built on every
   * call, so callers may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is required because this class is itself named
    // DataBinderMapperImpl, and an import of another class by that name would clash. The same
    // applies to the baselibrary mapper on the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nornenix.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. It returns null for any resource id not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it insists on a tag, then uses integer division
   * to pick the group. Example: dialog_home has index 30, (30 - 1) / 50 = 0, group one;
   * label_dialog_list has index 53, (53 - 1) / 50 = 1, group two.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId reads as 0 here, fails the test below, and falls straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a layout this mapper knows, and before any group is chosen. The
      // view itself must be non-null, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, not the IllegalArgumentException
        // the create methods use for a wrong tag. Code that catches only IllegalArgumentException
        // will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps index 50 in group 0. Without it, 50 / 50 = 1 would
      // send fragment_reply_content_new to createBindingGroupTwo, which has no case for it and
      // would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This line is reached for an unknown layoutId, and also for a group number without a case,
    // which the current range 1 to 64 cannot produce.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id it was tagged with.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer given for any string not in the table.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the whole tag. For example, "layout/dialog_revisit_0" gives
    // R.layout.dialog_revisit, while "dialog_revisit" or "layout/dialog_revisit" find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout bound over several root views. It returns null for a null or empty array
   * and for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise it requires a tag on the
   * first view before choosing a group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the other views' tags are not read. A null first element
      // throws a NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout in this mapper the method ends at the return
      // null below once the tag check passes. None of the 64 layouts here is built from a view
      // array.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Turns a binding property id into its name. Ids 0 to 4 are known, for example 3 gives
   * "contentStr". SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table from binding property ids to property names, filled once when the nested class is
   * first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts that follow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", the data binding name that stands for a change to every property of a
      // bound object.
      sKeys.put(0, "_all");
      // The ids 1 to 4 must each be unique, because a second put for the same id would replace the
      // earlier name.
      sKeys.put(1, "bgUrl");
      sKeys.put(2, "btnStr");
      sKeys.put(3, "contentStr");
      sKeys.put(4, "title");
    }
  }

  /**
   * Inverse of the tag checks in the create methods. Each key is the exact string one case
   * accepts, and each value is that layout's resource id, also a key of INTERNAL_LAYOUT_ID_LOOKUP.
   * getLayoutId is its reader.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 64 with HashMap's default load factor of 0.75 gives a threshold of 48.
     * Putting all 64 entries therefore triggers one resize while the table fills.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key must match its case string character for character. If this string changed,
      // getLayoutId would return 0 for that tag, while the create methods would still accept the
      // old one.
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_reply_edit_0", R.layout.activity_reply_edit);
      sKeys.put("layout/activity_reply_manager_0", R.layout.activity_reply_manager);
      sKeys.put("layout/activity_scan_web_0", R.layout.activity_scan_web);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_web_view_x5_0", R.layout.activity_web_view_x5);
      sKeys.put("layout/activity_web_view_x5_s_0", R.layout.activity_web_view_x5_s);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/common_dialog_certification_successful_0", R.layout.common_dialog_certification_successful);
      sKeys.put("layout/common_dialog_lack_of_medicine_0", R.layout.common_dialog_lack_of_medicine);
      sKeys.put("layout/common_dialog_list_0", R.layout.common_dialog_list);
      sKeys.put("layout/common_dialog_list_dec_area_0", R.layout.common_dialog_list_dec_area);
      sKeys.put("layout/common_dialog_list_dec_warehouse_0", R.layout.common_dialog_list_dec_warehouse);
      sKeys.put("layout/common_dialog_list_decocting_0", R.layout.common_dialog_list_decocting);
      sKeys.put("layout/common_dialog_list_replace_0", R.layout.common_dialog_list_replace);
      sKeys.put("layout/common_dialog_list_show_0", R.layout.common_dialog_list_show);
      sKeys.put("layout/common_fragment_activity_0", R.layout.common_fragment_activity);
      sKeys.put("layout/dialog_add_goods_0", R.layout.dialog_add_goods);
      sKeys.put("layout/dialog_address_0", R.layout.dialog_address);
      sKeys.put("layout/dialog_all_recipe_replacet_0", R.layout.dialog_all_recipe_replacet);
      sKeys.put("layout/dialog_auth_code_0", R.layout.dialog_auth_code);
      sKeys.put("layout/dialog_bottom_bimg_0", R.layout.dialog_bottom_bimg);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_chat_replacet_0", R.layout.dialog_chat_replacet);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_edit_text_secrecy_0", R.layout.dialog_edit_text_secrecy);
      sKeys.put("layout/dialog_end_of_consultation_0", R.layout.dialog_end_of_consultation);
      sKeys.put("layout/dialog_free_consultation_0", R.layout.dialog_free_consultation);
      sKeys.put("layout/dialog_get_code_0", R.layout.dialog_get_code);
      sKeys.put("layout/dialog_home_0", R.layout.dialog_home);
      sKeys.put("layout/dialog_logistics_0", R.layout.dialog_logistics);
      sKeys.put("layout/dialog_private_protocol_0", R.layout.dialog_private_protocol);
      sKeys.put("layout/dialog_reply_quick_0", R.layout.dialog_reply_quick);
      sKeys.put("layout/dialog_revisit_0", R.layout.dialog_revisit);
      sKeys.put("layout/dialog_select_calendar_0", R.layout.dialog_select_calendar);
      sKeys.put("layout/dialog_select_diagnosis_0", R.layout.dialog_select_diagnosis);
      sKeys.put("layout/dialog_select_font_size_0", R.layout.dialog_select_font_size);
      sKeys.put("layout/dialog_select_fu_0", R.layout.dialog_select_fu);
      sKeys.put("layout/dialog_select_fu_num_0", R.layout.dialog_select_fu_num);
      sKeys.put("layout/dialog_select_fu_z_0", R.layout.dialog_select_fu_z);
      sKeys.put("layout/dialog_select_new_0", R.layout.dialog_select_new);
      sKeys.put("layout/dialog_select_send_0", R.layout.dialog_select_send);
      sKeys.put("layout/dialog_select_sex_0", R.layout.dialog_select_sex);
      sKeys.put("layout/dialog_select_shortcut_0", R.layout.dialog_select_shortcut);
      sKeys.put("layout/dialog_select_warehouse_0", R.layout.dialog_select_warehouse);
      sKeys.put("layout/dialog_sheet_review_0", R.layout.dialog_sheet_review);
      sKeys.put("layout/dialog_sign_many_0", R.layout.dialog_sign_many);
      sKeys.put("layout/dialog_speech_recognition_0", R.layout.dialog_speech_recognition);
      sKeys.put("layout/dialog_stop_video_call_0", R.layout.dialog_stop_video_call);
      sKeys.put("layout/fragment_reply_content_new_0", R.layout.fragment_reply_content_new);
      sKeys.put("layout/fragment_select_drugstore_0", R.layout.fragment_select_drugstore);
      sKeys.put("layout/fragment_select_technology_0", R.layout.fragment_select_technology);
      sKeys.put("layout/label_dialog_list_0", R.layout.label_dialog_list);
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/layout_dialog_call_v_0", R.layout.layout_dialog_call_v);
      sKeys.put("layout/layout_dialog_img_0", R.layout.layout_dialog_img);
      sKeys.put("layout/layout_dialog_img_sm_0", R.layout.layout_dialog_img_sm);
      sKeys.put("layout/layout_dialog_myqr_code_0", R.layout.layout_dialog_myqr_code);
      sKeys.put("layout/layout_dialog_progress_0", R.layout.layout_dialog_progress);
      sKeys.put("layout/layout_dialog_update_0", R.layout.layout_dialog_update);
      sKeys.put("layout/layout_dialog_wxqr_code_0", R.layout.layout_dialog_wxqr_code);
      sKeys.put("layout/title_layout_search_0", R.layout.title_layout_search);
      sKeys.put("layout/title_layout_search_2_0", R.layout.title_layout_search_2);
      // This is the last of the 64 tag entries, matching the 64 local indexes and the 64 cases
      // split across the two create methods.
      sKeys.put("layout/title_layout_search_no_0", R.layout.title_layout_search_no);
    }
  }
}
