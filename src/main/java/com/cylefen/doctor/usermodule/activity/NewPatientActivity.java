/*
 * Shows a paged list of new patients with pull-to-refresh and load-more, and tapping a row opens
 * that patient's file through ARouter. requestPatients sends pageIndex to the view model. The
 * getPatientBean() observer replaces the list on page 1, appends on later pages, advances
 * pageIndex, and either keeps or ends load-more by comparing against last_page. Swipe-to-refresh
 * resets pageIndex to 1 before requesting, while load-more and onNetRefresh request whatever page
 * pageIndex currently holds.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.NewPatientAdapter;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.app.doctor.usermodule.databinding.ActivityNewPatientBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class NewPatientActivity extends BaseBindingActivity<ActivityNewPatientBinding, NewPatientViewModel> {

    public NewPatientAdapter adapter;

    /**
     * Holds the page to request next, and the observer advances it only after a non-null response.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_patient;
    }

    @Override
    public void initData() {
        mViewModel.getPatientBean().observe(this, new Observer<NewPatientBean>() {
            @Override
            public void onChanged(NewPatientBean newPatientBean) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                // On failure pageIndex is not advanced, so the next load-more asks for the same
                // page again.
                if (newPatientBean == null) {
                    adapter.loadMoreFail();
                } else {
                    if (pageIndex == 1) {
                        adapter.setNewData(newPatientBean.patients);
                    } else {
                        adapter.addData(newPatientBean.patients);
                    }
                    pageIndex++;
                    // Example: with last_page 1, loading page 1 moves pageIndex to 2, and 2 > 1
                    // ends load-more immediately.
                    if (pageIndex > newPatientBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        // Starts the first request from page 1.
        pageIndex = 1;
        requestPatients();
    }


    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> finish());
        mBinding.tvTitleMsg.setVisibility(View.VISIBLE);

        initAdapter();
        initRefresh();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void initAdapter() {
        adapter = new NewPatientAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEnableLoadMore(true);
        // Shown when the adapter has no rows, for example after page 1 returns an empty patients
        // list.
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field because the callback's own adapter parameter
                // shadows it. Only the user id is forwarded, without an isVisit flag.
                NewPatientBean.DataBean dataBean = NewPatientActivity.this.adapter.getItem(position);
                ARouter.getInstance().build("/app/PatientFileActivity")
                        .withInt("id", dataBean.user_id)
                        .navigation();
            }
        });
    }

    private void loadMore() {
        requestPatients();
    }

    /**
     * 请求用户列表
     */
    public final void requestPatients() {
        mViewModel.loadPatient(pageIndex);
    }

    /**
     * Requests whatever page pageIndex currently points to: page 1 before any data has arrived,
     * the failed page after a failure, and otherwise the next unloaded page.
     */
    @Override
    public void onNetRefresh() {
        requestPatients();
    }

    public void onClick(View view) {

    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before loadMore makes the observer treat the reply as page 1 and
                // replace the list.
                pageIndex = 1;
                loadMore();
            }
        });
    }

}
