/*
 * Drives a visit's diagnosis screen: each public method sends one VisitsRequest call and turns its
 * reply into a value on one of the public LiveData holders, which the UI can read through the
 * fields or the matching getters. Every method except loadTemplate begins with startLoading. Every
 * success callback calls stopLoading before publishing. Every failure callback passes the code and
 * message to finishWithError and then shows a toast. The private finish and handle helpers only
 * forward to those inherited methods, so each request path can be changed on its own.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorvino.doctor.visits.bean.DiagnosisFormBean;
import com.dorvino.doctor.visits.bean.VisitTemplatesSavedDetailBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.SimpleMessageBean;

public class DiagnosisViewModel extends BaseViewModel {

    /**
     * Holds the form from the most recent successful loadDiagnosisForm; a failed load leaves the
     * previous form in place.
     */
    public MutableLiveData<DiagnosisFormBean> diagnosisForm = new MutableLiveData<>();
    /**
     * Holds the status that setStatus last confirmed, taken from the caller's argument rather than
     * from the server reply.
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Set only to true, by a successful confirmDiagnosis; no path in this class stores false here.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    /**
     * Receives the SimpleMessageBean returned by the request that submitDiagnosis sends.
     */
    public MutableLiveData<SimpleMessageBean> message = new MutableLiveData<>();
    public MutableLiveData<VisitTemplatesSavedDetailBean> templateDetail = new MutableLiveData<>();

    public DiagnosisViewModel() {
        // loadingState is an inherited field. It is assigned here so that each instance has its own
        // holder.
        loadingState = new MutableLiveData<>();
    }

    /**
     * Fetches the diagnosis form for visitsId and, on success, stores it with setValue, which
     * LiveData allows only on the main thread.
     */
    public void loadDiagnosisForm(int visitsId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getDiagnosisForm(visitsId)
                .subscribe(new BaseObserver<DiagnosisFormBean>() {
                    @Override
                    public void onSuccess(DiagnosisFormBean  data) {
                        finishLoadingForForm();
                        getDiagnosisForm().setValue(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        handleFormError(code, message);
                        MyToastUtil.showError(message);
                    }

                });
    }

    private void finishLoadingForForm() {
        this.stopLoading();
    }

    private void handleFormError(int code, String message) {
        finishWithError(code, message);
    }

    public MutableLiveData<DiagnosisFormBean> getDiagnosisForm() {
        return diagnosisForm;
    }

    public MutableLiveData<SimpleMessageBean> getMessage() {
        return message;
    }

    public MutableLiveData<VisitTemplatesSavedDetailBean> getTemplateDetail() {
        return templateDetail;
    }

    /**
     * Loads a saved template's detail into templateDetail without calling startLoading first; the
     * callbacks still end the request through stopLoading or finishWithError.
     */
    public void loadTemplate(int templateId) {
        VisitsRequest.getVisitsInstance().getVisitTemplateSavedDetail(templateId)
                .subscribe(new BaseObserver<VisitTemplatesSavedDetailBean>() {
                    @Override
                    public void onSuccess(VisitTemplatesSavedDetailBean data) {
                        finishLoadingForTemplate();
                        getTemplateDetail().setValue(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        handleTemplateError(code, message);
                        MyToastUtil.showError(message);
                    }
                });
    }

    private void finishLoadingForTemplate() {
        this.stopLoading();
    }

    private void handleTemplateError(int code, String message) {
        finishWithError(code, message);
    }


    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * Sends confirmVisit with both arguments and ignores the reply body. Inside the observer,
     * status is this int parameter, which shadows the status field, so setStatus(12, 3) publishes
     * 3 once the server accepts the call.
     */
    public void setStatus(int visitsID,int status) {
        startLoading();
        VisitsRequest.getVisitsInstance().confirmVisit(visitsID,status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String message) {
                        handleStatusError(code, message);
                        MyToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        finishLoadingForStatus();
                        getStatus().setValue(status);
                    }
                });
    }

    private void finishLoadingForStatus() {
        this.stopLoading();
    }

    private void handleStatusError(int code, String message) {
        finishWithError(code, message);
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * Sends the cancelDiagnosis request for visitsID and posts the returned SimpleMessageBean to
     * message.
     */
    public void submitDiagnosis(int visitsID) {
        startLoading();
        VisitsRequest.getVisitsInstance().cancelDiagnosis(visitsID)
                .subscribe(new BaseObserver<SimpleMessageBean>() {
                    @Override
                    public void onSuccess(SimpleMessageBean data) {
                        finishLoadingForMessage();
                        // postValue hands the value to the main thread, so observers see it after
                        // this callback returns, and of several quick posts only the last is
                        // delivered.
                        getMessage().postValue(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        handleMessageError(code, message);
                        MyToastUtil.show(message);
                    }

                });
    }

    private void finishLoadingForMessage() {
        this.stopLoading();
    }

    private void handleMessageError(int code, String message) {
        finishWithError(code, message);
    }


    /**
     * Sends refuseVisit with visitID and status. A successful reply posts true to success and its
     * body is discarded, while a failure posts nothing to success.
     */
    public void confirmDiagnosis(int visitID,int status) {
        startLoading();
        VisitsRequest.getVisitsInstance().refuseVisit(visitID,status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String message) {
                        handleConfirmError(code, message);
                        MyToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        finishLoadingForConfirm();
                        getSuccess().postValue(true);
                    }
                });
    }

    private void finishLoadingForConfirm() {
        this.stopLoading();
    }

    private void handleConfirmError(int code, String message) {
        finishWithError(code, message);
    }

}
