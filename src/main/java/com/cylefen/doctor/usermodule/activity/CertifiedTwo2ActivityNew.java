/*
 * Second certification step, where the doctor uploads two certificate photos and then submits the
 * certification. initView reads the first step's values from intent extras. It prefills the two
 * photo slots either from the stored doctor credential (re-authentication) or from JSON cached
 * under the preference key certification_info. A click on a slot opens the photo picker; slot 1
 * first shows an example dialog when example images are loaded. The chosen file is uploaded
 * through CertifiedViewModel, and the observed upload result fills the slot. Next submits
 * everything once both slots hold files. Progress in certifiedInfo is written back to preferences
 * when the page is left or destroyed.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.CertifiedInfoBean;
import com.cylefen.doctor.usermodule.bean.DoctorImagesBean;
import com.app.doctor.usermodule.databinding.ActivityCertifiedTwoNew2Binding;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBImgDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 医生认证图片上传页面
 */
public class CertifiedTwo2ActivityNew extends BaseBindingActivity<ActivityCertifiedTwoNew2Binding, CertifiedViewModel> {

    public final int requestCode = 16;

    /**
     * Example-image dialog for slot 1; showImageDialog replaces it each time it runs.
     */
    public CommonBImgDialog imageDialog;
    /**
     * Filled by the observer in initData; while it is null, a click on slot 1 goes straight to the
     * picker without the example dialog.
     */
    public DoctorImagesBean doctorImages;
    /**
     * Copied from intent extras in initView. They are passed to saveDoctorInfo, or forwarded when
     * switching to CertifiedTwoActivityNew.
     */
    public String invitePhone, name, sex, identity, hospital, introduce, major;
    public int identityType, hospitalId, professionalTitle, departmentId, departmentChildId;
    /**
     * When true, slots are prefilled from the doctor's credential instead of the cache, and
     * uploads are not copied into certifiedInfo.
     */
    public boolean reAuth;

    public UploadBean avatar;
    /**
     * avatarFileId comes from the avatar extra. frontFileId and backFileId are set only by
     * allPhotosSelected, so they hold current values only after it returns true.
     */
    public int avatarFileId, frontFileId, backFileId;
    /**
     * Fixed-size list of two slots, both null at first. Arrays.asList allows set but not add or
     * remove. Slot 0 is shown in ivCertificateHome and slot 1 in ivCertificateDetail.
     */
    public List<UploadBean> uploads = Arrays.asList(new UploadBean[2]);
    /**
     * The last picked file; onPhotoUploaded deletes it once an upload result arrives.
     */
    public File cacheFile;

    /**
     * Slot chosen by the last click. It is copied to uploadIndex when an upload starts.
     */
    public int imageIndex;
    /**
     * Slot that the next upload result is written into. It is set when the upload starts.
     */
    private int uploadIndex;
    /**
     * 保存认证信息和图片对象
     */
    public CertifiedInfoBean certifiedInfo;
    /**
     * Set only on the re-authentication path when a doctor is present.
     */
    public DoctorInfoBean.DoctorBean.CredentialBean credential;
    public List<String> photoPaths;

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initData() {
        //加载图片
        mViewModel.fetchDoctorImages();
        //得到图片结果
        mViewModel.getDoctorImages().observe(this, new Observer<DoctorImagesBean>() {
            @Override
            public void onChanged(DoctorImagesBean doctorImagesBean) {
                doctorImages = doctorImagesBean;
            }
        });
        //提交认证信息
        mViewModel.getSubmitResult().observe(this, this::onCertifiedSaved);
        //图片上传
        mViewModel.getUploadResult().observe(this, this::onPhotoUploaded);
        // Switches to CertifiedTwoActivityNew with the first-step values. Progress is cached and
        // this page is closed so the two pages do not stack.
        mBinding.tvHoldingBadge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CertifiedTwoActivityNew.class);
                intent.putExtra("name", name);
                intent.putExtra("sex", String.valueOf(sex));
                intent.putExtra("hospital", hospital);
                intent.putExtra("hospital_id", hospitalId);
                intent.putExtra("professionalTitle", professionalTitle);
                intent.putExtra("department_id", departmentId);
                intent.putExtra("department_child_id", departmentChildId);
                intent.putExtra("isReAuth", reAuth);
                intent.putExtra("avatar", avatar);
                startActivity(intent);
                cacheCertificationInfo();
                finish();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_two_new2;
    }

    @Override
    public void initView() {
        //状态栏
        translucent(true);

        //定义标题
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
        // Left text saves the current progress and closes the page.
        mBinding.titleLayout.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存下当前的认证信息
                cacheCertificationInfo();
                finish();
            }
        });
        mBinding.titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right text opens the main route with label 0, caches progress and closes this
                // page.
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withInt("label", 0)
                        .navigation();
                cacheCertificationInfo();
                finish();
            }
        });

        Intent intent = getIntent();
        invitePhone = intent.getStringExtra("invitePhone");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        identity = intent.getStringExtra("identity");
        identityType = intent.getIntExtra("identityType", 0);
        hospital = intent.getStringExtra("hospital");
        hospitalId = intent.getIntExtra("hospital_id", 0);
        // Missing extras fall back to -1 for the title and department ids, and to 0 for the
        // hospital id and identity type.
        professionalTitle = intent.getIntExtra("professionalTitle", -1);
        introduce = intent.getStringExtra("introduce");
        major = intent.getStringExtra("major");
        departmentId = intent.getIntExtra("department_id", -1);
        departmentChildId = intent.getIntExtra("department_child_id", -1);
        reAuth = getIntent().getBooleanExtra("isReAuth", false);
        // The avatar is read as a Parcelable first and then as a Serializable, so either form of
        // the extra works. The next line needs one of them to be present.
        avatar = getIntent().getParcelableExtra("avatar");
        LogUtil.logLongError(TAG, "invitePhone=" + invitePhone);
        if (avatar == null) {
            avatar = (UploadBean) getIntent().getSerializableExtra("avatar");
        }
        avatarFileId = avatar.getFile().getId();
        LogUtil.logLongError(TAG, "收2：hospital_id=" + hospitalId);
        LogUtil.logLongError(TAG, "收2：department_child_id=" + departmentChildId);
        LogUtil.logLongError(TAG, "收2：department_id=" + departmentId);
        //默认是显示的
        mBinding.llTips0.setVisibility(View.VISIBLE);
        mBinding.llTips1.setVisibility(View.VISIBLE);
        // Re-authentication: the breastplate front file fills slot 0 and the back file fills slot
        // 1. Only the file id is kept in the UploadBean; the image is shown from the credential's
        // url.
        if (reAuth) {
            DoctorInfoBean.DoctorBean doctorInfo = DoctorInfoManager.getInstance().getDoctor();
            if (doctorInfo != null) {
                credential = doctorInfo.getCredential();
                DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean double_badge_file = credential.getBreastplate_front_file();
                DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean license_file = credential.getBreastplate_back_file();
                if (double_badge_file != null) {
                    uploads.set(0, new UploadBean(new UploadBean.FileBean(double_badge_file.getId())));
                    ImageUtil.displayImageDefault(this, double_badge_file.getUrl(), mBinding.ivCertificateHome);
                    mBinding.llTips0.setVisibility(View.INVISIBLE);
                }
                if (license_file != null) {
                    uploads.set(1, new UploadBean(new UploadBean.FileBean(license_file.getId())));
                    ImageUtil.displayImageDefault(this, license_file.getUrl(), mBinding.ivCertificateDetail);
                    mBinding.llTips1.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            //首先取出之前缓存的信息
            String json = SPUtils.getInstance().getString("certification_info");
            LogUtil.logLongError(TAG, "取出来json=" + json);
            if (!TextUtils.isEmpty(json)) {
                certifiedInfo = GsonUtils.fromJson(json, CertifiedInfoBean.class);
                UploadBean uploadBean5 = certifiedInfo.getUploadBean5();
                UploadBean uploadBean6 = certifiedInfo.getUploadBean6();
                // The cached uploadBean5 maps to slot 0 and uploadBean6 to slot 1. Each is used
                // only if it carries a file.
                if (uploadBean5 != null && uploadBean5.getFile() != null) {
                    uploads.set(0, uploadBean5);
                    ImageUtil.displayImageDefault(this, uploadBean5.getFile().getUrl(), mBinding.ivCertificateHome);
                    mBinding.llTips0.setVisibility(View.INVISIBLE);
                }
                if (uploadBean6 != null && uploadBean6.getFile() != null) {
                    uploads.set(1, uploadBean6);
                    ImageUtil.displayImageDefault(this, uploadBean6.getFile().getUrl(), mBinding.ivCertificateDetail);
                    mBinding.llTips1.setVisibility(View.INVISIBLE);
                }


            }
        }
        mBinding.tvNext.setOnClickListener(this::onNextClick);


    }

    @Override
    public void onBackPressed() {
        //点击手机返回键的时候保存信息到本地
        cacheCertificationInfo();
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        // No explicit caching here because onDestroy caches anyway.
        finish();
    }

    @SuppressLint("CheckResult")
    public void onClick(View view) {
        // The slot is chosen by view id. Any other view keeps the previous imageIndex and opens
        // the picker for that slot.
        if (view.getId() == R.id.iv_certificate_home) {
            imageIndex = 0;
        } else if (view.getId() == R.id.iv_certificate_detail) {
            imageIndex = 1;
        }
        if (imageIndex == 0) {
            pickPhoto();

        } else if (imageIndex == 1) {
            //有示例图时先展示示例图弹窗
            if (doctorImages != null) {
                String badge = getString(R.string.str_holding_badge);
                DoctorImagesBean.CredentialBean credential = doctorImages.credential_1;
                showImageDialog(badge, credential.text, credential.url);
            } else {
                pickPhoto();
            }
        } else {
            pickPhoto();
        }
    }


    public final void pickPhoto() {
        // Limited to one picture; a null or empty selection is ignored. uploadIndex is fixed here,
        // before the upload starts.
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> files) {
                if (files != null && files.size() > 0) {
                    cacheFile = files.get(0);
                    uploadIndex = imageIndex;
                    mViewModel.uploadImageInBackground(CertifiedTwo2ActivityNew.this, cacheFile.getAbsolutePath());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        //页面销毁时保存信息
        cacheCertificationInfo();
        super.onDestroy();
    }

    /**
     * 判断是否选择了所有照片
     *
     * @return
     */
    public final boolean allPhotosSelected() {
        //判断是否选择了所有的照片
        int size = uploads.size();
        for (int i = 0; i < size; i++) {
            UploadBean uploadBean = uploads.get(i);
            if (uploadBean == null || uploadBean.getFile() == null) {
                //显示提示信息
                if (i >= 2) {
                    //前两张以外的图片不做非空判断
                    continue;
                } else {
                    MyToastUtil.showToast(R.string.str_upload_photos);
                    return false;
                }
            } else {
                if (i == 0) {
                    frontFileId = uploadBean.getFile().getId();
                } else if (i == 1) {
                    backFileId = uploadBean.getFile().getId();
                }
            }
        }
        return true;
    }

    /**
     * 保存认证信息至本地
     */
    public final void cacheCertificationInfo() {
        // Does nothing while certifiedInfo is null. Otherwise it overwrites the whole cached JSON
        // under certification_info.
        if (certifiedInfo != null) {
            String cache = GsonUtils.getGson().toJson(certifiedInfo);
            LogUtil.logLongError(TAG, "放进去json=" + cache);
            SPUtils.getInstance().put("certification_info", cache);
        }
    }


    private void onDialogUploadClick(View view) {
        // The dialog is dismissed before the picker opens, so the picker shows on top of the page.
        imageDialog.dismiss();
        pickPhoto();
    }


    public final void showImageDialog(String title, String content, String figureUrl) {
        // An earlier dialog is dismissed only if it is still added to the fragment manager, then
        // dropped. The new dialog's bottom button leads to onDialogUploadClick.
        if (imageDialog != null) {
            if (imageDialog.isAdded()) {
                imageDialog.dismiss();
            }
            imageDialog = null;
        }
        imageDialog = CommonBImgDialog.newInstance(figureUrl, title, content);
        imageDialog.setBottomButton(getString(R.string.str_click_upload), this::onDialogUploadClick);
        imageDialog.show(getSupportFragmentManager(), "imageDialog");
    }


    /**
     * 认证信息提交成功后进入这个方法
     *
     * @param isSaved
     */
    private void onCertifiedSaved(Boolean isSaved) {
        // Opens the final page, then posts the string finishCertified on the default EventBus so
        // any subscribed earlier pages can close, and finally finishes this page.
        startActivity(new Intent(this, CertifiedThreeActivityNew.class));
        //结束上面的页面
        EventBus.getDefault().post("finishCertified");
        finish();
    }

    /**
     * 图片上传完成后显示图片
     *
     * @param uploadBean
     */
    private void onPhotoUploaded(UploadBean uploadBean) {
        //删除本地缓存的图片文件
        if (cacheFile != null && cacheFile.exists()) {
            // The picked file is deleted when the result arrives; cacheFile points at the last
            // picked file.
            boolean delete = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + delete);
        }

        // The slot is the one recorded when the upload started, so a newer click before the
        // upload returns does not redirect the result.
        uploads.set(uploadIndex, uploadBean);
        // The result is copied into certifiedInfo (uploadBean5 for slot 0, uploadBean6 for slot 1)
        // only outside re-authentication, so it can be restored from the cache later.
        if (uploadIndex == 0) {
            if (certifiedInfo != null && !reAuth) {
                certifiedInfo.setUploadBean5(uploadBean);
            }
            //显示图片
            ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivCertificateHome);
            mBinding.llTips0.setVisibility(View.INVISIBLE);
        } else if (uploadIndex == 1) {
            //显示图片
            if (certifiedInfo != null && !reAuth) {
                certifiedInfo.setUploadBean6(uploadBean);
            }
            ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivCertificateDetail);
            mBinding.llTips1.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * 下一步：提交认证信息
     *
     * @param view
     */
    private void onNextClick(View view) {
        // allPhotosSelected must run first because it sets frontFileId and backFileId, which are
        // passed here. Success arrives through the submit-result observer in onCertifiedSaved.
        if (allPhotosSelected()) {
            mViewModel.saveDoctorInfo(invitePhone, name, sex, hospital, professionalTitle,
                    avatarFileId, departmentId, departmentChildId, hospitalId, null, frontFileId, backFileId);
        }
    }
}
