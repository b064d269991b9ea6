/*
 * Shows a searchable, paged list of banks and returns the tapped one to the caller as the
 * "dataBean" extra with RESULT_OK. The page field is shared state. resetAndLoad sets it to 1 for
 * the first load, a search or a pull-to-refresh, and requestBankList asks the view model for that
 * page. The LiveData observer then replaces or appends the rows and advances page, and load-more
 * keeps calling requestBankList with the advanced page until last_page is passed.
 */
package com.cylefen.doctor.cash.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.BankListAdapter;
import com.cylefen.doctor.cash.bean.BankListBean;
import com.cylefen.doctor.cash.databinding.ActivityBankListBinding;
import com.cylefen.doctor.cash.viewmodel.BankCardViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;

public class BankListActivity extends BaseBindingActivity<ActivityBankListBinding, BankCardViewModel> {
    /**
     * Keyword of the current search; it is captured only when page 1 is requested.
     */
    public String keyword = "";
    /**
     * Next page to request; a value of 1 means the next response replaces the list instead of
     * appending.
     */
    public int page = 1;
    public BankListAdapter adapter;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        mBinding.etKeywordB.setOnEditorActionListener(this::onSearchAction);
        setupSwipeRefresh();
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        adapter = new BankListAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestBankList();
            }
        }, mBinding.rvContent);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Reads from the activity's adapter field, which is typed, rather than from the
                // raw-typed adapter parameter.
                BankListBean.ListBean aBoolean = BankListActivity.this.adapter.getItem(position);
                intent.putExtra("dataBean", aBoolean);
                BankListActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.rvContent.setAdapter(adapter);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            QMUIKeyboardHelper.hideKeyboard(mBinding.etKeywordB);
            // Restarts from page 1 so the new keyword is read and the list replaced.
            resetAndLoad();
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            return true;
        }
        return false;
    }

    public final void resetAndLoad() {
        page = 1;
        requestBankList();
    }

    @Override
    public void initData() {
        mViewModel.getBankList().observe(this, new Observer<BankListBean>() {
            @Override
            public void onChanged(BankListBean data) {
                // A null response is reported as a failed load-more and leaves page unchanged, so
                // a retry asks for the same page.
                if (data == null) {
                    adapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        mBinding.tvBankNum.setText(data.total + "");
                        adapter.setNewData(data.list);
                    } else {
                        adapter.addData(data.list);
                    }
                    // page advances after every successful response. For example, with last_page
                    // 3, loading page 3 raises page to 4 and load-more ends; otherwise the adapter
                    // may request the next page.
                    if (++page > data.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        resetAndLoad();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // Also stops the swipe spinner, on top of the base handling.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::resetAndLoad);
    }

    public void onClick(View v) {

    }

    public final void requestBankList() {
        // The keyword is read only for the first page, so load-more keeps the keyword of the
        // search whose results it extends.
        if (page == 1) {
            keyword = mBinding.etKeywordB.getText().toString();
        }
        mViewModel.loadBankList(page, keyword);
    }

    @Override
    public void onNetRefresh() {
        // Reloads from page 1 with the keyword currently in the search field.
        resetAndLoad();
    }
}
