/*
 * Success screen shown after a prescription has been issued. Which parts of the layout appear
 * depends on the doctor's role and on the "from" extra. When the role is not 2, three actions are
 * wired up. The first fetches a share URL, then a config scene, and then shares. The second
 * fetches payment methods and opens PayInfoActivity in scan-code mode with the first method. The
 * third opens PayInfoActivity without scan mode. An ad banner is requested in initView and shown
 * as a dialog by the slides observer registered in initData. The pid extra feeds both the share
 * request and the payment routes.
 */
package com.cylefen.doctor.visits.activity;

import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PaymentListBeanV2;
import com.dorvino.doctor.visits.bean.WxPrescriptionShareUrlBean;
import com.app.doctor.visits.databinding.ActivityMedicationSucceedNewBinding;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.dialog.HomeDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

@Route(path = "/visits/MedicationSucceedActivityNew")
public class MedicationSucceedActivityNew extends BaseBindingActivity<ActivityMedicationSucceedNewBinding, MedicationViewModel> {
    /**
     * Read from the "pid" extra with a default of 0. It is sent to the share-URL request and to
     * every PayInfoActivity route.
     */
    public int pid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medication_succeed_new;
    }

    @Override
    public void initData() {

        // If the extra is absent, from is -1. That value falls into the generic "generated" branch
        // below.
        int from = getIntent().getIntExtra("from", -1);
        String phone = getIntent().getStringExtra("phone");
        LogUtil.logLongError(TAG, "from=" + from);
        pid = getIntent().getIntExtra("pid", 0);
        // A missing phone becomes "" so that the SMS tip for from 9–11 never prints "null".
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        // When the role is 2, a review tip naming teacher_name is shown and the llOth action area
        // is hidden. The three icon listeners are not set in this branch.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
            String teacherName = IndexBasiceManager.getInstance().getIndexBasicsBean().teacher_name;
            mBinding.tvTipsYs1.setText("处方已发送给" + teacherName + "医师审核");
            mBinding.tvZdcg.setText("诊断成功");
            mBinding.llTipsys.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.llOth.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.viewLineZl.setVisibility(View.VISIBLE);
            mBinding.viewLineZl2.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewLineZl2.setVisibility(View.GONE);
            mBinding.viewLineZl.setVisibility(View.GONE);
            mBinding.llTipsys.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.llOth.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvTips.setText("处方已通过「示例健康」公众号发送至患者");
            // From 7 or 8 hides the scan-pay icon and switches to review-success wording and
            // image. Every other value shows the generated wording with scan-pay visible, and from
            // 9, 10 or 11 replaces the tip with the SMS text.
            if (from == 8 || from == 7) {
                mBinding.llIcon2.setVisibility(View.GONE);
                mBinding.tvZdcg.setText("处方审核成功");
                mBinding.imZan.setImageResource(R.mipmap.op_succeed_lx);
                mBinding.tvTips.setText("您的拍照开方订单已经审核成功");
                mBinding.titleLayout.setTitleText("审核成功");
            } else {
                mBinding.tvZdcg.setText("处方已生成");
                mBinding.imZan.setImageResource(R.mipmap.op_succeed_fill);
                mBinding.llIcon2.setVisibility(View.VISIBLE);
                if (from == 9 || from == 10 || from == 11) {
                    mBinding.tvTips.setText("处方已发送至患者" + phone + "手机短信");
                }
            }

            // This check runs after the branch above, so from 12 clears the tip and hides icons 2
            // and 3 even though icon 2 was just made visible.
            if (from == 12) {
                mBinding.tvTips.setText("");
                mBinding.llIcon2.setVisibility(View.GONE);
                mBinding.llIcon3.setVisibility(View.GONE);
            }
            mBinding.llIcon1.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    VisitsRequest.getVisitsInstance().getWxPrescriptionShareUrl(pid).subscribe(new BaseObserver<WxPrescriptionShareUrlBean>() {
                        @Override
                        public void onSuccess(WxPrescriptionShareUrlBean wxPrescriptionShareUrlBean) {
                            // The share receives lock_pid, not the pid field, as the id for the
                            // share path.
                            shareWeixinPrescription(wxPrescriptionShareUrlBean.share_url,wxPrescriptionShareUrlBean.lock_pid);
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
                }
            });
            //扫码支付
            mBinding.llIcon2.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    requestPaymentQrcode();
                }

            });

            mBinding.llIcon3.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/visits/PayInfoActivity").withInt("pid", pid).withBoolean("isScanCode", false).navigation(MedicationSucceedActivityNew.this);
                }
            });

        }
        // LiveData passes the latest slides to this observer once it is active, so the banner is
        // shown whether fetchBanner returns before or after registration.
        mViewModel.getSlidesLiveData().observe(this, list -> showAdBanner(list));
        mBinding.tvBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The bottom back button opens the visits record list before finishing. The
                // title-bar back only finishes.
                ARouterUtils.navigate("/visits/VisitsRecordActivity");
                finish();
            }
        });

    }

    /**
     * The pid parameter shadows the field and holds the lock_pid string from the share-URL
     * response.
     */
    public final void shareWeixinPrescription(String shareUrl, String pid) {
        // With no URL the method stops here, before the config request is made.
        if (TextUtils.isEmpty(shareUrl)) {
            MyToastUtil.showToast("没有分享链接");
            return;
        }
        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject.containsKey("config")) {
                    // The scene defaults to 2 unless config holds share_patient_scene. If the
                    // response has no "config" key, nothing is shared at all.
                    int scene = 2;
                    JSONObject config = jsonObject.getJSONObject("config");
                    if (config.containsKey("share_patient_scene")){
                        scene = config.getInteger("share_patient_scene");
                    }
                    // The scene decides how ShareUtils shares. The path
                    // "wx_prescription_share_v2?id=" plus lock_pid is passed alongside the share
                    // URL, the two string resources and the logo.
                    ShareUtils.shareByScene(scene, OtherUtils.currentActivity, shareUrl, "wx_prescription_share_v2?id="+pid, Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()), Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA shareMedia) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA shareMedia) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                            // Share errors are the only outcome reported to the user. Start,
                            // result and cancel are ignored.
                            MyToastUtil.showToast(throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA shareMedia) {

                        }
                    });
                }
            }

            @Override
            public void onFail(int code, String msg) {
                MyToastUtil.showMessage(msg);
            }
        });
    }

    public final void requestPaymentQrcode() {
        VisitsRequest.getVisitsInstance().getPaymentList("doctor_order_qrcode").subscribe(new BaseObserver<PaymentListBeanV2>() {
            @Override
            public void onSuccess(PaymentListBeanV2 paymentListBeanV2) {
                // Only the first payment entry is used, and its id and pay_type are forwarded. A
                // null or empty list shows a "not supported" toast instead.
                if (paymentListBeanV2 != null && paymentListBeanV2.payment != null && paymentListBeanV2.payment.size() > 0) {
                    int paymentId = paymentListBeanV2.payment.get(0).id;
                    String pay_type = paymentListBeanV2.payment.get(0).pay_type;
                    ARouter.getInstance().build("/visits/PayInfoActivity")
                            .withInt("pid", pid)
                            .withInt("payment_id", paymentId)
                            .withString("pay_type", pay_type)
                            .withBoolean("isScanCode", true)//扫码
                            .navigation(MedicationSucceedActivityNew.this);
                } else {
                    MyToastUtil.showToast("暂不支持");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                MyToastUtil.showMessage(msg);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClicked(v));
        mBinding.titleLayout.setTitleText("诊断成功");
        mViewModel.fetchBanner("prescription");
    }

    /**
     * 根据获取到的banner数据显示广告弹窗
     */
    private void showAdBanner(List<BannerBean.SlidesBean> slidesBeans) {
        // Only the first slide is shown. A null or empty list, or a null first slide, is only
        // logged.
        if (null != slidesBeans && slidesBeans.size() > 0) {
            BannerBean.SlidesBean slidesBean = slidesBeans.get(0);
            if (null != slidesBean) {
                showAdDialog(slidesBean.getTitle(), slidesBean.getImage().getUrl(), slidesBean.getUrl());
            } else {
                LogUtil.logLongError(TAG, "没有广告2");
            }
        } else {
            LogUtil.logLongError(TAG, "没有广告1");
        }
    }

    public final void showAdDialog(String title, String image, String url) {
        // The dialog receives only the image URL and the link URL. The remaining arguments are
        // passed as empty strings or null.
        HomeDialog dialog = HomeDialog.newInstance(image, "", null, "", url);
        dialog.show(getSupportFragmentManager(), "adDialog");
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void onBackClicked(View view) {
        finish();
    }
}
