/*
 * Shows the detail screen of one visit prescription record and lets the doctor or assistant act on
 * it. The flow starts when initData reads the intent id and asks VisitsRecordViewModel for the
 * detail. The getVisitsDetail observer then runs bindDetail, which stores detailBean, fills the
 * views and requests the share data and payment list that later observers use. The menu, dialogs
 * and buttons read detailBean and call ViewModel actions. Those actions end by reloading the
 * detail, or by posting the "RefreshPrescriptionReview" string on EventBus and finishing. The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.VisitsDetailUtil;
import com.cylefen.doctor.visits.adapter.DetailOutlayAdapter;
import com.cylefen.doctor.visits.adapter.DetailRecipeAdapter;
import com.cylefen.doctor.visits.adapter.GoodsAdapter;
import com.dorvino.doctor.visits.bean.ChildOrderDetailBean;
import com.dorvino.doctor.visits.bean.PaymentListBeanV2;
import com.app.doctor.visits.databinding.ActivityVisitsDetailNBinding;
import com.cylefen.doctor.visits.dialog.LogisticsDialog;
import com.cylefen.doctor.visits.viewmodel.VisitsRecordViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ExtraBean;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问诊详情
 */
@Route(path = "/visits/VisitsDetailActivity")
public class VisitsDetailActivity2170 extends BaseBindingActivity<ActivityVisitsDetailNBinding, VisitsRecordViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_visits_detail_n;
    }

    /**
     * Most recently bound detail, or null until the first bindDetail call. The popup menu, the
     * copy and re-prescribe paths, the dialogs and the payment buttons all read it.
     */
    public VisitsDetailBean detailBean;
    /**
     * Grid or list adapter for recipe rows. bindDetail swaps it out for goodsAdapter when the seed
     * type is 12.
     */
    public DetailRecipeAdapter recipeAdapter;
    /**
     * Read from the intent extra "startActivityType", default 1. A value of 2 switches the title
     * to medical-record details, shows the yian block, hides the assistant blocks and opens the
     * prescription in edit mode after a seed-type check. A value of 1 allows the bottom record bar
     * and the diagnose-again button.
     */
    public int startType = 1;
    /**
     * Intent extra "from", default 0, read in initView. The seed-type observer and the llYianL
     * click pass it on to openPrescriptionWithYiAn. The medicine-result observer computes its own
     * local value instead.
     */
    public int from;
    /**
     * Intent extra "isSimpleDisplay". A value of 1 hides the title-right area, the save button,
     * the assistant bar and the bottom record bar. A value of 0 lets startType 2 show the yian
     * block.
     */
    public int simpleDisplay = 0;
    public GoodsAdapter goodsAdapter;
    /**
     * Intent extra "id", or -1 when absent. It is used for the first load, for reloads after
     * review operations, and as the id passed to the consultation screens.
     */
    public int visitId;
    /**
     * Copy of is_complaint, taken in bindDetail. The consultation row routes to
     * DiagnosisGoActivity when this is 1, and to DiagnosisActivity for any other value.
     */
    public int complaintStatus;
    /**
     * -1 means no detail has been bound yet. The contact click checks for this value and toasts
     * instead of navigating.
     */
    public int userId = -1;
    /**
     * Taken from user_chat_status in bindDetail. The contact click navigates to chat only when
     * this is 1; otherwise it toasts chatMsg.
     */
    public int chatStatus = 1;
    public String chatMsg;
    /**
     * Set to 1 each time bindDetail completes its field copies.
     */
    public int loadedFlag;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        // The start type must be known before the detail arrives, because bindDetail and
        // updateDetailViews branch on it.
        startType = getIntent().getIntExtra("startActivityType", 1);
        LogUtil.logLongError(TAG, "startActivityType=" + startType);
        // A missing extra leaves -1, and that -1 is still sent to loadVisitsDetail.
        visitId = getIntent().getIntExtra("id", -1);
        mViewModel.loadVisitsDetail(visitId);
        if (startType == 2) {
            mBinding.titleLayout.setTitleText(getString(R.string.str_medical_record_details));
        } else {
            mBinding.titleLayout.setTitleText(getString(R.string.visits_detail_str_29));
        }
        // Runs when the medicine check reports true. The launch mode depends on the bound detail.
        // For example, is_order 0 gives from 3 and any other is_order gives 4. A positive
        // student_id overrides either to 14, so is_order 0 with student_id 5 opens with 14. The
        // prescription is always opened in edit mode here.
        mViewModel.getMedicineResult().observe(this, aBoolean -> {
            if (aBoolean && detailBean != null) {
                int from = 0;
                if (detailBean.getIs_order() == 0) {
                    from = 3;
                } else {
                    from = 4;
                }
                if (detailBean.student_id > 0) {
                    from = 14;
                }
                LogUtil.logLongError(TAG, "startMedicationFragment=from=" + from);
                LogUtil.logLongError(TAG, "startMedicationFragment=student_id=" + detailBean.student_id);
                VisitsDetailUtil.openPrescriptionWithYiAn(this, detailBean, from, true);
            }
        });
        // Answers loadSeedType, which both re-prescribe paths trigger. Status 1 copies
        // edit_medicine_toast into detailBean so the prescription screen receives it, then opens
        // that screen. Any other status shows status_msg in a one-button dialog whose confirm only
        // dismisses it.
        mViewModel.getSeedTypeConfig().observe(this, data -> {

            if (data.status == 1){
                if (detailBean == null) {
                    return;
                }
                detailBean.edit_medicine_toast = data.edit_medicine_toast;
                // Edit mode applies only when the screen was started as a medical record
                // (startType 2). The normal detail screen opens in non-edit mode.
                boolean isEdit = startType == 2;
                VisitsDetailUtil.openPrescriptionWithYiAn(this, detailBean, from, isEdit);
            }else{
                CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), data.status_msg);
                commonDialog.setButtonTexts("", getString(R.string.str_confirm));
                commonDialog.setOnSureClickListener(view -> {
                    commonDialog.dismiss();
                });
                commonDialog.show(getSupportFragmentManager(),"dialog");
            }
        });
        // Answers loadChildOrder, which a tap on a split package row triggers, by showing its
        // logistics in a dialog.
        mViewModel.getChildOrderDetail().observe(this, data -> {
            showLogistics(data);
        });
        mViewModel.getMessageObject().observe(this, msgObject -> {
            if (msgObject != null && !TextUtils.isEmpty(msgObject.msg)) {
                MyToastUtil.showToast(msgObject.msg);
            }
        });

        // Only the first payment method is used. Its pay_type and id are kept for the scan-code
        // pay buttons. An empty or null list hides those buttons and leaves payType and paymentId
        // at their previous values, with -1 for paymentId if none was ever set.
        mViewModel.getPaymentListV2().observe(this, data -> {
            if (data.payment != null && data.payment.size() > 0) {
                PaymentListBeanV2.PaymentBean paymentBean = data.payment.get(0);
                mBinding.tvPay2.setVisibility(View.VISIBLE);
                mBinding.imPay2.setVisibility(View.VISIBLE);
                mBinding.tvPay2.setText(paymentBean.name);
                ImageUtil.displayImageDefault(this, paymentBean.icon, mBinding.imPay2);
                payType = paymentBean.pay_type;
                paymentId = paymentBean.id;
            } else {
                mBinding.tvPay2.setVisibility(View.GONE);
                mBinding.imPay2.setVisibility(View.GONE);
            }
        });

        // Each detail emission, including every reload, goes through bindDetail, which re-runs all
        // view binding.
        mViewModel.getVisitsDetail().observe(this, this::bindDetail);

        // The boolean value is ignored. Any emission tells review lists to refresh and closes this
        // screen.
        mViewModel.getStopResult().observe(this, aBoolean -> {
            EventBus.getDefault().post("RefreshPrescriptionReview");
            finish();
        });

        // As with the stop result, any emission posts the refresh string and finishes, whatever
        // the boolean value.
        mViewModel.getDetailResult().observe(this, aBoolean -> {
            //刷新列表
            EventBus.getDefault().post("RefreshPrescriptionReview");
            finish();
        });

        // Review actions such as adopt and modify end here. Only a true result reloads the detail
        // in place.
        mViewModel.getOperationDone().observe(this, aBoolean -> {
            refreshAfterReview(aBoolean);
        });

        mViewModel.getUpdateResult().observe(this, aBoolean -> {
            if (aBoolean) {
                MyToastUtil.showToast(getString(R.string.str_send_msg_tips));
            }
        });

        // Answers sendMessage from the save-as-common dialog. The toast is shown whatever the
        // boolean value.
        mViewModel.getSendResult().observe(this, VisitsDetailActivity2170::showSavedToast);

        // Answers loadWechatDetail, which bindDetail requests, so detailBean is normally already
        // set when this runs. The handler decides whether the contact and diagnose-again buttons
        // show for each visit type. It also keeps the share data for the menu and the re-send
        // button.
        mViewModel.getWechatDetail().observe(this, data -> {
            wechatBean = data;
            mBinding.tvContact.setVisibility(View.GONE);
            // Diagnose-again shows only for startType 1 visits that are neither phone nor wechat.
            // The replace branch below can turn it back on.
            if (startType == 1 && !"phone".equals(detailBean.getVisit_type()) && !"wechat".equals(detailBean.getVisit_type())) {
                mBinding.tvDiagnoseAgain.setVisibility(View.VISIBLE);
                LogUtil.logLongError(TAG, "显示再次开方" + "startActivityType=");
            } else {
                mBinding.tvDiagnoseAgain.setVisibility(View.GONE);
                LogUtil.logLongError(TAG, "隐藏再次开方" + "startActivityType=" + startType);
            }
            LogUtil.logLongError(TAG, "再次开方" + "getVisit_type=" + detailBean.getVisit_type());
            // The "share order" menu entry depends on this flag, which needs a non-null result
            // with a non-empty url.
            hasShareUrl = !(data == null || TextUtils.isEmpty(data.url));
            // Wechat visits hide the pay block and always show the contact button. Replace visits
            // hide contact and show diagnose-again. Every other visit type shows contact with the
            // same label that the contact click handler compares against.
            if ("wechat".equals(detailBean.getVisit_type())) {
                mBinding.conPay.setVisibility(View.GONE);
                mBinding.tvContact.setVisibility(View.VISIBLE);
                mBinding.tvContact.setText(getString(R.string.visits_detail_str_20));
                if (data != null && !TextUtils.isEmpty(data.url)) {
                    mBinding.tvContact.setVisibility(View.VISIBLE);
                }
            } else if ("replace".equals(detailBean.getVisit_type())) {
                mBinding.tvDiagnoseAgain.setVisibility(View.VISIBLE);
                mBinding.tvContact.setVisibility(View.GONE);
            } else {
                mBinding.tvContact.setText(getString(R.string.visits_detail_str_20));
                mBinding.tvContact.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 操作成功后刷新详情页面
     */
    private void refreshAfterReview(Boolean isSuccess) {
        // The null check guards against unboxing a null Boolean from the LiveData.
        if (isSuccess != null&&isSuccess) {
            mViewModel.loadVisitsDetail(visitId);
            EventBus.getDefault().post("RefreshPrescriptionReview");
        }
    }

    /**
     * Confirm handler for the delete or withdraw dialog. It dismisses first so the dialog closes
     * even when no detail is bound, then asks the ViewModel to remove the record by its pid.
     */
    private void confirmDelete(CommonDialog commonDialog, View v) {
        commonDialog.dismiss();
        if (detailBean == null) {
            return;
        }
        mViewModel.removeRecord(detailBean.getPid());
    }

    /**
     * Confirm handler for the patient-payment dialog. It passes the visit id the dialog was opened
     * with to archiveRecord, then dismisses.
     */
    private void confirmOrderPayment(int id, CommonDialog commonDialog, View v) {
        mViewModel.archiveRecord(id);
        commonDialog.dismiss();
    }

    /**
     * Confirm handler for the void dialog. It calls payOrder with the bound detail's pid, then
     * dismisses.
     */
    private void confirmInvalid(CommonDialog commonDialog, View v) {
        mViewModel.payOrder(detailBean.getPid());
        commonDialog.dismiss();
    }

    /**
     * The first argument is the wechat share url and the second is the mini-program share value.
     * sharePrescriptionLink appends the second to its share path.
     */
    private void onSendConfirmed(CommonDialog commonDialog, String url, String record, View v) {
        commonDialog.dismiss();
        sharePrescriptionLink(url, record);
    }

    /**
     * Set by the wechat-detail observer. showMoreMenu adds "share order" only while this is true.
     */
    public boolean hasShareUrl = false;

    /**
     * Share data (url, title, description) from loadWechatDetail. It is used by the menu's share
     * entry and by the re-send button of replace orders.
     */
    public PdetailWechatBean wechatBean;

    /**
     * pay_type of the first payment method, sent to PayInfoActivity by the scan-code buttons. It
     * stays null until a non-empty payment list arrives.
     */
    public String payType;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the options from the bound detail, so it must only run after bindDetail, which is
     * where the anchor's click listener is attached. Records with a student get one entry:
     * "withdraw" for role 2 and "delete" otherwise. Other records get copy and prescribe-again,
     * plus void when is_order is 0 or 1, and patient payment when it is also a photo visit. They
     * also get share when hasShareUrl is true. For example, is_order 1 on a photo visit with a
     * share url gives five entries.
     */
    public final void showMoreMenu(View anchor) {
        List<String> options = new ArrayList<>();
        getIntent().getIntExtra("startActivityType", 1);
        if (detailBean.student_id > 0) {
            if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                //助理的删除就是撤回处方
                options.add("撤回处方");
            } else {
                //医生删除处方
                options.add("删除处方");
            }
        } else {
            options.add("复制处方");
            options.add("再次开方");
            if (detailBean.getIs_order() == 0 || detailBean.getIs_order() == 1) {
                options.add("作废处方");

                if ("photo".equals(detailBean.getVisit_type())) {
                    //拍照问诊
                    options.add("患者支付");
                }
            }
            if (hasShareUrl) {
                options.add("分享订单");
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.qmui_simple_list_item, options);

        // Dispatch compares the tapped label text, so any label changed when the list is built
        // must be changed here too. The popup is dismissed before each action runs.
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            if (popup != null) {
                popup.dismiss();
            }
            if ("复制处方".equals(options.get(position))) {
                copyRecipe();
            } else if ("再次开方".equals(options.get(position))) {
                // Assistants (role 2) need permission 2 to re-prescribe. Without it they get a
                // toast and nothing is loaded.
                boolean isPermissionAssistant = IndexBasiceManager.getInstance().hasPermission(2);
                if((DoctorInfoManager.getInstance().getDoctor().getRole() == 2) && !isPermissionAssistant){
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                // The result comes back through the getSeedTypeConfig observer, which opens the
                // prescription screen or shows the server message.
                mViewModel.loadSeedType(detailBean.getPrescriptions_seed_type(), detailBean.getWarehouse_id(), detailBean.getVid());
            } else if ("作废处方".equals(options.get(position))) {
                showInvalidDialog();
            } else if ("删除处方".equals(options.get(position)) || "撤回处方".equals(options.get(position))) {
                // Delete and withdraw share one confirmation dialog and both lead to removeRecord.
                showDeleteDialog();
            } else if ("患者支付".equals(options.get(position))) {
                showPatientOrderDialog(detailBean.getArchive_name(), detailBean.getArchive_mobile(), detailBean.getVid());
            } else if ("分享订单".equals(options.get(position))) {
                if (wechatBean != null)
                    shareOrder(wechatBean.url, wechatBean.title, wechatBean.description);
            }
        };
        // The popup is kept in a field so the item listener above can dismiss it. It is sized from
        // 80 dp and 300 dp converted with dp2px, prefers to open above the anchor, and is shifted
        // 20 dp left and 3 dp down.
        popup = QMUIPopups.listPopup(this, QMUIDisplayHelper.dp2px(this, 80), QMUIDisplayHelper.dp2px(this, 300), adapter, itemClickListener).animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER).preferredDirection(QMUIPopup.DIRECTION_TOP).shadow(true).dimAmount(0.5f).offsetX(QMUIDisplayHelper.dp2px(this, -20)).offsetYIfTop(QMUIDisplayHelper.dp2px(this, 3)).skinManager(QMUISkinManager.defaultInstance(this)).onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        }).show(anchor);
    }

    /**
     * Replace visits reach this from both pay1 views. The dialog warns about binding and privacy,
     * and only its confirm button starts the share through onSendConfirmed.
     */
    public final void showSendToPatientDialog(String wx_prescription_share_url, String mp_prescription_share_url) {
        String str = "*处方将与首次打开的微信好友绑定，其他人无法查看，请确认无误后发送\n" +
                "*处方包含隐私信息，请勿将患者处方分享至朋友圈";
        CommonDialog commonDialog = CommonDialog.newInstance("发送到患者微信", str);
        commonDialog.setButtonTexts("取消", "确定并发送");
        commonDialog.setOnSureClickListener(view -> onSendConfirmed(commonDialog, wx_prescription_share_url, mp_prescription_share_url, view));
        commonDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    /**
     * The current "more" popup. It is reassigned each time showMoreMenu runs.
     */
    public QMUIPopup popup;

    /**
     * Copies the recipe for re-prescribing and closes the screen. The recipe list is stored as
     * JSON under "revisitRecipeList" in SPUtils. A null or empty recipe shows the copy-failed tip
     * and keeps the screen open.
     */
    public final void copyRecipe() {
        if (detailBean != null && detailBean.getRecipe() != null && detailBean.getRecipe().size() > 0) {
            int quantity = 1;
            // Weights are scaled only for seed type 2 with a quantity above 1. For example,
            // quantity 3 and weight "10" store the product of "3" and "10" from
            // BigDecimalUtils.multiply. Every other case stores the weights unchanged.
            if (detailBean.getPrescriptions_seed_type() == 2 && detailBean.getQuantity() > 1) {
                quantity = detailBean.getQuantity();
            }
            ArrayList<EditRecordBean.RecipeBean> recipeBeanList = detailBean.getRecipe();
            if (quantity > 1 && recipeBeanList != null && recipeBeanList.size() > 0) {
                // The scaled weights are written back with setWeight into the beans returned by
                // getRecipe, before they are serialized.
                for (EditRecordBean.RecipeBean recipeBean : recipeBeanList) {
                    String weight = recipeBean.getWeight();
                    if (!TextUtils.isEmpty(weight)) {
                        // Each non-empty weight is replaced by multiply of quantity and weight.
                        // Empty weights are written back unchanged.
                        weight = BigDecimalUtils.multiply(quantity + "", weight);
                    }
                    recipeBean.setWeight(weight);
                }

            }

            SPUtils.getInstance().put("revisitRecipeList", GsonUtils.toJson(recipeBeanList));
            MyToastUtil.showTip(getString(R.string.str_copy_succeeded));
            //关闭
            finish();
        } else {
            MyToastUtil.showTip(getString(R.string.str_copy_failed));
        }
    }

    /**
     * Id of the first payment method, sent as "payment_id" by the scan-code buttons. It stays -1
     * until a non-empty payment list arrives.
     */
    public int paymentId = -1;

    /**
     * Called for every detail emission. It replaces detailBean, pushes it into data binding,
     * requests the share data, refreshes the status sections, then fills the patient,
     * consultation, fee, recipe and assistant areas. It relies on the adapters created in
     * initView, so those must exist before the first detail arrives.
     */
    private void bindDetail(VisitsDetailBean visitsDetailBean) {
        // The scroll view starts hidden in initView and is shown once the first detail is bound.
        mBinding.scrollView.setVisibility(View.VISIBLE);
        detailBean = visitsDetailBean;
        mBinding.setDetailBean(detailBean);
        // Its answer is handled by the getWechatDetail observer in initData, which sets wechatBean
        // and hasShareUrl.
        mViewModel.loadWechatDetail(detailBean.getPid());
        updateDetailViews();
        // The menu listener is attached here rather than in initView, so the menu cannot open
        // before detailBean exists.
        mBinding.llMore.setOnClickListener(v -> showMoreMenu(v));
        userId = detailBean.getUser_id();
        chatStatus = detailBean.user_chat_status;
        chatMsg = detailBean.user_chat_msg;
        complaintStatus = detailBean.getIs_complaint();
        loadedFlag = 1;
        // Builds the age text. For example, age 3 with diff_month 4 gives "3岁4个月". Age 0 with
        // diff_month 5 gives "5个月" alone. Age 8 gives "8岁", because months are added only up to
        // age 6.
        String year = "";
        if (detailBean.getArchive_age() > 0) {
            year = detailBean.getArchive_age() + "岁";
        }
        if (detailBean.getArchive_age() <= 6 && detailBean.getDiff_month() > 0) {
            year = year + detailBean.getDiff_month() + "个月";
        }
        mBinding.tvPatientInfo.setText(detailBean.getArchive_name() + " "//名字
                + getString(detailBean.getArchive_sex() == 1 ? R.string.str_men : R.string.str_women) + " "
                + year
        );
        // is_complaint 1 and 2 show the consultation row with different label text, colour and
        // background. Any other value hides the row. The creation time is set only when it is
        // non-empty, so an empty value leaves earlier text in place.
        if (detailBean.getIs_complaint() == 1) {
            mBinding.rlConsultation.setVisibility(View.VISIBLE);
            mBinding.tvConsultationLabel.setText(getString(R.string.str_visits_questionnaire));
            mBinding.tvConsultationLabel.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_01cc23));
            mBinding.tvConsultationLabel.setBackgroundResource(R.drawable.shape_btn_01cc23_k_4dp);
            mBinding.tvLook.setText(getString(R.string.str_view_consultation_list));
            if (!TextUtils.isEmpty(detailBean.getComplaint_created_at())) {
                mBinding.tvTimeConsultation.setText(detailBean.getComplaint_created_at());
            }
        } else if (detailBean.getIs_complaint() == 2) {
            mBinding.rlConsultation.setVisibility(View.VISIBLE);
            mBinding.tvConsultationLabel.setText(getString(R.string.str_visits_zhaofang));
            mBinding.tvConsultationLabel.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_46a2ff));
            mBinding.tvConsultationLabel.setBackgroundResource(R.drawable.shape_btn_4624aff_k_4dp);
            mBinding.tvLook.setText(getString(R.string.str_view_consultation_list));
            if (!TextUtils.isEmpty(detailBean.getComplaint_created_at())) {
                mBinding.tvTimeConsultation.setText(detailBean.getComplaint_created_at());
            }
        } else {
            mBinding.rlConsultation.setVisibility(View.GONE);
        }
        // A null or empty amount list clears the fee adapter, so fees from a previous load do not
        // remain.
        if (detailBean.getAmount_list() != null && detailBean.getAmount_list().size() > 0){
            outlayAdapter.setNewData(detailBean.getAmount_list());
        }else{
            outlayAdapter.setNewData(null);
        }
        // Seed types 3 and 12 use a single-column list. Every other type uses a two-column grid,
        // the same layout initRecipeAdapter sets up.
        if (detailBean.getPrescriptions_seed_type() == 3 || detailBean.getPrescriptions_seed_type() == 12) {
            mBinding.rvRecipe.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mBinding.rvRecipe.setLayoutManager(new GridLayoutManager(this, 2));
        }
        //传入类型
        recipeAdapter.setDisplayMode(detailBean.getPrescriptions_seed_type());
        // The recipe adapter receives the seed type for its display mode and the quantity as its
        // multiplier.
        recipeAdapter.setMultiplier(detailBean.getQuantity());
        goodsAdapter.setMode(detailBean.proportion_order);
        // Seed type 12 shows recipe rows through goodsAdapter and all other types through
        // recipeAdapter. Both adapters are fed the same recipe list either way.
        if (detailBean.getPrescriptions_seed_type() == 12) {
            mBinding.rvRecipe.setAdapter(goodsAdapter);
        } else {
            mBinding.rvRecipe.setAdapter(recipeAdapter);
        }
        recipeAdapter.setNewData(detailBean.getRecipe());
        goodsAdapter.setNewData(detailBean.getRecipe());
        //添加助理显示的部分
        mBinding.llYian.setVisibility(View.GONE);

        mBinding.tvZlTips.setVisibility(View.GONE);
        // In medical-record mode, the assistant sections are hidden. The yian block shows only
        // when simpleDisplay is 0.
        if (startType == 2) {
            mBinding.conAssistantB.setVisibility(View.GONE);
            mBinding.llZhuli.setVisibility(View.GONE);
            if (simpleDisplay == 0) {
                mBinding.llYian.setVisibility(View.VISIBLE);
            }


            // The left yian button opens the prescription in edit mode using the intent's from
            // value.
            mBinding.llYianL.setOnClickListener(v -> {

                VisitsDetailUtil.openPrescriptionWithYiAn(VisitsDetailActivity2170.this, detailBean, from, true);
            });

            // The right yian button reloads the detail using the record's pid.
            mBinding.llYianR.setOnClickListener(v -> mViewModel.loadVisitsDetail(detailBean.getPid()));
        } else {
            // The assistant section appears only when student_id is positive. Its action bar and
            // tip show only for an undeleted record with is_order 41.
            if (detailBean.student_id <= 0) {//不显示助理模块
                mBinding.conAssistantB.setVisibility(View.GONE);
                mBinding.llZhuli.setVisibility(View.GONE);
            } else {
                int isDelete = detailBean.is_delete;//逻辑删除
                int isOrder = detailBean.getIs_order();//问诊单状态

                if ((isDelete != 1) && isOrder == 41) {
                    mBinding.conAssistantB.setVisibility(View.VISIBLE);
                    mBinding.tvZlTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.conAssistantB.setVisibility(View.GONE);
                    mBinding.tvZlTips.setVisibility(View.GONE);
                }

                mBinding.llZhuli.setVisibility(View.VISIBLE);
                mBinding.tvZhuli1.setText(detailBean.getCreated_at());
                mBinding.tvZhuli3.setText(detailBean.getStudent_remarks());

                //显示复诊时间

                if (!TextUtils.isEmpty(detailBean.getRevisit_date())) {
                    mBinding.llTitleSub2.setVisibility(View.VISIBLE);
                    mBinding.tvZhuli2.setText(detailBean.getRevisit_date());
                } else {
                    mBinding.llTitleSub2.setVisibility(View.GONE);
                }


                // Role 2 sees only the button that withdraws the prescription, styled as the main
                // button. Other roles see modify, adopt and a grey delete button.
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                    mBinding.tvAssModify.setVisibility(View.GONE);
                    mBinding.tvAssAdopt.setVisibility(View.GONE);
                    mBinding.tvAssDel.setBackgroundResource(R.drawable.shape_btn_main_5dp);
                    mBinding.tvAssDel.setTextColor(OtherUtils.getColor(R.color.white));
                    mBinding.tvAssDel.setText("撤回处方");
                } else {
                    mBinding.tvAssModify.setVisibility(View.VISIBLE);
                    mBinding.tvAssAdopt.setVisibility(View.VISIBLE);
                    mBinding.tvAssDel.setBackgroundResource(R.drawable.shape_btn_e2_k_5dp);
                    mBinding.tvAssDel.setTextColor(OtherUtils.getColor(R.color.color_404040));
                    mBinding.tvAssDel.setText("删除处方");

                }
            }
        }
        // Simple display hides the assistant action bar even when the branch above showed it.
        if (simpleDisplay == 1) {
            mBinding.conAssistantB.setVisibility(View.GONE);
        }

    }

    /**
     * Creates the fee adapter with an empty list. bindDetail calls setNewData on it, so this must
     * run first, as initView does.
     */
    public final void initOutlayAdapter() {
        outlayAdapter = new DetailOutlayAdapter(new ArrayList<>());
        mBinding.rvAmount.setAdapter(outlayAdapter);
    }

    public DetailOutlayAdapter outlayAdapter;

    /**
     * Whether the price block is open. The tvOpenPrice click toggles it.
     */
    public boolean priceExpanded = false;

    /**
     * Shows or hides llPrice to match priceExpanded and switches the toggle's label between the
     * two strings. initView calls it once so the starting state matches false.
     */
    public final void refreshPriceView() {
        if (priceExpanded) {
            mBinding.llPrice.setVisibility(View.VISIBLE);
            mBinding.tvOpenPrice.setText(getString(R.string.visits_detail_str_22));
        } else {
            mBinding.llPrice.setVisibility(View.GONE);
            mBinding.tvOpenPrice.setText(getString(R.string.visits_detail_str_21));
        }
    }

    /**
     * Request code for every PayInfoActivity launch. onActivityResult reloads the detail whatever
     * code comes back.
     */
    public final int requestCodePay = 0x0043;

    /**
     * 按订单状态刷新详情中的状态、物流、支付与药材附加信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateDetailViews() {
        // Recomputes the status header, logistics, address, payment, decoction and packing views
        // from detailBean, and returns early when it is null. It runs on every bind, so each
        // branch must set every view it relies on.
        if (detailBean == null) {
            return;
        }
        LogUtil.logLongError(TAG, "getIs_order=" + detailBean.getIs_order());
        // The bottom record bar needs all of these: no student, not simple display, startType 1,
        // and a visit type other than phone or wechat.
        if (detailBean.student_id <= 0 && simpleDisplay != 1 && startType == 1 && !"phone".equals(detailBean.getVisit_type())
                && !"wechat".equals(detailBean.getVisit_type())) {
            mBinding.llBottomRecord.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBottomRecord.setVisibility(View.GONE);
        }
        // The more button shows for undeleted records that either have no student or have is_order
        // 41.
        if (detailBean.is_delete != 1 && (detailBean.student_id <= 0 || detailBean.getIs_order() == 41)) {
            mBinding.llMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMore.setVisibility(View.GONE);
        }
        // Accumulates the packing-excipient child labels further down. It is also the source of
        // the final bracketed text.
        String packExcText = "";
        // Seed type 13 shows paste_weight with a "g" suffix. Seed type 2 prefers the extra's
        // weight range, e.g. min 300 and max 350 gives "300g-350g". Without weight_array it falls
        // back to paste_weight. Other types leave the text as it was.
        if (detailBean.getPrescriptions_seed_type() == 13) {
            mBinding.tvPasteWeight.setText(detailBean.getPaste_weight() + "g");
        } else if (detailBean.getPrescriptions_seed_type() == 2) {
            String weightRange = "";
            if (detailBean.getExtra() != null && detailBean.getExtra().weight_array != null) {
                weightRange = detailBean.getExtra().weight_array.weight_sum_min + "g-"
                        + detailBean.getExtra().weight_array.weight_sum_max + "g";
            }
            mBinding.tvPasteWeight.setText(weightRange);
            if (TextUtils.isEmpty(weightRange)) {
                mBinding.tvPasteWeight.setText(detailBean.getPaste_weight() + "g");
            }
        }
        // Resets views that later branches only turn on, so a reload with a different status does
        // not keep stale sections or icons.
        mBinding.llOrder.setVisibility(View.GONE);
        mBinding.llLogistics2.setVisibility(View.GONE);
        mBinding.tvStatusTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.visits_detail_icon_1), null, null, null);
        mBinding.lineViewPay.setVisibility(View.VISIBLE);
        // The address block shows only when the detail carries an address, with region and detail
        // joined into one line.
        if (detailBean.address == null) {
            mBinding.llAddress.setVisibility(View.GONE);
        } else {
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.tvNameAddress.setText(detailBean.address.name);
            mBinding.tvPhoneAddress.setText(detailBean.address.mobile);
            mBinding.tvInfoAddress.setText(detailBean.address.region + detailBean.address.detail);
        }
        // Replace visits rename the first pay action to "send to patient's WeChat" and hide the
        // status info. The pay divider stays only when an address is shown.
        if ("replace".equals(detailBean.getVisit_type())) {
            mBinding.tvStatusInfo.setVisibility(View.GONE);
            mBinding.tvPay1.setText("发送到患者微信");
            mBinding.lineViewPay.setVisibility(View.GONE);
            if (detailBean.address != null) {
                mBinding.lineViewPay.setVisibility(View.VISIBLE);
            }
        }
        // Records with a student show a pending-review header only when they are undeleted with
        // is_order 41. Otherwise the header is hidden, though later branches may set its text.
        if (detailBean.student_id > 0) {
            if (detailBean.is_delete != 1 && detailBean.getIs_order() == 41) {
                mBinding.llStatusHead.setVisibility(View.VISIBLE);
                mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_3));
                mBinding.tvStatusTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mBinding.tvStatusInfo.setText("审核后患者才可购买");
            } else {
                mBinding.llStatusHead.setVisibility(View.GONE);
            }
        }
        // Splits on is_order. Values 0 and 1 go to the unpaid branch at the end. Value 2 is the
        // shipping flow, value 3 has its own header, and anything else hides header, pay and
        // logistics.
        if (detailBean.getIs_order() != 0 && detailBean.getIs_order() != 1) {
            if (detailBean.getIs_order() == 2) {
                if ("replace".equals(detailBean.getVisit_type())) {
                    // Replace orders get a re-send button that shares the stored wechat order
                    // data, or toasts when no url is available yet.
                    mBinding.tvReWeixin.setVisibility(View.VISIBLE);
                    mBinding.tvReWeixin.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            if (wechatBean != null && !TextUtils.isEmpty(wechatBean.url)) {
                                shareOrder(wechatBean.url, wechatBean.title, wechatBean.description);
                            } else {
                                MyToastUtil.showToast("暂无订单信息");
                            }
                        }
                    });
                }
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.conPay.setVisibility(View.GONE);
                mBinding.tvLogisticsMore.setClickable(true);
                // Opens the express-tracking url in the web view with the logistics-inquiry title.
                mBinding.tvLogisticsMore.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent(VisitsDetailActivity2170.this, XifenWebViewActivity.class);
                        intent.putExtra("url", detailBean.getShow_express());
                        intent.putExtra("title", getString(R.string.str_logistics_inquiry));
                        startActivity(intent);
                    }
                });
                // Statuses 1, 2, 3 and 6 each set the title, icon and logistics rows. Any other
                // order_status keeps the defaults set above.
                int orderStatus = detailBean.order_status;
                if (orderStatus == 1) {
                    mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_1));
                    mBinding.llWlInfo.setVisibility(View.GONE);
                    mBinding.llWlLine.setVisibility(View.GONE);
                    mBinding.tvLogisticsMore.setVisibility(View.GONE);
                    mBinding.tvLogistics2.setText(getString(R.string.visits_detail_str_28));
                    mBinding.tvStatusInfo.setText(getString(R.string.visits_detail_str_2_1));
                    mBinding.llLogistics2.setVisibility(View.VISIBLE);
                    // With status 1, if any child package has status 2, the title changes to the
                    // visits_detail_str_41 text.
                    if (detailBean.order_childen != null && detailBean.order_childen.size() > 0) {
                        boolean hasStatusTwo = false;
                        for (VisitsDetailBean.OrderChilden childen : detailBean.order_childen) {
                            if (childen.status == 2) {
                                hasStatusTwo = true;
                            }
                        }
                        if (hasStatusTwo) {
                            mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_41));
                        }
                    }
                } else if (orderStatus == 2) {
                    mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_2));
                    // With status 2, having any child packages replaces the title with the
                    // visits_detail_str_42 text.
                    if (detailBean.order_childen != null && detailBean.order_childen.size() > 0) {
                        mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_42));
                    }
                    mBinding.llWlInfo.setVisibility(View.VISIBLE);
                    mBinding.llWlLine.setVisibility(View.VISIBLE);
                    mBinding.tvLogisticsMore.setVisibility(View.VISIBLE);
                    mBinding.tvStatusInfo.setText(getString(R.string.visits_detail_str_2_1));
                    mBinding.tvStatusTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.visits_detail_icon_1_2), null, null, null);
                } else if (orderStatus == 3) {
                    mBinding.tvStatusTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.visits_detail_icon_1_1), null, null, null);
                    mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_4));
                    mBinding.llWlInfo.setVisibility(View.VISIBLE);
                    mBinding.llWlLine.setVisibility(View.VISIBLE);
                    mBinding.tvLogisticsMore.setText(getString(R.string.visits_detail_str_26_2));
                    mBinding.tvLogisticsMore.setVisibility(View.VISIBLE);
                    mBinding.tvStatusInfo.setText(getString(R.string.visits_detail_str_2_2));
                    mBinding.llLogisticsInfo.setVisibility(View.GONE);
                } else if (orderStatus == 6) {
                    mBinding.tvStatusTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.visits_detail_icon_1_6), null, null, null);
                    mBinding.llLogistics.setVisibility(View.GONE);
                    mBinding.tvStatusInfo.setText(getString(R.string.visits_detail_str_2_2));
                    mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_6));
                }
                // Split packages replace the single logistics block with one inflated row per
                // child order. The container is emptied first so reloads do not duplicate rows.
                List<VisitsDetailBean.OrderChilden> orderChildren = detailBean.order_childen;
                if (orderChildren != null && orderChildren.size() > 0) {
                    //拆分包裹
                    mBinding.llLogistics.setVisibility(View.GONE);
                    mBinding.llOrder.setVisibility(View.VISIBLE);
                    mBinding.llOrderChilden.removeAllViews();
                    for (VisitsDetailBean.OrderChilden childen : detailBean.order_childen) {
                        View itemView = View.inflate(this, R.layout.activity_visits_detail_n_childen, null);
                        View itemBackground = itemView.findViewById(R.id.rl_item_b);
                        View feeView = itemView.findViewById(R.id.tv_fei);
                        TextView nameView = (TextView) itemView.findViewById(R.id.item_name);
                        TextView countView = (TextView) itemView.findViewById(R.id.tiem_num);
                        ImageView stateView = (ImageView) itemView.findViewById(R.id.item_he);
                        countView.setText(" " + childen.medicine_count + " ");
                        nameView.setText(childen.name);
                        int status = childen.status;
                        // Child statuses 5 and 6 get grey styling, a visible fee view and the "no"
                        // icon. Every other status gets main-colour styling.
                        if (status != 5 && status != 6) {
                            itemBackground.setBackgroundResource(R.drawable.shape_btn_main_k_fff9f1_4dp);
                            feeView.setVisibility(View.GONE);
                            nameView.setTextColor(OtherUtils.getColor(R.color.main_color));
                            countView.setTextColor(OtherUtils.getColor(R.color.main_color));
                            stateView.setImageResource(R.mipmap.childen_yes);
                        } else {
                            itemBackground.setBackgroundResource(R.drawable.shape_btn_f4f4f3_4dp);
                            feeView.setVisibility(View.VISIBLE);
                            nameView.setTextColor(OtherUtils.getColor(R.color.color_a7a7a7));
                            countView.setTextColor(OtherUtils.getColor(R.color.color_a7a7a7));
                            stateView.setImageResource(R.mipmap.childen_no);
                        }
                        itemView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                LogUtil.logLongError(TAG, "点击包裹：" + childen.no);
                                LogUtil.logLongError(TAG, "点击包裹：" + childen.medicine_count);
                                // Requests the child order detail. The getChildOrderDetail
                                // observer then shows it in LogisticsDialog.
                                mViewModel.loadChildOrder(childen.no, childen.name, childen.medicine_count, childen.status);
                            }
                        });
                        mBinding.llOrderChilden.addView(itemView);
                    }
                } else {
                    // Single-package path: warehouse express info shows only when non-empty.
                    // Express name and number are shown, and the first trace entry shows only when
                    // the trace list is non-empty.
                    if (TextUtils.isEmpty(detailBean.getWarehouse_express_info())) {
                        mBinding.llLogistics1.setVisibility(View.GONE);
                    } else {
                        mBinding.llLogistics1.setVisibility(View.VISIBLE);
                        mBinding.tvLogistics1.setText(detailBean.getWarehouse_express_info());
                    }
                    VisitsDetailBean.ExpressBean express = detailBean.express;
                    if (express != null) {
                        mBinding.tvLogistics3.setText(express.express_name);
                        mBinding.tvLogistics4.setText(detailBean.express.express_no);
                        VisitsDetailBean.ExpressBean.Kuaidi100Bean kuaidi100 = detailBean.express.kuaidi100;
                        if (kuaidi100 != null) {
                            List<VisitsDetailBean.ExpressBean.Kuaidi100Bean.DataBean> traces = kuaidi100.data;
                            if (traces != null && traces.size() > 0) {
                                mBinding.tvLogistics2.setText(detailBean.express.kuaidi100.data.get(0).context);
                                mBinding.llLogistics2.setVisibility(View.VISIBLE);
                            }
                        }
                        // Copies the express number to the clipboard under the label "express_no"
                        // and shows the copy-succeeded tip.
                        mBinding.tvLogistics5.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                //复制运单号
                                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                                        .setPrimaryClip(ClipData.newPlainText("express_no", detailBean.express.express_no));
                                MyToastUtil.showTip(getString(R.string.str_copy_succeeded));
                            }
                        });
                    }
                }
            } else if (detailBean.getIs_order() == 3) {
                // is_order 3 shows the header without an icon and the visits_detail_str_35 to 37
                // texts. The logistics link is made unclickable, though the NoDoubleClickListener
                // attached in the is_order 2 branch of an earlier bind stays attached.
                mBinding.llStatusHead.setVisibility(View.VISIBLE);
                mBinding.conPay.setVisibility(View.GONE);
                mBinding.tvLogisticsMore.setVisibility(View.VISIBLE);
                mBinding.llWlLine.setVisibility(View.VISIBLE);
                mBinding.tvStatusTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_35));
                mBinding.tvStatusInfo.setText(getString(R.string.visits_detail_str_36));
                mBinding.tvLogisticsMore.setText(getString(R.string.visits_detail_str_37));
                mBinding.tvLogisticsMore.setClickable(false);
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.llLogisticsInfo.setVisibility(View.GONE);
            } else {
                // Any other non-unpaid is_order hides the status header, the pay block and
                // logistics.
                mBinding.llStatusHead.setVisibility(View.GONE);
                mBinding.conPay.setVisibility(View.GONE);
                mBinding.llLogistics.setVisibility(View.GONE);
            }
        } else {
            // Unpaid branch. Replace visits with is_order 1 hide the first pay action, and replace
            // visits with is_order 0 use the visits_detail_str_0_0 title. Wechat visits keep the
            // pay block hidden. The payment list is then loaded to fill the scan-code button.
            mBinding.llLogistics.setVisibility(View.GONE);
            mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_0));
            if ("replace".equals(detailBean.getVisit_type())) {
                if (detailBean.getIs_order() == 1) {
                    mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_1_0));
                    mBinding.tvPay1.setVisibility(View.GONE);
                    mBinding.imPay1.setVisibility(View.GONE);
                } else {
                    mBinding.tvStatusTitle.setText(getString(R.string.visits_detail_str_0_0));
                }
            }
            if (!"wechat".equals(detailBean.getVisit_type())) {
                mBinding.conPay.setVisibility(View.VISIBLE);
            }
            // The answer arrives in the getPaymentListV2 observer, which sets payType and
            // paymentId.
            mViewModel.loadPaymentListV2("doctor_order_qrcode");
        }
        // Shows the decoction text. When the text contains "代煎" and the extra has a decoction
        // config, the config name is appended. The text is also written into the extra, which is
        // created if it is missing, so later screens that read the extra see it.
        if (!TextUtils.isEmpty(detailBean.decocting_str)) {
            mBinding.tvDecocting.setText(detailBean.decocting_str);
            if (detailBean.decocting_str.contains("代煎") && detailBean.getExtra() != null
                    && detailBean.getExtra().decoctingConfig != null) {
                mBinding.tvDecocting.setText(detailBean.decocting_str + " " + detailBean.getExtra().decoctingConfig.name);
            }
            if (detailBean.getExtra() != null) {
                detailBean.getExtra().setDecocting(detailBean.decocting_str);
            } else {
                ExtraBean extraBean = new ExtraBean();
                extraBean.setDecocting(detailBean.decocting_str);
                detailBean.setExtra(extraBean);
            }
        }
        // Warehouse remarks show only when non-empty.
        if (!TextUtils.isEmpty(detailBean.warehouse_remarks)) {
            mBinding.rlRemarks.setVisibility(View.VISIBLE);
            mBinding.tvRemarks.setText(detailBean.warehouse_remarks);
        } else {
            mBinding.rlRemarks.setVisibility(View.GONE);
        }
        // Labels built from the extra. sPillType is set after powderlBean, so it overrides the
        // powder text when both exist.
        if (detailBean.getExtra() != null) {
            if (detailBean.getExtra().powderlBean != null) {
                String name = detailBean.getExtra().powderlBean.name;
                // A powder or package with children shows "name(firstChild)". Without children it
                // shows only its name.
                String powderlText = detailBean.getExtra().powderlBean.children != null
                        && detailBean.getExtra().powderlBean.children.size() > 0
                        ? name + "(" + detailBean.getExtra().powderlBean.children.get(0).name + ")" : name;
                mBinding.tvPowderl.setText(powderlText);
            }
            if (detailBean.getExtra().sPillType != null) {
                mBinding.tvPowderl.setText(detailBean.getExtra().sPillType.name);
            }
            if (detailBean.getExtra().dPillType != null) {
                mBinding.tvDan.setText(detailBean.getExtra().dPillType.name);
            }
            if (detailBean.getExtra().packageBean != null) {
                String name = detailBean.getExtra().packageBean.name;
                String packText = detailBean.getExtra().packageBean.children != null
                        && detailBean.getExtra().packageBean.children.size() > 0
                        ? name + "(" + detailBean.getExtra().packageBean.children.get(0).name + ")" : name;
                mBinding.tvPack.setText(packText);
            }
            // Packing defaults to "无" and is replaced only in the fallback branch.
            String packing = "无";
            mBinding.tvPackExc.setText("无");
            // With a packExci bean, each child label is "name", plus " valueName" followed by "g"
            // when fuNum.value is positive. Labels accumulate, separated by "，". For example,
            // child A with a positive fuNum named "5" and child B without fuNum give "A 5g，B，".
            // The trailing separator is then dropped, producing "name[A 5g，B]".
            if (detailBean.getExtra().packExciBean != null) {
                String name = detailBean.getExtra().packExciBean.name;
                if (detailBean.getExtra().packExciBean.children != null
                        && detailBean.getExtra().packExciBean.children.size() > 0) {
                    ArrayList<WarehouseListBean.PowderUsageConfigBean> children = detailBean.getExtra().packExciBean.children;
                    for (int i = 0; i < children.size(); i++) {
                        WarehouseListBean.PowderUsageConfigBean child = children.get(i);
                        String item = packExcText + child.name;
                        PrescriptionConfigBean.ExtraItemWeightBean fuNum = child.fuNum;
                        if (fuNum != null) {
                            if (fuNum.value > 0) {
                                item = item + " " + child.fuNum.name + "g";
                            } else {
                                item = item + " " + child.fuNum.name;
                            }
                        }
                        packExcText = item + "，";
                    }
                    //去掉末尾的分隔符
                    name = name + (packExcText.length() > 0 ? "[" + packExcText.substring(0, packExcText.length() - 1) + "]" : packExcText);
                }
                mBinding.tvPackExc.setText(name);
            } else {
                // Without a packExci bean, the text is the packing (or "无"), followed by
                // "(excipients)" when excipients are non-empty. For example, packing P with
                // excipients E gives "P(E)".
                if (!TextUtils.isEmpty(detailBean.getExtra().getPacking())) {
                    packing = detailBean.getExtra().getPacking();
                }
                String excipients = detailBean.getExtra().getExcipients();
                String packExc = !TextUtils.isEmpty(excipients) ? packing + "(" + excipients + ")" : packing;
                mBinding.tvPackExc.setText(packExc);
            }
        }
    }

    /**
     * Shares a web page with the app logo through ShareUtils. Only errors are surfaced, as a toast
     * of the throwable's message.
     */
    public final void shareOrder(String url, String title, String description) {

        ShareUtils.shareWebPage(this, url, title, description,  com.nornenix.commonlibrary.R.mipmap.logo_main_f, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MyToastUtil.showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Does nothing beyond a toast when the url is empty. Otherwise it fetches the config list
     * first, because the share scene comes from the server configuration.
     */
    public final void sharePrescriptionLink(String url, String record) {
        if (TextUtils.isEmpty(url)) {
            MyToastUtil.showToast("没有分享链接");
            return;
        }

        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (json.containsKey("config")) {
                    //分享场景
                    JSONObject o = json.getJSONObject("config");
                    // Scene 2 is used when the config has no "share_patient_scene". Without a
                    // "config" key nothing is shared.
                    int shareScene = 2;
                    if (o.containsKey("share_patient_scene")) {
                        shareScene = o.getInteger("share_patient_scene");
                    }
                    // Shares with the record value appended as the id of the share path, and
                    // credential-name text from the string resources.
                    ShareUtils.shareByScene(shareScene, OtherUtils.currentActivity, url, "wx_prescription_share_v2?id=" + record, Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()), Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            MyToastUtil.showToast(throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                }
            }

            // A failed config request is dropped silently, with no share and no toast.
            @Override
            public void onFail(int code, String msg) {
            }
        });

    }


    /**
     * 删除处方
     */
    public final void showDeleteDialog() {
        // Shared by the delete and withdraw menu entries and by the assistant delete button. The
        // sure button leads to confirmDelete.
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定要删除处方吗？");
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        commonDialog.setOnSureClickListener(view -> confirmDelete(commonDialog, view));
        commonDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    /**
     * Static so it can serve as a method reference for the send-result observer. The boolean it
     * receives is not checked.
     */
    public static void showSavedToast(Boolean aBoolean) {
        MyToastUtil.showTipRes(R.string.str_saved_success);
    }

    /**
     * 查看物流
     */
    public final void showLogistics(ChildOrderDetailBean s) {
        // Uses TAG as the fragment tag.
        LogisticsDialog.newInstance(s).show(getSupportFragmentManager(), TAG);
    }

    /**
     * 患者支付
     */
    public final void showPatientOrderDialog(String name, String mobile, int id) {
        // The patient's name and mobile are joined into the dialog's third text. The visit id is
        // captured for confirmOrderPayment.
        String rName = name + " " + mobile;
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_tips_patient_title), getString(R.string.str_tips_patient_msg), rName);
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
        commonDialog.setOnSureClickListener(view -> confirmOrderPayment(id, commonDialog, view));
        if (commonDialog.isAdded()) {
            //手动关闭
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "orderPDialog");
    }

    /**
     * 作废处方
     */
    public final void showInvalidDialog() {
        // Uses CommonDialog's default button texts. The sure button leads to confirmInvalid and
        // uses the current detailBean at click time.
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_invalid_tips));
        commonDialog.setOnSureClickListener(view -> confirmInvalid(commonDialog, view));
        if (commonDialog.isAdded()) {
            //手动关闭
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * The title bar's left image closes the screen.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sets up views, adapters, listeners and EventBus registration. Most listeners read detailBean
     * only when clicked, so they can be attached before any detail has loaded.
     */
    @Override
    public void initView() {
        mBinding.scrollView.setVisibility(View.GONE);
        // Needed for onEvent to receive string events. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        //清空签名2
        LogUtil.logLongError(TAG, "清空签名图片2");
        // Clears the stored signature and the "prescription" image each time this screen is
        // created.
        ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteSign();
        ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteImage("prescription");
        //设置进来的界面类型
        from = getIntent().getIntExtra("from", 0);
        // Read here with from, before any detail is bound, because bindDetail and
        // updateDetailViews check it.
        simpleDisplay = getIntent().getIntExtra("isSimpleDisplay", 0);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // Creates the recipe and goods adapters that bindDetail feeds.
        initRecipeAdapter();
        // Role 3 never sees the fee list.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 3) {
            mBinding.rvAmount.setVisibility(View.GONE);
        } else {
            mBinding.rvAmount.setVisibility(View.VISIBLE);
        }
        if (simpleDisplay == 1) {
            mBinding.llTitleR.setVisibility(View.GONE);
            mBinding.tvSaveVisits.setVisibility(View.GONE);

        } else {
            mBinding.llTitleR.setVisibility(View.VISIBLE);
            mBinding.tvSaveVisits.setVisibility(View.VISIBLE);
        }
        refreshPriceView();
        initOutlayAdapter();
        // Routes the diagnose-again button into onClick, which re-checks permission and loads the
        // seed type.
        mBinding.tvDiagnoseAgain.setOnClickListener(this::onClick);
        mBinding.tvContact.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Assistants (role 2) need both permission 2 and permission 9 to contact the
                // patient. Other roles skip this check.
                boolean isPermissionAssistant = IndexBasiceManager.getInstance().hasPermission(2);
                //判断咨询权限
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean isPermissionServer = IndexBasiceManager.getInstance().hasPermission(9);
                if(role == 2 && (!isPermissionAssistant || !isPermissionServer)){
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                String s = mBinding.tvContact.getText().toString();
                // Acts only while the button shows the visits_detail_str_20 label. It then needs a
                // bound userId and chatStatus 1, and otherwise toasts.
                if (getString(R.string.visits_detail_str_20).equals(s)) {
                    if (userId != -1) {
                        if (chatStatus == 1) {
                            ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", userId).withBoolean("isVisit", false).navigation();
                        } else {
                            MyToastUtil.showToast(chatMsg);
                        }
                    } else {
                        MyToastUtil.showToast("没有user_id");
                    }
                }
            }
        });

        // Routes by complaintStatus, passing the intent's visit id and the bound user id.
        mBinding.rlConsultation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (complaintStatus == 1) {
                    ARouter.getInstance().build("/visits/DiagnosisGoActivity").withInt("id", visitId).withInt("user_id", userId).navigation();
                } else {
                    ARouter.getInstance().build("/visits/DiagnosisActivity").withInt("id", visitId).withInt("user_id", userId).navigation();
                }
            }
        });


        // Uses the same confirmation as the menu's delete entry.
        mBinding.tvAssDel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog();
            }
        });

        // The adopt action calls deleteRecord with the record's pid. It is ignored until a detail
        // is bound.
        mBinding.tvAssAdopt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //通过
                if (detailBean == null) {
                    return;
                }
                mViewModel.deleteRecord(detailBean.getPid());

            }
        });

        // The modify action calls restoreRecord with the record's pid. It is ignored until a
        // detail is bound.
        mBinding.tvAssModify.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (detailBean != null) {
                    mViewModel.restoreRecord(detailBean.getPid());
                }

            }
        });

        // Toggles the price block.
        mBinding.tvOpenPrice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                priceExpanded = !priceExpanded;
                refreshPriceView();
            }
        });
        mBinding.llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logLongError(TAG, "在线客服");
                showLoadingDialog();
                // The service group must be registered successfully before chat opens. On success
                // it opens a conversation-type-3 chat whose id is "group_" followed by the doctor
                // id, e.g. "group_25" for id 25. A failure hides the loading dialog and toasts the
                // server message.
                CommonRequest.getCommonInstance().clickServiceGroup().subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        hideLoadingDialog();
                        String rong_id = "group_" + DoctorInfoManager.getInstance().getDoctor().getId();
                        ARouter.getInstance().build("/app/ChatActivity")
                                .withString("rong_id", rong_id)
                                .withInt("conversationTypeValue", 3)
                                .withString("title", "示例客服")
                                .navigation();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        hideLoadingDialog();
                        MyToastUtil.showToast(errMsg);
                    }
                });
            }
        });

        // Saves the prescription as a common template under the name entered in the dialog.
        // sendMessage takes that name and the pid, and its result triggers showSavedToast.
        mBinding.tvSaveVisits.setOnClickListener(new NoDoubleClickListener() { // 点击保存常用
            @Override
            public void onNoDoubleClick(View v) {
                if (detailBean == null) {
                    return;
                }
                EditTextDialog editTextDialog = EditTextDialog.newInstance(getString(R.string.str_is_save_to_commonly_used), getString(R.string.str_prescription_d_hint)
                        , getString(R.string.str_prescription_d_info),"",1,20);
                editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
                    @Override
                    public void onClick(String s) {
                        OtherUtils.hideKeyboard(VisitsDetailActivity2170.this);
                        mViewModel.sendMessage(s,detailBean.getPid());
                    }
                });
                editTextDialog.show(getSupportFragmentManager(),getClass().getSimpleName());
            }
        });

        // Replace visits open the send-to-patient dialog. Other visit types call loadMessage with
        // the pid. tvPay1 below does the same.
        mBinding.imPay1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if ("replace".equals(detailBean.getVisit_type())) {
                    showSendToPatientDialog(detailBean.wx_prescription_share_url, detailBean.mp_prescription_share_url);
                } else {
                    mViewModel.loadMessage(detailBean.getPid());
                }
            }
        });
        mBinding.tvPay1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if ("replace".equals(detailBean.getVisit_type())) {
                    showSendToPatientDialog(detailBean.wx_prescription_share_url, detailBean.mp_prescription_share_url);
                } else {
                    mViewModel.loadMessage(detailBean.getPid());
                }
            }
        });

        // Non-scan payment, so no payment id or pay type is sent. The result returns through
        // onActivityResult, which reloads the detail. tvPay3 below does the same.
        mBinding.imPay3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/visits/PayInfoActivity")
                        .withInt("pid", detailBean.getPid())
                        .withBoolean("isScanCode", false)
                        .navigation(VisitsDetailActivity2170.this, requestCodePay);
            }
        });
        mBinding.tvPay3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/visits/PayInfoActivity")
                        .withInt("pid", detailBean.getPid())
                        .withBoolean("isScanCode", false)
                        .navigation(VisitsDetailActivity2170.this, requestCodePay);
            }
        });

        // Scan-code payment sends the payment id and pay type taken from the first payment method,
        // or -1 and null if none was loaded. tvPay2 below does the same.
        mBinding.imPay2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/visits/PayInfoActivity")//扫码支付
                        .withInt("pid", detailBean.getPid())
                        .withInt("payment_id", paymentId)
                        .withString("pay_type", payType)
                        .withBoolean("isScanCode", true)
                        .navigation(VisitsDetailActivity2170.this, requestCodePay);
            }
        });

        mBinding.tvPay2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/visits/PayInfoActivity")//扫码支付
                        .withInt("pid", detailBean.getPid())
                        .withInt("payment_id", paymentId)
                        .withString("pay_type", payType)
                        .withBoolean("isScanCode", true)
                        .navigation(VisitsDetailActivity2170.this, requestCodePay);
            }
        });
    }


    /**
     * Starts with empty adapters and the two-column grid, so the list is set up before bindDetail
     * chooses the final layout and adapter.
     */
    public final void initRecipeAdapter() {
        goodsAdapter = new GoodsAdapter(new ArrayList<>());
        recipeAdapter = new DetailRecipeAdapter(new ArrayList<>());
        //默认二分之一宽度
        mBinding.rvRecipe.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvRecipe.setAdapter(recipeAdapter);
    }

    /**
     * Forwards the result to UMShareAPI so share callbacks complete. It then reloads the detail
     * for any request and result code, whether or not payment succeeded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(VisitsDetailActivity2170.this).onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(TAG, "页面返回resultCode=" + resultCode);
        //无论是否支付成功，都重新加载详情界面
        int detailId = getIntent().getIntExtra("id", -1);
        // Uses the intent's id, the same value held in visitId.
        mViewModel.loadVisitsDetail(detailId);
    }

    /**
     * Click dispatcher by view id. initView attaches it to tv_diagnose_again.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_copy) {
            //复制处方
            if (detailBean != null && detailBean.getRecipe() != null && detailBean.getRecipe().size() > 0) {
                // Copy path with the same weight scaling and storage as copyRecipe. For example,
                // seed type 2 with quantity 2 doubles each non-empty weight before saving under
                // "revisitRecipeList".
                int quantity = 1;
                if (detailBean.getPrescriptions_seed_type() == 2 && detailBean.getQuantity() > 1) {
                    quantity = detailBean.getQuantity();
                }
                ArrayList<EditRecordBean.RecipeBean> recipeBeanList = detailBean.getRecipe();
                if (quantity > 1 && recipeBeanList != null && recipeBeanList.size() > 0) {
                    for (EditRecordBean.RecipeBean recipeBean : recipeBeanList) {
                        String weight = recipeBean.getWeight();
                        if (!TextUtils.isEmpty(weight)) {
                            weight = BigDecimalUtils.multiply(quantity + "", weight);
                        }
                        recipeBean.setWeight(weight);
                    }

                }

                SPUtils.getInstance().put("revisitRecipeList", GsonUtils.toJson(recipeBeanList));
                MyToastUtil.showTip(getString(R.string.str_copy_succeeded));
                //关闭
                finish();
            } else {
                MyToastUtil.showTip(getString(R.string.str_copy_failed));
            }
        } else if (view.getId() == R.id.tv_diagnose_again) {
            //再次开方
            boolean isPermissionAssistant = IndexBasiceManager.getInstance().hasPermission(2);
            // Assistants without permission 2 are stopped with a toast before any load starts.
            if((DoctorInfoManager.getInstance().getDoctor().getRole() == 2) && !isPermissionAssistant){
                MyToastUtil.showToast("暂无权限");
                return;
            }
            if (detailBean == null) {
                return;
            }
            mViewModel.loadSeedType(detailBean.getPrescriptions_seed_type(), detailBean.getWarehouse_id(), detailBean.getVid());
        } else if (view.getId() == R.id.tv_submit_order) {
            // Unpaid orders (is_order 0 or 1) open payment. The screen finishes in every case,
            // including when no payment was opened.
            if (detailBean.getIs_order() == 0 || detailBean.getIs_order() == 1) {
                ARouter.getInstance().build("/visits/PayInfoActivity")
                        .withInt("pid", detailBean.getPid())
                        .withBoolean("isScanCode", false)
                        .navigation(VisitsDetailActivity2170.this, requestCodePay);
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on EventBus, including "RefreshPrescriptionReview" posted by
     * this screen, which is only logged. Only "finishHerbsConflictActivity" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String id) {
        LogUtil.logLongError(TAG, "onEvent=" + id);
        if ("finishHerbsConflictActivity".equals(id)) {//关闭界面
            finish();
        }
    }

    @Override
    public void onNetRefresh() {
        // Reloads the detail using the intent id again, as onActivityResult does.
        int detailID = getIntent().getIntExtra("id", -1);
        mViewModel.loadVisitsDetail(detailID);
    }
}
