/*
 * Confirmation screen shown after a photograph step. It keeps the pid, address id and isSubWeixin
 * flag from the intent, and turns a tap on one of two buttons into navigation to the payment
 * screen or the visits record list. After any handled click the screen closes.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.PhotographActivitySucceedBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

public class PhotographSucceedActivity extends BaseBindingActivity<PhotographActivitySucceedBinding, BaseViewModel> {

    /**
     * Both ids default to -1 when the extra is absent.
     */
    public int pid, addressId;
    public boolean isSubWeixin;

    @Override
    public int getLayoutId() {
        return R.layout.photograph_activity_succeed;
    }

    @Override
    public void initView() {
        isSubWeixin = getIntent().getBooleanExtra("isSubWeixin", false);
        pid = getIntent().getIntExtra("pid", -1);
        addressId = getIntent().getIntExtra("addressId", -1);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

    /**
     * finish() runs after both branches, so a view id that matches neither button still closes
     * this screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_pay) {
            // The stored pid and isSubWeixin flag are passed on unchanged to the payment route.
            ARouter.getInstance().build("/visits/PayInfoActivity")
                    .withInt("pid", pid)
                    .withBoolean("isSubWeixin", isSubWeixin)
                    .navigation();
        } else if (view.getId() == R.id.tv_start_to_visits_record) {
            ARouter.getInstance().build("/visits/VisitsRecordActivity").navigation();
        }
        finish();
    }
}
