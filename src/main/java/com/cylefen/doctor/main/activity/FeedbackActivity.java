/*
 * Collects user feedback: a text body, a type chosen from two buttons, and up to four photos, then
 * submits them with device and app details. Each photo tap records which slot and view were
 * touched, opens a picker for one file, and hands that file to the view model to compress. The
 * upload result returns through getUploadResult(), which fills the slot and shows the image.
 * Submitting joins the uploaded file ids into a comma list. A successful submit opens the feedback
 * list and closes this screen.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityFeedbackBinding;
import com.cylefen.doctor.main.viewmodel.FeedViewMoedel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 说明:反馈界面
 */
@Route(path = "/app/FeedbackActivity")
public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding, FeedViewMoedel> {

    /**
     * Fixed-size list of four slots, one per photo view, indexed by photoIndex. set() works on it,
     * but add() or remove() would throw; empty slots stay null.
     */
    public List<UploadBean> uploadList = Arrays.asList(new UploadBean[4]);

    /**
     * Picked file, kept so showPhoto can delete it once the upload result arrives.
     */
    public File cacheFile;
    //当前点击图片索引
    public int photoIndex = 0;
    /**
     * 当前反馈类型
     */
    public int feedbackType = 0;

    /**
     * 当前点击哪个UI控件
     */
    public View clickedView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // Upload results and submit results both come back through view-model LiveData, not direct
        // callbacks.
        mViewModel.getUploadResult().observe(this, this::showPhoto);

        mViewModel.getSubmitted().observe(this, this::onSubmitSuccess);

        mBinding.etFeedback.addTextChangedListener(new MyTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, so spaces add to the shown number even though submit
                // trims them.
                mBinding.tvInputNum.setText("" + s.length());
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onTitleBackClick);
        // The title bar's right text opens the list of earlier feedback.
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(FeedbackListActivity.class);
            }
        });

        mBinding.tvFeedbackType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the values 0 and 1 are ever set; updateFeedbackTypeUi treats anything other
                // than 1 like 0.
                feedbackType = 0;
                updateFeedbackTypeUi();
            }
        });

        mBinding.tvFeedbackType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackType = 1;
                updateFeedbackTypeUi();
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }

    private void onTitleBackClick(View view) {
        finish();
    }

    public final void pickPhoto() {
        //选择照片
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> files) {
                if (files != null && files.size() > 0) {
                    cacheFile = files.get(0);
                    //照片压缩
                    mViewModel.compressInBackground(FeedbackActivity.this, cacheFile.getAbsolutePath());
                }
            }
        });
    }

    /**
     * 显示图片并保存上传结果
     *
     * @param uploadBean uploadBean
     */
    private void showPhoto(UploadBean uploadBean) {
        // The picked file is deleted once a result arrives, and the log records whether the delete
        // succeeded.
        if (cacheFile != null && cacheFile.exists()) {
            boolean delete = cacheFile.delete();
            LogUtil.logLongError(TAG, "缓存文件删除状态:" + delete);
        }
        // The slot and target view come from photoIndex and clickedView as they stand when the
        // result arrives, which means from the latest photo tap.
        uploadList.set(photoIndex, uploadBean);
        // The server path is made absolute with the base URL before loading. clickedView must be
        // one of the photo ImageViews for the cast to hold.
        ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getFile().getUrl()), (ImageView) clickedView);
    }

    public void onClick(View view) {
        this.clickedView = view;
        // Photo ids 1 to 4 map to slots 0 to 3, so uploadList order follows the on-screen order.
        // The submit id sends the form, and other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_photo_1:
                photoIndex = 0;
                pickPhoto();
                break;
            case R.id.iv_photo_2:
                photoIndex = 1;
                pickPhoto();
                break;
            case R.id.iv_photo_3:
                photoIndex = 2;
                pickPhoto();
                break;
            case R.id.iv_photo_4:
                photoIndex = 3;
                pickPhoto();
                break;
            case R.id.tv_submit:
                submitFeedback();
                break;
        }
    }

    /**
     * 界面UI更新
     */
    public final void updateFeedbackTypeUi() {
        // Swaps the filled and outlined styles between the two type buttons so that only the
        // chosen one looks selected.
        if (feedbackType == 1) {
            mBinding.tvFeedbackType2.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            mBinding.tvFeedbackType2.setTextColor(OtherUtils.getColorCompat(R.color.white));
            mBinding.tvFeedbackType1.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
            mBinding.tvFeedbackType1.setTextColor(OtherUtils.getColorCompat(R.color.color_a7a7a7));
        } else {
            mBinding.tvFeedbackType2.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
            mBinding.tvFeedbackType2.setTextColor(OtherUtils.getColorCompat(R.color.color_a7a7a7));
            mBinding.tvFeedbackType1.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            mBinding.tvFeedbackType1.setTextColor(OtherUtils.getColorCompat(R.color.white));
        }
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback() {
        String input = mBinding.etFeedback.getText().toString().trim();
        // Whitespace-only input counts as empty: a hint toast shows and nothing is sent.
        if (TextUtils.isEmpty(input)) {
            MyToastUtil.showToastRes(R.string.str_feedback_input_hint);
            return;
        }
        String photoIds = "";
        // Skips null slots and files with id 0. For example, slots holding ids 12, null, 0 and 34
        // give "12,34,", which the trailing-comma trim below turns into "12,34". With no valid ids
        // the string stays empty.
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean != null && uploadBean.getFile() != null && uploadBean.getFile().getId() != 0) {
                photoIds += uploadBean.getFile().getId() + ",";
            }
        }
        if (photoIds.length() > 0) {
            photoIds = photoIds.substring(0, photoIds.length() - 1);
        }
        String deviceInfo = getDeviceInfo();
        // The app version code and name are sent as one comma-separated string alongside the
        // device text.
        String appInfo = "VersionCode:" + AppUtils.getAppVersionCode() + ",VersionName:" + AppUtils.getAppVersionName();

        mViewModel.submitFeedback(input, photoIds, deviceInfo, appInfo, feedbackType);
    }

    private void onSubmitSuccess(Boolean isSuccess) {
        // Only a true result navigates; false leaves the form filled for another try.
        if (isSuccess) {
            MyToastUtil.showToastRes(R.string.str_submit_success);
            startActivity(FeedbackListActivity.class);
            finish();
        }
    }

    /**
     * 获取设备和手机相关信息
     *
     * @return 返回信息
     */
    public final String getDeviceInfo() {
        //手机型号
        String model = Build.MODEL;
        //SDK版本　
        int version = Build.VERSION.SDK_INT;
        String sdkVersion = version + "";
        //系统版本　
        String release = Build.VERSION.RELEASE;
        //系统语言
        String language = LanguageUtils.getSystemLanguage().getLanguage();
        String product = Build.PRODUCT;
        String brand = Build.MANUFACTURER;

        // Joins the fields into one comma-separated string of label:value pairs in this fixed
        // order.
        return "手机型号:" + model + ",SDK版本:" + sdkVersion +
                ",系统版本:" + release + ",系统语言:" + language +
                ",手机制造商:" + product + ",builder类型:" + brand;
    }
}
