package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DoctorCardBean;
import com.app.doctor.usermodule.databinding.ActivityInvitePatientBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.Base64BitmapUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

@Route(path = "/user/InvitePatientActivity")
public class InvitePatientActivity extends BaseBindingActivity<ActivityInvitePatientBinding, NewPatientViewModel> {

    public Bitmap bitmap;

    @Override
    public void initView() {

        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_my_qr_code));

        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();

        if (doctor.getQrcode() != null) {
            ImageUtil.displayImageDefault(this, doctor.getQrcode().getUrl(), mBinding.ivQrCode);
        }

        if (doctor.getRole() == 2) {

            IndexBasicsBean indexBasicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();
            String teacher_name = indexBasicsBean.teacher_name;
            mBinding.tvName.setText(teacher_name);

            if (indexBasicsBean.teacher_figure != null) {
                ImageUtil.displayImageDefault(this, indexBasicsBean.teacher_figure.url, mBinding.ivAvatar);
            }

        } else if (doctor.getCredential() != null) {
            ImageUtil.displayImageDefault(this, doctor.getCredential().getFigure_file().getUrl(), mBinding.ivAvatar);
            mBinding.tvName.setText(doctor.getCredential().getName());
        }

        mBinding.llNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                shareBitmap();

            }
        });

        mBinding.llSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                saveImage();
            }
        });

    }

    public final void shareBitmap() {

        if (bitmap == null){
            MyToastUtil.showMessage("图片生成出错");
            return;
        }

        ShareUtils.shareImages(this, bitmap, bitmap, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (throwable.getMessage().contains("SS10012")) {
                    MyToastUtil.showMessageRes(R.string.str_share_weibo_fail);
                } else {
                    MyToastUtil.showMessage(throwable.getMessage());
                }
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        mViewModel.loadDoctorCard();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_patient;
    }

    @Override
    public void initData() {

        mViewModel.getDoctorCard().observe(this, new Observer<DoctorCardBean>() {
            @Override
            public void onChanged(DoctorCardBean doctorCardBean) {

                if (doctorCardBean != null) {

                    LogUtil.logLongError(TAG, "doctorCardBean" + doctorCardBean.encoded);

                    String encoded = doctorCardBean.encoded;

                    if (encoded.contains("data:image/png;base64,")) {
                        encoded = encoded.replace("data:image/png;base64,", "");
                    }

                    bitmap = Base64BitmapUtils.base64ToBitmap(encoded);

                    if (bitmap != null) {
                        LogUtil.logLongError(TAG, "bitmap转换成功");

                    } else {
                        LogUtil.logLongError(TAG, "bitmap转换失败");
                    }

                }

            }
        });

    }

    @Override
    public void onNetRefresh() {

    }

    public final void saveImage() {
        ImageUtil.savePhoto(this,bitmap);
    }

}
