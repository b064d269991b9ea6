/*
 * Shows the detail of one income record: a summary bound to the layout, a signed amount and a list
 * of income items, with pull-to-refresh and a link to the related visit. initView reads the record
 * id (default -1) and key from the intent and sets up the refresh listener and adapter. initData
 * attaches the detail observer and makes the first request. Pull-to-refresh and network refresh
 * both call loadDetail with the same key and id, and each response replaces the list and the
 * summary.
 */
package com.cylefen.doctor.cash.activity;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.IncomeDetailAdapter;
import com.cylefen.doctor.cash.bean.IncomeDetailBean;
import com.cylefen.doctor.cash.databinding.ActivityIncomeDetailBinding;
import com.cylefen.doctor.cash.viewmodel.IncomeDetailViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

import java.util.ArrayList;

@Route(path = "/case/IncomeDetailActivityNew")
public class IncomeDetailActivityNew extends BaseBindingActivity<ActivityIncomeDetailBinding, IncomeDetailViewModel> {

    public IncomeDetailAdapter adapter;
    public int id;
    public String key;
    /**
     * The last summary received; the visit-number link reads its visit id.
     */
    public IncomeDetailBean.SummedBean summed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    public void initData() {
        mViewModel.getDetail().observe(this, new Observer<IncomeDetailBean>() {
            @Override
            public void onChanged(@Nullable IncomeDetailBean bean) {
                if (bean != null) {
                    adapter.setNewData(bean.getIncomes());
                    // A null or empty income list hides both the detail caption and the list,
                    // while the summary stays visible.
                    if (bean.getIncomes() == null || bean.getIncomes().size() == 0) {
                        mBinding.tvDetailInfo.setVisibility(View.GONE);
                        mBinding.rvContent.setVisibility(View.GONE);
                    } else {
                        mBinding.tvDetailInfo.setVisibility(View.VISIBLE);
                        mBinding.rvContent.setVisibility(View.VISIBLE);
                    }
                    summed = bean.getSummed();
                    mBinding.setSummedBean(summed);
                    // 状态 2、3 的金额不加正号
                    if (summed.getStatus() == 2 || summed.getStatus() == 3) {
                        mBinding.tvAmount.setText(summed.getAmount());
                    } else {
                        // Any other status gets a leading plus, so an amount of 12.00 is shown as
                        // +12.00.
                        mBinding.tvAmount.setText("+" + summed.getAmount());
                    }
                }
            }
        });
        loadDetail();
    }

    @Override
    public void initView() {
        translucent(true);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_income_detail_title));
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));
        id = getIntent().getIntExtra("id", -1);
        key = getIntent().getStringExtra("key");
        initRefresh();
        initAdapter();
        // Load-more is turned off because each response carries the whole list.
        adapter.setEnableLoadMore(false);
        mBinding.tvVisitNo.setOnClickListener(view -> onVisitNoClick(view));
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDetail();
            }
        });
    }

    public final void initAdapter() {
        adapter = new IncomeDetailAdapter(new ArrayList<>());
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    public final void loadDetail() {
        mViewModel.loadDetail(key, id);
    }

    private void onVisitNoClick(View view) {
        // Opens the visit detail for the summary's visit_id, with startActivityType set to 1.
        ARouter.getInstance().build("/visits/VisitsDetailActivity").withInt("id", summed.getVisit_id()).withInt("startActivityType", 1).navigation();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onNetRefresh() {
        loadDetail();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // Besides the base behaviour, this stops the pull-to-refresh spinner.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
