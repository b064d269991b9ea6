/*
 * Shows a success message with a single confirm button, and the dialog cannot be closed by the
 * back key or an outside tap. Confirm runs the optional sure listener and then dismisses. Every
 * dismissal of the underlying dialog is forwarded to the optional OnDismissListener. The window is
 * centred, transparent and as wide as the screen minus 80 dp.
 */
package com.nornenix.commonlibrary.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.CommonDialogCertificationSuccessfulBinding;

import java.math.BigDecimal;

/**
 * 认证成功弹窗
 */

 public class CertificationSuccessfulDialog extends BaseBindingDialogFragment<CommonDialogCertificationSuccessfulBinding,
        BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_certification_successful;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View.OnClickListener sureClickListener;
    public OnDismissListener dismissListener;

    @Override
    public void initView() {
        //确认
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (sureClickListener != null) {
                    sureClickListener.onClick(v);
                }
                dismiss();
            }
        });

        // Skipped when no dialog exists, in which case back, outside taps and the dismiss callback
        // keep their defaults.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            // Returns true for back on both key-down and key-up, consuming it; other keys pass
            // through.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // 80 dp is the total margin, 40 dp per side when centred. On a 1080 px wide screen at
        // density 3 that is 240 px, giving 840 px; intValue drops any fraction.
        float spacing = 80;
        float width = (float) ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(spacing);
        attributes.width = new BigDecimal(width).intValue();
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

     public static CertificationSuccessfulDialog newInstance(){
        return new CertificationSuccessfulDialog();
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnSureClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }
}
