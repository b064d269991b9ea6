/*
 * Lists a user's addresses with a search box and pull-to-refresh, loading them through
 * AddressViewModel.loadAddress and showing the LiveData result in AddressAdapter. Every refresh
 * path goes through onNetRefresh, which resets page to 1 and requests again: the first load, the
 * search key, the search button, clearing the search, a swipe, and a RESULT_OK return from the
 * editor. The isDot extra decides what a row tap does: it either opens AddressEditActivity for
 * that address or returns the address to the caller as the "item" extra. Add, row tap and edit all
 * use request code 54, so a successful save or delete reloads the list.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.AddressAdapter;
import com.dorvino.doctor.visits.bean.AddressIBean;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.app.doctor.visits.databinding.AddressActivityListBinding;
import com.cylefen.doctor.visits.viewmodel.AddressViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseBindingActivity<AddressActivityListBinding, AddressViewModel> {

    public AddressAdapter adapter;
    /**
     * Page sent to loadAddress; onNetRefresh sets it back to 1, which also makes requestAddresses
     * read the keyword again.
     */
    public int page = 1;
    public int userId;
    /**
     * Search text sent with each request; it is refreshed from the search box only when page is 1.
     */
    public String keyword;
    /**
     * Passed to the adapter and to the editor; true makes a row tap open the editor instead of
     * returning the row.
     */
    public boolean isDot;
    public boolean isDai;

    /**
     * Only the IME search action triggers a refresh; returning false leaves the event unconsumed,
     * so the editor's default handling still runs.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(TAG, "搜索了");
            onNetRefresh();
            OtherUtils.hideKeyboard(this);
        }
        return false;
    }

    @Override
    public void initData() {
        // Stops the swipe indicator on every result. A null result clears the list; a non-null one
        // replaces the data and marks loading as ended.
        mViewModel.getAddressInfo().observe(this, new Observer<AddressIBean>() {
            @Override
            public void onChanged(@Nullable AddressIBean addressIBean) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                LogUtil.logLongError(TAG, "page=" + page);
                if (addressIBean == null) {
                    adapter.setNewData(null);
                } else {
                    adapter.setNewData(addressIBean.address);
                    adapter.loadMoreEnd();
                }
            }
        });
        // The first load starts here, after the observer is attached, so the observer is in place
        // for its result.
        onNetRefresh();
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("user_id", -1);
        isDai = getIntent().getBooleanExtra("isDai", false);
        isDot = getIntent().getBooleanExtra("isDot", false);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.search.etSearch.setHint(getString(R.string.str_address_search_hint));
        mBinding.search.etSearch.setOnEditorActionListener(this::onEditorAction);
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                onNetRefresh();
            }
        });
        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNoDoubleClick(View view) {
                // Clears both the box and the keyword before refreshing, so the reload has no
                // filter.
                mBinding.search.etSearch.setText("");
                keyword = "";
                onNetRefresh();
            }
        });
        setupRefresh();
        setupAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_activity_list;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onNetRefresh() {
        page = 1;
        requestAddresses();
    }

    private void reloadData() {
        onNetRefresh();
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::reloadData);
    }

    public final void setupAdapter() {
        // Starts with an empty list, and data arrives from the observer in initData. isDot must
        // already be read from the intent, which initView does before calling this method.
        adapter = new AddressAdapter(new ArrayList<>(), isDot);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (isDot) {
                AddressInfoBean item = this.adapter.getItem(position);
                Intent intent = new Intent(this, AddressEditActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("item", item);
                intent.putExtra("isDai", isDai);
                intent.putExtra("isDot", isDot);
                startActivityForResult(intent, 54);
            } else {
                this.adapter.setSelectedPosition(position);
                mBinding.rvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddressInfoBean item = AddressListActivity.this.adapter.getItem(position);
                        Intent intent = new Intent();
                        intent.putExtra("item", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 200);
            }
        });
        adapter.setEmptyView(EmptyViewFactory.create(this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_edit child reacts; it opens the editor in edit mode for that row
                // whatever isDot is.
                if (view.getId() == R.id.tv_edit) {
                    AddressInfoBean item = AddressListActivity.this.adapter.getItem(position);
                    Intent intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                    intent.putExtra("user_id", userId);
                    intent.putExtra("item", item);
                    intent.putExtra("isDai", isDai);
                    intent.putExtra("isDot", isDot);
                    startActivityForResult(intent, 54);
                }
            }
        });
        // Load-more calls requestAddresses with the current page and keyword; after a non-null
        // result, the observer's loadMoreEnd stops further requests.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestAddresses();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    public final void requestAddresses() {
        // The keyword is taken from the search box for the first page (a search or a refresh);
        // load-more keeps the keyword of the pages it extends.
        if (page == 1) {
            keyword = mBinding.search.etSearch.getText().toString();
        }
        mViewModel.loadAddress(userId, isDai, isDot, keyword, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK on request code 54 reloads, so backing out of the editor leaves the
            // list unchanged.
            if (requestCode == 54) {
                onNetRefresh();
            }
        }
    }

    /**
     * Launches the editor without an "item" extra, so it opens in add mode; tv_add is the only
     * view this method handles.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add) {
            Intent intent = new Intent(this, AddressEditActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("isDai", isDai);
            intent.putExtra("isDot", isDot);
            startActivityForResult(intent, 54);
        }
    }
}
