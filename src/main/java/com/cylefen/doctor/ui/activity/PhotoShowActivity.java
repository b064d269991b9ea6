/*
 * Shows one image full screen, taken from the launching intent: a non-empty "url" extra is loaded
 * by address, otherwise a bitmap is read from a binder stored under "bitmap" in the extras. The
 * title bar's left image closes the activity.
 */
package com.cylefen.doctor.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.BitmapBinder;
import com.cylefen.doctor.databinding.ActivityPhotoShowBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.network.ImageUtil;

@Route(path = "/app/PhotoShowActivity")
public class PhotoShowActivity extends BaseBindingActivity<ActivityPhotoShowBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        String url = getIntent().getStringExtra("url");
        Bundle bundle = getIntent().getExtras();
        // The URL takes priority, so when both extras are present the binder's bitmap is never
        // read.
        if (!TextUtils.isEmpty(url)) {
            ImageUtil.displayImageDefault(this, url, mBinding.photoShowView);
        } else if (bundle != null) {
            // The bitmap is handed over in memory through the binder; nothing is displayed if the
            // binder or its bitmap is null.
            BitmapBinder binder = (BitmapBinder) bundle.getBinder("bitmap");
            if (binder != null) {
                Bitmap bitmap = binder.getBitmap();
                if (bitmap != null) {
                    // Size is logged in whole kilobytes by integer division, e.g. 4,194,304 bytes
                    // gives 4096 kb.
                    LogUtil.logLongError(TAG, "接收 bitmap 大小" + bitmap.getByteCount() / 1024 + " kb");
                    ImageUtil.displayBitmap(this, bitmap, mBinding.photoShowView);
                }
            }
        } else {
            LogUtil.logLongError(TAG, "图片显示0");
            ImageUtil.displayImageDefault(this, url, mBinding.photoShowView);
        }
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNetRefresh() {
    }
}
