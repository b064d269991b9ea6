/*
 * Shows a paged list of news items in a RecyclerView, loading pages through NewsViewModel's news
 * LiveData for the category id and type passed to newInstance. The first load waits until two
 * flags are set. ready is set in onActivityCreated. visible is set by setUserVisibleHint. Each
 * load restarts at page 1. onDataLoaded either replaces or appends rows and then advances page. In
 * home mode there is no pull-to-refresh, no load-more and only the first page. Tapping a row opens
 * the item's URL in a web page screen.
 */
package com.cylefen.doctor.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.NewsAdapter;
import com.app.doctor.education.bean.NewsBean;
import com.app.doctor.education.databinding.FragmentNewsBinding;
import com.cylefen.doctor.education.viewmodel.NewsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseBindingFragment<FragmentNewsBinding, NewsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    /**
     * Next page to request. loadIfReady resets it to 1, and onDataLoaded increments it after each
     * response outside home mode, so once the first page has arrived it no longer equals 1.
     */
    public int page = 1;
    public NewsAdapter adapter;
    /**
     * Stays -1 when the argument is missing. The same holds for type.
     */
    public int categoryId = -1;
    public int type = -1;
    /**
     * Set from the isHome argument in onCreate. It must be known before initView, because
     * initSwipeRefresh and initAdapter branch on it.
     */
    public boolean homeMode = false;
    public onRefreshCompleteListener refreshCompleteListener;

    public interface onRefreshCompleteListener {
        void onComplete();
    }

    public static NewsFragment newInstance(int categoryId, int type, boolean isHome) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("c_id", categoryId);
        bundle.putInt("type", type);
        bundle.putBoolean("isHome", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * loadIfReady does nothing until both ready and visible are true. firstLoad stays true until
     * the first response arrives, and while it does, every visibility change retries the load.
     */
    public boolean ready = false;
    public boolean visible = false;
    public boolean firstLoad = true;

    /**
     * Always restarts from page 1, so both refresh and the first load replace the list instead of
     * appending to it. The spinner is skipped in home mode because the swipe layout is disabled
     * there.
     */
    public void loadIfReady() {
        if (ready && visible) {
            page = 1;
            if (!homeMode) {
                binding.swipeRefresh.setRefreshing(true);
            }
            requestData();
        }
    }

    @Override
    public void initData() {
        viewModel.getNewsList().observe(this, this::onDataLoaded);
        loadIfReady();
    }

    @Override
    public void initView() {
        initSwipeRefresh();
        initAdapter();
    }

    private void onRefresh() {
        loadIfReady();
    }

    public final void initSwipeRefresh() {
        if (homeMode) {
            binding.swipeRefresh.setEnabled(false);
        } else {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as usable. If the page was already visible, the first load starts here.
        ready = true;
        loadIfReady();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("c_id", -1);
            type = bundle.getInt("type", -1);
            homeMode = bundle.getBoolean("isHome", false);
        }
    }

    @Override
    public void onLoadingStopped() {
        // Stops the spinner and then tells the optional listener that set by
        // setOnRefreshCompleteListener that loading has finished.
        binding.swipeRefresh.setRefreshing(false);
        if (null != refreshCompleteListener) {
            refreshCompleteListener.onComplete();
        }
    }

    public final void requestData() {
        // Requests with a null keyword and 0 in the third slot, filtered by the category id and
        // type from the arguments.
        viewModel.loadNews(page, null, 0, categoryId, type);
    }

    public final void initAdapter() {
        adapter = new NewsAdapter(new ArrayList<>());
        if (homeMode) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's own adapter field, which the callback parameter of the
                // same name shadows.
                NewsBean item = NewsFragment.this.adapter.getItem(position);
                String url = item.getUrl();
                Intent intent = new Intent(view.getContext(), XifenWebViewActivity.class);
                intent.putExtra("url", UrlUtils.addBaseUrl(url));
                intent.putExtra("title", item.getTitle());
                view.getContext().startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A page of 1 means no response has arrived since the last reset, so load-more
                // stays idle during the first or refresh request.
                if (page != 1) {
                    requestData();
                }
            }
        }, binding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(activity));
        binding.rvContent.setAdapter(adapter);
    }

    private void onDataLoaded(BaseListBean<NewsBean> data) {

        // Clearing the flag stops setUserVisibleHint from reloading on later visibility changes.
        firstLoad = false;
        // A parent EducationFragment is told loading has stopped for every response, whether it
        // failed or not.
        if (getParentFragment() instanceof EducationFragment) {
            if (null != getParentFragment()) {
                ((EducationFragment) getParentFragment()).onLoadingStopped();
            }
        }

        if (null == data) {
            // A null response leaves the current rows in place and shows the load-more failure
            // footer.
            adapter.loadMoreFail();
        } else {

            for (NewsBean item : data.getList()) {
                List<?> thumbs = item.getThumbnail();
                // A non-empty thumbnail list gets its first entry duplicated at index 1, unless
                // index 1 already holds the same reference. For example, [a] becomes [a, a] and
                // [a, b] becomes [a, a, b], while [a, a] is left alone.
                if (thumbs.isEmpty() || (thumbs.size() > 1 && thumbs.get(1) == thumbs.get(0))) {
                    continue;
                }
                item.getThumbnail().add(1, item.getThumbnail().get(0));
            }
            // Page 1 replaces the adapter's rows, and later pages append to them.
            if (page == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }

            if (homeMode) {
                adapter.loadMoreEnd();
            } else {
                page++;
                // Example: after page 1 with last_page 3, page becomes 2 and more can load. After
                // page 3, page becomes 4, which is greater than 3, so the list ends.
                if (page > data.getLast_page()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    public void setOnRefreshCompleteListener(onRefreshCompleteListener listener) {
        this.refreshCompleteListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        // Only before the first response; after that, visibility changes no longer trigger loads.
        if (firstLoad) {
            loadIfReady();
        }
    }
}
