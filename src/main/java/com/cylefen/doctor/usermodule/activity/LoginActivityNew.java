/*
 * Login screen for the doctor app. The phone field, a password or SMS-code mode switched through
 * the binding's isPasswordLogin flag, and the agreement tick all feed onClick, which calls
 * LoginViewModel's password or code login only when agreed is true. initData requests the system
 * config and observes the code-sent and config LiveData, while initView observes the login result,
 * which opens the main screen and closes this one. A sent code disables the code button and starts
 * countDownTimer, which onDestroy cancels. Six taps on the logo, then a matching debug password,
 * open a server picker that stores the chosen index and then offers to exit the process.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.UserActivityLoginBinding;
import com.cylefen.doctor.usermodule.viewmodel.LoginViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.ChannelUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;
import com.nornenix.commonlibrary.web.BaseAgentWebActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

/**
 * 新版登录页。
 * <p>
 * 职责：
 * 1. 展示手机号、密码/验证码登录、微信登录、协议勾选等 UI。
 * 2. 响应输入框联动、协议跳转、登录方式切换、服务器切换等交互。
 * 3. 驱动 {@link LoginViewModel} 完成登录请求，并根据回传结果跳转页面。
 */
@Route(path = "/user/LoginActivity")
public class LoginActivityNew extends BaseBindingActivity<UserActivityLoginBinding, LoginViewModel> {

    /**
     * Logo 连击计数器，用于触发“服务器调试”入口（实现逻辑见 {@link #initView()}）。
     */
    public int logoClickCount = 0;

    /**
     * 是否已勾选同意协议。
     */
    public boolean agreed = false;

    /**
     * 微信授权回调。授权成功后打印返回的用户资料。
     */
    public UMAuthListener weixinAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.logInfoByTag(TAG, "微信授权开始了");
        }

        // Only logs what the platform returns; nothing here signs the user in or calls the view
        // model.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            LogUtil.logInfoByTag(TAG, "微信授权成功了");
            // A null or empty map falls to the else branch and logs a single no-data line.
            if (map != null && map.size() != 0) {
                for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                    String key = stringStringEntry.getKey();
                    // Prefixing with "" turns a null value into the text "null", so the logger
                    // never receives null.
                    String value = "" + stringStringEntry.getValue();
                    LogUtil.logInfoByTag("微信资料key", key);
                    LogUtil.logInfoByTag("微信资料value", value);
                }

            } else {
                LogUtil.logInfoByTag("微信资料参数:", "没有资料");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtil.logInfoByTag(TAG, "微信授权失败了:" + t.getMessage());
            MyToastUtil.showMessage(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.logInfoByTag(TAG, "微信取消了:");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_login;
    }

    /**
     * 登录成功后跳转至主页并关闭当前页面。
     */
    private void onLoginSuccess(Boolean success) {
        // A false result leaves the user on this screen. Only true opens the main route and
        // finishes, so Back does not return to login.
        if (!success) {
            return;
        }
        ARouter.getInstance().build("/app/MainActivity").navigation();
        finish();
    }

    @Override
    public String getLoadingText() {
        return getString(R.string.str_logging);
    }

    @Override
    public void initData() {
        // The response arrives through getSystemConfig, observed below, which passes it to
        // applyServiceInfo.
        mViewModel.fetchSystemConfig();
        // 发送验证码成功时，开启倒计时提示用户。
        mViewModel.getAuthCodeSent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean sent) {
                // The null check guards the unboxing; false or null leaves the button enabled and
                // the timer idle.
                if (sent != null && sent) {
                    mBinding.tvGetAuthCode.setEnabled(false);
                    countDownTimer.start();
                }
            }
        });
        // 公共配置：解析服务电话与文案。
        mViewModel.getSystemConfig().observe(this, this::applyServiceInfo);
    }

    @Override
    public void initView() {
        translucent(true);
        // Android 6.0 及以上调整状态栏样式
        if (Build.VERSION.SDK_INT >= 23) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        // 登录成功后的处理
        mViewModel.getLoginSuccess().observe(this, this::onLoginSuccess);

        mBinding.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 输入11位数字就自动跳到下一个
                if (s.toString().length() == 11) {
                    // Only a length of exactly 11 moves focus, so typing a twelfth digit or
                    // editing a longer number leaves focus where it is.
                    mBinding.etPhone.clearFocus();
                    mBinding.etPassword.requestFocus();
                }
            }
        });

        // 密码显示隐藏
        mBinding.cbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the characters as typed;
                    // PasswordTransformationMethod masks them.
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mBinding.etPassword.postInvalidate();
                // 切换后将EditText光标置于末尾
                CharSequence charSequence = mBinding.etPassword.getText();
                mBinding.etPassword.setSelection(charSequence.length());
            }
        });

        // 初始化UI状态
        mBinding.tvPasswordLogin.setSelected(true);
        // These three calls match the rl_password_login branch of onClick, so the screen starts in
        // password mode with that tab selected.
        mBinding.tvSmsLogin.setSelected(false);
        mBinding.setIsPasswordLogin(true);

        // 点击号码直接拨打电话，未拿到配置时提示用户。
        mBinding.tvNum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Reads the number that applyServiceInfo saved into SPUtils rather than a field,
                // so a number stored by an earlier config response can be used before this
                // screen's own request returns. An empty or missing value shows a tip instead of
                // the dialog.
                String phone = SPUtils.getInstance().getString("servicePhone");
                if (!TextUtils.isEmpty(phone)) {
                    showCallDialog(phone);
                } else {
                    MyToastUtil.showTips(R.string.str_no_service_phone);
                }
            }
        });

        // 点击6次 Logo 进入调试入口。
        mBinding.imLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: taps one to five only count; the sixth resets the count to 0 and opens
                // the password dialog, so the seventh starts a new run of six. Nothing resets the
                // count over time, so taps spread across any period still add up.
                logoClickCount++;
                if (logoClickCount == 6) {
                    logoClickCount = 0;
                    showEditDialog(getString(R.string.str_warm_tips), "", getString(R.string.str_input_debug_pas));
                }
            }
        });

        // 微信登录按钮。
        mBinding.imWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authWeixin();
            }
        });

        // 协议勾选：默认未同意，点击切换并刷新状态。
        mBinding.imConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agreed starts false and flips on each tap. updateAgreeIcon must follow so the
                // icon matches the flag that onClick checks before a login or code request.
                agreed = !agreed;
                updateAgreeIcon();
            }
        });

        // 协议跳转。
        mBinding.tvProtocol.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the privacy policy page in BaseAgentWebActivity, passing the address under
                // the "url" extra.
                android.content.Intent intent = new android.content.Intent(LoginActivityNew.this, BaseAgentWebActivity.class);
                intent.putExtra("url", HttpUrl.privacyPolicyArticleUrl);
                startActivity(intent);
            }
        });

        mBinding.tvUserProtocol.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                android.content.Intent intent = new android.content.Intent(LoginActivityNew.this, BaseAgentWebActivity.class);
                intent.putExtra("url", HttpUrl.doctorProtocolArticleUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * 根据服务器配置刷新客服电话与文案。
     */
    private void applyServiceInfo(JSONObject serviceInfo) {
        // A key missing from the fastjson object yields null, which is then passed on to SPUtils
        // and setText as is.
        String phone = serviceInfo.getString("hadoctor.customer_service.phone");
        String text = serviceInfo.getString("hadoctor.customer_service.phone_text");
        // Persisting the phone lets the tvNum click handler read it later without holding the
        // config object.
        SPUtils.getInstance().put("servicePhone", phone);
        SPUtils.getInstance().put("servicePhoneText", text);
        mBinding.tvNum.setText(text);
    }

    /**
     * 触发微信授权流程。
     */
    public final void authWeixin() {
        // Asks the Umeng SDK for the WeChat user profile; the results come back through
        // weixinAuthListener.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, weixinAuthListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The WeChat authorization result returns through this callback and is forwarded to
        // UMShareAPI, so it can deliver weixinAuthListener's callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        // 友盟SDK统一处理授权回调。
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick and onFinish do not write to the binding after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Single click entry for the screen's views, dispatched by view id. Logging in and requesting
     * a code are both gated on agreed.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.tv_login) {
            // 登录按钮，校验是否已同意协议。
            if (!agreed) {
                MyToastUtil.showTips(R.string.str_agree_to_the_agreement);
                return;
            }

            // isPasswordLogin on the binding decides which fields are read: phone and password, or
            // phone and etAuthCode. The values go to the view model without checks here.
            if (mBinding.getIsPasswordLogin()) {
                // 密码登录
                String phone = mBinding.etPhone.getText().toString();
                String password = mBinding.etPassword.getText().toString();
                mViewModel.loginByPassword(phone, password);
            } else {
                // 验证码登录
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etAuthCode.getText().toString();
                mViewModel.loginByCode(phone, code);
            }
        } else if (v.getId() == R.id.tv_forget_password) {
            ARouterUtils.navigate("/user/ForgetPasswordActivityNew");
        } else if (v.getId() == R.id.ll_register) {
            ARouterUtils.navigate("/user/register");
        } else if (v.getId() == R.id.tv_protocol) {
            android.content.Intent intent = new android.content.Intent(this, BaseAgentWebActivity.class);
            intent.putExtra("url", HttpUrl.privacyPolicyArticleUrl);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_user_protocol) {
            android.content.Intent intent = new android.content.Intent(this, BaseAgentWebActivity.class);
            intent.putExtra("url", HttpUrl.doctorProtocolArticleUrl);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_password_login) {
            // 切换到密码登录
            mBinding.tvPasswordLogin.setSelected(true);
            mBinding.tvSmsLogin.setSelected(false);
            mBinding.setIsPasswordLogin(true);
        } else if (v.getId() == R.id.rl_sms_login) {
            // 切换到验证码登录
            mBinding.tvPasswordLogin.setSelected(false);
            mBinding.tvSmsLogin.setSelected(true);
            mBinding.setIsPasswordLogin(false);
        } else if (v.getId() == R.id.tv_get_auth_code) {
            // 获取验证码，依旧需要勾选协议。
            if (!agreed) {
                MyToastUtil.showTips(R.string.str_agree_to_the_agreement);
                return;
            }
            // Only the phone is sent. The countdown starts later, when getAuthCodeSent reports
            // true, not on this click.
            String phone = mBinding.etPhone.getText().toString();
            mViewModel.requestAuthCode(phone);
        }
    }

    /**
     * 验证码发送后启动 60s 倒计时，提示用户可重新获取。
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 1000 before integer division rounds the remaining time up to whole seconds: a
            // first tick with 59998 ms left shows "60 s", and 999 ms left shows "1 s" rather than
            // 0.
            mBinding.tvGetAuthCode.setText((millisUntilFinished + 1000) / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that the getAuthCodeSent observer disabled, and replaces the
            // seconds label with the retry text.
            mBinding.tvGetAuthCode.setEnabled(true);
            mBinding.tvGetAuthCode.setText(R.string.str_re_get_auth_code);
        }
    };

    /**
     * Left empty, so a network-refresh request does nothing on this screen.
     */
    @Override
    public void onNetRefresh() {

    }

    /**
     * 根据同意状态切换勾选图标。
     */
    public final void updateAgreeIcon() {
        if (agreed) {
            mBinding.imConfirm.setImageResource(com.nornenix.commonlibrary.R.mipmap.check);
        } else {
            mBinding.imConfirm.setImageResource(com.nornenix.commonlibrary.R.mipmap.check_normal);
        }
    }

    /**
     * 弹出服务器切换列表。
     */
    public final void showServerSelectDialog() {
        // The list order is the position passed to ChannelUtils.setServerIndex in onServerSelected
        // and read back by getServerIndex for the preselection. Reordering these entries changes
        // which label a stored index appears under.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("正式服务器");
        arrayList.add("预发布服务器");
        arrayList.add("测试服务器");
        final CommonListDialog commonListDialog = CommonListDialog.newInstance("请选择服务器", arrayList);

        // Logs the stored index and base URL before any change, for comparison with the values
        // logged in onServerSelected.
        LogUtil.logInfoByTag(TAG, "isDebug前=" + ChannelUtils.getServerIndex());
        LogUtil.logInfoByTag(TAG, "isDebug前=" + HttpUrlB.getBaseUrl());
        commonListDialog.setOnSureClickListener(position -> onServerSelected(commonListDialog, position));
        if (commonListDialog.isAdded()) {
            commonListDialog.dismiss();
        } else {
            commonListDialog.show(getSupportFragmentManager(), "commonsDialog");
        }
        //提供初始选中项
        mBinding.imLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                commonListDialog.setSelectedPosition(ChannelUtils.getServerIndex());
            }
        }, 300);
    }

    /**
     * 根据用户选择切换服务器环境。
     */
    private void onServerSelected(CommonListDialog dialog, int position) {
        LogUtil.logInfoByTag(TAG, "position=" + position);
        dialog.dismiss();
        // The new index is stored at once. showReopenDialog then asks the user to reopen the app,
        // and its confirm button ends the process.
        ChannelUtils.setServerIndex(position);
        LogUtil.logInfoByTag(TAG, "isDebug后=" + ChannelUtils.getServerIndex());
        LogUtil.logInfoByTag(TAG, "isDebug后=" + HttpUrlB.getBaseUrl());
        showReopenDialog();
    }

    /**
     * 调试密码输入框，正确时进入服务器选择流程。
     */
    public final void showEditDialog(String title, String message, String inputHint) {
        // The typed text is read back from the builder's edit text in checkDebugPassword when
        // confirm is pressed; cancel only dismisses the dialog.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(title)
                .setPlaceholder(inputHint)
                .setDefaultText(message)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(getString(R.string.str_cancel), (dialog, index) -> dismissDialog(dialog, index))
                .addAction(getString(R.string.str_confirm), (dialog, index) -> checkDebugPassword(builder, dialog, index))
                .create()
                .show();
    }

    /**
     * 隐藏弹窗。
     */
    public static void dismissDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    /**
     * 校验调试密码，成功后弹出服务器列表，失败则提示。
     */
    private void checkDebugPassword(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        CharSequence text = builder.getEditText().getText();
        // Empty input keeps the dialog open and shows a prompt. Any other input closes it: an
        // exact match with the fixed debug string opens the server list, and anything else shows
        // an error toast.
        if (!TextUtils.isEmpty(text)) {
            if ("<debug-password>".equals(text.toString())) {
                showServerSelectDialog();
            } else {
                MyToastUtil.showToast(R.string.str_input_debug_pas_tips);
            }
            dialog.dismiss();
        } else {
            MyToastUtil.showToast(R.string.str_input_debug_pas);
        }
    }

    /**
     * 展示拨打客服电话的确认弹窗。
     */
    public final void showCallDialog(String phoneNumber) {
        // The message is the service-phone label followed by the number itself.
        final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_service_phone) + phoneNumber);
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_call));
        // Confirming passes the number to PhoneUtils.dial and then closes the dialog.
        dialog.setOnSureClickListener(view -> dialPhone(phoneNumber, dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * 用户确认后直接拨号并关闭弹窗。
     */
    public static void dialPhone(String phoneNumber, CommonDialog dialog, View view) {
        PhoneUtils.dial(phoneNumber);
        dialog.dismiss();
    }

    /**
     * 提示用户重启应用以应用新的环境配置。
     */
    public final void showReopenDialog() {
        final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_please_re_open_app));
        dialog.setButtonTexts("", getString(R.string.str_confirm));
        // Confirm is wired to exitApp, so accepting this prompt ends the process.
        dialog.setOnSureClickListener(view -> exitApp(dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * 关闭弹窗并退出应用。
     */
    public static void exitApp(CommonDialog dialog, View view) {
        // Dismisses the dialog first, then ends the whole process with status 0 rather than only
        // finishing this activity, so the app has to be opened again.
        dialog.dismiss();
        // 退出应用
        System.exit(0);
    }
}
