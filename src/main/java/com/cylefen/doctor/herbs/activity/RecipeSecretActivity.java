/*
 * Lists secret recipes page by page with an optional name filter and returns the one the user
 * taps. Every fresh load goes through onNetRefresh, which resets page to 1 and calls requestList,
 * while load-more calls requestList directly with the current page. The LiveData observer set in
 * initData replaces or appends the adapter data and advances page. A tap both posts a PluginEvent
 * on EventBus and sets the id and name as the activity result before the activity finishes.
 */
package com.cylefen.doctor.herbs.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.RecipeSecretAdapter;
import com.cylefen.doctor.herbs.bean.RecipeListBean;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeSecretBinding;
import com.cylefen.doctor.herbs.viewmodel.RecipeSecretViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.event.PluginEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecipeSecretActivity extends BaseBindingActivity<ActivityRecipeSecretBinding, RecipeSecretViewModel> {

    public RecipeSecretAdapter secretAdapter;
    /**
     * Page to request next. Only the observer advances it, after a non-null response.
     */
    public int page = 1;
    /**
     * Trimmed filter captured when page 1 is requested and reused for every later page. An empty
     * value is still sent, so an empty box lists without a name filter.
     */
    public String search_name = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_secret;
    }


    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupSwipeRefresh();
        setupRecyclerView();
        // Starts the first load while the box is still empty, so the first page is requested with
        // an empty name.
        onNetRefresh();
    }

    @Override
    public void initData() {
        // 为ViewModel中的LiveData设置观察者
        mViewModel.getRecipeList().observe(this, new Observer<RecipeListBean>() {
            @Override
            public void onChanged(RecipeListBean resultBeanPage) {
                // Stops the pull indicator on every response, including a failed null one.
                mBinding.swipeRefresh.setRefreshing(false);

                LogUtil.logLongError(TAG, "监控导到数据");
                // 设置数据
                if (resultBeanPage == null) {
                    // 如果获取数据失败，则调用加载更多失败的方法
                    secretAdapter.loadMoreFail();
                } else {
                    // page still names the page just requested, so 1 replaces the list and
                    // anything higher appends to it.
                    if (page == 1) {
                        // 第一页数据，清空后设置新数据
                        secretAdapter.setNewData(resultBeanPage.recipeList);
                    } else {
                        // 后续页数据，追加
                        secretAdapter.addData(resultBeanPage.recipeList);
                    }

                    // 判断是否还有更多数据
                    page++;
                    // With last_page 2: after page 1, page becomes 2 and more can load. After page
                    // 2, page becomes 3, and loading ends.
                    if (page > resultBeanPage.last_page) {
                        secretAdapter.loadMoreEnd(); // 已经是最后一页了
                    } else {
                        secretAdapter.loadMoreComplete(); // 加载完成
                    }
                }
            }
        });
    }

    // 1. 设置下拉刷新
    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    /**
     * Pull-to-refresh reruns the search from page 1 with the current box text.
     */
    private void onSwipeRefresh() {
        LogUtil.logLongError(TAG, "OnRefresh");
        hideKeyboardAndRefresh();
    }

    // 2. 设置RecyclerView和Adapter
    public final void setupRecyclerView() {
        secretAdapter = new RecipeSecretAdapter(new ArrayList<>());

        // 对键盘搜索和“搜索”按钮设置监听器
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        mBinding.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showLoadingDialog();
                hideKeyboardAndRefresh();
            }
        });

        // Keeps the header and footer visible while the empty view is shown.
        secretAdapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(RecipeSecretActivity.this));
        secretAdapter.setEnableLoadMore(true);
        secretAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));

        // 加载更多数据监听
        secretAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.logLongError(TAG, "onLoadMore");
                // Uses the current page and the stored search_name, not the box text.
                requestList();
            }
        }, mBinding.rvContent);

        secretAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EditRecordBean result = secretAdapter.getItem(position);
                // 1. 使用EventBus发送事件
                EventBus.getDefault().post(new PluginEvent(18, result.getId(), result.getName()));

                // 2. 创建一个Intent用于存放返回给上一个页面的数据
                Intent intent = new Intent();
                intent.putExtra("id", result.getId());
                intent.putExtra("name", result.getName());

                // 3. 设置返回结果码为OK，并将Intent一起返回
                setResult(Activity.RESULT_OK, intent);

                // 4. 结束当前Activity
                finish();
            }
        });

        mBinding.rvContent.setAdapter(secretAdapter);
    }

    // 3. 私有方法：处理键盘搜索事件
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoadingDialog();
            hideKeyboardAndRefresh();
        }
        return false;
    }

    @Override
    public void onNetRefresh() {
        LogUtil.logLongError(TAG, "onNetRefresh");
        page = 1;
        requestList();
    }

    public final void requestList() {
        // Only a first-page request rereads the box, so editing the text does not affect the pages
        // that follow.
        if (page == 1) {
            search_name = mBinding.etSearch.getText().toString().trim();
        }
        mViewModel.loadSecretRecipes(page, search_name, -1, -1);
    }

    public final void hideKeyboardAndRefresh() {
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        onNetRefresh();
    }

    private void onBackClick(View v) {
        finish();
    }
}
