/*
 * Shows the doctor's diagnosis templates, loaded through MyDiagnosisViewModel, in one of two modes
 * chosen by the "isSend" intent extra. initView reads that mode and builds the list, and initData
 * attaches the LiveData observers and starts the first load. Pull-to-refresh, search, a finished
 * delete and DiagnosisListEvent all reload through onNetRefresh. Click handlers record a row in
 * deletePosition or sendPosition, and the dialog callbacks that open later read the row from those
 * fields. In send mode a tapped template's id is posted as a PluginEvent and the screen closes;
 * otherwise sending goes through a dialog to a contacts route or to a share link.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DiagnosisListAdapter;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisListBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisListBinding;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.SelectSendDialog;
import com.nornenix.commonlibrary.event.DiagnosisListEvent;
import com.nornenix.commonlibrary.event.PluginEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiagnosisListActivity extends BaseBindingActivity<ActivityDiagnosisListBinding, MyDiagnosisViewModel> {

    /**
     * Created in setupList and replaced with each loaded list; every click handler and dialog
     * callback reads rows from it by position.
     */
    public DiagnosisListAdapter adapter;
    /**
     * Set once in initView from the "isSend" extra, before setupList runs, because the title,
     * search bar, header and send behaviour all branch on it.
     */
    public boolean sendMode;
    /**
     * Row picked by long-click for deletion; -1 means none picked yet.
     */
    public int deletePosition = -1;
    /**
     * Row whose send button was tapped; the send dialog and shareTemplate read the template id
     * from this position after the click.
     */
    public int sendPosition = -1;
    /**
     * Count label in the list header; it stays null until setupList inflates the header.
     */
    public TextView templateCountView;
    public int templateCount = 0;

    private void showTemplates(DiagnosisListBean bean) {
        // The adapter gets the list even when it is null, but the count below changes only for a
        // non-null list. A null list therefore leaves the previous count on screen; a list of 3
        // shows "（3）".
        adapter.setNewData(bean.templates);
        if (bean.templates != null) {
            templateCount = bean.templates.size();
            if (templateCountView != null) {
                templateCountView.setText("（" + templateCount + "）");
            }
        }
    }

    /**
     * The Boolean from the view model is not checked. If the deleted row was also the send row,
     * sendPosition is cleared so a later send cannot read a row that has shifted into that slot.
     */
    private void onDeleteFinished(Boolean aBoolean) {
        if (sendPosition == deletePosition) {
            sendPosition = -1;
        }
        onNetRefresh();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search. Returning false lets the editor
        // still apply its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoadingDialog();
            searchTemplates();
        }
        return false;
    }

    private boolean onTemplateLongClick(BaseQuickAdapter adapter, View view, int position) {
        boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(6);
        // Role 2 accounts may only edit templates when permission 6 is granted
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
            if (!hasPermission) {
                MyToastUtil.showToast("暂无权限");
                return false;
            }
        }
        DiagnosisTemplatesBean item = this.adapter.getItem(position);
        if (item != null) {
            // Records the row for onDeleteConfirmed, which runs only after the user confirms in
            // the dialog.
            deletePosition = position;
            showDeleteDialog();
        }
        return true;
    }

    private void onTemplateClick(BaseQuickAdapter adapter, View view, int position) {
        DiagnosisTemplatesBean item = this.adapter.getItem(position);
        if (item != null) {
            // Request code 1; in send mode the detail screen's RESULT_OK reply is forwarded in
            // onActivityResult.
            Intent intent = new Intent(this, DiagnosisDetailActivityNew.class);
            intent.putExtra("vid", item.getId());
            intent.putExtra("isSend", sendMode);
            startActivityForResult(intent, 1);
        }
    }

    private void onTemplateChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's send button is handled; other child views in the row do nothing here.
        if (view.getId() == R.id.ll_send) {
            sendPosition = position;
            LogUtil.logInfoByTag(TAG, "发送isSend=" + sendMode);
            // Send mode skips the role check and hands the id straight back through EventBus
            // before closing.
            if (sendMode) {
                int vid = this.adapter.getData().get(sendPosition).getId();
                EventBus.getDefault().post(new PluginEvent(11, vid, ""));
                finish();
            } else {
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                // Outside send mode role 2 is refused whatever its permission 6 status, unlike the
                // long-click and header checks.
                if (role == 2) {
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                showSendDialog();
            }
        }
    }

    private void onDeleteConfirmed(CommonDialog dialog, View view) {
        // The dialog is dismissed first so it closes whichever branch follows.
        dialog.dismiss();
        DiagnosisTemplatesBean item = this.adapter.getItem(deletePosition);
        // Templates flagged is_default == 1 are refused with a tip. Other deletions report back
        // through getDeleteSuccess, which reaches onDeleteFinished.
        if (item.getIs_default() == 1) {
            MyToastUtil.showToastRes(R.string.str_not_edit_and_delete_tips);
        } else {
            mViewModel.deleteDiagnosis(item.getId());
        }
    }

    public final void setupList() {
        adapter = new DiagnosisListAdapter(new ArrayList<>());
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, this.getString(R.string.str_no_data)));

        // The header is built in both modes but is attached only outside send mode. Its count
        // label is captured either way.
        View headView = View.inflate(this, R.layout.activity_diagnosis_list_head, null);
        View llAdd = headView.findViewById(R.id.ll_add);

        View llOld = headView.findViewById(R.id.ll_old);
        this.templateCountView = headView.findViewById(R.id.tv_num);
        headView.findViewById(R.id.rl_set_default).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logInfoByTag(TAG, "打开设置默认");
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(6);
                // Same gate as the long-click: role 2 needs permission 6 before the
                // default-template settings screen opens.
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                    if (!hasPermission) {
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                }
                DiagnosisListActivity.this.startActivity(DiagnosisSetActivity.class);
            }
        });
        llAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(6);
                // Creating a template follows the same role 2 and permission 6 gate.
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                    if (!hasPermission) {
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                }
                showCreateTemplateDialog();
            }
        });

        llOld.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logInfoByTag(TAG, "已发送问诊单");
                HashMap<String, String> data = new HashMap<>();
                FlutterRouteUtil.openFlutterRoute("complaintListPage", data);
            }
        });


        adapter.removeAllHeaderView();
        // Send mode shows a search bar in place of the header. Both the keyboard action and the
        // search button go through searchTemplates.
        if (sendMode) {
            mBinding.titleLayout.setTitleText("请选择要发送的问诊单");
            mBinding.rlSearch.setVisibility(View.VISIBLE);
            mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
            mBinding.tvSearch.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    showLoadingDialog();
                    searchTemplates();
                }
            });
        } else {
            mBinding.titleLayout.setTitleText("我的问诊单");
            mBinding.rlSearch.setVisibility(View.GONE);
            adapter.addHeaderView(headView);

        }
        // Item, long and child listeners are all set on the adapter before it is attached to the
        // RecyclerView.
        adapter.setEnableLoadMore(true);

        adapter.setOnItemLongClickListener((adapter, view, position) -> onTemplateLongClick(adapter, view, position));

        adapter.setOnItemClickListener((adapter, view, position) -> onTemplateClick(adapter, view, position));

        adapter.setOnItemChildClickListener((adapter, view, position) -> onTemplateChildClick(adapter, view, position));


        mBinding.rvContent.setAdapter(adapter);
    }

    public final void searchTemplates() {
        // Hides the keyboard, then reloads; onNetRefresh reads the search text itself, so no query
        // is passed.
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        onNetRefresh();
    }

    public final void setupRefresh() {
        // A pull reloads through onNetRefresh. The spinner stops only when refreshComplete is
        // called.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            onNetRefresh();
        });
    }

    public final void shareTemplate() {
        // The id is read before the async calls, so it comes from sendPosition at the time of the
        // call, not when a response arrives.
        int vid = this.adapter.getItem(sendPosition).getId();
        // Creates a log entry first, because the share link needs its complaint_log_id. For did 5,
        // vid 12 and log 40 the query string is
        // "did=5&vid=12&complaint_log_id=40&is_prescription_msg=1", appended to visit_url_v2.
        mViewModel.createComplaintLog("-1", vid, 1, new ContactBaseViewModel.OnCreateComplaintLog() {
            @Override
            public void onLogCreated(CreateComplaintLogBean createComplaintLog) {
                String baseUrl = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2;
                String params = "did=" + DoctorInfoManager.getInstance().getDoctorId()
                        + "&vid=" + vid + "&complaint_log_id="
                        + createComplaintLog.complaint_log_id + "&is_prescription_msg=1";
                String shareUrl = baseUrl + params;
                CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // Nothing is shared when the config response lacks "config" or the request
                        // fails, since onFail is empty.
                        if (model.containsKey("config")) {
                            JSONObject config = model.getJSONObject("config");
                            // Share scene falls back to 2 when the config does not set one
                            int scene = 2;
                            if (config.containsKey("share_patient_scene")) {
                                scene = config.getInteger("share_patient_scene");
                            }

                            ShareUtils.shareByScene(scene, DiagnosisListActivity.this, shareUrl,
                                    "show_appvisit_templates_v2?id=" + params, DoctorInfoManager.getInstance().getDoctor().getName() + "医生给您发送了问诊单",
                                    DiagnosisListActivity.this.getString(R.string.str_send_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // Only share errors are shown to the user; start,
                                            // result and cancel are ignored.
                                            MyToastUtil.showToast(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {

                                        }
                                    });
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
            }
        });
    }

    public final void showCreateTemplateDialog() {
        // Asks for a template name; a confirmed non-empty name opens the edit screen as a new
        // template.
        EditTextDialog editTextDialog = EditTextDialog.newInstance("问诊单名称填写", "请输入问诊单名称",
                "", "", InputType.TYPE_CLASS_TEXT, 12);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String value) {
                LogUtil.logInfoByTag(TAG, "问诊单名称value=" + value);
                // An empty name only shows a toast, and no screen opens.
                if (TextUtils.isEmpty(value)) {
                    MyToastUtil.showToast("请输入问诊单名称");
                } else {
                    Intent intent = new Intent(getApplicationContext(), DiagnosisEditActivityNew.class);
                    intent.putExtra("newAdd", true);
                    intent.putExtra("name", value);
                    // Request code 2 opens the edit screen for the new name. onActivityResult
                    // reacts only to RESULT_OK results in send mode, and this dialog is reachable
                    // only outside send mode.
                    startActivityForResult(intent, 2);
                }
            }
        });
        editTextDialog.show(getSupportFragmentManager(), "editTextDialog");
        editTextDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logInfoByTag(TAG, "onDismiss2");
            }
        });
    }

    public final void showSendDialog() {
        // Shown only from a row's send button, after sendPosition is set.
        SelectSendDialog dialog = SelectSendDialog.newInstance(0, "发送问诊单");
        dialog.setOnSureClickListener(new SelectSendDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int selectType) {
                dialog.dismiss();
                // The id is read from sendPosition when the user confirms, after the dialog has
                // been dismissed.
                int vid = adapter.getItem(sendPosition).getId();
                // Type 0 opens the contacts route with the send flag and the template id; type 1
                // shares a link through shareTemplate.
                if (selectType == 0) {
                    LogUtil.logInfoByTag(TAG, "老患者");
                    if (sendMode) {
                        Intent data = new Intent();
                        data.putExtra("vid", vid);
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        ARouter.getInstance().build("/app/MyContactsActivity").withBoolean("send", true)
                                .withInt("vid", vid).navigation();
                    }
                } else if (selectType == 1) {
                    LogUtil.logInfoByTag(TAG, "微信");
                    shareTemplate();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectSendDialog");
    }

    public final void showDeleteDialog() {
        // Asks for confirmation before deleting; a confirm goes to onDeleteConfirmed, which uses
        // deletePosition from the long-click.
        CommonDialog sureDeleteDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
        sureDeleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        sureDeleteDialog.setOnSureClickListener((view) -> onDeleteConfirmed(sureDeleteDialog, view));
        if (sureDeleteDialog.isAdded()) {
            sureDeleteDialog.dismiss();
        } else {
            sureDeleteDialog.show(getSupportFragmentManager(), "sureDeleteDialog");
        }
    }

    /**
     * Any DiagnosisListEvent reloads the list on the main thread. The subscription lasts from
     * initView to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiagnosisListEvent event) {
        onNetRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Observers are attached before the first load so its result reaches showTemplates, and
        // later deletes reach onDeleteFinished.
        mViewModel.getDiagnosisList().observe(this, bean -> showTemplates(bean));
        mViewModel.getDeleteSuccess().observe(this, aBoolean -> onDeleteFinished(aBoolean));
        onNetRefresh();
    }

    @Override
    public void initView() {
        // Registers for EventBus before the list is built; onDestroy unregisters.
        EventBus.getDefault().register(this);
        sendMode = getIntent().getBooleanExtra("isSend", false);
        setupList();
        setupRefresh();
        // The title bar's back icon closes the screen without setting a result.
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.logInfoByTag(TAG, "requestCode=" + requestCode);
        LogUtil.logInfoByTag(TAG, "resultCode=" + resultCode);
        // In send mode, a template chosen on the detail screen is forwarded right away
        if (data != null) {
            if (sendMode && resultCode == RESULT_OK) {
                int vid = data.getIntExtra("vid", -1);
                EventBus.getDefault().post(new PluginEvent(11, vid, ""));
                finish();
            }
        }
        // The result is also passed to UMShareAPI so the share SDK can complete its own callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNetRefresh() {
        // Outside send mode the key stays empty, so the full list loads. In send mode "  cold " is
        // trimmed to "cold".
        String searchKey = "";
        if (sendMode) {
            searchKey = mBinding.etSearch.getText().toString().trim();
        }
        mViewModel.loadDiagnosisList(searchKey);
    }

    @Override
    public void refreshComplete() {
        // Stops the pull-to-refresh spinner started by setupRefresh.
        this.mBinding.swipeRefresh.setRefreshing(false);
    }
}
