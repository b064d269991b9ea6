/*
 * Shows the doctors the user follows as a paged list with pull-to-refresh and load-more, and opens
 * a one-to-one chat when a row is tapped. Every request passes pageIndex to the view model's
 * loadFollowers. The followers LiveData observer fills the adapter, advances pageIndex and tells
 * the adapter whether more pages remain. The first load, onNetRefresh and pull-down each reset
 * pageIndex to 1, so the next response replaces the list instead of extending it.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.CollegeMyConcerndAdapter;
import com.cylefen.doctor.usermodule.bean.DoctorFollowersBean;
import com.app.doctor.usermodule.databinding.ActivityCollegeMyConcernBinding;
import com.cylefen.doctor.usermodule.viewmodel.CollegeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class CollegeMyConcernActivity extends BaseBindingActivity<ActivityCollegeMyConcernBinding, CollegeViewModel> {

    public CollegeMyConcerndAdapter adapter;
    /**
     * Next page to request. It is reset to 1 before a fresh load and incremented once for each
     * non-null response.
     */
    public int pageIndex = 1;

    public final void setupList() {
        adapter = new CollegeMyConcerndAdapter(new ArrayList<>());
        // Keeps the header and footer visible next to the empty view when there are no followers.
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewFactory.createTextEmptyView(this, getString(R.string.str_no_data)));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestFollowers();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chat id is the follower id prefixed with "doctor_", so id 42 becomes
                // "doctor_42". It is sent with conversation type 1 and the follower's name as the
                // title.
                DoctorFollowersBean.FollowersBean item = CollegeMyConcernActivity.this.adapter.getItem(position);
                String rongId = "doctor_" + item.id;
                String conversationTitle = item.name;
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("rong_id", rongId)
                        .withInt("conversationTypeValue", 1)

                        .withString("title", conversationTitle)
                        .navigation();
            }
        });
    }

    @Override
    public void initData() {
        // The first page is requested here, and its response is handled by the observer registered
        // below.
        pageIndex = 1;
        requestFollowers();
        mViewModel.getFollowersLiveData().observe(this, new Observer<DoctorFollowersBean>() {
            @Override
            public void onChanged(DoctorFollowersBean doctorFollowersBean) {
                // The swipe spinner is stopped for both failed and successful responses.
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                // A null value counts as a failure. pageIndex is not advanced, so the next
                // load-more retries the same page.
                if (doctorFollowersBean == null) {
                    adapter.loadMoreFail();
                } else {
                    if (pageIndex == 1) {
                        adapter.setNewData(doctorFollowersBean.followers);
                    } else {
                        adapter.addData(doctorFollowersBean.followers);
                    }
                    // For example, with last_page 2: after page 1 pageIndex becomes 2, not greater
                    // than 2, so loading continues. After page 2 it becomes 3 and load-more ends.
                    pageIndex++;
                    if (pageIndex > doctorFollowersBean.last_page) {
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
        //设置标题文本内容
        mBinding.titleLayout.setTitleText("我的关注");
        //设置左边按钮点击监听事件
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupList();
        setupSwipeRefresh();
    }

    @Override
    public void onNetRefresh() {
        pageIndex = 1;
        requestFollowers();
    }

    @Override
    public void refreshComplete() {
        // Runs the base class handling first, then stops the swipe spinner.
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_college_my_concern;
    }

    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                requestFollowers();

            }
        });
    }


    /**
     * Sends whatever pageIndex holds at that moment. Refresh paths set it to 1 first, while
     * load-more relies on the observer having already advanced it.
     */
    public final void requestFollowers() {
        mViewModel.loadFollowers(pageIndex);
    }

}
