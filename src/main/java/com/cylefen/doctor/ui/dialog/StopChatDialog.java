/*
 * Shows a centred dialog that displays an amount and offers three actions. The amount travels from
 * newInstance through the fragment arguments into the amount field in onCreate, and initView puts
 * it in tvAmount. The confirm-receipt and free-ask buttons pass codes 1 and 2 to
 * stopChatClickListener and leave the dialog open. tvConfirm only dismisses it.
 */
package com.cylefen.doctor.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.DialogStopChatBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;

public class StopChatDialog extends BaseBindingDialogFragment<DialogStopChatBinding, BaseViewModel> {

    public static StopChatDialog newInstance(String amount) {
        StopChatDialog dialog = new StopChatDialog();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop_chat;
    }

    @Override
    public void initView() {
        binding.tvAmount.setText(amount);
        binding.tvConfirmReceipt.setOnClickListener(this::onConfirmReceiptClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvFreeAskConsultation.setOnClickListener(this::onFreeAskClick);
    }

    @Override
    public void initData() {
    }

    /**
     * Null when no arguments or no "amount" entry were given.
     */
    public String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            amount = args.getString("amount");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Transparent, so only the layout's own background shows around the centred content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onConfirmReceiptClick(View view) {
        // Code 1 stands for confirm-receipt; the listener decides what happens next, including
        // whether the dialog closes.
        stopChatClickListener.onStopChatClick(1);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    public OnStopChatClickListener stopChatClickListener;

    public void setOnStopChatClickListener(OnStopChatClickListener stopChatClickListener) {
        this.stopChatClickListener = stopChatClickListener;
    }

    private void onFreeAskClick(View view) {
        // Code 2 stands for the free-ask consultation button.
        stopChatClickListener.onStopChatClick(2);
    }

    public interface OnStopChatClickListener {
        void onStopChatClick(int position);
    }
}
