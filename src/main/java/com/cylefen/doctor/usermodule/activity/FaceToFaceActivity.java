/*
 * Shows the doctor's face-to-face QR code and, when EventBus reports that a patient scanned it,
 * opens the visit screen for that patient. initData passes a stored websocket client id to the
 * view model and loads the returned code URL into the image once observed. initView registers this
 * activity with EventBus and fills the name and avatar from either the index-basics data or the
 * doctor's credential, depending on role. onDestroy unregisters, matching the registration made in
 * initView.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityFaceToFaceBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.FaceToFaceBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.ScanedBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Path under which ARouter can open this screen.
 */
@Route(path = "/user/FaceToFaceActivity")
public class FaceToFaceActivity extends BaseBindingActivity<ActivityFaceToFaceBinding, NewPatientViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_face_to_face;
    }

    @Override
    public void initData() {
        String clientId = SPUtils.getInstance().getString("webSocketclientId");
        // Loading starts before the observer is attached; LiveData still delivers its latest value
        // once the observer becomes active.
        mViewModel.loadFaceToFace(clientId);
        mViewModel.getFaceToFace().observe(this, new Observer<FaceToFaceBean>() {
            @Override
            public void onChanged(FaceToFaceBean faceToFaceBean) {
                ImageUtil.displayImageDefault(FaceToFaceActivity.this, faceToFaceBean.code_url, mBinding.ivQrCode);
            }
        });
    }

    @Override
    public void initView() {
        // Must stay paired with the unregister call in onDestroy, or EventBus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_face_to_face));
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
        //设置头像、名字
        DoctorInfoBean.DoctorBean personal = DoctorInfoManager.getInstance().getDoctor();
        if (personal.getRole() == 2) { //教师
            IndexBasicsBean indexBasicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();
            String teacherName = indexBasicsBean.teacher_name;
            mBinding.tvName.setText(teacherName);
            // The name is always set for this role, but the avatar only when teacher_figure is
            // present.
            IndexBasicsBean.TeacherFigureBean teacherFigureBean = indexBasicsBean.teacher_figure;
            if (teacherFigureBean != null) {
                ImageUtil.displayImageDefault(this, teacherFigureBean.url, mBinding.ivAvatar);
            }
        } else { //其他
            // Without a credential neither the name nor the avatar is filled in.
            if (personal.getCredential() != null) {
                ImageUtil.displayImageDefault(this, personal.getCredential().getFigure_file().getUrl(), mBinding.ivAvatar);
                mBinding.tvName.setText(personal.getCredential().getName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so its flows started from this screen can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logLongError(TAG, "扫码onDestroy=");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNetRefresh() {

    }

    /**
     * Only the "face_to_face_user_scaned" scene is handled, and nothing opens once the activity is
     * finishing. Otherwise it opens VisitingPersonActivity with the scanned user id,
     * prescription_type 13 and isVisit true.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanedBean bean) {
        if (bean != null && "face_to_face_user_scaned".equals(bean.scene)) {
            if (isFinishing()) {
                return;
            }
            ARouter.getInstance().build("/app/VisitingPersonActivity")
                    .withInt("id", bean.scaned_user_id)
                    .withInt("prescription_type", 13)
                    .withBoolean("isVisit", true)
                    .navigation();
        }
    }
}
