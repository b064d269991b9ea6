/*
 * Requests an SMS verification code for a phone number and reports the outcome to the screen. On
 * success it publishes true on codeSent and shows the code-sent toast; on failure it calls the
 * base class's finishWithError and toasts the server's message.
 */
package com.nornenix.commonlibrary.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.network.CommonRequest;

/**
 * 类名：AuthCodeViewModel
 * 功能：发送验证码ViewModel
 */

public class AuthCodeViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> codeSent;

    public AuthCodeViewModel() {
        loadingState = new MutableLiveData<>();
        codeSent = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getCodeSent() {
        return codeSent;
    }

    /**
     * thenCanDo is passed unchanged to sendSmsCode. codeSent only ever receives true, so observers
     * learn of a failure only through the error path.
     */
    public void sendAuthCode(String phoneNumber, int thenCanDo) {
        CommonRequest.getCommonInstance().sendSmsCode(phoneNumber, thenCanDo).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {
                codeSent.setValue(Boolean.TRUE);
                MyToastUtil.showResToast(R.string.str_verification_code_sent);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

}
