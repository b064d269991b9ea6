/*
 * Lists camera orders for one status, with pull-to-refresh and load-more, and lets the doctor
 * accept, give up, cancel or open each order. onLazyLoad and the swipe both call reload, which
 * resets page to 1 and requests that page. showVisits then replaces or appends the rows and
 * advances page. Row buttons route to submitOrder, submitVisitOrder or the diagnosis screen, and
 * selectedPosition carries the tapped row into openDiagnosis. View model replies post a
 * RefreshPrescriptionReview event, and a boolean reply also reloads the list from page 1.
 */
package com.app.doctor.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentCameraOrderListBindingImpl;
import com.cylefen.doctor.main.adapter.CameraOrderListAdapter;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.cylefen.doctor.main.viewmodel.CameraOrderViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 接单
 */
public class CameraOrderListFragment extends BaseBindingFragment<FragmentCameraOrderListBindingImpl, CameraOrderViewModel> {

    /**
     * Order status read from the "status" argument and passed to every list request; it stays 0 if
     * no arguments were set.
     */
    public int status;
    /**
     * Next page to request: reload sets it to 1, and showVisits adds 1 after each non-null reply.
     */
    public int page = 1;
    public CameraOrderListAdapter adapter;
    /**
     * Index of the row last tapped, or -1 before any tap; openDiagnosis and handleStatusChange
     * read it.
     */
    public int selectedPosition = -1;

    public static CameraOrderListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        CameraOrderListFragment fragment = new CameraOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_order_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        reload();
    }

    @Override
    public void initView() {
        initRefresh();
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new CameraOrderListAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnLoadMoreListener(this::loadMore, binding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext()));
        binding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                openDiagnosis();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                CameraOrderBean.VisitsBean order = CameraOrderListFragment.this.adapter.getData().get(position);
                LogUtil.logLongError(tag, "getIs_system=" + order.getIs_system());
                LogUtil.logLongError(tag, "getIs_confirm=" + order.getIs_confirm());
                // When getIs_system is 1 and getIs_confirm is 0, the left button asks to give up
                // (status 2) and the right accepts (status 1). Otherwise the left button cancels
                // with a reason and the right opens the diagnosis.
                if (R.id.tv_btn_l == view.getId()) {
                    if (order.getIs_system() == 1 && order.getIs_confirm() == 0) {
                        showGiveUpDialog(order.getId());
                    } else {
                        //取消诊断
                        showReasonDialog(order.getId());
                    }
                } else if (R.id.tv_btn_r == view.getId()) {
                    if (order.getIs_system() == 1 && order.getIs_confirm() == 0) {
                        //接单
                        viewModel.submitOrder(order.getId(), 1);
                    } else {
                        //开始诊断
                        openDiagnosis();
                    }
                }
            }
        });
    }

    /**
     * Reads selectedPosition rather than taking a row, so handleStatusChange can also call it
     * after a reply.
     */
    public final void openDiagnosis() {
        if (selectedPosition <= -1) {
            return;
        }
        CameraOrderBean.VisitsBean item = adapter.getItem(selectedPosition);
        ARouter.getInstance().build("/visits/DiagnosisActivity")
                .withInt("id", item.getId())
                .navigation();
    }

    @Override
    public void initData() {
        viewModel.getIntResult().observe(this, this::handleStatusChange);
        // getBoolResult has two observers: this one posts the refresh event, and onRefreshDone
        // reloads the list.
        viewModel.getBoolResult().observe(this, aBoolean -> EventBus.getDefault().post("RefreshPrescriptionReview"));
        viewModel.getOrder().observe(this, this::showVisits);
        viewModel.getBoolResult().observe(this, this::onRefreshDone);
    }

    private void showVisits(CameraOrderBean order) {
        binding.swipeRefresh.setRefreshing(false);
        // A null reply marks load-more as failed and leaves page unchanged, so the next load-more
        // retries the same page.
        if (order == null) {
            adapter.loadMoreFail();
            return;
        }

        // Page 1 replaces the rows, so a reload drops old data; later pages are appended.
        if (page == 1) {
            adapter.setNewData(order.getVisits());
        } else {
            adapter.addData(order.getVisits());
        }

        ++page;
        // Example: with last_page 3, the third reply moves page to 4, which exceeds 3 and ends
        // load-more; earlier replies only complete it.
        if (page > order.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The Boolean is not inspected; any reply stops the spinner and reloads page 1.
     */
    private void onRefreshDone(Boolean success) {
        binding.swipeRefresh.setRefreshing(false);
        reload();
    }

    private void handleStatusChange(Integer result) {
        EventBus.getDefault().post("RefreshPrescriptionReview");

        // A result of 1 opens the diagnosis for the row in selectedPosition; other values only
        // post the event.
        if (1 == result) {
            openDiagnosis();
        }
    }

    public final void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::refreshData);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        reload();
    }

    public void reload() {
        page = 1;
        // The spinner is shown here and hidden by showVisits or onRefreshDone.
        binding.swipeRefresh.setRefreshing(true);
        requestList();
    }

    private void loadMore() {
        // While page is 1 the first page has not arrived yet, so load-more waits instead of
        // requesting it twice.
        if (page == 1) {
            return;
        }
        requestList();
    }

    public final void requestList() {
        viewModel.loadOrder(status, page);
    }

    public final void showGiveUpDialog(int orderId) {
        CommonDialog giveUpDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_give_up_tips));
        giveUpDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_give_up));
        giveUpDialog.setOnSureClickListener(view -> {
            // Confirming submits the order with status 2 and closes the dialog.
            viewModel.submitOrder(orderId, 2);
            giveUpDialog.dismiss();
        });
        if (giveUpDialog.isAdded()) {
            giveUpDialog.dismiss();
        }
        giveUpDialog.show(getChildFragmentManager(), "giveUpDialog");
    }

    /**
     * 显示取消原因选择
     */
    public final void showReasonDialog(int orderId) {
        ArrayList<String> titleList = new ArrayList<>();
        // Reason titles come from the latest list reply held by the view model; with no reply the
        // dialog lists nothing.
        CameraOrderBean orderData = viewModel.getOrder().getValue();
        List<CameraOrderBean.ReasonBean> reasonList = orderData == null ? null : orderData.getReason_list();
        if (reasonList != null) {
            for (CameraOrderBean.ReasonBean reason : reasonList) {
                titleList.add(reason.getName());
            }
        }
        CommonListDialog commonListDialog = CommonListDialog.newInstance("请选择取消诊断原因", titleList);
        commonListDialog.setOnSureClickListener(position -> {
            commonListDialog.dismiss();
            LogUtil.logLongError(tag, "position=" + position);
            // -1 means no reason was picked, so only a toast is shown.
            if (position == -1) {
                MyToastUtil.showTextToast("请选择取消诊断原因");
                return;
            }

            // The picked index maps back to the same reasonList entry, whose id is sent with the
            // order id.
            int id = reasonList.get(position).getId();
            viewModel.submitVisitOrder(orderId, id);
        });
        if (commonListDialog.isAdded()) {
            commonListDialog.dismiss();
        } else {
            commonListDialog.show(getChildFragmentManager(), "commonListDialog");
        }
    }
}
