/*
 * Shows the account security menu, with rows for changing the password, changing the mobile number
 * and cancelling the account. Each row starts its own activity. The cancel row is shown only when
 * the stored doctor's role is not 2. No data is loaded, so initData and onNetRefresh do nothing.
 */
package com.cylefen.doctor.main.activity;

import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityAccountSecurityBinding;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.usermodule.activity.UpdatePasswordActivity;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

public class AccountSecurityActivity extends BaseBindingActivity<ActivityAccountSecurityBinding, HomeViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        // The back arrow just finishes this screen.
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick());
        //角色为2时隐藏注销入口
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2){
            // GONE also removes the row's space from the layout. Any other role makes it visible
            // again.
            mBinding.ilvCancelAccount.setVisibility(View.GONE);
        } else {
            mBinding.ilvCancelAccount.setVisibility(View.VISIBLE);
        }

        // Each row only opens its target screen; no result is read back here.
        mBinding.ilvChangePassword.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(UpdatePasswordActivity.class);
            }
        });
        mBinding.ilvChangeMobile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(ChangeSmSActivity.class);
            }
        });
        mBinding.ilvCancelAccount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(CancelAccountActivity.class);
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}
