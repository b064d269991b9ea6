/*
 * Captures a handwritten signature from the paletteView and saves it. Pressing confirm checks that
 * something was drawn, rotates the bitmap 270° and saves it through ImageUtilsSign. On success it
 * returns RESULT_OK with an empty intent, and on failure it shows a toast. The clear button wipes
 * the canvas, and when the doctor's role is 2 a red-text notice dialog is shown as the screen
 * opens.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.HerbsActivitySignBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;

@Route(path = "/visits/PaletteActivity")
public class PaletteActivity extends BaseBindingActivity<HerbsActivitySignBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.herbs_activity_sign;
    }

    @Override
    public void initData() {
    }

    public final void showSignDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_sign_dialog_tips), getString(R.string.str_sign_dialog_msg));
        commonDialog.setButtonTexts("", getString(R.string.str_confirm));
        commonDialog.setContentColor(ContextCompat.getColor(PaletteActivity.this, R.color.color_ff0000));
        commonDialog.setOnSureClickListener(view -> commonDialog.dismiss());
        commonDialog.show(getSupportFragmentManager(), "commonDialog");
    }


    /**
     * 旋转图片
     */
    public final Bitmap rotateBitmap(Bitmap bitmap) {
        // postRotate(270) turns the image 90° counter-clockwise and swaps its size. For example, a
        // 1080×600 drawing becomes 600×1080. The true flag applies filtering while transforming.
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postRotate(270);
        // 用于存储旋转后的Bitmap图片信息
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存电子签名
     */
    @SuppressLint("CheckResult")
    public final void saveSignature() {
        // If the canvas is unsigned, a "must sign" toast is shown and nothing is saved or
        // returned.
        if (mBinding.paletteView.isSigned()) {
            Bitmap b = mBinding.paletteView.getBitmap();

            boolean result = ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).saveSign(rotateBitmap(b));
            if (result) {
                // The result intent carries no data. The caller learns of success only through
                // RESULT_OK.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                MyToastUtil.showResToast(R.string.str_sign_fail);
            }

        } else {
            MyToastUtil.showResToast(R.string.str_sign_must);
        }
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {

        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the role is 2, the notice dialog opens immediately. It has only a confirm button,
        // which closes it.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2){
            showSignDialog();
        }
    }

    public void onClick(View v) {
        // Dispatches on view id: tv_clear wipes the canvas and tv_Sure saves the signature. Any
        // other id is ignored.
        int vId = v.getId();
        if (vId == R.id.tv_clear) {
            mBinding.paletteView.clear();
        } else if (vId == R.id.tv_Sure) {
            saveSignature();
        }
    }
}
