/*
 * Shows one doctor-created medical record fetched by its id and lets the doctor edit or delete it.
 * initView reads the id from the "blid" extra, wires the title, delete and edit buttons, requests
 * the detail and builds the photo grid. initData observes two results: each loaded detail is
 * rendered by bindDetail, and a delete result posts a refresh event and closes the page. The
 * record id and the archive id taken from the bound detail are shared fields used by edit, delete
 * and reload. The detail is also reloaded on network refresh and on a "refreshMedicalRecordList"
 * event, which arrives only between the register call in initView and the unregister in onDestroy.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityMedicalDetailsBinding;
import com.cylefen.doctor.main.adapter.ShowImgAdapter;
import com.dorvino.doctor.visits.bean.MedicalRecordDetailBean;
import com.cylefen.doctor.visits.viewmodel.AddVisitingUserViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自建病历详情页面
 */
@Route(path = "/app/MedicalDetailsActivity")
public class MedicalDetailsActivity extends BaseBindingActivity<ActivityMedicalDetailsBinding, AddVisitingUserViewModel> {
    /**
     * Record id from the "blid" intent extra, 0 when the extra is absent; used by load, delete and
     * edit.
     */
    public int recordId;
    /**
     * Copied from each bound detail, so it stays 0 until the first detail arrives.
     */
    public int archiveId;
    /**
     * Created in initImageList; bindDetail replaces its data, so it must exist before a detail
     * with photos is bound.
     */
    public ShowImgAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_details;
    }

    @Override
    public void initData() {
        // Each emitted detail re-renders the whole page.
        mViewModel.getRecordDetail().observe(this, this::bindDetail);
        // The emitted value is not inspected, so any emission posts the refresh event and closes
        // the page.
        mViewModel.getDeleteDone().observe(this, isSuccess -> {
            // This page is still registered at this point, so its own refreshArchiveList also
            // receives the event.
            EventBus.getDefault().post("refreshMedicalRecordList");
            finish();
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Paired with unregister in onDestroy; without it refreshArchiveList never receives
        // events.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        mBinding.titleLayout.setTitleText("医生自建病历");
        recordId = getIntent().getIntExtra("blid", 0);
        mBinding.tvDel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showDeleteDialog();
            }
        });
        mBinding.tvEdit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Passes both the archive id and the record id to the editor under the same extra
                // names this page reads.
                startActivity(MedicalWriteActivity.class, "archive_id", archiveId, "blid", recordId);
            }
        });
        mViewModel.loadRecordDetail(recordId);
        initImageList();
    }

    /**
     * 修改时间样式
     *
     * @param time "yyyy-MM-dd"
     * @return "yyyy年MM月dd日 E"
     */
    @SuppressLint("SimpleDateFormat")
    public final String formatDate(String time) {
        String targetTime = "";
        DateFormat sdfTarget = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat sdfSource = new SimpleDateFormat("yyyy年MM月dd日 E");
        try {
            // Parses the input with the "yyyy-MM-dd" pattern, then formats it as Chinese year,
            // month and day plus the weekday name in the default locale.
            targetTime = sdfSource.format(sdfTarget.parse(time));
            LogUtil.logLongError(TAG + "时间转化=", targetTime);
        } catch (Exception e) {
            // On unparseable or null input the trace is printed and the empty string is returned,
            // so the date view shows blank.
            e.printStackTrace();
        }
        return targetTime;
    }

    public final void bindDetail(MedicalRecordDetailBean bean) {
        mBinding.llScro.setVisibility(View.VISIBLE);
        mBinding.llBtn.setVisibility(View.VISIBLE);
        archiveId = bean.archive_id;
        String date = formatDate(bean.time);
        mBinding.tvNameTime.setText(date);
        // Only 1 shows revisit; any other value, including 0, shows first visit.
        if (bean.revisit_type == 1) {
            mBinding.tvFuz.setText("复诊");
        } else {
            mBinding.tvFuz.setText("首诊");
        }
        //姓名
        String archiveText = "";
        // Without archive info the label is set to an empty string.
        if (null != bean.archive_info) {
            archiveText = bean.archive_info.name;
            //性别
            if (bean.archive_info.sex == 1) {
                archiveText += " 男";
            } else if (bean.archive_info.sex == 2) {
                archiveText += " 女";
            }
            // Example: sex 1, age 3, diff_month 5 gives the name followed by " 男 3岁5个月"; age 0
            // with diff_month 8 gives " 男 8个月" after the name.
            archiveText += " ";
            //年龄
            if (bean.archive_info.age > 0) {
                archiveText += bean.archive_info.age + "岁";
            }
            //月龄
            if (bean.archive_info.age <= 6 && bean.archive_info.diff_month > 0) {
                archiveText += bean.archive_info.diff_month + "个月";
            }
        }
        mBinding.tvNameLabel.setText(archiveText);
        // Each optional section is hidden when its text is null or empty and filled otherwise.
        if (TextUtils.isEmpty(bean.complaint)) {
            mBinding.llComplaint.setVisibility(View.GONE);
        } else {
            mBinding.llComplaint.setVisibility(View.VISIBLE);
            mBinding.tvComplaint.setText(bean.complaint);
        }
        if (TextUtils.isEmpty(bean.disease)) {
            mBinding.llDisease.setVisibility(View.GONE);
        } else {
            mBinding.llDisease.setVisibility(View.VISIBLE);
            mBinding.tvDisease.setText(bean.disease);
        }
        if (TextUtils.isEmpty(bean.diagnosis)) {
            mBinding.llDiagnosis.setVisibility(View.GONE);
        } else {
            mBinding.llDiagnosis.setVisibility(View.VISIBLE);
            mBinding.tvDiagnosis.setText(bean.diagnosis);
        }

        if (TextUtils.isEmpty(bean.dialectical)) {
            mBinding.llDialectical.setVisibility(View.GONE);
        } else {
            mBinding.llDialectical.setVisibility(View.VISIBLE);
            mBinding.tvDialectical.setText(bean.dialectical);
        }
        if (TextUtils.isEmpty(bean.items)) {
            mBinding.llItems.setVisibility(View.GONE);
        } else {
            mBinding.llItems.setVisibility(View.VISIBLE);
            mBinding.tvItems.setText(bean.items);
        }
        // A null or empty photo list hides the grid; otherwise the adapter's data is replaced by
        // this list.
        if (bean.treatment_photos == null ||
                bean.treatment_photos.size() == 0) {
            mBinding.llImg.setVisibility(View.GONE);
        } else {
            mBinding.llImg.setVisibility(View.VISIBLE);
            imageAdapter.setNewData(bean.treatment_photos);
        }
    }

    public final void initImageList() {
        List<UploadBean.FileBean> list = new ArrayList<>();
        imageAdapter = new ShowImgAdapter(list);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
        // Four photos per row.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvContent.setAdapter(imageAdapter);
    }

    /**
     * 弹出删除病历对话框
     */
    public final void showDeleteDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定删除该病历吗？");
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        commonDialog.setOnSureClickListener(v -> confirmDelete(commonDialog, v));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    /**
     * The dialog is dismissed first; the page itself closes only when the view model emits on
     * deleteDone.
     */
    private void confirmDelete(CommonDialog commonDialog, View v) {
        commonDialog.dismiss();
        mViewModel.deleteRecord(recordId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped photo through the adapter's current data by position.
        openPhotoPreview(imageAdapter.getItem(position).getUrl());
    }

    /**
     * 打开图片预览
     */
    public void openPhotoPreview(String url) {

        // The stored url is passed through UrlUtils.addBaseUrl before it is handed to the preview
        // route.
        url = UrlUtils.addBaseUrl(url);

        ARouter.getInstance()
                .build("/app/PhotoShowActivity")
                .withString("url", url)
                .navigation();
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadRecordDetail(recordId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshArchiveList(String event) {
        // Any other string event is ignored.
        if ("refreshMedicalRecordList".equals(event)) {
            mViewModel.loadRecordDetail(recordId);
        }
    }
}
