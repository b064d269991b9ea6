/*
 * Shows one year's income records as a paged list, taking the year from the intent and putting it
 * in the title. restartLoading, a swipe refresh or a network refresh sets page to 1 and calls
 * fetchIncomeList. The view model publishes the result to the observed LiveData, and onDataLoaded
 * replaces or appends rows and advances page. Tapping a row's detail view opens a Flutter route
 * with that row's year and month.
 */
package com.cylefen.doctor.cash.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.IncomeListAdapter;
import com.cylefen.doctor.cash.bean.IncomeListBean;
import com.cylefen.doctor.cash.databinding.ActivityStatisticalYearBinding;
import com.cylefen.doctor.cash.viewmodel.IncomeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单统计之年
 */
public class StatisticalYearActivity extends BaseBindingActivity<ActivityStatisticalYearBinding, IncomeViewModel> {

    public int page; //当前请求的页码做加载分页
    public IncomeListAdapter adapter;

    public String year;

    /**
     * Hides both the loading dialog and the swipe spinner on every result, failures included.
     */
    private void onDataLoaded(IncomeListBean bean) {
        hideLoadingDialog();
        mBinding.swipeRefresh.setRefreshing(false);

        // A null result marks the load-more as failed and leaves page unchanged, so a retry asks
        // for the same page.
        if (bean == null) {
            adapter.loadMoreFail();
        } else {
            LogUtil.logLongError(TAG, "page=" + page);
            // Page 1 replaces the rows, so a refresh does not keep stale ones; later pages are
            // appended.
            if (page == 1) {
                adapter.setNewData(bean.list);
            } else {
                adapter.addData(bean.list);
            }

            // Example: with last_page 2, load-more ends once page 2 has been shown.
            if (page >= bean.last_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // page now holds the next page to fetch.
            page++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_year;
    }

    @Override
    public void onNetRefresh() {
        restartLoading();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        showLoadingDialog();

        // Each loadIncomeListByType result reaches onDataLoaded through this observer.
        mViewModel.getIncomeList().observe(this, this::onDataLoaded);
        restartLoading();
    }

    @Override
    public void initView() {
        year = getIntent().getStringExtra("year");
        // The title is the year string followed by the yearly statistics suffix.
        mBinding.titleLayout.setTitleText(year + getString(R.string.str_statistics_for_year));
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);

        initSwipeRefresh();
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new IncomeListAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.create(this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {
                if (view.getId() == R.id.tv_mx) {
                    //明细
                    LogUtil.logLongError(TAG, "明细");
                    // adapter here is the activity's field, not the adapter2 parameter. Year and
                    // month are passed to the route as strings.
                    IncomeListBean.ListBean bean = adapter.getData().get(position);
                    HashMap map = new HashMap();
                    map.put("year", "" + bean.year);
                    map.put("month", "" + bean.month);
                    FlutterRouteUtil.openFlutterRoute("incomeListPage", map);
                }
            }
        });

        //吸顶栏
        mBinding.rvContent.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).enableDivider(true).create());

        // The decoration added above pins rows of type 1 while the list scrolls.
        mBinding.rvContent.setAdapter(adapter);
    }

    public final void restartLoading() {
        page = 1;
        fetchIncomeList();
    }

    private void loadNextPage() {
        // While page is 1, the first page has not arrived yet, so a load-more trigger is ignored.
        if (page == 1) {
            return;
        }
        fetchIncomeList();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    private void onRefresh() {
        restartLoading();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 获取数据列表
     */
    public final void fetchIncomeList() {
        // Requests the current page for the year read from the intent.
        mViewModel.loadIncomeListByType(year, page);
    }

}
