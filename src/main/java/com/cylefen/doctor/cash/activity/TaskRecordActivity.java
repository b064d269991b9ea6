/*
 * Shows the points history as a paged list, with a header that displays the point and balance
 * strings passed in the launching Intent. Each page comes from TaskRecordViewModel through one
 * observer. That observer either replaces the rows or appends to them, then tells the adapter
 * whether more pages remain. Scrolling to the end asks for the next page through the adapter's
 * load-more listener.
 */
package com.cylefen.doctor.cash.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.TaskRecordAdapter;
import com.cylefen.doctor.cash.bean.TaskRecordBean;
import com.cylefen.doctor.cash.databinding.ActivityTaskRecordBinding;
import com.cylefen.doctor.cash.viewmodel.TaskRecordViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class TaskRecordActivity extends BaseBindingActivity<ActivityTaskRecordBinding, TaskRecordViewModel> {


    public TaskRecordAdapter recordAdapter;
    /**
     * The next page to request, counted from 1. It advances only after a non-null response.
     */
    public int pageNumber = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_record;
    }

    @Override
    public void initData() {
        mViewModel.getRecord().observe(this, new Observer<TaskRecordBean>() {
            @Override
            public void onChanged(TaskRecordBean bean) {
                LogUtil.logLongError(TAG, "监控导到数据");
                // A null result marks the load as failed and leaves pageNumber as it is, so the
                // next load-more call asks for the same page again.
                if (bean == null) {
                    recordAdapter.loadMoreFail();
                } else {
                    if (pageNumber == 1) {
                        recordAdapter.setNewData(bean.list);
                    } else {
                        recordAdapter.addData(bean.list);
                    }
                    pageNumber++;
                    // Example with last_page 3: after page 3 arrives, pageNumber becomes 4, which
                    // is greater than 3, so loading more stops. After page 2 it is 3, so loading
                    // continues.
                    if (pageNumber > bean.last_page) {
                        recordAdapter.loadMoreEnd();
                    } else {
                        recordAdapter.loadMoreComplete();
                    }
                }
            }
        });

        pageNumber = 1;
        requestPage();
    }

    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        initHeaderAndList();
    }

    public final void initHeaderAndList() {
        String point = getIntent().getStringExtra("point");
        String balance = getIntent().getStringExtra("balance");
        recordAdapter = new TaskRecordAdapter(new ArrayList<>());
        View header = View.inflate(this, R.layout.activity_task_record_head, null);
        TextView thisPointsText = header.findViewById(R.id.tv_points_current);
        TextView allPointsText = header.findViewById(R.id.tv_points_all);
        thisPointsText.setText(point);
        allPointsText.setText(balance);
        recordAdapter.addHeaderView(header);
        // Keeps the header with the totals visible even when the list is empty and the empty view
        // is shown.
        recordAdapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter.setEnableLoadMore(true);
        recordAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestPage();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(recordAdapter);
    }

    public void onClick(View v) {

    }

    public final void requestPage() {
        mViewModel.loadRecord(pageNumber);
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onNetRefresh() {
        // Asks for the current pageNumber instead of going back to 1, so a retry after a failure
        // continues where paging stopped.
        requestPage();
    }
}
