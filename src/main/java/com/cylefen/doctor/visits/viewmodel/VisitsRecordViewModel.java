/*
 * Backs the consultation-record screens by sending one request per action through VisitsRequest or
 * CommonRequest and subscribing a BaseObserver to the reply. Each reply lands in one of the public
 * MutableLiveData fields, which the UI reads through the getters. Most actions call the inherited
 * startLoading first. Every success callback goes through a static helper that calls stopLoading,
 * and every failure callback goes through one that calls finishWithError and then shows a toast.
 * Several failure paths publish nothing, so for those an observer of the data field hears nothing,
 * and the failure surfaces only through finishWithError and the toast.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorvino.doctor.visits.bean.ChildOrderDetailBean;
import com.dorvino.doctor.visits.bean.VisitsRecordListBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ConfigSeedTypeBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.HistoryPrescriptionListBean;
import com.nornenix.commonlibrary.bean.MsgObject;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

/**
 * 接诊记录视图模型
 * 负责接诊记录的加载、详情查询、恢复中药、删除、存档、微信推送等操作
 */
public class VisitsRecordViewModel extends PayInfoViewModel {

    // ===================== 成员变量 =====================
    /** 接诊记录列表 */
    public MutableLiveData<VisitsRecordListBean> recordList = new MutableLiveData<>();
    /** 操作结果 */
    public MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();
    /** 作废结果 */
    public MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();
    /** 删除结果 */
    public MutableLiveData<Boolean> stopResult = new MutableLiveData<>();
    /** 接诊详情 */
    public MutableLiveData<VisitsDetailBean> visitsDetail = new MutableLiveData<>();
    /** 删除接诊记录结果 */
    public MutableLiveData<Boolean> detailResult = new MutableLiveData<>();
    /** 存档入参结果 */
    public MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
    /** 微信推送提示语 */
    public MutableLiveData<MsgObject> messageObject = new MutableLiveData<>();
    /** 发送推送结果 */
    public MutableLiveData<Boolean> sendResult = new MutableLiveData<>();
    /** 编辑记录 */
    public MutableLiveData<EditRecordBean> editRecord = new MutableLiveData<>();
    /** 历史处方列表 */
    public MutableLiveData<HistoryPrescriptionListBean> historyPrescriptionList = new MutableLiveData<>();
    /** 微信推送详情 */
    public MutableLiveData<PdetailWechatBean> wechatDetail = new MutableLiveData<>();
    /** 子订单结果 */
    public MutableLiveData<ChildOrderDetailBean> childOrderDetail = new MutableLiveData<>();
    /** 播种配置 */
    public MutableLiveData<ConfigSeedTypeBean> seedTypeConfig = new MutableLiveData<>();
    
    /** 中药操作结果 */
    public MutableLiveData<Boolean> medicineResult = new MutableLiveData<>();

    public VisitsRecordViewModel() {
        // Gives the inherited loadingState field a new holder for this view model before any
        // action runs.
        loadingState = new MutableLiveData<>();
    }
    
    // ===================== 对外访问方法 =====================
    /**
     * 获取中药操作结果
     */
    public MutableLiveData<Boolean> getMedicineResult() { 
        // Returns the field itself rather than a read-only view. Its value comes from
        // restoreRecord: true on success, false on failure.
        return medicineResult; 
    }
    
    /**
     * 获取接诊详情
     */
    public MutableLiveData<VisitsDetailBean> getVisitsDetail() { 
        // Written only by a successful loadVisitsDetail. A failed load leaves whatever value was
        // there before.
        return visitsDetail; 
    }
    
    /**
     * 获取接诊记录列表
     */
    public MutableLiveData<VisitsRecordListBean> getRecordList() { 
        // Written by queryRecordList with the reply on success and with null on failure, so an
        // observer has to handle null.
        return recordList; 
    }
    
    /**
     * 获取微信推送信息
     */
    public MutableLiveData<MsgObject> getMessageObject() { 
        // Written only by a successful loadMessage. Failures leave it unchanged.
        return messageObject; 
    }
    
    /**
     * 获取作废结果
     */
    @Override
    public MutableLiveData<Boolean> getOperationDone() { 
        // Overrides the parent's stream with cancelResult, so whoever observes getOperationDone
        // receives the true or false that payOrder posts.
        return cancelResult; 
    }
    
    /**
     * 获取子订单结果
     */
    public MutableLiveData<ChildOrderDetailBean> getChildOrderDetail() { 
        // Written by loadChildOrder, and only when the reply is non-null. Three of the bean's
        // fields are overwritten from the caller's arguments before it is posted.
        return childOrderDetail; 
    }
    
    /**
     * 获取播种配置
     */
    public MutableLiveData<ConfigSeedTypeBean> getSeedTypeConfig() { 
        // Written only by a successful loadSeedType.
        return seedTypeConfig; 
    }
    
/**
     * 获取编辑记录
 */
    public MutableLiveData<EditRecordBean> getEditRecord() { 
        return editRecord; 
    }
    
    /**
     * 获取历史处方列表
     */
    public MutableLiveData<HistoryPrescriptionListBean> getHistoryPrescriptionList() { 
        // Written by loadHistoryPrescription with the reply on success and with null on failure.
        return historyPrescriptionList; 
    }
    
    /**
     * 获取删除接诊记录结果
     */
    public MutableLiveData<Boolean> getDetailResult() { 
        // Receives true or false from deleteRecord.
        return detailResult; 
    }
    
    /**
     * stopResult receives true or false from removeRecord.
     */
    public MutableLiveData<Boolean> getStopResult() { return stopResult; }
    public MutableLiveData<Boolean> getResultFlag() { return resultFlag; }
    /**
     * updateResult receives true or false from archiveRecord.
     */
    public MutableLiveData<Boolean> getUpdateResult() { return updateResult; }
    /**
     * wechatDetail is set only when loadWechatDetail succeeds.
     */
    public MutableLiveData<PdetailWechatBean> getWechatDetail() { return wechatDetail; }
    /**
     * sendResult is only ever set to true, by a successful sendMessage. A failed send publishes
     * nothing here.
     */
    public MutableLiveData<Boolean> getSendResult() { return sendResult; }

    // ===================== 业务方法 =====================

    /**
     * 查询接诊记录列表
     */
    public void queryRecordList(int recipeStatus, String keyword, java.lang.Long auditEndTime,
                                java.lang.Long auditStartTime, String patientName,
                                String phone, List<Integer> prescriptionCode) {
        // Passes every filter to the request unchanged. This action does not call startLoading,
        // yet its success path still runs stopLoading through onRecordListSuccess.
        VisitsRequest.getVisitsInstance().getVisitsRecordList(recipeStatus, keyword,
                        auditEndTime, auditStartTime, patientName, phone, prescriptionCode)
                .subscribe(new BaseObserver<VisitsRecordListBean>() {
                    @Override
                    public void onSuccess(VisitsRecordListBean data) {
                        // stopLoading runs before the list is published, so loading has been ended
                        // by the time observers receive the data.
                        onRecordListSuccess(VisitsRecordViewModel.this);
                        recordList.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onRecordListFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                        // Publishing null on failure still notifies list observers, for example so
                        // a refresh indicator can end. Any observer of recordList must therefore
                        // accept null.
                        recordList.setValue(null);
                    }
                });
    }

    /**
     * 删除接诊记录
     * @param id 处方ID
     */
    public void deleteRecord(int id) {
        startLoading();
        // Sends checkStudentPrescription for the given id and reports the outcome through
        // detailResult, not through stopResult.
        VisitsRequest.getVisitsInstance().checkStudentPrescription(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onDeleteSuccess(VisitsRecordViewModel.this);
                        // postValue hands the value to the main thread later. If two posts land
                        // before that happens, only the last one is delivered.
                        detailResult.postValue(true);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onDeleteFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                        detailResult.postValue(false);
                    }
                });
    }

    /**
     * 移除接诊记录
     * @param id 处方ID
     */
    public void removeRecord(int id) {
        startLoading();
        // Sends deletePrescription for the id and reports the outcome through stopResult.
        VisitsRequest.getVisitsInstance().deletePrescription(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onRemoveSuccess(VisitsRecordViewModel.this);
                        stopResult.postValue(true);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onRemoveFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                        stopResult.postValue(false);
                    }
                });
    }

    /**
     * 归档（入项）
     * @param id 处方ID
     */
    public void archiveRecord(int id) {
        startLoading();
        // Sends sendPatientPaySms for the id and reports the outcome through updateResult. Both
        // branches post a value, so the observer always gets an answer.
        VisitsRequest.getVisitsInstance().sendPatientPaySms(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onPrescriptionSuccess(VisitsRecordViewModel.this);
                        updateResult.postValue(true);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onPrescriptionFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                        updateResult.postValue(false);
                    }
                });
    }

    /**
     * 加载微信推送详情
     * @param pid 处方ID
     */
    public void loadWechatDetail(int pid) {
        startLoading();
        // Fetches through CommonRequest rather than VisitsRequest. On failure only the toast and
        // finishWithError run, and wechatDetail keeps its previous value.
        CommonRequest.getCommonInstance().getPdetailWechatUrl(pid)
                .subscribe(new BaseObserver<PdetailWechatBean>() {
                    @Override
                    public void onSuccess(PdetailWechatBean data) {
                        onWechatSuccess(VisitsRecordViewModel.this);
                        wechatDetail.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onWechatFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                    }
                });
    }

    /**
     * 设置微信推送信息（发送消息）
     * @param wechatBaseInfoId 处方项
     * @param id 处方项id
     */
    public void sendMessage(String wechatBaseInfoId, int id) {
        // No startLoading is called before this request. The success path still calls stopLoading
        // through onSendSuccess.
        VisitsRequest.getVisitsInstance().saveRecipeByPrescriptionId(wechatBaseInfoId, id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onSendSuccess(VisitsRecordViewModel.this);
                        sendResult.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        // Logs under the same tag and prefix that loadMessage uses, so in the log
                        // the two failures differ only by their error text.
                        LogUtil.logLongError("onFail", "51-errorStr=" + errorStr);
                        onSendFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                    }
                });
    }

/**
     * 恢复中药
     * @param id 处方ID
     */
    public void restoreRecord(int id) {
        startLoading();
        // Sends checkStudentPrescriptionAction for the id. Success is routed through
        // onCancelSuccess and failure through onMedicineFail, and both end in medicineResult.
        VisitsRequest.getVisitsInstance().checkStudentPrescriptionAction(id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                onCancelSuccess(VisitsRecordViewModel.this);
                medicineResult.postValue(true);
            }

            @Override
            public void onFail(int code, String errorStr) {
                onMedicineFail(VisitsRecordViewModel.this, code, errorStr);
                MyToastUtil.showToast(errorStr);
                medicineResult.postValue(false);
            }
        });
    }

    /**
     * 加载播种类型配置
     * @param orderId 订单ID
     * @param employeeId 人员ID
     * @param orderType 订单类型
     */
    public void loadSeedType(int orderId, int employeeId, int orderType) {
        startLoading();
        // The three ids go to the request as given. Failure uses showErrorToast rather than
        // showToast and publishes nothing to seedTypeConfig.
        CommonRequest.getCommonInstance().checkWarehouseBySeedType(orderId, employeeId, orderType)
                .subscribe(new BaseObserver<ConfigSeedTypeBean>() {
                    @Override
                    public void onSuccess(ConfigSeedTypeBean data) {
                        onSeedTypeSuccess(VisitsRecordViewModel.this);
                        seedTypeConfig.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onSeedTypeFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showErrorToast(errorStr);
                    }
                });
    }

    /**
     * 加载子订单详情，并把药品数量、名称、状态写入结果
     * @param prescriptionId 处方ID
     * @param openid 写入结果的名称
     * @param orderId 写入结果的药品数量
     * @param wechatBaseInfoId 写入结果的状态
     */
    public void loadChildOrder(String prescriptionId, String openid, int orderId, int wechatBaseInfoId) {
        startLoading();
        // Only prescriptionId is sent. The other three arguments are kept by the observer and
        // written into the reply when it arrives.
        VisitsRequest.getVisitsInstance().getChildOrderDetail(prescriptionId)
                .subscribe(new BaseObserver<ChildOrderDetailBean>() {
                    @Override
                    public void onSuccess(ChildOrderDetailBean data) {
                        onChildOrderSuccess(VisitsRecordViewModel.this);
                        // For a null reply, loading is stopped but nothing is posted, so an
                        // observer of childOrderDetail waits with no answer.
                        if (data != null) {
                            // These writes replace whatever the server returned. For example,
                            // loadChildOrder("p1", "A", 3, 1) posts a bean with medicine_count 3,
                            // name "A" and status 1, whatever those fields held before.
                            data.medicine_count = orderId;
                            data.name = openid;
                            data.status = wechatBaseInfoId;
                            childOrderDetail.postValue(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onChildOrderFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                    }
                });
    }

    /**
     * 加载接诊详情
     * @param visitOrderId 接诊订单ID
     */
    public void loadVisitsDetail(int visitOrderId) {
        startLoading();
        // Fetches through CommonRequest. A failure shows an error toast and leaves visitsDetail
        // unchanged.
        CommonRequest.getCommonInstance().getTextVisitDetail(visitOrderId)
                .subscribe(new BaseObserver<VisitsDetailBean>() {
                    @Override
                    public void onSuccess(VisitsDetailBean data) {
                        onVisitsDetailSuccess(VisitsRecordViewModel.this);
                        visitsDetail.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onVisitsDetailFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showErrorToast(errorStr);
                    }
                });
    }

    /**
     * 加载历史处方列表
     * @param pid 处方ID
     * @param openid 微信openid
     */
    public void loadHistoryPrescription(int pid, String openid) {
        // This action does not call startLoading. The third argument is always 0 from this method,
        // so callers cannot vary it here.
        CommonRequest.getCommonInstance().getHistoryPrescriptionListByKeyword(pid, openid, 0)
                .subscribe(new BaseObserver<HistoryPrescriptionListBean>() {
                    @Override
                    public void onSuccess(HistoryPrescriptionListBean data) {
                        onHistorySuccess(VisitsRecordViewModel.this);
                        historyPrescriptionList.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        onHistoryFail(VisitsRecordViewModel.this, code, errorStr);
                        MyToastUtil.showToast(errorStr);
                        // As with the record list, null is published on failure, so observers of
                        // historyPrescriptionList must accept null.
                        historyPrescriptionList.setValue(null);
                    }
                });
    }

    // ===================== PayInfoViewModel 方法实现 =====================

    /**
     * 作废订单
     * @param pid 申请ID
     */
    @Override
    public void payOrder(int pid) {
        // Logs the pid before the request. This implementation of the parent's payOrder sends
        // cancelPrescription and reports through cancelResult, which getOperationDone exposes.
        LogUtil.logLongError("作废", "作废3=pid=" + pid);
        startLoading();
        // 使用VisitsRequest作废订单
        VisitsRequest.getVisitsInstance().cancelPrescription(pid).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                onVoidSuccess(VisitsRecordViewModel.this);
                cancelResult.postValue(true);
            }

            @Override
            public void onFail(int code, String errorStr) {
                onVoidFail(VisitsRecordViewModel.this, code, errorStr);
                MyToastUtil.showToast(errorStr);
                cancelResult.postValue(false);
            }
        });
    }

    /**
     * 加载微信推送信息
     * @param pid 申请ID
     */
    public void loadMessage(int pid) {
        // 使用VisitsRequest获取微信推送信息
        VisitsRequest.getVisitsInstance().getPrescriptionDetailForWechatPush(pid).subscribe(new BaseObserver<MsgObject>() {
            @Override
            public void onSuccess(MsgObject data) {
                // loadMessage also skips startLoading, yet still stops loading here. Only success
                // publishes messageObject.
                onMessageSuccess(VisitsRecordViewModel.this);
                messageObject.setValue(data);
            }

            @Override
            public void onFail(int code, String errorStr) {
                // Uses the same log tag and prefix as sendMessage's failure.
                LogUtil.logLongError("onFail", "51-errorStr=" + errorStr);
                onMessageFail(VisitsRecordViewModel.this, code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    // ===================== 私有回调函数 =====================

    private static void onMedicineFail(VisitsRecordViewModel host, int code, String message) {
        // Each helper is static and receives the view model explicitly. Success helpers only call
        // stopLoading, and failure helpers only forward code and message to finishWithError.
        // Changing how every action ends therefore comes down to those two inherited methods. This
        // one serves restoreRecord's failure path.
        host.finishWithError(code, message);
    }
    /**
     * Used by queryRecordList.
     */
    private static void onRecordListSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onRecordListFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by loadVisitsDetail.
     */
    private static void onVisitsDetailSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onVisitsDetailFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by loadSeedType.
     */
    private static void onSeedTypeSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    /**
     * Used by payOrder's failure path.
     */
    private static void onVoidFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    private static void onSeedTypeFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by archiveRecord, whose request is sendPatientPaySms.
     */
    private static void onPrescriptionSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onPrescriptionFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by loadChildOrder. It runs even when the reply is null.
     */
    private static void onChildOrderSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onChildOrderFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by sendMessage.
     */
    private static void onSendSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onSendFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by removeRecord.
     */
    private static void onRemoveSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    /**
     * Used by loadMessage.
     */
    private static void onMessageSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onMessageFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by loadHistoryPrescription.
     */
    private static void onHistorySuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onHistoryFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by loadWechatDetail.
     */
    private static void onWechatSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onWechatFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by removeRecord's failure path.
     */
    private static void onRemoveFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by deleteRecord.
     */
    private static void onDeleteSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    private static void onDeleteFail(VisitsRecordViewModel host, int code, String message) {
        host.finishWithError(code, message);
    }
    /**
     * Used by restoreRecord, not by payOrder.
     */
    private static void onCancelSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
    /**
     * Used by payOrder, paired with onVoidFail.
     */
    private static void onVoidSuccess(VisitsRecordViewModel host) { host.stopLoading(); }
}
