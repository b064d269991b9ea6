/*
 * Shows one consultation form for a visit and lets the doctor accept, give up, cancel or start
 * diagnosing it. initView reads the visit and user ids from the launching intent and builds the
 * photo grid. initData subscribes to the view model's LiveData and then requests the form. Each
 * form delivery refills every field and rebinds the click handlers. Status results go to
 * handleSubmitResult, and success results go to handleCloseResult. The last form is kept in a
 * field because the reason dialog and navigateToPrescription read it later, so those paths assume
 * a form has already arrived.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DiagnosisPhotoAdapter;
import com.dorvino.doctor.visits.bean.DiagnosisFormBean;
import com.app.doctor.visits.databinding.ActivityDiagnosisNewBinding;
import com.cylefen.doctor.visits.viewmodel.DiagnosisViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.SimpleMessageBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/visits/DiagnosisActivity")
public class DiagnosisActivityNew extends BaseBindingActivity<ActivityDiagnosisNewBinding, DiagnosisViewModel> {

    /**
     * Visit id from the intent extra "id" (-1 when absent). Every view model request in this
     * screen uses it, not the id that comes back in the form.
     */
    public int visitId;
    /**
     * Starts as the intent extra "user_id" and is overwritten by the form's user id when the form
     * has a user. The patient-file click reads it at click time, so it sees the latest value.
     */
    public int userId;
    public ArchiveBean archive;
    public DiagnosisPhotoAdapter photoAdapter;
    public CommonDialog giveUpDialog;
    public int visitIdFromForm;
    /**
     * Set on each form load. The give-up and diagnosis click handlers read it when clicked rather
     * than when bound.
     */
    public int isSystem;
    public String visitType;
    /**
     * Stays -1 until a form with a visit arrives. After that it holds the same visit id as
     * visitIdFromForm.
     */
    public int formVisitId = -1;
    public com.dorvino.doctor.visits.bean.DiagnosisFormBean form;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnosis_new;
    }

    @Override
    public void onNetRefresh() {
        // Reloads the form with the intent's visit id. initData also calls this each time a view
        // model message arrives.
        mViewModel.loadDiagnosisForm(visitId);
    }

    @Override
    public void initView() {
        visitId = getIntent().getIntExtra("id", -1);
        userId = getIntent().getIntExtra("user_id", -1);
        // Hides the diagnosis button row until a form shows whether this doctor may act on it.
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClicked(v));

        // 初始化必要的view
        setupViews();
        // 先隐藏诊断按钮
        mBinding.llDiagnosis.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mViewModel.getMessage().observe(this, new Observer<SimpleMessageBean>() {
            @Override
            public void onChanged(SimpleMessageBean messageBean) {
                // Reloads the form before showing the message, so the screen reflects the server
                // state after any action.
                onNetRefresh();
                if (messageBean != null) {
                    MyToastUtil.show(messageBean.msg);
                }
            }
        });
        // 问诊单详情
        mViewModel.getDiagnosisForm().observe(this, new Observer<DiagnosisFormBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(@Nullable DiagnosisFormBean bean) {
                LogUtil.logLongError("获取问诊单详情", "Json=" + GsonUtils.toJson(bean));
                mBinding.llRoot.setVisibility(View.VISIBLE);
                // Kept for later use by showCancelReasonDialog and navigateToPrescription.
                form = bean;
                if (bean.getVisit() != null) {
                    int isConfirm = bean.getVisit().getIs_confirm();
                    isSystem = bean.getVisit().getIs_system();
                    visitType = bean.getVisit().getType();
                    String prescribe_time = bean.getVisit().end_time;
                    // The deadline line appears only for system-assigned visits (isSystem 1) that
                    // are unconfirmed or confirmed and have a non-empty end time. For isConfirm 0
                    // it gives an accept deadline; for 1 it gives a diagnose deadline.
                    mBinding.tvTime.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(prescribe_time) && isSystem == 1 && (isConfirm == 0 || isConfirm == 1)) {
                        mBinding.tvTime.setVisibility(View.VISIBLE);
                        if (isConfirm == 0) {
                            mBinding.tvTime.setText("在" + prescribe_time + "前可接单，逾期将分配给其他医生");
                        } else {
                            mBinding.tvTime.setText("在" + prescribe_time + "前可诊断，逾期将分配给其他医生");
                        }
                    }
                    if ("images".equals(visitType)) {
                        mBinding.titleLayout.setTitleText("照方订单");
                        if (isSystem == 1) {
                            mBinding.tvGiveUp.setText("放弃接单");
                        } else {
                            mBinding.tvGiveUp.setText(getString(R.string.str_cancel_diagnosis));
                        }
                        // After the label set just above, this condition decides the final label.
                        // Unconfirmed system visits and confirmed isSystem 2 visits show the
                        // cancel-diagnosis string; every other image visit shows "give up
                        // diagnosis". Both branches make the button visible.
                        if ((isConfirm == 0 && isSystem == 1) || (isConfirm == 1 && isSystem == 2)) {
                            mBinding.tvGiveUp.setVisibility(View.VISIBLE);
                            mBinding.tvGiveUp.setText(getString(R.string.str_cancel_diagnosis));
                        } else {
                            mBinding.tvGiveUp.setText("放弃诊断");
                            mBinding.tvGiveUp.setVisibility(View.VISIBLE);
                        }
                    } else if ("text".equals(visitType) || "visits".equals(visitType)) {
                        mBinding.titleLayout.setTitleText("问诊单");
                        mBinding.tvGiveUp.setVisibility(View.VISIBLE);
                        mBinding.tvGiveUp.setText(getString(R.string.str_cancel_diagnosis));
                    }

                    int status = bean.getVisit().getStatus();
                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    // The diagnosis row is shown only for status 0 or 1, and never for a doctor
                    // whose role is 2.
                    if ((status == 0 || status == 1) && role != 2) {
                        mBinding.llDiagnosis.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llDiagnosis.setVisibility(View.GONE);
                    }

                    // 患者信息
                    archive = bean.getVisit().getArchive();
                    int archiveUserId = 0;
                    visitIdFromForm = bean.getVisit().getId();

                    if (bean.getVisit().getQuantity() > 0) {
                        mBinding.llTjfs.setVisibility(View.VISIBLE);
                        // For example, a quantity of 3 shows "3付". A quantity of zero or less
                        // hides the row.
                        mBinding.tvTjfs.setText(bean.getVisit().getQuantity() + "付");
                    } else {
                        mBinding.llTjfs.setVisibility(View.GONE);
                    }

                    // 患者基本信息
                    mBinding.tvShengao.setText("无");
                    // Every profile field is reset to "none" on each load, so a refresh cannot
                    // leave values from an earlier form on screen.
                    mBinding.tvTizhong.setText("无");
                    mBinding.tvJwbs.setText("无");
                    mBinding.tvGms.setText("无");
                    mBinding.tvBzms.setText("无");
                    mBinding.tvZzms.setText("无");
                    mBinding.llZzms.setVisibility(View.GONE);

                    // 病情信息
                    if (bean.getVisit().getComplaint() != null) {
                        String symptom = bean.getVisit().getComplaint().getSymptom();
                        if (!TextUtils.isEmpty(symptom)) {
                            mBinding.llZzms.setVisibility(View.VISIBLE);
                            mBinding.tvZzms.setText(symptom);
                        }
                    }

                    if (bean.getVisit() != null && archive != null) {
                        archiveUserId = archive.getId();

                        int age = archive.getAge();
                        int diffMonth = archive.getDiff_month();
                        int sex = archive.getSex();

                        String ageStr = "";
                        // Example: age 3 with diffMonth 5 gives "3岁5个月". Age 0 with diffMonth 4
                        // gives "4个月". Age 10 gives "10岁", because months are added only at age 6
                        // or under.
                        if (age > 0) {
                            ageStr += age + "岁";
                        }
                        if (age <= 6 && diffMonth > 0) {
                            ageStr += diffMonth + "个月";
                        }
                        mBinding.tvAge.setText(ageStr);

                        if (!TextUtils.isEmpty(archive.getName())) {
                            mBinding.tvName.setText(archive.getName());
                        }
                        // Cleared first, so any sex value other than 1 or 2 leaves the field
                        // blank.
                        mBinding.tvSex.setText("");
                        if (sex == 1) {
                            mBinding.tvSex.setText("男");
                        } else if (sex == 2) {
                            mBinding.tvSex.setText("女");
                        }

                        if (!TextUtils.isEmpty(archive.getHeight())) {
                            mBinding.tvShengao.setText(archive.getHeight() + "cm");
                        }
                        if (!TextUtils.isEmpty(archive.getWeight())) {
                            mBinding.tvTizhong.setText(archive.getWeight() + "kg");
                        }
                        if (!TextUtils.isEmpty(archive.getDisease())) {
                            mBinding.tvJwbs.setText(archive.getDisease());
                        }
                        if (!TextUtils.isEmpty(archive.getAllergy())) {
                            mBinding.tvGms.setText(archive.getAllergy());
                        }
                    }

                    // The photo header and grid are hidden unless the complaint has at least one
                    // image.
                    if (bean.getVisit().getComplaint() != null && bean.getVisit().getComplaint().getImages() != null && bean.getVisit().getComplaint().getImages().size() > 0) {
                        photoAdapter.setNewData(bean.getVisit().getComplaint().getImages());
                        mBinding.tvCfzp.setVisibility(View.VISIBLE);
                        mBinding.rvPhoto.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCfzp.setVisibility(View.GONE);
                        mBinding.rvPhoto.setVisibility(View.GONE);
                    }

                    if (bean.getVisit().getUser() != null) {
                        userId = bean.getVisit().getUser().getId();
                    }

                    formVisitId = bean.getVisit().getId();

                    // Copied into an effectively final local so the anonymous listener below can
                    // capture it. archiveUserId stays 0 when there is no archive.
                    int finalArchiveUserId = archiveUserId;
                    mBinding.tvTitleDa.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ARouter.getInstance().build("/app/PatientFileActivity")
                                    .withInt("id", userId)
                                    .withInt("archive_user_id", finalArchiveUserId)
                                    .navigation();
                        }
                    });
                    mBinding.tvGiveUp.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // The action is chosen from visitType and isSystem at click time.
                            // Image visits give up the order when isSystem is 1 and ask for a
                            // cancel reason otherwise. Text and visits types confirm a
                            // cancellation. Any other type does nothing.
                            if ("images".equals(visitType)) {
                                // 放弃接单
                                if (isSystem == 1) {
                                    showGiveUpDialog();
                                } else {
                                    // 放弃诊断
                                    showCancelReasonDialog();
                                }
                            } else if ("text".equals(visitType) || "visits".equals(visitType)) {
                                showCancelDiagnosisDialog();
                            }
                        }
                    });
                    mBinding.tvDiagnosis.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // isConfirm is the value captured from this form load. An unconfirmed
                            // system visit is accepted through setStatus(visitId, 1); anything
                            // else opens the prescription flow and closes this screen.
                            if (isSystem == 1 && isConfirm == 0) {
                                // 接单
                                mViewModel.setStatus(visitId, 1);
                            } else {
                                // 去诊断
                                navigateToPrescription();
                                finish();
                            }
                        }
                    });
                }
            }
        });
        // A status of 1 opens the prescription flow, and a status of 2 just closes the screen.
        mViewModel.getStatus().observe(this, integer -> handleSubmitResult(integer));
        mViewModel.getSuccess().observe(this, aBoolean -> handleCloseResult(aBoolean));

        // Loads the form only after all observers are registered.
        mViewModel.loadDiagnosisForm(visitId);
    }

    public final void showCancelDiagnosisDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cancel_diagnosis_tips));
        dialog.setOnSureClickListener(v -> onCancelDiagnosisConfirmed(dialog, v));
        dialog.show(getSupportFragmentManager(), "showCancelDiagnosisDialog");
    }

    public final void showCancelReasonDialog() {
        ArrayList<String> list = new ArrayList<>();
        // A null reason list gives an empty list of choices.
        List<DiagnosisFormBean.ReasonBean> reasonList = form.getReason_list();
        if (reasonList != null) {
            for (DiagnosisFormBean.ReasonBean item : reasonList) {
                list.add(item.getName());
            }
        }
        CommonListDialog dialog = CommonListDialog.newInstance("请选择取消诊断原因", list);
        dialog.setOnSureClickListener(position -> onReasonSelected(dialog, reasonList, position));
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "commonListDialog");
        }
    }

    public final void showGiveUpDialog() {
        // Created once and reused for later taps. The confirm listener dismisses this shared
        // instance.
        if (giveUpDialog == null) {
            giveUpDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_give_up_tips));
            giveUpDialog.setOnSureClickListener(v -> onGiveUpConfirmed(v));
        }
        giveUpDialog.show(getSupportFragmentManager(), "showGiveUpDialog");
    }

    // 取消原因选择结果
    private void onReasonSelected(CommonListDialog dialog, List<DiagnosisFormBean.ReasonBean> reasonList, int position) {
        dialog.dismiss();
        LogUtil.logLongError(TAG, "position=" + position);
        // The list dialog reports -1 when nothing was picked. The doctor is prompted, and no
        // request is sent.
        if (position == -1) {
            MyToastUtil.show("请选择取消诊断原因");
            return;
        }
        // The position indexes reasonList directly, so it must match the order of names built in
        // showCancelReasonDialog.
        int reasonId = reasonList.get(position).getId();
        mViewModel.confirmDiagnosis(visitId, reasonId);
    }

    // 取消诊断
    private void onCancelDiagnosisConfirmed(CommonDialog dialog, View v) {
        mViewModel.submitDiagnosis(visitId);
        dialog.dismiss();
    }

    // 放弃接单
    private void onGiveUpConfirmed(View v) {
        mViewModel.setStatus(visitId, 2);
        giveUpDialog.dismiss();
    }

    public final void setupViews() {
        setupPhotoList();
    }

    public final void setupPhotoList() {
        // Three-column grid. Nested scrolling is turned off below so the grid scrolls with its
        // parent instead of on its own.
        mBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new DiagnosisPhotoAdapter(new ArrayList<>());
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item is skipped, so a tap that resolves to no image does nothing.
            DiagnosisFormBean.VisitBean.ComplaintBean.ImagesBean imagesBean = photoAdapter.getItem(position);
            if (imagesBean != null) {
                ARouter.getInstance().build("/app/PhotoShowActivity")
                        .withString("url", UrlUtils.addBaseUrl(imagesBean.getUrl()))
                        .navigation();
            }
        });
        mBinding.rvPhoto.setAdapter(photoAdapter);
        mBinding.rvPhoto.setNestedScrollingEnabled(false);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void handleSubmitResult(Integer message) {
        // The refresh event is posted for every status result, even null, before the value decides
        // whether to navigate.
        EventBus.getDefault().post("RefreshPrescriptionReview");
        if (message == null) {
            return;
        }
        if (message == 1) {
            navigateToPrescription();
            finish();
        } else if (message == 2) {
            finish();
        }
    }

    private void handleCloseResult(Boolean success) {
        // The Boolean value is not checked. Any emission posts the refresh event and closes the
        // screen.
        EventBus.getDefault().post("RefreshPrescriptionReview");
        finish();
    }

    public final void navigateToPrescription() {
        int position = 0;
        String imagesBeanUrl = "";
        // Only the first complaint image is passed on. Without images, an empty URL is sent.
        if (form.getVisit() != null && form.getVisit().getComplaint() != null && form.getVisit().getComplaint().getImages() != null && form.getVisit().getComplaint().getImages().size() > position) {
            DiagnosisFormBean.VisitBean.ComplaintBean.ImagesBean imagesBean = form.getVisit().getComplaint().getImages().get(position);
            imagesBeanUrl = imagesBean.getUrl();
        }

        LogUtil.logLongError(TAG, "带过去图片imagesBeanUrl=" + imagesBeanUrl);
        // Carries both the intent-derived userId and the form-derived visit ids, together with the
        // patient archive.
        ARouterUtils.navigateToVisitingPersonArchive(this, userId, visitIdFromForm, formVisitId, visitType, null, imagesBeanUrl, 2, archive);

        Intent intent = new Intent();
        // Broadcasts the "selectMedicationFragment" action after starting navigation, for any
        // receiver registered for that action.
        intent.setAction("selectMedicationFragment");
        sendBroadcast(intent);
    }

}
