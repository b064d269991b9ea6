/*
 * Shows the verified identity in masked form, read from the doctor cached by DoctorInfoManager;
 * the title back arrow is the only interactive element.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityCertifiedIdentityInfoBinding;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

/**
 * 描述:身份证信息
 */

public class CertifiedIdentityInfoActivity extends BaseBindingActivity<ActivityCertifiedIdentityInfoBinding, CertifiedViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_identity_info;
    }

    @Override
    public void initView() {
        translucent(true);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
            String tempName = "";
            // Only the last character of the name is kept, so a name of any length shows as
            // "已认证（*" plus its final character. An empty or null name shows just the asterisk.
            if (credential.getName() != null&&credential.getName().length()>0) {
                tempName = credential.getName().substring(credential.getName().length() - 1, credential.getName().length());
            }
            mBinding.tvName.setText("已认证（*"+tempName+"）");
            String identity = credential.getIdentity();
            if (!TextUtils.isEmpty(identity)) {
                // Only numbers longer than 15 characters are masked and shown; shorter ones leave
                // the field as laid out. The first three characters and the last one stay, with
                // fourteen asterisks between them, so an 18-character number keeps its length.
                if(identity.length()>15){
                    identity=identity.substring(0,3)+"**************"+identity.substring(identity.length()-1);
                    mBinding.tvIdcard.setText(identity);
                }
            }
        }

    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClick(View view) {
        finish();
    }

}
