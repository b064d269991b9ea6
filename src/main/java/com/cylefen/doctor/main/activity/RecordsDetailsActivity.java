/*
 * Shows the details of one visit record. initView reads the record id from the "blid" extra, asks
 * CollegeViewModel to load it with type "visit", and builds a four-column image grid. initData
 * observes the loaded details, and bindDetail fills the date, visit type, patient label and text
 * sections, hiding every section whose text is empty. Tapping a photo routes to
 * "/app/PhotoShowActivity" with the base URL added to the photo path. onNetRefresh repeats the
 * load for the same id.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityRecordsDetailsBinding;
import com.cylefen.doctor.main.adapter.ShowImgAdapter;
import com.cylefen.doctor.usermodule.bean.RecordsDetailsBean;
import com.cylefen.doctor.usermodule.viewmodel.CollegeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Route(path = "/app/RecordsDetailsActivity")
public class RecordsDetailsActivity extends BaseBindingActivity<ActivityRecordsDetailsBinding, CollegeViewModel> {

    /**
     * Created in initImgList and refilled by bindDetail whenever a record has photos.
     */
    public ShowImgAdapter mImgAdapter;

    /**
     * Defaults to 0 when the launching intent carries no "blid" extra.
     */
    public int recordId;//就诊ID

    /**
     * Parses the leading yyyy-MM-dd part of the text and reformats it with the 年/月/日 markers and a
     * weekday name in the default locale. DateFormat.parse may stop before the end of the string,
     * so trailing text such as a time is ignored. On any failure, including null input, the method
     * returns an empty string.
     */
    @SuppressLint("SimpleDateFormat")
    public final String formatTime(String time) {
        //先将给的日期解析为日期格式yyyy-MM-dd
        String targetTime = "";
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat sdf_time = new SimpleDateFormat("yyyy"
                + "年" +
                "MM"
                + "月" +
                "dd"
                + "日" +
                " E");
        Date tempDate = null;
        try {
            tempDate = sdf.parse(time);
            targetTime = sdf_time.format(tempDate);
            LogUtil.logLongError(TAG + "时间转化=", targetTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetTime;
    }

    public final void bindDetail(RecordsDetailsBean.DetailBean mDetailBean) {
        mBinding.llScro.setVisibility(View.VISIBLE);

        String recordTime = formatTime(mDetailBean.time);
        mBinding.tvNameTime.setText(recordTime);
        // Only revisit_type 1 shows 复诊; every other value, including 0, shows 首诊.
        if (mDetailBean.revisit_type == 1) mBinding.tvFuz.setText("复诊");
        else mBinding.tvFuz.setText("首诊");

        if (mDetailBean.archive_info != null) {
            String name = mDetailBean.archive_info.name;
            // Sex 1 appends 男 and 2 appends 女; any other value adds nothing after the name.
            if (mDetailBean.archive_info.sex == 1) {
                name = name + " 男";
            } else if (mDetailBean.archive_info.sex == 2) {
                name = name + " 女";
            }
            String age = " ";
            // The age starts as a single space, so a zero age still separates the name from any
            // months that follow.
            if (mDetailBean.archive_info.age > 0) {
                age = " " + mDetailBean.archive_info.age + "岁";
            }

            // Months are added only for ages up to 6. For example, age 3 with diff_month 4 gives "
            // 3岁4个月", age 0 with diff_month 5 gives " 5个月", and age 10 ignores the months.
            if (mDetailBean.archive_info.age <= 6 && mDetailBean.archive_info.diff_month > 0) {
                age = age + mDetailBean.archive_info.diff_month + "个月";
            }

            String showString = name + age;
            mBinding.tvNameLabel.setText(showString);
        } else {
            mBinding.tvNameLabel.setText("");
        }

        // Each of the following blocks follows the same rule: the label row is hidden when its
        // text is null or empty, and shown and filled otherwise.
        if (TextUtils.isEmpty(mDetailBean.complaint)) {
            mBinding.llComplaint.setVisibility(View.GONE);
        } else {
            mBinding.llComplaint.setVisibility(View.VISIBLE);
            mBinding.tvComplaint.setText(mDetailBean.complaint);
        }

        if (TextUtils.isEmpty(mDetailBean.disease)) {
            mBinding.llDisease.setVisibility(View.GONE);
        } else {
            mBinding.llDisease.setVisibility(View.VISIBLE);
            mBinding.tvDisease.setText(mDetailBean.disease);
        }

        if (TextUtils.isEmpty(mDetailBean.diagnosis)) {
            mBinding.llDiagnosis.setVisibility(View.GONE);
        } else {
            mBinding.llDiagnosis.setVisibility(View.VISIBLE);
            mBinding.tvDiagnosis.setText(mDetailBean.diagnosis);
        }
        if (TextUtils.isEmpty(mDetailBean.dialectical)) {
            mBinding.llDialectical.setVisibility(View.GONE);
        } else {
            mBinding.llDialectical.setVisibility(View.VISIBLE);
            mBinding.tvDialectical.setText(mDetailBean.dialectical);
        }

        if (TextUtils.isEmpty(mDetailBean.items)) {
            mBinding.llItems.setVisibility(View.GONE);
        } else {
            mBinding.llItems.setVisibility(View.VISIBLE);
            mBinding.tvItems.setText(mDetailBean.items);
        }

        // A null or empty photo list hides the grid; otherwise the list replaces the adapter's
        // data.
        if (mDetailBean.treatment_photos == null || mDetailBean.treatment_photos.size() == 0) {
            mBinding.llImg.setVisibility(View.GONE);
        } else {
            mBinding.llImg.setVisibility(View.VISIBLE);
            mImgAdapter.setNewData(mDetailBean.treatment_photos);
        }


    }

    public final void initImgList() {
        // Starts with an empty list so the grid exists before any record arrives.
        mImgAdapter = new ShowImgAdapter(new ArrayList<>());
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvContent.setAdapter(mImgAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_records_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                RecordsDetailsActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        recordId = intent.getIntExtra("blid", 0);

        // The "visit" type is sent with every load, both here and in onNetRefresh.
        mViewModel.loadRecordDetails(recordId, "visit");

        mBinding.titleLayout.setTitleText("处方详情");
        initImgList();
    }

    public void openPhotoShow(String url) {
        // Stored photo paths are passed through UrlUtils.addBaseUrl before being sent to the
        // viewer route.
        url = UrlUtils.addBaseUrl(url);
        ARouter.getInstance().build("/app/PhotoShowActivity")
                .withString("url", url)
                .navigation();
    }

    @Override
    public void initData() {
        mViewModel.getRecordsDetailsLiveData().observe(this, new Observer<RecordsDetailsBean>() {
            @Override
            public void onChanged(RecordsDetailsBean mRecordsDetailsBean) {
                // Only the detail part of the response is bound.
                bindDetail(mRecordsDetailsBean.detail);
            }
        });
    }


    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter's click, so it indexes the list set by bindDetail.
        UploadBean.FileBean item = mImgAdapter.getItem(position);
        //点击查看图片
        openPhotoShow(item.getUrl());
    }

    @Override
    public void onNetRefresh() {
        // Uses the id read in initView, so a refresh reloads the same record.
        mViewModel.loadRecordDetails(recordId, "visit");
    }
}
