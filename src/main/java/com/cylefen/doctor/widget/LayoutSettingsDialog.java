/*
 * Bottom-anchored dialog that lets the user pick one of four display scale factors. Each option
 * button stores its float in SPUtils under the key "layoutSize" and then opens a CommonDialog
 * prompt. The prompt's confirm button dismisses it and ends the process with System.exit(0).
 * restartApp offers a separate path that starts SplashActivity in a new task before killing the
 * current process.
 */
package com.cylefen.doctor.widget;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.DialogLayoutSettingsBinding;
import com.cylefen.doctor.splash.SplashActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.dialog.CommonDialog;

/**
 * 功能:设置界面显示大小
 */
public class LayoutSettingsDialog extends BaseBindingDialogFragment<DialogLayoutSettingsBinding, BaseViewModel> {
    /**
     * @return LayoutSettingsDialog实例
     */
    public static LayoutSettingsDialog newInstance() {
        // Arguments are always attached as an empty Bundle, so getArguments() is non-null for a
        // dialog built here.
        LayoutSettingsDialog fragment = new LayoutSettingsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //从activity传过来的Bundle
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window tweaks sit in onStart because the dialog and its window exist by then. The
        // attributes are edited and written back with setAttributes so bottom gravity and full
        // width take effect.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A transparent background removes the default dialog frame so the layout's own background
        // shows around its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_settings;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Buttons map to stored scales as tvSmallX 1.15, tvSmall 1, tvDefault 0.92 and tvLarge
        // 0.88.
        binding.tvSmallX.setOnClickListener(v -> onSmallXClick(v));
        binding.tvSmall.setOnClickListener(v -> onSmallClick(v));
        binding.tvDefault.setOnClickListener(v -> onDefaultClick(v));
        binding.tvLarge.setOnClickListener(v -> onLargeClick(v));
    }

    private void onLargeClick(View v) {
        saveLayoutSize(0.88f);
    }

    private void onSmallXClick(View v) {
        saveLayoutSize(1.15f);
    }

    private void onSmallClick(View v) {
        saveLayoutSize(1f);
    }

    private void onDefaultClick(View v) {
        saveLayoutSize(0.92f);
    }

    public final void saveLayoutSize(float scale) {
        // The value is stored before the prompt appears, so saving does not depend on the user
        // confirming.
        SPUtils.getInstance().put("layoutSize", scale);
        showRestartDialog();
    }

    public final void showRestartDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_please_re_open_app));
        // The first button text is empty and the second is the confirm label; only the sure-click
        // listener is set here.
        dialog.setButtonTexts("", getString(R.string.str_confirm));
        dialog.setOnSureClickListener(v -> {
            exitApp(dialog, v);
        });
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getFragmentManager(), "callDialog");
    }

    public static void exitApp(CommonDialog dialog, View v) {
        dialog.dismiss();
        // System.exit(0) ends the whole VM right after the dismiss, without finishing the open
        // activities one by one.
        System.exit(0);
    }

    public static void restartApp() {
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context
        // rather than an activity. The splash screen is requested first, and the process kill
        // follows.
        Intent intent = new Intent(Utils.getApp(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
        // 杀掉以前进程
        Process.killProcess(Process.myPid());
    }
}
