/*
 * Shows one tab of a paged list of visit prescription records, with pull-to-refresh and load-more,
 * and routes taps on each row's buttons to dialogs, navigation or view-model requests. Loading
 * goes through refresh or loadRecords, which send the current filterEvent and pageIndex to the
 * view model. Results come back through the LiveData observers registered in initData, where
 * onRecordsLoaded fills the adapter and advances pageIndex. The isLoading flag blocks row button
 * taps while a delete or void request is outstanding, and the list, lock, operation and stop
 * observers clear it. EventBus delivers filter changes and string refresh events, so the fragment
 * registers in initView and unregisters in onDestroy.
 */
package com.cylefen.doctor.visits.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.VisitsDetailUtil;
import com.cylefen.doctor.visits.adapter.VisitsRecordAdapter2170;
import com.dorvino.doctor.visits.bean.VisitsRecordListBean;
import com.app.doctor.visits.databinding.FragmentVisitsRecord2170Binding;
import com.cylefen.doctor.visits.event.FilterSureEvent;
import com.cylefen.doctor.visits.viewmodel.VisitsRecordViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.ConfigSeedTypeBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitsRecordFragment2170 extends BaseBindingFragment<FragmentVisitsRecord2170Binding, VisitsRecordViewModel> {

    /**
     * Tab type read from the arguments in onCreate. loadRecords maps it to the ids it sends: -1
     * takes the ids from filterEvent, 3 becomes 5, and any other value is sent as itself.
     */
    public int type;
    /**
     * Copied from the seed type config when its status is 1, then written onto the visit detail in
     * openVisitDetail before the prescription opens.
     */
    public int editMedicineToast;
    /**
     * Set in onActivityCreated. Until then refresh does nothing, so early setUserVisibleHint calls
     * never touch the binding or start a query.
     */
    public boolean isViewCreated3;
    /**
     * Criteria for every list query. Created in onCreate with only the type, then replaced by
     * every FilterSureEvent received, including events for other tab types.
     */
    public FilterSureEvent filterEvent;
    public VisitsRecordAdapter2170 adapter;
    public OnTotalDataListener totalDataListener;
    public OnDeleteListener deleteListener;
    public OnNullifyListener nullifyListener;
    /**
     * While true, row button taps and startVisitDetail do nothing. A matching filter event that
     * starts a refresh sets it back to false.
     */
    public boolean isLocked;
    /**
     * Next page to request, starting at 1. A value of 1 makes onRecordsLoaded replace the data
     * rather than append it, and each non-null result moves it up by one.
     */
    public int pageIndex = 1;
    public QMUIPopup popup;
    /**
     * Row of the last button tap. The lock and seed-type observers read it later to find the item
     * their response applies to, so it must still point at that row when they fire.
     */
    public int selectedPosition;
    /**
     * Starts true so a fragment not hosted in a pager still loads once its view exists.
     */
    public boolean isVisibleToUser = true;
    /**
     * Set just before delete or void requests are sent, and cleared when a result arrives.
     * onItemChildClick and filter check it to avoid overlapping requests.
     */
    public boolean isLoading = false;

    /**
     * Puts the type into the arguments so it survives fragment recreation; onCreate reads it back.
     */
    public static VisitsRecordFragment2170 newInstance(int type) {
        VisitsRecordFragment2170 fragment = new VisitsRecordFragment2170();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visits_record_2170;
    }

    @Override
    public void initView() {
        // Registering here, before any load, lets filter and onEvent receive posts for as long as
        // the fragment lives; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setupSwipeRefresh();
        initAdapter();
    }

    @Override
    public void initData() {
        // Result of the share menu entry's loadWechatDetail; a non-null result is handed to
        // shareCard as url, title and description.
        viewModel.getWechatDetail().observe(this, new Observer<PdetailWechatBean>() {
            @Override
            public void onChanged(PdetailWechatBean pdetailWechatBean) {
                if (pdetailWechatBean != null) {
                    shareCard(pdetailWechatBean.url, pdetailWechatBean.title, pdetailWechatBean.description);
                }
            }
        });

        // Result of loadSeedType. Status 1 keeps the toast setting and requests the visit detail
        // for the selected row, which openVisitDetail then opens. Any other status shows
        // status_msg in a dialog with an empty cancel text and only a confirm button.
        viewModel.getSeedTypeConfig().observe(this, new Observer<ConfigSeedTypeBean>() {
            @Override
            public void onChanged(ConfigSeedTypeBean configSeedTypeBean) {
                if (configSeedTypeBean.status == 1) {
                    editMedicineToast = configSeedTypeBean.edit_medicine_toast;
                    VisitsRecordItemBean item = adapter.getItem(selectedPosition);
                    if (item != null) {
                        viewModel.loadVisitsDetail(item.getVid());
                    }
                } else {
                    final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), configSeedTypeBean.status_msg);
                    dialog.setButtonTexts("", getString(R.string.str_confirm));
                    dialog.setOnSureClickListener(view -> dialog.dismiss());
                    dialog.show(getChildFragmentManager(), "dialog");
                }
            }
        });
        // Each remaining result stream goes to its own handler below.
        viewModel.getRecordList().observe(this, this::onRecordsLoaded);
        viewModel.getResultFlag().observe(this, this::onLockChecked);
        viewModel.getOperationDone().observe(this, this::onRefreshRequested);
        viewModel.getStopResult().observe(this, this::onDeleteConfirmed);
        viewModel.getVisitsDetail().observe(this, this::openVisitDetail);
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean update) {
                // Shows the sent-message tip only when the result is true.
                if(update) MyToastUtil.show(getString(R.string.str_send_msg_tips));
            }
        });
    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void onSwipeRefresh() {
        refresh();
    }

    /**
     * A null result counts as a failed page: loadMoreFail runs and pageIndex is left as it was, so
     * the next load-more asks for the same page again.
     */
    private void onRecordsLoaded(VisitsRecordListBean resultBean) {
        isLoading = false;
        if (resultBean == null) {
            adapter.loadMoreFail();
            return;
        }
        // The four totals are passed in the order total4, total1, total2, total3, which lines up
        // with the listener's total, visits, order and record parameters.
        if (this.totalDataListener != null) {
            this.totalDataListener.onTotalData(resultBean.getTotal4(), resultBean.getTotal1(), resultBean.getTotal2(), resultBean.getTotal3());
        }

        if (pageIndex == 1) {
            adapter.setNewData(resultBean.getPrescriptions());
        } else {
            adapter.addData(resultBean.getPrescriptions());
        }

        // pageIndex is advanced before the check. With last_page 3, loading page 1 gives 2, which
        // is not above 3, so loadMoreComplete runs; loading page 3 gives 4, so loadMoreEnd stops
        // further paging.
        if (++pageIndex > resultBean.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

    }

    /**
     * On true, marks the selected row as locked in memory and redraws only that row. Unless the
     * role is 2 without permission 2, it then requests the seed type config, continuing into the
     * same flow that opens the prescription for editing.
     */
    private void onLockChecked(Boolean isFlag) {
        isLoading = false;
        if (isFlag != null && isFlag) {
            final VisitsRecordItemBean item = adapter.getItem(selectedPosition);
            item.setIs_lock(1);
            adapter.notifyItemChanged(selectedPosition);
            boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
            int role = DoctorInfoManager.getInstance().getDoctor().getRole();
            LogUtil.logLongError(tag, "2=check=role=" + role + "=haveP2=" + haveP2);
            if (role == 2 && !haveP2) {
                MyToastUtil.show("暂无权限");
                return;
            }
            viewModel.loadSeedType(item.prescriptions_seed_type, item.warehouse_id, item.getVid());
        }
    }

    /**
     * Any value, true or false, reloads the list from page 1.
     */
    private void onRefreshRequested(Boolean isFlag) {
        isLoading = false;
        refresh();
    }

    /**
     * Only an explicit true notifies the delete listener. The list itself is not reloaded here.
     */
    private void onDeleteConfirmed(Boolean isSuccess) {
        isLoading = false;
        if (isSuccess != null && isSuccess) {
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
        }
    }

    /**
     * Drops every criterion except the type but does not reload; the next loadRecords uses the
     * cleared filter.
     */
    public void resetFilter() {
        filterEvent = new FilterSureEvent(type, null, null, null, null, null);
    }

    /**
     * The adapter starts empty and is filled by onRecordsLoaded. Load-more is tied to rvContent so
     * scrolling to the end calls onLoadMore.
     */
    public final void initAdapter() {
        adapter = new VisitsRecordAdapter2170(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        //上拉加载
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.rvContent);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setEmptyView(EmptyViewFactory.create(getContext(), "暂无订单", R.mipmap.no_data_order));
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * Skipped while pageIndex is 1, so load-more cannot request the first page while refresh is
     * fetching it. Once page 1 arrives, pageIndex is 2 and paging can go on.
     */
    private void onLoadMore() {
        if (pageIndex != 1) {
            loadRecords();
        }
    }

    /**
     * Rows with is_order 41 open the detail with start type 3, and all others with 1.
     * startVisitDetail does nothing while isLocked is set.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String style = adapter.getItem(i).getVisit_type();
        startVisitDetail(adapter.getItem(i).getVid(), style, adapter.getItem(i).getIs_order() == 41 ? 3 : 1);
    }

    /**
     * Confirmation for the is_order 41 delete offered to role 2. Unlike onOrderDeleteSure it does
     * not set isLoading.
     */
    private void onDeleteDialogSure(final CommonDialog dialog, final VisitsRecordItemBean item, final View view1) {
        dialog.dismiss();
        viewModel.removeRecord(item.getPid());
    }

    /**
     * Ignored while a request runs or the list is locked. The tapped position is saved first
     * because the observers fired by the requests below look the item up by it.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (isLoading) {
            return;
        }
        if (isLocked) {
            return;
        }
        selectedPosition = position;
        final VisitsRecordItemBean item = this.adapter.getItem(position);
        final int isOrderStatus = item.getIs_order();
        LogUtil.logLongError(tag, "作废position=" + position);
        LogUtil.logLongError(tag, "作废getNo=" + item.getNo());
        LogUtil.logLongError(tag, "作废isOrder=" + isOrderStatus);
        LogUtil.logLongError(tag, "作废vid=" + item.getVid());
        LogUtil.logLongError(tag, "作废pid=" + item.getPid());
        final int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        // Role 2 may not void or delete from this button.
        if (view.getId() == R.id.tv_invalid) {
            if (role == 2) {
                MyToastUtil.show(getString(R.string.str_no_permission));
                return;
            }
            // is_order 0 or 1 offers voiding. is_order 3–6, or 2 with order_status 3–6, offers
            // deletion. Other combinations do nothing.
            if (isOrderStatus == 0 || isOrderStatus == 1) {
                showInvalidDialog(item.getPid());
            } else if ((isOrderStatus == 2 && (item.order_status == 3 || item.order_status == 4
                    || item.order_status == 5 || item.order_status == 6)) || isOrderStatus == 3 || isOrderStatus == 4
                    || isOrderStatus == 5 || isOrderStatus == 6) {
                showDeleteOrderDialog(item.getPid());
            }
        } else if (view.getId() == R.id.tv_pay) {
            // For is_order 41, role 2 gets a delete confirmation and any other role opens the
            // detail with start type 3.
            if (isOrderStatus == 41) {
                if (isOrderStatus == 41 && role == 2) {
                    CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
                    dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
                    dialog.setOnSureClickListener(view1 -> onDeleteDialogSure(dialog, item, view1));
                    dialog.show(getChildFragmentManager(), "deleteDialog");
                } else {
                    startVisitDetail(item.getVid(), item.getVisit_type(), 3);
                }
            } else if (isOrderStatus == 0 || isOrderStatus == 1) {
                // is_order 0 or 1 opens the payment info screen, keyed by pid rather than vid.
                ARouter.getInstance().build("/visits/PayInfoActivity").withInt("pid", item.getPid()).navigation();
            } else if (isOrderStatus == 4 || isOrderStatus == 3 || (isOrderStatus == 2 && (item.order_status == 3 || item.order_status == 4
                    || item.order_status == 5 || item.order_status == 6))) {
                // is_order 3 or 4, or 2 with order_status 3 to 6, requests the seed type config
                // unless the role is 2 without permission 2. The seed type observer continues the
                // flow.
                boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
                LogUtil.logLongError(tag, "1=check=role=" + role + "=haveP2=" + haveP2);
                if (role == 2 && !haveP2) {
                    MyToastUtil.show("暂无权限");
                    return;
                }
                viewModel.loadSeedType(item.prescriptions_seed_type, item.warehouse_id, item.getVid());
            } else if (isOrderStatus == 2 && item.order_status == 2) {
                if (item.order_children == 1)
                    startVisitDetail(item.getVid(), item.getVisit_type(), 1);
                else {
                    Intent intent = new Intent(getContext(), XifenWebViewActivity.class);
                    intent.putExtra("url", item.getShow_express());
                    intent.putExtra("title", getContext().getString(R.string.str_logistics_inquiry));
                    startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.tv_pay_p) {
            // Patient pay reminder, using the archive name and mobile number for the message.
            showPatientPayDialog(item.getArchive_name(), item.getArchive_mobile(), item.getVid());
        } else if (view.getId() == R.id.tv_more) {      //弹出菜单
            showMoreMenu(view, item);
        } else if (view.getId() == R.id.tv_share) {      //微信分享
            // The WeChat and mini-program share URLs both pass through the confirmation dialog
            // before anything is sent.
            showShareDialog(item.wx_prescription_share_url, item.mp_prescription_share_url);
        }
    }

    /**
     * 发送到患者微信
     */
    public final void showShareDialog(String wxShareUrl, String mpShareUrl) {
        // Confirming dismisses the dialog first, then calls shareWechatLink; the mp URL becomes
        // the id in the shared path.
        CommonDialog dialog = CommonDialog.newInstance("发送到患者微信", "*处方将与首次打开的微信好友绑定，其他人无法查看，请确认无误后发送\n*处方包含隐私信息，请勿将患者处方分享至朋友圈");
        dialog.setButtonTexts("取消", "确定并发送");
        dialog.setOnSureClickListener((view1) -> {
            dialog.dismiss();
            shareWechatLink(wxShareUrl, mpShareUrl);
        });
        dialog.show(getChildFragmentManager(), "deleteDialog");
    }


    /**
     * Sets isLoading before the delete request so further row taps are ignored until the stop
     * result observer clears it.
     */
    private void onOrderDeleteSure(int pid, CommonDialog dialog, View view) {
        isLoading = true;
        viewModel.removeRecord(pid);
        dialog.dismiss();
    }

    public final void showDeleteOrderDialog(int pid) {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定要删除处方吗？");
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        //点击确认
        dialog.setOnSureClickListener((view) -> onOrderDeleteSure(pid, dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildFragmentManager(), "orderDeleteDialog");
    }

    //患者支付提醒
    public final void showPatientPayDialog(final String name, String mobile, final int vid) {
        String msg = name + " " + mobile;
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_tips_patient_title), getString(R.string.str_tips_patient_msg), msg);
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
        dialog.setOnSureClickListener((v) -> onPatientPaySure(vid, dialog, v));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildFragmentManager(), "orderPDialog");
    }

    /**
     * Dismisses after sending the request, so the request goes out even if dismissal fails.
     */
    private void onPatientPaySure(int vid, CommonDialog dialog, View v) {
        viewModel.archiveRecord(vid);
        dialog.dismiss();
    }

    /**
     * Confirming the void calls onInvalidSure with the same pid.
     */
    public final void showInvalidDialog(final int pid) {
        LogUtil.logLongError(tag, "作废1=pid=" + pid);
        int strId = R.string.str_invalid_tips;
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(strId));
        dialog.setOnSureClickListener((v) -> onInvalidSure(pid, dialog, v));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildFragmentManager(), "orderInvalidDialog");
    }

    /**
     * The void goes through payOrder with the pid, and isLoading stays set until one of the
     * clearing observers fires.
     */
    private void onInvalidSure(int pid, CommonDialog dialog, View v) {
        LogUtil.logLongError(tag, "作废2=pid=" + pid);
        isLoading = true;
        viewModel.payOrder(pid);
        dialog.dismiss();
    }

    /**
     * 弹出复制处方，再次开方，患者支付，患者交流
     */
    public final void showMoreMenu(View target, final VisitsRecordItemBean item) {
        final List<String> items = new ArrayList<>();
        items.add("复制处方");
        // Example: an is_order 1 photo visit gives patient pay, copy, re-prescribe, chat. An
        // is_order 2 row with order_status 4 gives only copy and chat.
        if (item.getIs_order() == 0 || item.getIs_order() == 1) {
            items.add("再次开方");
            if("photo".equals(item.getVisit_type())){
                items.add(0,"患者支付");
            }
        } else if (item.getIs_order() == 2) {
            if (item.order_status == 1 || item.order_status == 2 || item.order_status == 3) {
                items.add("再次开方");
                items.add("分享处方");
            }
        }
        items.add("患者交流");
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.qmui_simple_list_item, items);
        // Actions are chosen by comparing the tapped label's text, so changing a label here means
        // changing the matching comparison too.
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The popup is kept in a field so this listener can close it before acting.
                if (popup != null) {
                    popup.dismiss();
                }
                if ("复制处方".equals(items.get(i))) {
                    copyPrescription(item.getVid());
                } else if ("再次开方".equals(items.get(i))) {
                    // Re-prescribe uses the same role 2 and permission 2 check as the pay button
                    // before requesting the seed type config.
                    boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    LogUtil.logLongError(tag, "3=check=role=" + role + "=haveP2=" + haveP2);
                    if (role == 2 && !haveP2) {
                        MyToastUtil.show("暂无权限");
                    } else {
                        viewModel.loadSeedType(item.prescriptions_seed_type, item.warehouse_id, item.getVid());
                    }
                } else if ("分享处方".equals(items.get(i))) {
                    viewModel.loadWechatDetail(item.getPid());
                } else if ("患者支付".equals(items.get(i))) {
                    showPatientPayDialog(item.getArchive_name(), item.getArchive_mobile(), item.getVid());
                } else if ("患者交流".equals(items.get(i))) {
                    openPatientChat(item);
                }
            }
        };
        // The list popup is 80dp wide with a 300dp height limit, opens below the anchor, and is
        // shifted 20dp horizontally.
        popup = QMUIPopups.listPopup(getContext(),
                QMUIDisplayHelper.dp2px(getContext(), 80), QMUIDisplayHelper.dp2px(getContext(), 300),
                adapter, itemClickListener)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .dimAmount(0.5f)
                .offsetX(QMUIDisplayHelper.dp2px(getContext(), 20))
                .offsetYIfTop(QMUIDisplayHelper.dp2px(getContext(), 5))
                .skinManager(QMUISkinManager.defaultInstance(getContext()))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
        popup.show(target);
    }

    /**
     * Role 2 needs both permission 2 and permission 9. Rows with user_id -1 do nothing. A chat
     * status of 1 opens the patient page, and any other status shows the row's user_chat_msg.
     */
    public final void openPatientChat(VisitsRecordItemBean item) {
        boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        boolean haveP9 = IndexBasiceManager.getInstance().hasPermission(9);
        if (role == 2 && (!haveP2 || !haveP9)) {
            MyToastUtil.show("暂无权限");
            return;
        }
        if (item.user_id != -1) {
            if (item.user_chat_status == 1) {
                ARouter.getInstance().build("/app/VisitingPersonActivity")
                        .withInt("id", item.user_id)
                        .withBoolean("isVisit", false).navigation();
            } else {
                MyToastUtil.show(item.user_chat_msg);
            }
        }
    }

    /**
     * Fetches the full visit detail and saves its recipe list as JSON under revisitRecipeList in
     * SPUtils, where a later prescription flow can read it. A missing or empty recipe shows the
     * copy-failed tip and saves nothing.
     */
    public final void copyPrescription(int vid) {
        showLoading();
        CommonRequest.getCommonInstance().getTextVisitDetail(vid).subscribe(new BaseObserver<VisitsDetailBean>() {
            @Override
            public void onSuccess(VisitsDetailBean visitsDetailBean) {
                hideLoading();
                if (visitsDetailBean != null &&
                        visitsDetailBean.getRecipe() != null && visitsDetailBean.getRecipe().size() > 0) {
                    // Quantity stays 1 unless the seed type is 2 and quantity is above 1. For
                    // example, quantity 3 turns a weight of "10" into "30", while empty weights
                    // are left as they are.
                    int quantity = 1;
                    if (visitsDetailBean.getPrescriptions_seed_type() == 2 && visitsDetailBean.getQuantity() > 1)
                        quantity = visitsDetailBean.getQuantity();
                    ArrayList<EditRecordBean.RecipeBean> recipeList = visitsDetailBean.getRecipe();
                    //剂数大于1时，重量乘以剂数
                    if (quantity > 1 && recipeList != null && recipeList.size() > 0) {
                        for (EditRecordBean.RecipeBean recipeBean : recipeList) {
                            String weight = recipeBean.getWeight();
                            if (!TextUtils.isEmpty(weight))
                                weight = BigDecimalUtils.multiply(quantity + "", weight);
                            recipeBean.setWeight(weight);
                        }
                    }
                    SPUtils.getInstance().put("revisitRecipeList", GsonUtils.toJson(recipeList));
                    MyToastUtil.showTip(getString(R.string.str_copy_succeeded));
                } else {
                    MyToastUtil.showTip(getString(R.string.str_copy_failed));
                }
            }

            @Override
            public void onFail(int code, String message) {
                // The loading indicator is hidden on both paths, and the server's failure message
                // is shown as it came.
                hideLoading();
                MyToastUtil.show(message);
            }
        });
    }

    /**
     * Copies the toast setting saved by the seed type observer, which runs earlier in the same
     * flow, before opening the prescription in mode 0.
     */
    private void openVisitDetail(VisitsDetailBean resultBean) {
        if (resultBean != null) {
            resultBean.edit_medicine_toast = editMedicineToast;
            VisitsDetailUtil.openPrescription(activity, resultBean, 0);
        }
    }

    /**
     * The type argument is passed on as startActivityType: 1 for ordinary rows, 3 for is_order 41.
     */
    public final void startVisitDetail(final int vid, String visit_type, int type) {
        if (isLocked) {
            return;
        }
        ARouter.getInstance().build("/visits/VisitsDetailActivity")
                .withInt("id", vid)
                .withInt("startActivityType", type)
                .withString("visit_type", visit_type)
                .navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * filterEvent is created here so loadRecords always has a filter, even before any filter event
     * arrives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        filterEvent = new FilterSureEvent(type, null, null, null, null, null);
    }

    /**
     * Events for other tab types only replace filterEvent. For this tab, a reload while another
     * request is running shows a retry tip instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filter(FilterSureEvent event) {
        this.filterEvent = event;
        if (this.type == event.getType()) {
            if (!isLoading) {
                refresh();
                isLocked = false;
            } else {
                MyToastUtil.showRes(R.string.str_refreshing_retry);
            }
        }
    }

    /**
     * The first point where the binding and view model are ready, so the first page loads here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated3 = true;
        refresh();
    }


    /**
     * Reloads page 1 directly, without refresh's visibility check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            this.pageIndex = 1;
            binding.swipeRefresh.setRefreshing(true);
            loadRecords();
        }

    }

    /**
     * 重新拉取数据
     */
    public void refresh() {
        LogUtil.logLongError(tag, "isViewCreated=" + isViewCreated3);
        LogUtil.logLongError(tag, "isVisibleToUser=" + isVisibleToUser);
        if (isViewCreated3 && isVisibleToUser) {
            pageIndex = 1;
            binding.swipeRefresh.setRefreshing(true);
            loadRecords();
        }
    }

    /**
     * Every visibility change runs refresh, so becoming visible reloads page 1 and becoming hidden
     * just blocks later refreshes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        refresh();
    }

    /**
     * Builds the id list and sends the page query. Type 3 gives [5], type 1 gives [1], type 2
     * gives [2], and type -1 uses the filter's own ids. The second query argument is always an
     * empty string.
     */
    public final void loadRecords() {
        List<Integer> ids;
        if (this.type == -1) {
            ids = this.filterEvent.getIds();
        } else {
            ids = new ArrayList<>();
            if (this.type == 3) {
                ids.add(5);
            } else {
                if (this.type == 1)
                    ids.add(1);
                else
                    ids.add(this.type);
            }
        }
        viewModel.queryRecordList(pageIndex, "", this.filterEvent.getStartTime(), this.filterEvent.getEndTime(), this.filterEvent.getName(), this.filterEvent.getRemark(), ids);
    }

    /**
     * Called by the WeChat detail observer. Only share errors reach the user, as a toast of the
     * exception message.
     */
    public final void shareCard(String img, String title, String desc) {
        ShareUtils.shareWebPage(getActivity(), img, title, desc, com.nornenix.commonlibrary.R.mipmap.logo_main_f, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MyToastUtil.show(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * An empty url shows a tip and makes no request. Otherwise the config list decides the share
     * scene, defaulting to 2 when share_patient_scene is absent. A reply without a config key, or
     * a failed request, shares nothing.
     */
    public final void shareWechatLink(final String url, final String id) {
        if (TextUtils.isEmpty(url)) {
            MyToastUtil.show("没有分享链接");
            return;
        }
        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (result.containsKey("config")) {
                    JSONObject configObject = result.getJSONObject("config");
                    int share_patient_scene = configObject.containsKey("share_patient_scene") ? configObject.getInteger("share_patient_scene") : 2;
                    ShareUtils.shareByScene(share_patient_scene, OtherUtils.currentActivity, url, "wx_prescription_share_v2?id="+id,
                            Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()),
                            Utils.getApp().getString(R.string.str_share_weixin_show_tips2),
                            R.mipmap.logo_main_f, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    MyToastUtil.show(throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            });
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }


    /**
     * Each of the three event names reloads page 1 at once, skipping refresh's visibility check;
     * other strings are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        LogUtil.logLongError(tag, "event=" + event);
        LogUtil.logLongError(tag, "type=" + type);
        LogUtil.logLongError(tag, "isVisibleToUser=" + isVisibleToUser);
        if ("finishHerbsConflictActivity".equals(event)) {
            this.pageIndex = 1;
            binding.swipeRefresh.setRefreshing(true);
            loadRecords();
        } else if ("RefreshPrescriptionReview".equals(event) || "RefreshingVisitsRecordFragment".equals(event)) {
            this.pageIndex = 1;
            binding.swipeRefresh.setRefreshing(true);
            loadRecords();
        }
    }

    /**
     * Base-class hook that stops the pull-to-refresh spinner once loading ends.
     */
    @Override
    public void onLoadingStopped() {
        binding.swipeRefresh.setRefreshing(false);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.deleteListener = onDeleteListener;
    }

    public void setOnNullifyListener(OnNullifyListener onNullifyListener) {
        this.nullifyListener = onNullifyListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setOnTotalDataListener(OnTotalDataListener totalDataListener) {
        this.totalDataListener = totalDataListener;
    }

    /**
     * Receives the four totals from each successfully loaded page.
     */
    public interface OnTotalDataListener {
        void onTotalData(int total, int visits, int order, int record);
    }

    /**
     * Called after a stop request reports success.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnNullifyListener {
        void onNullify();
    }
}
