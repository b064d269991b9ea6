/*
 * Shows a paged list of help-pay records, grouped by month under header rows that pin to the top
 * while scrolling. initView reads the intent extras and wires up swipe refresh, the list and the
 * search box; initData then observes the view model's records and asks for the first page. Every
 * request goes through requestRecords, which sends the page, the month filter and the trimmed
 * search text to the view model. Each result lands in onRecordsLoaded, which inserts month
 * headers, replaces or appends the adapter data and advances page. Tapping a header opens a
 * year-month picker, and the month chosen there restarts the list from page 1.
 */
package com.cylefen.doctor.cash.activity;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.HelpPayRecordAdapter;
import com.cylefen.doctor.cash.bean.HelpPayBean;
import com.cylefen.doctor.cash.databinding.ActivityHelpPayRecordBinding;
import com.cylefen.doctor.cash.viewmodel.HelpPayRecordViewModel;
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

/**
 * @description: 代付记录
 */

@Route(path = "/cash/HelpPayRecordActivity")
public class HelpPayRecordActivity extends
        BaseBindingActivity<ActivityHelpPayRecordBinding, HelpPayRecordViewModel> {

    /**
     * Number of the next page to request; setting it to 1 makes the next result replace the list
     * instead of appending to it.
     */
    public int page;
    public HelpPayRecordAdapter recordAdapter;
    public TimePickerView timePicker;

    /**
     * Parses header months for the picker and formats picked dates into the yyyyMM integer that is
     * sent as the month filter.
     */
    public SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyyMM");
    /**
     * Current month filter, where -1 is sent when no month has been chosen; requestRecords updates
     * it so that load-more pages keep the same filter.
     */
    public int searchMonth = -1;


    /**
     * A nonzero "from" extra prefixes the title with typeName and makes the first load use the
     * "month" extra instead of clearing it.
     */
    public int from = 0;
    public String typeName = "";

    /**
     * A null result only marks load-more as failed and leaves page unchanged, so the next request
     * asks for the same page again.
     */
    private void onRecordsLoaded(BaseListBean<HelpPayBean> listData) {
        if (listData == null) {
            recordAdapter.loadMoreFail();
        } else {
            LogUtil.logLongError(TAG, "page="+page);
            // The adapter must be cleared on page 1 before the loop, because the header logic
            // compares against the last row already shown; with an empty adapter the first row
            // always gets a header.
            if (page == 1) {
                recordAdapter.setNewData(null);
            }

            // A header is inserted before each record whose month differs from the row before it.
            // For example, page 1 with months 202401, 202401, 202312 gives header, row, row,
            // header, row; if page 2 then starts with 202312, it matches the last shown row and
            // gets no header.
            List<HelpPayBean> result = new ArrayList<>();
            for (int i = 0; i < listData.getList().size(); i++) {
                HelpPayBean item = listData.getList().get(i);
                if (i == 0) {
                    //第一个看后有没有的对比
                    if (recordAdapter.getData().size() > 0) {
                        HelpPayBean helpPayBean = recordAdapter.getData().get(recordAdapter.getData().size() - 1);
                        if (item != null && helpPayBean != null) {
                            if (item.getMonth() != helpPayBean.getMonth()) {
                                // The header is a JSON copy of the record, so setting item type 1
                                // on it leaves the record itself as a normal row.
                                HelpPayBean beanTitle = GsonUtils.fromJson(GsonUtils.toJson(item), HelpPayBean.class);
                                beanTitle.setItemType(1);
                                result.add(beanTitle);
                                result.add(item);
                            } else {
                                result.add(item);
                            }
                        }
                    } else {
                        HelpPayBean beanTitle = GsonUtils.fromJson(GsonUtils.toJson(item), HelpPayBean.class);
                        beanTitle.setItemType(1);
                        result.add(beanTitle);
                        result.add(item);
                    }

                } else {
                    HelpPayBean lastItem = listData.getList().get(i - 1);
                    if (item.getMonth() != lastItem.getMonth()) {
                        HelpPayBean beanTitle = GsonUtils.fromJson(GsonUtils.toJson(item), HelpPayBean.class);
                        beanTitle.setItemType(1);
                        result.add(beanTitle);
                        result.add(item);
                    } else {
                        result.add(item);
                    }
                }
            }

            if (page == 1) {
                recordAdapter.setNewData(result);
            } else {
                recordAdapter.addData(result);
            }

            // For example, after loading page 3 with last_page 3, load-more ends; with last_page 5
            // it stays open and page becomes 4.
            if (page >= listData.getLast_page()) { //已经是最后一页了
                recordAdapter.loadMoreEnd();
            } else {
                recordAdapter.loadMoreComplete();
            }
            page++;
        }
    }

    /**
     * Load-more sends a request only once the first page has arrived, so page 1 is not requested a
     * second time.
     */
    private void loadNextPage() {
        if (page != 1) requestRecords(searchMonth);
    }




    /**
     * Only header rows (item type 1) react to a tap, opening the picker at that header's month.
     */
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        HelpPayBean bean = recordAdapter.getItem(position);
        if (bean.getItemType() == 1) {
            showMonthPicker(String.valueOf(bean.getMonth()));
        }
    }

    @Override
    public void initData() {
        showLoadingDialog();

        mViewModel.getHelpPayRecords()
                .observe(this, recordList -> onRecordsLoaded(recordList));


        // from and searchMonth are read in initView, so this branch relies on initView having run
        // first. When from is 0 the month filter is cleared; otherwise the "month" extra is used.
        page = 1;
        if (from == 0) {
            reloadFirstPage();
        }else{
            requestRecords(searchMonth);
        }
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from", 0);
        searchMonth = getIntent().getIntExtra("month", -1);
        typeName = getIntent().getStringExtra("typeName");

        mBinding.titleLayout.setOnLeftImageClickListener(this::onLeftClick);
        if (from!=0){
            mBinding.titleLayout.setTitleText(typeName + getString(R.string.str_expenditure_xlz));
        }
        initSwipeRefresh();
        initRecordList();

        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every edit to the search text restarts from page 1 and drops the month filter.
                page = 1;
                searchMonth = -1;
                requestRecords(searchMonth);
            }
        });
    }

    public final void initTimePicker() {
        // Only the year and month columns are shown, and the picker is attached to the activity's
        // content view. A picked date becomes a yyyyMM integer, for example 202403.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                page = 1;
                int curTime = Integer.valueOf(
                        TimeUtils.date2String(date, yearMonthFormat));
                requestRecords(curTime );
            }
        })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.4f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xff999999)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    public final void initRecordList() {
        recordAdapter = new HelpPayRecordAdapter(new ArrayList<>());
        recordAdapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter.setOnLoadMoreListener(this::loadNextPage, mBinding.rvContent);
        recordAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this));
        recordAdapter.setOnItemClickListener(this::onRecordClick);

        // Builder(1) pins rows of item type 1, the type given to month headers in onRecordsLoaded.
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(true).create();
        mBinding.rvContent.addItemDecoration(decoration);
        mBinding.rvContent.setAdapter(recordAdapter);
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Used by swipe refresh, by network retry and by a from-0 start: it loads page 1 with no month
     * filter and the current search text.
     */
    public final void reloadFirstPage() {
        page = 1;
        searchMonth = -1;
        requestRecords(searchMonth);
    }

    /**
     * The current page is sent as it is, so callers set page before calling.
     */
    public final void requestRecords(int month) {
        searchMonth = month;
        String search = mBinding.etSearch.getText().toString().trim();
        mViewModel.loadHelpPayRecords(page, month, search);
    }

    /**
     * The picker is built once, on first use. A header month of 202312 presets December 2023; text
     * that does not parse leaves date null, and the picker opens without changing its date.
     */
    public final void showMonthPicker(String curTime) {
        if (timePicker == null) {
            initTimePicker();
        }
        Date date = null;
        try {
            date = yearMonthFormat.parse(curTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
            timePicker.setDate(calendar);
        }
        timePicker.show();
    }

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_pay_record;
    }

    @Override
    public void onNetRefresh() {
        reloadFirstPage();
    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::reloadFirstPage);
    }

}
