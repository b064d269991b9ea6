/*
 * Shows a link made from the base URL, with a button that copies it and a button that opens the
 * scanner in CaptureActivity once camera permission is granted. The scanned text comes back
 * through onActivityResult under request code 8 and goes to the view model's updateSetting. The
 * view model's switch-result LiveData, observed from initData, then drives setLoading. setLoading
 * swaps between a waiting panel and the link controls, and initView starts with the controls
 * showing.
 */
package com.nornenix.commonlibrary.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.PermissionsUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.ActivityScanWebBinding;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import java.util.List;

/**
 * 扫码的网页
 */
@Route(path = "/common/ScanWebActivity")
public class ScanWebActivity extends BaseBindingActivity<ActivityScanWebBinding, ComViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_web;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // Start with the link, copy and scan controls visible and the waiting panel hidden until
        // the view model reports a switch result.
        setLoading(false);

        String link = HttpUrlB.getBaseUrl() + "lz_code_view";
        mBinding.tvLink.setText(link);

        //复制
        mBinding.tvCopy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Copies the same link string shown in tvLink, captured from initView, as plain
                // text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("copyText", link);
                cm.setPrimaryClip(mClipData);//将mClipData内容放到系统剪贴板里。
                MyToastUtil.showSuccess("复制成功");
            }
        });

        //去扫一扫
        mBinding.tvGoScan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String[] permission = new String[]{
                        "android.permission.CAMERA"
                };
                // onGranted starts the scanner without looking at allGranted, and onDenied does
                // nothing, so a refusal leaves the screen as it was.
                PermissionsUtil.requestPermissions(ScanWebActivity.this, new PermissionsUtil.OnMyPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermission, boolean allGranted) {
                        // request code 8: scan result
                        ScanWebActivity.this.startActivityForResult(CaptureActivity.class, 8);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission, boolean alwaysDeined) {
                    }
                }, new String[][]{
                        permission
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 8, the code the scan button uses, is handled.
        // The result is skipped while the activity is finishing. The scanned text is read from the
        // "result" extra.
        if (requestCode == 8 && resultCode == RESULT_OK && !isFinishing()) {
            String result = data.getStringExtra("result");
            LogUtil.logLongError(TAG, "收到结果result=" + result);
            mViewModel.updateSetting(result);
        }
    }

    @Override
    public void initData() {
        mViewModel.getSwitchResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSwitchSuccess) {
                // A true value shows the waiting panel and hides the link controls, and false
                // shows the controls again.
                setLoading(isSwitchSuccess);
            }
        });
    }

    @Override
    public void onNetRefresh() {
    }

    /**
     * The two branches are exact opposites: llDeng is shown exactly when the tips, link, copy and
     * scan views are hidden.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            mBinding.llDeng.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvLink.setVisibility(View.GONE);
            mBinding.tvCopy.setVisibility(View.GONE);
            mBinding.tvGoScan.setVisibility(View.GONE);
        } else {
            mBinding.llDeng.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvLink.setVisibility(View.VISIBLE);
            mBinding.tvCopy.setVisibility(View.VISIBLE);
            mBinding.tvGoScan.setVisibility(View.VISIBLE);
        }
    }

    //返回点击事件
    private void onBackClick(View view) {
        // The title bar's left image closes the screen.
        finish();
    }
}
