/*
 * Fetches month or year statistics as a raw fastjson JSONObject. When year is -1, convertMonth
 * reshapes the single-month response so that both cases share one layout. The JSON is then turned
 * into a StatisticalMonthBean through its string form and GsonUtils and published in statistical.
 * The two loaders differ only in the CashRequest method they call.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.StatisticalMonthBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class StatisticalViewModel extends BaseViewModel {

    public MutableLiveData<StatisticalMonthBean> statistical = new MutableLiveData<>();

    public StatisticalViewModel() {
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<StatisticalMonthBean> getStatistical() {
        return statistical;
    }

    public void loadMonthStatistics(int month, int year) {
        startLoading();
        CashRequest.getCashInstance()
                .getMonthOrYearStatistics(month, year)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        stopLoading();

                        // year is captured from the outer method. Only -1 sends the response
                        // through convertMonth; any other year is parsed as returned.
                        if (year == -1) {
                            result = convertMonth(result);
                        }
                        // The fastjson object is passed to Gson as a string, so the bean's field
                        // names must match the JSON keys produced by the server or by
                        // convertMonth.
                        StatisticalMonthBean bean = GsonUtils.fromJson(result.toString(), StatisticalMonthBean.class);
                        statistical.setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

    // Wraps the flat single-month lists into one-element month groups
    public final JSONObject convertMonth(JSONObject origin) {
        JSONObject json = new JSONObject();
        // date is read as an Integer and unboxed, so the origin must contain it. It is copied to
        // the top level and reused as month in each of the three groups.
        int date = origin.getInteger("date");

        json.put("date", date);
        // These four scalars are copied through getString, so numeric values arrive as strings.
        // Keys not listed in this method are dropped from the result.
        json.put("integral_income", origin.getString("integral_income"));
        json.put("integral_pay", origin.getString("integral_pay"));
        json.put("order_amounts", origin.getString("order_amounts"));
        json.put("extra_str", origin.getString("extra_str"));

        JSONArray incomes = origin.getJSONArray("incomes");
        JSONArray orders = origin.getJSONArray("orders");
        JSONArray pays = origin.getJSONArray("pays");

        // Example: incomes [a, b] with date 3 becomes incomes [{"list": [a, b], "month": 3}], a
        // one-element array of month groups. orders and pays are wrapped the same way below.
        JSONObject income = new JSONObject();
        income.put("list", incomes);
        income.put("month", date);
        JSONArray list1 = new JSONArray();
        list1.add(income);
        json.put("incomes", list1);

        JSONObject ordersObj = new JSONObject();
        ordersObj.put("list", orders);
        ordersObj.put("month", date);
        JSONArray list2 = new JSONArray();
        list2.add(ordersObj);
        json.put("orders", list2);

        JSONObject paysObj = new JSONObject();
        paysObj.put("list", pays);
        paysObj.put("month", date);
        JSONArray list3 = new JSONArray();
        list3.add(paysObj);
        json.put("pays", list3);

        return json;
    }

    /**
     * Same flow as loadMonthStatistics, but the request goes to getV3MonthOrYearStatistics. Both
     * loaders write the same statistical field, so the last response to arrive wins.
     */
    public void loadPeriodStatistics(int month, int year) {
        startLoading();
        CashRequest.getCashInstance()
                .getV3MonthOrYearStatistics(month, year)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        stopLoading();

                        if (year == -1) {
                            result = convertMonth(result);
                        }

                        StatisticalMonthBean bean = GsonUtils.fromJson(result.toString(), StatisticalMonthBean.class);
                        statistical.setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

}
