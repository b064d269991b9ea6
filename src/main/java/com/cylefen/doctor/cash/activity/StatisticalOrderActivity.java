/*
 * Shows a paged list of orders grouped under sticky month headers, filtered by an optional search
 * keyword and an optional yyyyMM month. queryList stores the month and asks the view model for a
 * page. The observed result comes back to showListResult, which inserts header rows, fills or
 * appends the adapter and advances page. The page and month fields are shared state: reload and a
 * picked month restart at page 1, while load-more reuses the stored month so later pages keep the
 * same filter. Tapping a header opens a year-month picker set to that header's month.
 */
package com.cylefen.doctor.cash.activity;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.StatisticalOrderAdapter;
import com.cylefen.doctor.cash.bean.StatisticalOrderBean;
import com.cylefen.doctor.cash.databinding.ActivityStatisticalOrderBinding;
import com.cylefen.doctor.cash.viewmodel.StatisticalOrderViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 统计订单
 */
@Route(path = "/cash/StatisticalOrderActivity")
public class StatisticalOrderActivity extends BaseBindingActivity<ActivityStatisticalOrderBinding, StatisticalOrderViewModel> {

    public TimePickerView timePicker;
    /**
     * Converts between a date and six month digits, e.g. March 2024 and "202403". The integer form
     * of that string is what queryList sends and what bean.getMonth is compared with.
     */
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM", Locale.CHINA);

    //分页加载
    public int page;
    public StatisticalOrderAdapter adapter;

    //yyyyMM
    public int month = -1;

    //来源页面
    public int from = 0;

    //类型
    public String typeName = "";


    /**
     * Turns one page of orders into adapter rows, adding a header copy before the first row of
     * each month.
     */
    private void showListResult(BaseListBean result) {
        // On a null result the load-more is marked failed and page is not advanced, so the same
        // page is requested again.
        if (result == null) {
            adapter.loadMoreFail();
        } else {
            // Emptying the adapter first means the i == 0 check below sees no earlier rows, so
            // page 1 always starts with a header.
            if (page == 1) {
                adapter.setNewData(null);
            }
            LogUtil.logLongError(TAG, "page=" + page);

            List<StatisticalOrderBean> list = new ArrayList<>();
            // Example: months 202403, 202403, 202402 become header 202403, row, row, header
            // 202402, row.
            for (int i = 0; i < result.getList().size(); i++) {
                StatisticalOrderBean bean = (StatisticalOrderBean) result.getList().get(i);
                if (i == 0) {
                    //判断上一条和最后一条
                    //历史没有数据，或者新取的第一条和历史最后一条只有月份相同则不需要
                    if (adapter.getData().size() > 0) {
                        // Compares with the last row already shown, so a month that spans two
                        // pages gets only one header.
                        StatisticalOrderBean lastBean = adapter.getData().get(adapter.getData().size() - 1);
                        if (bean != null && lastBean != null) {
                            if (bean.getMonth() != lastBean.getMonth()) {
                                //不同月份，拷贝一个bean
                                StatisticalOrderBean itemHeader = GsonUtils.fromJson(GsonUtils.toJson(bean), StatisticalOrderBean.class);
                                // The JSON round-trip makes a separate object, so only the copy
                                // becomes item type 1 (a header) and bean stays a data row.
                                itemHeader.setItemType(1);
                                list.add(itemHeader);
                                list.add(bean);
                            } else {
                                list.add(bean);
                            }
                        }
                    } else {
                        StatisticalOrderBean itemHeader = GsonUtils.fromJson(GsonUtils.toJson(bean), StatisticalOrderBean.class);
                        itemHeader.setItemType(1);
                        list.add(itemHeader);
                        list.add(bean);
                    }
                } else {
                    //判断上一条
                    StatisticalOrderBean itemBean = (StatisticalOrderBean) result.getList().get(i - 1);
                    // Within a page, a header is added whenever the month differs from the
                    // previous item's month.
                    if (bean.getMonth() != itemBean.getMonth()) {
                        //不同月份，拷贝一个bean
                        StatisticalOrderBean itemHeader = GsonUtils.fromJson(GsonUtils.toJson(bean), StatisticalOrderBean.class);
                        itemHeader.setItemType(1);
                        list.add(itemHeader);
                        list.add(bean);
                    } else {
                        list.add(bean);
                    }
                }
            }

            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }

            // Example: with last_page 3, load-more ends after page 3 arrives; before that it only
            // completes, so more can be requested.
            if (page >= result.getLast_page()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // From here on, page names the next page to request, which loadNextPage uses.
            page++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_order;
    }

    @Override
    public void onNetRefresh() {
        reload();
    }

    @Override
    public void initData() {
        showLoadingDialog();

        // Every result that loadOrders publishes reaches showListResult through this observer.
        mViewModel.getOrders().observe(this, this::showListResult);
        page = 1;
        // With from at 0 the list opens across all months; any other source opens it filtered to
        // the month passed in the intent.
        if (from == 0) {
            month = -1;
            queryList(-1);
        } else {
            queryList(month);
        }
    }

    @Override
    public void initView() {
        // month defaults to -1, the same value reload uses when it drops the month filter.
        from = getIntent().getIntExtra("from", 0);
        month = getIntent().getIntExtra("month", -1);
        typeName = getIntent().getStringExtra("typeName");

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);

        initSwipeRefresh();
        initRecyclerView();

        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each edit to the search text restarts at page 1 and also drops any picked month.
                reload();
            }
        });

    }

    public final void initTimePicker() {
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                page = 1;
                // Example: picking March 2024 yields "202403", which becomes the integer 202403.
                int mStart = Integer.valueOf(TimeUtils.date2String(date, monthFormat));
                queryList(mStart);
            }
        }).setContentTextSize(18)

                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.4f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xff999999)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    public final void initRecyclerView() {
        adapter = new StatisticalOrderAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnLoadMoreListener(() -> {
            // The listener defers to loadNextPage, which reuses the month stored by the last
            // query.
            loadNextPage();
        }, mBinding.rvContent);
        adapter.setOnItemClickListener(this::onItemClicked);
        adapter.setEmptyView(EmptyViewFactory.create(this));

        //吸顶栏
        mBinding.rvContent.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).enableDivider(true).create());

        // The decoration added above pins rows of type 1, the month headers, while the list
        // scrolls.
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Restarts at page 1 and clears the month filter, so the whole list loads again.
     */
    public final void reload() {
        page = 1;
        month = -1;
        queryList(-1);
    }

    private void loadNextPage() {
        // While page is still 1, the first page has not arrived yet, so a load-more trigger is
        // ignored.
        if (page == 1) {
            return;
        }
        queryList(month);
    }

    public final void queryList(int m) {
        // Storing the month here lets later load-more calls query the same month.
        this.month = m;
        String keyword = mBinding.etSearch.getText().toString().trim();
        mViewModel.loadOrders(page, month, keyword);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {

        StatisticalOrderBean bean = this.adapter.getItem(position);
        // Only header rows (type 1) react to taps; data rows do nothing.
        switch (bean.getItemType()) {
            case 1:
                showTimePicker(String.valueOf(bean.getMonth()));
                break;
        }

    }

    public final void showTimePicker(String date) {
        // The picker is built on first use and then reused.
        if (timePicker == null)
            initTimePicker();
        Date startDate = null;
        try {
            // If the month string does not parse, startDate stays null and the picker opens on its
            // previous date.
            startDate = monthFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarStart = Calendar.getInstance();
        if (startDate != null) {
            calendarStart.setTime(startDate);
            timePicker.setDate(calendarStart);
        }
        timePicker.show();
    }

    private void onRefresh() {
        reload();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

}
