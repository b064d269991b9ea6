/*
 * A bottom-anchored, full-width dialog with two choices and a back button. initView wires the
 * views; tapping tv1 reports 1 and tv0 reports 0 to the registered OnTypeClickListener, and then
 * the dialog dismisses itself. Back only dismisses. onStart sets the window layout, animation and
 * background once the dialog window exists.
 */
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
import com.nornenix.commonlibrary.databinding.DialogSelectFuZBinding;

public class SelectFuzDialog extends BaseBindingDialogFragment<DialogSelectFuZBinding, BaseViewModel> {
    /**
     * The arguments Bundle is empty, so nothing is configured per instance.
     */
    public static SelectFuzDialog newInstance() {
        SelectFuzDialog dialog = new SelectFuzDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Back dismisses without any callback, so the listener hears nothing when the user leaves
        // without choosing.
        binding.tvBack.setOnClickListener(this::onBackClick);
        binding.tv1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both the report and the dismiss depend on a listener. With none set, the tap
                // neither reports nor closes the dialog.
                if (typeClickListener != null) {
                    typeClickListener.onTypeClick(1);
                    // Runs after onTypeClick returns, so the listener still sees the dialog as
                    // open while it handles the choice.
                    dismiss();
                }
            }
        });
        binding.tv0.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (typeClickListener != null) {
                    typeClickListener.onTypeClick(0);
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_fu_z;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity with MATCH_PARENT width pins the dialog as a full-width strip at the
        // screen bottom. MyBottomAnimation styles its window animation.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Transparent so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    public SelectFuzDialog.OnTypeClickListener typeClickListener;

    public interface OnTypeClickListener {
        void onTypeClick(int id);
    }

    public void setOnTypeClickListener(SelectFuzDialog.OnTypeClickListener typeClickListener) {
        // Replaces any previous listener; the dialog holds one at a time.
        this.typeClickListener = typeClickListener;
    }

    private void onBackClick(View view) {
        dismiss();
    }
}
