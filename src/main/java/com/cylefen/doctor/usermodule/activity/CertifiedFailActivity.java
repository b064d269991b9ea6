/*
 * Shown when certification is refused; it displays the optional refusal message and offers two
 * ways out. Switching accounts wipes the default SPUtils store and the "DraftPrescription" store,
 * routes to the login screen and finishes. Asking for review reopens the first certification step
 * with isReAuth set to true.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityCertifiedFailBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

/**
 * 描述:认证拒绝
 */

@Route(path = "/user/CertifiedFailActivity")
public class CertifiedFailActivity extends BaseBindingActivity<ActivityCertifiedFailBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_fail;
    }

    @Override
    public void initView() {
        String message = getIntent().getStringExtra("message");
        // An empty or missing message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            mBinding.tvMessage.setText(message);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_switch_accounts) {
            SPUtils.getInstance().clear();//清主数据
            SPUtils.getInstance("DraftPrescription").clear();//清草稿开处方数据
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            finish();
        } else if (view.getId() == R.id.tv_review) {
            ARouter.getInstance().build("/user/CertifiedOneActivityNew").withBoolean("isReAuth", true).navigation();
        }
    }

    /**
     * The back press is swallowed without calling super, so the screen can only be left through
     * the two actions in onClick.
     */
    @Override
    public void onBackPressed() {

    }
}
