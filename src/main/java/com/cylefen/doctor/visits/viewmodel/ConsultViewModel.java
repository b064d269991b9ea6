/*
 * Backs consultation screens for phone and video consultations: a paged list, phone and video
 * detail loads, and status actions. The status actions cover start, finish, cancel, status text,
 * reservation update, a video check and a video notify. Each action sends one VisitsRequest call.
 * On success it writes a result or flag into a MutableLiveData that views read through getters.
 * Failure always goes to finishWithError plus an error toast. Some actions skip startLoading, and
 * checkVideoConsult and notifyConsult also skip stopLoading on success.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorvino.doctor.visits.bean.CheckVideoConsultcBean;
import com.dorvino.doctor.visits.bean.ConsultcListBean;
import com.dorvino.doctor.visits.bean.PhoneConsultcDetailBean;
import com.dorvino.doctor.visits.bean.VideoConsultcDetailBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

/**
 * 会诊 — 列表、详情及状态变更的 LiveData 与请求入口。
 */
public class ConsultViewModel extends ComViewModel {
    public MutableLiveData<ConsultcListBean> consultList = new MutableLiveData<>();
    public MutableLiveData<PhoneConsultcDetailBean> phoneDetail = new MutableLiveData<>();
    /**
     * Holds the status string that updateConsultStatus last sent successfully, echoed back rather
     * than read from a response.
     */
    public MutableLiveData<String> consultStatusText = new MutableLiveData<>();

    /**
     * finishDone, cancelDone and startDone are separate so a screen can react to each
     * phone-consult outcome on its own; each is only ever set to true.
     */
    public MutableLiveData<Boolean> finishDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> startDone = new MutableLiveData<>();
    public MutableLiveData<VideoConsultcDetailBean> videoDetail = new MutableLiveData<>();
    /**
     * Only ever set to 1, by updateReservation.
     */
    public MutableLiveData<Integer> reservationStatus = new MutableLiveData<>();
    public MutableLiveData<CheckVideoConsultcBean> checkVideo = new MutableLiveData<>();

    /**
     * page and size go straight to getConsultcList. No startLoading here, but stopLoading runs on
     * success.
     */
    public void loadConsultList(int page, int size) {
        VisitsRequest.getVisitsInstance().getConsultcList(page, size)
                .subscribe(new BaseObserver<ConsultcListBean>() {
                    @Override
                    public void onSuccess(ConsultcListBean result) {
                        stopLoading();
                        consultList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    public void loadPhoneConsultDetail(int id) {
        startLoading();
        VisitsRequest.getVisitsInstance().getPhoneConsultcDetail(id)
                .subscribe(new BaseObserver<PhoneConsultcDetailBean>() {
                    @Override
                    public void onSuccess(PhoneConsultcDetailBean result) {
                        stopLoading();
                        phoneDetail.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * On success it publishes the status argument itself, so observers see what was sent. remark
     * is only forwarded to the request.
     */
    public void updateConsultStatus(int id, String status, String remark) {
        startLoading();
        VisitsRequest.getVisitsInstance().changePhoneConsultcNumber(id, status, remark)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        consultStatusText.setValue(status);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * Calls haltPhoneConsultc and sets finishDone to true on success. The cancel and start actions
     * below follow the same shape with refundHaltPhoneConsultc and callPhoneConsultc.
     */
    public void finishConsult(int id) {
        startLoading();
        VisitsRequest.getVisitsInstance().haltPhoneConsultc(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        finishDone.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    public void cancelConsult(int id) {
        startLoading();
        VisitsRequest.getVisitsInstance().refundHaltPhoneConsultc(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        cancelDone.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    public void startConsult(int id) {
        startLoading();
        VisitsRequest.getVisitsInstance().callPhoneConsultc(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        startDone.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * Same pattern as loadPhoneConsultDetail, storing the video detail in videoDetail.
     */
    public void loadVideoConsultDetail(int id) {
        startLoading();
        VisitsRequest.getVisitsInstance().getVideoConsultcDetail(id)
                .subscribe(new BaseObserver<VideoConsultcDetailBean>() {
                    @Override
                    public void onSuccess(VideoConsultcDetailBean result) {
                        stopLoading();
                        videoDetail.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * Calls neither startLoading nor anything before the request. On success it publishes 1 into
     * reservationStatus whatever status value was sent.
     */
    public void updateReservation(int id, int status) {
        VisitsRequest.getVisitsInstance().haltVideoConsultc(id, status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        reservationStatus.setValue(1);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * On success the loading state is left untouched and the result goes straight into checkVideo;
     * only failure calls finishWithError.
     */
    public void checkVideoConsult(int id) {
        VisitsRequest.getVisitsInstance().checkVideoConsultc(id)
                .subscribe(new BaseObserver<CheckVideoConsultcBean>() {
                    @Override
                    public void onSuccess(CheckVideoConsultcBean result) {
                        checkVideo.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * Success does nothing and publishes no LiveData. Only a failure is visible, through
     * finishWithError and a toast.
     */
    public void notifyConsult(int id) {
        VisitsRequest.getVisitsInstance().callVideoConsultc(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    public MutableLiveData<Boolean> getStartDone() { return startDone; }

    public MutableLiveData<Boolean> getCancelDone() { return cancelDone; }

    /**
     * Returns consultStatusText, despite the shorter getter name.
     */
    public MutableLiveData<String> getStatusText() { return consultStatusText; }

    public MutableLiveData<CheckVideoConsultcBean> getCheckVideo() { return checkVideo; }

    public MutableLiveData<ConsultcListBean> getConsultList() { return consultList; }

    public MutableLiveData<Integer> getReservationStatus() { return reservationStatus; }

    /**
     * Replaces the LiveData object itself. Observers attached to the previous instance will not
     * receive values set on the new one, and later loadConsultList results go to whichever
     * instance is current.
     */
    public void setConsultList(MutableLiveData<ConsultcListBean> consultList) { this.consultList = consultList; }

    public MutableLiveData<PhoneConsultcDetailBean> getPhoneDetail() { return phoneDetail; }

    /**
     * Same replacement rule as setConsultList, here for phoneDetail and loadPhoneConsultDetail.
     */
    public void setPhoneDetail(MutableLiveData<PhoneConsultcDetailBean> phoneDetail) { this.phoneDetail = phoneDetail; }

    public MutableLiveData<Boolean> getFinishDone() { return finishDone; }

    public MutableLiveData<VideoConsultcDetailBean> getVideoDetail() { return videoDetail; }
}
