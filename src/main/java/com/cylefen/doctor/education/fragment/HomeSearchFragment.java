/*
 * Runs a combined search over books, herbs, recipes and news, and shows each result type in its
 * own list, with a search history panel on top while the keyword box has focus. A search can start
 * from the search button, the keyboard search action, pull-to-refresh or a history tag, and all of
 * these go through search(). That method asks HomeSearchViewModel for results and records the
 * keyword in the embedded HistoryFragment. The view model's LiveData then drives showSearchResult,
 * which fills all four adapters, and onCollectChanged, which flips the collected flag of the book
 * row last tapped. The "more" links open fuller list screens with the current keyword.
 */
package com.cylefen.doctor.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.activity.BookCityActivity;
import com.cylefen.doctor.education.activity.SearchActivity;
import com.cylefen.doctor.education.adapter.BookSearchAdapter;
import com.cylefen.doctor.education.adapter.EduHerbsAdapter;
import com.cylefen.doctor.education.adapter.EduRecipeAdapter;
import com.cylefen.doctor.education.adapter.NewsAdapter;
import com.app.doctor.education.bean.EduHerbsBean;
import com.app.doctor.education.bean.EduRecipeBean;
import com.app.doctor.education.bean.HomeSearchBean;
import com.app.doctor.education.bean.NewsBean;
import com.app.doctor.education.databinding.FragmentHomeSearchBinding;
import com.cylefen.doctor.education.viewmodel.HomeSearchViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

import java.util.ArrayList;

public class HomeSearchFragment extends BaseBindingFragment<FragmentHomeSearchBinding, HomeSearchViewModel> {
    /**
     * The adapters are raw BaseQuickAdapter types, so items are cast back to their bean classes in
     * each click handler.
     */
    public BaseQuickAdapter bookAdapter;
    public BaseQuickAdapter herbsAdapter;
    public BaseQuickAdapter recipeAdapter;
    public BaseQuickAdapter newsAdapter;
    public int searchType;
    public HistoryFragment historyFragment;
    public FragmentTransaction transaction;
    /**
     * Position of the last book row whose child view was tapped, or -1 until one is.
     * onCollectChanged uses it to find the row to update, so it must still point at the same row
     * when the collect response arrives.
     */
    public int clickedPosition = -1;

    public static HomeSearchFragment newInstance() {
        Bundle args = new Bundle();
        HomeSearchFragment fragment = new HomeSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.tvHerbsMore.setOnClickListener(this::onHerbsMoreClick);
        binding.tvRecipeMore.setOnClickListener(this::onRecipeMoreClick);
        binding.tvNewsMore.setOnClickListener(this::onNewsMoreClick);
        binding.tvBooksMore.setOnClickListener(this::onBooksMoreClick);
        // initHistory runs before the focus listener is set, so historyFragment exists by the time
        // the listener calls show or hide on it.
        initHistory();
        initRefresh();
        initBooks();
        initHerbs();
        initRecipes();
        initNews();

        binding.etKeyword.setOnEditorActionListener(this::onEditorAction);
        binding.etKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes delivered while binding or its container is not set are ignored.
                if (binding == null || binding.llFragmentContent == null) return;
                if (hasFocus) {
                    binding.rlNoData.setVisibility(View.GONE);
                    binding.llFragmentContent.setVisibility(View.VISIBLE);
                    historyFragment.show();
                } else {
                    // Losing focus hides only the history panel and leaves the no-data message in
                    // whatever state the last result left it.
                    binding.llFragmentContent.setVisibility(View.GONE);
                    historyFragment.hide();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Observing with this fragment as the lifecycle owner means updates arrive only while the
        // fragment is active, and the search and collect streams are handled independently.
        viewModel.getSearchResult().observe(this, this::showSearchResult);
        viewModel.getCollectResult().observe(this, this::onCollectChanged);
    }

    public final void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    public final void initBooks() {
        bookAdapter = new BookSearchAdapter(new ArrayList<>());
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
        bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the view id is checked, so a tap on any child view updates it,
                // not just a tap on the collect view.
                clickedPosition = position;
                if (view.getId() == R.id.ll_collect) {
                    HomeSearchBean.PharmacopeiasBean bean = (HomeSearchBean.PharmacopeiasBean) bookAdapter.getItem(position);
                    // Sends the book id with a fixed 1, and the outcome comes back later through
                    // getCollectResult to onCollectChanged.
                    viewModel.collectBook(bean.getId(), 1);
                }
            }
        });
        binding.rvBooks.setAdapter(bookAdapter);
    }

    public final void initHerbs() {
        herbsAdapter = new EduHerbsAdapter(new ArrayList<>());
        herbsAdapter.setOnItemClickListener(this::onHerbsItemClick);
        binding.rvHerbs.setAdapter(herbsAdapter);

    }

    public final void initRecipes() {
        recipeAdapter = new EduRecipeAdapter((new ArrayList<>()));
        recipeAdapter.setOnItemClickListener(this::onRecipeItemClick);
        binding.rvRecipe.setAdapter(recipeAdapter);
    }

    public final void initNews() {
        newsAdapter = new NewsAdapter((new ArrayList<>()));
        newsAdapter.setOnItemClickListener(this::onNewsItemClick);
        binding.rvNews.setAdapter(newsAdapter);
    }

    @Override
    public void onLoadingStopped() {
        // Ends the pull-to-refresh spinner once the base class reports that loading has stopped.
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onRefresh() {
        search();
    }

    private void onBackClick(View v) {
        activity.finish();
    }

    private void onSearchClick(View v) {
        search();
    }

    private void onBooksMoreClick(View v) {
        openMore(4);
    }

    private void onNewsMoreClick(View v) {
        openMore(3);
    }

    private void onRecipeMoreClick(View v) {
        openMore(2);
    }

    private void onHerbsMoreClick(View view) {
        openMore(1);
    }

    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returning false leaves the editor action unconsumed, so the default keyboard handling
        // still runs.
        return false;
    }

    public final void search() {
        // Trimming makes a whitespace-only entry count as empty, so typing "  " shows the hint
        // toast.
        String keyword = binding.etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            MyToastUtil.showToast(R.string.str_input_search_text_hint);
            // Stops the spinner directly because this path sends no request, which covers a
            // pull-to-refresh started with an empty box.
            binding.swipeRefresh.setRefreshing(false);
        } else {
            // Clearing focus fires the focus listener, which hides the history panel before the
            // results arrive.
            binding.etKeyword.clearFocus();
            viewModel.searchBooks(keyword);
            // The keyword joins the history when the request is sent, before any result comes
            // back, so searches with no results are recorded too.
            historyFragment.addKeyword(keyword);
        }
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeSearchBean.PharmacopeiasBean item = (HomeSearchBean.PharmacopeiasBean) bookAdapter.getItem(position);
        // The reader screen receives the book id, the read_id as cid, and the book name as title.
        ARouter.getInstance().build("/edu/BookReadActivity")
                .withInt("id", item.getId())
                .withInt("cid", item.getRead_id())
                .withString("title", item.getName())
                .navigation();
    }

    private void onHerbsItemClick(BaseQuickAdapter adapter, View view, int position) {
        EduHerbsBean bean = (EduHerbsBean) herbsAdapter.getItem(position);
        ARouter.getInstance().build("/common/XifenWebViewActivity")
                .withString("url", bean.getUrl())
                .navigation();
    }

    private void onNewsItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsBean bean = (NewsBean) newsAdapter.getItem(position);
        String url = bean.getUrl();
        // News opens the web view through an explicit Intent, and its URL is first passed through
        // UrlUtils.addBaseUrl, while herb and recipe URLs go through ARouter unchanged.
        Intent intent = new Intent(view.getContext(), XifenWebViewActivity.class);
        url = UrlUtils.addBaseUrl(url);
        intent.putExtra("url", url);
        intent.putExtra("title", bean.getTitle());
        view.getContext().startActivity(intent);
    }

    private void onRecipeItemClick(BaseQuickAdapter adapter, View view, int position) {
        EduRecipeBean bean = (EduRecipeBean) recipeAdapter.getItem(position);
        // If getItem returns null, the tap is ignored.
        if (bean != null) {
            ARouter.getInstance()
                    .build("/common/XifenWebViewActivity")
                    .withString("url", bean.getUrl())
                    .navigation();
        }
    }

    /**
     * Type 4 (books) opens BookCityActivity, while 1 (herbs), 2 (recipes) and 3 (news) open
     * SearchActivity with a type extra, so the recipe link sends type=2. The keyword is read from
     * the box again, so it can differ from the last searched one if the user has edited it.
     */
    public final void openMore(int type) {
        if (type == 4) {
            Intent intent = new Intent(activity, BookCityActivity.class);
            intent.putExtra("keyword", binding.etKeyword.getText().toString().trim());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("keyword", binding.etKeyword.getText().toString().trim());
            startActivity(intent);
        }
    }

    public final void initHistory() {
        // History type 11 keeps this screen's keywords apart from history lists that use other
        // type values.
        historyFragment = HistoryFragment.newInstance(11);
        historyFragment.setOnTagClickListener(new HistoryFragment.OnTagClickListener() {
            @Override
            public void onTagSelected(String keyword) {
                searchKeyword(keyword);
            }
        });
        transaction = getChildFragmentManager().beginTransaction();
        // replace places the history panel in ll_fragment_content, and commit runs asynchronously,
        // so the child's view may not exist yet while initView continues.
        transaction.replace(R.id.ll_fragment_content, historyFragment, BaseAgentWebFragment.class.getSimpleName());
        transaction.commit();
    }

    private void searchKeyword(String keyword) {
        // Setting the text first lets search() read the tapped keyword from the box and trim it
        // like a typed one.
        binding.etKeyword.setText(keyword);
        search();
    }

    private void showSearchResult(HomeSearchBean value) {
        // Every result closes the history panel, even if the box still has focus.
        binding.llFragmentContent.setVisibility(View.GONE);
        historyFragment.hide();
        binding.setBean(value);
        // Scrolls back to the top so a new result set is seen from its first section.
        binding.scrollview.scrollTo(0, 0);
        if (value != null) {
            bookAdapter.setNewData(value.getPharmacopeias());
            herbsAdapter.setNewData(value.getMedicins());
            recipeAdapter.setNewData(value.getRecipes());
            newsAdapter.setNewData(value.getArticles());
        } else {
            // A null result empties all four lists instead of leaving the previous search's rows
            // in place.
            bookAdapter.setNewData(null);
            herbsAdapter.setNewData(null);
            recipeAdapter.setNewData(null);
            newsAdapter.setNewData(null);
        }
        // "No data" is shown unless at least one result list has entries
        if (value != null && ((value.getPharmacopeias() != null && value.getPharmacopeias().size() != 0)
                || (value.getMedicins() != null && value.getMedicins().size() != 0)
                || (value.getRecipes() != null && value.getRecipes().size() != 0)
                || (value.getArticles() != null && value.getArticles().size() != 0))) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
        }
    }

    private void onCollectChanged(Boolean value) {
        if (value != null && value) {
            HomeSearchBean.PharmacopeiasBean bean = (HomeSearchBean.PharmacopeiasBean) bookAdapter.getItem(clickedPosition);
            // Turns 1 into 0 and any other value into 1, updating the row locally instead of
            // running the search again.
            if (bean.getIs_collect() == 1) {
                bean.setIs_collect(0);
            } else {
                bean.setIs_collect(1);
            }
            // Only the tapped row is redrawn.
            bookAdapter.notifyItemChanged(clickedPosition);
        }
    }
}
