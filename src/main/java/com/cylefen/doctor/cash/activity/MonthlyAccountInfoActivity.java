/*
 * Shows the detail entries of one monthly settlement, identified by the "id" intent extra, as a
 * summary header above a paged list. The list can be filtered by an income type chosen in a
 * drop-down menu and by a search keyword. Every filter change, search, refresh or network refresh
 * sets page to 1 and calls requestData. requestData sends the id, page, keyword and type to the
 * view model. handleResult receives each result through LiveData: on page 1 it binds the summary
 * and replaces the list, on later pages it appends. initData must fill the menu before the first
 * request, because selectType comes from that list.
 */
package com.cylefen.doctor.cash.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.MonthlyAccountInfoAdapter;
import com.cylefen.doctor.cash.adapter.MonthlyMenuAdapter;
import com.cylefen.doctor.cash.bean.MonthlyAccounInfoBean;
import com.cylefen.doctor.cash.bean.MonthlyTypeBean;
import com.cylefen.doctor.cash.databinding.ActivityMonthlyAccountInfoBinding;
import com.cylefen.doctor.cash.viewmodel.MonthSettlementViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 月结算明细
 */
public class MonthlyAccountInfoActivity extends BaseBindingActivity<ActivityMonthlyAccountInfoBinding, MonthSettlementViewModel> {
    public MonthlyMenuAdapter menuAdapter;
    public MonthlyAccountInfoAdapter adapter;
    /**
     * Current filter; its type string is sent with every request, and the "all" entry carries an
     * empty type.
     */
    public MonthlyTypeBean selectType;
    public int page;
    /**
     * Captured from the search box only on page-1 requests, so later pages keep the keyword the
     * first page was loaded with even if the text has since changed.
     */
    public String keyWord = "";
    public View emptyView;
    /**
     * Stays -1 when the intent lacks the extra, and is passed on unchanged to the view model.
     */
    public int id=-1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly_account_info;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setTitleText(getString(R.string.str_monthly_info_title));
        setupRefresh();
        setupList();
        setupDropMenu();
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
        mBinding.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffset);
        // Toggles the type menu; the no-double-click listener keeps a quick double tap from
        // opening and closing it at once.
        mBinding.llSource.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (!mBinding.myDropDownMenu.isMenuShown()) {
                    mBinding.myDropDownMenu.show();
                } else {
                    mBinding.myDropDownMenu.hide();
                }
            }
        });
    }

    public final void setupDropMenu() {


        //init menuAdapter view
        final RecyclerView menuView = new RecyclerView(this);
        menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        menuAdapter = new MonthlyMenuAdapter(new ArrayList<>());
        menuView.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectType = menuAdapter.getItem(position);
            // Position 0 is the "all" entry built first in initData, so it gets the fixed label;
            // other entries show their name only when it is non-empty.
            if (position == 0) {
                mBinding.tvIncomeType.setText(R.string.str_monthly_detailed_all);
            } else {
                if (selectType != null && !TextUtils.isEmpty(selectType.name))
                    mBinding.tvIncomeType.setText(selectType.name);
            }
            if (mBinding.myDropDownMenu.isMenuShown()) {
                mBinding.myDropDownMenu.hide();
            }
            // Any type change restarts from the first page so the new filter's results replace the
            // old list.
            page = 1;
            showLoadingDialog();
            requestData();
        });
        menuView.setAdapter(menuAdapter);
        TextView contentView = new TextView(this);
        mBinding.myDropDownMenu.setMenuContent(menuView, contentView);
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        resetFilters();
    }

    public final void setupList() {
        adapter = new MonthlyAccountInfoAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(
                () -> {
                    // handleResult advances page only when last_page is above it, so while page is
                    // still 1 no further page is known; this guard keeps load-more from
                    // re-requesting page 1.
                    if (page != 1) {
                        requestData();
                    }
                },
                mBinding.rvContent);
        emptyView = EmptyViewFactory.createEmptyView(this);
        // Hidden at first; handleResult makes it visible only when the first page comes back null
        // or empty.
        emptyView.setVisibility(View.INVISIBLE);
        adapter.setEmptyView(emptyView);
        mBinding.rvContent.setAdapter(adapter);
    }


    @Override
    public void onNetRefresh() {
        resetFilters();
    }

    private void onSearchClick(View view) {
        page = 1;
        if (mBinding.myDropDownMenu.isMenuShown()) {
            mBinding.myDropDownMenu.hide();
        }
        requestData();
    }

    /**
     * Selects the "all" entry only if the menu has items, and clears the search box before
     * requestData, so the page-1 keyword read there becomes empty.
     */
    public final void resetFilters() {
        page = 1;
        if (menuAdapter.getData().size() > 0) {
            selectType = menuAdapter.getItem(0);
        }
        mBinding.tvIncomeType.setText(R.string.str_monthly_detailed_all);
        mBinding.etSearch.setText("");
        if (mBinding.myDropDownMenu.isMenuShown()) {
            mBinding.myDropDownMenu.hide();
        }
        requestData();
    }

    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), so a
        // downward scroll while it is collapsed expands it instead of refreshing.
        if (verticalOffset >= 0) {
            mBinding.swipeRefresh.setEnabled(true);
        } else {
            mBinding.swipeRefresh.setEnabled(false);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            if (mBinding.myDropDownMenu.isMenuShown()) {
                mBinding.myDropDownMenu.hide();
            }
            showLoadingDialog();
            requestData();
        }
        // Returning false lets the editor's default action handling still run after the search.
        return false;
    }

    @Override
    public void onBackPressed() {
        // An open menu is closed first; a second back press leaves the screen.
        if (mBinding.myDropDownMenu.isMenuShown()) {
            mBinding.myDropDownMenu.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
        List<MonthlyTypeBean> list = new ArrayList<>();
        MonthlyTypeBean all = new MonthlyTypeBean("", getString(R.string.str_monthly_detailed_all));
        MonthlyTypeBean type1 = new MonthlyTypeBean("1", getString(R.string.str_monthly_detailed_1));
        MonthlyTypeBean type2 = new MonthlyTypeBean("2", getString(R.string.str_monthly_detailed_2));
        MonthlyTypeBean type3 = new MonthlyTypeBean("3", getString(R.string.str_monthly_detailed_3));
        MonthlyTypeBean type4 = new MonthlyTypeBean("4", getString(R.string.str_monthly_detailed_4));
        MonthlyTypeBean type5 = new MonthlyTypeBean("5", getString(R.string.str_monthly_detailed_5));
        MonthlyTypeBean type6 = new MonthlyTypeBean("6", getString(R.string.str_monthly_detailed_6));
        list.add(all);
        list.add(type1);
        list.add(type2);
        list.add(type3);
        // Type 4 is deliberately placed last; the "all" entry must stay at index 0, because the
        // click handler and resetFilters rely on that position.
        list.add(type5);
        list.add(type6);
        list.add(type4);
        menuAdapter.setNewData(list);
        selectType = list.get(0);
        mViewModel.getMonthlyAccountInfo().observe(this, this::handleResult);
        page = 1;
        requestData();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void requestData() {
        String type = "";
        if (selectType != null) {
            type = selectType.type;
        }
        // Only page-1 requests read the keyword from the box, which keeps all pages of one listing
        // on the same keyword.
        if (page == 1) {
            keyWord = mBinding.etSearch.getText().toString().trim();
        }
        mViewModel.loadMonthlyAccountInfo(id, page, keyWord, type);
    }

    private void handleResult(MonthlyAccounInfoBean mMonthlyAccounInfoBean) {
        LogUtil.logLongError(TAG, "page="+page);
        if (page == 1) {
            if (mMonthlyAccounInfoBean != null) {
                if (mMonthlyAccounInfoBean.list == null || mMonthlyAccounInfoBean.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        mBinding.conRoot.setVisibility(View.VISIBLE);
        if (mMonthlyAccounInfoBean == null) {
            // A null result leaves page unchanged, so a retried load-more asks for the same page.
            adapter.loadMoreFail();
        } else {
            if (page == 1) {
                // The summary header is refreshed only with the first page, since later pages only
                // add list rows.
                bindSummary(mMonthlyAccounInfoBean);
                adapter.setNewData(null);
            }
            if (page == 1) {
                adapter.setNewData(mMonthlyAccounInfoBean.list);
            } else {
                adapter.addData(mMonthlyAccounInfoBean.list);
            }
            // Example with last_page 3: page 1 advances page to 2 with loadMoreComplete, page 2
            // advances it to 3, and page 3 hits 3 >= 3 and calls loadMoreEnd, leaving page at 3.
            if (page >= mMonthlyAccounInfoBean.last_page) {
                adapter.loadMoreEnd();
            } else {
                page++;
                adapter.loadMoreComplete();
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }


    public final void bindSummary(MonthlyAccounInfoBean data) {
        // Status 1 shows the converted layout with the amount and bank card; any other status
        // shows the unconverted breakdown.
        if (data.status == 1) {
            mBinding.llNoConverted.setVisibility(View.GONE);
            mBinding.llConverted.setVisibility(View.VISIBLE);
            mBinding.tvConverted1.setText("已兑换喜分" + data.amount);
            if (data.bank_card != null) {
                String accountNumber = getResources().getString(R.string.str_tail_number);
                String bank = data.bank_card.account_number;
                // Appends the account number's last four characters in parentheses to the
                // tail-number label.
                String tailDigits = "(" + bank.substring(bank.length() - 4) + ")";
                accountNumber += tailDigits;
                mBinding.tvConverted2.setText(data.created_at + "  " + "已兑换" + data.bank_card.bank + accountNumber);
            }
        } else {
            mBinding.llNoConverted.setVisibility(View.VISIBLE);
            mBinding.llConverted.setVisibility(View.GONE);
            mBinding.tvNoConvertedPrice.setText(data.amount);
            mBinding.tvNoConvertedTime.setText(data.month);
            // Income parts are shown with a "+" sign, while the combined deduction below gets a
            // "-" sign.
            mBinding.tvNoConvertedPrice1.setText("+"+data.treated);
            mBinding.tvNoConvertedPrice2.setText("+"+data.activity);
            mBinding.tvNoConvertedPrice3.setText("+"+data.consult);
            // Cash and payment are combined with add and shown as one deduction.
            mBinding.tvNoConvertedPrice4.setText("-"+ BigDecimalUtils.add(data.cash,data.payment));
        }
    }
}
