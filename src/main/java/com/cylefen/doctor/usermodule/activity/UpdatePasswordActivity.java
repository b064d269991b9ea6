/*
 * Collects the old and new passwords and hands them to the view model to change the password,
 * closing the screen once the view model reports success. The title bar is styled for a
 * translucent status bar with dark icons.
 */
package com.cylefen.doctor.usermodule.activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityUpdatePasswordBinding;
import com.cylefen.doctor.usermodule.viewmodel.UpdatePasswordViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class UpdatePasswordActivity extends BaseBindingActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initView() {
        translucent(true);
        // Light status-bar mode needs API 23 or later, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_update_pas));
        mBinding.titleLayout.getTitleTextView().setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        ImageView mLeftIv = mBinding.titleLayout.getmLeftImageView();
        mLeftIv.setImageResource(R.mipmap.back);
        mLeftIv.setOnClickListener(this::onBackClick);
    }

    /**
     * Only the submit view is handled. The old password is trimmed, but both new entries are
     * passed untouched, so any surrounding spaces reach changePassword.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            String oldPas = mBinding.etPasswordOld.getText().toString().trim();
            String newPas = mBinding.etPasswordNew.getText().toString();
            String newPasTwo = mBinding.etPasswordNewTwo.getText().toString();
            mViewModel.changePassword(oldPas, newPas, newPasTwo);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        // Null or false leaves the screen open; only true closes it.
        mViewModel.getPasswordChanged().observe(this, success -> {
            if (success != null && success) {
                finish();
            }
        });
    }

    @Override
    public void onNetRefresh() {
    }
}
