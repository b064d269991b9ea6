/*
 * Shows a verification-code dialog for the logged-in doctor's bound phone. The number comes from
 * DoctorInfoManager and is shown masked. Tapping the get-code view asks AuthCodeViewModel to send
 * a code for that number and dialogType. Each value the view model's codeSent emits starts a
 * 60-second countdown that disables the get-code view. The confirm view hands the trimmed,
 * non-empty code to onSureClickListener, and the arguments from newInstance fill dialogType,
 * barTitle and infoText in onCreate.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogAuthCodeBinding;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.viewmodel.AuthCodeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 验证码弹框
 */
public class AuthCodeDialog extends BaseBindingDialogFragment<DialogAuthCodeBinding, AuthCodeViewModel> {

    public int dialogType;
    public String infoText,barTitle;

    /**
     * Only the int under "type" is stored, so onCreate leaves barTitle and infoText null. That
     * hides the bar title and keeps the layout's own title text.
     */
    public static AuthCodeDialog newInstance(int type){
        AuthCodeDialog dialog = new AuthCodeDialog();
        final Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        dialog.setArguments(bundle);
        return dialog;
    }
    public static AuthCodeDialog newInstance(int type,String bTitle){
        AuthCodeDialog dialog = new AuthCodeDialog();
        final Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("bTitle",bTitle);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static AuthCodeDialog newInstance(int type,String bTitle,String info){
        AuthCodeDialog dialog = new AuthCodeDialog();
        final Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("bTitle",bTitle);
        bundle.putString("info",info);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" argument becomes 0, which is passed unchanged to sendAuthCode.
            dialogType = bundle.getInt("type",0);
            barTitle = bundle.getString("bTitle");
            infoText = bundle.getString("info");
        }
    }

    public String mobile;
    public CountDownTimer countDownTimer;
    public onSureClickListener sureClickListener;

    public interface onSureClickListener {
        void onSure(String authCode);
    }

    /**
     * Returns null, empty or strings of up to 7 characters unchanged. Longer ones keep the first 3
     * and last 4 characters around four asterisks, so "12345678901" becomes "123****8901". The
     * asterisk count is fixed, not the number of hidden digits.
     */
    public String maskPhone(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.equals("") || phoneNumber.length() <= 7) {
            return phoneNumber;
        }
        String prefix = phoneNumber.substring(0, 3);
        String suffix = phoneNumber.substring(phoneNumber.length() - 4); // 获取手机号后四位
        String middle = "****"; // 中间保留四个*

        return prefix + middle + suffix;
    }

    /**
     * Disables the get-code view, cancels any running timer so an earlier countdown stops writing
     * the label, and starts a fresh 60-second one.
     */
    public final void startCountDown() {
        binding.tvGetAuthCode.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks are skipped while the dialog is not showing. The 500 ms interval keeps the
                // whole-second label close to real time; for example, 59,600 ms left shows "59s".
                if (getDialog() != null && getDialog().isShowing()) {
                    int time = (int) (millisUntilFinished / 1000);
                    binding.tvGetAuthCode.setText(time + "s");
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                binding.tvGetAuthCode.setEnabled(true);
                binding.tvGetAuthCode.setText(R.string.str_re_get_authentication_code);
            }
        };
        countDownTimer.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_auth_code;
    }

    @Override
    public void initData() {
        // The countdown starts on every emitted value, whatever the Boolean holds. It starts only
        // from here, not from the tap itself, so nothing counts down until codeSent changes.
        viewModel.getCodeSent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean sent) {
                startCountDown();
            }
        });
    }

    @Override
    public void initView() {
        // Read once when the view is set up; the same value is masked for display and sent
        // unmasked with each request.
        mobile = DoctorInfoManager.getInstance().getDoctor().getMobile();
        binding.tvMobile.setText(getString(R.string.str_bound_phone) + maskPhone(mobile));
        binding.tvGetAuthCode.setOnClickListener(new NoDoubleClickListener(1000) {
            @Override
            public void onNoDoubleClick(View v) {
                viewModel.sendAuthCode(mobile, dialogType);
            }
        });
        binding.tvSure.setOnClickListener(new NoDoubleClickListener(1000) {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty trimmed code shows a toast and stops here. The dialog is not dismissed
                // on a valid code either; the listener's owner decides what happens next.
                String authCode = binding.etAuthCode.getText().toString().trim();
                if (TextUtils.isEmpty(authCode)) {
                    MyToastUtil.showToast(R.string.str_verification_code_empty);
                    return;
                }
                if (sureClickListener != null) {
                    sureClickListener.onSure(authCode);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        if (TextUtils.isEmpty(barTitle)){
            binding.btitle.setVisibility(View.GONE);
        }else{
            binding.btitle.setVisibility(View.VISIBLE);
            binding.btitle.setText(barTitle);
        }

        if (!TextUtils.isEmpty(infoText)){
            binding.title.setText(infoText);
        }
    }

    /**
     * Cancelling here stops ticks from reaching binding after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        // Centres the window at 300 dp wide and makes its background transparent so only the
        // layout's own background shows. This is reapplied each time the dialog starts.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = QMUIDisplayHelper.dp2px(getContext(),300);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public onSureClickListener getSureClickListener() {
        return sureClickListener;
    }

    public void setSureClickListener(onSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }
}
