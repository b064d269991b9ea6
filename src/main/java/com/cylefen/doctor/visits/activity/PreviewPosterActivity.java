/*
 * Previews a poster for a doctor recipe. It sends the seed type, name, effect, sale price and
 * quantity from the intent to previewDoctorRecipe and loads the returned image URL into imHb. A
 * loading dialog covers the request and is hidden whether the call succeeds or fails. The cancel
 * button just closes the screen, while the confirm button posts a SignEvent before closing.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityPreviewPosterBinding;
import com.cylefen.doctor.visits.event.SignEvent;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.DoctorRecipeSaveBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 海报预览
 */
public class PreviewPosterActivity extends BaseBindingActivity<ActivityPreviewPosterBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_poster;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // seed_type defaults to 1, and the string extras are null when the intent leaves them out.
        int seedType = getIntent().getIntExtra("seed_type", 1);
        String name = getIntent().getStringExtra("name");
        String effect = getIntent().getStringExtra("effect");
        String salePrice = getIntent().getStringExtra("sale_price");
        String quantity = getIntent().getStringExtra("quantity");

        // Every showLoadingDialog call here is matched by a hideLoadingDialog in both observer
        // callbacks, so the dialog never stays up after the request ends.
        showLoadingDialog();
        CommonRequest.getCommonInstance()
                .previewDoctorRecipe(seedType, name, effect, salePrice, quantity)
                .subscribe(new BaseObserver<DoctorRecipeSaveBean>() {
                    @Override
                    public void onSuccess(DoctorRecipeSaveBean resp) {
                        // The image loads from resp.url before the dialog is dismissed.
                        ImageUtil.displayImageDefault(PreviewPosterActivity.this, resp.url,
                                mBinding.imHb);
                        PreviewPosterActivity.this.hideLoadingDialog();
                    }

                    // On failure the image view stays as it was, and only the dialog is closed.
                    @Override
                    public void onFail(int code, String msg) {
                        PreviewPosterActivity.this.hideLoadingDialog();
                    }
                });

        // Cancel closes without posting any event, so listeners see no change.
        mBinding.tvClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBinding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The event carries 0 and is posted before finish(), so subscribers get it while
                // this screen is still closing.
                EventBus.getDefault().post(new SignEvent(0));
                finish();
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }
}
