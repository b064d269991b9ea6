/*
 * Drives a search screen that takes a keyword, asks HomeViewModel for matches and rebuilds four
 * result sections by hand: function shortcuts, patients, visit records and recipes. initData
 * registers LiveData observers that render results and react to follow-up actions. The row click
 * handlers call back into the view model, and several of those observers then call refreshSearch
 * again, so one keyword stays on screen through each action. The field editMedicineToast carries a
 * value from the seed-type check to the prescription opener, so that check must finish before the
 * visit detail is opened.
 */
package com.cylefen.doctor.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.HomeSearchAllBean;
import com.cylefen.doctor.databinding.ActivityHomeSearchBinding;
import com.cylefen.doctor.education.activity.EduPatientActivity;
import com.cylefen.doctor.education.activity.EducationActivity;
import com.cylefen.doctor.herbs.activity.RecipeManageActivity;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.ui.dialog.CertifiedDialogNew;
import com.cylefen.doctor.ui.dialog.CertifiedDialogNo;
import com.cylefen.doctor.usermodule.activity.DiagnosisListActivity;
import com.cylefen.doctor.usermodule.activity.InvitePatientActivity;
import com.cylefen.doctor.usermodule.activity.MyClinicActivity;
import com.cylefen.doctor.utils.AppOtUtils;
import com.cylefen.doctor.utils.DownloadUtils;
import com.cylefen.doctor.visits.VisitsDetailUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SelectSendDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Search screen bound to activity_home_search. The layout's binding holds a search bar plus the
 * llHot, llScro and llNull panels, which are switched between by the text watcher and the search
 * observer.
 */
public class HomeSearchActivity extends BaseBindingActivity<ActivityHomeSearchBinding, HomeViewModel> {

    /**
     * Most recent popup from showVisitMoreMenu. It is kept so the popup's own item listener can
     * dismiss it, and it is replaced on each menu open.
     */
    public QMUIPopup popup;
    /**
     * Copied from the seed-type config in the getConfigSeedType observer, then written onto the
     * VisitsDetailBean in openVisitsDetail. It holds whatever the last successful config returned
     * until the next one overwrites it.
     */
    public int editMedicineToast;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    /**
     * Reloads with the current keyword when the base activity asks for a network refresh. An empty
     * keyword makes this a no-op because doSearch returns early.
     */
    @Override
    public void onNetRefresh() {
        refreshSearch();
    }

    @Override
    public void initData() {
        // Finished flag from the view model, null-checked before use. A true value re-runs the
        // current search so the rows show the new server state.
        mViewModel.getFinished().observe(this, flag -> {
            if (flag != null && flag) {
                refreshSearch();
            }
        });

        //分享
        mViewModel.getRecipeShare().observe(this, recipeShareBena -> {
            // Type 0 opens the in-app send screen with the share url, localized title and body,
            // cid and sendType 1. Type 1 shares the url and path through shareWebLink. Any other
            // type is ignored. The type comes from the choice made in sharePrescriptionByRecipe.
            if (recipeShareBena.type == 0) {
                String titleStr = getResources().getString(R.string.str_user_x);
                String contentStr = getResources().getString(R.string.str_send_x);
                ARouter.getInstance().build("/user/SelectToSendActivity")
                        .withString("urlWeb", recipeShareBena.url)
                        .withString("titleWeb", titleStr)
                        .withString("contentWeb", contentStr)
                        .withInt("cidWeb", recipeShareBena.cid)
                        .withInt("sendType", 1)
                        .navigation();
            } else if (recipeShareBena.type == 1) {
                shareWebLink(recipeShareBena.url, recipeShareBena.path_url);
            }
        });

        //设置主页显示
        mViewModel.getRewardCount().observe(this, integer -> {
            // Result of the show-on-home toggle sent by the recipe row's llBtn1. 1 confirms it was
            // added, 0 confirms it was removed, and any other value reports failure. The icon was
            // already flipped locally before the request.
            if (integer == 1) {
                MyToastUtil.showToast("已添加至主页");
            } else if (integer == 0) {
                MyToastUtil.showToast("已取消主页显示");
            } else {
                MyToastUtil.showToast("操作失败");
            }
        });

        // Visit changes such as confirm or remove end here. A true value re-runs the search so the
        // changed visit row is redrawn.
        mViewModel.getVisitsDone().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                refreshSearch();
            }
        });

        mViewModel.getCancelDone().observe(this, aBoolean -> {
            if (aBoolean) {
                MyToastUtil.showToast(getString(R.string.str_send_msg_tips));
            }
        });

        // Share payload for the "分享处方" menu entry. A null bean is skipped; otherwise url, title
        // and description are passed to shareWeChatLink.
        mViewModel.getPdetailWechat().observe(this, pdetailWechatBean -> {
            if (pdetailWechatBean != null) {
                shareWeChatLink(pdetailWechatBean.url, pdetailWechatBean.title, pdetailWechatBean.description);
            }
        });

        mViewModel.getConfigSeedType().observe(this, configSeedTypeBean -> {
            // First step of reopening a prescription. When status is 1, the edit toast setting is
            // saved to editMedicineToast before loadVisitsDetail is called, because
            // openVisitsDetail reads it when the detail arrives. Any other status shows status_msg
            // in a dialog with an empty left button text and a confirm button that only dismisses.
            if (configSeedTypeBean.status == 1) {
                editMedicineToast = configSeedTypeBean.edit_medicine_toast;
                mViewModel.loadVisitsDetail(configSeedTypeBean.vid);
            } else {
                CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), configSeedTypeBean.status_msg);
                commonDialog.setButtonTexts("", getString(R.string.str_confirm));
                commonDialog.setOnSureClickListener(v -> commonDialog.dismiss());
                commonDialog.show(getSupportFragmentManager(), "dialog");
            }
        });

        // Second step of the reopen chain started in the getConfigSeedType observer. The loaded
        // detail is handed to openVisitsDetail, which ignores null.
        mViewModel.getVisitsDetail().observe(this, vBean -> {
            openVisitsDetail(vBean);
        });

        // Delete results ignore the flag's value and always re-run the search through
        // onStatusRefresh.
        mViewModel.getDeleteDone().observe(this, aBoolean -> {
            onStatusRefresh(aBoolean);
        });

        mViewModel.getSearchAll().observe(this, new Observer<HomeSearchAllBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(HomeSearchAllBean allBean) {
                // Counts how many of the four lists are null or empty. For example, two function
                // modules with patients, visit and recipes all null gives a count of 3, so the
                // results panel is shown with only the function section visible.
                int emptyCount = 0;
                if (allBean.funmodules == null || allBean.funmodules.size() == 0) {
                    emptyCount++;
                }
                if (allBean.patients == null || allBean.patients.size() == 0) {
                    emptyCount++;
                }
                if (allBean.visit == null || allBean.visit.size() == 0) {
                    emptyCount++;
                }
                if (allBean.recipes == null || allBean.recipes.size() == 0) {
                    emptyCount++;
                }
                // All four lists empty: the results and hot panels are hidden and the empty-state
                // panel is shown. The rows inside the result containers are left as they were.
                if (emptyCount == 4) {
                    mBinding.llScro.setVisibility(View.GONE);
                    mBinding.llHot.setVisibility(View.GONE);
                    mBinding.llNull.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llScro.setVisibility(View.VISIBLE);
                    mBinding.llNull.setVisibility(View.GONE);
                    // Role is read once per render and captured by every click listener built
                    // below. A role change only takes effect on the next render.
                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    // The function container is cleared before the emptiness check, so stale
                    // shortcuts never survive a render.
                    mBinding.llFun.removeAllViews();
                    if (allBean.funmodules != null && allBean.funmodules.size() > 0) {
                        mBinding.listFun.setVisibility(View.VISIBLE);
                        for (IconsBean.IconListBean icon : allBean.funmodules) {
                            View view = View.inflate(HomeSearchActivity.this, R.layout.item_home_function_search, null);
                            ImageView ivLogo = view.findViewById(R.id.iv_logo);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            ImageUtil.displayImageDefault(HomeSearchActivity.this, icon.icon, ivLogo);
                            tvName.setText(icon.name);
                            view.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // Every shortcut tap is gated on credential approval; an
                                    // unapproved account sees the certification dialog and
                                    // handleFunctionClick is not reached.
                                    if (!checkDoctorLogin()) return;
                                    handleFunctionClick(icon);
                                }
                            });
                            mBinding.llFun.addView(view);
                        }
                    } else {
                        mBinding.listFun.setVisibility(View.GONE);
                    }

                    if (allBean.patients != null && allBean.patients.size() > 0) {
                        mBinding.listPat.setVisibility(View.VISIBLE);
                        // The patient container is cleared only when there are new patients. With
                        // an empty list the old rows stay inside listPat, which is hidden instead.
                        mBinding.llPat.removeAllViews();
                        for (ContactBean.UserBean user : allBean.patients) {
                            View view = View.inflate(HomeSearchActivity.this, R.layout.item_search_patien, null);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvNameP = view.findViewById(R.id.tv_name_p);
                            View viewLine = view.findViewById(R.id.view_line);
                            // The same item layout is shared with other screens. Here the divider
                            // is forced visible and the secondary name hidden for every patient
                            // row.
                            viewLine.setVisibility(View.VISIBLE);
                            tvNameP.setVisibility(View.GONE);
                            tvName.setText(user.getName());
                            ImageView ivHead = view.findViewById(R.id.iv_head);
                            ImageUtil.displayImageDefault(HomeSearchActivity.this, user.getUrl(), ivHead);
                            view.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // Opens the patient file by routing, passing the patient id as
                                    // the "id" extra.
                                    ARouter.getInstance()
                                            .build("/app/PatientFileActivity")
                                            .withInt("id", user.getId())
                                            .navigation();
                                }
                            });
                            mBinding.llPat.addView(view);
                        }
                    } else {
                        mBinding.listPat.setVisibility(View.GONE);
                    }

                    // The visit container is always cleared first, like the function container, so
                    // an empty visit list leaves nothing behind.
                    mBinding.llVis.removeAllViews();
                    if (allBean.visit != null && allBean.visit.size() > 0) {
                        mBinding.listVis.setVisibility(View.VISIBLE);
                        //设置数据
                        for (VisitsRecordItemBean record : allBean.visit) {
                            // Each record gets a freshly inflated row. Every view whose look
                            // depends on the record is set explicitly below, so the baseline
                            // resets before the switch are what the switch branches build on.
                            View view = View.inflate(HomeSearchActivity.this, R.layout.item_visits_record_2170, null);
                            TextView tvVisitsType = view.findViewById(R.id.tv_visits_type);
                            TextView tvDiagnosticTime = view.findViewById(R.id.tv_diagnostic_time);
                            TextView tvVisitsNo = view.findViewById(R.id.tv_visits_no);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvResult = view.findViewById(R.id.tv_result);
                            TextView tvAmount = view.findViewById(R.id.tv_amount);
                            TextView tv_visits_no_label = view.findViewById(R.id.tv_visits_no_label);
                            TextView tv_result_label = view.findViewById(R.id.tv_result_label);
                            TextView tvVisitsStatus = view.findViewById(R.id.tv_visits_status);
                            View ivScrap = view.findViewById(R.id.im_scrap);

                            TextView tvScrap = view.findViewById(R.id.tv_invalid);
                            TextView tvPay = view.findViewById(R.id.tv_pay);
                            //分享
                            TextView tvShare = view.findViewById(R.id.tv_share);

                            TextView tvSex = view.findViewById(R.id.tv_sex);
                            TextView tvAge = view.findViewById(R.id.tv_age);
                            TextView tvMore = view.findViewById(R.id.tv_more);
                            // visit_type picks the badge: "text" and any unknown value hide it,
                            // while the five other known types each set their own background,
                            // color and label. A null type falls through to the hidden case
                            // because the comparisons call equals on the literal.
                            if ("text".equals(record.getVisit_type())) {
                                tvVisitsType.setVisibility(View.GONE);
                            } else if ("images".equals(record.getVisit_type())) {
                                tvVisitsType.setVisibility(View.VISIBLE);
                                tvVisitsType.setBackgroundResource(R.drawable.background_green_25_line);
                                tvVisitsType.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.colorGreen));
                                tvVisitsType.setText(getResources().getString(R.string.str_visits_photo));
                            } else if ("phone".equals(record.getVisit_type())) {
                                tvVisitsType.setVisibility(View.VISIBLE);
                                tvVisitsType.setBackgroundResource(R.drawable.background_red_25_line);
                                tvVisitsType.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.colorAided));
                                tvVisitsType.setText(getResources().getString(R.string.str_visits_hand));
                            } else if ("replace".equals(record.getVisit_type())) {
                                tvVisitsType.setVisibility(View.VISIBLE);
                                tvVisitsType.setBackgroundResource(R.drawable.background_main_50_line);
                                tvVisitsType.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.main_color));
                                tvVisitsType.setText(getResources().getString(R.string.str_visits_replace));
                            } else if ("photo".equals(record.getVisit_type())) {
                                //展示拍
                                tvVisitsType.setVisibility(View.VISIBLE);
                                tvVisitsType.setBackgroundResource(R.drawable.background_lan_50_line);
                                tvVisitsType.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_6f8eff));
                                tvVisitsType.setText(getResources().getString(R.string.str_visits_pai));
                            } else if ("wechat".equals(record.getVisit_type())) {
                                //展示微信
                                tvVisitsType.setVisibility(View.VISIBLE);
                                tvVisitsType.setBackgroundResource(R.drawable.background_blue_50_line);
                                tvVisitsType.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_217bf1));
                                tvVisitsType.setText(getResources().getString(R.string.str_visits_wx));
                            } else {
                                tvVisitsType.setVisibility(View.GONE);
                            }
                            // Baseline for the row: amount shown, text in the dark color, status,
                            // scrap icon and both action buttons hidden. The is_order switch below
                            // only changes what differs from this.
                            tvAmount.setVisibility(View.VISIBLE);
                            tvDiagnosticTime.setText(record.getCreated_at());
                            tvVisitsNo.setText(record.getNo());
                            tvName.setText(record.getArchive_name());
                            tvResult.setText(record.getDiagnosis());

                            // The amount is appended to the currency string resource as-is, with
                            // no number formatting.
                            tvAmount.setText(getResources().getString(R.string.str_rmb) + record.getAmount());
                            tvName.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_373637));
                            tv_visits_no_label.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_373637));
                            tvVisitsNo.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_373637));
                            tv_result_label.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_373637));
                            tvResult.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_373637));
                            tvVisitsStatus.setVisibility(View.GONE);
                            ivScrap.setVisibility(View.GONE);
                            tvVisitsStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                            LogUtil.logLongError(TAG, record.getNo() + "getIs_order==" + record.getIs_order());
                            LogUtil.logLongError(TAG, record.getNo() + "order_status==" + record.order_status);
                            tvScrap.setVisibility(View.GONE);
                            tvPay.setVisibility(View.GONE);
                            // Shared palette for the status label: gray for closed states, red for
                            // pending states, green for the payment and delivery states under
                            // is_order 2.
                            int grayColor = ContextCompat.getColor(HomeSearchActivity.this, R.color.color_a4a4a4);
                            int redColor = ContextCompat.getColor(HomeSearchActivity.this, R.color.colorAided);
                            int greenColor = ContextCompat.getColor(HomeSearchActivity.this, R.color.color_41dc33);
                            // The share button is offered only when is_order is 0. Its click sends
                            // the record's two share urls to showSendToWeChatDialog.
                            if (record.getIs_order() == 0) {
                                tvShare.setVisibility(View.VISIBLE);
                            } else {
                                tvShare.setVisibility(View.GONE);
                            }
                            // is_order picks the status text and the labels of the two action
                            // buttons, tvScrap and tvPay. The tvScrap and tvPay click handlers
                            // below test the same values, so a new state must be added in both
                            // places. Values not listed, for example 7, keep the baseline: status
                            // and both buttons stay hidden.
                            switch (record.getIs_order()) {
                                case 0:
                                case 1:
                                    tvVisitsStatus.setTextColor(redColor);
                                    tvVisitsStatus.setText(getResources().getString(R.string.str_no_pay));
                                    tvVisitsStatus.setVisibility(View.VISIBLE);
                                    //未支付
                                    if ("wechat".equals(record.getVisit_type())) {
                                        tvPay.setVisibility(View.GONE);
                                        tvPay.setText("");
                                    } else {
                                        tvPay.setVisibility(View.VISIBLE);
                                        tvPay.setText(getResources().getString(R.string.str_help_pay));
                                    }

                                    tvScrap.setVisibility(View.VISIBLE);
                                    tvScrap.setText(getResources().getString(R.string.str_invalid));
                                    break;
                                case 2:
                                    // Under is_order 2, order_status picks the label. Status 1
                                    // shows str_pay_over with tvScrap only, and status 2 shows
                                    // str_to_be_received with tvPay only. Statuses 3 to 6 show
                                    // both buttons as delete and visits_detail_str_19; only status
                                    // 3 adds the mipmap icon. Other statuses leave the baseline.
                                    if (record.order_status == 1) {
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setTextColor(greenColor);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_pay_over));
                                        tvScrap.setVisibility(View.VISIBLE);
                                        tvScrap.setText(getResources().getString(R.string.visits_list_1));
                                        tvPay.setVisibility(View.GONE);

                                    } else if (record.order_status == 2) {
                                        //待接收
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setTextColor(greenColor);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_to_be_received));
                                        tvScrap.setVisibility(View.GONE);
                                        tvPay.setVisibility(View.VISIBLE);
                                        tvPay.setText(getResources().getString(R.string.visits_list_2));

                                    } else if (record.order_status == 3) {
                                        //已完成
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setTextColor(greenColor);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_finish));
                                        tvVisitsStatus.setCompoundDrawablesWithIntrinsicBounds(Utils.getApp().getResources().getDrawable(R.mipmap.visits_detail_icon_11), null, null, null);
                                        tvScrap.setVisibility(View.VISIBLE);
                                        tvPay.setVisibility(View.VISIBLE);
                                        tvScrap.setText(getResources().getString(R.string.str_delete));
                                        tvPay.setText(getResources().getString(R.string.visits_detail_str_19));
                                    } else if (record.order_status == 4) {
                                        //已退货
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setTextColor(grayColor);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_returned));
                                        tvScrap.setVisibility(View.VISIBLE);
                                        tvPay.setVisibility(View.VISIBLE);
                                        tvScrap.setText(getResources().getString(R.string.str_delete));
                                        tvPay.setText(getResources().getString(R.string.visits_detail_str_19));
                                    } else if (record.order_status == 5) {
                                        //已作废
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setTextColor(grayColor);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_voided));
                                        tvScrap.setVisibility(View.VISIBLE);
                                        tvPay.setVisibility(View.VISIBLE);
                                        tvScrap.setText(getResources().getString(R.string.str_delete));
                                        tvPay.setText(getResources().getString(R.string.visits_detail_str_19));
                                    } else if (record.order_status == 6) {
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setTextColor(grayColor);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_refund));
                                        tvScrap.setVisibility(View.VISIBLE);
                                        tvPay.setVisibility(View.VISIBLE);
                                        tvScrap.setText(getResources().getString(R.string.str_delete));
                                        tvPay.setText(getResources().getString(R.string.visits_detail_str_19));
                                    }
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    // For is_order 3 to 6 the whole row is grayed and both buttons
                                    // become delete and visits_detail_str_19. The nested check
                                    // then shows str_expire and hides the amount for 3, shows
                                    // str_refund for 6, and for 4 and 5 hides both status and
                                    // amount and shows the scrap image instead.
                                    tvVisitsStatus.setTextColor(grayColor);
                                    tvName.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_a4a4a4));
                                    tv_visits_no_label.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_a4a4a4));
                                    tvVisitsNo.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_a4a4a4));
                                    tv_result_label.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_a4a4a4));
                                    tvResult.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_a4a4a4));
                                    tvScrap.setVisibility(View.VISIBLE);
                                    tvPay.setVisibility(View.VISIBLE);
                                    tvScrap.setText(getResources().getString(R.string.str_delete));
                                    tvPay.setText(getResources().getString(R.string.visits_detail_str_19));
                                    if (record.getIs_order() == 3) {
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_expire));
                                        tvAmount.setVisibility(View.GONE);
                                    } else if (record.getIs_order() == 6) {
                                        tvVisitsStatus.setVisibility(View.VISIBLE);
                                        tvVisitsStatus.setText(getResources().getString(R.string.str_refund));
                                    } else {
                                        tvVisitsStatus.setVisibility(View.GONE);
                                        tvAmount.setVisibility(View.GONE);
                                        ivScrap.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 41:
                                    tvVisitsStatus.setTextColor(redColor);
                                    tvVisitsStatus.setText("待确认");
                                    tvVisitsStatus.setVisibility(View.VISIBLE);
                                    // State 41 replaces the created time with a fixed notice. The
                                    // tvPay label depends on role: role 2 gets "撤回处方", any other
                                    // role gets "去审核". The tvPay click handler makes the same role
                                    // split.
                                    tvDiagnosticTime.setText("处方待确认，暂未发送给患者");
                                    if (role == 2) {
                                        tvPay.setText("撤回处方");
                                    } else {
                                        tvPay.setText("去审核");
                                    }
                                    tvPay.setVisibility(View.VISIBLE);
                                    break;
                            }


                            //设置性别
                            tvSex.setText("");
                            // Sex code 1 or 2 picks a string resource; any other code leaves the
                            // label empty, having been cleared first.
                            if (record.getSex() == 1) {
                                tvSex.setText(getResources().getString(R.string.str_diagnosis_man));
                            } else if (record.getSex() == 2) {
                                tvSex.setText(getResources().getString(R.string.str_diagnosis_woman));
                            }
                            //设置年龄
                            String ageStr = "";
                            // Builds the age label from years and months. Age 3 with diff_month 5
                            // gives "3岁5个月". Age 0 with diff_month 8 gives "8个月". Age 10 gives
                            // "10岁", because months are only added at age 6 or below. Age 0 with
                            // diff_month 0 gives an empty label.
                            if (record.getAge() > 0) {
                                ageStr += record.getAge() + "岁";
                            }
                            if (record.getAge() <= 6 && record.diff_month > 0) {
                                ageStr += record.diff_month + "个月";
                            }
                            tvAge.setText(ageStr);
                            // is_order is captured once here for all the listeners below, so they
                            // act on the state the row was drawn with.
                            int orderType = record.getIs_order();
                            //设置点击事件
                            view.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    String visitType = record.getVisit_type();
                                    int vid = record.getVid();
                                    // Tapping the row opens the visit detail with start type 1, or
                                    // 3 when the record is in state 41, matching what the tvPay
                                    // button does in that state.
                                    int startType = 1;
                                    if (orderType == 41) {
                                        startType = 3;
                                    }
                                    openVisitDetail(vid, visitType, startType);
                                }
                            });
                            tvScrap.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    //作废
                                    if (role == 2) {
                                        // Role 2 can never use the scrap or delete button,
                                        // whatever its label says.
                                        MyToastUtil.showToast(getString(R.string.str_no_permission));
                                        //暂无权限
                                        return;
                                    }
                                    // is_order 0 or 1 asks to invalidate by pid. is_order 2 with
                                    // order_status 3 to 6, or is_order 3 to 6, asks to delete by
                                    // pid. Any other state does nothing on tap.
                                    if (orderType == 0 || orderType == 1) {
                                        showInvalidOrderDialog(record.getPid());
                                    } else if (orderType == 2 && (record.order_status == 3 || record.order_status == 4 ||
                                            record.order_status == 5 || record.order_status == 6)) {
                                        showOrderDeleteDialog(record.getPid());
                                    } else if (orderType == 3 || orderType == 4 || orderType == 5 || orderType == 6) {
                                        showOrderDeleteDialog(record.getPid());
                                    }
                                }
                            });
                            tvPay.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // State 41 is handled first and returns. Role 2 gets a confirm
                                    // dialog that calls confirmVisit with the pid; other roles
                                    // open the detail with start type 3.
                                    if (orderType == 41) {
                                        if (role == 2) {
                                            CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_tips));
                                            commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
                                            commonDialog.setOnSureClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    commonDialog.dismiss();
                                                    mViewModel.confirmVisit(record.getPid());
                                                }
                                            });
                                            commonDialog.show(getSupportFragmentManager(), "deleteDialog");
                                        } else {
                                            openVisitDetail(record.getVid(), record.getVisit_type(), 3);
                                        }
                                        return;
                                    }
                                    // is_order 0 or 1 opens the payment screen for the pid.
                                    if (orderType == 0 || orderType == 1) {
                                        ARouter.getInstance().build("/visits/PayInfoActivity")
                                                .withInt("pid", record.getPid()).navigation();
                                    } else if (orderType == 3 || orderType == 4
                                            || (orderType == 2 && (record.order_status == 3 || record.order_status == 4 ||
                                            record.order_status == 5 || record.order_status == 6))) {
                                        //先判断权限
                                        boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
                                        LogUtil.logLongError(TAG, "1=check=role=" + role + "=haveP2=" + haveP2);
                                        if (role == 2 && !haveP2) {
                                            //暂无权限
                                            MyToastUtil.showToast("暂无权限");
                                            return;
                                        }
                                        // Starts the reopen chain: loadConfigSeedType, then the
                                        // getConfigSeedType observer, then loadVisitsDetail, then
                                        // the getVisitsDetail observer, and finally
                                        // openVisitsDetail.
                                        mViewModel.loadConfigSeedType(record.prescriptions_seed_type,
                                                record.warehouse_id, record.getVid());
                                    } else if (orderType == 2 && record.order_status == 2) {
                                        // Status 2 under is_order 2: order_children equal to 1
                                        // opens the visit detail with start type 1; any other
                                        // value opens the record's show_express url in the web
                                        // view.
                                        if (record.order_children == 1) {
                                            openVisitDetail(record.getVid(), record.getVisit_type(), 1);
                                        } else {
                                            Intent intent1 = new Intent(HomeSearchActivity.this, XifenWebViewActivity.class);
                                            intent1.putExtra("url", record.getShow_express());
                                            startActivity(intent1);
                                        }
                                    }
                                }
                            });

                            tvShare.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    showSendToWeChatDialog(record.wx_prescription_share_url, record.mp_prescription_share_url);
                                }
                            });
                            // Keeps a reference to this row's more button so the popup opened by
                            // the menu is anchored to the row that was tapped.
                            TextView moreTarget = tvMore;
                            tvMore.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    showVisitMoreMenu(moreTarget, record);
                                }
                            });

                            mBinding.llVis.addView(view);
                        }
                    } else {
                        mBinding.listVis.setVisibility(View.GONE);
                    }

                    if (allBean.recipes != null && allBean.recipes.size() > 0) {
                        mBinding.listRec.setVisibility(View.VISIBLE);
                        // As with patients, the recipe container is cleared only when new recipes
                        // exist; otherwise only listRec is hidden.
                        mBinding.llRec.removeAllViews();
                        for (int i = 0; i < allBean.recipes.size(); i++) {
                            HomeSearchAllBean.HomerecipesBean recipe = allBean.recipes.get(i);
                            View view = View.inflate(HomeSearchActivity.this, R.layout.item_recipe_x_search, null);
                            View itemline = view.findViewById(R.id.iten_one_show);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvRecipeG = view.findViewById(R.id.tv_recipe_g);
                            TextView tvRecipeS = view.findViewById(R.id.tv_recipe_s);

                            TextView tvptime = view.findViewById(R.id.tv_p_t);
                            TextView ttypeClass = view.findViewById(R.id.tv_seed_type);
                            //分享
                            View shareLayout = view.findViewById(R.id.ll_share);
                            ImageView imBtn1 = view.findViewById(R.id.im_btn_1);
                            View llBtn1 = view.findViewById(R.id.ll_btn1);
                            View llBtn2 = view.findViewById(R.id.ll_btn2);
                            View llBtn3 = view.findViewById(R.id.ll_btn3);
                            View llBtn4 = view.findViewById(R.id.ll_btn4);
                            View llDoctorAccord = view.findViewById(R.id.ll_daccord);
                            tvName.setText(recipe.name);
                            // The divider under each recipe is hidden on the last row only. With
                            // three recipes, rows 0 and 1 show it and row 2 hides it.
                            if (i == allBean.recipes.size() - 1) {
                                itemline.setVisibility(View.GONE);
                            } else {
                                itemline.setVisibility(View.VISIBLE);
                            }

                            double price = recipe.sale_price;
                            double cost = recipe.recipe_price;
                            tvRecipeG.setText("功效：" + recipe.effect);
                            // The sale price is joined as a double, so a whole price is shown with
                            // a decimal part, such as 50.0.
                            tvRecipeS.setText("售价：" + price + "元");
                            ttypeClass.setText(recipe.seed_type_name);
                            // tv_p_t is shown when recipe_price is zero or negative and hidden
                            // when it is positive.
                            if (cost <= 0) {
                                tvptime.setVisibility(View.VISIBLE);
                            } else {
                                tvptime.setVisibility(View.GONE);
                            }
                            // The doctor-accord block is shown only when type equals
                            // "doctor_accord"; a null type hides it.
                            if ("doctor_accord".equals(recipe.type)) {
                                llDoctorAccord.setVisibility(View.VISIBLE);
                            } else {
                                llDoctorAccord.setVisibility(View.GONE);
                            }

                            // The icon reflects the recipe's added flag: 1 uses accord_ysy, and
                            // any other value uses accord_ysc. The llBtn1 toggle below keeps this
                            // mapping.
                            if (recipe.added == 1) {
                                imBtn1.setImageResource(R.mipmap.accord_ysy);
                            } else {
                                imBtn1.setImageResource(R.mipmap.accord_ysc);
                            }

                            view.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // Opens the recipe detail in the Flutter route with the recipe
                                    // id, the render-time role, and has8 set to 1 or 0 from
                                    // permission 8.
                                    boolean have8 = IndexBasiceManager.getInstance().hasPermission(8);
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("recipe_id", recipe.id);
                                    hashMap.put("role", role);
                                    if (have8) {
                                        hashMap.put("has8", 1);
                                    } else {
                                        hashMap.put("has8", 0);
                                    }
                                    FlutterRouteUtil.openFlutterRoute("recipeAccordDetailPage", hashMap);
                                }
                            });

                            shareLayout.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    LogUtil.logLongError(TAG, "分享");
                                    // Sharing first asks for old patient or WeChat; the choice
                                    // comes back through the getRecipeShare observer.
                                    sharePrescriptionByRecipe(recipe.id);
                                }
                            });
                            llBtn1.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    LogUtil.logLongError(TAG, "主页");
                                    // Flips added on the bean and swaps the icon before the
                                    // request, so a second tap before the next render toggles from
                                    // the new value. The new value is sent to redeemReward, and
                                    // the getRewardCount observer shows the outcome toast.
                                    if (recipe.added == 1) {
                                        //已主页显示
                                        recipe.added = 0;
                                        imBtn1.setImageResource(R.mipmap.accord_ysc);
                                    } else {
                                        //主页显示
                                        recipe.added = 1;
                                        imBtn1.setImageResource(R.mipmap.accord_ysy);
                                    }
                                    mViewModel.redeemReward(recipe.id, recipe.added);
                                }
                            });
                            llBtn2.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    LogUtil.logLongError(TAG, "保存");
                                    // Saves the recipe's poster through DownloadUtils, keyed by
                                    // the recipe id.
                                    DownloadUtils.downloadPoster(HomeSearchActivity.this, recipe.id);
                                }
                            });
                            llBtn3.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    LogUtil.logLongError(TAG, "删除");
                                    // The delete dialog calls finishTask with the recipe id; the
                                    // deleted row goes away on the next search run, for example
                                    // when the getFinished observer triggers one.
                                    showDeletePrescriptionDialog(recipe.id);
                                }
                            });
                            llBtn4.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    LogUtil.logLongError(TAG, "编辑");
                                    // Role 2 cannot edit recipes. Other roles open the editor with
                                    // the constant 18 and the recipe id.
                                    if (role == 2) {
                                        MyToastUtil.showToast("暂无权限");
                                        return;
                                    }
                                    AppOtUtils.openPrescriptionEditor(18, recipe.id);
                                }
                            });
                            mBinding.llRec.addView(view);
                        }
                    } else {
                        mBinding.listRec.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The flag is ignored; any delete result, true or false, reloads the search.
     */
    private void onStatusRefresh(Boolean flag) {
        refreshSearch();
    }

    /**
     * Null details are dropped. Otherwise the value saved from the seed-type config is copied in
     * before VisitsDetailUtil opens the prescription with mode 0.
     */
    private void openVisitsDetail(VisitsDetailBean vBean) {
        if (vBean != null) {
            vBean.edit_medicine_toast = editMedicineToast;
            VisitsDetailUtil.openPrescription(this, vBean, 0);
        }
    }

    /**
     * Common router call for visit detail, used by row taps, the state-41 button and the
     * order_children case. startType passes through as startActivityType.
     */
    private void openVisitDetail(int vid, String visitType, int startType) {
        ARouter.getInstance().build("/visits/VisitsDetailActivity")
                .withInt("id", vid).withInt("startActivityType", startType).withString("visit_type", visitType).navigation();
    }

    @Override
    public void initView() {
        // Back arrow closes the screen.
        mBinding.search.ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The keyboard's search action runs the same path as the search button.
        mBinding.search.etSearch.setOnEditorActionListener(this::onSearchAction);
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The search button hides the keyboard before searching; the IME action handler
                // does the same steps in the reverse order.
                OtherUtils.hideSoftKeyboard(HomeSearchActivity.this);
                refreshSearch();
            }
        });

        // Only emptiness matters here; typing does not search on its own. Clearing the box
        // restores the hot panel and hides both the results and the empty state.
        mBinding.search.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.llHot.setVisibility(View.VISIBLE);
                    mBinding.llScro.setVisibility(View.GONE);
                    mBinding.llNull.setVisibility(View.GONE);
                } else {
                    // Non-empty text only hides the hot panel, so earlier results stay visible
                    // until the next search is run.
                    mBinding.llHot.setVisibility(View.GONE);
                }
            }
        });
        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing the text triggers the watcher above, which brings back the hot panel.
                mBinding.search.etSearch.setText("");
            }
        });
    }

    //搜索效果
    public void refreshSearch() {
        // The single entry point that every refresh trigger calls, including onResume,
        // onNetRefresh and the view model observers.
        doSearch();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH triggers a search. Returning false leaves the event to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(TAG, "搜索了");
            refreshSearch();
            OtherUtils.hideSoftKeyboard(this);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the current keyword each time the screen comes back, so changes made on pushed
        // screens show up. An empty keyword does nothing.
        refreshSearch();
    }

    /**************************popup-m*****************************/
    public void showVisitMoreMenu(View view, VisitsRecordItemBean record) {
        // Entries are built in display order. For example, is_order 1 with visit_type "photo"
        // gives "患者支付", "复制处方", "再次开方", "患者交流", because the payment entry is inserted at index 0.
        // is_order 2 with order_status 3 gives "复制处方", "再次开方", "分享处方", "患者交流". is_order 3 gives
        // only "复制处方" and "患者交流".
        final List<String> strings = new ArrayList<>();
        strings.add("复制处方");
        if (record.getIs_order() == 0 || record.getIs_order() == 1) {
            strings.add("再次开方");
            if ("photo".equals(record.getVisit_type())) {
                strings.add(0, "患者支付");
            }
        } else if (record.getIs_order() == 2) {
            if (record.order_status == 1 ||
                    record.order_status == 2 ||
                    record.order_status == 3) {
                strings.add("再次开方");
                strings.add("分享处方");
            }
        }
        // "患者交流" is always the last entry, whatever the state.
        strings.add("患者交流");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.qmui_simple_list_item, strings);
        // List popup 80 dp wide and up to 300 dp tall, built on the same strings list, so the
        // positions match the labels checked below.
        popup = QMUIPopups.listPopup(
                HomeSearchActivity.this,
                QMUIDisplayHelper.dp2px(HomeSearchActivity.this, 80),
                QMUIDisplayHelper.dp2px(HomeSearchActivity.this, 300),
                adapter,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The popup is dismissed before any action runs, including actions that
                        // stop on a permission toast.
                        if (popup != null) {
                            popup.dismiss();
                        }
                        // Dispatch compares the label at the tapped position, so reordering the
                        // list above does not change which action runs.
                        if ("复制处方".equals(strings.get(i))) {
                            copyVisitRecipe(record.getVid());
                        } else if ("再次开方".equals(strings.get(i))) {
                            // Role and permissions are read fresh at tap time here, not at render
                            // time, with the same role 2 and permission 2 rule as the tvPay
                            // button.
                            boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
                            int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                            LogUtil.logLongError(TAG, "3=check=role=" + role + "=haveP2=" + haveP2);
                            if (role == 2 && !haveP2) {
                                //暂无权限
                                MyToastUtil.showToast("暂无权限");
                                return;
                            }
                            mViewModel.loadConfigSeedType(record.prescriptions_seed_type,
                                    record.warehouse_id,
                                    record.getVid());
                        } else if ("患者支付".equals(strings.get(i))) {
                            //患者支付
                            showPatientConfirmDialog(record.getArchive_name(), record.getArchive_mobile(), record.getVid());
                        } else if ("患者交流".equals(strings.get(i))) {
                            //患者交流
                            openVisitingPerson(record);
                        } else if ("分享处方".equals(strings.get(i))) {
                            //分享处方
                            mViewModel.loadPdetailWechat(record.getPid());
                        }
                    }
                });
        // Popup styling: grows from the center, prefers to open below the anchor, casts a shadow,
        // dims the background by half, and is offset 20 dp sideways and 5 dp down.
        popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .dimAmount(0.5f)
                .offsetX(QMUIDisplayHelper.dp2px(HomeSearchActivity.this, 20))
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(HomeSearchActivity.this, 5))
                .skinManager(QMUISkinManager.defaultInstance(HomeSearchActivity.this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .show(view);
    }

    /**************************popup-e*****************************/


    private void shareWebLink(String url, String path_url) {
        // An empty url stops with a toast before any request is made.
        if (TextUtils.isEmpty(url)) {
            MyToastUtil.showToast("没有分享链接");
            return;
        }
        // The share scene is read from the remote config on every share.
        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // If the reply lacks "config", nothing is shared and no message is shown; onFail
                // is empty as well.
                if (jsonObject.containsKey("config")) {
                    JSONObject configJson = jsonObject.getJSONObject("config");
                    // The scene defaults to 2 when the config has no share_patient_scene key.
                    int postitionType = 2;
                    if (configJson.containsKey("share_patient_scene")) {
                        postitionType = configJson.getInteger("share_patient_scene");
                    }
                    // Passes the scene, url, mini-program path, two tip strings (the first built
                    // from the credential name), the app logo and a listener to ShareUtils. Of the
                    // listener's callbacks, only onError does anything: it shows the throwable's
                    // message.
                    ShareUtils.shareByScene(postitionType, HomeSearchActivity.this, url, path_url,
                            Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()),
                            Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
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

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void showCertifiedDialog() {
        // Collects status, reason, name and sex for the certification dialog. If the doctor record
        // is null it falls back to an empty name and reason and sex 1; a null credential leaves
        // the reason empty.
        String status = DoctorInfoManager.getInstance().getCredentialStatus();
        String reason = "";
        String name = "";
        int sex = 1;
        DoctorInfoBean.DoctorBean doctorBean = DoctorInfoManager.getInstance().getDoctor();
        if (doctorBean != null) {
            name = DoctorInfoManager.getInstance().getDoctor().getName();
            sex = DoctorInfoManager.getInstance().getDoctor().getSex();
            if (DoctorInfoManager.getInstance().getDoctor().getCredential() != null) {
                reason = DoctorInfoManager.getInstance().getDoctor().getCredential().getReason();
            }
        }
        // Status "-1" selects CertifiedDialogNo; every other status, including null, selects
        // CertifiedDialogNew. Both buttons lead to the same switch-account dialog.
        if ("-1".equals(status)) {
            CertifiedDialogNo certifiedDialog = CertifiedDialogNo.newInstance(status, reason, name, sex);
            certifiedDialog.setOnCLickGoLoginListener(v -> onCertifiedNoLoginClick(certifiedDialog, v));
            certifiedDialog.show(getSupportFragmentManager(), "showCertifiedDialogNo");
        } else {
            CertifiedDialogNew certifiedDialog = CertifiedDialogNew.newInstance(status, reason, name, sex);
            certifiedDialog.setOnCLickGoLoginListener(v -> onCertifiedNewLoginClick(certifiedDialog, v));
            certifiedDialog.show(getSupportFragmentManager(), "showCertifiedDialogNew");
        }
    }

    /**
     * Dismisses the certification dialog first, then offers to switch accounts.
     */
    private void onCertifiedNoLoginClick(CertifiedDialogNo certifiedDialog, View v) {
        certifiedDialog.dismiss();
        showSwitchAccountDialog();
    }


    private void onCertifiedNewLoginClick(CertifiedDialogNew certifiedDialog, View v) {
        certifiedDialog.dismiss();
        showSwitchAccountDialog();
    }

    /**
     * Confirming this dialog logs out and sends the user to the login screen.
     */
    private void showSwitchAccountDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_switch_accounts),
                getString(R.string.str_switch_accounts_tips));
        commonDialog.setOnSureClickListener(v -> logoutAndGoLogin(commonDialog, v));
        commonDialog.show(getSupportFragmentManager(), "showCertifiedChildDialog");
    }

    /**
     * Static so it can be used as a listener reference. The order matters: the dialog is dismissed
     * while its activity still exists, then the session is cleared, every activity is finished,
     * and only then is the login route opened.
     */
    public static void logoutAndGoLogin(CommonDialog commonDialog, View v) {
        commonDialog.dismiss();
        DoctorInfoManager.getInstance().logout();
        ActivityUtils.finishAllActivities();
        ARouterUtils.navigate("/user/LoginActivity");
    }

    /********************************删除处方*********************************/
    private void showDeletePrescriptionDialog(int id) {
        // The confirm button calls finishTask with the recipe id.
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定删除处方吗？");
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        commonDialog.setOnSureClickListener(v -> deletePrescription(commonDialog, id, v));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    /**
     * Dismisses before the request, so the dialog is gone even if the request fails.
     */
    private void deletePrescription(CommonDialog commonDialog, int id, View v) {
        commonDialog.dismiss();
        mViewModel.finishTask(id);
    }

    private void sharePrescriptionWeChat(CommonDialog commonDialog, String sendPrescriptionShareUrl, String sendPrescriptionShareUrlPath, View v) {
        commonDialog.dismiss();
        // The second value becomes the id query parameter of the fixed wx_prescription_share_v2
        // path; an empty first url makes shareWebLink stop with a toast.
        shareWebLink(sendPrescriptionShareUrl, "wx_prescription_share_v2?id=" + sendPrescriptionShareUrlPath);
    }

    private void copyVisitRecipe(int vid) {
        // The loading dialog is hidden in both the success and failure callbacks.
        showLoadingDialog();
        CommonRequest.getCommonInstance().getTextVisitDetail(vid).subscribe(new BaseObserver<VisitsDetailBean>() {
            @Override
            public void onSuccess(VisitsDetailBean vBean) {
                hideLoadingDialog();
                // Succeeds only when the detail has at least one recipe line; a null bean or an
                // empty recipe list shows str_copy_failed and stores nothing.
                if (vBean != null && vBean.getRecipe() != null && vBean.getRecipe().size() > 0) {
                    int multiple = 1;
                    // For seed type 2 with a quantity above 1, each line's weight is scaled by the
                    // quantity. Quantity 3 with weight "10" passes "3" and "10" to
                    // BigDecimalUtils.multiply and stores what it returns. An empty weight is
                    // written back unchanged.
                    if (vBean.getPrescriptions_seed_type() == 2 && vBean.getQuantity() > 1) {
                        multiple = vBean.getQuantity();
                    }
                    ArrayList<EditRecordBean.RecipeBean> recipeList = vBean.getRecipe();
                    if (multiple > 1 && recipeList != null && recipeList.size() > 0) {
                        for (EditRecordBean.RecipeBean recipeBean : recipeList) {
                            String weight = recipeBean.getWeight();
                            if (!TextUtils.isEmpty(weight)) {
                                weight = BigDecimalUtils.multiply(multiple + "", weight);
                            }
                            recipeBean.setWeight(weight);
                        }
                    }
                    // The copied lines are kept as JSON under the "revisitRecipeList" key in
                    // SPUtils, replacing any earlier copy.
                    SPUtils.getInstance().put("revisitRecipeList", GsonUtils.toJson(recipeList));
                    MyToastUtil.showMessage(getString(R.string.str_copy_succeeded));
                } else {
                    MyToastUtil.showMessage(getString(R.string.str_copy_failed));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoadingDialog();
                MyToastUtil.showToast(msg);
            }
        });
    }

    private void doSearch() {
        // The keyword is trimmed, so a query of only spaces counts as empty.
        String keyword = mBinding.search.etSearch.getText().toString().trim();
        // An empty keyword returns before the loading dialog is shown and before the view model is
        // called.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        showLoadingDialog();
        // Sends the keyword to the view model. The getSearchAll observer in initData rebuilds the
        // result sections.
        mViewModel.searchAll(keyword);
    }

    private void shareWeChatLink(String url, String title, String description) {
        // Shares a web page with the given title and description and the app logo. Errors show the
        // throwable's message; start, result and cancel do nothing.
        ShareUtils.shareWebPage(this, url, title, description, R.mipmap.logo_main_f, new UMShareListener() {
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

    private void openVisitingPerson(VisitsRecordItemBean vBean) {
        // Permissions are read at tap time. Role 2 needs both permission 2 and permission 9; other
        // roles always pass.
        boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        boolean haveP9 = IndexBasiceManager.getInstance().hasPermission(9);
        if (role == 2 && (!haveP2 || !haveP9)) {
            MyToastUtil.showToast("暂无权限");
            return;
        }
        // A user_id of -1 skips the action with no message. Otherwise chat status 1 opens the chat
        // screen for that user with isVisit false, and any other status shows user_chat_msg.
        if (vBean.user_id != -1) {
            if (vBean.user_chat_status == 1) {
                ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", vBean.user_id).withBoolean("isVisit", false).navigation();
            } else {
                MyToastUtil.showToast(vBean.user_chat_msg);
            }
        }
    }


    /**************************底部二次确认-s*****************************/
    private void showOrderDeleteDialog(int pid) {
        // The confirm button calls confirmVisit with the pid; the same call backs the role 2
        // action on state 41 rows.
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定要删除处方吗？");
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        commonDialog.setOnSureClickListener(v -> confirmDeleteOrder(pid, commonDialog, v));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "orderDeleteDialog");
    }

    /**
     * Here the request is sent before the dialog is dismissed, the reverse of deletePrescription.
     */
    private void confirmDeleteOrder(int pid, CommonDialog commonDialog, View v) {
        mViewModel.confirmVisit(pid);
        commonDialog.dismiss();
    }

    /**
     * The confirm button calls invalidateVisit with the pid; the log lines before and after the
     * request tag the two steps as 1 and 2.
     */
    private void showInvalidOrderDialog(int pid) {
        LogUtil.logLongError(TAG, "作废1=pid=" + pid);
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_invalid_tips));
        commonDialog.setOnSureClickListener(v -> invalidateOrder(pid, commonDialog, v));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "orderInvalidDialog");
    }

    private void invalidateOrder(int pid, CommonDialog commonDialog, View v) {
        LogUtil.logLongError(TAG, "作废2=pid=" + pid);
        mViewModel.invalidateVisit(pid);
        commonDialog.dismiss();
    }

    private void showPatientConfirmDialog(String name, String mobile, int vid) {
        // The dialog's third text is the patient name and mobile joined by a space, for example
        // "Name 13800000000".
        String msg = name + " " + mobile;
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_tips_patient_title), getString(R.string.str_tips_patient_msg), msg);
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
        commonDialog.setOnSureClickListener(v -> confirmPatientDialog(vid, commonDialog, v));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "orderPDialog");
    }

    /**
     * Confirming calls removeVisitsRecord with the visit id.
     */
    private void confirmPatientDialog(int vid, CommonDialog commonDialog, View v) {
        mViewModel.removeVisitsRecord(vid);
        commonDialog.dismiss();
    }

    /**************************底部二次确认-e*****************************/

    private void showSendToWeChatDialog(String sendPrescriptionShareUrl, String sendPrescriptionShareUrlPath) {
        // A fixed-text confirmation; "确定并发送" hands both share values to sharePrescriptionWeChat.
        CommonDialog sendeessionDialog = CommonDialog.newInstance("发送到患者微信", "*处方将与首次打开的微信好友绑定，其他人无法查看，请确认无误后发送\n" +
                "*处方包含隐私信息，请勿将患者处方分享至朋友圈");
        sendeessionDialog.setButtonTexts("取消", "确定并发送");
        sendeessionDialog.setOnSureClickListener(v -> sharePrescriptionWeChat(sendeessionDialog, sendPrescriptionShareUrl, sendPrescriptionShareUrlPath, v));
        sendeessionDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    //选择发送方式：老患者或微信
    private void sharePrescriptionByRecipe(int id) {
        // Dialog in mode 0 titled "发送协定方". Its type 0 and type 1 choices map to the same type
        // values handled by the getRecipeShare observer.
        SelectSendDialog selectSendDialog = SelectSendDialog.newInstance(0, "发送协定方");
        selectSendDialog.setOnSureClickListener(new SelectSendDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int type) {
                selectSendDialog.dismiss();
                // Choices other than 0 or 1 close the dialog without a request.
                if (type == 0) {
                    LogUtil.logLongError(TAG, "老患者");
                    requestRecipeShare(0, id);
                } else if (type == 1) {
                    LogUtil.logLongError(TAG, "微信");
                    requestRecipeShare(1, id);
                }
            }
        });
        selectSendDialog.show(getSupportFragmentManager(), "SelectSendDialog");
    }

    /**
     * Forwards the send type and recipe id to the view model.
     */
    private void requestRecipeShare(int type, int id) {
        mViewModel.loadRecipeShare(type, id);
    }

    /**
     * Routes a function shortcut by its numeric type. Types not listed in the switch do nothing
     * apart from the is_new report. Role 2 accounts are blocked outright for types 9, 12 and 15,
     * and for types 7, 8, 11 and 16 they need permissions 1, 2, 3 and 4 respectively.
     */
    public void handleFunctionClick(IconsBean.IconListBean icon) {
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        LogUtil.logLongError(TAG, "role123=" + role);
        LogUtil.logLongError(TAG, "type123=" + icon.type);
        // Shortcuts flagged as new send an "icon" report with the id as a string before
        // navigation, even when a permission check below then blocks the action.
        if (icon.is_new == 1) {//表示新
            String id = icon.id + "";
            mViewModel.reportSlides("icon", id);
        }
        switch (icon.type) {
            case 6://H5跳转
                // Type 6 opens the landing url in the web view, titled with the shortcut name.
                Intent intent1 = new Intent(HomeSearchActivity.this, XifenWebViewActivity.class);
                intent1.putExtra("url", icon.landing);
                intent1.putExtra("title", icon.name);
                startActivity(intent1);
                break;
            case 7://邀约患者
                boolean haveP1 = IndexBasiceManager.getInstance().hasPermission(1);
                if (role == 2 && !haveP1) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(InvitePatientActivity.class);
                break;
            case 8://开处方
                boolean haveP2 = IndexBasiceManager.getInstance().hasPermission(2);
                if (role == 2 && !haveP2) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                ARouterUtils.navigateWithSlide(this, "/app/PrescribeActivity");
                break;
            case 9:
                if (role == 2) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                ARouterUtils.navigate("/visits/PhotographActivity");
                break;
            case 10:
                //中药处方
                Intent intent2 = new Intent(this, RecipeManageActivity.class);
                // Type 10 passes DoctorInfoManager's addition flag to the recipe manager.
                intent2.putExtra("isAddition", DoctorInfoManager.getInstance().getIsAddition());
                startActivity(intent2);
                break;
            case 11:
                //公告管理
                boolean haveP3 = IndexBasiceManager.getInstance().hasPermission(3);
                if (role == 2 && !haveP3) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(AnnounceListActivity.class);
                break;
            case 12://服务设置
                if (role == 2) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                // Type 12 sets the "ServiceSettingsNew" preference to true before opening the
                // Flutter settings page with openTpye "0".
                SPUtils.getInstance().put("ServiceSettingsNew", true);
                HashMap<String, Object> serviceHashMap = new HashMap<>();
                serviceHashMap.put("openTpye", "0");
                FlutterRouteUtil.openFlutterRoute("serviceSettings", serviceHashMap);
                break;
            case 13:
                // Type 13 opens the education screen titled with the shortcut name; types 13, 14,
                // 21 and 22 have no role check.
                startActivity(EducationActivity.class, "title", icon.name);
                break;
            case 14:
                startActivity(DiagnosisListActivity.class);
                break;
            case 15:
                if (role == 2) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(MyClinicActivity.class);
                break;
            case 16: //患者教育
                boolean haveP4 = IndexBasiceManager.getInstance().hasPermission(4);
                if (role == 2 && !haveP4) {
                    //暂无权限
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                    return;
                }
                startActivity(EduPatientActivity.class);
                break;
            case 21:
                // Type 21 opens the Flutter recipe list with the role and has8 set to 1 or 0 from
                // permission 8, the same map keys used by the recipe row click.
                boolean haveP8 = IndexBasiceManager.getInstance().hasPermission(8);
                HashMap<String, Object> map21 = new HashMap<>();
                map21.put("role", role);
                if (haveP8) {
                    map21.put("has8", 1);
                } else {
                    map21.put("has8", 0);
                }
                FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", map21);
                break;
            case 22:
                //商城
                FlutterRouteUtil.openFlutterRoute("goodsTabPage", new HashMap<>());
                break;
        }
    }

    /**
     * Returns true only when the credential is approved. Otherwise it shows the certification
     * dialog as a side effect and returns false, so callers should just stop.
     */
    public boolean checkDoctorLogin() {
        if (DoctorInfoManager.getInstance().isCredentialApproved()) {
            return true;
        } else {
            showCertifiedDialog();
            return false;
        }
    }
}
