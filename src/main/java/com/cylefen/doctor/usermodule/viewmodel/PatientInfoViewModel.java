/*
 * Handles the patient detail screen: each method sends one request and publishes the outcome into
 * a MutableLiveData. Most requests go through UserRequest; loadPatientUser uses CommonRequest.
 * Changes to a patient (removal, chat fee status, remark, deleting records, moving group) post
 * RefreshContactEvent on EventBus when they succeed, so other contact views can reload.
 * loadComplaint posts the same event. Status and remark publish the value the caller sent, not
 * data returned by the server. Only some methods call startLoading; failures go through
 * finishWithError plus a toast.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.ComplaintPatientBean;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.MsgBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseViewModel, which supplies loadingState, startLoading, stopLoading and
 * finishWithError.
 */
public class PatientInfoViewModel extends BaseViewModel {

    public MutableLiveData<List<GroupBean>> groupList;
    public MutableLiveData<Boolean> removeSuccess;
    /**
     * Holds the chatFee value the server last accepted through updateStatus.
     */
    public MutableLiveData<Integer> status;
    /**
     * Holds the remark text the server last accepted through updateRemark.
     */
    public MutableLiveData<String> remark;
    public MutableLiveData<ContactBean.UserBean> patientUser;
    /**
     * Can receive null, from loadContacts or moveGroup failing, so observers must null-check
     * before reading the list.
     */
    public MutableLiveData<List<ContactBean>> contactList;
    /**
     * Only ever posted true, by moveGroup on success.
     */
    public MutableLiveData<Boolean> groupMoveSuccess;
    public MutableLiveData<ComplaintPatientBean> complaintPatient;
    public MutableLiveData<Boolean> deleteRecordSuccess;

    public PatientInfoViewModel() {
        // The inherited loadingState is given its own holder here, before any request method can
        // call startLoading.
        loadingState = new MutableLiveData<>();
        groupList = new MutableLiveData<>();
        removeSuccess = new MutableLiveData<>();
        status = new MutableLiveData<>();
        remark = new MutableLiveData<>();
        patientUser = new MutableLiveData<>();
        contactList = new MutableLiveData<>();
        groupMoveSuccess = new MutableLiveData<>();
        complaintPatient = new MutableLiveData<>();
        deleteRecordSuccess = new MutableLiveData<>();
    }

    /**
     * Same request and callbacks as NewPatientViewModel.removePatient, but writes to this model's
     * removeSuccess.
     */
    public void removePatient(int subscribeId, String remarker){
        startLoading();
        UserRequest.getUserInstance().editMyGroupPatient(subscribeId,remarker).subscribe(new BaseObserver<Object>() {

            @Override
            public void onFail(int resultCode, String msg) {
                onRemovePatientFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }

            @Override
            public void onSuccess(Object o) {
                onRemovePatientSuccess(PatientInfoViewModel.this);
                // postValue queues delivery to the main thread, so observers run after
                // RefreshContactEvent has been posted.
                getRemoveSuccessLive(PatientInfoViewModel.this).postValue(true);
                EventBus.getDefault().post(new RefreshContactEvent());
            }
        });
    }

    /**
     * Fetches the contact list from getMyGroupPatient, with an empty string as the only argument,
     * and posts it to contactList.
     */
    public void loadContacts(){
        startLoading();
        UserRequest.getUserInstance().getMyGroupPatient("").subscribe(new BaseObserver<List<ContactBean>>() {
            @Override
            public void onSuccess(List<ContactBean> contactBeans) {
                onLoadContactsSuccess(PatientInfoViewModel.this);
                getContactListLive(PatientInfoViewModel.this).postValue(contactBeans);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onLoadContactsFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
                // The null is posted after the toast, so contactList observers receive it only
                // once the error has been recorded.
                getContactListLive(PatientInfoViewModel.this).postValue(null);
            }
        });
    }

    /**
     * chatFee is echoed into status only after the server accepts it. For example, updateStatus(7,
     * 1) posts 1 on success; on failure nothing is posted, so status keeps its previous value.
     */
    public void updateStatus(int subscribeId, int chatFee){
        startLoading();
        UserRequest.getUserInstance().setChatFree(subscribeId,chatFee).subscribe(new BaseObserver<Object>() {

            @Override
            public void onFail(int resultCode, String msg) {
                onUpdateStatusFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }

            @Override
            public void onSuccess(Object o) {
                onUpdateStatusSuccess(PatientInfoViewModel.this);
                // The captured argument is posted instead of any server response, because the
                // response is read as a plain Object and ignored.
                getStatusLive(PatientInfoViewModel.this).postValue(chatFee);
                EventBus.getDefault().post(new RefreshContactEvent());
            }
        });
    }

    /**
     * remarker goes to editMyPatient. On success the same string is posted to remark, so the
     * screen shows what was sent, not a value returned by the server.
     */
    public void updateRemark(int subscribeId, String remarker){
        startLoading();
        UserRequest.getUserInstance().editMyPatient(subscribeId,remarker).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int resultCode, String msg) {
                onUpdateRemarkFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }

            @Override
            public void onSuccess(Object o) {
                onUpdateRemarkSuccess(PatientInfoViewModel.this);
                getRemarkLive(PatientInfoViewModel.this).postValue(remarker);
                EventBus.getDefault().post(new RefreshContactEvent());
            }
        });
    }

    /**
     * Raw MutableLiveData, so the element type is unchecked; each caller must post a value of the
     * field's declared type.
     */
    public static MutableLiveData getRemoveSuccessLive(PatientInfoViewModel model) {
        return model.removeSuccess;
    }

    public static void onRemovePatientFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onUpdateStatusSuccess(PatientInfoViewModel model) {
        model.stopLoading();
    }

    /**
     * Backs status; updateStatus must post an Integer here.
     */
    public static MutableLiveData getStatusLive(PatientInfoViewModel model) {
        return model.status;
    }

    public static void onUpdateStatusFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onUpdateRemarkSuccess(PatientInfoViewModel model) {
        model.stopLoading();
    }

    public static void onLoadPatientUserFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static MutableLiveData getPatientUserLive(PatientInfoViewModel model) {
        return model.patientUser;
    }

    public static void onLoadContactsSuccess(PatientInfoViewModel model) {
        model.stopLoading();
    }

    /**
     * Backs contactList; callers post either a List<ContactBean> or null.
     */
    public static MutableLiveData getContactListLive(PatientInfoViewModel model) {
        return model.contactList;
    }

    public static void onLoadContactsFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static MutableLiveData getGroupMoveSuccessLive(PatientInfoViewModel model) {
        return model.groupMoveSuccess;
    }

    public static void onMoveGroupFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static MutableLiveData getComplaintLive(PatientInfoViewModel model) {
        return model.complaintPatient;
    }

    public static void onLoadGroupsFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onComplaintFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onUpdateSilentlyFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onSendMessageFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onDeleteRecordSuccess(PatientInfoViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getDeleteRecordSuccessLive(PatientInfoViewModel model) {
        return model.deleteRecordSuccess;
    }

    public static void onDeleteRecordFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    public static void onRemovePatientSuccess(PatientInfoViewModel model) {
        model.stopLoading();
    }

    public static void onLoadGroupsSuccess(PatientInfoViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData getGroupListLive(PatientInfoViewModel model) {
        return model.groupList;
    }

    public static MutableLiveData getRemarkLive(PatientInfoViewModel model) {
        return model.remark;
    }

    public static void onUpdateRemarkFail(PatientInfoViewModel model, int resultCode, String msg) {
        model.finishWithError(resultCode, msg);
    }

    /**
     * subscribeIds is forwarded to deleteSubscribePatients as one string. Success sets true on
     * deleteRecordSuccess and broadcasts a refresh; failure uses showError.
     */
    public void deleteRecord(String subscribeIds) {
        UserRequest.getUserInstance().deleteSubscribePatients(subscribeIds).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                onDeleteRecordSuccess(PatientInfoViewModel.this);
                // setValue must run on the main thread and notifies observers before the EventBus
                // post on the next line.
                getDeleteRecordSuccessLive(PatientInfoViewModel.this).setValue(true);
                EventBus.getDefault().post(new RefreshContactEvent());
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onDeleteRecordFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }
        });
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * Success posts the complaint bean and a RefreshContactEvent without touching the loading
     * state. Failure goes through finishWithError.
     */
    public void loadComplaint(int subscribeId){
        UserRequest.getUserInstance().getPatientComplaint(subscribeId).subscribe(new BaseObserver<ComplaintPatientBean>() {
            @Override
            public void onSuccess(ComplaintPatientBean complaintPatientBean) {
                getComplaintLive(PatientInfoViewModel.this).postValue(complaintPatientBean);
                EventBus.getDefault().post(new RefreshContactEvent());
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onComplaintFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    public MutableLiveData<ComplaintPatientBean> getComplaintPatient() {
        return complaintPatient;
    }

    public MutableLiveData<List<ContactBean>> getContactList() {
        return contactList;
    }

    public MutableLiveData<Boolean> getDeleteRecordSuccess() {
        return deleteRecordSuccess;
    }

    public MutableLiveData<Boolean> getRemoveSuccess() {
        return removeSuccess;
    }

    public MutableLiveData<List<GroupBean>> getGroupList() {
        return groupList;
    }

    public MutableLiveData<ContactBean.UserBean> getPatientUser() {
        return patientUser;
    }

    /**
     * Always requests group list 0 and publishes only the response's group_list, so groupList
     * holds a List<GroupBean> instead of the whole DoctorGroupListBean.
     */
    public void loadGroups(){
        UserRequest.getUserInstance().getDoctorGroupList(0).subscribe(new BaseObserver<DoctorGroupListBean>() {
            @Override
            public void onSuccess(DoctorGroupListBean doctorGroupListBean) {
                onLoadGroupsSuccess(PatientInfoViewModel.this);
                getGroupListLive(PatientInfoViewModel.this).setValue(doctorGroupListBean.group_list);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onLoadGroupsFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * Fetches the patient through CommonRequest. Success posts the user bean without any
     * loading-state call; failure uses finishWithError and showError.
     */
    public void loadPatientUser(int userId){
        CommonRequest.getCommonInstance().getPatient(userId).subscribe(new BaseObserver<ContactBean.UserBean>() {
            @Override
            public void onSuccess(ContactBean.UserBean userBean) {
                getPatientUserLive(PatientInfoViewModel.this).postValue(userBean);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onLoadPatientUserFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.showError(msg);
            }
        });
    }

    public MutableLiveData<String> getRemark() {
        return remark;
    }

    public MutableLiveData<Boolean> getGroupMoveSuccess() {
        return groupMoveSuccess;
    }

    /**
     * subscribeId and state go to setPatientPeriod. Success publishes nothing, so callers only
     * hear about failures, through finishWithError and a toast.
     */
    public void updateSilently(int subscribeId, int state){
        UserRequest.getUserInstance().setPatientPeriod(subscribeId,state).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(int resultCode, String msg) {
                onUpdateSilentlyFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    public void sendMessage(int patientId, String sendContext) {
        // patientId is turned into a string by concatenation, e.g. 42 becomes "42", before it goes
        // to sendConsultcFreeNum.
        UserRequest.getUserInstance().sendConsultcFreeNum("" + patientId,sendContext).subscribe(new BaseObserver<MsgBean>() {
            @Override
            public void onSuccess(MsgBean msgBean) {
                // only show the server's message when it sent one
                if (msgBean == null || TextUtils.isEmpty(msgBean.msg)) {
                    return;
                }
                MyToastUtil.show(msgBean.msg);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                onSendMessageFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
            }
        });
    }

    /**
     * id and subscribeId go to setPatientShield in that order. Success posts true to
     * groupMoveSuccess and creates a RefreshContactEvent.
     */
    public void moveGroup(int id, int subscribeId){
        UserRequest.getUserInstance().setPatientShield(id,subscribeId).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                getGroupMoveSuccessLive(PatientInfoViewModel.this).postValue(true);
                EventBus.getDefault().post(new RefreshContactEvent());
            }

            @Override
            public void onFail(int resultCode, String msg) {
                // Failure also posts null to contactList, so observers of the contact list get
                // null after a failed move, not only after a failed loadContacts.
                onMoveGroupFail(PatientInfoViewModel.this, resultCode, msg);
                MyToastUtil.show(msg);
                getContactListLive(PatientInfoViewModel.this).postValue(null);
            }
        });
    }
}
