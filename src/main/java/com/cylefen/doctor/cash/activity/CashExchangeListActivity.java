/*
 * Screen listing withdrawal methods, where the doctor can bind, modify or pick one.
 * loadCashExchangeList runs on onResume, onNetRefresh and after each Alipay bind or unbind result,
 * and every emission rebuilds llRoot with one inflated row per config entry, by type 1 bank card,
 * 2 WeChat wallet, 3 Alipay, 4 monthly settlement. Alipay binding is a chain: loadAgreement, then
 * its JSON parsed to PayZFBInfoBean, AliPayReqUtil.requestAuth, loadActionResult with the SDK
 * result, then a list reload. Tapping a bound method's button returns its type as "withdrawType"
 * with RESULT_OK. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.cylefen.doctor.cash.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashExchangeListBean;
import com.cylefen.doctor.cash.databinding.ActivityCashExchangeListBinding;
import com.cylefen.doctor.cash.viewmodel.CaseViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.bean.SimpleBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.pay.AliPayReqUtil;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ChannelUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyJsonUtils;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.PayZFBInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 提现兑换
 */
@Route(path = "/cash/CashExchangeListActivity")
public class CashExchangeListActivity extends BaseBindingActivity<ActivityCashExchangeListBinding, CaseViewModel> {
    /**
     * 请求码
     */
    public int bankCardRequestCode = 9, bindRequestCode = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_exchange_list;
    }

    @Override
    public void onNetRefresh() {
        // Reloading the list is the whole refresh; onEvent also calls this for
        // "refreshMyFragment".
        mViewModel.loadCashExchangeList();
    }

    @Override
    public void initData() {
        // Emits after loadActionResult has processed the Alipay auth result; the payload is
        // ignored and the list is reloaded so the Alipay row shows as bound.
        mViewModel.getActionResult().observe(this, new Observer<SimpleBean>() {
            @Override
            public void onChanged(SimpleBean simpleBean) {
                LogUtil.logLongError(TAG, "支付宝个人信息:");
                mViewModel.loadCashExchangeList();
            }
        });
        // Emits after loadDetailById from the unbind dialog; "unboundAlipay" is posted for other
        // subscribers before the list reloads.
        mViewModel.getDetailResult().observe(this, new Observer<SimpleBean>() {
            @Override
            public void onChanged(SimpleBean simpleBean) {
                LogUtil.logLongError(TAG, "解绑支付宝个人信息:");
                EventBus.getDefault().post("unboundAlipay");
                mViewModel.loadCashExchangeList();
            }
        });
        mViewModel.getAgreementText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String authInfo) {
                LogUtil.logLongError(TAG, "AuthInfo=" + authInfo);
                // The agreement arrives as a JSON string whose data field is the auth string
                // handed to the Alipay SDK; a null parse only shows a toast.
                PayZFBInfoBean payZFBInfoBean = MyJsonUtils.fromJson(authInfo, PayZFBInfoBean.class);
                if (payZFBInfoBean != null) {
                    LogUtil.logLongError("支付宝授权", payZFBInfoBean.data + "");
                    AliPayReqUtil.requestAuth(CashExchangeListActivity.this, payZFBInfoBean.data, new AliPayReqUtil.OnAliPayReq() {
                        @Override
                        public void onFailure(String s) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // The SDK's success string goes back to the view model, which emits on
                            // getActionResult.
                            mViewModel.loadActionResult(s);
                        }
                    });
                } else {
                    MyToastUtil.showToastText("支付宝授权");
                }
            }
        });
        mViewModel.getCashExchangeList().observe(this, new Observer<CashExchangeListBean>() {
            @Override
            public void onChanged(CashExchangeListBean cashExchangeListBean) {
                if (cashExchangeListBean != null) {
                    // A null bean or an empty config_list leaves the rows already shown, because
                    // views are cleared only inside this branch.
                    if (cashExchangeListBean.config_list != null && cashExchangeListBean.config_list.size() > 0) {
                        // Clearing first keeps repeated loads (onResume plus refreshes) from
                        // stacking duplicate rows.
                        mBinding.llRoot.removeAllViews();
                        for (CashExchangeListBean.ConfigListBean e : cashExchangeListBean.config_list) {
                            // Inflated with no parent and attached only at the end of the loop
                            // body via addView.
                            View contentView = View.inflate(CashExchangeListActivity.this, R.layout.activity_cash_exchange_list_item, null);
                            ImageView imIconBank = contentView.findViewById(R.id.im_icon_bank);
                            TextView tvTitle = contentView.findViewById(R.id.tv_title);
                            View ll_num = contentView.findViewById(R.id.ll_num);
                            TextView tvNum = contentView.findViewById(R.id.tv_num);
                            TextView tvModify = contentView.findViewById(R.id.tv_modify);
                            TextView tvBinding = contentView.findViewById(R.id.tv_binding);
                            ImageView imQuestion = contentView.findViewById(R.id.im_question);
                            View viewLine = contentView.findViewById(R.id.view_line);
                            //类型 1 银行卡 2微信钱包 3支付宝 4月度结算
                            if (e.type == 4) {
                                viewLine.setVisibility(View.GONE);
                            } else {
                                viewLine.setVisibility(View.VISIBLE);
                            }


                            // The Alipay row uses str_modify2 because its modify action opens the
                            // unbind dialog instead of an edit screen.
                            if (e.type == 3) {
                                tvModify.setText(getString(R.string.str_modify2));
                            } else {
                                tvModify.setText(getString(R.string.str_modify));
                            }


                            ImageUtil.displayImageDefault(CashExchangeListActivity.this, e.icon_url, imIconBank);
                            tvTitle.setText(e.name);
                            //1为已绑定
                            if (e.is_bind == 1) {
                                tvBinding.setTextColor(OtherUtils.getColorCompat(R.color.main_color));
                                tvBinding.setBackgroundResource(R.drawable.shape_btn_main_k_3dp);
                                ll_num.setVisibility(View.VISIBLE);
                                String textNum = "";
                                // Bank card summary is bank name plus the last four digits, e.g.
                                // bank "Bank A" and account "6222000011112222" give "Bank A2222";
                                // accounts of 4 or fewer characters are appended whole and an
                                // empty account leaves the text "".
                                if (e.type == 1) {
                                    String accountNumber = e.bind_info.getAccount_number();
                                    if (!TextUtils.isEmpty(accountNumber)) {
                                        if (accountNumber.length() > 4) {
                                            String numberString = accountNumber.substring(accountNumber.length() - 4);
                                            textNum = e.bind_info.getBank() + numberString;
                                        } else {
                                            textNum = e.bind_info.getBank() + accountNumber;
                                        }
                                    }
                                } else if (e.type == 2) {
                                    textNum = getString(R.string.str_wechat_wallet);
                                } else if (e.type == 3) {
                                    String accountName = e.bind_info.getAccount_holder();
                                    // The Alipay holder is masked with the same rule as a phone
                                    // number.
                                    textNum = maskAccountHolder(accountName);
                                }
                                tvNum.setText(textNum);
                            } else {
                                tvBinding.setTextColor(OtherUtils.getColorCompat(R.color.white));
                                tvBinding.setBackgroundResource(R.drawable.shape_btn_main_3dp);
                                ll_num.setVisibility(View.GONE);
                            }
                            // With an empty button_str the button is hidden, so that row offers no
                            // select or bind action.
                            if (TextUtils.isEmpty(e.button_str)) {
                                tvBinding.setVisibility(View.GONE);
                            } else {
                                tvBinding.setVisibility(View.VISIBLE);
                                tvBinding.setText(e.button_str);
                            }
                            // Each listener captures its own loop element e, so every row acts on
                            // its own config entry.
                            tvBinding.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    // For a bound method the button selects it for withdrawal and
                                    // closes this screen, instead of starting a binding.
                                    if (e.is_bind == 1) {
                                        //如果是要选择提现方式
                                        // 创建Intent对象并附加数据
                                        Intent resultIntent = new Intent();
                                        // 添加你要传递的数据
                                        resultIntent.putExtra("withdrawType", e.type);
                                        // 设置RESULT_OK结果，并把Intent数据附加到结果中
                                        setResult(RESULT_OK, resultIntent);
                                        // 结束当前活动并返回上一个活动
                                        finish();
                                    } else {
                                        // Unbound: type 1 opens the bank card screen for a result,
                                        // type 2 opens the mini program, type 3 starts Alipay
                                        // auth, type 4 checks for a bank card first.
                                        if (e.type == 1) {
                                            ARouter.getInstance().build("/cash/BankCardActivity").navigation(CashExchangeListActivity.this, bankCardRequestCode);
                                        } else if (e.type == 2) {
                                            launchWechatMiniProgram();
                                        } else if (e.type == 3) {
                                            // Any first argument other than 1 takes the bind
                                            // branch, so the id 0 is never used.
                                            showUnbindDialog(0, 0);
                                        } else if (e.type == 4) {
                                            //检测是否绑定银行卡信息
                                            DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
                                            // Monthly settlement needs a non-null bank card
                                            // account number on the cached doctor, else the bank
                                            // card prompt is shown.
                                            boolean isCardAll = (doctor != null && doctor.getBank_card() != null && doctor.getBank_card().getAccount_number() != null) ? true : false;
                                            if (isCardAll) {
                                                // 已有银行卡信息，去绑定月度结算
                                                startActivity(MonthlySettlementBindingActivty.class);
                                            } else {
                                                //没有资金信息，提示先去绑定资金信息
                                                showBankCardTips();
                                            }
                                        }
                                    }
                                }
                            });

                            tvModify.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    // Modify reuses the bind routes for bank card and WeChat; for
                                    // Alipay it unbinds by the bound record's id, and type 4 has
                                    // no modify action.
                                    if (e.type == 1) {
                                        ARouter.getInstance().build("/cash/BankCardActivity").navigation(CashExchangeListActivity.this, bankCardRequestCode);
                                    } else if (e.type == 2) {
                                        launchWechatMiniProgram();
                                    } else if (e.type == 3) {
                                        showUnbindDialog(1, e.bind_info.getId());
                                    }
                                }
                            });

                            imQuestion.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    // Shows the row's tips text in a dialog with only a confirm
                                    // button.
                                    showConfirmDialog(getString(R.string.str_withdraw_desc), e.tips);
                                }
                            });

                            mBinding.llRoot.addView(contentView);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; onEvent runs on the main thread, so it can touch
        // views and call finish.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));
    }

    /**
     * Type 1 asks for confirmation and then unbinds record id; any other type starts the Alipay
     * auth chain through loadAgreement.
     */
    public final void showUnbindDialog(int type, int id) {
        if (type == 1) {
            //为解绑
            CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_unbind_tips));
            dialog.setOnSureClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    dialog.dismiss();
                    // Dismisses before the request; the result returns through getDetailResult,
                    // which reloads the list.
                    mViewModel.loadDetailById(id);
                }
            });
            dialog.show(getSupportFragmentManager(), TAG);
        } else {
            //为绑定
            mViewModel.loadAgreement();
        }

    }

    //拉起小程序
    public final void launchWechatMiniProgram() {
        // 微信开放平台的Appid
        String WEIXIN_APPID = (String) ChannelUtils.getMetaData(Utils.getApp(), "WEIXIN_APPID");
        // IWXAPI 是第三方app和微信通信的openApi接口
        IWXAPI api = WXAPIFactory.createWXAPI(this, WEIXIN_APPID);

        // 需要跳转到的微信小程序原始id
        String originalID = "gh_xxxxxxxxxxxx";
        // 请求类型为拉起微信小程序

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填写微信小程序原始id
        req.userName = originalID;
        // 填写拉起的微信小程序内部页面路径
        req.path = "pages/my/my";
        // 拉起类型
        /**
         * 拉起的小程序的类型
         *
         * <p>
         * 正式版：0，[MiniProgramType_Release]
         * <p>
         * 测试版：1，[MiniProgramType_Test]
         * <p>
         * 体验版：2，[MiniProgramType_Preview]
         */
        req.miniprogramType = 0;

        // 微信第三方app拉起微信小程序，单纯的拉起（不带参数）方式
        if (!api.sendReq(req)) {
            //调起失败
            MyToastUtil.showToastText("请先安装微信");
        }
    }


    /**
     * 事件总线回调
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // "finishCashTypeActivity" closes this screen without a result; "refreshMyFragment"
        // reloads the list.
        if ("finishCashTypeActivity".equals(event)) {
            finish();
        } else if ("refreshMyFragment".equals(event)) {
            onNetRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up binds made in the bank card or monthly settlement
        // screens after returning here.
        mViewModel.loadCashExchangeList();
    }

    /**
     * Same rule as a phone mask: null, empty or up to 7 characters is returned as is, e.g. a
     * 3-character name shows in full, while "abcdefgh" becomes "abc****efgh".
     */
    public String maskAccountHolder(String accountHolder) {
        if (null == accountHolder || accountHolder.equals("") || accountHolder.length() <= 7) {
            return accountHolder;
        } else {
            return accountHolder.substring(0, 3)
                    + "****"
                    + accountHolder.substring(accountHolder.length() - 4, accountHolder.length());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 银行卡温馨提示
     */
    public final void showBankCardTips() {
        // Shown when monthly settlement is chosen without a bank card; confirming opens the bank
        // card screen.
        CommonDialog instance = CommonDialog.newInstance(getString(R.string.str_tips), getString(R.string.str_monthly_settlement_d_msg));
        instance.setOnSureClickListener(view -> onBankCardConfirm(instance, view));
        instance.show(getSupportFragmentManager(), "tipsBankCaDialog");
    }

    /**
     * 银行卡确定按钮
     */
    private void onBankCardConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
        // Uses bankCardRequestCode, the same request code as the row buttons for the bank card
        // screen.
        ARouter.getInstance().build("/cash/BankCardActivity").navigation(CashExchangeListActivity.this, bankCardRequestCode);
    }

    /**
     * 展示只有确定按钮的dialog
     *
     * @param title
     * @param text
     */
    public final void showConfirmDialog(String title, String text) {
        CommonDialog instance = CommonDialog.newInstance(title, text);
        instance.setButtonTexts("", getString(R.string.str_confirm));
        instance.setOnSureClickListener(view -> dismissBankCardDialog(instance, view));
        instance.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 关闭弹窗
     */
    public static void dismissBankCardDialog(CommonDialog dialog, View view) {
        // Static so the confirm lambda only dismisses and touches no screen state.
        dialog.dismiss();
    }

    /**
     * 温馨提示
     *
     * @param text 显示内容
     */
    public final void showWarmTips(String text) {
        CommonDialog instance = CommonDialog.newInstance(getString(R.string.str_warm_tips), text);
        instance.setButtonTexts("", getString(R.string.str_confirm));
        // This dialog is the only one here made cancelable.
        instance.applyCancelable(true);
        instance.setOnSureClickListener(view -> dismissWarmDialog(instance, view));
        instance.show(getSupportFragmentManager(), "tipsCommonDialog");
    }
    /**
     * 关闭弹窗
     */
    public static void dismissWarmDialog(CommonDialog dialog, View view) {
        dialog.dismiss();
    }
}
