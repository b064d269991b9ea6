/*
 * Shows the paged list of prescriptions under review, loading pages through the view model and
 * appending them as the user scrolls. pageNum holds the next page to request: initData and
 * refreshList reset it to 1, the observer advances it after each page arrives, and the load-more
 * listener requests whatever value it holds. A pull to refresh or either of two EventBus messages
 * reloads from page 1, and onLoadingStopped hides the refresh spinner.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.PrescriptionReviewAdapter;
import com.cylefen.doctor.usermodule.bean.PrescriptionListBean;
import com.app.doctor.usermodule.databinding.FragmentPrescriptionReviewBinding;
import com.cylefen.doctor.usermodule.viewmodel.AssistantViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionReviewFragment extends BaseBindingFragment<FragmentPrescriptionReviewBinding, AssistantViewModel> {
    public PrescriptionReviewAdapter adapter;

    /**
     * 1-based; after each successful load it is one past the page just shown.
     */
    public int pageNum = 1;

    public PrescriptionReviewFragment() {
    }

    public static PrescriptionReviewFragment newInstance() {
        Bundle args = new Bundle();
        PrescriptionReviewFragment fragment = new PrescriptionReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupRecyclerView() {
        adapter = new PrescriptionReviewAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), getString(R.string.str_no_data)));
        // Load-more calls requestPrescriptions without changing pageNum, since the observer has
        // already moved it to the next page.
        adapter.setOnLoadMoreListener(this::requestPrescriptions, binding.rvContent);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the visit detail with the tapped item's vid as "id" and a fixed
                // startActivityType of 3.
                ARouter.getInstance().build("/visits/VisitsDetailActivity")
                        .withInt("id", PrescriptionReviewFragment.this.adapter.getItem(position).vid)
                        .withInt("startActivityType", 3)
                        .navigation();
            }
        });
        binding.rvContent.setAdapter(adapter);
    }

    public void refreshList() {
        pageNum = 1;
        binding.swipeRefresh.setRefreshing(true);
        requestPrescriptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription_review;
    }

    @Override
    public void initData() {
        viewModel.getPrescriptions().observe(this, new Observer<PrescriptionListBean>() {
            @Override
            public void onChanged(PrescriptionListBean prescriptionListBean) {
                LogUtil.logInfoByTag(tag, "监控导到数据");
                // A null result marks load-more as failed and leaves pageNum unchanged, so the
                // next load-more retries the same page.
                if (prescriptionListBean == null) {
                    adapter.loadMoreFail();
                } else {
                    // Page 1 replaces the list, so a refresh drops the old rows; later pages
                    // append.
                    if (pageNum == 1) {
                        adapter.setNewData(prescriptionListBean.list);
                    } else {
                        adapter.addData(prescriptionListBean.list);
                    }
                    pageNum++;
                    // For example, with last_page 3, loading page 3 moves pageNum to 4, which ends
                    // load-more; after page 2 it is 3 and more can load.
                    if (pageNum > prescriptionListBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        pageNum = 1;
        requestPrescriptions();
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so the subscription is released when the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
        setupSwipeRefresh();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Both messages lead to the same reload from page 1 with the spinner shown; other strings
        // are ignored.
        if ("RefreshPrescriptionReview".equals(msg)) {
            refreshList();
        } else if ("finishHerbsConflictActivity".equals(msg)) {
            refreshList();
        }
    }

    // 下拉刷新监听
    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    // 请求处方列表数据
    public final void requestPrescriptions() {
        viewModel.loadPrescriptions(pageNum);
    }

    @Override
    public void onLoadingStopped() {
        binding.swipeRefresh.setRefreshing(false);
    }

    // 下拉刷新回调
    private void onSwipeRefresh() {
        refreshList();
    }
}
