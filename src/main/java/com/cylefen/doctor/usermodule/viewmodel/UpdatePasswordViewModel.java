/*
 * Checks a new-password pair locally and, if it passes, sends the old and new password to
 * UserRequest.resetPassword, showing a toast for every outcome. Success is published on
 * passwordChanged as true. Failure goes only through finishWithError and a toast, so
 * passwordChanged never receives false.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

/**
 * 修改密码页面的 ViewModel。
 */
public class UpdatePasswordViewModel extends BaseViewModel {

    /**
     * 密码修改成功事件。
     */
    public MutableLiveData<Boolean> passwordChanged = new MutableLiveData<>();

    public UpdatePasswordViewModel() {
        // Gives the inherited loadingState a fresh LiveData when the ViewModel is created, before
        // changePassword can start any request.
        loadingState = new MutableLiveData<>();
    }

    /**
     * 校验新密码规则：长度 >= 6 且 两次输入一致。
     *
     * @param newPassword1 原始新密码输入
     * @param newPassword2 确认新密码输入
     * @return true 表示校验通过，false 表示失败（已通过 Toast 提示用户）
     */
    public final boolean checkNewPassword(String newPassword1, String newPassword2) {
        // Both inputs must be non-null. Length is checked first: "12345"/"12345" fails on length,
        // while "123456"/"123457" passes that and then fails the equality check. Only the first
        // failing rule is toasted.
        if (newPassword1.length() < 6 || newPassword2.length() < 6) {
            MyToastUtil.showMessageRes(R.string.str_input_6_pas);
            return false;
        }
        if (!newPassword1.equals(newPassword2)) {
            MyToastUtil.showMessageRes(R.string.str_new_pas_different_tips);
            return false;
        }
        return true;
    }

    /**
     * 修改密码：先校验新密码规则，通过后调用修改密码接口。
     *
     * @param oldPassword  原始密码
     * @param newPassword  新密码
     * @param newPassword2 确认新密码
     */
    public void changePassword(String oldPassword, String newPassword, String newPassword2) {
        // A failed check returns before startLoading, so no loading state is raised and no request
        // is sent. The old password is not checked locally, and newPassword2 is only used for this
        // check.
        if (!checkNewPassword(newPassword, newPassword2)) {
            return;
        }
        startLoading();
        UserRequest.getUserInstance().resetPassword(oldPassword, newPassword)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        stopLoading();
                        MyToastUtil.showMessageRes(R.string.str_modify_succeed);
                        // setValue delivers true synchronously to active observers; the success
                        // toast is shown first.
                        passwordChanged.setValue(true);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        finishWithError(errorCode, msg);
                        MyToastUtil.showMessage(msg);
                    }
                });
    }

    public MutableLiveData<Boolean> getPasswordChanged() {
        return passwordChanged;
    }
}
