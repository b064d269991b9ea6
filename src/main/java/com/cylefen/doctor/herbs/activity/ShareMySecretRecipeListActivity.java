/*
 * Shows a paged list of shared secret recipes and opens the detail screen of one when its detail
 * link is tapped. initData attaches the LiveData observer and requests page 1. Pull-to-refresh and
 * onNetRefresh reset page to 1, while load-more requests the current page. showRecipeList replaces
 * the list for page 1, appends otherwise and then advances page, so page names the next page to
 * fetch.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.ShareRecipeAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityShareMySecretRecipeListBinding;
import com.cylefen.doctor.herbs.viewmodel.ShareRecipeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

import java.util.ArrayList;

public class ShareMySecretRecipeListActivity extends BaseBindingActivity<ActivityShareMySecretRecipeListBinding, ShareRecipeViewModel> {

    public ShareRecipeAdapter shareAdapter;

    /**
     * Advanced only in showRecipeList after a non-null response, so a failed response leaves it in
     * place for the retry.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_my_secret_recipe_list;
    }

    @Override
    public void initView() {
        setupSwipeRefresh();
        setupRecyclerView();
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        // The observer is attached before the first request, so the page-1 response reaches
        // showRecipeList.
        mViewModel.getShareRecipes().observe(this, result -> showRecipeList(result));
        this.page = 1;
        requestData();
    }

    // 1. 设置下拉刷新监听
    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> resetAndRefresh());
    }

    // 2. 设置RecyclerView和适配器
    public final void setupRecyclerView() {
        shareAdapter = new ShareRecipeAdapter(new ArrayList<>());

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        // 设置加载更多
        shareAdapter.setEnableLoadMore(true);
        shareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, mBinding.rvContent);

        // 设置条目内部点击监听
        shareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the detail link react, and other child views do nothing here.
                if (view.getId() == R.id.tv_recipe_detail) {
                    Intent intent = new Intent(getApplicationContext(), RecipeDetailActivity.class);
                    intent.putExtra("recipeId", shareAdapter.getItem(position).getRecipe_id());
                    // isAddition is forwarded as the string extra this screen was launched with,
                    // and it is null if that extra is absent.
                    intent.putExtra("isAddition", getIntent().getStringExtra("isAddition"));
                    intent.putExtra("type", "secret");
                    startActivity(intent);
                }
            }
        });

        mBinding.rvContent.setAdapter(shareAdapter);
    }

    // 3. 私有方法：处理返回按钮点击
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onNetRefresh() {
        page = 1;
        requestData();
    }

    // 4. 请求当前页数据
    public final void requestData() {
        mViewModel.loadShareRecipes(page);
    }

    @Override
    public void refreshComplete() {
        // Only stops the pull indicator.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    private void resetAndRefresh() {
        this.page = 1;
        requestData();
    }

    private void showRecipeList(BaseListBean resultPage) {
        if (resultPage == null) {
            shareAdapter.loadMoreFail();
        } else {
            // page still names the page just requested, so 1 replaces the list and anything higher
            // appends to it.
            if (this.page == 1) {
                shareAdapter.setNewData(resultPage.getList());
            } else {
                shareAdapter.addData(resultPage.getList());
            }
            this.page++;
            // With last_page 1, the first response moves page to 2, which is above 1, so
            // loadMoreEnd stops further load-more requests.
            if (this.page > resultPage.getLast_page()) {
                shareAdapter.loadMoreEnd();
            } else {
                shareAdapter.loadMoreComplete();
            }
        }
    }
}
