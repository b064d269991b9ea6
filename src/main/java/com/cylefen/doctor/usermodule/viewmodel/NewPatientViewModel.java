/*
 * Loads and changes doctor-side patient data through UserRequest and publishes each typed result
 * into its own MutableLiveData for the UI to observe. Most request methods call startLoading, then
 * subscribe a BaseObserver. On success the observer calls a static onXSuccess helper that stops
 * loading, then writes the response through a matching static getXLive accessor. On failure it
 * calls a helper that forwards the code and message to finishWithError, then shows a toast. The
 * typed instance getters hand views the same holder objects the callbacks write. removePatient
 * also broadcasts RefreshContactEvent on EventBus, so subscribers elsewhere can reload contacts.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.DoctorCardBean;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.FollowUpVisitBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.bean.IMUnreadBean;
import com.cylefen.doctor.usermodule.bean.PrescriptionRecordBean;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.FaceToFaceBean;
import com.nornenix.commonlibrary.bean.PatienSBean;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * startLoading, stopLoading and finishWithError are not defined here and come from ComViewModel or
 * its ancestors; every callback below depends on them.
 */
public class NewPatientViewModel extends ComViewModel {

    /**
     * Written only by loadPatient's success path, so after a failed load observers keep whatever
     * value they last saw.
     */
    public MutableLiveData<NewPatientBean> patientBean;
    public MutableLiveData<Boolean> createdFlag;
    /**
     * Holds the PatienSBean that savePatient gets back from getArchiveListByName.
     */
    public MutableLiveData<PatienSBean> patientSaveResult;
    public MutableLiveData<FaceToFaceBean> faceToFace;
    /**
     * Each loadPrescriptionRecords call replaces this value rather than appending, so a paged list
     * has to merge pages itself.
     */
    public MutableLiveData<PrescriptionRecordBean> prescriptionRecords;
    public MutableLiveData<FollowUpVisitBean> followUpVisit;
    public MutableLiveData<DoctorCardBean> doctorCard;
    public MutableLiveData<DoctorGroupListBean> doctorGroupList;
    /**
     * Written by updatePatient and kept apart from patientBean, so the two requests never
     * overwrite each other's result.
     */
    public MutableLiveData<NewPatientBean> updatedPatient;
    /**
     * Only ever set to true, by updateRecord on success; observers should treat any emitted value
     * as success.
     */
    public MutableLiveData<Boolean> updateSuccess;
    public MutableLiveData<GroupBean> groupBean;
    /**
     * Only ever posted true, by removePatient on success.
     */
    public MutableLiveData<Boolean> removeSuccess;
    public MutableLiveData<IMUnreadBean> imUnread;

    /**
     * Every holder starts with no value, and LiveData sends nothing to an observer until a value
     * is set, so views see a callback only after the matching request succeeds.
     */
    public NewPatientViewModel() {
        patientBean = new MutableLiveData<>();
        createdFlag = new MutableLiveData<>();
        patientSaveResult = new MutableLiveData<>();
        faceToFace = new MutableLiveData<>();
        prescriptionRecords = new MutableLiveData<>();
        followUpVisit = new MutableLiveData<>();
        doctorCard = new MutableLiveData<>();
        doctorGroupList = new MutableLiveData<>();
        updatedPatient = new MutableLiveData<>();
        updateSuccess = new MutableLiveData<>();
        groupBean = new MutableLiveData<>();
        removeSuccess = new MutableLiveData<>();
        imUnread = new MutableLiveData<>();
    }

    /**
     * Forwards subscribeId and remarker to editMyGroupPatient; the response body is ignored and
     * only success or failure matters.
     */
    public void removePatient(int subscribeId, String remarker){
        startLoading();
        UserRequest.getUserInstance().editMyGroupPatient(subscribeId,remarker).subscribe(new BaseObserver<Object>() {

            @Override
            public void onFail(int resultCode, String msg) {
                // The failure helper runs before the toast so the error state is recorded even if
                // showing the toast throws.
                onRemovePatientFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }

            @Override
            public void onSuccess(Object o) {
                onRemovePatientSuccess(NewPatientViewModel.this);
                // postValue may be called from any thread and reaches observers on a later
                // main-thread pass, after the RefreshContactEvent below has already been posted.
                getRemoveSuccessLive(NewPatientViewModel.this).postValue(true);
                EventBus.getDefault().post(new RefreshContactEvent());
            }
        });
    }

    /**
     * Takes no arguments; the DoctorCardBean from getDoctorCard ends up in doctorCard.
     */
    public void loadDoctorCard(){
        startLoading();
        UserRequest.getUserInstance().getDoctorCard().subscribe(new BaseObserver<DoctorCardBean>() {
            @Override
            public void onSuccess(DoctorCardBean doctorCardBean) {
                // Loading is stopped before the value is set, so an observer reacting to
                // doctorCard already sees loading finished.
                onDoctorCardSuccess(NewPatientViewModel.this);
                // setValue notifies observers synchronously and must be called on the main thread;
                // this relies on BaseObserver delivering its callbacks there.
                getDoctorCardLive(NewPatientViewModel.this).setValue(doctorCardBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onDoctorCardFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }


    /**
     * i is passed unchanged to getDoctorGroupList. PatientInfoViewModel.loadGroups calls the same
     * request with 0 but keeps only group_list, whereas this method stores the whole bean.
     */
    public void loadDoctorGroups(int i){
        startLoading();
        UserRequest.getUserInstance().getDoctorGroupList(i).subscribe(new BaseObserver<DoctorGroupListBean>() {
            @Override
            public void onSuccess(DoctorGroupListBean doctorGroupListBean) {
                onDoctorGroupSuccess(NewPatientViewModel.this);
                getDoctorGroupListLive(NewPatientViewModel.this).setValue(doctorGroupListBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onDoctorGroupFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * code goes unchanged to getFaceToFaceQrcode, and the returned FaceToFaceBean is stored in
     * faceToFace.
     */
    public void loadFaceToFace(String code){
        startLoading();
        UserRequest.getUserInstance().getFaceToFaceQrcode(code).subscribe(new BaseObserver<FaceToFaceBean>() {
            @Override
            public void onSuccess(FaceToFaceBean faceToFaceBean) {
                onFaceToFaceSuccess(NewPatientViewModel.this);
                getFaceToFaceLive(NewPatientViewModel.this).setValue(faceToFaceBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onFaceToFaceFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * id goes to getUnreadPatientList, and the IMUnreadBean result lands in imUnread.
     */
    public void loadImUnread(int id){
        startLoading();
        UserRequest.getUserInstance().getUnreadPatientList(id).subscribe(new BaseObserver<IMUnreadBean>() {
            @Override
            public void onSuccess(IMUnreadBean imUnreadBean) {
                onImUnreadSuccess(NewPatientViewModel.this);
                getImUnreadLive(NewPatientViewModel.this).setValue(imUnreadBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onImUnreadFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }


    /**
     * id goes to getMyNewPatient; the result goes to patientBean, not updatedPatient.
     */
    public void loadPatient(int id){
        startLoading();
        UserRequest.getUserInstance().getMyNewPatient(id).subscribe(new BaseObserver<NewPatientBean>() {
            @Override
            public void onSuccess(NewPatientBean newPatientBean) {
                onPatientSuccess(NewPatientViewModel.this);
                getPatientBeanLive(NewPatientViewModel.this).setValue(newPatientBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onPatientFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * page is forwarded as given. For example, loading page 2 replaces page 1 in
     * prescriptionRecords instead of adding to it.
     */
    public void loadPrescriptionRecords(int page){
        startLoading();
        UserRequest.getUserInstance().getPatientPrescriptedList(page).subscribe(new BaseObserver<PrescriptionRecordBean>() {
            @Override
            public void onSuccess(PrescriptionRecordBean prescriptionRecordBean) {
                onPrescriptionRecordsSuccess(NewPatientViewModel.this);
                getPrescriptionRecordsLive(NewPatientViewModel.this).setValue(prescriptionRecordBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onPrescriptionRecordsFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * Arguments reach getArchiveListByName in the order resourcesType, phone, dectorId. The
     * returned PatienSBean is stored in patientSaveResult.
     */
    public void savePatient(int resourcesType, String phone, int dectorId){
        startLoading();
        UserRequest.getUserInstance().getArchiveListByName(resourcesType,phone,dectorId).subscribe(new BaseObserver<PatienSBean>() {
            @Override
            public void onSuccess(PatienSBean patienSBean) {
                onSavePatientSuccess(NewPatientViewModel.this);
                getPatientSaveResultLive(NewPatientViewModel.this).setValue(patienSBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onSavePatientFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * doctorId is the only argument to getRevisitList, and the FollowUpVisitBean lands in
     * followUpVisit.
     */
    public void loadFollowUpVisit(int doctorId){
        startLoading();
        UserRequest.getUserInstance().getRevisitList(doctorId).subscribe(new BaseObserver<FollowUpVisitBean>() {
            @Override
            public void onSuccess(FollowUpVisitBean followUpVisitBean) {
                onFollowUpSuccess(NewPatientViewModel.this);
                getFollowUpVisitLive(NewPatientViewModel.this).setValue(followUpVisitBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onFollowUpFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * groupId, groupName and patientIds are passed to saveMyGroup unchanged; how several patients
     * are joined into the single patientIds string is up to the caller. Failures use showError
     * instead of show.
     */
    public void createGroup(String groupId, String groupName, String patientIds){
        startLoading();
        UserRequest.getUserInstance().saveMyGroup(groupId,groupName,patientIds).subscribe(new BaseObserver<GroupBean>() {
            @Override
            public void onSuccess(GroupBean groupBean) {
                onCreateGroupSuccess(NewPatientViewModel.this);
                getGroupBeanLive(NewPatientViewModel.this).setValue(groupBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onCreateGroupFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }
        });
    }

    /**
     * The static helpers take the model as an explicit argument. Each success helper only calls
     * stopLoading, and each fail helper only calls finishWithError with the code and message.
     */
    public static void onRemovePatientSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    /**
     * Returns a raw MutableLiveData, so the compiler does not check what postValue or setValue
     * receives; callers must pass a Boolean here. The same applies to every static getXLive
     * accessor below.
     */
    public static MutableLiveData getRemoveSuccessLive(NewPatientViewModel model) {
        return model.removeSuccess;
    }

    /**
     * Ends loading through finishWithError rather than stopLoading, so the base class can expose
     * the result code and message.
     */
    public static void onRemovePatientFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onImUnreadSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getImUnreadLive(NewPatientViewModel model) {
        return model.imUnread;
    }

    public static void onImUnreadFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static MutableLiveData getPrescriptionRecordsLive(NewPatientViewModel model) {
        return model.prescriptionRecords;
    }

    public static void onPrescriptionRecordsFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onFollowUpSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getFollowUpVisitLive(NewPatientViewModel model) {
        return model.followUpVisit;
    }

    public static void onFollowUpFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onSavePatientSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static void onPatientSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    /**
     * Also raw: loadPatient must pass a NewPatientBean, or observers of patientBean get a
     * ClassCastException when they read the value.
     */
    public static MutableLiveData getPatientBeanLive(NewPatientViewModel model) {
        return model.patientBean;
    }

    public static MutableLiveData getPatientSaveResultLive(NewPatientViewModel model) {
        return model.patientSaveResult;
    }

    public static void onSavePatientFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onFaceToFaceSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getFaceToFaceLive(NewPatientViewModel model) {
        return model.faceToFace;
    }

    public static void onFaceToFaceFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onDoctorCardSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getDoctorCardLive(NewPatientViewModel model) {
        return model.doctorCard;
    }

    public static void onDoctorCardFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onDoctorGroupSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getDoctorGroupListLive(NewPatientViewModel model) {
        return model.doctorGroupList;
    }

    public static void onPatientFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onDoctorGroupFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onUpdatePatientSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    /**
     * Backs updatedPatient. A NewPatientBean written here never reaches observers of patientBean.
     */
    public static MutableLiveData getUpdatedPatientLive(NewPatientViewModel model) {
        return model.updatedPatient;
    }

    public static void onUpdatePatientFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onUpdateRecordSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getUpdateSuccessLive(NewPatientViewModel model) {
        return model.updateSuccess;
    }

    public static void onUpdateRecordFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onCreateGroupSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    /**
     * Holds the GroupBean that createGroup gets back from saveMyGroup.
     */
    public static MutableLiveData getGroupBeanLive(NewPatientViewModel model) {
        return model.groupBean;
    }

    public static void onCreateGroupFail(NewPatientViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onPrescriptionRecordsSuccess(NewPatientViewModel model) {
        model.stopLoading();
    }

    /**
     * The typed getters return the same objects as the raw static accessors, so views observe
     * exactly what the callbacks write.
     */
    public MutableLiveData<Boolean> getCreatedFlag() {
        return createdFlag;
    }

    public MutableLiveData<DoctorCardBean> getDoctorCard() {
        return doctorCard;
    }

    public MutableLiveData<DoctorGroupListBean> getDoctorGroupList() {
        return doctorGroupList;
    }

    public MutableLiveData<Boolean> getRemoveSuccess() {
        return removeSuccess;
    }

    public MutableLiveData<FaceToFaceBean> getFaceToFace() {
        return faceToFace;
    }

    public MutableLiveData<IMUnreadBean> getImUnread() {
        return imUnread;
    }

    public MutableLiveData<PatienSBean> getPatientSaveResult() {
        return patientSaveResult;
    }

    public MutableLiveData<PrescriptionRecordBean> getPrescriptionRecords() {
        return prescriptionRecords;
    }

    public MutableLiveData<FollowUpVisitBean> getFollowUpVisit() {
        return followUpVisit;
    }

    public MutableLiveData<GroupBean> getGroupBean() {
        return groupBean;
    }

    public MutableLiveData<NewPatientBean> getUpdatedPatient() {
        return updatedPatient;
    }

    public MutableLiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public MutableLiveData<NewPatientBean> getPatientBean() {
        return patientBean;
    }

    /**
     * Arguments reach searchDoctorPatient in the order id, doctorId, physicianCardId,
     * patientArchiveId. The returned NewPatientBean goes to updatedPatient.
     */
    public void updatePatient(int id, String doctorId, String physicianCardId, int patientArchiveId) {
        UserRequest.getUserInstance().searchDoctorPatient(id,doctorId,physicianCardId,patientArchiveId).subscribe(new BaseObserver<NewPatientBean>() {
            @Override
            public void onSuccess(NewPatientBean newPatientBean) {
                onUpdatePatientSuccess(NewPatientViewModel.this);
                // Loading is stopped through the helper before the value is set, matching the
                // order used by the loaders above.
                getUpdatedPatientLive(NewPatientViewModel.this).setValue(newPatientBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onUpdatePatientFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * Forwards subscribeId, param and groupName to setDoctorPatient. The returned JSONObject is
     * not read; on success only true is written to updateSuccess.
     */
    public void updateRecord(String subscribeId,String param,String groupName){
        UserRequest.getUserInstance().setDoctorPatient(subscribeId,param,groupName).subscribe(new BaseObserver<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                onUpdateRecordSuccess(NewPatientViewModel.this);
                // setValue rather than postValue, so observers are notified before onSuccess
                // returns.
                getUpdateSuccessLive(NewPatientViewModel.this).setValue(true);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onUpdateRecordFail(NewPatientViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }
}
