/*
 * Shows a paged list of prescription records with pull-to-refresh and load-more, and opens a
 * patient's file when a row is tapped. initData registers an observer on the view model's record
 * data and then asks for page 1. Each request passes the shared page counter to the view model.
 * The observer either replaces or appends rows depending on that counter, then advances it and
 * tells the adapter whether more pages remain. Pull-to-refresh sets the counter back to 1, while
 * load-more asks for whatever page the last response left it on.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.PrescriptionRecordAdapter;
import com.cylefen.doctor.usermodule.bean.PrescriptionRecordBean;
import com.app.doctor.usermodule.databinding.ActivityNewPatientBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

/**
 * 处方记录
 */
public class PrescriptionRecordActivity extends BaseBindingActivity<ActivityNewPatientBinding, NewPatientViewModel> {

    public PrescriptionRecordAdapter adapter;
    /**
     * Next page to request; the value 1 also tells the observer to replace the list instead of
     * appending. It advances only after a non-null response.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_patient;
    }

    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setTitleText(getString(R.string.str_prescription_record));
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);

        initAdapter();
        initRefresh();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the observer call setNewData, so a refresh replaces the
                // rows instead of appending to them.
                page = 1;
                requestRecords();
            }
        });
    }

    public final void initAdapter() {
        adapter = new PrescriptionRecordAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        // Load-more reuses requestRecords, so it fetches the page number the observer last
        // advanced to.
        adapter.setOnLoadMoreListener(this::requestRecords, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PrescriptionRecordBean.DataBean dataBean = adapter.getItem(position);
                // The row's user_id is sent as the int extra "id" to the patient file route.
                ARouter.getInstance().build("/app/PatientFileActivity").withInt("id", dataBean.user_id).navigation();
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.getPrescriptionRecords().observe(this, new Observer<PrescriptionRecordBean>() {
            @Override
            public void onChanged(PrescriptionRecordBean data) {
                // Runs on every result, success or failure, so the swipe spinner never stays on.
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                if (data == null) {
                    // page is left unchanged, so the next load-more retries the same page.
                    adapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        adapter.setNewData(data.users);
                    } else {
                        adapter.addData(data.users);
                    }

                    // For example, with last_page 3, loading page 1 moves page to 2 (not above 3,
                    // so more can load). After page 3 loads, page becomes 4, which is above 3, so
                    // load-more ends.
                    if (++page > data.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                }
            }
        });

        // The observer is registered before this first request so its response is handled, and
        // page 1 makes that response replace the empty list.
        page = 1;
        requestRecords();
    }

    @Override
    public void onNetRefresh() {
        // Re-requests the current page without resetting it, unlike pull-to-refresh.
        requestRecords();
    }

    public final void requestRecords() {
        mViewModel.loadPrescriptionRecords(page);
    }

    public void onClick(View view) {

    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // Also hides the pull-to-refresh indicator, on top of the base class's own completion.
        mBinding.swipeRefresh.setRefreshing(false);
    }

}
