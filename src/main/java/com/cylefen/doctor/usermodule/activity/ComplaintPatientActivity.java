/*
 * Collects a complaint about one user and submits it with a chosen type, a written reason and at
 * least one uploaded photo. The user comes from the "info" extra, and the complaint types come
 * from the "complaintPatientBean" extra and fill a single-select list. Tapping one of three photo
 * views records that view and its slot, then opens a one-image picker. Only a completed pick
 * commits the file, view and slot and hands the file to the view model for compression. Results on
 * the upload LiveData go to showUploadedImage, which fills the slot and shows the image. Submit
 * runs validateComplaint, then the view model's submit, and the success LiveData opens
 * ComplaintProcessingActivity.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.ComplaintAdapter;
import com.cylefen.doctor.usermodule.bean.ComplaintPatientBean;
import com.app.doctor.usermodule.databinding.ActivityComplaintPatientBinding;
import com.cylefen.doctor.usermodule.viewmodel.ComplaintViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplaintPatientActivity extends BaseBindingActivity<ActivityComplaintPatientBinding, ComplaintViewModel> {
    /**
     * Read from the "info" extra in initView and bound to the layout; its id is the one the
     * complaint is submitted against.
     */
    public ContactBean.UserBean userInfo;
    public ComplaintPatientBean patientComplaint;
    public List<String> typeLabels;
    public View clickedView;
    public File cachedPhotoFile;
    public int complaintTypeId; // 投诉类型ID
    public ComplaintAdapter complaintAdapter;
    public String complaintReason; // 投诉原因
    public final int maxImageCount = 17;
    /**
     * One entry per photo view, indexed 0 to 2. Arrays.asList gives a fixed-size list, so slots
     * are only replaced with set and never added or removed. A null entry means that slot has no
     * upload yet.
     */
    public List<UploadBean> uploadedImages = Arrays.asList(new UploadBean[3]); // 已上传的图片列表
    /**
     * Rebuilt from uploadedImages on each validateComplaint call, so it holds only ids of photos
     * currently in their slots.
     */
    public List<Integer> imageIds = new ArrayList<>(); // 图片ID列表
    /**
     * Set only in the picker callback, so a cancelled pick leaves the target of the last completed
     * pick in place.
     */
    public int selectedPhotoIndex; // 当前选择的图片索引
    private View pendingView; // tapped photo view, used once a photo is picked
    private int pendingIndex; // tapped slot index, used once a photo is picked

    // 处理图片选择按钮和提交按钮的点击事件
    public void onClick(View v) {
        // Kept so the upload result is drawn into the view that was tapped. The view and slot
        // index take effect only once a photo is picked for them.
        pendingView = v;

        // Each photo view maps to a fixed slot: photo 1 to index 0, photo 2 to index 1, photo 3 to
        // index 2, matching uploadedImages.
        if (v.getId() == R.id.iv_photo_1) {
            pendingIndex = 0;
            openPhotoSelector();
        } else if (v.getId() == R.id.iv_photo_2) {
            pendingIndex = 1;
            openPhotoSelector();
        } else if (v.getId() == R.id.iv_photo_3) {
            pendingIndex = 2;
            openPhotoSelector();
        }
        else if (v.getId() == R.id.tv_submit) { // 处理提交按钮点击事件
            // 执行提交逻辑
            if(validateComplaint()) {
                // validateComplaint fills complaintTypeId, complaintReason and imageIds as side
                // effects, so it must run first for these arguments to be current.
                mViewModel.submitComplaint(userInfo.getId(), complaintTypeId, imageIds, complaintReason);
            }
        }
    }

    // 验证投诉信息的完整性
    public final boolean validateComplaint() {
        // 检查是否选择了投诉类型
        if (complaintAdapter.getSelectedPosition() == -1) {
            // A position of -1 means no type has been tapped yet.
            MyToastUtil.showToast(R.string.str_complaint_must_type);
            return false;
        }

        // 获取投诉类型的ID
        complaintTypeId = complaintAdapter.getItem(complaintAdapter.getSelectedPosition()).getId();

        // 获取投诉原因并检查是否为空
        complaintReason = mBinding.etContent.getText().toString();
        // Only empty text is rejected, so a reason made of spaces passes this check.
        if (TextUtils.isEmpty(complaintReason)) {
            MyToastUtil.showToast(R.string.str_complaint_must_reason);
            return false;
        }

        // 清空已存在的图片ID列表
        imageIds.clear();

        // 遍历已上传的图片列表，提取图片ID
        for (UploadBean bean : uploadedImages) {
            // Empty slots and results without a file are skipped. For example, if only the third
            // photo was uploaded, imageIds holds that one id and validation passes.
            if (bean != null && bean.getFile() != null) {
                imageIds.add(bean.getFile().getId());
            }
        }

        // 检查是否选择了图片
        if (imageIds == null || imageIds.size() == 0) {
            MyToastUtil.showToast(R.string.str_complaint_must_image);
            return false;
        }

        // 如果所有验证都通过，返回true
        return true;
    }

    // 处理图片上传结果，删除缓存文件并显示上传后的图片
    private void showUploadedImage(UploadBean uploadBean) {
        // 如果存在缓存文件，则删除它
        if (cachedPhotoFile != null && cachedPhotoFile.exists()) {
            // The picked file is no longer needed once its upload result arrives; whether the
            // delete succeeded is only logged.
            boolean deleted = cachedPhotoFile.delete();
            LogUtil.logInfoByTag(TAG, "缓存文件删除状态:" + deleted);
        }

        // 更新图片上传结果数组
        uploadedImages.set(selectedPhotoIndex, uploadBean);

        // 更新UI，显示新上传的图片
        ImageUtil.displayImageDefault(this, UrlUtils.addBaseUrl(uploadBean.getFile().getUrl()), ((ImageView) clickedView));
    }

    // 初始化投诉类型列表
    public final void setupTypeAdapter() {
        // 创建并设置ComplaintAdapter
        complaintAdapter = new ComplaintAdapter(new ArrayList<>());
        // Selection is stored in the adapter, and validateComplaint later reads the chosen type
        // back from it.
        complaintAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemClick(adapter, view, position));
        // 设置RecyclerView的适配器
        mBinding.rvContent.setAdapter(complaintAdapter);
    }

    // 处理返回按钮点击事件，结束当前活动
    private void onBackClick(View view) {
        finish(); // 结束当前活动
    }

    // 处理投诉类型项的点击事件
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        complaintAdapter.setSelectedPosition(position); // 设置选中项
        // A full refresh lets the previously selected row redraw as unselected as well.
        complaintAdapter.notifyDataSetChanged(); // 通知适配器数据已更改
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_patient;
    }

    /**
     * Relies on complaintAdapter and patientComplaint, which initView sets up.
     */
    @Override
    public void initData() {
        // 设置投诉类型适配器的数据
        complaintAdapter.setNewData(patientComplaint.getComplaint_type());

        // 监听图片上传结果
        mViewModel.getUploadLiveData().observe(this, new Observer<UploadBean>() {
            @Override
            public void onChanged(UploadBean uploadBean) {
                showUploadedImage(uploadBean);
            }
        });

        // 监听投诉提交成功事件
        mViewModel.getSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Guards against a null Boolean, which would throw on unboxing; false leaves the
                // user on this screen.
                if(aBoolean != null && aBoolean){
                    startActivity(new Intent(ComplaintPatientActivity.this, ComplaintProcessingActivity.class));
                }
            }
        });
    }

    @Override
    public void initView() {
        // 设置标题左侧图片点击事件
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);

        // 获取用户信息
        userInfo = getIntent().getParcelableExtra("info");
        mBinding.setInfo(userInfo);

        // 获取投诉患者的信息
        patientComplaint = (ComplaintPatientBean) getIntent().getSerializableExtra("complaintPatientBean");

        // 初始化投诉类型适配器
        setupTypeAdapter();

        // 初始化反馈输入字数统计
        mBinding.tvCount.setText(mBinding.etContent.getText().toString().length() + "/300");
        // 监听输入字数变化
        mBinding.etContent.addTextChangedListener(new MyTextWatcher() {
            // The counter shows current length over 300 and is recomputed from the whole text
            // after each edit.
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // 更新输入字数提示
                mBinding.tvCount.setText(s.toString().length() + "/300");
            }
        });
    }

    @Override
    public void onNetRefresh() {
    }

    // 打开图片选择器
    public final void openPhotoSelector() {
        // 使用SelectorPhotoUtil启动图片选择器
        SelectorPhotoUtil.selectPictureWithLimit(this, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> files) {
                // 处理图片选择结果
                if (files != null && files.size() > 0) {
                    // The picker is limited to one image, so only the first file is used.
                    cachedPhotoFile = files.get(0);
                    clickedView = pendingView;
                    selectedPhotoIndex = pendingIndex;
                    // Compression is handed to the view model. Displaying and storing the result
                    // happens in showUploadedImage, driven by the upload LiveData rather than by
                    // this callback.
                    mViewModel.compressInBackground(ComplaintPatientActivity.this, cachedPhotoFile.getAbsolutePath());
                }
            }
        });
    }
}
