/*
 * Turns this module's layout resource ids into their generated binding classes, and turns binding
 * tags and BR ids back into ids and names. getDataBinder maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 27. It then checks the root view's tag
 * against the single string that layout accepts before building the binding. getLayoutId goes the
 * other way through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The
 * constants, both lookup tables and the switch must list the same layouts: a layout missing from
 * any of them is either not found (0 or null) or rejected with an exception.
 */
package com.cylefen.doctor.cash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.databinding.ActivityBankCardBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityBankListBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityBindingMonthlySettlementBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityBindingZfbBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityCashExchangeListBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityCashExchangeV2BindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityCashRecordDetailNewBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityCouponBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityCouponChooseBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityCouponDetailBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityHelpPayRecordBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityIncomeBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityIncomeDetailBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityIncomeNewBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityMonthlyAccountBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityMonthlyAccountInfoBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityMonthlySettlementUnbindingBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityStatisticalNewBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityStatisticalOrderBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityStatisticalYearBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityTaskBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityTaskRecordBindingImpl;
import com.cylefen.doctor.cash.databinding.ActivityTestBindingImpl;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalBindingImpl;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalCalendarBindingImpl;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalCalendarNewBindingImpl;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes and returns null for any other layout,
 * leaving it to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
   * therefore means the layout is not one of this module's, and getDataBinder returns null for it.
   */
  public static final int LAYOUT_ACTIVITYBANKCARD = 1;

  public static final int LAYOUT_ACTIVITYBANKLIST = 2;

  public static final int LAYOUT_ACTIVITYBINDINGMONTHLYSETTLEMENT = 3;

  public static final int LAYOUT_ACTIVITYBINDINGZFB = 4;

  public static final int LAYOUT_ACTIVITYCASHEXCHANGELIST = 5;

  public static final int LAYOUT_ACTIVITYCASHEXCHANGEV2 = 6;

  public static final int LAYOUT_ACTIVITYCASHRECORDDETAILNEW = 7;

  public static final int LAYOUT_ACTIVITYCOUPON = 8;

  public static final int LAYOUT_ACTIVITYCOUPONCHOOSE = 9;

  public static final int LAYOUT_ACTIVITYCOUPONDETAIL = 10;

  public static final int LAYOUT_ACTIVITYHELPPAYRECORD = 11;

  public static final int LAYOUT_ACTIVITYINCOME = 12;

  public static final int LAYOUT_ACTIVITYINCOMEDETAIL = 13;

  public static final int LAYOUT_ACTIVITYINCOMENEW = 14;

  public static final int LAYOUT_ACTIVITYMONTHLYACCOUNT = 15;

  public static final int LAYOUT_ACTIVITYMONTHLYACCOUNTINFO = 16;

  public static final int LAYOUT_ACTIVITYMONTHLYSETTLEMENTUNBINDING = 17;

  public static final int LAYOUT_ACTIVITYSTATISTICALNEW = 18;

  public static final int LAYOUT_ACTIVITYSTATISTICALORDER = 19;

  public static final int LAYOUT_ACTIVITYSTATISTICALYEAR = 20;

  public static final int LAYOUT_ACTIVITYTASK = 21;

  public static final int LAYOUT_ACTIVITYTASKRECORD = 22;

  public static final int LAYOUT_ACTIVITYTEST = 23;

  public static final int LAYOUT_FRAGMENTSTATISTICAL = 24;

  public static final int LAYOUT_FRAGMENTSTATISTICALCALENDAR = 25;

  public static final int LAYOUT_FRAGMENTSTATISTICALCALENDARNEW = 26;

  public static final int LAYOUT_FRAGMENTSTATISTICALNEW = 27;

  /**
   * The initial capacity of 27 equals the number of put calls below. Keys are R.layout resource
   * ids and values are the local constants, so a lookup turns a resource id into a small number
   * the switch can branch on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once, when the class is loaded. R.layout values are not compile-time constants of
    // this class, so they are read here rather than used as case labels directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_monthly_settlement, LAYOUT_ACTIVITYBINDINGMONTHLYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_zfb, LAYOUT_ACTIVITYBINDINGZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_exchange_list, LAYOUT_ACTIVITYCASHEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_exchange_v2, LAYOUT_ACTIVITYCASHEXCHANGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record_detail_new, LAYOUT_ACTIVITYCASHRECORDDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_choose, LAYOUT_ACTIVITYCOUPONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_pay_record, LAYOUT_ACTIVITYHELPPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_new, LAYOUT_ACTIVITYINCOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_account, LAYOUT_ACTIVITYMONTHLYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_account_info, LAYOUT_ACTIVITYMONTHLYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_settlement_unbinding, LAYOUT_ACTIVITYMONTHLYSETTLEMENTUNBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistical_new, LAYOUT_ACTIVITYSTATISTICALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistical_order, LAYOUT_ACTIVITYSTATISTICALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistical_year, LAYOUT_ACTIVITYSTATISTICALYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_record, LAYOUT_ACTIVITYTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical, LAYOUT_FRAGMENTSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_calendar, LAYOUT_FRAGMENTSTATISTICALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_calendar_new, LAYOUT_FRAGMENTSTATISTICALCALENDARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_new, LAYOUT_FRAGMENTSTATISTICALNEW);
  }

  /**
   * Resolves one inflated root view. Path: resource id → local constant → tag check → new binding.
   * Example: R.layout.activity_coupon maps to 8, so the tag must equal "layout/activity_coupon_0"
   * and the result is an ActivityCouponBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or library is not in the table, so this yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go on to the tag check. Any other id skips to the final return
    // null, which lets the mappers from collectDependencies handle it instead.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails loudly instead of returning null, which would
      // wrongly suggest that another mapper should try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control leaves the switch only by one of
      // those two routes.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, built from the layout file name plus "_0".
        case  LAYOUT_ACTIVITYBANKCARD: {
          if("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          // The message names the layout and the received tag, so a mismatch between the root view
          // and its resource id can be traced.
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGMONTHLYSETTLEMENT: {
          if("layout/activity_binding_monthly_settlement_0".equals(tag)) {
            return new ActivityBindingMonthlySettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_monthly_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGZFB: {
          if("layout/activity_binding_zfb_0".equals(tag)) {
            return new ActivityBindingZfbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_zfb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHEXCHANGELIST: {
          if("layout/activity_cash_exchange_list_0".equals(tag)) {
            return new ActivityCashExchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_exchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHEXCHANGEV2: {
          if("layout/activity_cash_exchange_v2_0".equals(tag)) {
            return new ActivityCashExchangeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_exchange_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHRECORDDETAILNEW: {
          if("layout/activity_cash_record_detail_new_0".equals(tag)) {
            return new ActivityCashRecordDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_record_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONCHOOSE: {
          if("layout/activity_coupon_choose_0".equals(tag)) {
            return new ActivityCouponChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPPAYRECORD: {
          if("layout/activity_help_pay_record_0".equals(tag)) {
            return new ActivityHelpPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_pay_record is invalid. Received: " + tag);
        }
        // activity_income, activity_income_detail and activity_income_new are separate layouts
        // with separate constants (12, 13, 14) and separate tags. Matching on the full tag keeps
        // them apart.
        case  LAYOUT_ACTIVITYINCOME: {
          if("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMENEW: {
          if("layout/activity_income_new_0".equals(tag)) {
            return new ActivityIncomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLYACCOUNT: {
          if("layout/activity_monthly_account_0".equals(tag)) {
            return new ActivityMonthlyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLYACCOUNTINFO: {
          if("layout/activity_monthly_account_info_0".equals(tag)) {
            return new ActivityMonthlyAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLYSETTLEMENTUNBINDING: {
          if("layout/activity_monthly_settlement_unbinding_0".equals(tag)) {
            return new ActivityMonthlySettlementUnbindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly_settlement_unbinding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICALNEW: {
          if("layout/activity_statistical_new_0".equals(tag)) {
            return new ActivityStatisticalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICALORDER: {
          if("layout/activity_statistical_order_0".equals(tag)) {
            return new ActivityStatisticalOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICALYEAR: {
          if("layout/activity_statistical_year_0".equals(tag)) {
            return new ActivityStatisticalYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKRECORD: {
          if("layout/activity_task_record_0".equals(tag)) {
            return new ActivityTaskRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_record is invalid. Received: " + tag);
        }
        // activity_test is resolved like every other layout here, with its own constant 23 and
        // tag.
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICAL: {
          if("layout/fragment_statistical_0".equals(tag)) {
            return new FragmentStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICALCALENDAR: {
          if("layout/fragment_statistical_calendar_0".equals(tag)) {
            return new FragmentStatisticalCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICALCALENDARNEW: {
          if("layout/fragment_statistical_calendar_new_0".equals(tag)) {
            return new FragmentStatisticalCalendarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical_calendar_new is invalid. Received: " + tag);
        }
        // This is the last of the 27 cases. Its constant, 27, is the highest value the lookup
        // table can produce.
        case  LAYOUT_FRAGMENTSTATISTICALNEW: {
          if("layout/fragment_statistical_new_0".equals(tag)) {
            return new FragmentStatisticalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of the 27
    // resource ids in the table.
    return null;
  }

  /**
   * Resolves a binding for several root views. No case here builds a binding from an array, so the
   * method returns null for every input. For a known layout it still throws if the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-constant translation as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layouts alike, once the tag check has passed.
    return null;
  }

  /**
   * Reverse lookup from a binding tag to its layout resource id. Example: "layout/activity_task_0"
   * gives R.layout.activity_task. A null tag or a tag from another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this guard is what makes a null tag return 0 rather than
    // reaching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR id to its variable name. Example: 5 gives "btnStr". Any id outside 0 to 12 gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that answer for layouts and BR ids this one does not know, each call
   * returning new instances. They are the data-binding base adapters, then baselibrary, then
   * commonlibrary.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nornenix.baselibrary.DataBinderMapperImpl());
    result.add(new com.nornenix.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to variable name table. It is read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Keys are BR ids and stay in step with BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is the "_all" entry. Ids 1 to 12 follow the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "alipayBean");
      sKeys.put(2, "bankcard");
      sKeys.put(3, "bgUrl");
      sKeys.put(4, "binding");
      sKeys.put(5, "btnStr");
      sKeys.put(6, "contentStr");
      sKeys.put(7, "from");
      sKeys.put(8, "isMonthStatistical");
      sKeys.put(9, "item");
      sKeys.put(10, "summedBean");
      sKeys.put(11, "title");
      // "type" is the highest id, 12. The table therefore holds 13 entries, which matches the
      // capacity given above.
      sKeys.put(12, "type");
    }
  }

  /**
   * Binding tag to layout resource id table. It is read only by getLayoutId. Its keys are the same
   * 27 strings the switch in getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 27 is a sizing hint for the 27 puts in the block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The fully qualified R is the same class as the R used in INTERNAL_LAYOUT_ID_LOOKUP. An id
      // returned by getLayoutId can therefore be passed straight back to getDataBinder.
      sKeys.put("layout/activity_bank_card_0", com.cylefen.doctor.cash.R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_list_0", com.cylefen.doctor.cash.R.layout.activity_bank_list);
      sKeys.put("layout/activity_binding_monthly_settlement_0", com.cylefen.doctor.cash.R.layout.activity_binding_monthly_settlement);
      sKeys.put("layout/activity_binding_zfb_0", com.cylefen.doctor.cash.R.layout.activity_binding_zfb);
      sKeys.put("layout/activity_cash_exchange_list_0", com.cylefen.doctor.cash.R.layout.activity_cash_exchange_list);
      sKeys.put("layout/activity_cash_exchange_v2_0", com.cylefen.doctor.cash.R.layout.activity_cash_exchange_v2);
      sKeys.put("layout/activity_cash_record_detail_new_0", com.cylefen.doctor.cash.R.layout.activity_cash_record_detail_new);
      sKeys.put("layout/activity_coupon_0", com.cylefen.doctor.cash.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_choose_0", com.cylefen.doctor.cash.R.layout.activity_coupon_choose);
      sKeys.put("layout/activity_coupon_detail_0", com.cylefen.doctor.cash.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_help_pay_record_0", com.cylefen.doctor.cash.R.layout.activity_help_pay_record);
      sKeys.put("layout/activity_income_0", com.cylefen.doctor.cash.R.layout.activity_income);
      sKeys.put("layout/activity_income_detail_0", com.cylefen.doctor.cash.R.layout.activity_income_detail);
      sKeys.put("layout/activity_income_new_0", com.cylefen.doctor.cash.R.layout.activity_income_new);
      sKeys.put("layout/activity_monthly_account_0", com.cylefen.doctor.cash.R.layout.activity_monthly_account);
      sKeys.put("layout/activity_monthly_account_info_0", com.cylefen.doctor.cash.R.layout.activity_monthly_account_info);
      sKeys.put("layout/activity_monthly_settlement_unbinding_0", com.cylefen.doctor.cash.R.layout.activity_monthly_settlement_unbinding);
      sKeys.put("layout/activity_statistical_new_0", com.cylefen.doctor.cash.R.layout.activity_statistical_new);
      sKeys.put("layout/activity_statistical_order_0", com.cylefen.doctor.cash.R.layout.activity_statistical_order);
      sKeys.put("layout/activity_statistical_year_0", com.cylefen.doctor.cash.R.layout.activity_statistical_year);
      sKeys.put("layout/activity_task_0", com.cylefen.doctor.cash.R.layout.activity_task);
      sKeys.put("layout/activity_task_record_0", com.cylefen.doctor.cash.R.layout.activity_task_record);
      sKeys.put("layout/activity_test_0", com.cylefen.doctor.cash.R.layout.activity_test);
      sKeys.put("layout/fragment_statistical_0", com.cylefen.doctor.cash.R.layout.fragment_statistical);
      sKeys.put("layout/fragment_statistical_calendar_0", com.cylefen.doctor.cash.R.layout.fragment_statistical_calendar);
      sKeys.put("layout/fragment_statistical_calendar_new_0", com.cylefen.doctor.cash.R.layout.fragment_statistical_calendar_new);
      // This is the 27th and last entry. A layout added to the switch without an entry here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/fragment_statistical_new_0", com.cylefen.doctor.cash.R.layout.fragment_statistical_new);
    }
  }
}
