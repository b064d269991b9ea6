/*
 * Shows one page-by-page list of consultation orders, filtered by the status passed in
 * newInstance. refreshData resets to page 1, shows the refresh spinner and asks the view model for
 * that page. The consult-list LiveData delivers each page to showConsultList, which replaces or
 * appends items and advances the page counter. A refresh starts on lazy load, on swipe, on the
 * EventBus string "refreshConsultList", on any RESULT_OK activity result and on each
 * reservation-status change. Item button clicks send the user to a screen chosen by consult type
 * and status, with permission checks for role 2.
 */
package com.cylefen.doctor.visits.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.ConsultDetailsActivity;
import com.cylefen.doctor.visits.activity.VideoDetailsActivity;
import com.cylefen.doctor.visits.adapter.ConsultListAdapter;
import com.dorvino.doctor.visits.bean.ConsultcListBean;
import com.app.doctor.visits.databinding.FragmentConsultListBinding;
import com.cylefen.doctor.visits.viewmodel.ConsultViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 问诊咨询列表
 */
@SuppressWarnings("ALL")
public class ConsultListFragment extends BaseBindingFragment<FragmentConsultListBinding, ConsultViewModel> {

    /**
     * status is sent unchanged to loadConsultList. page is the next page to request and only
     * restarts at 1 in refreshData.
     */
    public int status, page = 1;

    public ConsultListAdapter adapter;

    public int listCount;

    public boolean viewCreated = false, visibleToUser = false, loading = false;

    @Override
    public void initData() {

        // Each page response, null included, goes to showConsultList.
        viewModel.getConsultList().observe(this, consultDoctorListBean -> showConsultList(consultDoctorListBean));
        // The value is ignored; any change, such as the one after a refund request, reloads from
        // page 1.
        viewModel.getReservationStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer isSuccess) {
                refreshData();
            }
        });
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so the fragment gets the String events between
        // the two calls.
        EventBus.getDefault().register(this);
        initSwipeRefresh();
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consult_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status");
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted String; only "refreshConsultList" triggers a reload.
     */
    @Subscribe
    public void onEvent(String refresh) {
        LogUtil.logLongError(tag, "refresh1=" + refresh);
        if ("refreshConsultList".equals(refresh)) {
            refreshData();
        }
    }

    /**
     * Both activities started here use request code 111, but any RESULT_OK reloads, whatever the
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * 重新刷新订单（设置页码为 1）
     */
    public void refreshData() {
        LogUtil.logLongError(tag, "isViewCreated=" + status + viewCreated);
        LogUtil.logLongError(tag, "isVisibleToUser=" + status + visibleToUser);
        // Resetting to 1 makes showConsultList replace the items instead of appending them.
        this.page = 1;
        binding.swipeRefresh.setRefreshing(true);
        requestList();
    }

    private void showConsultList(ConsultcListBean consultListBean) {
        loading = false;
        // A null response marks load-more as failed and leaves page unchanged, so the next attempt
        // asks for the same page again.
        if (consultListBean == null) {
            adapter.loadMoreFail();
            return;
        }

        if (page == 1) {
            adapter.setNewData(consultListBean.list);
        } else {
            adapter.addData(consultListBean.list);
        }

        // Example: with page 1 loaded and last_page 1, page becomes 2, which is more than 1, so
        // load-more ends; with last_page 3, page becomes 2 and more pages can load.
        page++;
        if (page > consultListBean.last_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void onSwipeRefresh() {
        refreshData();
    }

    /**
     * Page 1 is only requested by refreshData. Until the first response arrives, page is still 1,
     * so a load-more scroll requests nothing.
     */
    private void loadNextPage() {
        if (page != 1)
            requestList();
    }

    public final void initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    public final void initAdapter() {
        adapter = new ConsultListAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), "暂无订单", R.mipmap.no_data_order));
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.rvContent);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Role 2 is blocked from some actions here, or needs extra permissions from
                // IndexBasiceManager, and gets a toast instead.
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                ConsultcListBean.ListBean listBean = ConsultListFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.tv_go) {
                    // Phone consult with status 3: role 2 needs permission 2, then the
                    // visiting-person screen opens with isVisit true.
                    if ("phone".equals(listBean.consultc_type) && listBean.consultc_status == 3) {
                        boolean flag = IndexBasiceManager.getInstance().hasPermission(2);
                        if (role == 2 && !flag) {
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", listBean.user_id).withBoolean("isVisit", true).navigation();
                    } else if ("phone".equals(listBean.consultc_type) && (listBean.consultc_status == 1 || listBean.consultc_status == 2)) {
                        if (role == 2) {
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        startActivityForResultWithExtras(ConsultDetailsActivity.class, 111, new Object[]{"id", listBean.id});
                    } else if ("text".equals(listBean.consultc_type) && (listBean.consultc_status == 1 || listBean.consultc_status == 2)) {
                        boolean flag = IndexBasiceManager.getInstance().hasPermission(2);
                        boolean flag2 = IndexBasiceManager.getInstance().hasPermission(9);
                        if (role == 2 && !(flag && flag2)) {
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", listBean.user_id).withBoolean("isVisit", false).navigation();
                    } else if ("video".equals(listBean.consultc_type) || listBean.consultc_status == 1) {
                        if (role == 2) {
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        startActivityForResultWithExtras(VideoDetailsActivity.class, 111, new Object[]{"consultc_id", listBean.id});
                    }
                } else if (view.getId() == R.id.tv_tui) {
                    if (role == 2) {
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                    if ("video".equals(listBean.consultc_type)) {
                        final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定要退款吗");
                        dialog.setButtonTexts(getString(R.string.str_cancel), "退款");
                        dialog.setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // updateReservation with 1 then changes the reservation status,
                                // whose observer reloads the list.
                                viewModel.updateReservation(listBean.id, 1);
                            }
                        });
                        dialog.setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        if (dialog.isAdded()) {
                            dialog.dismiss();
                        }
                        dialog.show(getChildFragmentManager(), "tuikuan");
                    }
                }
            }
        });
        binding.rvContent.setAdapter(adapter);
    }

    public final void requestList() {
        viewModel.loadConsultList(status, page);
    }

    public static ConsultListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        ConsultListFragment fragment = new ConsultListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops the swipe spinner that refreshData started.
     */
    @Override
    public void onLoadingStopped() {
        binding.swipeRefresh.setRefreshing(false);
    }
}
