/*
 * Shows a paged list of monthly settlement records and opens the detail screen for a tapped
 * record. The first load, pull-to-refresh and network refresh all set page back to 1 and ask the
 * view model for that page. The LiveData observer registered in initData receives each result. It
 * replaces the list for page 1 and appends for later pages. It then advances page and tells the
 * adapter whether more pages exist.
 */
package com.cylefen.doctor.cash.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.MonthlyAccountAdapter;
import com.cylefen.doctor.cash.bean.MonthlyAccounBean;
import com.cylefen.doctor.cash.databinding.ActivityMonthlyAccountBinding;
import com.cylefen.doctor.cash.viewmodel.MonthSettlementViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class MonthlyAccountActivity extends BaseBindingActivity<ActivityMonthlyAccountBinding, MonthSettlementViewModel> {

    /**
     * Next page to request; the observer increments it after every non-null result, so load-more
     * always asks for the page after the last one received.
     */
    public int page = 1;

    public MonthlyAccountAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly_account;
    }


    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupRefresh();
        setupList();
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::reload);
    }

    /**
     * Resetting page first makes the observer replace the list with setNewData instead of
     * appending to stale rows.
     */
    public final void reload() {
        page = 1;
        requestData();
    }

    public final void setupList() {
        adapter = new MonthlyAccountAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyViewWithText(this, getString(R.string.str_no_data)));
        // Load-more passes the already advanced page, so no extra increment is needed here.
        adapter.setOnLoadMoreListener(
                this::requestData,
                mBinding.rvContent);
        // The record's id and month go as key/value pairs; the detail screen reads "id" back as an
        // int extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MonthlyAccounBean.DataBean obj = this.adapter.getItem(position);
            startActivity(MonthlyAccountInfoActivity.class, new Object[]{
                    "id", obj.id,
                    "month", obj.month});
        });
        mBinding.rvContent.setAdapter(adapter);
    }


    @Override
    public void onNetRefresh() {
        reload();
    }

    public void onClick(View v) {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        mViewModel.getMonthlyAccountValue().observe(this, new Observer<MonthlyAccounBean>() {
            @Override
            public void onChanged(MonthlyAccounBean mMonthlyAccounBean) {
                if (mMonthlyAccounBean == null) {
                    // A null result leaves page unchanged, so the next load-more retries the same
                    // page.
                    adapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        adapter.setNewData(mMonthlyAccounBean.list);
                    } else {
                        adapter.addData(mMonthlyAccounBean.list);
                    }
                    // Example: page 1 arrives with last_page 1, page becomes 2, 2 > 1, so
                    // loadMoreEnd stops further loading; with last_page 3 it would call
                    // loadMoreComplete instead.
                    page++;
                    if (page > mMonthlyAccounBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        page = 1;
        requestData();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // Also stops the swipe-refresh spinner, which the base class does not know about.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void requestData() {
        mViewModel.loadMonthlyAccount(page);
    }
}
