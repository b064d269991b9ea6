/*
 * A bottom-anchored, full-width dialog that offers three shortcut choices and reports the chosen
 * index to an OnSureClickListener. newInstance passes an empty Bundle, so nothing is configured
 * per instance. initView maps llWx, llPhone and llOld to 0, 1 and 2. None of these handlers calls
 * dismiss, and no other view here does either, so the dialog stays open after a choice until
 * something outside this class closes it. With no listener registered, taps have no effect.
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
import com.nornenix.commonlibrary.databinding.DialogSelectShortcutBinding;

public class SelectShortcutDialog extends BaseBindingDialogFragment<DialogSelectShortcutBinding, BaseViewModel> {
    public static SelectShortcutDialog newInstance() {
        SelectShortcutDialog dialog = new SelectShortcutDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // llWx is the only option wrapped in NoDoubleClickListener; llPhone and llOld use plain
        // click listeners.
        binding.llWx.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sureClickListener != null)
                    sureClickListener.onSureClick(0);
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureClickListener != null)
                    sureClickListener.onSureClick(1);
            }
        });
        binding.llOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureClickListener != null)
                    sureClickListener.onSureClick(2);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_shortcut;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists. Bottom gravity with MATCH_PARENT
        // width makes a full-width strip at the screen bottom, BottomAnimation styles its
        // animation, and the transparent background leaves only the layout's own drawing visible.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnSureClickListener {
        void onSureClick(int type);
    }

    /**
     * Public, so it can be set directly or through setOnSureClickListener. getSureClickListener
     * returns whatever was assigned last, which may be null.
     */
    public SelectShortcutDialog.OnSureClickListener sureClickListener;

    public SelectShortcutDialog.OnSureClickListener getSureClickListener() {
        return sureClickListener;
    }

    public void setOnSureClickListener(SelectShortcutDialog.OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }
}
