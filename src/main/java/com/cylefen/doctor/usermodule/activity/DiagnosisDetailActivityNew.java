/*
 * Shows one consultation form, identified by the "vid" intent extra, and lets the doctor rename
 * it, edit its information and photo sections, open its question editor, preview, send or delete
 * it. initView reads the extras, wires the click handlers and creates both adapters. initData then
 * observes three view-model outputs and starts the first load. Every loaded result goes through
 * showDetail, which fills the page and then recomputes the bottom buttons from fromHistory and
 * doctorId. Each saved id posts DiagnosisListEvent(false), which this page also receives and uses
 * to reload itself; a successful delete posts DiagnosisListEvent(true) and closes the page.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DiagnosisPhotosAdapter;
import com.dorvino.doctor.usermodule.adapter.InformationAdapter;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;
import com.app.doctor.usermodule.databinding.ActivityDiagnosisDetailBinding;
import com.cylefen.doctor.usermodule.dialog.InformationImgListDialog;
import com.cylefen.doctor.usermodule.dialog.InformationListDialog;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.MyDividerItemDecoration;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.SelectSendDialog;
import com.nornenix.commonlibrary.event.DiagnosisListEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问诊单详情
 */
@Route(path = "/user/DiagnosisDetailActivityNew")
public class DiagnosisDetailActivityNew extends BaseBindingActivity<ActivityDiagnosisDetailBinding, MyDiagnosisViewModel> {

    /**
     * Read from the "vid" extra and -1 when absent; -1 blocks every load in initData, onNetRefresh
     * and onEvent.
     */
    public int visitId;
    /**
     * True when opened with "isSend"; Send then returns the vid to the caller through setResult
     * instead of opening the send dialog.
     */
    public boolean fromSend;
    /**
     * From the "isHistory" extra; when true, the bottom bar, edit buttons and delete action are
     * hidden, and onDeleteClick refuses.
     */
    public boolean fromHistory;
    /**
     * Stays -1 until showDetail copies detail.doctor_id; a value of 0 is the case treated as not
     * editable and not deletable.
     */
    public int doctorId = -1;
    public int pageIndex = 1;

    /**
     * Last loaded bean, null until the first result arrives; the tvEnit3 handler checks it before
     * use.
     */
    public DiagnosisDetailBean detail;
    public InformationAdapter informationAdapter;
    public DiagnosisPhotosAdapter photosAdapter;
    /**
     * Rebuilt from detail.items on every showDetail; the expand handler reads it at click time, so
     * it reflects the latest load.
     */
    public ArrayList<DiagnosisQuestionBean> questions = new ArrayList<>();
    /**
     * Whether the question list is expanded; showDetail resets it to collapsed on each load.
     */
    public boolean isZhan = false;

    /**
     * 删除成功后通知列表刷新并关闭页面
     */
    private void onSaveResult(Boolean isSuccess) {
        if (isSuccess) {
            // Posts refresh=true, which onEvent ignores, so the closing page does not reload
            // itself while the list does.
            EventBus.getDefault().post(new DiagnosisListEvent(true));
            finish();
        }
    }

    /**
     * 显示所有的数据
     */
    private void showDetail(DiagnosisDetailBean data) {
        // A null result is ignored and the previously shown content stays as it was.
        if (data != null) {

            this.detail = data;
            mBinding.llRoot.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(detail.name);
            this.doctorId = detail.doctor_id;
            // Replaces the information rows wholesale, so rows from a previous load never remain.
            informationAdapter.setNewData(detail.disease_information);

            //问题列表
            this.questions.clear();
            if (detail.items != null && detail.items.size() > 0) {
                this.questions.addAll(detail.items);
            }

            // The count shown comes from item_count, not from the size of the items list.
            mBinding.tvTitle3Info.setText("（共" + detail.item_count + "题）");
            // showDetail runs again on every reload, so old rows are removed before new ones are
            // added.
            mBinding.llListQue.removeAllViews();
            // The expand bar starts hidden and collapsed; it is shown again below only when there
            // are more than 10 questions.
            mBinding.llZhan.setVisibility(View.GONE);
            isZhan = false;
            mBinding.tvZhan.setText("展开全部问题");
            mBinding.imZhan.setImageResource(R.mipmap.diagnosis_jiantou_x);
            int size = 0;
            if (questions != null && questions.size() > 0) {
                // When collapsed, at most 10 rows are shown. For example, 14 questions give 10
                // rows plus the expand bar with its gradient, while 7 questions give 7 rows and no
                // bar.
                if (questions.size() > 10) {
                    mBinding.llZhan.setVisibility(View.VISIBLE);
                    mBinding.llZhan.setBackgroundResource(R.drawable.shape_white_jianbian);
                    size = 10;
                } else {
                    size = questions.size();
                }

                for (int i = 0; i < size; i++) {
                    View mView = View.inflate(this, R.layout.diagnosis_detail_que_item, null);
                    DiagnosisQuestionBean item = questions.get(i);
                    TextView tvQue = mView.findViewById(R.id.tv_que);
                    String no = (i + 1) + ".";
                    String itemType = "";
                    // Type codes 1 to 4 get a label suffix; any other code gets no suffix.
                    if (item.getItem_type() == 1) {
                        itemType = "（问答题）";
                    } else if (item.getItem_type() == 2) {
                        itemType = "（单选题）";
                    } else if (item.getItem_type() == 3) {
                        itemType = "（多选题）";
                    } else if (item.getItem_type() == 4) {
                        itemType = "（图片题）";
                    }
                    // A row reads like "3.Title（单选题）", with numbering starting at 1.
                    tvQue.setText(no + item.getTitle() + itemType);
                    mBinding.llListQue.addView(mView);
                }
            }
            // Set again on each load, replacing the previous listener; it rebuilds rows from
            // questions at click time.
            mBinding.llZhan.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    isZhan = !isZhan;
                    int size = 0;
                    if (isZhan) {
                        mBinding.tvZhan.setText("收起全部问题");
                        mBinding.imZhan.setImageResource(R.mipmap.diagnosis_jiantou_s);
                        // The gradient background is removed while expanded and restored when
                        // collapsing.
                        mBinding.llZhan.setBackgroundResource(0);
                        size = questions.size();
                    } else {
                        // Collapsing goes back to 10 rows. The bar is only visible when there are
                        // more than 10 questions, so indices 0 to 9 exist.
                        size = 10;
                        mBinding.tvZhan.setText("展开全部问题");
                        mBinding.imZhan.setImageResource(R.mipmap.diagnosis_jiantou_x);
                        mBinding.llZhan.setBackgroundResource(R.drawable.shape_white_jianbian);
                    }
                    // The whole list is rebuilt on each toggle rather than rows being appended or
                    // removed.
                    mBinding.llListQue.removeAllViews();
                    for (int i = 0; i < size; i++) {
                        View mView = View.inflate(DiagnosisDetailActivityNew.this, R.layout.diagnosis_detail_que_item, null);
                        DiagnosisQuestionBean item = questions.get(i);
                        TextView tvQue = mView.findViewById(R.id.tv_que);
                        String no = (i + 1) + ".";
                        String itemType = "";
                        if (item.getItem_type() == 1) {
                            itemType = "（问答题）";
                        } else if (item.getItem_type() == 2) {
                            itemType = "（单选题）";
                        } else if (item.getItem_type() == 3) {
                            itemType = "（多选题）";
                        } else if (item.getItem_type() == 4) {
                            itemType = "（图片题）";
                        }
                        tvQue.setText(no + item.getTitle() + itemType);

                        mBinding.llListQue.addView(mView);
                    }
                }
            });
            //展示图片
            ArrayList<DiagnosisDetailBean.DiseaseBean> temPhotos = new ArrayList<>();
            // Splits the photos: the entry keyed "historical_medical_records" is taken out (the
            // last one wins if it repeats), and all other entries go to the photo adapter.
            DiagnosisDetailBean.DiseaseBean historyRecord = null;
            if (detail.diagnosis_photos != null && detail.diagnosis_photos.size() > 0) {

                for (DiagnosisDetailBean.DiseaseBean diseaseBean : detail.diagnosis_photos) {
                    if (diseaseBean.key.equals("historical_medical_records")) {
                        historyRecord = diseaseBean;
                    } else {
                        temPhotos.add(diseaseBean);
                    }
                }
                // llXuan is visible only when that historical-record entry exists; an empty or
                // null photo list also hides it.
                if (historyRecord == null) {
                    mBinding.llXuan.setVisibility(View.GONE);
                } else {
                    mBinding.llXuan.setVisibility(View.VISIBLE);

                }
            } else {
                mBinding.llXuan.setVisibility(View.GONE);
            }
            // Always set, even when empty, so photos from an earlier load are cleared.
            photosAdapter.setNewData(temPhotos);
            // Runs after doctorId is updated above, because button visibility depends on it.
            updateBottomButtons();

        }
    }

    /**
     * 处理删除按钮点击事件
     */
    private void onDeleteClick(View v) {
        // Only role 2 needs this permission; other roles go straight to the ownership checks.
        boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(6);
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission) {
            MyToastUtil.showToast("暂无权限");
            return;
        }

        // Delete is offered only for non-history forms with a doctorId other than 0; otherwise a
        // tip toast is shown instead.
        if (doctorId != 0 && !fromHistory) {  // 历史记录不可删除
            LogUtil.logLongError(TAG, "删除弹窗");
            showDeleteDialog();
        } else {
            MyToastUtil.showToastRes(R.string.str_not_edit_and_delete_tips);
        }
    }

    /**
     * 处理删除确认对话框点击事件
     */
    private void onDeleteConfirmed(CommonDialog dialog, View v) {
        // The dialog closes first. doctorId is checked again because a reload may have changed it
        // while the dialog was open.
        dialog.dismiss();
        if (doctorId != 0) {
            mViewModel.deleteDiagnosis(visitId);
        } else {
            MyToastUtil.showToastRes(R.string.str_not_edit_and_delete_tips);
        }
    }

    /**
     * 根据历史/是否自己创建更新底部按钮
     */
    public final void updateBottomButtons() {
        if (fromHistory) {
            mBinding.llBottom.setVisibility(View.GONE);
        } else {
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
        // Edit buttons and the "删除" title action appear only when the form is not from history and
        // doctorId is not 0. Before the first load doctorId is -1, but this method is only called
        // from showDetail.
        if (!fromHistory && doctorId != 0) {
            mBinding.tvEnit1.setVisibility(View.VISIBLE);
            mBinding.tvEnit2.setVisibility(View.VISIBLE);
            mBinding.tvEnit3.setVisibility(View.VISIBLE);
            mBinding.tvEnit4.setVisibility(View.VISIBLE);
            mBinding.titleLayout.setRightText("删除");
            mBinding.titleLayout.setOnRightTextClickListener(v -> onDeleteClick(v));
        } else {
            mBinding.tvEnit1.setVisibility(View.GONE);
            mBinding.tvEnit2.setVisibility(View.GONE);
            mBinding.tvEnit3.setVisibility(View.GONE);
            mBinding.tvEnit4.setVisibility(View.GONE);
            // The listener is cleared as well as the text, so a stale delete handler cannot be
            // reached after a reload.
            mBinding.titleLayout.setOnRightTextClickListener(null);
            mBinding.titleLayout.setRightText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_detail;
    }


    /**
     * 初始化适配器
     */
    public final void initAdapters() {
        // Both adapters start empty and are filled later by setNewData in showDetail, so they must
        // exist before the first result arrives.
        informationAdapter = new InformationAdapter(new ArrayList<>());
        mBinding.rvList.setAdapter(informationAdapter);
        MyDividerItemDecoration informationDivider = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 4,
                ResourcesCompat.getDrawable(getResources(), R.drawable.divider_h_1_h, null));
        mBinding.rvList.addItemDecoration(informationDivider);

        photosAdapter = new DiagnosisPhotosAdapter(new ArrayList<>());
        mBinding.rvList4.setAdapter(photosAdapter);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_h_20, null);
        // The photo divider is added only when the drawable resolves; otherwise the list has no
        // divider.
        if (divider != null) {
            mDividerItemDecoration.setDrawable(divider);
            mBinding.rvList4.addItemDecoration(mDividerItemDecoration);
        }
    }


    @Override
    public void onNetRefresh() {
        // Reloads the same form that initData loaded; nothing happens without a vid.
        if (visitId != -1) {
            mViewModel.loadDiagnosisDetail(visitId);
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; onEvent needs this registration to
        // receive list events.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setTitleText("问诊单详情");
        visitId = getIntent().getIntExtra("vid", -1);
        fromSend = getIntent().getBooleanExtra("isSend", false);
        fromHistory = getIntent().getBooleanExtra("isHistory", false);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        mBinding.tvEnit1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "编辑1");
                showRenameDialog();
            }
        });
        mBinding.tvEnit2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "编辑2");
                showInformationDialog();
            }
        });
        mBinding.tvEnit3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "编辑3");
                if (detail != null) {
                    // Opens the editor with the current name, id and items and newAdd set to
                    // false; nothing opens until a detail has loaded.
                    startActivity(DiagnosisEditActivityNew.class, new Object[]{"newAdd", false, "name", detail.name, "id", detail.id,
                            "items", detail.items});
                }
            }
        });
        mBinding.tvEnit4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "编辑4");
                showPhotoDialog();
            }
        });

        mBinding.tvPreview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "预览");
                // Preview needs only the vid, not the loaded detail.
                startActivity(DiagnosisPreviewActivityNew.class, new Object[]{"vid", visitId});
            }
        });
        mBinding.tvSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "发送");
                // When opened for sending, the vid goes back to the caller with RESULT_OK. This
                // path skips the role check used below.
                if (fromSend) {
                    Intent intent = new Intent();
                    intent.putExtra("vid", visitId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Role 2 cannot send from here.
                    if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                        MyToastUtil.showToast("暂无权限");
                    } else {
                        showSendDialog();
                    }
                }
            }
        });

        // Runs after the listeners are set and before initData starts observing, so showDetail
        // finds both adapters.
        initAdapters();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {

        // The saved id value is ignored. Each emission posts refresh=false, which the list and
        // this page (through onEvent) both receive, so this page reloads after a save.
        mViewModel.getSavedTemplateId().observe(this, integer -> postListRefreshEvent(integer));
        mViewModel.getDeleteSuccess().observe(this, success -> onSaveResult(success));
        mViewModel.getDiagnosisDetail().observe(this, data -> showDetail(data));

        // First load; later loads come from onEvent and onNetRefresh.
        if (visitId != -1) {
            mViewModel.loadDiagnosisDetail(visitId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView, so events stop reaching this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiagnosisListEvent event) {
        // Only refresh=false events reload the page; the refresh=true event posted after a delete
        // is skipped.
        if (visitId != -1 && !event.refresh) {
            mViewModel.loadDiagnosisDetail(visitId);
        }
    }

    public final void showPhotoDialog() {
        // The dialog gets the full photo list, including the historical-record entry that
        // showDetail hides from the adapter.
        InformationImgListDialog informationListDialog = new InformationImgListDialog(detail.diagnosis_photos);
        informationListDialog.setOnChoiceListener(new InformationImgListDialog.OnChoiceListener() {
            @Override
            public void onChoicesConfirmed(ArrayList<DiagnosisDetailBean.DiseaseBean> selectedItems) {
                // The selection is copied into a new list and saved as the diagnosis_photos field,
                // with the name and other arguments left null.
                ArrayList<DiagnosisDetailBean.DiseaseBean> params = new ArrayList<>();
                for (DiagnosisDetailBean.DiseaseBean selectedItem : selectedItems) {
                    LogUtil.logLongError(TAG, "选择的标签=" + selectedItem.title);
                    params.add(selectedItem);
                }
                mViewModel.saveDiagnosis(visitId, null, null, "diagnosis_photos", params);
            }
        });
        informationListDialog.show(getSupportFragmentManager(), "informationListDialog");
    }

    public final void showInformationDialog() {

        // Same flow as showPhotoDialog, but it edits and saves the disease_information field.
        InformationListDialog informationListDialog = new InformationListDialog(detail.disease_information);
        informationListDialog.setOnChoiceListener(new InformationListDialog.OnChoiceListener() {
            @Override
            public void onChoicesConfirmed(ArrayList<DiagnosisDetailBean.DiseaseBean> selectedItems) {
                ArrayList<DiagnosisDetailBean.DiseaseBean> params = new ArrayList<>();
                for (DiagnosisDetailBean.DiseaseBean selectedItem : selectedItems) {
                    LogUtil.logLongError(TAG, "选择的标签=" + selectedItem.title);
                    params.add(selectedItem);
                }
                mViewModel.saveDiagnosis(visitId, null, null, "disease_information", params);
            }
        });
        informationListDialog.show(getSupportFragmentManager(), "informationListDialog");
    }

    public final void showSendDialog() {
        // 使用静态实例化方法初始化对话框
        SelectSendDialog  dialog = SelectSendDialog.newInstance(0, "发送问诊单");
        dialog.setOnSureClickListener(new SelectSendDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int isVisit) {
                dialog.dismiss();
                // 0:老患者 1:微信
                if (isVisit == 0) {
                    LogUtil.logLongError(TAG, "老患者");
                    // Matches the Send button: when opened for sending, the vid is returned to the
                    // caller instead of opening contacts.
                    if (fromSend) {
                        Intent intent = new Intent();
                        intent.putExtra("vid", visitId);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Otherwise the contacts page opens in send mode and carries the vid.
                        ARouter.getInstance().build("/app/MyContactsActivity").withBoolean("send", true).withInt("vid" ,visitId).navigation();
                    }
                } else if (isVisit == 1) {
                    LogUtil.logLongError(TAG, "微信");
                    shareToWeixin();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectSendDialog");
    }

    public final void showRenameDialog() {

        // Prefilled with the name currently shown; an empty entry is rejected with a toast and
        // nothing is saved.
        EditTextDialog editTextDialog = EditTextDialog.newInstance("问诊单名称填写", "请输入问诊单名称", "",mBinding.tvContent.getText().toString().trim() , InputType.TYPE_CLASS_TEXT, 12);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String value) {
                LogUtil.logLongError(TAG, "问诊单名称value=" + value);
                if (TextUtils.isEmpty(value)) {
                    MyToastUtil.showToast("请输入问诊单名称");
                } else {
                    // Only the name is passed; the section field and its list stay null.
                    mViewModel.saveDiagnosis(visitId, value, null, null, null);
                }
            }
        });
        editTextDialog.show(getSupportFragmentManager(), "editTextDialog");
    }

    /**
     * 创建问诊记录后分享到微信
     */
    public final void shareToWeixin() {
        // A complaint log is created first, because its id is part of the share URL.
        mViewModel.createComplaintLog("-1", visitId, 1, new ContactBaseViewModel.OnCreateComplaintLog() {
            @Override
            public void onLogCreated(CreateComplaintLogBean data) {
                String visitUrl = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2;
                // For example, doctor 7, vid 42 and log 99 give
                // "did=7&vid=42&complaint_log_id=99&is_prescription_msg=1". This string is
                // appended to visit_url_v2 with no separator, so the base URL must supply any "?".
                String params = "did=" + DoctorInfoManager.getInstance().getDoctorId()
                        + "&vid=" + visitId
                        + "&complaint_log_id=" + data.complaint_log_id
                        + "&is_prescription_msg=1";
                String shareUrl = visitUrl + params;
                // The config is fetched again for every share, after the log has been created.
                CommonRequest.getCommonInstance()
                        .getConfigList()
                        .subscribe(new BaseObserver<JSONObject>() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                // Without a config object nothing is shared. A failed config
                                // request shares nothing and shows its message.
                                if (response.containsKey("config")) {
                                    JSONObject infos = response.getJSONObject("config");
                                    // The share scene comes from config.share_patient_scene and
                                    // falls back to 2 when that key is absent.
                                    ShareUtils.shareByScene(infos.containsKey("share_patient_scene") ? infos.getInteger("share_patient_scene") : 2, DiagnosisDetailActivityNew.this,
                                            shareUrl,
                                            "show_appvisit_templates_v2?id=" + params,
                                            DoctorInfoManager.getInstance().getCredentialName() + "医生给您发送了问诊单",
                                            getString(R.string.str_send_weixin_show_tips2),
                                            R.mipmap.logo_main_f, new UMShareListener() {
                                                @Override
                                                public void onStart(SHARE_MEDIA share_media) {
                                                }

                                                @Override
                                                public void onResult(SHARE_MEDIA share_media) {
                                                }

                                                @Override
                                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                    // Only share errors reach the user; start, result
                                                    // and cancel do nothing.
                                                    MyToastUtil.showToast(throwable.getMessage());
                                                }

                                                @Override
                                                public void onCancel(SHARE_MEDIA share_media) {
                                                }
                                            }
                                    );
                                }
                            }

                            @Override
                            public void onFail(int code, String message) {
                                // A failed config request shows the server message and nothing is
                                // shared.
                                MyToastUtil.showToast(message);
                            }
                        });
            }
        });
    }

    /**
     * Static, so it needs no instance; the id argument is not read.
     */
    public static void postListRefreshEvent(Integer id) {
        EventBus.getDefault().post(new DiagnosisListEvent(false));
    }

    public final void showDeleteDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
        dialog.setButtonTexts(getString(R.string.str_cancel),getString(R.string.str_delete));
        // Confirming goes through onDeleteConfirmed, which checks doctorId again before deleting.
        dialog.setOnSureClickListener(view -> onDeleteConfirmed(dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "sureDeleteDialog");
        }
    }

    private void onBackClick(View v) {
        // Back closes the page without setting a result, even when it was opened for sending.
        finish();
    }
}
