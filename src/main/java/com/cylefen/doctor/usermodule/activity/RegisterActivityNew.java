/*
 * Registration screen that collects name, sex, phone, password, inviter phone and SMS code and
 * passes them to LoginViewModel.register. Registration only goes ahead once the agreement toggle
 * is on. Asking for a code calls the view model. When its authCodeSent data reports true, the code
 * button is disabled and a 60-second countdown runs until the button is re-enabled. A
 * registerSuccess emission opens the main screen and closes this one. The screen also opens the
 * two agreement web pages, the login screen, and a dialog that dials a service phone number read
 * from SPUtils.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityRegisterNewBinding;
import com.cylefen.doctor.usermodule.viewmodel.LoginViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.web.BaseAgentWebActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 注册
 */
@Route(path = "/user/register")
public class RegisterActivityNew extends BaseBindingActivity<ActivityRegisterNewBinding, LoginViewModel> {

    /**
     * Runs 60000 ms in 1000 ms ticks. It is started by startCountDown and cancelled in onDestroy.
     */
    public CountDownTimer authCodeTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 1000 before integer division shows the seconds left rounded up: 59995 ms
            // displays "60 s" and 1200 ms displays "2 s".
            mBinding.tvGetAuthCode.setText((millisUntilFinished + 1000) / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Re-enabling the button lets the user ask for another code once the wait is over.
            mBinding.tvGetAuthCode.setEnabled(true);
            mBinding.tvGetAuthCode.setText(R.string.str_re_get_auth_code);
        }
    };
    /**
     * State of the agreement toggle. It starts false, flips on each imConfirm tap, and blocks
     * registration while false.
     */
    public boolean agreed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initView() {
        translucent(true);
        // Light status-bar mode is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_register));
        mBinding.titleLayout.getTitleTextView().setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        ImageView backImageView = mBinding.titleLayout.getmLeftImageView();
        backImageView.setImageResource(R.mipmap.back);
        backImageView.setOnClickListener(this::onBackClicked);

        OtherUtils.setLetterInputFilter(mBinding.etName);
        // Draws the icon for the initial false state before any tap.
        updateConfirmIcon();
        mBinding.imConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreed = !agreed;
                updateConfirmIcon();
            }
        });
        mBinding.cbEye.setOnCheckedChangeListener(this::togglePasswordVisible);

        // If no servicePhoneText is saved, the layout's own text stays.
        String servicePhoneText = SPUtils.getInstance().getString("servicePhoneText");
        if (!TextUtils.isEmpty(servicePhoneText)) {
            mBinding.tvNum.setText(servicePhoneText);
        }
        mBinding.tvNum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The number is read at click time, so a value saved after the screen opened is
                // used. An empty value shows a toast instead of the dialog.
                final String servicePhone = SPUtils.getInstance().getString("servicePhone");
                if (TextUtils.isEmpty(servicePhone)) {
                    MyToastUtil.show(R.string.str_no_service_phone);
                } else {
                    showServicePhoneDialog();
                }
            }
        });
    }

    @Override
    public void initData() {
        // These two observers are the only link from the view model's results to this screen: a
        // sent code starts the countdown and a registration result navigates away.
        mViewModel.getAuthCodeSent().observe(this, this::startCountDown);
        mViewModel.getRegisterSuccess().observe(this, this::onLoginSuccess);
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update the binding after the
        // activity is gone.
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }


    private void startCountDown(Boolean success) {
        // A null or false result leaves the button enabled and starts no countdown.
        if (success == null || !success) {
            return;
        }
        mBinding.tvGetAuthCode.setEnabled(false);
        authCodeTimer.start();
    }

    private void onLoginSuccess(Boolean success) {
        // The Boolean value is not checked, so any emission navigates. Finishing keeps this screen
        // out of the back stack.
        ARouterUtils.navigate("/app/MainActivity");
        finish();
    }

    /**
     * Branches on the clicked view's id.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_register) {
            // Only the phone number is trimmed; the other fields are passed exactly as typed.
            String phoneNumber = mBinding.etPhone.getText().toString().trim();
            String passWord = mBinding.etPassword.getText().toString();
            String etInvitePeoplePhone = mBinding.etInvitePeoplePhone.getText().toString();
            String auth_code = mBinding.etAuthCode.getText().toString();
            String name = mBinding.etName.getText().toString();
            // Sex is 1 when etSex0 is checked and 2 otherwise.
            int sex = mBinding.etSex0.isChecked() ? 1 : 2;

            // The agreement is the only check made here before the request; the fields themselves
            // are not validated.
            if (!agreed) {
                MyToastUtil.show(R.string.str_agree_to_the_agreement);
                return;
            }
            mViewModel.register(name, sex, phoneNumber, passWord, etInvitePeoplePhone, auth_code);
        } else if (view.getId() == R.id.tv_get_auth_code) {
            // Trimmed like the register branch, so the code goes to the number registered.
            String phoneNumber = mBinding.etPhone.getText().toString().trim();
            mViewModel.requestAuthCodeDefault(phoneNumber);
        } else if (view.getId() == R.id.tv_protocol) {
            Intent intent = new Intent(this, BaseAgentWebActivity.class);
            intent.putExtra("url", HttpUrl.privacyPolicyArticleUrl);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_user_protocol) {
            Intent intent = new Intent(this, BaseAgentWebActivity.class);
            intent.putExtra("url", HttpUrl.doctorProtocolArticleUrl);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_to_login) {
            // Finishing means Back from the login screen does not return here.
            startActivity(new Intent(this, LoginActivityNew.class));
            finish();
        }
    }

    public final void updateConfirmIcon() {
        if (agreed) {
            mBinding.imConfirm.setImageResource(com.nornenix.commonlibrary.R.mipmap.check);
        } else {
            mBinding.imConfirm.setImageResource(com.nornenix.commonlibrary.R.mipmap.check_normal);
        }
    }

    /**
     * 显示电话客服弹框
     */
    public final void showServicePhoneDialog() {
        // Read again here so the dialog shows the number currently saved.
        final String servicePhone = SPUtils.getInstance().getString("servicePhone");

        final CommonDialog servicePhoneDialog = CommonDialog.newInstance(
                getString(R.string.str_warm_tips),
                getString(R.string.str_service_phone) + servicePhone);
        servicePhoneDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_call));
        // The confirm button dials and then closes this same dialog instance.
        servicePhoneDialog.setOnSureClickListener(view -> dialPhone(servicePhone, servicePhoneDialog, view));

        if (servicePhoneDialog.isAdded()) {
            servicePhoneDialog.dismiss();
        }
        servicePhoneDialog.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * Hands the number to PhoneUtils.dial, then dismisses the dialog that triggered it.
     */
    public static void dialPhone(String servicePhone, CommonDialog servicePhoneDialog, View view) {
        PhoneUtils.dial(servicePhone);
        servicePhoneDialog.dismiss();
    }

    private void togglePasswordVisible(CompoundButton button, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked) {
            mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mBinding.etPassword.postInvalidate();
        Editable text = mBinding.etPassword.getText();
        // Moves the cursor back to the end of the text after the display method is switched.
        mBinding.etPassword.setSelection(text.length());
    }
}
