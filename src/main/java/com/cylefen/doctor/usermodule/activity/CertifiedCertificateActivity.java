/*
 * Lets a doctor supply up to four certificate images, restores those already on record, and
 * submits their file ids. initView fills the four slots of uploadBeans from the doctor's stored
 * certificates or, slot by slot where none exists, from the shared ImgUpBean cache. onClick
 * chooses a slot and either opens a dialog or goes straight to pickPhoto, which starts a
 * background upload whose result reaches onImageUploaded through the view model's upload LiveData.
 * On submit, collectFileIds turns the filled slots into the map the view model saves, and the
 * saved signal posts a refresh event and closes the screen. selectedIndex, uploadIndex and
 * cacheFile are shared across the click, picker and upload callbacks.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DoctorImagesBean;
import com.app.doctor.usermodule.databinding.ActivityCertifiedCertificateBinding;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.ImgUpBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBImgDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImgUpManager;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/CertifiedCertificateActivity")
public class CertifiedCertificateActivity extends BaseBindingActivity<ActivityCertifiedCertificateBinding, CertifiedViewModel> {

    /**
     * Dialog shown for slot 0 or 1; each showImageDialog call replaces it with a new instance.
     */
    public CommonBImgDialog imageDialog;
    /**
     * Holds the text and image URL shown in the slot 0 and slot 1 dialogs. It stays null until
     * fetchDoctorImages delivers a value.
     */
    public DoctorImagesBean doctorImages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_certificate;
    }

    /**
     * Fixed-size list of four null slots backed by an array, so set replaces a slot but add or
     * remove would throw UnsupportedOperationException. A null entry means nothing was uploaded or
     * restored for that slot.
     */
    public List<UploadBean> uploadBeans = Arrays.asList(new UploadBean[4]);
    /**
     * Slot 0 to 3 of the last tapped image. A tap on a view id not matched in onClick keeps the
     * previous value.
     */
    public int selectedIndex;
    /**
     * Slot that the next upload result is written into. It is set when the upload starts.
     */
    private int uploadIndex;
    public List<String> selectedImagePaths;
    public final int requestCode = 0x10;
    /**
     * Submission payload keyed by slot index as a string, holding each filled slot's file id; with
     * slots 0, 1 and 3 filled the keys are "0", "1" and "3".
     */
    public Map<String, Integer> fileIds = new HashMap<>();

    @Override
    public void initData() {
        // Until this fetch delivers, doctorImages is null and taps on slots 0 and 1 open the
        // picker directly instead of the dialog.
        mViewModel.fetchDoctorImages();
        mViewModel.getDoctorImages().observe(this, doctorImages -> this.doctorImages = doctorImages);
        // Runs when the view model reports the mapping saved. It posts the refreshDoctorInfo
        // string on the default EventBus for any subscriber, then shows the success toast and
        // closes this screen.
        mViewModel.getMappingSaved().observe(this, saved -> {
            EventBus.getDefault().post("refreshDoctorInfo");
            MyToastUtil.showToastRes(R.string.str_submit_success);
            finish();
        });
        // Each upload result is routed to onImageUploaded, which places it in the slot captured
        // when the pick happened.
        mViewModel.getUploadResult().observe(this, this::onImageUploaded);
    }

    /**
     * Local file last returned by the picker; onImageUploaded deletes it once an upload result
     * comes back.
     */
    public File cacheFile;

    /**
     * Applies an upload result to the slot recorded when the upload started, so a newer tap before
     * the result arrives does not redirect it. Slots 0 to 3 map to uploadBean7 to uploadBean10 in
     * the shared ImgUpBean, which lets initView restore them when no stored certificate covers a
     * slot.
     */
    private void onImageUploaded(UploadBean uploadBean) {
        // The picked file is not needed after the upload returns, so it is removed; the delete
        // result is only logged, not acted on.
        if (null != cacheFile && cacheFile.exists()) {
            boolean result = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + result);
        }
        // The uploaded bean replaces whatever the slot held, including an id restored from a
        // stored certificate.
        uploadBeans.set(uploadIndex, uploadBean);
        ImgUpBean imgUpBean = ImgUpManager.getInstance().getImgUpBean();
        switch (uploadIndex) {
            case 0:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivCertificateHome);
                mBinding.llTips0.setVisibility(View.INVISIBLE);
                if (null != imgUpBean) {
                    imgUpBean.setUploadBean7(uploadBean);
                }
                break;
            case 1:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivCertificateDetail);
                mBinding.llTips1.setVisibility(View.INVISIBLE);
                if (null != imgUpBean) {
                    imgUpBean.setUploadBean8(uploadBean);
                }
                break;
            case 2:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivCertificateThree);
                mBinding.llTips2.setVisibility(View.INVISIBLE);
                if (null != imgUpBean) {
                    imgUpBean.setUploadBean9(uploadBean);
                }
                break;
            case 3:
                ImageUtil.displayImageDefault(this, uploadBean.getFile().getUrl(), mBinding.ivCertificateFour);
                mBinding.llTips3.setVisibility(View.INVISIBLE);
                if (null != imgUpBean) {
                    imgUpBean.setUploadBean10(uploadBean);
                }
                break;
            default:
                break;
        }
        // Stores the bean back in the manager so that a later initView reads the updated cached
        // uploads.
        ImgUpManager.getInstance().setImgUpBean(imgUpBean);
    }

    @Override
    public void initView() {
        translucent(true);

        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
        // All four tips start visible, and each one is hidden only when its slot receives an image
        // below.
        mBinding.llTips0.setVisibility(View.VISIBLE);
        mBinding.llTips1.setVisibility(View.VISIBLE);
        mBinding.llTips2.setVisibility(View.VISIBLE);
        mBinding.llTips3.setVisibility(View.VISIBLE);

        DoctorInfoBean.DoctorBean doctorInfo = DoctorInfoManager.getInstance().getDoctor();
        ImgUpBean imgUpBean = ImgUpManager.getInstance().getImgUpBean();
        // With no doctor in DoctorInfoManager every slot stays null and every tip stays visible.
        if (null != doctorInfo) {
            DoctorInfoBean.DoctorBean.CredentialBean credential = doctorInfo.getCredential();
            if (null == credential || null == credential.getCertificates()) {
                // No stored certificates: fall back to locally cached uploads
                UploadBean uploadBean7 = imgUpBean.getUploadBean7();
                if (null != uploadBean7 && null != uploadBean7.getFile() && !TextUtils.isEmpty(uploadBean7.getFile().getUrl())) {
                    ImageUtil.displayImageDefault(this, uploadBean7.getFile().getUrl(), mBinding.ivCertificateHome);
                    mBinding.llTips0.setVisibility(View.INVISIBLE);
                    uploadBeans.set(0, uploadBean7);
                }
                UploadBean uploadBean8 = imgUpBean.getUploadBean8();
                if (null != uploadBean8 && null != uploadBean8.getFile() && !TextUtils.isEmpty(uploadBean8.getFile().getUrl())) {
                    ImageUtil.displayImageDefault(this, uploadBean8.getFile().getUrl(), mBinding.ivCertificateDetail);
                    mBinding.llTips1.setVisibility(View.INVISIBLE);
                    uploadBeans.set(1, uploadBean8);
                }
                UploadBean uploadBean9 = imgUpBean.getUploadBean9();
                if (null != uploadBean9 && null != uploadBean9.getFile() && !TextUtils.isEmpty(uploadBean9.getFile().getUrl())) {
                    ImageUtil.displayImageDefault(this, uploadBean9.getFile().getUrl(), mBinding.ivCertificateThree);
                    mBinding.llTips2.setVisibility(View.INVISIBLE);
                    uploadBeans.set(2, uploadBean9);
                }
                UploadBean uploadBean10 = imgUpBean.getUploadBean10();
                if (null != uploadBean10 && null != uploadBean10.getFile() && !TextUtils.isEmpty(uploadBean10.getFile().getUrl())) {
                    ImageUtil.displayImageDefault(this, uploadBean10.getFile().getUrl(), mBinding.ivCertificateFour);
                    mBinding.llTips3.setVisibility(View.INVISIBLE);
                    uploadBeans.set(3, uploadBean10);
                }
            } else {

                // Each slot is decided on its own: a stored certificate at that index wins,
                // otherwise the cached upload for that slot is used. For example, two stored
                // certificates fill slots 0 and 1 from the list, while slots 2 and 3 fall back to
                // uploadBean9 and uploadBean10.
                if (credential.getCertificates().size() > 0) {
                    // Only the id goes into the slot's FileBean, which is all collectFileIds
                    // reads; the image shown comes from the certificate's own URL.
                    uploadBeans.set(0, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(0).getId())));
                    ImageUtil.displayImageDefault(this, credential.getCertificates().get(0).getUrl(), mBinding.ivCertificateHome);
                    mBinding.llTips0.setVisibility(View.INVISIBLE);
                } else {

                    UploadBean uploadBean7 = imgUpBean.getUploadBean7();
                    if (null != uploadBean7 && null != uploadBean7.getFile() && !TextUtils.isEmpty(uploadBean7.getFile().getUrl())) {
                        ImageUtil.displayImageDefault(this, uploadBean7.getFile().getUrl(), mBinding.ivCertificateHome);
                        mBinding.llTips0.setVisibility(View.INVISIBLE);
                        uploadBeans.set(0, uploadBean7);
                    }
                }
                if (credential.getCertificates().size() > 1) {
                    uploadBeans.set(1, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(1).getId())));
                    ImageUtil.displayImageDefault(this, credential.getCertificates().get(1).getUrl(), mBinding.ivCertificateDetail);
                    mBinding.llTips1.setVisibility(View.INVISIBLE);
                } else {

                    UploadBean uploadBean8 = imgUpBean.getUploadBean8();
                    if (null != uploadBean8 && null != uploadBean8.getFile() && !TextUtils.isEmpty(uploadBean8.getFile().getUrl())) {
                        ImageUtil.displayImageDefault(this, uploadBean8.getFile().getUrl(), mBinding.ivCertificateDetail);
                        mBinding.llTips1.setVisibility(View.INVISIBLE);
                        uploadBeans.set(1, uploadBean8);
                    }
                }
                if (credential.getCertificates().size() > 2) {
                    uploadBeans.set(2, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(2).getId())));
                    ImageUtil.displayImageDefault(this, credential.getCertificates().get(2).getUrl(), mBinding.ivCertificateThree);
                    mBinding.llTips2.setVisibility(View.INVISIBLE);
                } else {

                    UploadBean uploadBean9 = imgUpBean.getUploadBean9();
                    if (null != uploadBean9 && null != uploadBean9.getFile() && !TextUtils.isEmpty(uploadBean9.getFile().getUrl())) {
                        ImageUtil.displayImageDefault(this, uploadBean9.getFile().getUrl(), mBinding.ivCertificateThree);
                        mBinding.llTips2.setVisibility(View.INVISIBLE);
                        uploadBeans.set(2, uploadBean9);
                    }
                }
                if (credential.getCertificates().size() > 3) {
                    uploadBeans.set(3, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(3).getId())));
                    ImageUtil.displayImageDefault(this, credential.getCertificates().get(3).getUrl(), mBinding.ivCertificateFour);
                    mBinding.llTips3.setVisibility(View.INVISIBLE);
                } else {

                    UploadBean uploadBean10 = imgUpBean.getUploadBean10();
                    if (null != uploadBean10 && null != uploadBean10.getFile() && !TextUtils.isEmpty(uploadBean10.getFile().getUrl())) {
                        ImageUtil.displayImageDefault(this, uploadBean10.getFile().getUrl(), mBinding.ivCertificateFour);
                        mBinding.llTips3.setVisibility(View.INVISIBLE);
                        uploadBeans.set(3, uploadBean10);
                    }
                }
            }
        }
        // Submission is the single exit that saves; the back arrow only finishes.
        mBinding.tvNext.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Saves only when both required slots are filled; otherwise collectFileIds has already shown
     * the toast and nothing is sent.
     */
    private void onSubmitClick(View view) {
        if (collectFileIds()) {
            mViewModel.saveSpecialties(fileIds);
        }
    }

    // The first two certificates are required; the others are optional
    public final boolean collectFileIds() {
        // Walks slots in order, so an empty slot 0 returns before slot 1 is checked and only one
        // toast appears.
        for (int i = 0; i < uploadBeans.size(); i++) {
            UploadBean bean = uploadBeans.get(i);
            // A slot counts as empty when either the bean or its file is null. An empty slot 2 or
            // 3 is skipped and adds no key.
            if (null == bean || null == bean.getFile()) {
                if (i < 2) {
                    MyToastUtil.showToast("请上传医疗资格证书");
                    return false;
                }
                continue;
            }
            // The key is the slot position as text, so slot 2 stores its id under "2".
            fileIds.put(String.valueOf(i), bean.getFile().getId());
        }
        return true;
    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("CheckResult")
    public void onClick(View v) {

        // Maps the tapped image view to its slot index.
        if (v.getId() == R.id.iv_certificate_home) {
            selectedIndex = 0;
        } else if (v.getId() == R.id.iv_certificate_detail) {
            selectedIndex = 1;
        } else if (v.getId() == R.id.iv_certificate_three) {
            selectedIndex = 2;
        } else if (v.getId() == R.id.iv_certificate_four) {
            selectedIndex = 3;
        }
        // Slots 0 and 1 first show a dialog with the credential_2 or credential_3 text and image,
        // whose button then opens the picker. Slots 2 and 3, or any slot before doctorImages
        // loads, open the picker at once.
        if (selectedIndex == 0 && null != doctorImages) {
            showImageDialog(getString(R.string.str_physician_certificate), doctorImages.credential_2.text, doctorImages.credential_2.url);
        } else if (selectedIndex == 1 && null != doctorImages) {
            showImageDialog(getString(R.string.str_physician_certificate_practice), doctorImages.credential_3.text, doctorImages.credential_3.url);
        } else {
            pickPhoto();
        }
    }

    /**
     * Asks the picker for at most one image; the callback uploads only the first file returned.
     */
    public final void pickPhoto() {
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override public void onSelected(List<File> imgFiles) {
                // A null or empty selection starts no upload and leaves cacheFile and uploadIndex
                // unchanged.
                if (null != imgFiles && imgFiles.size() > 0) {
                    cacheFile = imgFiles.get(0);
                    // Freezes the target slot now, since another tap can change selectedIndex
                    // before the upload result arrives.
                    uploadIndex = selectedIndex;
                    mViewModel.uploadImageInBackground(CertifiedCertificateActivity.this,cacheFile.getAbsolutePath());
                }
            }
        });
    }

    public final void showImageDialog(String str_physician_certificate_practice, String format, String url) {
        // Only one dialog is kept: an existing one is dismissed if still added and dropped before
        // a new one is built with the given title, text and image URL.
        if (null != imageDialog) {
            if (imageDialog.isAdded()) {
                imageDialog.dismiss();
            }
            imageDialog = null;
        }
        imageDialog = CommonBImgDialog.newInstance(url, str_physician_certificate_practice, format);
        // The bottom button leads to onDialogUploadClick, which closes this dialog and opens the
        // picker.
        imageDialog.setBottomButton(getString(R.string.str_click_upload), this::onDialogUploadClick);
        imageDialog.show(getSupportFragmentManager(), "imageDialog");
    }

    private void onDialogUploadClick(View v) {
        // The dialog is closed before the picker opens. The upload then lands in the slot
        // selectedIndex holds when the picture is picked.
        imageDialog.dismiss();
        pickPhoto();
    }
}
