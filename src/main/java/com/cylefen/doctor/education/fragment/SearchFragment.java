/*
 * Runs a keyword search for one of four content kinds and shows paged results, with a
 * search-history child fragment shown while the keyword field has focus. Which adapter is used and
 * which EduCollectionViewModel request is made both depend on type from the arguments. All result
 * LiveData feed onSearchResult, which either replaces or appends rows and then advances page.
 * search restarts at page 1, while loadNextPage continues with the saved keyword. When
 * isCollection is 1, the screen searches on every resume, allows an empty keyword and keeps the
 * history panel hidden.
 */
package com.cylefen.doctor.education.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.BookSearchAdapter;
import com.cylefen.doctor.education.adapter.EduHerbsAdapter;
import com.cylefen.doctor.education.adapter.EduRecipeAdapter;
import com.cylefen.doctor.education.adapter.NewsAdapter;
import com.app.doctor.education.bean.EduHerbsBean;
import com.app.doctor.education.bean.EduRecipeBean;
import com.app.doctor.education.bean.HomeSearchBean;
import com.app.doctor.education.bean.NewsBean;
import com.app.doctor.education.databinding.FragmentSearchBinding;
import com.cylefen.doctor.education.viewmodel.EduCollectionViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.bean.NetErrorMsgBean;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchFragment extends BaseBindingFragment<FragmentSearchBinding, EduCollectionViewModel> {

    /**
     * Chooses the adapter in initAdapter and the request in performSearch. Values 1 to 4 are
     * handled.
     */
    public int type;
    public String keyword;
    public BaseQuickAdapter adapter;
    /**
     * Next page to request. search sets it to 1, and onSearchResult increments it after each
     * response.
     */
    public int page;
    /**
     * A value of 1 switches on collection mode, and any other value means a plain search.
     */
    public int isCollection;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    public HistoryFragment historyFragment;
    public FragmentTransaction transaction;

    public static SearchFragment newInstance(int type, int isCollection, String keyword) {
        Bundle bundle = new Bundle();
        SearchFragment fragment = new SearchFragment();
        bundle.putInt("type", type);
        bundle.putInt("isCollection", isCollection);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadingStopped() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void initData() {
        // The three lists share one handler. The raw adapter chosen by type receives whichever
        // list arrives.
        viewModel.getHerbsList().observe(this, this::onSearchResult);
        viewModel.getRecipeList().observe(this, this::onSearchResult);
        viewModel.getNewsList().observe(this, this::onSearchResult);

        // A collection list is searched by onResume; a second search here would add its page twice.
        if (isCollection != 1 && !TextUtils.isEmpty(keyword)) {
            // The delayed search reads the keyword back from the edit field, which initView fills
            // from the same argument.
            binding.tvSearch.postDelayed(this::onDelayedKeywordSearch, 500);
        }

        viewModel.getErrorMessage().observe(this, new Observer<NetErrorMsgBean>() {
            @Override
            public void onChanged(@Nullable NetErrorMsgBean errorMsgBean) {
                if (errorMsgBean != null) {
                    LogUtil.logLongError(tag, "监控到网络状态:" + errorMsgBean.errorCode);

                    int errorCode = errorMsgBean.errorCode;
                    // Only codes above 300 show the error view. Its retry calls performSearch with
                    // the current page, so a failed load-more retries that same page.
                    if (errorCode > 300) {
                        showNetError(errorCode, errorMsgBean.errorMsg, new BaseBindingActivity.OnNullClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                performSearch();
                                LogUtil.logLongError(tag, "调用刷新方法");
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Binding variable that the layout uses for collection mode.
        binding.setIsCollection(isCollection == 1);
        initHistoryFragment();
        initRefresh();
        initList();

        if (!TextUtils.isEmpty(keyword)) {
            binding.etKeyword.setText(keyword);
        }

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.etKeyword.setOnEditorActionListener(this::onEditorAction);
        binding.etKeyword.setOnFocusChangeListener(this::onKeywordFocusChange);

        // Collection mode starts with the history panel hidden.
        if (isCollection == 1) {
            binding.llFragmentContent.setVisibility(View.GONE);
            historyFragment.hide();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Without the argument, type is 0, which no adapter case handles. isCollection is also
            // 0 and keyword is null.
            type = bundle.getInt("type");

            keyword = bundle.getString("keyword");

            isCollection = bundle.getInt("isCollection");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collection mode reloads from page 1 every time the fragment resumes.
        if (isCollection == 1) {
            search();
        }
    }

    public final void initRefresh() {
        // Pull-to-refresh restarts the search from page 1.
        binding.swipeRefresh.setOnRefreshListener(this::search);
    }

    public final void initList() {
        initAdapter();

        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvContent.setAdapter(adapter);
    }

    private void onKeywordFocusChange(View v, boolean hasFocus) {
        // The history panel is visible only while the keyword field has focus.
        if (hasFocus) {
            binding.llFragmentContent.setVisibility(View.VISIBLE);
            historyFragment.show();
        } else {
            binding.llFragmentContent.setVisibility(View.GONE);
            historyFragment.hide();
        }
    }

    public final void onSearchResult(BaseListBean data) {
        // Any result, even a failed one, closes the history panel.
        binding.llFragmentContent.setVisibility(View.GONE);
        historyFragment.hide();
        if (null == data) {
            adapter.loadMoreFail();
        } else {
            // Page 1 replaces the rows, later pages append, and page then moves past the one just
            // loaded. Example: with last_page 2, page 1 makes page 2 and loading continues. Page 2
            // then makes page 3, and the list ends.
            if (page == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            page++;
            if (page > data.getLast_page()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    public final void performSearch() {
        // The keyword is only re-read on page 1, so load-more pages continue the same query even
        // if the field was edited since.
        if (page == 1) {
            keyword = binding.etKeyword.getText().toString().trim();
        }
        // An empty keyword stops here, with a toast, unless in collection mode, where the whole
        // collection is listed.
        if (TextUtils.isEmpty(keyword) && isCollection != 1) {
            MyToastUtil.showToast(R.string.str_input_search_text_hint);
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        // Dropping focus fires onKeywordFocusChange, which hides the history panel.
        binding.etKeyword.clearFocus();

        switch (type) {
            case 1://中药

                viewModel.loadHerbs(page, keyword, isCollection, new HashMap<>());

                break;
            case 2://方剂

                viewModel.loadRecipes(page, keyword, -1, isCollection, null);

                break;
            case 3://教育新闻资讯

                viewModel.loadNews(page, keyword, isCollection, -1, -1);

                break;
            case 4://工具——中医书典

                break;
        }

        // Runs after every request, including load-more pages.
        historyFragment.addKeyword(keyword);
    }

    public final void initHistoryFragment() {
        // Appends 1 for collection mode and 2 otherwise to the type digits. For example, type 3
        // gives 31 or 32, which keeps separate histories per kind and mode.
        int historyType = isCollection == 1 ? Integer.parseInt(String.valueOf(type) + "1") : Integer.parseInt(String.valueOf(type) + "2");
        historyFragment = HistoryFragment.newInstance(historyType);
        // Tapping a history tag puts it in the field and starts a new search.
        historyFragment.setOnTagClickListener(this::setKeywordAndSearch);

        transaction = getChildFragmentManager().beginTransaction();
        // The history fragment is placed inside the ll_fragment_content container that the focus
        // and result handlers show and hide.
        transaction.replace(R.id.ll_fragment_content, historyFragment, BaseAgentWebFragment.class.getSimpleName());
        transaction.commit();
    }

    private void setKeywordAndSearch(String keyword) {
        binding.etKeyword.setText(keyword);

        search();
    }

    public final void initAdapter() {
        // type must be 1 to 4, otherwise adapter stays null when the load-more listener is set
        // below.
        switch (type) {
            case 1://中药

                EduHerbsAdapter eduHerbsAdapter = new EduHerbsAdapter(new ArrayList<>());
                eduHerbsAdapter.setOnItemClickListener(this::onHerbItemClick);
                adapter = eduHerbsAdapter;

                break;
            case 2://方剂

                EduRecipeAdapter eduRecipeAdapter = new EduRecipeAdapter(new ArrayList<>());
                eduRecipeAdapter.setOnItemClickListener(this::onRecipeItemClick);
                adapter = eduRecipeAdapter;

                break;
            case 3://教育新闻资讯

                NewsAdapter newsAdapter = new NewsAdapter(new ArrayList<>());
                newsAdapter.setOnItemClickListener(this::onNewsItemClick);
                adapter = newsAdapter;

                break;
            case 4://工具——中医书典

                BookSearchAdapter bookSearchAdapter = new BookSearchAdapter(new ArrayList<>());
                bookSearchAdapter.setOnItemClickListener(this::onBookItemClick);
                adapter = bookSearchAdapter;
                break;
        }

        adapter.setOnLoadMoreListener(this::loadNextPage, binding.rvContent);

        adapter.setEnableLoadMore(true);

        adapter.setEmptyView(EmptyViewFactory.createEmptyView(activity));
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // A page of 1 means the first response has not arrived yet, so load-more waits for it.
        if (page != 1) {
            performSearch();
        }
    }

    private void onDelayedKeywordSearch() {
        search();
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void onSearchClick(View view) {
        search();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }

        // Returning false leaves the editor action unconsumed.
        return false;
    }

    private void onNewsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on type 3, which installs NewsAdapter. The URL gets the base URL added,
        // like in NewsFragment.
        NewsBean item = (NewsBean) this.adapter.getItem(position);
        ARouter.getInstance().build("/common/XifenWebViewActivity")
                .withString("url", UrlUtils.addBaseUrl(item.getUrl()))
                .withString("title", item.getTitle())
                .navigation();
    }

    private void onRecipeItemClick(BaseQuickAdapter adapter, View view, int position) {
        EduRecipeBean item = (EduRecipeBean) this.adapter.getItem(position);
        // A null item is skipped here. The other click handlers dereference the item directly.
        if (null != item) {
            ARouter.getInstance().build("/common/XifenWebViewActivity")
                    .withString("url", item.getUrl())
                    .navigation();
        }
    }

    private void onHerbItemClick(BaseQuickAdapter adapter, View view, int position) {
        EduHerbsBean item = (EduHerbsBean) this.adapter.getItem(position);
        ARouter.getInstance().build("/common/XifenWebViewActivity")
                .withString("url", item.getUrl())
                .navigation();
    }

    public void search() {
        // Resets to page 1 so performSearch re-reads the field and the result replaces the list.
        page = 1;
        binding.swipeRefresh.setRefreshing(true);
        performSearch();
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeSearchBean.PharmacopeiasBean item = (HomeSearchBean.PharmacopeiasBean) this.adapter.getItem(position);
        // Book rows open a reader route by id and name rather than a web page.
        ARouter.getInstance().build("/edu/BookReadActivity")
                .withInt("id", item.getId())
                .withString("title", item.getName())
                .navigation();
    }
}
