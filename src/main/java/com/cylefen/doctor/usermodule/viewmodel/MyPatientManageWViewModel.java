/*
 * Loads the patients in the no-subscribe list and deletes patients from it. Both results go out
 * through patientManage. A successful delete reloads the list and broadcasts a RefreshContactEvent
 * over EventBus so other screens can refresh their contacts.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.MyPatientManageWBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.event.RefreshContactEvent;

import org.greenrobot.eventbus.EventBus;

public class MyPatientManageWViewModel extends BaseViewModel {


    public MyPatientManageWViewModel() {
        // 加载状态
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<MyPatientManageWBean> getPatientManage() {
        return patientManage;
    }

    public MutableLiveData<MyPatientManageWBean> patientManage = new MutableLiveData<>();

    public void loadPatientManage() {
        startLoading();
        UserRequest.getUserInstance().getNoSubscribePatients().subscribe(new BaseObserver<MyPatientManageWBean>() {

            @Override
            public void onSuccess(MyPatientManageWBean data) {
                stopLoading();
                patientManage.setValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
                // On failure, observers receive null instead of keeping the last list.
                patientManage.setValue(null);
            }
        });
    }

    /**
     * patientIdList is sent as a single string; its format is fixed by deleteSubscribePatients.
     */
    public void deletePatient(String patientIdList) {

        UserRequest.getUserInstance().deleteSubscribePatients(patientIdList).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                stopLoading();
                // Reloading after the delete keeps patientManage in step with the server. The
                // event then tells other subscribers that contacts changed.
                loadPatientManage();
                EventBus.getDefault().post(new RefreshContactEvent());
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                // A failed delete also reloads the list, and patientManage is set to null right
                // after that reload is started.
                loadPatientManage();
                MyToastUtil.showToast(msg);
                patientManage.setValue(null);
            }
        });
    }
}
