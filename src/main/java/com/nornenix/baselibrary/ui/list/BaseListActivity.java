/*
 * Base screen for a paged list: subclasses supply the adapter, title and request parameters, and
 * this class wires pull-to-refresh, load-more and an empty view around them. The data callbacks
 * use the adapter and emptyView that initView creates, so initView must run before any result
 * arrives. requestData sends the current page to the view model. Its answer comes back through the
 * list or items LiveData, and the callbacks fill or extend the adapter, advance page, and tell the
 * adapter whether more pages exist.
 */
package com.nornenix.baselibrary.ui.list;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.databinding.BaseActivityListBinding;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.List;
import java.util.Map;

public abstract class BaseListActivity<T, VM extends BaseListViewModel<T>> extends BaseBindingActivity<BaseActivityListBinding, VM> {

    /**
     * Created by createAdapter in initRecyclerView and null until then.
     */
    public BaseQuickAdapter adapter;

    /**
     * Next page to request. refresh resets it to 1 and each paged result increments it, so a value
     * of 1 also means the first page has not come back yet.
     */
    public int page = 1;

    public View emptyView;

    @Override
    public void initData() {
        //监听数据返回
        mViewModel.getListLiveData().observe(this, new Observer<BaseListBean<T>>() {
            @Override
            public void onChanged(@Nullable BaseListBean<T> data) {
                // A failed paged request arrives as null. The empty view is shown and load-more is
                // marked failed, and page is not advanced, so the next load-more asks for the same
                // page again.
                if (data == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.loadMoreFail();
                    return;
                }
                // Page 1 replaces the adapter's contents, and later pages are appended.
                if (page == 1) {
                    adapter.setNewData(data.getList());
                    if (data.getList() == null || data.getList().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.addData(data.getList());
                }
                //这里实现翻页
                page++;
                //判断总页数=last_page
                if (page > data.getLast_page()) {
                    // Example with last_page 3: after page 2 arrives, page becomes 3, and 3 > 3 is
                    // false, so load-more stays enabled. After page 3 arrives, page becomes 4,
                    // which exceeds 3, so load-more ends.
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
        //返回的数据是不带分页
        mViewModel.getItemsLiveData().observe(this, new Observer<List<T>>() {
            @Override
            public void onChanged(@Nullable List<T> data) {
                // Unpaged results replace everything and end load-more at once, because no further
                // page exists.
                adapter.setNewData(data);
                adapter.loadMoreEnd();
                if (data == null || data.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }

            }
        });
        // The first load starts as soon as both observers are attached.
        refresh();
    }

    /**
     * Sends both the paged and the unpaged fetch. In the base view model these only start loading,
     * so the subclass's view model decides which one actually requests data.
     */
    public final void requestData() {
        //分页传参部分
        mViewModel.fetchList(page, getListParams());
        //不带分页部分
        mViewModel.fetchFirstPage();
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setTitleText(getPageTitle());
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onLeftClick(v));
        initRefresh();
        initRecyclerView();

        View headerView = createHeaderView();
        if (headerView != null) {
            // Index 0 places the header above the container's existing children.
            mBinding.llContainer.addView(headerView, 0);
        }
    }

    public final void initRecyclerView() {
        adapter = createAdapter();
        adapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While page is still 1 the first page is pending, so a load-more scroll is
                // ignored instead of requesting page 1 a second time.
                if (page != 1) {
                    requestData();
                }
            }
        }, mBinding.rvContent);
        //empty
        emptyView = EmptyViewFactory.create(this);
        // Starts invisible. The data callbacks make it visible when a result is empty or a request
        // fails.
        emptyView.setVisibility(View.INVISIBLE);
        adapter.setEmptyView(emptyView);
        mBinding.rvContent.setAdapter(adapter);
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    public void refresh() {
        page = 1;
        requestData();
    }

    public View createHeaderView() {
        return null;
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // Stops the swipe spinner once loading has finished.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * The list request's parameters (not getParams, which Context has had since Android 12).
     */
    public abstract Map<String, Object> getListParams();

    /**
     * Called once from initRecyclerView. The returned adapter is the one every data callback
     * fills.
     */
    public abstract BaseQuickAdapter createAdapter();

    public abstract String getPageTitle();

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_list;
    }

    private void onLeftClick(View v) {
        finish();
    }
}
