/*
 * Shows the signed-in doctor's certificate review status and certificate photos, read from the
 * doctor cached by DoctorInfoManager. initView registers the activity on the default EventBus and
 * onDestroy unregisters it, so String events reach onEvent only while the screen is alive.
 * initData fills in the status line and the images. It runs again whenever a "refreshMyFragment"
 * event arrives, which is why it resets colors and visibilities before it picks a branch. Tapping
 * a certificate image opens it full screen through showPhoto.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityCertifiedCertificateInfoBinding;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:证书信息
 */

@Route(path = "/user/CertifiedCertificateInfoActivity")
public class CertifiedCertificateInfoActivity extends BaseBindingActivity<ActivityCertifiedCertificateInfoBinding, CertifiedViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_certificate_info;
    }

    @Override
    public void initView() {
        // This registration must stay paired with the unregister in onDestroy. While it holds, any
        // String posted on the default bus reaches onEvent on the main thread.
        EventBus.getDefault().register(this);
        translucent(true);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        // When no doctor is cached, nothing is drawn and the layout keeps its initial state.
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            LogUtil.logLongError(TAG, "回填数据");
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
            // The neutral look is restored first. Without this, a rerun through onEvent would keep
            // the accent color, the reason text and the re-submit button left over from an earlier
            // rejected state.
            mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.tvReSubmit.setVisibility(View.GONE);
            mBinding.tvStateInfo.setVisibility(View.GONE);
            // physician_status picks the status text. Values 1, 0 and 3 only set a string. Value 2
            // also shows the reason and a re-submit button. Any other value leaves the text as it
            // was.
            if (credential.getPhysician_status() == 1) {
                mBinding.tvState.setText(getResources().getString(R.string.str_state_5));
                mBinding.tvReSubmit.setVisibility(View.GONE);
            } else if (credential.getPhysician_status() == 0) {
                mBinding.tvState.setText(getResources().getString(R.string.str_state_2));
            } else if (credential.getPhysician_status() == 2) {
                mBinding.tvState.setText(getResources().getString(R.string.str_state_3));
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorAided));
                mBinding.tvReSubmit.setVisibility(View.VISIBLE);
                mBinding.tvStateInfo.setVisibility(View.VISIBLE);
                mBinding.tvStateInfo.setText(credential.getPhysician_reason());
                // The re-submit button leads back to CertifiedCertificateActivity.
                mBinding.tvReSubmit.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        startActivity(CertifiedCertificateActivity.class);
                    }
                });
            } else if (credential.getPhysician_status() == 3) {
                mBinding.tvState.setText(getResources().getString(R.string.str_state_1));
            }
            List<DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean> certificates = credential.getCertificates();
            DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean breastplate_front_file = credential.getBreastplate_front_file();
            DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean breastplate_back_file = credential.getBreastplate_back_file();
            // The badge row is shown only when both the front and back files exist; having only
            // one side hides it.
            if (breastplate_front_file != null && breastplate_back_file != null) {
                mBinding.llXp.setVisibility(View.VISIBLE);
                ImageUtil.displayImageDefault(this, breastplate_front_file.getUrl(), mBinding.img3);
                ImageUtil.displayImageDefault(this, breastplate_back_file.getUrl(), mBinding.img4);
            } else {
                mBinding.llXp.setVisibility(View.GONE);
            }
            // Certificates fill fixed slots by position: index 0 goes to img1, 1 to img2, 2 to
            // img5 and 3 to img6, and entries past index 3 are not shown. A null or empty list
            // leaves all four images and llQt untouched.
            if (certificates != null && certificates.size() > 0) {
                ImageUtil.displayImageDefault(this, certificates.get(0).getUrl(), mBinding.img1);
                mBinding.img1.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        showPhoto(certificates.get(0).getUrl());
                    }
                });
                if (certificates.size() > 1) {
                    ImageUtil.displayImageDefault(this, certificates.get(1).getUrl(), mBinding.img2);
                    mBinding.img2.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            showPhoto(certificates.get(1).getUrl());
                        }
                    });
                }
                // llQt holds the third and fourth slots and is shown only from three certificates
                // on. For example, a list of two hides it, while a list of four fills both img5
                // and img6.
                if (certificates.size() > 2) {
                    mBinding.llQt.setVisibility(View.VISIBLE);
                    ImageUtil.displayImageDefault(this, certificates.get(2).getUrl(), mBinding.img5);
                    mBinding.img5.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            showPhoto(certificates.get(2).getUrl());
                        }
                    });
                    if (certificates.size() > 3) {
                        ImageUtil.displayImageDefault(this, certificates.get(3).getUrl(), mBinding.img6);
                        mBinding.img6.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                showPhoto(certificates.get(3).getUrl());
                            }
                        });
                    }

                } else {
                    mBinding.llQt.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        LogUtil.logLongError(TAG, "资料刷新数据555=" + tag);
        // Every String posted on the default bus lands here, but only "refreshMyFragment" redraws
        // the screen from the cached doctor.
        if ("refreshMyFragment".equals(tag)) {
            initData();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void showPhoto(String infoUrl) {
        // The stored url goes through UrlUtils.addBaseUrl before routing, so the viewer receives
        // the result of that call rather than the raw value.
        ARouter.getInstance().build("/app/PhotoShowActivity")
                .withString("url", UrlUtils.addBaseUrl(infoUrl))
                .navigation();
    }
}
