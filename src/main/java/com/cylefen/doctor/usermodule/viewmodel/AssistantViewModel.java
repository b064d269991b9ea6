/*
 * Holds the LiveData for a doctor's assistant screens and fills it from network calls. These calls
 * search or page assistants, send an SMS code, save or update an assistant, and load an
 * assistant's prescriptions and a doctor's student roles. Each action method sends one request,
 * and its observer either publishes the result to one LiveData field or reports the failure
 * through finishWithError. Every call except sendCode opens with startLoading and calls
 * stopLoading on success. The UI reads results by observing the fields, either directly or through
 * the getters.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.AssistanBean;
import com.cylefen.doctor.usermodule.bean.PrescriptionListBean;
import com.cylefen.doctor.usermodule.bean.StudentRolesBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.CommonRequest;

/**
 * 名称：医生端助理ViewModel
 */
public class AssistantViewModel extends BaseViewModel {

    /**
     * 保存成功
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    /**
     * 更新成功
     */
    public MutableLiveData<Boolean> updateResult = new MutableLiveData<>();

    public MutableLiveData<AssistanBean> assistant = new MutableLiveData<>();

    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();

    public MutableLiveData<PrescriptionListBean> prescriptions = new MutableLiveData<>();

    public MutableLiveData<StudentRolesBean> studentRoles = new MutableLiveData<>();

    public void searchAssistant(int page, String name, boolean isSearch) {
        startLoading();
        UserRequest.getUserInstance().getStudentList(page, name).subscribe(new BaseObserver<AssistanBean>() {
            @Override
            public void onSuccess(AssistanBean obj) {
                stopLoading();
                // The isSearch flag is copied onto the response bean, so whoever observes
                // assistant learns, along with the page data, whether the call was a search. For
                // example, searchAssistant(1, "abc", true) delivers a bean with isSearch set to
                // true.
                obj.isSearch = isSearch;
                assistant.setValue(obj);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public MutableLiveData<AssistanBean> getAssistant() {
        return assistant;
    }

    public MutableLiveData<Boolean> getCodeSent() {
        return codeSent;
    }

    public void sendCode(String mobile) {
        // The number is checked locally first. An invalid one shows a toast and returns before any
        // request is sent, and codeSent is left untouched.
        if (!RegexUtils.isMobileSimple(mobile)) {
            MyToastUtil.showRes(R.string.str_phone_number_error);
            return;
        }
        //获取验证码
        CommonRequest.getCommonInstance().sendSmsCode(mobile, 999).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }

            @Override
            public void onSuccess(Object o) {
                codeSent.setValue(true);
                MyToastUtil.showRes(R.string.str_verification_code_sent);
            }
        });
    }

    public void addAssistant(int id, int role, String name, String mobile) {
        startLoading();
        // id, role, name and mobile go through saveStudent. Success only sets saveResult to true
        // and keeps nothing from the response.
        UserRequest.getUserInstance().saveStudent(id, role, name, mobile).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) {
                stopLoading();
                saveResult.setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public void loadPrescriptions(int id) {
        startLoading();
        UserRequest.getUserInstance().getStudentPrescriptionList(id).subscribe(new BaseObserver<PrescriptionListBean>() {
            @Override
            public void onSuccess(PrescriptionListBean obj) {
                stopLoading();
                prescriptions.setValue(obj);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public void updateAssistantInfo(String name, String mobile, String userCenterId, String roleId) {
        startLoading();
        // The update is sent through addStudent with string ids. Success is reported on
        // updateResult, which is kept apart from saveResult, so observers of one do not fire for
        // the other.
        UserRequest.getUserInstance().addStudent(name, mobile, userCenterId, roleId).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) {
                stopLoading();
                updateResult.setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public MutableLiveData<PrescriptionListBean> getPrescriptions() {
        return prescriptions;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public void loadStudentRoles(int doctorId) {
        startLoading();
        UserRequest.getUserInstance().getDoctorStudentRoles(doctorId).subscribe(new BaseObserver<StudentRolesBean>() {
            @Override
            public void onSuccess(StudentRolesBean obj) {
                stopLoading();
                studentRoles.setValue(obj);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
            }
        });
    }

    public MutableLiveData<StudentRolesBean> getStudentRoles() {
        return studentRoles;
    }

    public MutableLiveData<Boolean> getUpdateResult() {
        return updateResult;
    }
}
