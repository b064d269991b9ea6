/*
 * Shows banner slides in a two-column grid with pull-to-refresh. A swipe or onNetRefresh resets
 * page to 1 and asks HomeViewModel to load; results come back through its banner LiveData to
 * onBannerLoaded, which replaces the whole list and toggles the empty view. Tapping a slide that
 * has a url opens it in a web view and logs an analytics event.
 */
package com.cylefen.doctor.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityBannerBinding;
import com.cylefen.doctor.main.adapter.SmallBannerAdapter;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.application.BaseLibraryApplication;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends BaseBindingActivity<ActivityBannerBinding, HomeViewModel> {

    /**
     * Only ever set to 1 here, so every request asks for the first page.
     */
    public int page = 1;
    public List<NewBannerBean.SlidesBean> slides;
    public SmallBannerAdapter adapter;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setTitleText(getString(R.string.xlz_doings));

        setupRefresh();
        setupAdapter();

        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    public final void setupAdapter() {
        adapter = new SmallBannerAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this::onItemClick);
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvContent.setAdapter(adapter);
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void initData() {
        // The request goes out before the observer is added; LiveData hands a newly added observer
        // its latest value once it is active, so a result is not missed.
        refreshData();

        // 空布局
        emptyView = EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_doings));
        // Kept invisible until a load proves the list is empty, so the empty message does not show
        // during the first request.
        emptyView.setVisibility(View.INVISIBLE);
        adapter.setEmptyView(emptyView);

        mViewModel.getBanner().observe(this, this::onBannerLoaded);
    }

    public final void refreshData() {
        page = 1;
        requestBanners();
    }

    public final void requestBanners() {
        mViewModel.loadBanner(page);
    }

    @Override
    public void onNetRefresh() {
        refreshData();
    }

    private void onBannerLoaded(NewBannerBean newBannerBean) {
        // Stops the refresh spinner for both success and failure.
        refreshComplete();

        if (newBannerBean == null) {
            // A null result is treated as a failed load; the current list stays on screen.
            adapter.loadMoreFail();
        } else {
            slides = newBannerBean.slides;
            // Clearing first, then setting, replaces the list instead of appending to it.
            adapter.setNewData(null);
            adapter.setNewData(slides);
            // Example: a response with zero slides shows the empty view; one with two or more
            // hides it again.
            if (slides == null || slides.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the activity's adapter field, not from the listener's adapter parameter.
        NewBannerBean.SlidesBean slidesBean = this.adapter.getItem(position);
        // A slide with a null or empty url does nothing when tapped.
        if (!TextUtils.isEmpty(slidesBean.url)) {
            Intent intent = new Intent(this, XifenWebViewActivity.class);
            intent.putExtra("url", slidesBean.url);
            startActivity(intent);
            // Logged under event id "activity" with the slide url as its value, and only after the
            // web view has been started.
            MobclickAgent.onEvent(BaseLibraryApplication.getInstance(), "activity", slidesBean.url);
        }
    }
}
