/*
 * Searches recipes by name and lets the user pick one, either opening its detail screen or handing
 * it back to the caller. Intent extras read in initView fix the search filters, and every search
 * path ends in doSearch, which sends the page number, query and filters to the view model. Results
 * come back through the recipe-list LiveData into showRecipeList, which replaces or appends
 * adapter data and advances page. An item tap asks the view model for the full record, which
 * arrives through the edit-record LiveData at handleRecipeSelected. page and lastQuery are shared
 * between these steps, so a page after the first reuses the query of the search that started at
 * page 1.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.RecipeListAdapter;
import com.cylefen.doctor.herbs.bean.RecipeListBean;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeSearchBinding;
import com.cylefen.doctor.herbs.viewmodel.RecipeSearchViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecipeSearchActivity extends BaseBindingActivity<ActivityRecipeSearchBinding, RecipeSearchViewModel> {

    public RecipeListAdapter recipeAdapter;
    /**
     * Read from the technologyType extra, with -1 when it is absent. -1 makes a picked recipe open
     * the detail screen, and any other value makes it the activity result. The value is also given
     * to the adapter as its selected position and sent with every search.
     */
    public int technologyType;
    /**
     * Next page to request. It is set to 1 before each new search and incremented in
     * showRecipeList after each non-null response, so a failed response leaves it unchanged and
     * the same page is asked for again.
     */
    public int page;

    public String searchType;
    /**
     * Query of the last search that reached the view model. Pages after the first use it instead
     * of the edit box, so text typed after a search does not change the following pages.
     */
    private String lastQuery = "";
    /**
     * Both this and warehouseId are -1 when the seed_type or warehouse_id extra is missing, and
     * both are passed unchanged to every search.
     */
    public int seedType;
    public int warehouseId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_search;
    }

    @Override
    public void initData() {
        // The recipe-list observer feeds the adapter, and the edit-record observer receives the
        // full recipe fetched after an item tap.
        mViewModel.getRecipeList().observe(this, bean -> showRecipeList(bean));
        mViewModel.getEditRecord().observe(this, bean -> handleRecipeSelected(bean));
        page = 1;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the selectSecret event is received
        // only while this screen exists.
        EventBus.getDefault().register(this);
        technologyType = getIntent().getIntExtra("technologyType", -1);
        seedType = getIntent().getIntExtra("seed_type", -1);
        warehouseId = getIntent().getIntExtra("warehouse_id", -1);
        searchType = getIntent().getStringExtra("searchType");
        setupRefresh();
        setupAdapter();
        mBinding.search.ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBinding.search.etSearch.setHint(getString(R.string.str_input_prescription_name_tips));
        mBinding.search.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                OtherUtils.hideKeyboard(RecipeSearchActivity.this);
                hideKeyboardAndSearch();
            }
        });
        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing leaves page and lastQuery as they were. Each search path that reads the
                // box sets page to 1 first, so the old query is not reused.
                mBinding.search.etSearch.setText("");
                recipeAdapter.setNewData(null);
            }
        });
        mBinding.search.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchKeyAction(v, actionId, event));
        mBinding.search.tvSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the selectSecret string starts a fresh search from page 1
     * with the current box text, and any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("selectSecret".equals(event)) {
            page = 1;
            doSearch();
        }
    }

    public final void setupAdapter() {
        recipeAdapter = new RecipeListAdapter(new ArrayList<>());
        recipeAdapter.setSelectMode(true);
        recipeAdapter.setEnableLoadMore(false);
        recipeAdapter.setSelectedPosition(technologyType);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        recipeAdapter.setOnLoadMoreListener(() -> loadMore(), mBinding.rvContent);
        recipeAdapter.setOnItemClickListener((adapter, view, position) -> onRecipeItemClick(adapter, view, position));
        recipeAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        mBinding.rvContent.setAdapter(recipeAdapter);
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
        hideLoadingDialog();
    }

    @Override
    public void onNetRefresh() {
    }

    // 1. 设置下拉刷新监听
    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> resetAndSearch());
    }

    // 2. 私有方法：处理加载更多
    private void loadMore() {
        doSearch();
    }

    // 3. 私有方法：处理条目点击
    private void onRecipeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row supplies only the id and warehouse id. The full record is fetched and
        // then handled in handleRecipeSelected.
        EditRecordBean data = recipeAdapter.getItem(position);
        mViewModel.loadRecipes(data.getId(), data.getWarehouse_id());
    }

    // 4. 私有方法：处理键盘回车搜索监听
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(TAG, "搜索了");
            OtherUtils.hideKeyboard(RecipeSearchActivity.this);
            hideKeyboardAndSearch();
        }
        return false;
    }

    // 5. 私有方法：处理搜索按钮点击
    private void onSearchClick(View v) {
        hideKeyboardAndSearch();
    }

    private void resetAndSearch() {
        page = 1;
        doSearch();
    }

    public final void doSearch() {
        // Only page 1 reads the box, and it reads it untrimmed, so a query made only of spaces is
        // still sent. Later pages use lastQuery.
        String name = page == 1 ? mBinding.search.etSearch.getText().toString() : lastQuery;
        // An empty query never reaches the ViewModel; a toast is shown, the refresh indicator is
        // cleared and page keeps the value the caller set.
        if (TextUtils.isEmpty(name)) {
            MyToastUtil.showToast(R.string.str_input_prescription_name_tips);
            refreshComplete();
        } else {
            lastQuery = name;
            showLoadingDialog();
            mViewModel.searchRecipes(searchType, page, name, technologyType, seedType, warehouseId);
        }
    }

    public final void hideKeyboardAndSearch() {
        KeyboardUtils.hideSoftInput(mBinding.search.etSearch);
        page = 1;
        doSearch();
    }

    private boolean onSearchKeyAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboardAndSearch();
        }
        // Returning false leaves the editor action unconsumed, so the editor still applies its
        // default handling.
        return false;
    }

    private void handleRecipeSelected(EditRecordBean result) {
        // -1 is the default from initView when the caller passed no technologyType.
        if (technologyType == -1) {
            Intent intent = new Intent(RecipeSearchActivity.this, RecipeDetailActivity.class);
            intent.putExtra("canEdit", true);
            intent.putExtra("recipeId", result.getId());
            intent.putExtra("isAddition", DoctorInfoManager.getInstance().getIsAddition());
            LogUtil.logLongError(TAG, "type=" + result.getType());
            // Only secret recipes carry a type extra into the detail screen.
            if ("secret".equals(result.getType())) {
                intent.putExtra("type", result.getType());
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            // The caller receives the whole record under RecipesBean, together with RESULT_OK.
            intent.putExtra("RecipesBean", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void showRecipeList(RecipeListBean recipeBeans) {
        // A null list counts as a failed load. page is not advanced, so the next attempt repeats
        // the same page.
        if (recipeBeans == null) {
            recipeAdapter.loadMoreFail();
        } else {
            // page still holds the number of the page just requested, so 1 means replace the list
            // and anything higher means append to it.
            if (page == 1) {
                // These loops only log each ingredient's name and stock flag, and they leave the
                // data unchanged.
                for (int i = 0; i < recipeBeans.recipeList.size(); i++) {
                    EditRecordBean editRecordBean = recipeBeans.recipeList.get(i);
                    for (int j = 0; j < editRecordBean.getRecipe().size(); j++) {
                        LogUtil.logLongError(TAG, editRecordBean.getRecipe().get(j).getName() + "初始库存1=" + editRecordBean.getRecipe().get(j).getIs_stock());

                    }

                }
                recipeAdapter.setNewData(recipeBeans.recipeList);
            } else {
                for (int i = 0; i < recipeBeans.recipeList.size(); i++) {
                    EditRecordBean editRecordBean = recipeBeans.recipeList.get(i);
                    for (int j = 0; j < editRecordBean.getRecipe().size(); j++) {
                        LogUtil.logLongError(TAG, editRecordBean.getRecipe().get(j).getName() + "初始库存2=" + editRecordBean.getRecipe().get(j).getIs_stock());
                    }
                }
                recipeAdapter.addData(recipeBeans.recipeList);
            }
            // Example: with last_page 3, the page-1 response sets page to 2 and calls
            // loadMoreComplete. The page-3 response sets page to 4, which is above 3, so
            // loadMoreEnd stops further loading.
            page++;
            if (page > recipeBeans.last_page) {
                recipeAdapter.loadMoreEnd();
            } else {
                recipeAdapter.loadMoreComplete();
            }
        }
    }

}
