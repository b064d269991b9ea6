/*
 * A menu screen for patient management with two rows. Tapping rlQu opens MyPatientManageWActivity
 * and tapping rlShieldedP opens ShieldListActivity, each through NoDoubleClickListener so that a
 * rapid second tap is filtered out. The title bar's left image closes the screen.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityMyPatienManageBinding;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

public class MyPatientManageActivity extends BaseBindingActivity<ActivityMyPatienManageBinding, ContactViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_patien_manage;
    }

    /**
     * Nothing is loaded here because the screen only routes to other activities, so initData and
     * onNetRefresh stay empty.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Both row handlers delegate to small private launch methods, so adding a destination only
        // needs another row binding and method.
        mBinding.rlQu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startNavigatedActivity();
            }
        });
        mBinding.rlShieldedP.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startShieldedActivity();
            }
        });
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> finish());
    }

    private void startNavigatedActivity() {
        startActivity(MyPatientManageWActivity.class);
    }

    private void startShieldedActivity() {
        startActivity(ShieldListActivity.class);
    }


    @Override
    public void onNetRefresh() {

    }
}
