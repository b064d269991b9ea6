/*
 * Captures a handwritten signature and submits it. The drawing on paletteView is turned into a
 * bitmap, rotated 270 degrees, saved locally through ImageUtilsSign, and then uploaded by the view
 * model under the name "sign". The upload result feeds confirmHerb with the returned file id. When
 * the view model reports success, a "refreshSign" string event is posted, a toast is shown,
 * RESULT_OK is set and the screen closes. Doctors whose role is 2 see a warning dialog as soon as
 * the screen opens.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivitySignBinding;
import com.cylefen.doctor.visits.viewmodel.HerbsConflictViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;

import org.greenrobot.eventbus.EventBus;

/**
 * 签名
 */
@Route(path = "/visits/SignActivity")
public class SignActivity extends BaseBindingActivity<ActivitySignBinding, HerbsConflictViewModel> {

    //旋转270度
    public final Bitmap rotateBitmap(Bitmap bitmap) {
        // Rotation turns the drawn landscape image a quarter turn, so a 800x300 bitmap comes back
        // as 300x800, with filtering enabled for smoother edges.
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postRotate(270);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only role 2 gets the warning, and every other role opens straight onto the drawing pad.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
            showSignWarningDialog();
        }
    }

    public final void showSignWarningDialog() {
        CommonDialog dialog = CommonDialog.newInstance(
                getString(R.string.str_sign_dialog_tips),
                getString(R.string.str_sign_dialog_msg)
        );
        // The first button label is empty and only the confirm label is set.
        dialog.setButtonTexts("", getString(R.string.str_confirm));
        dialog.setContentColor(ContextCompat.getColor(this, R.color.color_ff0000));
        dialog.setOnSureClickListener(v ->
                SignActivity.dismissDialog(dialog, v)
        );
        dialog.show(getSupportFragmentManager(), "commonDialog");
    }

    public static void dismissDialog(CommonDialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void initData() {
        // The upload result is routed to bindSignFile, which turns a non-null upload into a
        // confirmHerb call with the file id.
        mViewModel.getUploadResult().observe(this, this::bindSignFile);
        mViewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null or false value is ignored, so only an explicit true closes the screen.
                if (aBoolean != null && aBoolean) {
                    // SignListActivity listens for exactly this string and reloads the signature
                    // when it arrives.
                    EventBus.getDefault().post("refreshSign");  //修改保存通知
                    MyToastUtil.showSuccess(R.string.str_saved_success);
                    Intent intent = new Intent();
                    // The result intent carries no extras, so the caller learns only that the save
                    // succeeded.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    @Override
    public void onNetRefresh() {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_clear) {
            mBinding.paletteView.clear();  //清空
        } else if (view.getId() == R.id.tv_Sure) {
            submitSignature();  //保存上传签名
        }
    }

    @SuppressLint("CheckResult")
    public final void submitSignature() {
        // An empty pad skips all saving and shows the must-sign error.
        if (mBinding.paletteView.isSigned()) {
            //保存签名信息
            Bitmap bitmap = mBinding.paletteView.buildBitmap();
            // The rotated bitmap must save locally first, and the upload starts only when saveSign
            // returns true.
            boolean result = ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).saveSign(rotateBitmap(bitmap));
            if (result) {
                mViewModel.uploadNamedImage("sign");
            } else {
                MyToastUtil.showError(R.string.str_sign_fail);
            }
        } else {
            //请签署
            MyToastUtil.showError(R.string.str_sign_must);
        }
    }

    private void bindSignFile(UploadBean fileBean) {
        // A null upload result is ignored, and no confirmation request is made.
        if (fileBean != null) {
            mViewModel.confirmHerb(fileBean.getFile().getId());
        }
    }
}
