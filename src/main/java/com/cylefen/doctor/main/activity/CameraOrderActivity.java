/*
 * Lists camera orders page by page and lets the doctor accept, give up or cancel them. Three
 * LiveData values from CameraOrderViewModel drive the screen: the order list, an integer action
 * result and a boolean refresh signal. The position field holds the last tapped row; openDiagnosis
 * and onActionChanged both read it later, so it must be set before a submit's result arrives. page
 * starts at 1 and goes up by one after each page is loaded.
 */
package com.cylefen.doctor.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityCameraOrderBinding;
import com.cylefen.doctor.main.adapter.CameraOrderAdapter;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.cylefen.doctor.main.viewmodel.CameraOrderViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers the activity under this exact path string; navigation must use it as written.
 */
@Route(path = "/app/CameraOrderAdapter")
public class CameraOrderActivity extends BaseBindingActivity<ActivityCameraOrderBinding, CameraOrderViewModel> {
    public int page = 1;
    public CameraOrderAdapter adapter;
    /**
     * Index of the row last tapped or child-tapped; shared by the click handlers, openDiagnosis
     * and onActionChanged.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_order;
    }

    @Override
    public void initData() {
        mViewModel.getIntResult().observe(this, this::onActionChanged);
        mViewModel.getBoolResult().observe(this, this::onRefreshSignal);
        mViewModel.getOrder().observe(this, this::onListLoaded);
        // The spinner is turned on by hand because the first load is not started by a swipe.
        mBinding.swipeRefresh.setRefreshing(true);
        refreshList();
    }

    @Override
    public void initView() {
        setupSwipeRefresh();
        setupList();

        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onNetRefresh() {
        refreshList();
    }

    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    // 处理下拉刷新，上拉加载
    public final void setupList() {
        List<CameraOrderBean.VisitsBean> visits = new ArrayList<>();
        adapter = new CameraOrderAdapter(visits);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setEnableLoadMore(true);
        // loadMore runs when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this::loadMore, mBinding.rvContent);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        // 设置空布局
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_photographing_no_data_tips)));

        mBinding.rvContent.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        openDiagnosis();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        CameraOrderBean.VisitsBean visitsBean = this.adapter.getItem(position);
        if (visitsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_agree:
                // 已确认订单，则点击进入接诊界面
                if (visitsBean.getIs_confirm() == 1 ) {
                    openDiagnosis();
                } else {
                    mViewModel.submitOrder(visitsBean.getId(), 1);
                }
                break;
            case R.id.tv_give_up:
                // 已确认订单，则显示理由选择框
                if (1 == visitsBean.getIs_confirm()) {
                    showReasonDialog(visitsBean.getId());
                } else {
                    showGiveUpDialog(visitsBean.getId());
                }
                break;
        }
    }

    /**
     * 订单操作改变
     */
    private void onActionChanged(Integer integer) {
        // Example: tapping agree on row 3 of an unconfirmed order calls submitOrder(id, 1). A
        // result of 1 opens row 3's diagnosis and reloads page 1, and a result of 2 removes row 3.
        // Any other value is ignored.
        if (1 == integer) {
            openDiagnosis();
            refreshList();
        } else if (2 == integer) {
            adapter.remove(position);
        }
    }

    public final void openDiagnosis() {
        // Reads whatever row the position field names at call time.
        CameraOrderBean.VisitsBean visitsBean = adapter.getItem(position);
        ARouter.getInstance().build("/visits/DiagnosisActivity").withInt("id", visitsBean.getId()).navigation();
    }

    public final void showGiveUpDialog(final int visitId) {
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_give_up_tips));
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_give_up));
        commonDialog.setOnSureClickListener(view -> {
            mViewModel.submitOrder(visitId, 2);
            commonDialog.dismiss();
        });
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "giveUpDialog");
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // While page is 1 the first page has not arrived, so paging is left to refreshList.
        if (page != 1) {
            mViewModel.loadOrder(0, page);
        }
    }

    public final void refreshList() {
        // Resetting to 1 makes onListLoaded replace the list instead of appending to it.
        page = 1;
        mViewModel.loadOrder(0, page);
    }

    public final void showReasonDialog(final int visitId) {
        final ArrayList<String> items = new ArrayList<>();
        // Reasons come from the last loaded order response; if no response has arrived, the dialog
        // opens with no items.
        final CameraOrderBean order = mViewModel.getOrder().getValue();
        final List<CameraOrderBean.ReasonBean> reason_list = order == null ? null : order.getReason_list();
        if (reason_list != null) {
            for (CameraOrderBean.ReasonBean reasonBean : reason_list) {
                items.add(reasonBean.getName());
            }
        }


        CommonListDialog dialog = CommonListDialog.newInstance("请选择取消诊断原因", items);
        dialog.setOnSureClickListener(position -> {
            dialog.dismiss();
            LogUtil.logLongError(TAG, "position=" + position);
            // -1 means nothing was picked. The dialog is already dismissed, so the user must open
            // it again.
            if (position == -1) {
                MyToastUtil.show("请选择取消诊断原因");
                return;
            }
            // items was filled in the same order as reason_list, so the picked index maps straight
            // to a reason.
            int reason_id = reason_list.get(position).getId();

            mViewModel.submitVisitOrder(visitId, reason_id);
        });

        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "commonListDialog");
        }
    }

    /**
     * 加载数据
     */
    private void onListLoaded(CameraOrderBean order) {
        if (order == null) {
            // A null response marks the load-more attempt as failed, and page does not advance.
            adapter.loadMoreFail();
            return;
        }
        LogUtil.logLongError(TAG, "加载数据page=" + page);
        List<CameraOrderBean.VisitsBean> dataList = order.getVisits();

        // Example: the first response has page 1, so it replaces the list and page becomes 2. If
        // last_page is 1, then 2 > 1 ends paging. If last_page is 3, loading continues and the
        // next loadMore requests page 2.
        if (page == 1) {
            adapter.setNewData(dataList);
        } else {
            adapter.addData(dataList);
        }
        page = page + 1;
        if (page > order.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void onRefreshSignal(Boolean aBoolean) {
        // The Boolean value is ignored; any signal reloads from page 1.
        refreshList();
    }
}
