/*
 * Searches visit records by keyword and shows them in a paged list, with per-row actions for
 * invalidating, deleting, paying, re-prescribing, sharing, copying and opening patient chat.
 * initView wires the search bar and list, and initData subscribes to the view model's LiveData, so
 * every request made here returns through an observer. Paging state lives in currentPage and
 * keyword: a page-1 search captures the keyword, and each response either replaces or appends rows
 * and then advances the page. Row taps set the shared fields selectedPosition and isRequesting,
 * which the result observers read or clear. A successful change restarts the search from page 1
 * and posts "refreshVisitsList" on EventBus, and three EventBus strings received here also restart
 * the search.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.VisitsDetailUtil;
import com.cylefen.doctor.visits.adapter.VisitsRecordAdapter2170;
import com.dorvino.doctor.visits.bean.VisitsRecordListBean;
import com.app.doctor.visits.databinding.ActivityVisitsRecordSearchBinding;
import com.cylefen.doctor.visits.viewmodel.VisitsRecordViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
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

public class VisitsRecordSearchActivity extends BaseBindingActivity<ActivityVisitsRecordSearchBinding, VisitsRecordViewModel> {

    /**
     * Built in initRecyclerView; click callbacks and result observers all read rows from it by
     * position.
     */
    public VisitsRecordAdapter2170 recordAdapter;
    /**
     * Next page to request, counting from 1. handleRecordList raises it after each page that
     * arrives, so it holds 2 once page 1 is shown. Setting it back to 1 makes the next response
     * replace the list instead of appending to it.
     */
    public int currentPage = 1;
    /**
     * Read from the search box only when a page-1 search starts, so later load-more pages reuse
     * the same term even if the box text has changed since.
     */
    public String keyword = "";
    /**
     * Set before the invalidate and order-delete requests and cleared by each result observer;
     * while true, onItemChildClick ignores row action taps.
     */
    public boolean isRequesting = false;
    /**
     * Row index of the latest row child tap, including the tap that opens the more popup. The
     * seed-type and lock observers use it to find that row again.
     */
    public int selectedPosition;
    /**
     * Holds the latest popup so a menu item click can dismiss it before acting.
     */
    public QMUIPopup morePopup;
    /**
     * Built once on first use and reused; the confirm listener is rebound for each order.
     */
    public CommonDialog deleteDialog;
    public CommonDialog invalidDialog;
    /**
     * Value of the "from" intent extra (0 when absent), passed through to
     * VisitsDetailUtil.openPrescription.
     */
    public int fromType;
    /**
     * Copied from a seed-type config whose status is 1, then written onto the next detail before
     * it opens; it stays 0 until such a config arrives.
     */
    public int editMedicineToast;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visits_record_search;
    }

    @Override
    public void initData() {
        // Answers loadWechatDetail from the popup's share entry; a null result shares nothing.
        mViewModel.getWechatDetail().observe(this, pdetailWechatBean -> {
            if (pdetailWechatBean != null) {
                shareWebLink(pdetailWechatBean.url, pdetailWechatBean.title, pdetailWechatBean.description);
            }
        });
        // Answers loadSeedType. Status 1 stores the toast flag and loads the detail of the row at
        // selectedPosition, and that detail then arrives at openVisitDetail. Any other status
        // shows status_msg in a dialog whose only handler dismisses it.
        mViewModel.getSeedTypeConfig().observe(this, configSeedTypeBean -> {
            if (configSeedTypeBean.status == 1) {
                editMedicineToast = configSeedTypeBean.edit_medicine_toast;
                VisitsRecordItemBean item = recordAdapter.getItem(selectedPosition);
                if (item != null) {
                    mViewModel.loadVisitsDetail(item.getVid());
                }
            } else {
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), configSeedTypeBean.status_msg);
                dialog.setButtonTexts("", getString(R.string.str_confirm));
                dialog.setOnSureClickListener(v -> dialog.dismiss());
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        // Each observer below hands its result to the matching handler method in this class.
        mViewModel.getRecordList().observe(this, this::handleRecordList);
        mViewModel.getResultFlag().observe(this, this::handleLockResult);
        mViewModel.getOperationDone().observe(this, this::onUpdateResult);
        mViewModel.getStopResult().observe(this, this::onRemoveResult);
        mViewModel.getVisitsDetail().observe(this, this::openVisitDetail);
        // Shows the sent-message toast only for true; false or null shows nothing.
        mViewModel.getUpdateResult().observe(this, flag -> {
            if (flag) {
                MyToastUtil.showToast(getString(R.string.str_send_msg_tips));
            }
        });
    }

    /**
     * A null page counts as a failure: the adapter shows load-more failure, and currentPage is not
     * raised, so the next attempt asks for the same page. Worked example with last_page 3: after
     * page 2 arrives currentPage is 3, not above 3, so loading continues; after page 3 it is 4, so
     * loadMoreEnd stops it.
     */
    private void handleRecordList(VisitsRecordListBean data) {
        isRequesting = false;
        // Hides the loader that search showed before the request.
        hideLoadingDialog();
        if (data == null) {
            recordAdapter.loadMoreFail();
            return;
        }
        // Page 1 replaces any older result set; later pages append to it.
        if (currentPage == 1) {
            recordAdapter.setNewData(data.getPrescriptions());
        } else {
            recordAdapter.addData(data.getPrescriptions());
        }
        currentPage++;
        if (currentPage > data.getLast_page()) {
            recordAdapter.loadMoreEnd();
        } else {
            recordAdapter.loadMoreComplete();
        }
    }

    /**
     * On true, marks the row at selectedPosition as locked, redraws only that row, then loads its
     * detail, which opens through openVisitDetail. False or null only clears the busy flag.
     */
    private void handleLockResult(Boolean ok) {
        isRequesting = false;
        if (ok != null && ok) {
            VisitsRecordItemBean item = recordAdapter.getItem(selectedPosition);
            item.setIs_lock(1);
            recordAdapter.notifyItemChanged(selectedPosition);
            mViewModel.loadVisitsDetail(item.getVid());
        }
    }

    /**
     * On success, resetAndSearch rereads the search box for a fresh page-1 list, and the posted
     * "refreshVisitsList" string tells EventBus subscribers elsewhere to reload.
     */
    private void onUpdateResult(Boolean ok) {
        isRequesting = false;
        if (ok != null && ok) {
            resetAndSearch();
            EventBus.getDefault().post("refreshVisitsList");
        }
    }

    /**
     * Handles the stop result the same way as onUpdateResult: on success, reload from page 1 and
     * broadcast "refreshVisitsList".
     */
    private void onRemoveResult(Boolean ok) {
        isRequesting = false;
        if (ok != null && ok) {
            resetAndSearch();
            EventBus.getDefault().post("refreshVisitsList");
        }
    }

    /**
     * Stamps editMedicineToast onto the detail before VisitsDetailUtil opens it. A null detail
     * opens nothing.
     */
    private void openVisitDetail(VisitsDetailBean detail) {
        if (detail != null) {
            detail.edit_medicine_toast = editMedicineToast;
            VisitsDetailUtil.openPrescription(this, detail, fromType);
        }
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; onEvent receives the posted strings on the main
        // thread.
        EventBus.getDefault().register(this);
        fromType = getIntent().getIntExtra("from", 0);
        mBinding.search.ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBinding.search.etSearch.setHint(getString(R.string.str_filter_keyword_tips));
        // Keyboard search actions go to onSearchAction; the search text button below does the same
        // job and also hides the keyboard.
        mBinding.search.etSearch.setOnEditorActionListener(this::onSearchAction);
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                OtherUtils.hideKeyboard(VisitsRecordSearchActivity.this);
                resetAndSearch();
            }
        });
        // Empties both the box and the list but leaves currentPage and keyword alone. The search
        // paths above call resetAndSearch, which starts again at page 1.
        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.search.etSearch.setText("");
                recordAdapter.setNewData(null);
            }
        });
        initRecyclerView();
    }

    /**
     * The adapter starts with an empty list and shows the factory's empty view when it has no
     * rows. The load-more listener is bound to rvContent, and the adapter calls loadMore as the
     * list nears its end.
     */
    public final void initRecyclerView() {
        recordAdapter = new VisitsRecordAdapter2170(new ArrayList<>());
        recordAdapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter.setOnLoadMoreListener(this::loadMore, mBinding.rvContent);
        recordAdapter.setOnItemClickListener(this::onItemClick);
        recordAdapter.setOnItemChildClickListener(this::onItemChildClick);
        recordAdapter.setEmptyView(EmptyViewFactory.create(this));
        mBinding.rvContent.setAdapter(recordAdapter);
    }

    /**
     * The entry point for any fresh search. Because currentPage is 1, search rereads the keyword
     * from the box.
     */
    public void resetAndSearch() {
        currentPage = 1;
        search();
    }

    /**
     * Continues paging only after a first page has arrived, which is when currentPage is above 1.
     * While it is still 1, load-more requests do nothing.
     */
    private void loadMore() {
        if (currentPage != 1) {
            search();
        }
    }

    /**
     * A box holding only spaces trims to an empty keyword, which shows a toast and sends no
     * request, so no loader appears. The last five arguments of queryRecordList are passed as
     * null.
     */
    public final void search() {
        if (currentPage == 1) {
            keyword = mBinding.search.etSearch.getText().toString().trim();
        }
        if (TextUtils.isEmpty(keyword)) {
            MyToastUtil.showToast(getString(R.string.str_income_search_hint));
            return;
        }
        showLoadingDialog();
        mViewModel.queryRecordList(currentPage, keyword, null, null, null, null, null);
    }

    /**
     * Acts only on the IME search action. Returning false leaves the editor event unconsumed, as
     * Android's OnEditorActionListener contract defines it.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(TAG, "搜索了");
            resetAndSearch();
            OtherUtils.hideKeyboard(this);
        }
        return false;
    }

    /**
     * A tap on a row body opens its detail. is_order 41 uses start type 3 and any other value uses
     * 1; for example, is_order 2 gives 1.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VisitsRecordItemBean item = recordAdapter.getItem(position);
        String visitType = item.getVisit_type();
        int from = item.getIs_order() == 41 ? 3 : 1;
        openRecordDetail(item.getVid(), visitType, from);
    }

    /**
     * Routes a tap on a row's child view by the view's id. Taps are dropped while an invalidate or
     * delete request is running. Role, is_order and order_status together choose the action.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isRequesting) return;
        selectedPosition = position;
        VisitsRecordItemBean item = recordAdapter.getItem(position);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        int isOrder = item.getIs_order();

        if (view.getId() == R.id.tv_invalid) {
            // Role 2 cannot invalidate or delete from this button.
            if (role == 2) {
                MyToastUtil.showToast(getString(R.string.str_no_permission));
                return;
            }
            // is_order 0 or 1 is invalidated. is_order 3 to 6, or 2 with order_status 3 to 6, is
            // deleted. Any other combination does nothing.
            if (isOrder == 0 || isOrder == 1) {
                showInvalidDialog(item.getPid());
            } else if ((isOrder == 2 && (item.order_status == 3 || item.order_status == 4 || item.order_status == 5 || item.order_status == 6))
                    || isOrder == 3 || isOrder == 4 || isOrder == 5 || isOrder == 6) {
                showOrderDeleteDialog(item.getPid());
            }
        } else if (view.getId() == R.id.tv_pay) {
            if (isOrder == 41) {
                if (role == 2) {
                    CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
                    dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
                    dialog.setOnSureClickListener(v -> confirmRemoveRecord(dialog, item, v));
                    dialog.show(getSupportFragmentManager(), "deleteDialog");
                } else {
                    openRecordDetail(item.getVid(), item.getVisit_type(), 3);
                }
            } else if (isOrder == 0 || isOrder == 1) {
                ARouter.getInstance().build("/visits/PayInfoActivity").withInt("pid", item.getPid()).navigation();
            } else if ((isOrder == 4 || isOrder == 3)
                    || (isOrder == 2 && (item.order_status == 3 || item.order_status == 4 || item.order_status == 5 || item.order_status == 6))) {
                // Role 2 needs permission 2 before the seed type is loaded; any other role passes
                // without the check.
                boolean hasP2 = IndexBasiceManager.getInstance().hasPermission(2);
                LogUtil.logLongError(TAG, "1=check=role=" + role + "=haveP2=" + hasP2);
                if (role == 2 && !hasP2) {
                    MyToastUtil.showToast("暂无权限");
                } else {
                    mViewModel.loadSeedType(item.prescriptions_seed_type, item.warehouse_id, item.getVid());
                }
            } else if (isOrder == 2 && item.order_status == 2) {
                // order_children 1 opens the record detail with start type 1; any other value
                // opens the show_express URL in the web view.
                if (item.order_children == 1) {
                    String visitType = item.getVisit_type();
                    openRecordDetail(item.getVid(), visitType, 1);
                } else {
                    Intent intent = new Intent(this, XifenWebViewActivity.class);
                    intent.putExtra("url", item.getShow_express());
                    intent.putExtra("title", getString(R.string.str_logistics_inquiry));
                    startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.tv_pay_p) {
            showPatientPayDialog(item.getArchive_name(), item.getArchive_mobile(), item.getVid());
        } else if (view.getId() == R.id.tv_more) {
            showMorePopup(view, item);
        } else if (view.getId() == R.id.tv_share) {
            showShareDialog(item.wx_prescription_share_url, item.mp_prescription_share_url);
        }
    }

    /**
     * Dismisses the dialog first, then asks the view model to remove the record by its pid.
     */
    private void confirmRemoveRecord(CommonDialog dialog, VisitsRecordItemBean item, View view) {
        dialog.dismiss();
        mViewModel.removeRecord(item.getPid());
    }

    /**
     * The dialog is created lazily and keeps its title, message and button labels across uses;
     * only the confirm listener changes per order.
     */
    public final void showOrderDeleteDialog(final int orderId) {
        if (deleteDialog == null) {
            deleteDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
            deleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        }
        // the dialog is reused, so bind the current order each time
        deleteDialog.setOnSureClickListener(v -> confirmOrderDelete(orderId, v));
        // Dismissing an instance that is still added first means the same fragment is never shown
        // while it is already attached.
        if (deleteDialog.isAdded()) {
            deleteDialog.dismiss();
        }
        deleteDialog.show(getSupportFragmentManager(), "orderDeleteDialog");
    }

    /**
     * The busy flag stays set until a result observer clears it, which blocks further row actions
     * until then.
     */
    private void confirmOrderDelete(int orderId, View view) {
        isRequesting = true;
        mViewModel.removeRecord(orderId);
        deleteDialog.dismiss();
    }

    /**
     * The third dialog text joins the name and mobile with a space; for example, "Li" and "139"
     * give "Li 139". A new dialog is built on every call.
     */
    public final void showPatientPayDialog(final String patientName, final String patientMobile, final int recordId) {
        String info = patientName + " " + patientMobile;
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_tips_patient_title),
                getString(R.string.str_tips_patient_msg), info);
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
        dialog.setOnSureClickListener(v -> confirmArchiveRecord(recordId, dialog, v));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getSupportFragmentManager(), "orderPDialog");
    }

    /**
     * Sends the archive request before dismissing; its reply is not observed in this method.
     */
    private void confirmArchiveRecord(int recordId, CommonDialog dialog, View view) {
        mViewModel.archiveRecord(recordId);
        dialog.dismiss();
    }

    /**
     * Unlike the delete dialog, no button labels are set here, so CommonDialog's own labels are
     * used.
     */
    public final void showInvalidDialog(final int orderId) {
        if (invalidDialog == null) {
            invalidDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_invalid_tips));
        }
        // the dialog is reused, so bind the current order each time
        invalidDialog.setOnSureClickListener(v -> confirmInvalidOrder(orderId, v));
        if (invalidDialog.isAdded()) {
            invalidDialog.dismiss();
        }
        invalidDialog.show(getSupportFragmentManager(), "orderInvalidDialog");
    }

    /**
     * The busy flag stays set until a result observer clears it; the request goes to payOrder with
     * the order id.
     */
    private void confirmInvalidOrder(int orderId, View view) {
        isRequesting = true;
        mViewModel.payOrder(orderId);
        invalidDialog.dismiss();
    }

    /**
     * Builds the menu from the row state. The copy entry is always present, and the patient-chat
     * entry is always last. For is_order 0 or 1 the re-prescribe entry is added, and for visit
     * type "photo" the patient-pay entry is inserted at index 0. For example, is_order 1 with
     * "photo" gives pay, copy, re-prescribe, chat. is_order 2 with order_status 1 to 3 adds
     * re-prescribe and share.
     */
    public final void showMorePopup(View anchor, final VisitsRecordItemBean item) {
        final List<String> menuItems = new ArrayList<>();
        menuItems.add("复制处方");
        if (item.getIs_order() == 0 || item.getIs_order() == 1) {
            menuItems.add("再次开方");
            if ("photo".equals(item.getVisit_type())) {
                menuItems.add(0, "患者支付");
            }
        } else if (item.getIs_order() == 2 && (item.order_status == 1 || item.order_status == 2 || item.order_status == 3)) {
            menuItems.add("再次开方");
            menuItems.add("分享处方");
        }
        menuItems.add("患者交流");
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.qmui_simple_list_item, menuItems);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                // Entries are matched by label, not by index, so inserting the pay entry at index
                // 0 does not shift which action runs.
                if ("复制处方".equals(menuItems.get(index))) {
                    copyPrescription(item.getVid());
                } else if ("再次开方".equals(menuItems.get(index))) {
                    // Here role 2 is refused outright, while the tv_pay path lets role 2 through
                    // when it has permission 2.
                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    if (role == 2) {
                        MyToastUtil.showToast(getString(R.string.str_no_permission));
                    } else {
                        mViewModel.loadSeedType(item.prescriptions_seed_type, item.warehouse_id, item.getVid());
                    }
                } else if ("患者支付".equals(menuItems.get(index))) {
                    showPatientPayDialog(item.getArchive_name(), item.getArchive_mobile(), item.getVid());
                } else if ("患者交流".equals(menuItems.get(index))) {
                    openPatientChat(item);
                } else if ("分享处方".equals(menuItems.get(index))) {
                    mViewModel.loadWechatDetail(item.getPid());
                }
            }
        };
        // The list popup is 80dp wide with a 300dp maximum height, prefers to open below the
        // anchor, dims the screen behind it, and is kept in morePopup so an item click can close
        // it.
        morePopup = QMUIPopups.listPopup(this,
                        QMUIDisplayHelper.dp2px(this, 80), QMUIDisplayHelper.dp2px(this, 300), adapter, listener)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .dimAmount(0.5f)
                .offsetX(QMUIDisplayHelper.dp2px(this, 20))
                .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                .skinManager(QMUISkinManager.defaultInstance(this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .show(anchor);
    }

    /**
     * Only share errors show anything, as a toast with the throwable's message; cancel, start and
     * result are ignored.
     */
    public final void shareWebLink(String url, String title, String content) {
        ShareUtils.shareWebPage(this, url, title, content, com.nornenix.commonlibrary.R.mipmap.logo_main_f, new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                MyToastUtil.showToast(t.getMessage());
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
        });
    }

    /**
     * Role 2 needs both permission 2 and permission 9. Any other role skips these checks.
     */
    public final void openPatientChat(VisitsRecordItemBean item) {
        boolean hasP2 = IndexBasiceManager.getInstance().hasPermission(2);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        boolean hasP9 = IndexBasiceManager.getInstance().hasPermission(9);
        if (role == 2 && (!hasP2 || !hasP9)) {
            MyToastUtil.showToast("暂无权限");
            return;
        }
        // A user_id of -1 ends here with no navigation and no message. Otherwise chat status 1
        // opens the chat screen and any other status shows user_chat_msg.
        if (item.user_id != -1) {
            if (item.user_chat_status == 1) {
                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", item.user_id).withBoolean("isVisit", false).navigation();
            } else {
                MyToastUtil.showToast(item.user_chat_msg);
            }
        }
    }

    /**
     * The confirm button dismisses this dialog and then starts the WeChat share.
     */
    public final void showShareDialog(String shareUrl, String mpShareUrl) {
        CommonDialog dialog = CommonDialog.newInstance("发送到患者微信",
                "*处方将与首次打开的微信好友绑定，其他人无法查看，请确认无误后发送\n*处方包含隐私信息，请勿将患者处方分享至朋友圈");
        dialog.setButtonTexts("取消", "确定并发送");
        dialog.setOnSureClickListener(v -> confirmShareToWechat(dialog, shareUrl, mpShareUrl, v));
        dialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    private void confirmShareToWechat(CommonDialog dialog, String shareUrl, String mpShareUrl, View view) {
        dialog.dismiss();
        shareWechatPrescription(shareUrl, mpShareUrl);
    }

    /**
     * An empty share URL stops with a toast before any request. The scene comes from
     * config.share_patient_scene and defaults to 2 when that key is missing. If the response has
     * no "config" key, or the request fails, nothing is shared and nothing is shown.
     */
    public final void shareWechatPrescription(final String shareUrl, final String mpShareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            MyToastUtil.showToast("没有分享链接");
            return;
        }
        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data.containsKey("config")) {
                    JSONObject config = data.getJSONObject("config");
                    int scene = config.containsKey("share_patient_scene") ? config.getInteger("share_patient_scene") : 2;
                    // The id query is appended as raw text; for example, mpShareUrl "abc" gives
                    // "wx_prescription_share_v2?id=abc". The share runs against
                    // OtherUtils.currentActivity instead of this activity.
                    ShareUtils.shareByScene(scene, OtherUtils.currentActivity, shareUrl,
                            "wx_prescription_share_v2?id=" + mpShareUrl,
                            Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()),
                            Utils.getApp().getString(R.string.str_share_weixin_show_tips2),
                            R.mipmap.logo_main_f, new UMShareListener() {
                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    MyToastUtil.showToast(t.getMessage());
                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                }

                                @Override
                                public void onStart(SHARE_MEDIA platform) {
                                }
                            });
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * The same route serves row taps, the tv_pay branches and the order_children case; only the
     * start type differs among them.
     */
    public final void openRecordDetail(int id, String visitType, int from) {
        ARouter.getInstance().build("/visits/VisitsDetailActivity").withInt("id", id).withInt("startActivityType", from).withString("visit_type", visitType).navigation();
    }

    /**
     * A null detail or an empty recipe list counts as a failed copy. For seed type 2 with a
     * quantity above 1, each non-empty weight is multiplied by the quantity; for example, quantity
     * 3 and weight "10" give a weight equal to 3 × 10. The list is saved as JSON under
     * "revisitRecipeList", which replaces any earlier copy.
     */
    public final void copyPrescription(int id) {
        showLoadingDialog();
        CommonRequest.getCommonInstance().getTextVisitDetail(id).subscribe(new BaseObserver<VisitsDetailBean>() {
            @Override
            public void onSuccess(VisitsDetailBean data) {
                hideLoadingDialog();
                if (data == null || data.getRecipe() == null || data.getRecipe().size() <= 0) {
                    MyToastUtil.showTip(getString(R.string.str_copy_failed));
                    return;
                }
                // Stays 1 unless seed type is 2 and quantity is above 1, so a quantity of 0 or 1
                // leaves the weights unchanged.
                int multiplier = 1;
                if (data.getPrescriptions_seed_type() == 2 && data.getQuantity() > 1) {
                    multiplier = data.getQuantity();
                }
                ArrayList<EditRecordBean.RecipeBean> recipeList = data.getRecipe();
                if (multiplier > 1 && recipeList != null && recipeList.size() > 0) {
                    for (EditRecordBean.RecipeBean recipe : recipeList) {
                        String weight = recipe.getWeight();
                        if (!TextUtils.isEmpty(weight)) {
                            weight = BigDecimalUtils.multiply(multiplier+"", weight);
                        }
                        // Empty weights are written back unchanged and only non-empty ones are
                        // scaled.
                        recipe.setWeight(weight);
                    }
                }
                SPUtils.getInstance().put("revisitRecipeList", GsonUtils.toJson(recipeList));
                MyToastUtil.showTip(getString(R.string.str_copy_succeeded));
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoadingDialog();
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Each message is logged. Only these three strings restart the search from page 1, and search
     * rereads the keyword from the box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        LogUtil.logLongError(TAG, "event=" + message);
        if ("finishHerbsConflictActivity".equals(message)
                || "RefreshPrescriptionReview".equals(message)
                || "RefreshingVisitsRecordFragment".equals(message)) {
            currentPage = 1;
            search();
        }
    }

    @Override
    public void onNetRefresh() {
    }

    /**
     * Unregisters from EventBus, balancing the register call in initView, so events stop reaching
     * this activity once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
