/*
 * Drives the payment flow for one visit order. Each request method calls startLoading and then
 * subscribes to one VisitsRequest call through a BaseObserver. On success it calls stopLoading and
 * publishes the result into its own MutableLiveData; on failure it calls finishWithError and
 * toasts the server message. The screen gets every result by observing these fields, not from
 * return values. The callbacks reach the fields through static helpers that take the view model as
 * a parameter. Nothing here enforces an order between requests; each needs only the order id and
 * its own arguments.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorvino.doctor.visits.bean.PayInfoBean;
import com.dorvino.doctor.visits.bean.PayOrderInfoBean;
import com.dorvino.doctor.visits.bean.ScanCodePayBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.PayWeiXinInfoBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyJsonUtils;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.PayZFBInfoBean;

public class PayViewModel extends BaseViewModel {


    public MutableLiveData<String> payUrl;
    public MutableLiveData<PayInfoBean> payInfo;
    public MutableLiveData<PayWeiXinInfoBean> weiXinInfo;
    /**
     * Holds only the data field of the parsed Alipay response, not the raw response string.
     */
    public MutableLiveData<String> alipayInfo;//zfb
    public MutableLiveData<ScanCodePayBean> scanCodePay;
    /**
     * Only ever set to true, and only by confirmPayment; a failed confirmation leaves its value
     * unchanged.
     */
    public MutableLiveData<Boolean> paid;
    public MutableLiveData<PayOrderInfoBean> orderInfo;

    /**
     * Every LiveData is created up front, including loadingState from BaseViewModel, so observers
     * can attach before any request runs.
     */
    public PayViewModel() {
        loadingState = new MutableLiveData<>();
        orderInfo = new MutableLiveData<>();
        payUrl = new MutableLiveData<>();
        weiXinInfo = new MutableLiveData<>();
        paid = new MutableLiveData<>();
        alipayInfo = new MutableLiveData<>();
        scanCodePay = new MutableLiveData<>();
        payInfo = new MutableLiveData<>();
    }

    /**
     * Publishes the "url" entry of the returned JSON object. fastjson's getString returns null for
     * a missing key, and that null is still set on payUrl.
     */
    public void requestPayUrl(int orderId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getOrderSharePay(orderId).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onFail(int code, String msg) {
                handlePayUrlError(PayViewModel.this, code, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject data) {
                hidePayUrlLoading(PayViewModel.this);
                payUrlLiveDataOf(PayViewModel.this).setValue(data.getString("url"));
            }
        });
    }

    /**
     * 确认支付
     */
    public void requestPayInfo(int orderId, int payType, String visiteeId, String note) {
        // Sends payType, visiteeId and note along with the order id. A null result still stops
        // loading but leaves payInfo at its previous value, so observers are not notified.
        startLoading();
        VisitsRequest.getVisitsInstance().unifyOrder(orderId, payType, visiteeId, note)
                .subscribe(new BaseObserver<PayInfoBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handlePayInfoError(PayViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(PayInfoBean result) {
                        hidePayInfoLoading(PayViewModel.this);
                        if (result != null) {
                            payInfoLiveDataOf(PayViewModel.this).setValue(result);
                        }
                    }
                });
    }

    public void requestScanCodePay(int orderId) {
        startLoading();
        // Unlike requestPayInfo, the bean is set on scanCodePay without a null check.
        VisitsRequest.getVisitsInstance().getNativePay(orderId).subscribe(new BaseObserver<ScanCodePayBean>() {
            @Override
            public void onFail(int code, String msg) {
                handleScanCodeError(PayViewModel.this, code, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ScanCodePayBean data) {
                hideScanCodeLoading(PayViewModel.this);
                scanCodeLiveDataOf(PayViewModel.this).setValue(data);
            }
        });
    }


    /**
     * The response arrives as a JSON string and is parsed here into PayZFBInfoBean.
     */
    public void requestAlipayInfo(int orderId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getAlipayOrderInfo(orderId).subscribe(new BaseObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                handleOrderError(PayViewModel.this, code, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(String result) {
                // stopLoading runs before parsing. So when fromJson returns null, loading is
                // already over and only the generic error toast appears, with alipayInfo
                // unchanged.
                hideAlipayLoading(PayViewModel.this);
                PayZFBInfoBean body = MyJsonUtils.fromJson(result, PayZFBInfoBean.class);
                if (body != null) {
                    LogUtil.logLongError("支付宝请求", body.data + "");
                    alipayLiveDataOf(PayViewModel.this).setValue(body.data);
                } else {
                    MyToastUtil.showToast("支付出错");
                }
            }
        });
    }


    /**
     * 确认付款
     */
    public void confirmPayment(int orderId, String visiteeId) {
        startLoading();
        // Pays through payOrderByIntegral with the visitee id. The response body is ignored, and
        // success shows only as paid becoming true.
        VisitsRequest.getVisitsInstance().payOrderByIntegral(orderId, visiteeId)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleConfirmError(PayViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideConfirmLoading(PayViewModel.this);
                        paidLiveDataOf(PayViewModel.this).setValue(true);
                    }
                });
    }


    public void requestPayOrder(int orderId) {
        startLoading();
        // Publishes the fetched order into orderInfo as delivered, including null.
        VisitsRequest.getVisitsInstance().getOrderInfo(orderId).subscribe(new BaseObserver<PayOrderInfoBean>() {
            @Override
            public void onFail(int code, String msg) {
                handlePayOrderError(PayViewModel.this, code, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(PayOrderInfoBean data) {
                hideOrderLoading(PayViewModel.this);
                orderLiveDataOf(PayViewModel.this).setValue(data);
            }
        });
    }

    /**
     * Each static helper below takes the view model explicitly and either forwards one inherited
     * loading call or returns one field. The LiveData accessors return the raw MutableLiveData
     * type, so setValue is not type-checked. Callers must pass the type the field was declared
     * with, as the success callbacks do.
     */
    public static void hideOrderLoading(PayViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData orderLiveDataOf(PayViewModel model) {
        return model.orderInfo;
    }

    public static MutableLiveData alipayLiveDataOf(PayViewModel model) {
        return model.alipayInfo;
    }

    /**
     * Despite its name, requestAlipayInfo is the caller that routes its failures here.
     */
    public static void handleOrderError(PayViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideConfirmLoading(PayViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData paidLiveDataOf(PayViewModel model) {
        return model.paid;
    }

    public static void handleConfirmError(PayViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideScanCodeLoading(PayViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData scanCodeLiveDataOf(PayViewModel model) {
        return model.scanCodePay;
    }

    public static void handleScanCodeError(PayViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void handlePayOrderError(PayViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hidePayUrlLoading(PayViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData payUrlLiveDataOf(PayViewModel model) {
        return model.payUrl;
    }

    public static void handlePayUrlError(PayViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hidePayInfoLoading(PayViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData payInfoLiveDataOf(PayViewModel model) {
        return model.payInfo;
    }

    public static void handlePayInfoError(PayViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideAlipayLoading(PayViewModel model) {
        model.stopLoading();
    }

    /**
     * The getters return the same objects as the public fields of the same names.
     */
    public MutableLiveData<String> getPayUrl() {
        return payUrl;
    }

    public MutableLiveData<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public MutableLiveData<PayWeiXinInfoBean> getWeiXinInfo() {
        return weiXinInfo;
    }

    public MutableLiveData<String> getAlipayInfo() {
        return alipayInfo;
    }

    public MutableLiveData<ScanCodePayBean> getScanCodePay() {
        return scanCodePay;
    }

    public MutableLiveData<Boolean> getPaid() {
        return paid;
    }

    /**
     * Replaces the LiveData object itself. requestPayInfo reads payInfo when its callback fires,
     * so later results go to the new object, and observers still attached to the old one stop
     * receiving them.
     */
    public void setPayInfo(MutableLiveData<PayInfoBean> payInfo) {
        this.payInfo = payInfo;
    }

    public MutableLiveData<PayOrderInfoBean> getOrderInfo() {
        return orderInfo;
    }
}
