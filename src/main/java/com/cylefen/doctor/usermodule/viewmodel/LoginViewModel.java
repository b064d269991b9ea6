/*
 * Backs the login, registration, password-reset, SMS-code and phone-verification screens. Most
 * actions first check their input locally, showing a toast and stopping at the first failed rule.
 * They then call UserRequest or CommonRequest and subscribe a BaseObserver. On success the
 * observer calls stopLoading and pushes true, or the config object, into a dedicated
 * MutableLiveData that the screen observes. On failure it calls finishWithError and toasts the
 * server message. Login and register keep the returned token in SPUtils under "token", prefixed
 * with "Bearer ", and remove that key when the request fails.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.TokenBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.CommonRequest;

/**
 * 登录页面的ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Only ever set to true, by loginByCode and loginByPassword after the token is stored, so
     * observers receive success events only.
     */
    public MutableLiveData<Boolean> loginSuccess;
    /**
     * Shared by sendAuthCode and requestAuthCode, so an observer cannot tell which of the two SMS
     * requests produced the event.
     */
    public MutableLiveData<Boolean> authCodeSent;
    public MutableLiveData<Boolean> registerSuccess;
    public MutableLiveData<Boolean> resetSuccess;
    /**
     * Holds the "configs" sub-object of the config response, not the whole response.
     */
    public MutableLiveData<JSONObject> systemConfig;
    public MutableLiveData<Boolean> changeSuccess;
    public MutableLiveData<Boolean> verifySuccess;

    /**
     * loadingState comes from BaseViewModel and is created here together with every result
     * LiveData, so no field is null when a request callback calls setValue on it.
     */
    public LoginViewModel() {
        loadingState = new MutableLiveData<>();
        loginSuccess = new MutableLiveData<>();
        authCodeSent = new MutableLiveData<>();
        registerSuccess = new MutableLiveData<>();
        resetSuccess = new MutableLiveData<>();
        systemConfig = new MutableLiveData<>();
        changeSuccess = new MutableLiveData<>();
        verifySuccess = new MutableLiveData<>();
    }

    /**
     * Checks phone format, then a password of at least 6 characters, then a non-empty code, and
     * returns false at the first rule that fails after showing its message. For example, a valid
     * phone with password "12345" stops at the length rule, and the code is never checked.
     * password must be non-null because length() is called on it directly.
     */
    public final boolean validateResetForm(String phone, String password, String authCode) {
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResMessage(R.string.str_phone_number_error);
            return false;
        }
        if (password.length() < 6) {
            MyToastUtil.showResMessage(R.string.str_input_6_pas);
            return false;
        }
        if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showResMessage(R.string.str_verification_code_empty);
            return false;
        }
        return true;
    }

    /**
     * Requires only a non-empty password, unlike the 6-character rule of the reset and register
     * forms, so "1" passes here. Messages go through showResToast instead of showResMessage.
     */
    public final boolean validatePasswordLogin(String phone, String password) {
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResToast(R.string.str_phone_number_error);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            MyToastUtil.showResToast(R.string.str_pas_empty_tips);
            return false;
        }
        return true;
    }

    /**
     * Checks phone format, then that the code is non-empty, stopping at the first failure.
     */
    public final boolean validateCodeLogin(String phone, String authCode) {
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResMessage(R.string.str_phone_number_error);
            return false;
        }
        if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showResMessage(R.string.str_verification_code_empty);
            return false;
        }
        return true;
    }

    /**
     * Checks run in the order name, phone, password length, code. The first one that fails decides
     * the message shown.
     */
    public final boolean validateRegisterForm(String name, String phone, String password, String inviteCode, String authCode) {
        if (TextUtils.isEmpty(name)) {
            MyToastUtil.showResMessage(R.string.str_input_real_name);
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResMessage(R.string.str_phone_number_error);
            return false;
        }
        if (password.length() < 6) {
            MyToastUtil.showResMessage(R.string.str_input_6_pas);
            return false;
        }
        if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showResMessage(R.string.str_verification_code_empty);
            return false;
        }
        return true;
    }

    /**
     * Checks only that the code is non-empty; the phone goes to checkDoctorMobile without the
     * format check used elsewhere.
     */
    public void verifyCode(String phone,String code) {
        if(TextUtils.isEmpty(code)){
            MyToastUtil.showTextMessage("验证码不能为空");
            return;
        }
        startLoading();
        CommonRequest.getCommonInstance().checkDoctorMobile(phone,code).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                stopLoading();
                verifySuccess.setValue(true);
            }


            @Override
            public void onFail(int code, String message) {
                // Failure ends loading through finishWithError instead of stopLoading and leaves
                // verifySuccess unchanged, so observers see nothing on error.
                finishWithError(code, message);
                MyToastUtil.showTextToast(message);
            }
        });
    }
    /**
     * Nothing is sent unless validateResetForm passes. On success it shows the modified message
     * and then sets resetSuccess.
     */
    public void resetPassword(String phone, String password, String authCode) {
        if (validateResetForm(phone, password, authCode)) {
            startLoading();
            UserRequest.getUserInstance().forgotPassword(phone, password, authCode).subscribe(new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object data) {
                    stopLoading();
                    MyToastUtil.showResMessage(R.string.str_modify_succeed);
                    resetSuccess.setValue(true);
                }

                @Override
                public void onFail(int code, String message) {
                    finishWithError(code, message);
                    MyToastUtil.showTextToast(message);
                }
            });
        }
    }
    //发送验证码
    public void sendAuthCode(String phone, int type) {
        // type is passed unchanged to sendSmsCode; only the phone format is checked first. Success
        // sets the authCodeSent flag it shares with requestAuthCode.
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResToast(R.string.str_phone_number_error);
            return;
        }
        startLoading();
        CommonRequest.getCommonInstance().sendSmsCode(phone, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                stopLoading();
                MyToastUtil.showResToast(R.string.str_get_auth_code_succeed);
                authCodeSent.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showTextToast(message);
            }
        });
    }

    /**
     * Same flow as sendAuthCode, but it goes through UserRequest.sendLoginSms, which takes no type
     * argument.
     */
    public void requestAuthCode(String phone) {
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResToast(R.string.str_phone_number_error);
            return;
        }
        startLoading();
        UserRequest.getUserInstance().sendLoginSms(phone).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                stopLoading();
                MyToastUtil.showResToast(R.string.str_get_auth_code_succeed);
                authCodeSent.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showTextToast(message);
            }

        });
    }

    /**
     * These getters return the same mutable instances as the public fields, so callers can also
     * set values through them.
     */
    public MutableLiveData<Boolean> getAuthCodeSent() {
        return authCodeSent;
    }

    public MutableLiveData<Boolean> getVerifySuccess() {
        return verifySuccess;
    }

    public MutableLiveData<Boolean> getResetSuccess() {
        return resetSuccess;
    }

    public MutableLiveData<Boolean> getChangeSuccess() {
        return changeSuccess;
    }

    /**
     * Delegates to sendAuthCode with type 999, so it shares that method's phone check and its
     * authCodeSent result.
     */
    public void requestAuthCodeDefault(String phone) {
        sendAuthCode(phone, 999);
    }

    public MutableLiveData<Boolean> getRegisterSuccess() {
        return registerSuccess;
    }

    /**
     * Unlike the other getters, this one is typed as LiveData, so callers using it cannot set the
     * value without a cast.
     */
    public LiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    /**
     * Runs with no input check. On success it logs the full response and publishes
     * data.getJSONObject("configs"), which fastjson returns as null when the key is absent.
     */
    public void fetchSystemConfig() {
        CommonRequest.getCommonInstance().getSystemConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.logLongError("getSystemConfig=", data.toJSONString());
                stopLoading();
                systemConfig.setValue(data.getJSONObject("configs"));
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showTextToast(message);
            }
        });
    }

    public MutableLiveData<JSONObject> getSystemConfig() {
        return systemConfig;
    }

    /**
     * Does the same checks as validateCodeLogin inline, but uses toasts and a literal message for
     * an empty code.
     */
    public void loginByCode(String phone, String code) {
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showResToast(R.string.str_phone_number_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MyToastUtil.showTextToast("请输入验证码");
            return;
        }
        startLoading();
        UserRequest.getUserInstance().smsLogin(phone, code).subscribe(new BaseObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean data) {
                stopLoading();
                // The stored value is ready to use as an Authorization header; for example, token
                // "abc" is stored as "Bearer abc". It is written before loginSuccess.setValue, so
                // an observer reacting to that event can already read it.
                SPUtils.getInstance().put("token", "Bearer " + data.getToken());
                loginSuccess.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                // Removing the key on failure also discards any token left from an earlier
                // session.
                SPUtils.getInstance().remove("token");
                MyToastUtil.showTextToast(message);
            }
        });
    }

    /**
     * Validates with validatePasswordLogin, then follows the same token storing and clearing as
     * loginByCode.
     */
    public void loginByPassword(String phone, String password) {
        if (validatePasswordLogin(phone, password)) {
            startLoading();
            UserRequest.getUserInstance().login(phone, password).subscribe(new BaseObserver<TokenBean>() {
                @Override
                public void onSuccess(TokenBean data) {
                    stopLoading();
                    SPUtils.getInstance().put("token", "Bearer " + data.getToken());
                    loginSuccess.setValue(true);
                }

                @Override
                public void onFail(int code, String message) {
                    finishWithError(code, message);
                    SPUtils.getInstance().remove("token");
                    MyToastUtil.showTextToast(message);
                }
            });
        }
    }

    /**
     * type and inviteCode are not checked locally and are passed straight to the register request.
     */
    public void register(String name, int type,String phone, String password, String inviteCode, String authCode) {
        if (validateRegisterForm(name, phone, password, inviteCode, authCode)) {
            startLoading();
            UserRequest.getUserInstance().register(name,type, phone, password, inviteCode, authCode).subscribe(new BaseObserver<TokenBean>() {
                @Override
                public void onSuccess(TokenBean data) {
                    stopLoading();
                    MyToastUtil.showResMessage(R.string.str_register_succeed);
                    // The token is saved before registerSuccess fires, so a screen that moves on
                    // right after registration already has it stored.
                    SPUtils.getInstance().put("token", "Bearer " + data.getToken());
                    registerSuccess.setValue(true);
                }

                @Override
                public void onFail(int code, String message) {
                    finishWithError(code, message);
                    MyToastUtil.showTextToast(message);
                    SPUtils.getInstance().remove("token");
                }
            });
        }
    }

    /**
     * Runs validateCodeLogin on newPassword and authCode, so newPassword must pass the
     * mobile-number format check and the code must be non-empty. Only then is saveDoctorMobile
     * called with all three arguments, and changeSuccess is set on success.
     */
    public void changePassword(String oldPassword, String newPassword, String authCode) {
        if (validateCodeLogin(newPassword, authCode)) {
            startLoading();
            UserRequest.getUserInstance().saveDoctorMobile(oldPassword, newPassword, authCode).subscribe(new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object data) {
                    stopLoading();
                    MyToastUtil.showResMessage(R.string.str_modify_succeed);
                    changeSuccess.setValue(true);
                }

                @Override
                public void onFail(int code, String message) {
                    finishWithError(code, message);
                    MyToastUtil.showTextToast(message);
                }

            });
        }
    }
}
