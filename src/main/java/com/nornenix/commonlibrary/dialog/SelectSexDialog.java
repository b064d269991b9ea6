package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSelectSexBinding;

/**
 * Bottom sheet for choosing sex, reported as 1 (tvMan) or 2 (tvWomen). 0 is never sent. It closes
 * itself only after a listener has received the choice.
 */
public class SelectSexDialog extends BaseBindingDialogFragment<DialogSelectSexBinding, BaseViewModel> {
    public static SelectSexDialog newInstance() {
        SelectSexDialog dialog = new SelectSexDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(this::onBackClick);
        binding.tvMan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no listener set, the tap is ignored and the dialog stays open. dismiss()
                // follows the callback.
                if (typeClickListener != null) {
                    typeClickListener.onTypeClick(1);
                    dismiss();
                }
            }
        });
        binding.tvWomen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (typeClickListener != null) {
                    typeClickListener.onTypeClick(2);
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_sex;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    public SelectSexDialog.OnTypeClickListener typeClickListener;

    /**
     * id is 1 for man and 2 for woman.
     */
    public interface OnTypeClickListener {
        void onTypeClick(int id);
    }

    public void setOnTypeClickListener(SelectSexDialog.OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    private void onBackClick(View view) {
        dismiss();
    }
}
