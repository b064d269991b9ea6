/*
 * Drives payment for one visit's prescription order: it loads the order detail, lets the user pick
 * a payment method, an address and whether herbs are decocted, shows the total, and then hands off
 * to the chosen payment channel. Almost all work runs through observers on PayInfoViewModel that
 * initData registers. The click handlers and those observers share the fields below, mainly
 * payDetail, payType, paymentId, orderNo and the decocting and freight values. A typical pay runs
 * from a pay button to createOrder (when no order exists yet) or straight to submitPay, then
 * payWithChannel and requestPayInfo, and the getPayInfo observer then dispatches on payType. Every
 * successful path ends in showPaySuccess, which opens the result page and finishes the screen.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DetailOutlayAdapter;
import com.cylefen.doctor.visits.adapter.PayItemAdapter;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.dorvino.doctor.visits.bean.PayDetailBean;
import com.dorvino.doctor.visits.bean.PayInfoBean;
import com.dorvino.doctor.visits.bean.PaymentListBeanV2;
import com.app.doctor.visits.databinding.ActivityPayInfoNBinding;
import com.cylefen.doctor.visits.viewmodel.PayInfoViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.PayWeiXinInfoBean;
import com.nornenix.baselibrary.bean.WXPayRespBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.pay.AliPayReqUtil;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.ChannelUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.dialog.AuthCodeDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.MyDialogWXQRCode;
import com.nornenix.commonlibrary.utils.BlurBitmapUtil;
import com.nornenix.commonlibrary.utils.CodeUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields are public mutable state read and written by several observers and listeners, so
 * their values depend on which network result arrived last.
 */
@Route(path = "/visits/PayInfoActivity")
public class PayInfoActivity2170 extends BaseBindingActivity<ActivityPayInfoNBinding, PayInfoViewModel> {

    /**
     * Read from the "pid" extra, defaulting to -1, and read again in onResume. It is passed to
     * every detail, decocting, logistics, order and pay request.
     */
    public int pid;
    /**
     * Null until the first getPayDetail result arrives. The pay, bottom-button and address click
     * paths return early or do nothing while it is null.
     */
    public PayDetailBean payDetail;
    public DetailOutlayAdapter outlayAdapter;
    public PayItemAdapter payItemAdapter;
    /**
     * Also overwritten from the detail's order_no on every detail load and from getOrderInfo. It
     * is sent with requestPayInfo and embedded in the mini-program path.
     */
    public String orderNo;//订单号，创建订单后返回
    /**
     * When true, both payment-method sections stay hidden, no payment list is loaded, and
     * submitPay calls requestPayOrder instead of reading a selected method.
     */
    public boolean isScanCode = false;//是否是扫码开方后支付流程

    /**
     * Only ever set to true, never back to false. It is forwarded as the "isDai" extra when
     * opening the address list.
     */
    public boolean isReplace;//visit_type 为 replace 时为 true

    /**
     * Held so the integral branch of the pay-info observer can dismiss it once payment info comes
     * back.
     */
    public AuthCodeDialog authCodeDialog;
    /**
     * Starts from the "pay_type" extra but is replaced by the first payment-list entry and then by
     * user taps. It selects both the pay button label and the branch in the pay-info observer.
     */
    public String payType;

    //是否需要煎煮：-1未选择；0不需要；1需要煎煮
    public int decoctingChoice = -1;
    //中药饮片是否支持煎煮服务：1支持煎煮；其他不支持
    public int decoctingState = -1;
    //煎煮价格
    public String decoctingFee = "0";
    //运费
    public String freightFee = "0";
    //支付方式id
    public int paymentId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_info_n;
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initData() {
        // Reads every launch extra at once. Missing extras leave pid and paymentId at -1 and
        // payType null until the payment list replaces them.
        isScanCode = getIntent().getBooleanExtra("isScanCode", false);
        pid = getIntent().getIntExtra("pid", -1);
        paymentId = getIntent().getIntExtra("payment_id", -1);
        payType = getIntent().getStringExtra("pay_type");
        LogUtil.logLongError(TAG, "pid=" + pid);
        LogUtil.logLongError(TAG, "payment_id=" + paymentId);
        LogUtil.logLongError(TAG, "pay_type=" + payType);
        LogUtil.logLongError(TAG, "isScanCode=" + isScanCode);
        // In the scan-code flow the payment list is never requested, so payItemAdapter stays empty
        // and submitPay must not depend on it.
        if (isScanCode) {
            mBinding.llPay.setVisibility(View.GONE);
            mBinding.llPay1.setVisibility(View.GONE);
        } else {
            mViewModel.loadPaymentListV2("");
            mBinding.llPay1.setVisibility(View.VISIBLE);
            mBinding.llPay.setVisibility(View.VISIBLE);
        }
        // Runs before any detail has arrived, so outside the scan and share cases payDetail is
        // still null and tvPay shows the visits_pay_6 text.
        updatePayButton();
        mBinding.conJ1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tapping the option that is already selected returns at once, so the fee row is
                // not rebuilt and the total is not recomputed for nothing.
                if (decoctingChoice == 1) {
                    return;
                }
                decoctingChoice = 1;
                // decoctingChoice is set before addDecoctingFee so that the refreshAmount call
                // inside it already counts the fee; updateDecoctingViews then redraws the
                // selector.
                addDecoctingFee();
                updateDecoctingViews();
            }
        });

        mBinding.conJ2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (decoctingChoice == 0) {
                    return;
                }
                decoctingChoice = 0;
                removeDecoctingFee();
                updateDecoctingViews();
            }
        });
        // Each decocting lookup resets the choice. When decocting is supported (state 1) the
        // choice goes back to -1, so checkPrescriptionReady blocks payment until the user picks
        // again. Any other state forces the choice to 0 and shows the tvStr4 tip instead of the
        // selector.
        mViewModel.getDecoctingInfo().observe(this, decoctingBean -> {
            if (decoctingBean != null) {
                decoctingState = decoctingBean.decocting;
                if (decoctingState == 1) {
                    mBinding.tvStr4.setVisibility(View.GONE);
                    mBinding.rlDj.setVisibility(View.VISIBLE);
                    decoctingChoice = -1;
                } else {
                    decoctingChoice = 0;
                    mBinding.tvStr4.setVisibility(View.VISIBLE);
                    mBinding.rlDj.setVisibility(View.GONE);
                }
                // The fee row is removed in both branches because a new lookup cancels the earlier
                // selection. With a choice of -1 or 0, no fee row remains.
                removeDecoctingFee();
                updateDecoctingViews();
                refreshAmount();
            }
        });
        // A non-empty share URL from the view model goes straight to the WeChat share; an empty or
        // null value is ignored.
        mViewModel.getPayUrl().observe(this, shareUrl -> {
            if (!TextUtils.isEmpty(shareUrl)) {
                shareWithUmeng(shareUrl);
            }
        });
        // Every entry gets the list's integral value as its account. The first entry is then
        // preselected, and its pay_type and id overwrite whatever arrived in the launch extras.
        mViewModel.getPaymentListV2().observe(this, paymentList -> {
            if (paymentList.payment != null) {
                payItemAdapter.setNewData(paymentList.payment);
                for (PaymentListBeanV2.PaymentBean bean : paymentList.payment) {
                    bean.account = paymentList.integral;
                }
                if (paymentList.payment.size() > 0) {
                    paymentList.payment.get(0).isChoose = true;
                    payType = paymentList.payment.get(0).pay_type;
                    paymentId = paymentList.payment.get(0).id;
                }
                // The listener is set again each time a list arrives, and it captures that list.
                // Tapping clears every isChoose flag and marks only the tapped row, so exactly one
                // row is selected; for example, tapping position 1 of [wechat, alipay] sets
                // payType to "alipay" and paymentId to that row's id.
                payItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        for (PaymentListBeanV2.PaymentBean bean : paymentList.payment) {
                            bean.isChoose = false;
                        }
                        paymentList.payment.get(position).isChoose = true;
                        payType = paymentList.payment.get(position).pay_type;
                        paymentId = paymentList.payment.get(position).id;
                        LogUtil.logLongError(TAG, "选择pay_type=" + payType);
                        LogUtil.logLongError(TAG, "选择payment_id=" + paymentId);
                        payItemAdapter.notifyDataSetChanged();
                        // Refreshes the labels because choosing "share" changes both button texts.
                        updatePayButton();
                    }
                });
            }
        });
        // onResume reloads the detail every time the screen returns. So when payType is
        // huifu_alipay and the server reports is_order 2, this branch turns the reload into the
        // success screen without rebuilding the page.
        mViewModel.getPayDetail().observe(this, payDetailBean -> {
            if ("huifu_alipay".equals(payType) && payDetailBean.getIs_order() == 2) {
                payDetail = payDetailBean;
                showPaySuccess();
            } else {
                payDetail = payDetailBean;
                mBinding.scrollView.setVisibility(View.VISIBLE);
                // Only a visit_type of "replace" sets the flag, and nothing clears it.
                if (!TextUtils.isEmpty(payDetail.visit_type) && "replace".equals(payDetail.visit_type)) {
                    isReplace = true;
                }
                orderNo = payDetail.getOrder_no();
                mBinding.setPayDetail(payDetail);
                //是否需要购买药材
                if (payDetail.getPrescriptions_seed_type() == 4
                        && payDetail.getIs_order() == 0) {
                    mBinding.llYp.setVisibility(View.VISIBLE);
                    if (payDetail.getAddress_info() != null) {
                        if (!TextUtils.isEmpty(payDetail.getAddress_info().getRegion())) {
                            mBinding.tvStr4.setText(payDetail.extra_str_4);
                            mBinding.tvStr4.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvStr4.setText("*请先填写地址后查看药方是否支持代煎");
                            mBinding.tvStr4.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.tvStr4.setText("*请先填写地址后查看药方是否支持代煎");
                        mBinding.tvStr4.setVisibility(View.VISIBLE);
                    }
                    mBinding.tvYpName.setText(payDetail.getPrescriptions_name());
                    mBinding.tvYpFu.setText("X" + payDetail.getQuantity() + "付");
                    mBinding.tvStr3.setText(payDetail.extra_str_3);
                    mBinding.tvJPrice.setText(payDetail.getService_fee() + "元/付");
                    // Decoct fee is quantity times per-dose fee; for example, 3 doses at a service
                    // fee of "5" give 15.
                    decoctingFee = BigDecimalUtils.multiply(
                            String.valueOf(payDetail.getQuantity()),
                            payDetail.getService_fee());
                    // Decocting support is only looked up for a saved address whose id is
                    // positive.
                    if (payDetail.getAddress_info() != null
                            && payDetail.getAddress_info().getId() > 0) {
                        mViewModel.loadDecocting(pid, payDetail.getAddress_info().getId());
                    }
                } else {
                    mBinding.llYp.setVisibility(View.GONE);
                }
                // The scan flow always uses the rlBottom bar. Otherwise an uncreated order shows
                // rlBottom plus tvBottom1, which opens the warm-tips dialog, and a created order
                // shows llBottom and rlTop instead.
                if (isScanCode) {
                    mBinding.rlBottom.setVisibility(View.VISIBLE);
                    mBinding.llBottom.setVisibility(View.GONE);
                } else {
                    if (payDetail.getIs_order() == 0) {
                        mBinding.rlBottom.setVisibility(View.VISIBLE);
                        mBinding.llBottom.setVisibility(View.GONE);
                        mBinding.rlTop.setVisibility(View.GONE);
                        mBinding.tvBottom1.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlBottom.setVisibility(View.GONE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        mBinding.rlTop.setVisibility(View.VISIBLE);
                        mBinding.tvBottom1.setVisibility(View.GONE);
                    }
                }
                // The arrow appears only while is_order is 0, which matches onClick, since the
                // address row opens the address list only in that state.
                if (payDetail.getIs_order() == 0) {
                    mBinding.ivArrow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivArrow.setVisibility(View.INVISIBLE);
                }
                // Called again now that payDetail exists, so an uncreated order gets the
                // commit-order label.
                updatePayButton();
                // Replaces the outlay rows with the detail's amount list. Decocting and freight
                // rows added later append to payDetail's amount list and then notify this adapter.
                outlayAdapter.setNewData(payDetail.getAmount_list());
                //只要有收货地址就可能有运费
                if (payDetail.getAddress_info() != null) {
                    if (payDetail.getAddress_info().getId() != 0) {
                        mViewModel.loadLogistics(pid, payDetail.getAddress_info().getId());
                    }
                }
                // Until the logistics result arrives, the total uses the freightFee left over from
                // the previous load.
                refreshAmount();
            }
        });
        // Deletes every freight row first and then always appends exactly one, showing "￥0" and
        // setting freightFee to "0" when the result is empty. After any logistics result, the list
        // therefore holds a freight row.
        mViewModel.getLogisticsInfo().observe(this, freightStr -> {
            List<VisitsDetailBean.OutlayBean> outlayList = outlayAdapter.getData();
            if (outlayList != null) {
                for (int i = 0; i < outlayList.size(); i++) {
                    if ("运费".equals(outlayList.get(i).getName())) {
                        outlayAdapter.remove(i);
                    }
                }
            }
            if (!TextUtils.isEmpty(freightStr)) {
                //增加运费
                freightFee = freightStr;
                VisitsDetailBean.OutlayBean freightOutlay = new VisitsDetailBean.OutlayBean();
                freightOutlay.setName("运费");
                freightOutlay.setAmount("￥" + freightStr);
                payDetail.getAmount_list().add(freightOutlay);
                outlayAdapter.notifyDataSetChanged();
            } else {
                VisitsDetailBean.OutlayBean freightOutlay = new VisitsDetailBean.OutlayBean();
                freightOutlay.setName("运费");
                freightOutlay.setAmount("￥0");
                payDetail.getAmount_list().add(freightOutlay);
                freightFee = "0";
                outlayAdapter.notifyDataSetChanged();
            }
            refreshAmount();
        });
        // A successful address update reloads the detail, and that reload in turn triggers new
        // logistics and decocting lookups.
        mViewModel.getUpdateSuccess().observe(this, isUpdate -> {
            if (isUpdate != null && isUpdate) {
                mViewModel.loadPayDetail(pid);
            }
        });
        // After an order is created, its number is stored, the detail is reloaded so is_order
        // changes, and submitPay continues at once, so the user does not have to tap a second
        // time.
        mViewModel.getOrderCreate().observe(this, orderCreate -> {
            if (orderCreate != null) {
                orderNo = orderCreate.no;
                mViewModel.loadPayDetail(pid);
                submitPay();
            }
        });
        // Requests pay info for the returned order number with an empty authorization code, the
        // same code every non-integral request sends.
        mViewModel.getOrderInfo().observe(this, orderInfo -> {
            orderNo = orderInfo.getNo();
            mViewModel.requestPayInfo(paymentId, pid, orderNo, "");
        });
        // The view model can close the screen directly by posting true; false or null is ignored.
        mViewModel.getOperationDone().observe(this, isClose -> {
            if (isClose != null && isClose) {
                finish();
            }
        });
        // Dispatch follows payType, not the adapter, and the two stay in step through the item
        // click listener. For integral, the arrival of pay info is itself treated as success. For
        // huifu_alipay, only Alipay is launched here; success is detected later through the detail
        // reload in onResume. Any unknown type only shows a toast and logs.
        mViewModel.getPayInfo().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                if ("integral".equals(payType)) {
                    if (authCodeDialog != null && authCodeDialog.getShowsDialog()) {
                        authCodeDialog.dismiss();
                    }
                    showPaySuccess();
                } else if ("wechat".equals(payType)
                        || "wechat_partner".equals(payType)) {
                    PayWeiXinInfoBean weiXinInfoBean = payInfoBean.wechat_config;
                    if (weiXinInfoBean == null) {
                        MyToastUtil.showToast("缺少支付信息");
                        return;
                    }
                    payWithWeiXinInfo(weiXinInfoBean);
                } else if ("alipay".equals(payType)) {
                    payWithAlipayOrder(payInfoBean.alipay_config);
                } else if ("huifu_alipay".equals(payType)) {
                    //汇付的单独处理，拉起支付宝页面
                    payWithAlipayScheme(payInfoBean.alipay_config);
                } else if ("share".equals(payType)) {
                    if (!TextUtils.isEmpty(payInfoBean.share_config)) {
                        shareWithUmeng(payInfoBean.share_config);
                    } else {
                        MyToastUtil.showMessage("没有生成分享支付连接");
                    }
                } else if ("facetoface".equals(payType)) {
                    showScanQrCode(payInfoBean.code_url);
                } else {
                    MyToastUtil.showMessage("支付方式出错");
                    LogUtil.logLongError(TAG, "选择支付方式出错pay_type=" + payType);
                }
            }
        });
    }


    @Override
    public void initView() {
        // Registration is for onEvent's WeChat pay results and is undone in onDestroy.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        mBinding.rlAddress.setOnClickListener(v -> onClick(v));
        initAdapters();
        // tvPay and tvBottom2 run the same pay flow; they are simply the buttons of the two
        // bottom-bar layouts.
        mBinding.tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (payDetail == null) {
                    return;
                }
                // checkPrescriptionReady returns true only when address_info is non-null with a
                // region, so getAddress_info().getId() below always has an address.
                if (checkPrescriptionReady()) {
                    if (payDetail.getIs_order() == 0) {
                        // When decocting is not supported, including the initial -1 state before
                        // any lookup, the choice sent to createOrder is forced to 0.
                        if (decoctingState != 1) {
                            decoctingChoice = 0;
                        }
                        mViewModel.createOrder(payDetail.getPid(),
                                payDetail.getAddress_info().getId(),
                                decoctingChoice);
                    } else {
                        // An order that already exists skips creation and goes straight to
                        // choosing a channel.
                        submitPay();
                    }
                }
            }
        });
        mBinding.tvBottom2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (payDetail == null) {
                    return;
                }
                if (checkPrescriptionReady()) {
                    if (payDetail.getIs_order() == 0) {
                        if (decoctingState != 1) {
                            decoctingChoice = 0;
                        }
                        mViewModel.createOrder(payDetail.getPid(),
                                payDetail.getAddress_info().getId(),
                                decoctingChoice);
                    } else {
                        submitPay();
                    }
                }
            }
        });
        mBinding.tvBottom1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Confirming this dialog calls payOrder through confirmCancelOrder.
                showWarmTipsDialog();
            }
        });
    }

    /**
     * The observers in initData dereference both adapters, so the adapters must exist before any
     * list or detail data is delivered. Both start out empty.
     */
    public final void initAdapters() {
        outlayAdapter = new DetailOutlayAdapter(new ArrayList<>());
        mBinding.rvOutlay.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOutlay.setAdapter(outlayAdapter);
        payItemAdapter = new PayItemAdapter(new ArrayList<>());
        mBinding.rvPay.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPay.setAdapter(payItemAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and 49 is the request code onClick uses for the
        // address list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 49://地址 修改选择地址带着订单id直接更新订单
                    //更新邮寄地址
                    AddressInfoBean itemBean = (AddressInfoBean) data.getSerializableExtra("item");
                    // A valid address updates the order. The update-success observer then reloads
                    // the detail, which refreshes the address, freight and amount.
                    if (itemBean != null && payDetail != null) {
                        mViewModel.updateOrderStatus(pid, itemBean.getId());
                    } else {
                        MyToastUtil.showToastRes(R.string.str_address_error);
                    }
                    // This tip is built from the detail already held, which still carries the
                    // previous address until the reload completes.
                    if (payDetail != null && payDetail.getPrescriptions_seed_type() == 4
                            && payDetail.getIs_order() == 0) {
                        mBinding.llYp.setVisibility(View.VISIBLE);
                        if (payDetail.getAddress_info() != null) {
                            if (!TextUtils.isEmpty(payDetail.getAddress_info().getRegion())) {
                                mBinding.tvStr4.setText(payDetail.extra_str_4);
                                mBinding.tvStr4.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvStr4.setText("*请先填写地址后查看药方是否支持代煎");
                                mBinding.tvStr4.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.tvStr4.setText("*请先填写地址后查看药方是否支持代煎");
                            mBinding.tvStr4.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.llYp.setVisibility(View.GONE);
                    }
                    // Decocting support is looked up again with the newly chosen address id, but
                    // never in the scan-code flow.
                    if (!isScanCode && itemBean != null && payDetail != null) {
                        if (payDetail.getPrescriptions_seed_type() == 4) {
                            mViewModel.loadDecocting(pid, itemBean.getId());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetRefresh() {

    }

    public void onClick(View v) {
        // The address can only be changed before the order exists (is_order 0) and only after the
        // detail has loaded.
        if (payDetail != null && v.getId() == R.id.rl_address && payDetail.getIs_order() == 0) {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("user_id", payDetail.getUser_id());
            intent.putExtra("isDai", isReplace);
            // 49 is matched in onActivityResult to receive the chosen address.
            startActivityForResult(intent, 49);
        }
    }

    private void onBackClick(View v) {
        this.finish();
    }


    private void enablePayButton() {
        // Called through the 500 ms delayed post in payWithChannel to undo the temporary disable.
        mBinding.tvPay.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayRespBean event) {
        LogUtil.logLongError(TAG, "event支付回调=" + event.errCode);
        // Only errCode 0 counts as success. Any other code is only logged and leaves the screen
        // open.
        if (event.errCode == 0) {
            showPaySuccess();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pid is read again and the detail reloaded on every resume, so returning from the
        // address list, the certification pages or an external pay app shows the current order
        // state.
        pid = getIntent().getIntExtra("pid", -1);
        mViewModel.loadPayDetail(pid);
    }

    /**
     * 支付逻辑
     */
    public final void submitPay() {
        // The scan-code flow ignores payment methods and asks the view model to pay by pid.
        if (isScanCode) {
            mViewModel.requestPayOrder(pid);
        } else {
            String isChooseType = "";
            // The loop keeps the pay_type of the last selected row. Because the click listener
            // selects only one row, that is the user's choice, or the first row by default.
            for (PaymentListBeanV2.PaymentBean bean : payItemAdapter.getData()) {
                if (bean.isChoose) {
                    isChooseType = bean.pay_type;
                }
            }
            LogUtil.logLongError(TAG, "isChooseType=" + isChooseType);
            if (TextUtils.isEmpty(isChooseType)) {
                MyToastUtil.showMessage("请选择支付方式");
                return;
            }
            // Integral payment depends on the doctor's credential status. Status 1 pays, status 3
            // or a missing credential shows the certification prompt, and 0 or 2 open the
            // certificate info page. Any other status does nothing.
            if ("integral".equals(isChooseType)) {
                //已认证才能用积分
                DoctorInfoBean.DoctorBean.CredentialBean credentialBean =
                        DoctorInfoManager.getInstance().getDoctor().getCredential();
                if (credentialBean != null) {
                    if ((credentialBean.getPhysician_status() == 1)) {
                        payWithChannel(isChooseType);
                    } else if (credentialBean.getPhysician_status() == 3) {
                        showCertificationDialog();
                    } else if ((credentialBean.getPhysician_status() == 0) || (credentialBean.getPhysician_status() == 2)) {
                        //审核中，审核未通过都跳转认证信息页面
                        ARouterUtils.navigateWithSlide(this, "/user/CertifiedCertificateInfoActivity");
                    }
                } else {
                    showCertificationDialog();
                }
            } else {
                //其他支付方式
                payWithChannel(isChooseType);
            }
        }
    }

    public final void showPaySuccess() {
        // payDetail must already be loaded, because its vid is passed on. The posted string event
        // and the finish run before the user sees the result page.
        MyToastUtil.showToastRes(R.string.str_pay_succeed);
        EventBus.getDefault().post("finishHerbsConflictActivity");
        ARouter.getInstance().build("/common/PayResultActivity")
                .withInt("id", payDetail.getVid())
                .withInt("pid", pid)
                .navigation();
        finish();
    }

    /**
     * 更新支付按钮状态
     */
    public final void updatePayButton() {
        // Labels: the scan flow sets only tvPay. The share type labels both buttons "share".
        // Otherwise tvBottom2 shows visits_pay_6, while tvPay shows commit-order until the order
        // exists and visits_pay_6 after that.
        if (isScanCode) {
            mBinding.tvPay.setText(getString(R.string.visits_pay_7));
        } else if ("share".equals(payType)) {
            mBinding.tvPay.setText(getString(R.string.str_share));
            mBinding.tvBottom2.setText(getString(R.string.str_share));
        } else {
            mBinding.tvBottom2.setText(getString(R.string.visits_pay_6));
            if (payDetail != null && payDetail.getIs_order() == 0) {
                mBinding.tvPay.setText(getString(R.string.str_commit_order));
            } else {
                mBinding.tvPay.setText(getString(R.string.visits_pay_6));
            }
        }
    }

    public final void removeDecoctingFee() {
        LogUtil.logLongError(TAG, "=" + decoctingFee);
        // Fee rows are found by their display name, so only rows carrying exactly that name are
        // removed.
        List<VisitsDetailBean.OutlayBean> outlayList = outlayAdapter.getData();
        if (outlayList != null) {
            for (int i = 0; i < outlayList.size(); i++) {
                if ("饮片代煎费".equals(outlayList.get(i).getName())) {
                    outlayAdapter.remove(i);
                }
            }
        }
        // The total is recomputed after every removal, so a choice of 0 brings the shown amount
        // back down at once.
        outlayAdapter.notifyDataSetChanged();
        refreshAmount();
    }

    public final void addDecoctingFee() {
        LogUtil.logLongError(TAG, "=" + decoctingFee);
        // Any earlier fee row is removed first so that repeated calls leave a single fee row.
        List<VisitsDetailBean.OutlayBean> outlayList = outlayAdapter.getData();
        if (outlayList != null) {
            for (int i = 0; i < outlayList.size(); i++) {
                if ("饮片代煎费".equals(outlayList.get(i).getName())) {
                    outlayAdapter.remove(i);
                }
            }
        }
        //增加了代煎价格
        VisitsDetailBean.OutlayBean decoctingOutlay = new VisitsDetailBean.OutlayBean();
        decoctingOutlay.setName("饮片代煎费");
        decoctingOutlay.setAmount("￥" + decoctingFee);
        // Requires payDetail to be loaded, since the row is appended to its amount list. With a
        // decoctingFee of "15", the row reads "￥15".
        payDetail.getAmount_list().add(decoctingOutlay);
        outlayAdapter.notifyDataSetChanged();
        refreshAmount();
    }

    public final void refreshAmount() {
        // The total is the base amount plus freight plus decocting fee, all added with
        // BigDecimalUtils on decimal strings. For example, an amount of "100", freight of "8" and
        // a chosen fee of "15" give 123.
        String amount = payDetail.getAmount();
        if (payDetail.getPrescriptions_seed_type() == 4
                && payDetail.getIs_order() == 0) {
            if (payDetail.extra != null && payDetail.extra.decocting != null) {
                // For an uncreated herb order whose extra.decocting equals the str_decoct_others
                // text, decocting_amount is subtracted from the base first, so the fee is counted
                // only through the user's choice below.
                if (getString(R.string.str_decoct_others).equals(payDetail.extra.decocting)) {
                    amount = BigDecimalUtils.subtract(payDetail.getAmount(), payDetail.extra.decocting_amount);
                    LogUtil.logLongError(TAG, "amount减去代煎费的价格=" + amount);
                }
            }
        }
        String tPrice;
        //要加代煎费
        if (decoctingState == 1
                && decoctingChoice == 1
                && payDetail.getPrescriptions_seed_type() == 4
                && payDetail.getIs_order() == 0) {
            tPrice = decoctingFee;
        } else {
            //不需要加代煎费-不支持或不选择代煎
            tPrice = "0";
        }
        String freight;
        // Freight is only added before the order exists; for a created order, the base amount is
        // shown unchanged.
        if (payDetail.getIs_order() == 0) {
            freight = freightFee;
        } else {
            //不需要加运费
            freight = "0";
        }
        tPrice = BigDecimalUtils.add(
                BigDecimalUtils.add(amount, freight),
                tPrice);
        // All three total labels receive the same computed value.
        mBinding.tvAmount1.setText(getString(R.string.visits_pay_9) + getString(R.string.str_rmb) + tPrice);
        mBinding.tvAmount2.setText(getString(R.string.str_rmb) + tPrice);
        mBinding.tvAmount3.setText(getString(R.string.visits_pay_3) + getString(R.string.str_rmb) + tPrice);
    }

    public final void updateDecoctingViews() {
        // The three branches cover -1, 0 and 1. Any other value leaves the selector views as they
        // were.
        if (decoctingChoice == 1) {
            mBinding.imJC1.setVisibility(View.VISIBLE);
            mBinding.imJC2.setVisibility(View.INVISIBLE);
            mBinding.conJ1.setBackgroundResource(R.drawable.shape_btn_ff6d59_fcefeb_5dp);
            mBinding.conJ2.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
            mBinding.imJ1.setImageResource(R.mipmap.decocting_1);
            mBinding.imJ2.setImageResource(R.mipmap.decocting_4);
            mBinding.tvJtext2.setTextColor(ContextCompat.getColor(this, R.color.color_a7a7a7));
            mBinding.tvJtext1.setTextColor(ContextCompat.getColor(this, R.color.color_404040));
        } else if (decoctingChoice == 0) {
            mBinding.imJC1.setVisibility(View.INVISIBLE);
            mBinding.imJC2.setVisibility(View.VISIBLE);
            mBinding.conJ1.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
            mBinding.conJ2.setBackgroundResource(R.drawable.shape_btn_ff6d59_fcefeb_5dp);
            mBinding.imJ1.setImageResource(R.mipmap.decocting_2);
            mBinding.imJ2.setImageResource(R.mipmap.decocting_3);
            mBinding.tvJtext2.setTextColor(ContextCompat.getColor(this, R.color.color_404040));
            mBinding.tvJtext1.setTextColor(ContextCompat.getColor(this, R.color.color_a7a7a7));
        } else if (decoctingChoice == -1) {
            mBinding.imJC1.setVisibility(View.INVISIBLE);
            mBinding.imJC2.setVisibility(View.INVISIBLE);
            mBinding.conJ1.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
            mBinding.conJ2.setBackgroundResource(R.drawable.shape_btn_a7_k_5dp);
            mBinding.imJ1.setImageResource(R.mipmap.decocting_2);
            mBinding.imJ2.setImageResource(R.mipmap.decocting_4);
            mBinding.tvJtext2.setTextColor(ContextCompat.getColor(this, R.color.color_a7a7a7));
            mBinding.tvJtext1.setTextColor(ContextCompat.getColor(this, R.color.color_a7a7a7));
        }
    }

    /**
     * 分享支付
     */
    public final void shareWithUmeng(String url) {
        // The share title includes the doctor's credential name. A completed share finishes the
        // screen, an error shows its message, and start or cancel do nothing.
        ShareUtils.shareToWeChat(this, url,
                getString(R.string.str_pay_share_title,
                        DoctorInfoManager.getInstance().getCredentialName()),
                getString(R.string.str_pay_share_tips),
                R.mipmap.logo_main_f,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //分享成功，关闭支付页面
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        MyToastUtil.showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
    }


    /**
     * 积分支付显示授权码
     */
    public final void showAuthCodeDialog() {
        // A new dialog is created on each call. Confirming sends requestPayInfo with the entered
        // code, and the pay-info observer dismisses the dialog.
        authCodeDialog = AuthCodeDialog.newInstance(4,
                getString(R.string.visits_pay_11),
                getString(R.string.str_verify_identity_tips));
        authCodeDialog.setSureClickListener(new AuthCodeDialog.onSureClickListener() {
            @Override
            public void onSure(String code) {
                mViewModel.requestPayInfo(paymentId, pid, orderNo, code);
            }
        });
        authCodeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 显示温馨提示
     */
    public final void showWarmTipsDialog() {
        // Confirming calls confirmCancelOrder, which asks the view model to pay by pid.
        CommonDialog dialog =
                CommonDialog.newInstance(
                        getString(R.string.str_warm_tips),
                        getString(R.string.visits_pay_10));
        dialog.setOnSureClickListener(view -> confirmCancelOrder(dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getSupportFragmentManager(), TAG);
    }


    /**
     * 显示是否需要前往认证的提示
     */
    public final void showCertificationDialog() {
        // Confirming dismisses the dialog and opens the certification page.
        CommonDialog dialog =
                CommonDialog.newInstance(
                        getString(R.string.str_certification_d_tips),
                        getString(R.string.str_certification_d_msg2));
        dialog.setOnSureClickListener(view -> openCertification(dialog, view));
        dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
    }

    public final void showTipsDialog(String content) {
        CommonDialog dialog =
                CommonDialog.newInstance(
                        getString(R.string.str_warm_tips),
                        content);
        // Shows a single confirm-style button whose click only dismisses the dialog.
        dialog.setButtonTexts("", getString(R.string.str_confirm));
        dialog.setOnSureClickListener(view -> dismissDialog(dialog, view));
        dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
    }


    /**
     * 前往认证
     */
    private void openCertification(CommonDialog dialog, View view) {
        // The dialog is dismissed before navigating, so it is not left open behind the
        // certification page.
        dialog.dismiss();
        ARouterUtils.navigateWithSlide(this, "/user/CertifiedCertificateActivity");
    }

    /**
     * 关闭弹框
     */
    public static void dismissDialog(CommonDialog dialog, View view) {
        // Static because it needs nothing from the activity; the view argument is not used.
        dialog.dismiss();
    }

    /**
     * 温馨提示弹框确定
     */
    private void confirmCancelOrder(CommonDialog dialog, View view) {
        // payOrder is issued before the dialog is dismissed; the result arrives through the view
        // model's observers.
        mViewModel.payOrder(pid);
        dialog.dismiss();
    }

    /**
     * 显示生成二维码图片
     */
    public final void showScanQrCode(String url) {
        //生成二维码图片
        Bitmap createBitmap = CodeUtils.createQrCodeWithLogo(url,
                600, 600, null);
        //生成二维码弹框
        MyDialogWXQRCode mCodeDialog = new MyDialogWXQRCode(this, createBitmap);
        // The 600 by 600 QR bitmap is built from the code_url returned in pay info, with no logo.
        mCodeDialog.show();

        // The root layout is captured through its drawing cache and copied with createBitmap
        // before the cache is disabled, because disabling it drops the cached bitmap.
        mBinding.llRoot.setDrawingCacheEnabled(true);
        mBinding.llRoot.buildDrawingCache();
        Bitmap rootSnapshot = Bitmap.createBitmap(mBinding.llRoot.getDrawingCache());
        mBinding.llRoot.setDrawingCacheEnabled(false);

        // A blurred copy of the page (radius argument 20F to BlurBitmapUtil) is shown behind the
        // dialog.
        mBinding.imGsmh.setImageBitmap(BlurBitmapUtil.blurBitmap(this, rootSnapshot, 20F));
        mBinding.imGsmh.setVisibility(View.VISIBLE);

        //在监听里面添加关闭页面的操作
        mCodeDialog.setOnDialogListener(new MyDialogWXQRCode.OnDialogListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onDismiss() {
                // Any dismissal, whether paid or not, posts a refresh event for the visits record
                // list, removes the blur and finishes the screen.
                EventBus.getDefault().post("RefreshingVisitsRecordFragment");
                mBinding.imGsmh.setVisibility(View.GONE);
                finish();
            }
        });
    }

    /**
     * 选择支付模式后拉起第三方支付
     */
    public final void payWithChannel(String integral) {
        // Only tvPay is locked, and only for 500 ms, to absorb repeated taps; the integral
        // parameter holds whichever pay type was chosen.
        mBinding.tvPay.setEnabled(false);
        mBinding.tvPay.postDelayed(() -> enablePayButton(), 500);
        if ("integral".equals(integral)) {
            showAuthCodeDialog();
        } else if ("huifu".equals(integral)) {
            //新建微信api对象
            IWXAPI api = WXAPIFactory.createWXAPI(this,
                    (String) ChannelUtils.get(Utils.getApp(), "WEIXIN_APPID"));
            //微信小程序跳转
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始 id
            String payment_id = "?payment_id=" + paymentId;
            String orderNo1 = "&no=" + orderNo;
            String did = "&did=" + DoctorInfoManager.getInstance().getDoctorId().toString();
            // The mini-program path carries the payment id, order number and doctor id as query
            // parameters; for example, paymentId 7, orderNo "A1" and doctor id 9 give
            // "pages/index/apppay?payment_id=7&no=A1&did=9".
            req.path = "pages/index/apppay" + payment_id + orderNo1 + did;
            LogUtil.logLongError(TAG, "小程序userName==" + req.userName);
            LogUtil.logLongError(TAG, "小程序path==" + req.path);
            //可选打开:0-正式版; 1-测试版; 2-体验版
            req.miniprogramType = 0;
            //拉起微信小程序
            api.sendReq(req);
        } else {
            // Every remaining type fetches pay info with an empty authorization code, and the
            // pay-info observer then picks the launcher.
            mViewModel.requestPayInfo(paymentId, pid, orderNo, "");
        }

    }

    public final void payWithAlipayScheme(String payData) {
        // Empty or null pay data stops here with a toast, before any intent is built.
        if (TextUtils.isEmpty(payData)) {
            MyToastUtil.showToast("缺少支付信息");
            return;
        }
        try {
            // 对 qrcode 参数进行编码
            String encodedQrCode = Uri.encode(payData);
            String alipayScheme = "alipays://platformapi/startapp?saId=10000007&qrcode=" + encodedQrCode;

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alipayScheme));
            // Restricting the intent to the Alipay package makes a missing app raise
            // ActivityNotFoundException, which gets its own install prompt.
            intent.setPackage("com.eg.android.AlipayGphone");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyToastUtil.showToast("请先安装支付宝");
        } catch (Exception e) {
            LogUtil.logLongError(TAG, "拉起支付宝失败：" + e.getMessage());
            MyToastUtil.showToast("无法打开支付宝");
        }
    }

    public final void payWithWeiXinInfo(PayWeiXinInfoBean wechat_config) {
        // Success and failure come from AliPayReqUtil's callback; this success path opens the
        // result page.
        AliPayReqUtil.payWithWeChat(PayInfoActivity2170.this, wechat_config, new AliPayReqUtil.OnAliPayReq() {
            @Override
            public void onSuccess(String result) {
                showPaySuccess();
            }

            @Override
            public void onFailure(String errorMessage) {
                MyToastUtil.showToastRes(R.string.str_pay_fail);
            }
        });
    }

    public final void payWithAlipayOrder(String orderInfo) {
        //支付宝支付
        AliPayReqUtil.payWithAlipay(PayInfoActivity2170.this, orderInfo, new AliPayReqUtil.OnAliPayReq() {
            @Override
            public void onSuccess(String result) {
                showPaySuccess();
            }

            @Override
            public void onFailure(String errorMessage) {
                MyToastUtil.showToastRes(R.string.str_pay_fail);
            }
        });
    }

    public final boolean checkPrescriptionReady() {
        // Callers have already checked payDetail for null. An address with a non-empty region is
        // required before any payment or order creation.
        if (payDetail.getAddress_info() == null
                || TextUtils.isEmpty(payDetail.getAddress_info().getRegion())) {
            MyToastUtil.showToastRes(R.string.str_address_choose_tips);
            return false;
        }
        if (payDetail.getPrescriptions_seed_type() == 4
                && payDetail.getIs_order() == 0) {
            // For an uncreated herb order, payment is blocked only while decocting is supported
            // and no choice has been made.
            if (decoctingChoice == -1 && decoctingState == 1) {
                MyToastUtil.showMessage("请选择药材服务");
                return false;
            }
        }
        return true;
    }

}
