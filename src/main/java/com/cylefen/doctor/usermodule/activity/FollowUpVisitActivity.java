/*
 * Lists pending follow-up visits page by page, reusing the new-patient layout, and opens a
 * patient's file when a row is tapped. initData requests page 1 and observes the view model's
 * follow-up data; each response replaces or appends rows and advances the page counter that
 * load-more, pull-to-refresh and onNetRefresh all read. Pull-to-refresh is ignored while a
 * load-more is still running.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.FollowUpVisitAdapter;
import com.cylefen.doctor.usermodule.bean.FollowUpVisitBean;
import com.app.doctor.usermodule.databinding.ActivityNewPatientBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class FollowUpVisitActivity extends BaseBindingActivity<ActivityNewPatientBinding, NewPatientViewModel> {

    /**
     * Next page to request; advanced only after a non-null response arrives.
     */
    public int page = 1;
    public FollowUpVisitAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_patient;
    }

    @Override
    public void initData() {
        page = 1;
        // The request goes out before the observer is attached; LiveData still delivers the latest
        // value once it becomes active.
        loadVisits();
        mViewModel.getFollowUpVisit().observe(this, new Observer<FollowUpVisitBean>() {
            @Override
            public void onChanged(FollowUpVisitBean followUpVisitBean) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                // A null response marks load-more as failed and leaves page unchanged, so a retry
                // asks for the same page.
                if (followUpVisitBean == null) {
                    adapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        adapter.setNewData(followUpVisitBean.list);
                    } else {
                        adapter.addData(followUpVisitBean.list);
                    }
                    // With last_page 2, the response for page 2 moves page to 3, which is above 2,
                    // so load-more ends.
                    if (++page > followUpVisitBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setTitleText(getString(R.string.str_todo_follow_visit));
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupList();
        setupRefresh();
    }

    public final void setupList() {
        adapter = new FollowUpVisitAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadVisits();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the patient file for this visit's user_id.
                FollowUpVisitBean.ListBean bean = (FollowUpVisitBean.ListBean) adapter.getItem(position);
                //查看患者详细信息
                ARouter.getInstance().build("/app/PatientFileActivity")
                        .withInt("id", bean.user_id)
                        .navigation();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onNetRefresh() {
        // Requests page as it stands, without resetting it to 1; after a successful load that is
        // the next page.
        loadVisits();
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh here would reset page while a load-more response is pending, so the
                // pull is cancelled and the spinner stopped instead.
                if (adapter.isLoading()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                    return;
                }
                page = 1;
                loadVisits();
            }
        });
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void loadVisits() {
        // Results come back through the observer set up in initData.
        mViewModel.loadFollowUpVisit(page);
    }
}
