package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityInviteDoctorBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyInviteViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

@Route(path = "/user/InviteDoctorActivityNew")
public class InviteDoctorActivityNew extends BaseBindingActivity<ActivityInviteDoctorBinding, MyInviteViewModel> {


    @Override
    public void initData() {

        mViewModel.getListLiveData().observe(this, new Observer<BaseListBean>() {
            @Override
            public void onChanged(BaseListBean o) {
                showTotal(o);
            }
        });
        mViewModel.fetchPage(1);

    }

    @Override
    public void initView() {

        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
        mBinding.ilvTotal.setOnClickListener(this::onTotalClick);
        mBinding.tvNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                shareInvite();
            }
        });

        ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(DoctorInfoManager.getInstance().getDoctor().getBack_img()), mBinding.ivInviteDoctor);

    }

    public final void shareInvite() {

        ShareUtils.shareWebPage(this, DoctorInfoManager.getInstance().getDoctor().getPromotion_url(), getString(R.string.str_send_invite_doctor_tips1, DoctorInfoManager.getInstance().getCredentialName()), getString(R.string.str_send_invite_doctor_tips2), R.mipmap.logo_main, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MyToastUtil.showMessage(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showTotal(BaseListBean invites) {

        if (invites != null) {
            mBinding.ilvTotal.getmTvRight().setText(getString(R.string.str_user_count, invites.getTotal()));
        }

    }

    private void onTotalClick(View v) {
        startActivity(new Intent(this, MyInviteActivity.class));
    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_doctor;
    }

    @Override
    public void onNetRefresh() {

    }
}
