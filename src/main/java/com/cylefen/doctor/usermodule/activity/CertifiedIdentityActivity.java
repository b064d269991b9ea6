/*
 * Collects the doctor's name, id number and photos of both sides of the identity card, then
 * submits them through CertifiedViewModel. Each side has a fixed slot in a two-entry list, slot 0
 * for the front and slot 1 for the back. A slot is filled either by a fresh upload or by a draft
 * kept in ImgUpManager, while ids the server already holds go into frontFileId and backFileId
 * instead. Picking an image in onClick starts an upload, and showUploadResult stores the result in
 * its slot, shows the picture and updates the draft. The recognise button sends the front file id
 * for an id-number lookup that fills the id field; next validates through checkInput before
 * saveBasicInfo, and success posts "refreshDoctorInfo" and closes the screen.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.IdentityNumBean;
import com.app.doctor.usermodule.databinding.ActivityCertifiedIdentityBinding;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.ImgUpBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImgUpManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:身份证
 */

public class CertifiedIdentityActivity extends BaseBindingActivity<ActivityCertifiedIdentityBinding, CertifiedViewModel> {
    public final int maxSize = 16;
    /**
     * Arrays.asList over a two-element array gives a fixed-size list of nulls, so set works but
     * add or remove would throw. A null entry means that side has no upload yet.
     */
    public List<UploadBean> uploads = Arrays.asList(new UploadBean[2]);
    public String name, idcard;
    public int frontFileId, backFileId;
    public File photoFile;//选中的照片文件

    public List<String> paths;
    public int selectedIndex;
    /**
     * Slot that the next upload result is written into. It is set when the upload starts.
     */
    private int uploadIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_identity;
    }

    @Override
    public void initView() {
        translucent(true);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
        mBinding.tvNext.setOnClickListener(this::onNextClick);

        mBinding.tvIdentify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only slot 0 can set fileId here. If the front slot is empty, fileId keeps
                // whatever initData put there from the server copy or the draft. A value of 0
                // means there is no front photo, and the upload hint is shown instead.
                for (int i = 0; i < uploads.size(); i++) {
                    UploadBean uploadBean = uploads.get(i);
                    if (uploadBean != null && uploadBean.getFile() != null) {
                        if (i == 0) {
                            fileId = uploadBean.getFile().getId();
                            break;
                        }
                    }
                }
                LogUtil.logLongError(TAG,"file_id="+fileId);
                if (fileId > 0) {
                    mViewModel.fetchIdentityNum(fileId);
                } else {
                    MyToastUtil.showInfo(R.string.str_upload_photos);
                }
            }
        });
    }

    /**
     * Holds the front-side file id used for the id-number lookup; 0 means it is unknown.
     */
    public int fileId=0;
    @Override
    public void initData() {
        mViewModel.getIdentityNum().observe(this, new Observer<IdentityNumBean>() {
            @Override
            public void onChanged(IdentityNumBean identityNumBean) {
                // A lookup result fills the id field only when it carries a non-empty number; a
                // null or blank result leaves the user's text as it is.
                if(identityNumBean!=null&&!TextUtils.isEmpty(identityNumBean.idNumber)){
                    mBinding.etIdcard.setText(identityNumBean.idNumber);
                }
            }
        });
        mViewModel.getUploadResult().observe(this, this::showUploadResult);
        // The emitted value is not read. Each emission shows the success toast, posts
        // "refreshDoctorInfo" on the default bus and closes the screen.
        mViewModel.getInfoUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                MyToastUtil.showSuccess(R.string.str_submit_success);
                EventBus.getDefault().post("refreshDoctorInfo");
                finish();
            }
        });
        // With no doctor cached, nothing is restored and both slots stay empty.
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();//取出相关的保存信息
        if (doctor != null) {
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
            // The draft holds the last upload for the front (UploadBean11) and the back
            // (UploadBean12), so they can be restored here.
            ImgUpBean imgUpBean = ImgUpManager.getInstance().getImgUpBean();

            if (credential != null) {
                mBinding.etName.setText(credential.getName());
                DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean identityFrontFile = credential.getIdentity_front_file();
                DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean identityBackFile = credential.getIdentity_back_file();
                // The server copy takes precedence over the local draft. Its id feeds recognition
                // and submit; the upload slot stays untouched.
                if (identityFrontFile != null) {
                    ImageUtil.displayImageDefault(this, identityFrontFile.getUrl(), mBinding.img1);
                    fileId = identityFrontFile.getId();
                    frontFileId = identityFrontFile.getId();
                } else {//本地已保存
                    UploadBean uploadBean11 = imgUpBean.getUploadBean11();
                    if (uploadBean11 != null && uploadBean11.getFile() != null) {
                        if (!TextUtils.isEmpty(uploadBean11.getFile().getUrl())) {
                            ImageUtil.displayImageDefault(this, uploadBean11.getFile().getUrl(), mBinding.img1);
                            fileId = uploadBean11.getFile().getId();
                            uploads.set(0, uploadBean11);
                        }
                    }
                }
                // The back side mirrors the front, except that a draft back photo sets no id
                // field; checkInput later takes that id from slot 1.
                if (identityBackFile != null) {
                    ImageUtil.displayImageDefault(this, identityBackFile.getUrl(), mBinding.img2);
                    backFileId = identityBackFile.getId();
                } else {
                    UploadBean uploadBean12 = imgUpBean.getUploadBean12();
                    if (uploadBean12 != null && uploadBean12.getFile() != null) {
                        if (!TextUtils.isEmpty(uploadBean12.getFile().getUrl())) {
                            ImageUtil.displayImageDefault(this, uploadBean12.getFile().getUrl(), mBinding.img2);
                            uploads.set(1, uploadBean12);
                        }
                    }
                }
            } else {
                // With no credential, only the drafts are restored into the slots. fileId is not
                // set here; the recognise button later reads the front id from slot 0.
                UploadBean uploadBean11 = imgUpBean.getUploadBean11();
                if (uploadBean11 != null && uploadBean11.getFile() != null) {
                    if (!TextUtils.isEmpty(uploadBean11.getFile().getUrl())) {
                        ImageUtil.displayImageDefault(this, uploadBean11.getFile().getUrl(), mBinding.img1);
                        uploads.set(0, uploadBean11);
                    }
                }
                UploadBean uploadBean12 = imgUpBean.getUploadBean12();
                if (uploadBean12 != null && uploadBean12.getFile() != null) {
                    if (!TextUtils.isEmpty(uploadBean12.getFile().getUrl())) {
                        ImageUtil.displayImageDefault(this, uploadBean12.getFile().getUrl(), mBinding.img2);
                        uploads.set(1, uploadBean12);
                    }
                }
            }

        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        // saveBasicInfo runs only after checkInput has refreshed name, idcard and both ids.
        if (checkInput()) {
            mViewModel.saveBasicInfo(name, idcard, frontFileId, backFileId);
        }
    }

    /**
     * Reads the two fields and requires a non-empty id number; name may be empty. It also needs
     * each side either uploaded in its slot or already held by the server. As a side effect it
     * sets frontFileId and backFileId from the filled slots.
     */
    public final boolean checkInput() {
        name = mBinding.etName.getText().toString();
        idcard = mBinding.etIdcard.getText().toString();
        if (TextUtils.isEmpty(idcard)) {
            MyToastUtil.showText(getString(R.string.str_input_idcard_tips));
            return false;
        }
        for (int i = 0; i < uploads.size(); i++) {
            UploadBean uploadBean = uploads.get(i);
            if (uploadBean == null || uploadBean.getFile() == null) {
                // An empty slot passes only if the server already gave that side an id. For
                // example, slot 1 empty with backFileId 57 passes, but with backFileId 0 it fails.
                if ((i == 0 ? frontFileId : backFileId) <= 0) {
                    MyToastUtil.showInfo(R.string.str_upload_photos);
                    return false;
                }
            } else {
                // A filled slot overrides the id from the server, so a new upload's id is the one
                // that gets submitted.
                switch (i) {
                    case 0:
                        frontFileId = uploadBean.getFile().getId();
                        break;
                    case 1:
                        backFileId = uploadBean.getFile().getId();
                        break;
                }
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public void onClick(View view) {
        if (view.getId() == R.id.img_1 || view.getId() == R.id.img_2) {
            if (view.getId() == R.id.img_1) {
                // selectedIndex is copied to uploadIndex when the upload starts, so tapping the
                // other image before the result comes back does not redirect it.
                selectedIndex = 0;
            } else if (view.getId() == R.id.img_2) {
                selectedIndex = 1;
            }
            // The picker is limited to one file, and only the first returned file is uploaded.
            SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
                @Override
                public void onSelected(List<File> filePaths) {
                    if (filePaths != null && filePaths.size() > 0) {
                        photoFile = filePaths.get(0);
                        uploadIndex = selectedIndex;
                        mViewModel.uploadImageInBackground(CertifiedIdentityActivity.this, photoFile.getAbsolutePath());
                    }
                }
            });
        }
    }

    private void showUploadResult(UploadBean data) {
        // The picked file is deleted once its upload result arrives, whichever slot it went to.
        if (photoFile != null && photoFile.exists()) {
            boolean delete = photoFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + delete);
        }
        // checkInput and the recognise button read this slot entry; fileId itself is not updated
        // here.
        uploads.set(uploadIndex, data);
        ImgUpBean imgUpBean = ImgUpManager.getInstance().getImgUpBean();
        switch (uploadIndex) {
            case 0:
                ImageUtil.displayImageDefault(this, data.getFile().getUrl(), mBinding.img1);
                // The draft is updated only when ImgUpManager returns one, but setImgUpBean is
                // called either way with that same object.
                if (imgUpBean != null) {
                    imgUpBean.setUploadBean11(data);
                }
                ImgUpManager.getInstance().setImgUpBean(imgUpBean);
                break;
            case 1:
                ImageUtil.displayImageDefault(this, data.getFile().getUrl(), mBinding.img2);
                if (imgUpBean != null) {
                    imgUpBean.setUploadBean12(data);
                }
                ImgUpManager.getInstance().setImgUpBean(imgUpBean);
                break;
        }

    }

    @Override
    public void onNetRefresh() {

    }
}
