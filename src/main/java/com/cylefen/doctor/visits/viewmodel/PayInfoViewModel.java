/*
 * Loads and submits what a prescription payment step needs: order detail, order creation,
 * decoction and freight information, payment methods, the payment request and an order update, all
 * through VisitsRequest. Each method starts loading and subscribes a BaseObserver. On success it
 * stops loading and publishes to its own LiveData holder. On failure it calls finishWithError and
 * shows a toast. operationDone is shared: payOrder writes true on success, while failures of
 * loadDecocting, payOrder and loadPaymentListV2 all write false, so an observer must know which
 * request it last sent.
 */
package com.cylefen.doctor.visits.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dorvino.doctor.visits.bean.DecoctingBean;
import com.dorvino.doctor.visits.bean.PayDetailBean;
import com.dorvino.doctor.visits.bean.PaymentListBean;
import com.dorvino.doctor.visits.bean.PaymentListBeanV2;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.OrderCreateBean;

/**
 * {
 * 支付方式选择ViewModel
 * }
 * <p>
 */
public class PayInfoViewModel extends PayViewModel {

    public MutableLiveData<PayDetailBean> payDetail;
    public MutableLiveData<OrderCreateBean> orderCreate;
    public MutableLiveData<DecoctingBean> decoctingInfo;
    public MutableLiveData<String> logisticsInfo;
    public MutableLiveData<PaymentListBean> paymentList;
    public MutableLiveData<PaymentListBeanV2> paymentListV2;
    public MutableLiveData<Boolean> operationDone;
    public MutableLiveData<Boolean> updateSuccess;

    /**
     * Every holder declared here is created in this constructor, so the getters return non-null
     * holders unless a setter is passed null.
     */
    public PayInfoViewModel() {
        // loadingState is inherited. It is assigned here so this instance has its own holder.
        loadingState = new MutableLiveData<>();
        payDetail = new MutableLiveData<>();
        orderCreate = new MutableLiveData<>();
        decoctingInfo = new MutableLiveData<>();
        logisticsInfo = new MutableLiveData<>();
        paymentList = new MutableLiveData<>();
        operationDone = new MutableLiveData<>();
        updateSuccess = new MutableLiveData<>();
        paymentListV2 = new MutableLiveData<>();
    }

    /**
     * 获取处方订单详情
     *
     * @param orderId 订单id
     */
    public void loadPayDetail(int orderId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getPrescriptionPay(orderId).subscribe(new BaseObserver<PayDetailBean>() {
            @Override
            public void onSuccess(PayDetailBean data) {
                finishPayDetail();
                payDetailData().setValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                handlePayDetailError(code, msg);
                MyToastUtil.showError(msg);
            }
        });
    }


    private void finishPayDetail() {
        this.stopLoading();
    }

    private MutableLiveData<PayDetailBean> payDetailData() {
        return this.payDetail;
    }

    private void handlePayDetailError(int code, String msg) {
        finishWithError(code, msg);
    }

    /**
     * 创建处方订单
     */
    public void createOrder(int id, int addressId, int decoctingId) {
        startLoading();
        VisitsRequest.getVisitsInstance().createOrder(id, addressId, decoctingId).subscribe(new BaseObserver<OrderCreateBean>() {
            @Override
            public void onSuccess(OrderCreateBean data) {
                finishCreateOrder();
                orderCreateData().setValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                handleOrderCreateError(code, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    private void finishCreateOrder() {
        this.stopLoading();
    }

    private MutableLiveData<OrderCreateBean> orderCreateData() {
        return this.orderCreate;
    }

    private void handleOrderCreateError(int code, String msg) {
        finishWithError(code, msg);
    }


    /**
     * 获取代煎信息
     */
    public void loadDecocting(int clinicId, int visitId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getDecocting(clinicId, visitId)
                .subscribe(new BaseObserver<DecoctingBean>() {

                    @Override
                    public void onFail(int code, String msg) {
                        handleDecoctingError(code, msg);
                        MyToastUtil.show(msg);
                        operationDoneData().postValue(false);
                    }

                    @Override
                    public void onSuccess(DecoctingBean data) {
                        finishDecocting();
                        decoctingData().postValue(data);
                    }
                });
    }


    private void finishDecocting() {
        this.stopLoading();
    }

    private MutableLiveData<DecoctingBean> decoctingData() {
        return this.decoctingInfo;
    }

    private void handleDecoctingError(int code, String msg) {
        finishWithError(code, msg);
    }

    /**
     * 获取处方单物流信息
     *
     * @param visitsId       处方单id
     * @param deliveryMethod
     */
    public void loadLogistics(int visitsId, int deliveryMethod) {
        startLoading();
        VisitsRequest.getVisitsInstance().getFreight(visitsId, deliveryMethod)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Logs the raw reply before any other step, so even a null or empty reply
                        // appears in the log.
                        LogUtil.logLongError("物流", "data=" + data);
                        finishLogistics();
                        // TextUtils.isEmpty is true for both null and "", so a null reply is
                        // published as an empty string, and observers of logisticsInfo never get
                        // null from a successful call.
                        if (TextUtils.isEmpty(data)){
                            logisticsData().setValue("");
                        }else {
                            logisticsData().setValue(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure leaves logisticsInfo unchanged, unlike the success path, which
                        // always sets a non-null string.
                        handleLogisticsError(code, msg);
                        MyToastUtil.showError(msg);
                    }
                });
    }


    private void finishLogistics() {
        this.stopLoading();
    }

    private MutableLiveData<String> logisticsData() {
        return this.logisticsInfo;
    }

    private void handleLogisticsError(int code, String msg) {
        finishWithError(code, msg);
    }


    /**
     * 支付处方单
     */
    public void payOrder(int orderId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getWeiXinPayInfo(orderId).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
                handlePayOrderError(code, msg);
                MyToastUtil.show(msg);
                operationDoneData().postValue(false);
            }

            @Override
            public void onSuccess(Object data) {
                finishPayOrder();
                operationDoneData().postValue(true);
            }
        });
    }

    private void finishPayOrder() {
        this.stopLoading();
    }

    private MutableLiveData<Boolean> operationDoneData() {
        return this.operationDone;
    }

    private void handlePayOrderError(int code, String msg) {
        finishWithError(code, msg);
    }

    /**
     * 获取处方单支付方式
     */
    public void loadPaymentListV2(String clinicId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getPaymentList(clinicId)
                .subscribe(new BaseObserver<PaymentListBeanV2>() {
                    @Override
                    public void onSuccess(PaymentListBeanV2 data) {
                        finishPaymentListV2();
                        paymentListV2Data().postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        handlePaymentListV2Error(code, msg);
                        MyToastUtil.show(msg);
                        operationDoneData().postValue(false);
                    }
                });
    }

    private void finishPaymentListV2() {
        this.stopLoading();
    }

    private MutableLiveData<PaymentListBeanV2> paymentListV2Data() {
        return this.paymentListV2;
    }

    private void handlePaymentListV2Error(int code, String msg) {
        finishWithError(code, msg);
    }


    /**
     * 更新处方单
     */
    public void updateOrderStatus(int orderId, int clinicId) {
        startLoading();
        VisitsRequest.getVisitsInstance().editPrescriptionAddress(orderId, clinicId, 2)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleUpdateOrderError(code, msg);
                        MyToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        finishUpdateOrder();
                        updateSuccessData().setValue(true);
                    }
                });
    }

    private void finishUpdateOrder() {
        this.stopLoading();
    }

    private MutableLiveData<Boolean> updateSuccessData() {
        return this.updateSuccess;
    }

    private void handleUpdateOrderError(int code, String msg) {
        finishWithError(code, msg);
    }


    public MutableLiveData<PayDetailBean> getPayDetail() {
        return payDetail;
    }

    public MutableLiveData<OrderCreateBean> getOrderCreate() {
        return orderCreate;
    }

    public MutableLiveData<DecoctingBean> getDecoctingInfo() {
        return decoctingInfo;
    }

    public MutableLiveData<String> getLogisticsInfo() {
        return logisticsInfo;
    }

    public MutableLiveData<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public MutableLiveData<PaymentListBeanV2> getPaymentListV2() {
        return paymentListV2;
    }

    public MutableLiveData<Boolean> getOperationDone() {
        return operationDone;
    }

    public MutableLiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    /**
     * Swaps the holder itself; observers on the old holder are not moved over.
     */
    public void setPaymentList(MutableLiveData<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    /**
     * Swaps the holder. Because paymentListV2Data reads the field when the reply arrives, a later
     * loadPaymentListV2 result goes to the new holder, and observers still on the old one see
     * nothing.
     */
    public void setPaymentListV2(MutableLiveData<PaymentListBeanV2> paymentListV2) {
        this.paymentListV2 = paymentListV2;
    }
}
