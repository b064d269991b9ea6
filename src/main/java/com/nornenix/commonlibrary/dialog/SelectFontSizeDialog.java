/*
 * Bottom sheet for choosing among three font sizes, stored as 0, 1 or 2 under the SPUtils key
 * "EditHerbsFontSize". initView reads the stored value into fontSize and binds the three options.
 * initData paints every option grey and the one matching fontSize in the main color. Each option
 * tap saves its index, reports it to the optional listener and dismisses, so the preference is
 * saved even with no listener set. The back view only dismisses.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSelectFontSizeBinding;

/**
 * 选择字体大小
 */

public class SelectFontSizeDialog extends BaseBindingDialogFragment<DialogSelectFontSizeBinding, BaseViewModel> {

    /**
     * Index of the current size. 0 is both the default when nothing is stored and the fallback for
     * any unknown value.
     */
    public int fontSize;

    public static SelectFontSizeDialog newInstance() {
        return new SelectFontSizeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_font_size;
    }

    @Override
    public void initData() {
        // All three options are reset to the neutral color first, so that exactly one ends up
        // highlighted.
        binding.tvR0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_404040));
        binding.tvR1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_404040));
        binding.tvR2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_404040));
        if (fontSize == 1){
            binding.tvR1.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        }else if (fontSize == 2){
            binding.tvR2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        }else {
            binding.tvR0.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        }
    }

    @Override
    public void initView() {
        // Read with default 0, so on first open, before anything has been saved, size 0 counts as
        // selected.
        fontSize = SPUtils.getInstance().getInt("EditHerbsFontSize", 0);

        binding.tvBack.setOnClickListener(this::dismissDialog);

        binding.tvR0.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each option runs in the same order: save, notify, dismiss. The listener is
                // therefore called only after the new index has been written through SPUtils.
                SPUtils.getInstance().put("EditHerbsFontSize", 0);
                if (typeClickListener != null){
                    typeClickListener.onFontSizeClick(0);
                }
                dismiss();
            }
        });
        binding.tvR1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SPUtils.getInstance().put("EditHerbsFontSize", 1);
                if (typeClickListener != null){
                    typeClickListener.onFontSizeClick(1);
                }
                dismiss();
            }
        });
        binding.tvR2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SPUtils.getInstance().put("EditHerbsFontSize", 2);
                if (typeClickListener != null){
                    typeClickListener.onFontSizeClick(2);
                }
                dismiss();
            }
        });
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
        // MyBottomAnimation is set on the window before the layout params. Gravity BOTTOM and
        // MATCH_PARENT width then pin the sheet to the lower edge across the full width.
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void dismissDialog(View v) {
        dismiss();
    }

    /**
     * Optional. When null, a tap still saves the size and still closes the dialog.
     */
    public OnTypeClickListener typeClickListener;

    /**
     * 字号选择的回调
     */
    public interface OnTypeClickListener {
        void onFontSizeClick(int fontSize);
    }
    /**
     * 设置字号选择回调
     */
    public void setOnTypeClickListener(OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

}
