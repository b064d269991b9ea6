/*
 * Shows a fixed-width, centered confirmation dialog. The sure button carries a price, and the body
 * shows optional HTML-formatted text. newInstance writes the price and the extra text into the
 * arguments, onCreate reads them back, and initView fills the views and routes both buttons
 * through onClick. Tapping sure only calls the listener and does not dismiss the dialog; tapping
 * cancel dismisses it.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogEndOfConsultationBinding;
import com.nornenix.commonlibrary.viewmodel.AuthCodeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class EndOfConsultationDialog extends BaseBindingDialogFragment<DialogEndOfConsultationBinding, AuthCodeViewModel> {

    public onSureClickListener listener;
    public String price;
    public String extraInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_end_of_consultation;
    }

    @Override
    public void initData() {

    }

    public interface onSureClickListener {
        void onSure();
    }

    public onSureClickListener getOnSureClickListener() {
        return listener;
    }

    public void setOnSureClickListener(EndOfConsultationDialog.onSureClickListener sureClickListener) {
        this.listener = sureClickListener;
    }

    /**
     * Dispatches on the view id; any id other than the two buttons is ignored.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {   //点击了确定
            if (listener != null) {
                listener.onSure();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * extraInfo is stored under the key "str3" and read back into the extraInfo field in onCreate.
     */
    public static EndOfConsultationDialog newInstance(String price, String extraInfo) {
        EndOfConsultationDialog dialog = new EndOfConsultationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        bundle.putString("str3", extraInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView() {
        LogUtil.logLongError("结束弹窗", "price=" + price);
        LogUtil.logLongError("结束弹窗", "str3=" + extraInfo);

        // Both buttons use plain click listeners without the NoDoubleClickListener guard used in
        // the other dialogs.
        binding.tvSure.setOnClickListener(view -> onClick(view));
        binding.tvCancel.setOnClickListener(view -> onClick(view));

        // The price is passed as the format argument of str_confirm_receipt_rmb.
        binding.tvSure.setText(getString(R.string.str_confirm_receipt_rmb, price));
        // Empty or missing text clears tvInfo. Otherwise the string is parsed as HTML, so its tags
        // are rendered rather than shown.
        if (TextUtils.isEmpty(extraInfo)) {
            binding.tvInfo.setText("");
        } else {
            binding.tvInfo.setText(Html.fromHtml(extraInfo));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            price = bundle.getString("price");
            extraInfo = bundle.getString("str3");
        }
    }

    /**
     * Centers the window at 260 dp wide on a transparent background. Unlike EditTextDialog, it
     * leaves cancelling by outside touch at its default.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;  //出现的位置

        lp.width = QMUIDisplayHelper.dp2px(getContext(), 260);
        dialogWindow.setAttributes(lp);

        //去掉背景色样式
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

    }
}
