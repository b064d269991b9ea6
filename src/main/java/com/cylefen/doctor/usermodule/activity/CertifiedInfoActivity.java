/*
 * Shows the signed-in doctor's stored credential as a read-only page. The credential is bound to
 * the layout's info variable, its figure image goes into the avatar view, and up to three
 * certificate images go into fixed image views. The title bar's left image closes the page.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityCertifiedInfoBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.List;

@Route(path = "/user/CertifiedInfoActivity")
public class CertifiedInfoActivity extends BaseBindingActivity<ActivityCertifiedInfoBinding, BaseViewModel> {

    @Override
    public void onNetRefresh() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_info;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // The doctor comes from the shared DoctorInfoManager singleton; when it is null, nothing
        // is bound and the layout keeps its defaults.
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
            // Setting the binding's info variable lets the layout expressions fill the text fields
            // from the credential.
            mBinding.setInfo(doctor.getCredential());
            ImageUtil.displayImageDefault(this, credential.getFigure_file().getUrl(), mBinding.ivAvatar);
            List<DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean> certificates = credential.getCertificates();
            // Each certificate view is filled only if the list is long enough: with two
            // certificates, ivPhoto3 and ivPhoto4 get images and ivPhoto5 is left as laid out.
            // Certificates past the third are not shown.
            if (credential.getCertificates().size() > 0) {
                ImageUtil.displayImageDefault(this, certificates.get(0).getUrl(), mBinding.ivPhoto3);
            }

            if (credential.getCertificates().size() > 1) {
                ImageUtil.displayImageDefault(this, certificates.get(1).getUrl(), mBinding.ivPhoto4);
            }
            if (credential.getCertificates().size() > 2) {
                ImageUtil.displayImageDefault(this, certificates.get(2).getUrl(), mBinding.ivPhoto5);
            }


        }


    }


    private void onBackClick(View view) {
        finish();
    }
}
