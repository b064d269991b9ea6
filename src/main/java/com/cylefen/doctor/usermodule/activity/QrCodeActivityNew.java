/*
 * Shows the activity_qr_code_new layout through the base binding activity with a plain
 * BaseViewModel. Its view, data and network-refresh hooks do nothing, so the screen shows only
 * what that layout itself defines.
 */
package com.cylefen.doctor.usermodule.activity;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityQrCodeNewBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

/**
 * 二维码
 */
public class QrCodeActivityNew extends BaseBindingActivity<ActivityQrCodeNewBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_new;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}
