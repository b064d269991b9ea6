/*
 * Shows the doctor's current signature image and lets the user add or change it through
 * SignActivity. The activity registers with EventBus when created and unregisters in onDestroy.
 * uploadSignedImage is called at start, on network refresh and whenever a "refreshSign" event
 * arrives. The observer on getPrescriptionUpload then switches between the signature view and the
 * empty placeholder and applies role-based button visibility.
 */
package com.cylefen.doctor.visits.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivitySignListBinding;
import com.cylefen.doctor.visits.viewmodel.HerbsConflictViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签名
 */
@Route(path = "/visits/SignListActivity")
public class SignListActivity extends BaseBindingActivity<ActivitySignListBinding, HerbsConflictViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_list;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy, and both are needed for
        // onEvent to receive "refreshSign".
        EventBus.getDefault().register(this);

        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Add and modify both open the same SignActivity, so they differ only in when each button
        // is visible.
        mBinding.tvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(SignActivity.class);
            }
        });

        mBinding.tvModify.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(SignActivity.class);
            }
        });
        mViewModel.uploadSignedImage();

    }

    @Override
    public void initData() {
        mViewModel.getPrescriptionUpload().observe(this, new Observer<UploadBean>() {
            @Override
            public void onChanged(UploadBean fileBean) {
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                // A null bean, a null file or an empty URL all count as having no signature and
                // lead to the placeholder branch.
                if (fileBean != null && fileBean.getFile() != null && !TextUtils.isEmpty(fileBean.getFile().getUrl())) {
                    ImageUtil.displayImageDefault(SignListActivity.this, fileBean.getFile().getUrl(),
                            mBinding.imSign);
                    mBinding.tvAdd.setVisibility(View.GONE);
                    mBinding.llNull.setVisibility(View.GONE);
                    mBinding.llSign.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llSign.setVisibility(View.GONE);
                    mBinding.llNull.setVisibility(View.VISIBLE);
                    // With no signature, role 2 sees the placeholder with no add button, and other
                    // roles may add one.
                    if (role != 2) {
                        mBinding.tvAdd.setVisibility(View.VISIBLE);

                    } else {
                        mBinding.tvAdd.setVisibility(View.GONE);

                    }
                }
                // Modify visibility depends only on role, so role 2 never sees it, even when a
                // signature is shown.
                if (role == 2) {
                    mBinding.tvModify.setVisibility(View.GONE);
                } else {
                    mBinding.tvModify.setVisibility(View.VISIBLE);

                }
            }
        });

    }


    @Override
    public void onNetRefresh() {
        mViewModel.uploadSignedImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventType) {
        // Other string events are ignored, and only "refreshSign" from SignActivity triggers a
        // reload.
        if ("refreshSign".equals(eventType)) {
            mViewModel.uploadSignedImage();
        }
    }

}
