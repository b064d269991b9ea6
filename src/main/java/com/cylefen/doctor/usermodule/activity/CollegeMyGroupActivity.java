/*
 * Shows the user's service groups as a paged list with pull-to-refresh and load-more, and opens a
 * group chat when a row is tapped. requestGroups sends pageIndex to the view model's
 * loadServiceGroup. The service-group LiveData observer then replaces or appends rows, advances
 * pageIndex and compares it with last_page to decide whether load-more continues. The first load,
 * onNetRefresh and pull-down all reset pageIndex to 1, so the next response starts the list over.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.CollegeMyGroupAdapter;
import com.cylefen.doctor.usermodule.bean.CollegeServiceGroupBean;
import com.app.doctor.usermodule.databinding.ActivityCollegeMyGroupBinding;
import com.cylefen.doctor.usermodule.viewmodel.CollegeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class CollegeMyGroupActivity extends BaseBindingActivity<ActivityCollegeMyGroupBinding, CollegeViewModel> {

    public CollegeMyGroupAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is incremented once for each non-null response.
     */
    public int pageIndex = 1;

    public final void setupList() {
        adapter = new CollegeMyGroupAdapter(new ArrayList<>());
        // Keeps the header and footer visible next to the empty view when there are no groups.
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewFactory.createTextEmptyView(this, getString(R.string.str_no_data)));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestGroups();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the callback adapter's data and cast to GroupsBean. Its
                // group_id is used directly as the chat id and group_name as the title, with
                // conversation type 3.
                CollegeServiceGroupBean.GroupsBean data = (CollegeServiceGroupBean.GroupsBean) adapter.getData().get(position);
                String rongId = data.group_id ;
                String conversationTitle = data.group_name ;
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("rong_id", rongId)
                        .withInt("conversationTypeValue", 3)
                        .withString("title", conversationTitle)
                        .navigation();
            }
        });
    }

    @Override
    public void initData() {
        pageIndex = 1;
        requestGroups();

        mViewModel.getServiceGroupLiveData().observe(this, new Observer<CollegeServiceGroupBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(CollegeServiceGroupBean doctorServiceGroupsBean) {
                // The spinner stops whether or not the load succeeded.
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                // A null value counts as a failure. pageIndex stays put, so a retry asks for the
                // same page.
                if (doctorServiceGroupsBean == null) {
                    adapter.loadMoreFail();
                } else {
                    // Page 1 replaces the rows. Later pages are appended and then followed by a
                    // full notifyDataSetChanged, whose lint warning the annotation suppresses.
                    if (pageIndex == 1) {
                        adapter.setNewData(doctorServiceGroupsBean.groups);
                    } else {
                        adapter.addData(doctorServiceGroupsBean.groups);
                        adapter.notifyDataSetChanged();
                    }
                    // For example, with last_page 1: after page 1 pageIndex becomes 2, which is
                    // greater than 1, so load-more ends and a single-page list asks for nothing
                    // further.
                    pageIndex++;
                    if (pageIndex > doctorServiceGroupsBean.last_page) {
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
        mBinding.titleLayout.setTitleText("我的群组");
        //设置左边按钮点击监听事件
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupList();
        setupSwipeRefresh();
    }

    @Override
    public void onNetRefresh() {
        // Does the same reset-and-request as pull-down, so a network retry always starts from the
        // first page.
        pageIndex = 1;
        requestGroups();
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
        return R.layout.activity_college_my_group;
    }

    public final void setupSwipeRefresh() {

        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                requestGroups();

            }
        });


    }


    /**
     * Requests the page currently held in pageIndex. Callers either reset it to 1 first or rely on
     * the observer having advanced it.
     */
    public final void requestGroups() {
        mViewModel.loadServiceGroup(pageIndex);
    }
}
