/*
 * Shows a doctor's income screen: a header with available and frozen balances, a hide/show toggle
 * and exchange buttons, above a paged list of income entries with pinned section headers. initView
 * registers with EventBus, sets up pull-to-refresh and builds the header and adapter, and initData
 * attaches LiveData observers before requesting page 1, the doctor basics and a banner. Every page
 * response goes through onIncomeLoaded, which uses the shared page counter to decide between
 * replacing and appending list data, then advances the counter. The arriveStatus field is set from
 * first-page responses and from update results. It decides whether the eye button and the title's
 * right text ask for a verification code to show income or ask for confirmation to hide it. The
 * observers dereference the adapter and header views, so initHeaderView must have run before the
 * first response arrives.
 */
package com.cylefen.doctor.cash.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.IncomeListAdapter;
import com.cylefen.doctor.cash.bean.IncomeListBean;
import com.cylefen.doctor.cash.databinding.ActivityIncomeNewBinding;
import com.cylefen.doctor.cash.viewmodel.IncomeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.dialog.AuthCodeDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.event.IncomeShowEvent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/cash/IncomeActivity")
public class IncomeActivityNew extends BaseBindingActivity<ActivityIncomeNewBinding, IncomeViewModel> {

    /**
     * Next page to request: resetAndLoad sets it to 1 and each non-null response increments it, so
     * after a load it points one past the page just shown.
     */
    public int page;
    // 为 2 时收入处于隐藏状态
    public int arriveStatus;
    /**
     * Bound phone number read once in initData; if it is empty, the show-income path shows a toast
     * instead of opening the code dialog.
     */
    public String mobile;
    public IncomeListAdapter adapter;

    public ImageView eyeIcon;
    public TextView eyeText, balanceText, frozenText;
    public View cashMonthButton, cashButton;
    /**
     * Kept in a field so onArriveStatusChanged can close the dialog once the status update
     * succeeds.
     */
    public AuthCodeDialog authCodeDialog;

    /**
     * Adapts the sure-click callback, which passes the clicked view, to a plain dismiss.
     */
    private static void dismissDialog(CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 根据兑换展示开关和结算方式切换头部的兑换按钮。
     */
    public final void updateCashButtons() {
        DoctorBasicsBean basics = DoctorBasiceManager.getInstance().getBasics();
        // exchange_display 0 hides both buttons; otherwise settlement 1 shows only the
        // monthly-settlement button, and any other settlement value shows only the exchange
        // button.
        if (basics.exchange_display == 0) {
            cashMonthButton.setVisibility(View.GONE);
            cashButton.setVisibility(View.GONE);
        } else if (basics.settlement == 1) {
            cashMonthButton.setVisibility(View.VISIBLE);
            cashButton.setVisibility(View.GONE);
        } else {
            cashMonthButton.setVisibility(View.GONE);
            cashButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化收入头部和列表。
     */
    public final void initHeaderView() {
        // The adapter is created here, so this method must run before any income response or
        // load-more trigger uses it.
        adapter = new IncomeListAdapter(new ArrayList<>());
        View headView = View.inflate(this, R.layout.activity_income_head, null);
        balanceText = headView.findViewById(R.id.tv_yue);
        cashButton = headView.findViewById(R.id.tv_cash);
        cashMonthButton = headView.findViewById(R.id.tv_cash_m);
        eyeIcon = headView.findViewById(R.id.im_yan);
        eyeText = headView.findViewById(R.id.tv_yan);
        frozenText = headView.findViewById(R.id.tv_exchange);
        View llEyeBtn = headView.findViewById(R.id.ll_yan);
        View rlCashMsg = headView.findViewById(R.id.rl_cash_msg);
        TextView tvCashMsg = headView.findViewById(R.id.tv_cash_msg);
        View imCashClose = headView.findViewById(R.id.im_cash_msg);
        // The settlement notice starts hidden and is shown only when the credential carries a
        // non-empty form message; its close button hides it for this screen only.
        rlCashMsg.setVisibility(View.GONE);
        DoctorInfoBean.DoctorBean info = DoctorInfoManager.getInstance().getDoctor();
        if (info != null && info.getCredential() != null) {
            String msg = info.getCredential().getCash_settlement_form_msg();
            if (!TextUtils.isEmpty(msg)) {
                rlCashMsg.setVisibility(View.VISIBLE);
                tvCashMsg.setText(msg);
            }
        }
        llEyeBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "隐藏");
                // The eye button shares the state-dependent dialog with the title's right text in
                // the hidden state.
                showAuthCodeDialog();
            }
        });
        imCashClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                rlCashMsg.setVisibility(View.GONE);
            }
        });
        cashButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "兑换");
                // Routing by credential: physician_status 1 shows cash_settlement_msg when
                // cash_settlement_state is 4 and otherwise opens the exchange page; status 3 or no
                // credential opens the certification prompt; status 0 or 2 opens the certificate
                // info page; any other status does nothing.
                DoctorInfoBean.DoctorBean.CredentialBean credential = DoctorInfoManager.getInstance().getDoctor().getCredential();
                if (credential != null) {
                    if (credential.getPhysician_status() == 1) {
                        if (credential.getCash_settlement_state() == 4) {
                            String cash_settlement_msg = credential.getCash_settlement_msg();
                            showTipsDialog(cash_settlement_msg);
                        } else {
                            ARouterUtils.navigateWithSlide(IncomeActivityNew.this, "/cash/CashExchangeV2Activity");
                        }
                        return;
                    }
                    if (credential.getPhysician_status() == 3) {
                        showCertificationDialog();
                    } else if (credential.getPhysician_status() == 0 || credential.getPhysician_status() == 2) {
                        ARouterUtils.navigateWithSlide(IncomeActivityNew.this, "/user/CertifiedCertificateInfoActivity");
                    }
                } else {
                    showCertificationDialog();
                }
            }
        });
        cashMonthButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IncomeActivityNew.this.startActivity(MonthlySettlementBindingActivty.class);
            }
        });
        adapter.addHeaderView(headView);
        adapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Load-more goes through loadMore, which skips the request while page is still 1.
        adapter.setOnLoadMoreListener(() -> loadMore(), mBinding.rvContent);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_mx) {
                    LogUtil.logLongError(TAG, "明细");
                    // The tapped entry's year and month are passed to the Flutter route as
                    // strings.
                    IncomeListBean.ListBean listBean = IncomeActivityNew.this.adapter.getData().get(position);
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("year", listBean.year + "");
                    paramsMap.put("month", listBean.month + "");
                    FlutterRouteUtil.openFlutterRoute("incomeListPage", paramsMap);
                }
            }
        });
        // Pins list items whose view type is 1 as sticky section headers, with dividers enabled.
        mBinding.rvContent.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).enableDivider(true).create());
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * 重置分页并重新请求收入列表。
     */
    public final void resetAndLoad() {
        // Page is reset before the request so that onIncomeLoaded treats the response as a first
        // page and replaces the list instead of appending to it.
        page = 1;
        loadIncomeList();
    }

    /**
     * 展示“隐藏收入”确认弹窗。
     */
    public void showHideDialog() {
        CommonDialog hideNoticeDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_hide_must_identity));
        // Confirming asks the view model to switch income to the hidden state; the result comes
        // back through onArriveStatusChanged.
        hideNoticeDialog.setOnSureClickListener(view -> onHideDialogConfirm(hideNoticeDialog, view));
        hideNoticeDialog.show(getSupportFragmentManager(), "hideCommonDialog");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        mobile = IndexBasiceManager.getInstance().getIndexBasicsBean().mobile;
        LogUtil.logLongError(TAG, "mobile=" + mobile);
        // The loading dialog is closed in onIncomeLoaded when the first response arrives.
        showLoadingDialog();
        mViewModel.getDoctorBasics().observe(this, new Observer<DoctorBasicsBean>() {
            @Override
            public void onChanged(DoctorBasicsBean doctorBasicsBean) {
                updateCashButtons();
            }
        });
        // Both observers are attached before resetAndLoad, so the first page response and any
        // status update are delivered to them.
        mViewModel.getIncomeList().observe(this, bean -> onIncomeLoaded(bean));
        mViewModel.getUpdateResult().observe(this, integer -> onArriveStatusChanged(integer));
        resetAndLoad();
        mViewModel.loadBanner(8, "", 0);
        // Banner slides, once delivered, are handed to the view model's slide dialog.
        mViewModel.getBanner().observe(this, new Observer<NewBannerBean>() {
            @Override
            public void onChanged(NewBannerBean newBannerBean) {
                mViewModel.showSlideDialog(IncomeActivityNew.this, newBannerBean.slides);
            }
        });
    }

    @Override
    public void initView() {
        // Registration is paired with unregister in onDestroy; while registered, onEvent can
        // restart paging.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));
        mBinding.titleLayout.setRightText(getString(R.string.str_note));
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // In the hidden state the right text offers to show income through the code
                // dialog; otherwise it opens the notes article in the web view.
                if (arriveStatus == 2) {
                    showAuthCodeDialog();
                } else {
                    Intent intent = new Intent(IncomeActivityNew.this, XifenWebViewActivity.class);
                    intent.putExtra("url", HttpUrl.articleDetail61Url);
                    startActivity(intent);
                }
            }
        });
        initRefresh();
        initHeaderView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        // Only the "refreshDoctorInfo" string event restarts paging; all other strings are
        // ignored.
        if ("refreshDoctorInfo".equals(event)) {
            resetAndLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Basics are reloaded on every resume, so the exchange buttons reflect current settings
        // after returning from other screens.
        mViewModel.loadDoctorBasics();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_new;
    }

    @Override
    public void onNetRefresh() {
        resetAndLoad();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 根据当前状态区分“需要验证码展示收入”还是“需要确认隐藏收入”。
     */
    public final void showAuthCodeDialog() {
        // Showing income (state 2) needs the bound phone and a code; in any other state the hide
        // confirmation opens instead.
        if (arriveStatus == 2) {
            if (!TextUtils.isEmpty(mobile)) {
                authCodeDialog = AuthCodeDialog.newInstance(3);
                authCodeDialog.setSureClickListener(code -> submitAuthCode(code));
                authCodeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            } else {
                MyToastUtil.show(getString(R.string.str_not_bound_phone));
            }
        } else {
            showHideDialog();
        }
    }

    private void onHideDialogConfirm(CommonDialog hideNoticeDialog, View view) {
        hideNoticeDialog.dismiss();
        // Hiding sends status 2 with an empty phone number and an empty code.
        mViewModel.updateRecord(2, "", "");
    }

    public final void showCertificationDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_certification_d_tips), getString(R.string.str_certification_d_msg1));
        dialog.setOnSureClickListener(view -> onCertificateDialogConfirm(dialog, view));
        dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
    }

    public final void showTipsDialog(String msg) {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), msg);
        dialog.setButtonTexts("", getString(R.string.str_confirm));
        dialog.applyCancelable(true);
        dialog.setOnSureClickListener(view -> dismissDialog(dialog, view));
        dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
    }

    private void onCertificateDialogConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
        ARouterUtils.navigateWithSlide(IncomeActivityNew.this, "/user/CertifiedCertificateActivity");
    }

    private void submitAuthCode(String code) {
        // Status 1 requests the shown state, sending the bound phone number and the entered code.
        mViewModel.updateRecord(1, mobile, code);
    }

    // 第一页由刷新入口请求，加载更多只处理后续页
    private void loadMore() {
        // Page 1 means the first page has not arrived yet, so a load-more then would duplicate the
        // refresh request. Example: after a refresh page is 1; the response raises it to 2, and
        // the next scroll to the end loads page 2.
        if (page != 1) {
            loadIncomeList();
        }
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            resetAndLoad();
        });
    }

    public final void loadIncomeList() {
        mViewModel.loadIncomeList(page);
    }

    private void onIncomeLoaded(IncomeListBean bean) {
        // Both the loading dialog and the refresh spinner stop whether or not data arrived.
        hideLoadingDialog();
        mBinding.swipeRefresh.setRefreshing(false);
        if (bean == null) {
            // A null response marks load-more as failed and leaves page unchanged, so a retry asks
            // for the same page.
            adapter.loadMoreFail();
            return;
        }
        LogUtil.logLongError(TAG, "page=" + page);
        // Only a first-page response updates the status, the eye button, the title text and the
        // balances; later pages just append entries.
        if (page == 1) {
            arriveStatus = bean.arrive;
            if (bean.arrive == 2) {
                eyeIcon.setImageResource(R.mipmap.income_head_o);
                eyeText.setText(getString(R.string.str_show));
                mBinding.titleLayout.setRightText(getString(R.string.str_show));
                // In the hidden state the empty-state view is shown in place of the data.
                mBinding.llNull.setVisibility(View.VISIBLE);
            } else {
                mBinding.swipeRefresh.setVisibility(View.VISIBLE);
                mBinding.llNull.setVisibility(View.GONE);
                mBinding.titleLayout.setRightText(getString(R.string.str_note));
                eyeIcon.setImageResource(R.mipmap.income_head_yan_c);
                eyeText.setText(getString(R.string.str_hide));
            }
            balanceText.setText(bean.account.available);
            frozenText.setText(getString(R.string.str_income_list_5) + bean.account.frozen);
            adapter.setNewData(bean.list);
        } else {
            adapter.addData(bean.list);
        }
        // Load-more ends once the page just received reaches last_page. Example: with
        // last_page 3, pages 1 and 2 each report complete, and the response to page 3 ends paging.
        if (page >= bean.last_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Incremented after every non-null response, including the last page.
        page++;
    }

    private void onArriveStatusChanged(Integer integer) {
        if (integer != null) {
            // The new status is stored, the list is reloaded from page 1, and the status is
            // broadcast as an IncomeShowEvent before the code dialog, if it is showing, is closed.
            arriveStatus = integer.intValue();
            resetAndLoad();
            EventBus.getDefault().post(new IncomeShowEvent(integer.intValue()));
            if (authCodeDialog != null && authCodeDialog.getShowsDialog()) {
                authCodeDialog.dismiss();
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
