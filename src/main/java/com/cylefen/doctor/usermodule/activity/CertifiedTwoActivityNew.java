/*
 * Runs the second step of doctor certification: it collects up to four certificate images, of
 * which the first two are required, and submits them with the profile fields passed in by the
 * previous screen. initView reads those fields from the intent and fills the four slots either
 * from the current doctor's stored credential (re-authentication) or from a JSON draft in
 * SharedPreferences. A tap on a slot sets selectedIndex, may show a sample dialog, then opens the
 * picker. The picked file is uploaded through the view model, and the LiveData result lands in
 * uploadBeans at uploadIndex. Next copies the filled slots into fileIds and submits, and the draft
 * is written back when the screen is left.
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
import com.app.doctor.usermodule.databinding.ActivityCertifiedTwoNewBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CertifiedTwoActivityNew extends BaseBindingActivity<ActivityCertifiedTwoNewBinding, CertifiedViewModel> {
    /**
     * Profile fields from the previous step, forwarded unchanged to saveDoctorInfo or to the
     * alternative page.
     */
    public String invitePhone, hospital, name, sex;
    /**
     * The int fields default to -1 when the intent extra is missing; avatarFileId stays 0 when the
     * avatar has no file.
     */
    public int professionalTitle, hospitalId, departmentId, departmentChildId, avatarFileId;
    public UploadBean avatar;
    /**
     * At most one sample dialog is held; showImageDialog dismisses the old one before creating the
     * next.
     */
    public CommonBImgDialog imageDialog;
    /**
     * Null until fetchDoctorImages delivers; while null, taps on slots 0 and 1 skip the sample
     * dialog and open the picker directly.
     */
    public DoctorImagesBean doctorImages;
    //当前选择的证书位置
    public int selectedIndex;
    //上传中的证书位置，开始上传时取自selectedIndex
    private int uploadIndex;
    //图片缓存文件
    public File cacheFile;
    /**
     * Only set on re-authentication, from the doctor held by DoctorInfoManager.
     */
    public DoctorInfoBean.DoctorBean.CredentialBean credential;
    public final int requestCode = 16;
    /**
     * Four slots backed by an array and starting as null; set works but add or remove would throw
     * UnsupportedOperationException, so the size stays four. Slot i maps to the i-th certificate
     * image view and tip layout.
     */
    public List<UploadBean> uploadBeans = Arrays.asList(new UploadBean[4]);
    /**
     * Filled by checkCertificates with the slot index as a string key, for example "1" mapped to
     * the file id in slot 1.
     */
    public Map<String, Integer> fileIds = new HashMap<>(); // 存储证书ID
    /**
     * When true, slots come from the stored credential and new uploads are not written into the
     * draft.
     */
    public boolean reAuth;
    public String remark;
    public List<String> labels;
    /**
     * Draft loaded from SharedPreferences; stays null when no JSON was stored, and then
     * saveCertifiedInfo writes nothing.
     */
    public CertifiedInfoBean certifiedInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_two_new;
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initData() {
        // Observing after the fetch is still fine, because LiveData hands its latest value to an
        // observer when it attaches.
        mViewModel.fetchDoctorImages();
        mViewModel.getDoctorImages().observe(this, new Observer<DoctorImagesBean>() {
            @Override
            public void onChanged(DoctorImagesBean item) {
                doctorImages = item;
            }
        });
        // Any emission of the submit result moves on to step three, whatever its Boolean value.
        mViewModel.getSubmitResult().observe(this, this::navigateToThree);
        mViewModel.getUploadResult().observe(this, this::setCertificateImage);

        // Switches to CertifiedTwo2ActivityNew with the same profile fields and closes this
        // screen.
        mBinding.tvHoldingBadge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CertifiedTwo2ActivityNew.class);
                intent.putExtra("invitePhone", invitePhone);
                intent.putExtra("name", name);
                // String.valueOf turns a null sex into the text "null" rather than a missing
                // extra.
                intent.putExtra("sex", String.valueOf(sex));
                intent.putExtra("hospital", hospital);
                intent.putExtra("hospital_id", hospitalId);
                intent.putExtra("professionalTitle", professionalTitle);
                intent.putExtra("department_id", departmentId);
                intent.putExtra("department_child_id", departmentChildId);
                intent.putExtra("isReAuth", reAuth);
                intent.putExtra("avatar", avatar);

                LogUtil.logLongError(TAG, "前：hospital_id=" + hospitalId);
                LogUtil.logLongError(TAG, "前：department_child_id=" + departmentChildId);
                LogUtil.logLongError(TAG, "前：department_id=" + departmentId);

                startActivity(intent);
                // No explicit save here; onDestroy calls saveCertifiedInfo when this screen goes
                // away.
                finish();
            }
        });
    }

    @Override
    public void initView() {
        translucent(true);
        //显示标题栏
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onLeftClick);
        // Both title actions save the draft before leaving, so a partly filled step survives.
        mBinding.titleLayout.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCertifiedInfo();
                finish();
            }
        });

        mBinding.titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCertifiedInfo();
                // Opens the main screen route with label 0 instead of returning to the previous
                // step.
                ARouter.getInstance().build("/app/MainActivity").withInt("label", 0).navigation();
                finish();
            }
        });

        Intent intent = getIntent();
        invitePhone = intent.getStringExtra("invitePhone");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        hospital = intent.getStringExtra("hospital");
        hospitalId = intent.getIntExtra("hospital_id", -1);
        professionalTitle = intent.getIntExtra("professionalTitle", -1);
        departmentId = intent.getIntExtra("department_id", -1);
        departmentChildId = intent.getIntExtra("department_child_id", -1);
        reAuth = getIntent().getBooleanExtra("isReAuth", false);
        // The avatar may arrive either as a Parcelable or as a Serializable extra, so the
        // Serializable lookup is the fallback.
        avatar = getIntent().getParcelableExtra("avatar");
        LogUtil.logLongError(TAG, "invitePhone=" + invitePhone);
        if (avatar == null) {
            avatar = (UploadBean) getIntent().getSerializableExtra("avatar");
        }
        if (avatar != null && avatar.getFile() != null) {
            avatarFileId = avatar.getFile().getId();
        }

        // Every tip starts visible and is hidden only once its slot shows an image.
        mBinding.llTips0.setVisibility(View.VISIBLE);
        mBinding.llTips1.setVisibility(View.VISIBLE);
        mBinding.llTips2.setVisibility(View.VISIBLE);
        mBinding.llTips3.setVisibility(View.VISIBLE);

        //重新认证时，从已有资质中回显证书
        if (reAuth) {
            // With three stored certificates, slots 0 to 2 are filled and slot 3 stays null. Those
            // beans carry only the file id, and the displayed image comes from the credential's
            // URL.
            if (DoctorInfoManager.getInstance().getDoctor() != null) {
                credential = DoctorInfoManager.getInstance().getDoctor().getCredential();
                if (credential != null && credential.getCertificates() != null) {

                    if (credential.getCertificates().size() > 0) {
                        uploadBeans.set(0, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(0).getId())));
                        ImageUtil.displayImageDefault(this, credential.getCertificates().get(0).getUrl(), mBinding.ivCertificateHome);
                        mBinding.llTips0.setVisibility(View.INVISIBLE);
                    }
                    if (credential.getCertificates().size() > 1) {
                        uploadBeans.set(1, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(1).getId())));
                        ImageUtil.displayImageDefault(this, credential.getCertificates().get(1).getUrl(), mBinding.ivCertificateDetail);
                        mBinding.llTips1.setVisibility(View.INVISIBLE);
                    }
                    if (credential.getCertificates().size() > 2) {
                        uploadBeans.set(2, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(2).getId())));
                        ImageUtil.displayImageDefault(this, credential.getCertificates().get(2).getUrl(), mBinding.ivCertificateThree);
                        mBinding.llTips2.setVisibility(View.INVISIBLE);
                    }
                    if (credential.getCertificates().size() > 3) {
                        uploadBeans.set(3, new UploadBean(new UploadBean.FileBean(credential.getCertificates().get(3).getId())));
                        ImageUtil.displayImageDefault(this, credential.getCertificates().get(3).getUrl(), mBinding.ivCertificateFour);
                        mBinding.llTips3.setVisibility(View.INVISIBLE);
                    }
                }

            }
        } else {
            //从sp中取信息
            String json = SPUtils.getInstance().getString("certification_info");
            LogUtil.logLongError(TAG, "取出来json=" + json);
            // An empty or missing string leaves certifiedInfo null, so nothing from this screen is
            // saved to the draft.
            if (!TextUtils.isEmpty(json)) {
                certifiedInfo = GsonUtils.fromJson(json, CertifiedInfoBean.class);
                UploadBean uploadBean1 = certifiedInfo.getUploadBean1();
                UploadBean uploadBean2 = certifiedInfo.getUploadBean2();
                UploadBean uploadBean3 = certifiedInfo.getUploadBean3();
                UploadBean uploadBean4 = certifiedInfo.getUploadBean4();
                // A draft slot counts only if it has a file, matching the rule used by
                // checkCertificates.
                if (uploadBean1 != null && uploadBean1.getFile() != null) {
                    uploadBeans.set(0, uploadBean1);
                    ImageUtil.displayImageDefault(this, uploadBean1.getFile().getUrl(), mBinding.ivCertificateHome);
                    mBinding.llTips0.setVisibility(View.INVISIBLE);
                }
                if (uploadBean2 != null && uploadBean2.getFile() != null) {
                    uploadBeans.set(1, uploadBean2);
                    ImageUtil.displayImageDefault(this, uploadBean2.getFile().getUrl(), mBinding.ivCertificateDetail);
                    mBinding.llTips1.setVisibility(View.INVISIBLE);
                }
                if (uploadBean3 != null && uploadBean3.getFile() != null) {
                    uploadBeans.set(2, uploadBean3);
                    ImageUtil.displayImageDefault(this, uploadBean3.getFile().getUrl(), mBinding.ivCertificateThree);
                    mBinding.llTips2.setVisibility(View.INVISIBLE);
                }
                if (uploadBean4 != null && uploadBean4.getFile() != null) {
                    uploadBeans.set(3, uploadBean4);
                    ImageUtil.displayImageDefault(this, uploadBean4.getFile().getUrl(), mBinding.ivCertificateFour);
                    mBinding.llTips3.setVisibility(View.INVISIBLE);
                }
            }
        }

        //下一步
        mBinding.tvNext.setOnClickListener(this::onNextClick);
    }

    /**
     * Writes certifiedInfo back under the key it was read from. It is called from several exits,
     * so the same JSON may be written more than once.
     */
    public final void saveCertifiedInfo() {
        if (certifiedInfo != null) {
            String json = GsonUtils.getGson().toJson(certifiedInfo);
            LogUtil.logLongError(TAG, "放进去json=" + json);
            SPUtils.getInstance().put("certification_info", json);
        }
    }

    @Override
    public void onBackPressed() {
        saveCertifiedInfo();
        super.onBackPressed();
    }

    /**
     * Maps the tapped view to a slot index; an id outside the four image views leaves the previous
     * selectedIndex in place.
     */
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        if (view.getId() == R.id.iv_certificate_home) {
            selectedIndex = 0;
        } else if (view.getId() == R.id.iv_certificate_detail) {
            selectedIndex = 1;
        } else if (view.getId() == R.id.iv_certificate_three) {
            selectedIndex = 2;
        } else if (view.getId() == R.id.iv_certificate_four) {
            selectedIndex = 3;
        }

        // Slots 0 and 1 first show a sample with guidance, and the dialog's upload button then
        // reaches selectPhoto. Slots 2 and 3 go straight to the picker.
        if (selectedIndex == 0 && doctorImages != null) {
            String title = getString(R.string.str_physician_certificate);
            DoctorImagesBean.CredentialBean credential = doctorImages.credential_2;
            showImageDialog(title, credential.text, credential.url);
        } else if (selectedIndex == 1 && doctorImages != null) {
            String title = getString(R.string.str_physician_certificate_practice);
            DoctorImagesBean.CredentialBean credential = doctorImages.credential_3;
            showImageDialog(title, credential.text, credential.url);
        } else {
            selectPhoto();
        }
    }

    private void onLeftClick(View view) {
        saveCertifiedInfo();
        finish();
    }

    private void onNextClick(View view) {
        if (checkCertificates()) {
            // Runs only when both required slots hold a file, and checkCertificates has just
            // refreshed fileIds.
            mViewModel.saveDoctorInfo(invitePhone, name, sex, hospital, professionalTitle, avatarFileId, departmentId, departmentChildId, hospitalId, fileIds, -1, -1);
        }
    }

    private void navigateToThree(Boolean success) {
        startActivity(new Intent(this, CertifiedThreeActivityNew.class));
        // Posts the plain string event "finishCertified" to any EventBus subscribers before this
        // screen closes.
        EventBus.getDefault().post("finishCertified");
        finish();
    }

    /**
     * Called with each upload result. The result goes into the slot named by selectedIndex when
     * the upload started.
     */
    private void setCertificateImage(UploadBean item) {
        //不管怎样，只要保存过图片缓存，就删除掉
        if (cacheFile != null && cacheFile.exists()) {
            // The picked file is deleted once a result arrives.
            boolean delete = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + delete);
        }
        // uploadIndex is used rather than selectedIndex, because the user may tap another slot
        // while an upload is running; the result then still goes to the slot it was picked for.
        uploadBeans.set(uploadIndex, item);
        switch (uploadIndex) {
            case 0:
                // The draft is updated only when one was loaded and this is not a
                // re-authentication.
                if (certifiedInfo != null && !reAuth) {
                    certifiedInfo.setUploadBean1(item);
                    saveCertifiedInfo();
                }
                // Assumes every upload result carries a file with a URL.
                ImageUtil.displayImageDefault(this, item.getFile().getUrl(), mBinding.ivCertificateHome);
                mBinding.llTips0.setVisibility(View.INVISIBLE);
                break;
            case 1:
                if (certifiedInfo != null && !reAuth) {
                    certifiedInfo.setUploadBean2(item);
                    saveCertifiedInfo();
                }
                ImageUtil.displayImageDefault(this, item.getFile().getUrl(), mBinding.ivCertificateDetail);
                mBinding.llTips1.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (certifiedInfo != null && !reAuth) {
                    certifiedInfo.setUploadBean3(item);
                    saveCertifiedInfo();
                }
                ImageUtil.displayImageDefault(this, item.getFile().getUrl(), mBinding.ivCertificateThree);
                mBinding.llTips2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                if (certifiedInfo != null && !reAuth) {
                    certifiedInfo.setUploadBean4(item);
                    saveCertifiedInfo();
                }
                ImageUtil.displayImageDefault(this, item.getFile().getUrl(), mBinding.ivCertificateFour);
                mBinding.llTips3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Replaces any existing dialog, so two sample dialogs are never stacked.
     */
    public final void showImageDialog(String title, String tips, String url) {
        if (imageDialog != null) {
            if (imageDialog.isAdded()) {
                imageDialog.dismiss();
            }
            imageDialog = null;
        }
        imageDialog = CommonBImgDialog.newInstance(url, title, tips);
        // The bottom button closes the dialog and opens the picker for the slot already held in
        // selectedIndex.
        imageDialog.setBottomButton(getString(R.string.str_click_upload), this::onDialogUploadClick);
        imageDialog.show(getSupportFragmentManager(), "imageDialog");
    }

    private void onDialogUploadClick(View view) {
        imageDialog.dismiss();
        selectPhoto();
    }

    public final void selectPhoto() {
        // Limited to one picture; an empty or null selection leaves the slots and the cache file
        // unchanged.
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> fileList) {
                if (fileList != null && fileList.size() > 0) {
                    cacheFile = fileList.get(0);
                    // The target slot is fixed when the upload starts, and setCertificateImage
                    // reads it later.
                    uploadIndex = selectedIndex;
                    mViewModel.uploadImageInBackground(CertifiedTwoActivityNew.this, cacheFile.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Returns false and shows a toast at the first empty slot among 0 and 1; empty slots 2 and 3
     * are allowed. For example, with slots 0, 1 and 3 filled, fileIds gets keys "0", "1" and "3",
     * and the result is true. Entries from earlier calls are not removed.
     */
    public final boolean checkCertificates() {
        for (int i = 0; i < uploadBeans.size(); i++) {
            UploadBean uploadBean = uploadBeans.get(i);
            if (uploadBean == null || uploadBean.getFile() == null) {
                if (i < 2) {
                    MyToastUtil.showToast("请上传医疗资格证书");
                    return false;
                }
            } else {
                fileIds.put(String.valueOf(i), uploadBean.getFile().getId());
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Saves the draft on every destroy, including after finish from the title bar or the
        // alternative page.
        saveCertifiedInfo();
        super.onDestroy();
    }
}
