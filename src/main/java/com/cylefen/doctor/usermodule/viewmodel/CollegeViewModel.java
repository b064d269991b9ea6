/*
 * Loads college-section data through the UserRequest singleton and publishes each result on its
 * own LiveData for the screen to observe: service groups, a doctor's followers, patient visit
 * records, record details and comments, and users to share with. Every loader subscribes a
 * BaseObserver. On success it stops loading and pushes the data; on failure it passes code and
 * message to finishWithError and shows the message. Only the record-detail, comment and
 * comment-submit calls start the loading state themselves. Two loaders write to
 * patientRecordsLiveData, so observers see whichever response arrives last.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.CollegeServiceGroupBean;
import com.cylefen.doctor.usermodule.bean.DoctorFollowersBean;
import com.cylefen.doctor.usermodule.bean.PatientMedicalRecordsBean;
import com.cylefen.doctor.usermodule.bean.RecordsDetailsBean;
import com.cylefen.doctor.usermodule.bean.ShareUsersBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.RecordsCommentListBean;

public class CollegeViewModel extends BaseViewModel {
    public MutableLiveData<CollegeServiceGroupBean> serviceGroupLiveData = new MutableLiveData<>();
    /**
     * Fed by both loadPatientRecords and loadPatientRecordsFor; nothing records which request
     * produced the current value.
     */
    public MutableLiveData<PatientMedicalRecordsBean> patientRecordsLiveData = new MutableLiveData<>();
    public MutableLiveData<DoctorFollowersBean> followersLiveData = new MutableLiveData<>();

    public MutableLiveData<RecordsDetailsBean> recordsDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<RecordsCommentListBean> commentsLiveData = new MutableLiveData<>();
    /**
     * Set to true only when submitComment succeeds, so observers react to success alone; a failure
     * leaves it unchanged.
     */
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public MutableLiveData<ShareUsersBean> shareUsersLiveData = new MutableLiveData<>();

    public MutableLiveData<CollegeServiceGroupBean> getServiceGroupLiveData() {
        return serviceGroupLiveData;
    }

    /**
     * type is forwarded unchanged. postValue hands the result to LiveData, which delivers it to
     * observers on the main thread whatever thread the callback ran on.
     */
    public void loadServiceGroup(int type) {
        UserRequest.getUserInstance().getCollegeServiceGroup(type)
                .subscribe(new BaseObserver<CollegeServiceGroupBean>() {
                    @Override
                    public void onSuccess(CollegeServiceGroupBean data) {
                        stopLoading();
                        serviceGroupLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure serviceGroupLiveData keeps its previous value, so observers
                        // get no new data, only the loading state and the toast.
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    public void loadFollowers(int doctorId) {
        UserRequest.getUserInstance().getDoctorFollowers(doctorId)
                .subscribe(new BaseObserver<DoctorFollowersBean>() {
                    @Override
                    public void onSuccess(DoctorFollowersBean data) {
                        stopLoading();
                        followersLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    public MutableLiveData<DoctorFollowersBean> getFollowersLiveData() {
        return followersLiveData;
    }

    /**
     * Writes to the same LiveData as loadPatientRecordsFor; if both run, the later response
     * overwrites the earlier one.
     */
    public void loadPatientRecords(int doctorId, String patientId) {
        UserRequest.getUserInstance().getPatientMedicalRecords(doctorId, patientId)
                .subscribe(new BaseObserver<PatientMedicalRecordsBean>() {
                    @Override
                    public void onSuccess(PatientMedicalRecordsBean data) {
                        stopLoading();
                        patientRecordsLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });

    }

    public MutableLiveData<PatientMedicalRecordsBean> getPatientRecordsLiveData() {
        return patientRecordsLiveData;
    }

    public MutableLiveData<RecordsCommentListBean> getCommentsLiveData() {
        return commentsLiveData;
    }

    public MutableLiveData<RecordsDetailsBean> getRecordsDetailsLiveData() {
        return recordsDetailsLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<ShareUsersBean> getShareUsersLiveData() {
        return shareUsersLiveData;
    }

    /**
     * Uses the simplified visit-list request with a search keyword but publishes to
     * patientRecordsLiveData like loadPatientRecords, so observers handle both results the same
     * way.
     */
    public void loadPatientRecordsFor(int doctorId, String patientKeyword) {
        UserRequest.getUserInstance().getSimplifyVisitList(doctorId, patientKeyword)
                .subscribe(new BaseObserver<PatientMedicalRecordsBean>() {
                    @Override
                    public void onSuccess(PatientMedicalRecordsBean data) {
                        stopLoading();
                        patientRecordsLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * keyword goes straight to the search request; each result replaces any earlier search on
     * shareUsersLiveData.
     */
    public void loadShareUsers(String keyword) {
        UserRequest.getUserInstance().searchShareUsers(keyword)
                .subscribe(new BaseObserver<ShareUsersBean>() {
                    @Override
                    public void onSuccess(ShareUsersBean data) {
                        stopLoading();
                        shareUsersLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Starts the loading state itself before sending the request, unlike the loaders above.
     */
    public void loadRecordDetails(int recordId, String userId) {
        startLoading();
        UserRequest.getUserInstance().getRecordsDetails(recordId, userId)
                .subscribe(new BaseObserver<RecordsDetailsBean>() {
                    @Override
                    public void onSuccess(RecordsDetailsBean data) {
                        stopLoading();
                        // setValue throws if called off the main thread, so this works only while
                        // the observer's callbacks arrive there; the loaders above use postValue
                        // instead.
                        recordsDetailsLiveData.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        // This and the following two requests report failures with showMessage
                        // rather than showToast.
                        MyToastUtil.showMessage(msg);
                    }
                });
    }

    /**
     * All four arguments are forwarded unchanged; userId is an int here but a String in
     * loadRecordDetails and submitComment.
     */
    public void loadRecordComments(int recordId, int choice, String type, int userId) {
        startLoading();
        UserRequest.getUserInstance().getRecordsCommentList(recordId, choice, type, userId)
                .subscribe(new BaseObserver<RecordsCommentListBean>() {
                    @Override
                    public void onSuccess(RecordsCommentListBean data) {
                        stopLoading();
                        commentsLiveData.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showMessage(msg);
                    }
                });
    }

    /**
     * Only a success flag is published and the response body is ignored, so a screen that needs
     * the new comment must reload the list, for example with loadRecordComments.
     */
    public void submitComment(int recordId, String userId, int referId, int parentId) {
        startLoading();
        UserRequest.getUserInstance().saveRecordsComment(recordId, userId, referId, parentId)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        stopLoading();
                        // Each success sets true again; LiveData still notifies active observers
                        // even though the value is unchanged.
                        successLiveData.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showMessage(msg);
                    }
                });
    }
}
