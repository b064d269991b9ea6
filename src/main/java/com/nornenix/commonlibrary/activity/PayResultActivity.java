/*
 * Shows the payment result screen and, when share details are available, a share entry. initData
 * asks DrugstoreViewModel for the share data of the "pid" extra and observes the answer. The share
 * row is shown and wired only when the answer carries a non-empty url. The visit-record button
 * opens the visit detail route for the "id" extra, and activity results are passed to UMShareAPI
 * so share flows that return through another app can complete.
 */
package com.nornenix.commonlibrary.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.databinding.ActivityPayResultBinding;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.nornenix.commonlibrary.viewmodel.DrugstoreViewModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 支付结果页
 */
@Route(path = "/common/PayResultActivity")
public class PayResultActivity extends BaseBindingActivity<ActivityPayResultBinding, DrugstoreViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }


    @Override
    public void onNetRefresh() {

    }


    @Override
    public void initData() {
        // A missing extra loads with pid 0.
        int pid = getIntent().getIntExtra("pid", 0);
        mViewModel.loadPdetailWechat(pid);
        // Observing after the load request still receives the value, because LiveData hands its
        // latest value to an observer once that observer becomes active.
        mViewModel.getPdetailWechat().observe(this, new Observer<PdetailWechatBean>() {
            @Override
            public void onChanged(@Nullable PdetailWechatBean pdetail) {
                // A null bean or an empty url hides the row, so a later empty answer also hides a
                // row that was shown earlier.
                if (pdetail != null && !TextUtils.isEmpty(pdetail.url)) {
                    mBinding.llShare.setVisibility(View.VISIBLE);
                    // The listener is replaced on each answer, so a tap shares the url, title and
                    // description of the latest bean.
                    mBinding.llShare.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            share(pdetail.url, pdetail.title, pdetail.description);
                        }
                    });
                } else {
                    mBinding.llShare.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(view -> navigateToMain(view));
        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvGoVisitRecord.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Read at tap time; a missing extra opens the detail with id 0.
                int id = getIntent().getIntExtra("id", 0);
                ARouter.getInstance().build("/visits/VisitsDetailActivity").withInt("id", id).navigation();
                // Finishing removes the result page, so pressing back from the detail does not
                // return here.
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK deliver its outcome to the listener passed in share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private static void navigateToMain(View view) {
        ARouter.getInstance().build("/app/MainActivity").navigation();
    }

    public final void share(String url, String title, String info) {
        // Only onError reacts, by toasting the throwable's message; the start, result and cancel
        // callbacks do nothing.
        ShareUtils.shareWebPage(this, url, title, info, R.mipmap.logo_main_f, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MyToastUtil.showToast(throwable.getMessage());
            }
        });
    }
}
