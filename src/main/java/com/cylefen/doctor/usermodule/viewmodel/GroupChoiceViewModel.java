/*
 * Moves a patient into a group through UserRequest. On success it posts true to successLiveData
 * and broadcasts a RefreshContactEvent on the default EventBus, so any subscribed screen can
 * reload its contacts. It also exposes groupsLiveData through a getter.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.event.RefreshContactEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupChoiceViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public MutableLiveData<List<GroupBean>> groupsLiveData = new MutableLiveData<>();

    /**
     * memberId and groupId pass unchanged to the edit request. The event is posted only after
     * success, so a failure triggers no refresh on other screens.
     */
    public void updateGroupMember(int memberId, String groupId) {
        startLoading();
        UserRequest.getUserInstance().editMyGroupPatient(memberId, groupId)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        stopLoading();
                        successLiveData.postValue(true);
                        EventBus.getDefault().post(new RefreshContactEvent());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showMessage(msg);
                    }
                });
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<List<GroupBean>> getGroupsLiveData() {
        return groupsLiveData;
    }
}
