/*
 * Fragment counterpart of the paged list base, using the same layout: results are paged into a
 * BaseQuickAdapter with swipe refresh and load-more. Loading starts only once the fragment is both
 * created and visible to the user. onActivityCreated and setUserVisibleHint each set a flag and
 * call lazyLoad, which requests page 1 only when both flags are true, whichever arrives last.
 * Paged results come through the view model's list LiveData into onDataLoaded. Network errors with
 * a code above 300 show an error view whose tap requests the list again.
 */
package com.nornenix.baselibrary.ui.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.databinding.BaseActivityListBinding;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.Map;

public abstract class BaseListFragment<T, VM extends BaseListViewModel<T>> extends BaseBindingFragment<BaseActivityListBinding, VM> {

    public BaseQuickAdapter adapter;
    /**
     * 页码
     */
    public int page = 1;
    /**
     * Activity是否已创建
     */
    public boolean isViewCreated;
    /**
     * 是否对用户可见
     */
    public boolean isVisibleToUser;


    /**
     * Only the paged LiveData is observed here, and no request is sent; loading waits for lazyLoad
     * or a swipe.
     */
    @Override
    public void initData() {
        //监听数据返回
        viewModel.getListLiveData().observe(this, data -> onDataLoaded(data));

        // 监听网络请求错误
        viewModel.getErrorMessage()
                .observe(this, errorMsgBean -> {
                    // Codes of 300 or below are only logged and show nothing.
                    if (errorMsgBean != null) {
                        LogUtil.logLongError(tag, "监控到网络状态:" + errorMsgBean.errorCode);
                        int errorCode = errorMsgBean.errorCode;
                        if (errorCode > 300) {
                            showNetError(errorCode, errorMsgBean.errorMsg, new BaseBindingActivity.OnNullClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // reloadData runs first, so a subclass can prepare before the
                                    // request. page is not reset, so the current page is requested
                                    // again.
                                    reloadData();
                                    requestData();
                                    LogUtil.logLongError(tag, "调用刷新方法");
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Uses the same paging rule as the activity, with the increment inside the test. For example,
     * receiving page 2 when last_page is 2 makes page 3, and 3 > 2, so load-more ends. A null
     * result marks load-more failed and keeps page, so the next load-more repeats that page.
     */
    private void onDataLoaded(BaseListBean<T> data) {
        if (data == null) {
            adapter.loadMoreFail();
        } else {
            if (page == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            //这里实现翻页
            if (++page > data.getLast_page()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    public void requestData() {
        // No request is sent while the view model has not been set.
        if (viewModel != null) {
            //分页传参部分
            viewModel.fetchList(page, getParams());
            //不带分页部分
            viewModel.fetchFirstPage();
        }
    }

    @Override
    public void initView() {
        // 设置标题
        binding.titleLayout.setTitleText(getTitle());
        // 设置标题点击监听器，用于处理左侧图标点击事件
        binding.titleLayout.setOnLeftImageClickListener(v -> onLeftClick(v));
        // 如果标题为空，则隐藏标题栏
        if (TextUtils.isEmpty(getTitle())) {
            // An empty or null title hides the whole title bar.
            binding.titleLayout.setVisibility(View.GONE);
        } else {
            binding.titleLayout.setVisibility(View.VISIBLE);
        }
        //初始化刷新
        initRefresh();
        //初始化RecyclerView
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = createAdapter();
        adapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page 1 means the first page is still pending, so load-more waits for it.
                if (page != 1) {
                    requestData();
                }
            }
        }, binding.rvContent);
        //empty
        adapter.setEmptyView(EmptyViewFactory.create(activity));
        binding.rvContent.setAdapter(adapter);
    }

    public final void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe restarts from page 1, and that result replaces the list.
                page = 1;
                requestData();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Together with isVisibleToUser this flag gates lazyLoad, so binding is touched only after
        // it is set.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onLoadingStopped() {
        super.onLoadingStopped();
        // Hides the spinner that lazyLoad or a swipe turned on.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the view is not created yet, lazyLoad does nothing here, and the call from
        // onActivityCreated picks it up.
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    /**
     * Activity已创建且对用户可见时，从第一页开始加载
     */
    public void lazyLoad() {
        // Each time both flags are true, such as on every return to visibility, the list reloads
        // from page 1.
        if (isViewCreated && isVisibleToUser) {
            page = 1;
            binding.swipeRefresh.setRefreshing(true);
            requestData();
        }
    }

    /**
     * Hook run by the retry tap before the list is requested again; empty here.
     */
    public void reloadData() {
    }

    private void onLeftClick(View v) {
        // Closes the host activity, not just this fragment.
        activity.finish();
    }


    public abstract Map<String, Object> getParams();

    public abstract BaseQuickAdapter createAdapter();

    public abstract String getTitle();

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_list;
    }

}
