/*
 * Builds the network calls for a doctor's income, withdrawal, payout account, tax, coupon and
 * statistics features. Each method fills a parameter map, appends a relative path to
 * HttpUrlB.getBaseUrl() and sends it through the inherited post or postJson. It then has
 * BaseRequest parse the reply into a typed object. Every returned Observable subscribes on the
 * RxJava io scheduler and emits on the Android main thread, so subscribers can touch views
 * directly. In the filtered list calls, an int of -1 or an empty string means the filter key is
 * left out of the map, so the server sees no such parameter.
 */
package com.cylefen.doctor.cash.request;

import android.text.TextUtils;

import com.cylefen.doctor.cash.bean.BankListBean;
import com.cylefen.doctor.cash.bean.CashBean;
import com.cylefen.doctor.cash.bean.CashExchangeListBean;
import com.cylefen.doctor.cash.bean.CouponBean;
import com.cylefen.doctor.cash.bean.HelpPayBean;
import com.cylefen.doctor.cash.bean.IncomeBean;
import com.cylefen.doctor.cash.bean.IncomeDetailBean;
import com.cylefen.doctor.cash.bean.IncomeListBean;
import com.cylefen.doctor.cash.bean.IncomeTypeBean;
import com.cylefen.doctor.cash.bean.MonthlyAccounBean;
import com.cylefen.doctor.cash.bean.MonthlyAccounInfoBean;
import com.cylefen.doctor.cash.bean.PromotionListBean;
import com.cylefen.doctor.cash.bean.StatisticalOrderBean;
import com.cylefen.doctor.cash.bean.TaxBean;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashRequest extends BaseRequest {

    /**
     * Shared instance handed out by getCashInstance; being public and static, any code can read or
     * replace it.
     */
    public static CashRequest cashInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, as
     * long as nothing reassigns the field.
     */
    public static CashRequest getCashInstance() {
        if (cashInstance == null) {
            cashInstance = new CashRequest();
        }
        return cashInstance;
    }

    /**
     * Asks for one page of bills with a fixed page size of 10, so the caller only advances the
     * page number; the reply is parsed by class into MonthlyAccounBean.
     */
    public Observable<MonthlyAccounBean> getSettlementBills(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/settlement_bill", map).getObjectObservable(MonthlyAccounBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A month of -1 selects the yearly endpoint and sends only the year; any other value selects
     * the monthly endpoint and sends the year as well. The arithmetic assumes month is 1 to 12, so
     * month 7 adds 7 and the last two digits read 07.
     */
    public Observable<JSONObject> getMonthOrYearStatistics(int year, int month) {
        String url;
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        if (month != -1) {
            url = "api/month_statistics";
            // month is sent as yyyyMM
            map.put("month", (year * 100) + month);
        } else {
            url = "api/year_statistics";
        }
        return postJson(HttpUrlB.getBaseUrl() + url, map).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same selection as getMonthOrYearStatistics against the v3 paths: the URL starts as the
     * yearly one and is replaced only when a month is given, so year is sent in both cases.
     */
    public Observable<JSONObject> getV3MonthOrYearStatistics(int year, int month) {
        String url = "api/v3/year_statistics";
        String yearKey = "year";
        Map hashMap = new HashMap();
        hashMap.put(yearKey, Integer.valueOf(year));
        if (month != -1) {
            url = "api/v3/month_statistics";
            hashMap.put("month", Integer.valueOf((year * 100) + month));
        }
        return postJson(HttpUrlB.getBaseUrl() + url, hashMap).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the statistics calls, month is sent as passed, not combined with a year. Passing -1,
     * or a null or empty keyword, drops that key. TextUtils.isEmpty treats null as empty. Generic
     * list replies go through a TypeToken subclass so Gson keeps the BaseListBean element type
     * that erasure would otherwise lose.
     */
    public Observable<BaseListBean<StatisticalOrderBean>> getOrderStatisticsList(int page, int month, String keyword) {
        Map hashMap = new HashMap();
        hashMap.put("page", Integer.valueOf(page));
        hashMap.put("size", Integer.valueOf(10));
        if (month != -1) {
            hashMap.put("month", Integer.valueOf(month));
        }
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("keyword", keyword);
        }
        return post(HttpUrlB.getBaseUrl() + "api/order_statisticals_list", hashMap).getParseObservable(new TypeToken<BaseListBean<StatisticalOrderBean>>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through tax records with the fixed page size of 10 and no filters.
     */
    public Observable<BaseListBean<TaxBean>> getTaxList(int page) {
        Map hashMap = new HashMap();
        hashMap.put("page", Integer.valueOf(page));
        hashMap.put("size", Integer.valueOf(10));
        return post(HttpUrlB.getBaseUrl() + "api/tax_list", hashMap).getParseObservable(new TypeToken<BaseListBean<TaxBean>>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the account details together with the mobile number and SMS code in one postJson call;
     * the caller must first obtain the code, for example through sendSmsCode.
     */
    public Observable<JSONObject> saveAlipayAccount(String accountHolder, String accountNumber, String mobile, String code) {
        Map hashMap = new HashMap();
        hashMap.put("account_holder", accountHolder);
        hashMap.put("account_number", accountNumber);
        hashMap.put("mobile", mobile);
        hashMap.put("code", code);
        return postJson(HttpUrlB.getBaseUrl() + "api/alipay_save", hashMap).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The address list always holds province then city, in that order, even if either is null;
     * town is appended third only when non-null, so the list has two or three entries.
     */
    public Observable<JSONObject> saveBankCard(String bank, String accountHolder, String bankNo, String bankAddress, String phone, String verificationCode, int isBankCardAuthor, String accountMobile, AreasBean province, AreasBean city, AreasBean town) {
        List<AreasBean> accountAddress = new ArrayList<>();
        accountAddress.add(province);
        accountAddress.add(city);
        if (town != null) {
            accountAddress.add(town);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("bank", bank);
        map.put("account_holder", accountHolder);
        map.put("account_number", bankNo);
        map.put( "account_branch", bankAddress);
        map.put( "account_address", accountAddress);
        map.put("mobile", phone);
        map.put("code", verificationCode);
        map.put( "is_self", isBankCardAuthor);
        map.put("account_mobile", accountMobile);
        map.put("code", verificationCode);
        return postJson(HttpUrlB.getBaseUrl() + "api/bank_card_save", map).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the chosen settlement value as an Integer alongside the mobile number and SMS code.
     */
    public Observable<JSONObject> saveSettlement(String mobile, String code, int settlement) {
        Map hashMap = new HashMap();
        hashMap.put("mobile", mobile);
        hashMap.put("code", code);
        hashMap.put("settlement", Integer.valueOf(settlement));
        return postJson(HttpUrlB.getBaseUrl() + "api/settlement_save", hashMap).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the raw response body as a String instead of a parsed bean, so the caller does its
     * own parsing.
     */
    public Observable<String> checkBankCard(String bankNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_number", bankNo);
        return postJson(HttpUrlB.getBaseUrl() + "api/check_bankcard", map).getStringObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The amount travels as the caller's string without numeric conversion, and accountType is
     * sent under the key type to pick which saved account receives the withdrawal.
     */
    public Observable<Object> applyCash(String money, String mobile, String verificationCode, int accountType) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", money);
        map.put("mobile", mobile);
        map.put("code", verificationCode);
        map.put("type", accountType);
        return post(HttpUrlB.getBaseUrl() + "api/v2/cash", map).getObjectObservable(Object.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The settlement id is sent under the key arrive, not id, together with the phone number and
     * SMS code.
     */
    public Observable<Object> markArrived(int settlementId, String phone, String verificationCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("arrive", settlementId);
        map.put("mobile", phone);
        map.put("code", verificationCode);
        return post(HttpUrlB.getBaseUrl() + "api/arrive", map).getObjectObservable(Object.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the amount string and account type as given and parses the reply into a JSONObject the
     * caller reads by key.
     */
    public Observable<JSONObject> getCashTax(String amount, int type) {
        Map hashMap = new HashMap();
        hashMap.put("amount", amount);
        hashMap.put("type", Integer.valueOf(type));
        return post(HttpUrlB.getBaseUrl() + "api/cash_tax", hashMap).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other calls, this path sits under common/ instead of api/; type is passed through
     * unchanged.
     */
    public Observable<Object> sendSmsCode(String mobile, int type) {
        Map hashMap = new HashMap();
        hashMap.put("mobile", mobile);
        hashMap.put("type", type);
        return post(HttpUrlB.getBaseUrl() + "common/newsend_sms_code", hashMap).getObjectObservable(Object.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A non-empty search text is sent under the key name; null or empty keywords list banks
     * without a filter.
     */
    public Observable<BankListBean> getBankList(int page, String keywords) {
        Map hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        if (!TextUtils.isEmpty(keywords)) {
            hashMap.put("name", keywords);
        }
        return post(HttpUrlB.getBaseUrl() + "api/bank_list", hashMap).getObjectObservable(BankListBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameter map; the two string pieces join to the path api/cash_config_list.
     */
    public Observable<CashExchangeListBean> getCashConfigList() {
        return post(HttpUrlB.getBaseUrl() + "api/"+"cash_config_list", null).getParseObservable(new TypeToken<CashExchangeListBean>(){
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through withdrawal applications with the fixed page size of 10.
     */
    public Observable<BaseListBean<CashBean>> getCashAppList(int page) {
        Map hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/cash_app_list", hashMap).getParseObservable(new TypeToken<BaseListBean<CashBean>>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes page and size into the caller's map, overwriting any existing entries, so the map
     * must be non-null and mutable and it still holds these keys after the call returns.
     */
    public Observable<BaseListBean<CouponBean>> getCouponList(int page, Map<String, Object> map) {
        map.put("page", page);
        map.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/coupon_list", map).getParseObservable(new TypeToken<BaseListBean<CouponBean>>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters and parses the reply into DoctorInfoBean.
     */
    public Observable<DoctorInfoBean> getDoctorInfo() {
        return post(HttpUrlB.getBaseUrl() + "api/doctor_info", null).getObjectObservable(DoctorInfoBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same optional month and keyword rules as getOrderStatisticsList, against the order payment
     * list.
     */
    public Observable<BaseListBean<HelpPayBean>> getOrderPayList(int page, int month, String keywords) {
        Map hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        if (month != -1) {
            hashMap.put("month", month);
        }
        if (!TextUtils.isEmpty(keywords)) {
            hashMap.put("keyword", keywords);
        }
        return post(HttpUrlB.getBaseUrl() + "api/order_pay_list", hashMap).getParseObservable(new TypeToken<BaseListBean<HelpPayBean>>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller chooses the parameter name, so the map holds a single entry such as key set to
     * money, and the server reads whichever name was passed.
     */
    public Observable<IncomeDetailBean> getIncomeAppDetail(String key, int money) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, money);
        return post(HttpUrlB.getBaseUrl() + "api/income_app_detail_new_other", map).getObjectObservable(IncomeDetailBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses a page size of 15, not 10; getNewIncomesByYear calls the same endpoint with an extra
     * year key.
     */
    public Observable<IncomeListBean> getNewIncomes(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 15);
        return post(HttpUrlB.getBaseUrl() + "api/v3/new_incomes", map).getParseObservable(new TypeToken<IncomeListBean>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each filter is independent: month -1, typeId -1 and an empty keyword are each left out.
     * Otherwise the keyword goes out as source_name and the type as commodity_type.
     */
    public Observable<BaseListBean<IncomeBean>> getIncomeAppList(int page, String keywords, int typeId, int month) {
        Map hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        if (month != -1) {
            hashMap.put("month", month);
        }
        if (!TextUtils.isEmpty(keywords)) {
            hashMap.put("source_name", keywords);
        }
        if (typeId != -1) {
            hashMap.put("commodity_type", typeId);
        }
        return post(HttpUrlB.getBaseUrl() + "api/income_app_list_new", hashMap).getParseObservable(new TypeToken<BaseListBean<IncomeBean>>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year is sent as the given string, next to the same page size of 15 used by getNewIncomes.
     */
    public Observable<IncomeListBean> getNewIncomesByYear(String year, int page) {
        Map hashMap = new HashMap();
        hashMap.put("year", year);
        hashMap.put("page", Integer.valueOf(page));
        hashMap.put("size", Integer.valueOf(15));
        return post(HttpUrlB.getBaseUrl() + "api/v3/new_incomes", hashMap).getParseObservable(new TypeToken<IncomeListBean>() {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is parsed as a plain list of IncomeTypeBean, not wrapped in BaseListBean.
     */
    public Observable<List<IncomeTypeBean>> getIncomeTypes() {
        return post(HttpUrlB.getBaseUrl() + "api/income_type", null).getObjectListObservable(IncomeTypeBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always requests page 1 and sends no size, so the server's default page length applies.
     */
    public Observable<PromotionListBean> getPromotionList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        return post(HttpUrlB.getBaseUrl() + "api/promotion_list", map).getObjectObservable(PromotionListBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The bill is identified by the id key; the optional keyword goes out as source_name and the
     * optional type string as type, and each is dropped when null or empty.
     */
    public Observable<MonthlyAccounInfoBean> getSettlementItems(int bill_id, int page, String keywords, String type) {
        Map hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        hashMap.put("id", bill_id);
        if (!TextUtils.isEmpty(keywords)) {
            hashMap.put("source_name", keywords);
        }
        if (!TextUtils.isEmpty(type)) {
            hashMap.put("type", type);
        }
        return post(HttpUrlB.getBaseUrl() + "api/settlement_item", hashMap).getObjectObservable(MonthlyAccounInfoBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
