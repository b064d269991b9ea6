/*
 * Shows a dialog that lists the names of the given recipes, with a sure button and a second button
 * that either cancels or, in type 1, switches pharmacy. newInstance stores the recipe list and
 * type as arguments and onCreate reads them back. initView wires the buttons and then calls
 * initData, which fills in the names and adapts the second button to the type. The sure and switch
 * actions dismiss the dialog first and then notify their listener, and onStart centers the window
 * at a fixed width.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.databinding.CommonDialogLackOfMedicineBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class CommonLackOfMedicineDialog extends BaseBindingDialogFragment<CommonDialogLackOfMedicineBinding, BaseViewModel> {

    public ArrayList<EditRecordBean.RecipeBean> recipes;
    public View.OnClickListener cancelListener;
    /**
     * sureListener and switchListener are optional; when one is null its button only dismisses.
     */
    public OnSureClickListener sureListener;
    public OnSwitchClickListener switchListener;
    public String cancelText;
    public String sureText;
    public int type = 0;//0普通类型 1切换药房

    public interface OnSureClickListener {
        void onSure();
    }

    public interface OnSwitchClickListener {
        void onClick();
    }

    public static CommonLackOfMedicineDialog newInstance(ArrayList<EditRecordBean.RecipeBean> rb, int type) {
        CommonLackOfMedicineDialog dialogFragment = new CommonLackOfMedicineDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", rb);
        bundle.putInt("sType", type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initData() {

        // Type 1 turns tvCancel into a switch-pharmacy button that ignores cancelText and
        // cancelListener: it dismisses, then calls switchListener if one is set.
        if (type == 1) {
            binding.tvCancel.setText(getString(R.string.str_d_switch_pharmacy));
            binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    dismiss();
                    if (switchListener != null)
                        switchListener.onClick();
                }
            });
        } else {
            // Type 0 falls back to the str_cancel string when cancelText is null or empty.
            binding.tvCancel.setText(TextUtils.isEmpty(cancelText) ? getString(R.string.str_cancel) : cancelText);
        }
        if (recipes != null) {
            // Appends each name plus the separator, then drops the last character, so recipes A
            // and B give "A，B". An empty list gives an empty string, and a null name appears as
            // "null".
            String s = "";
            for (EditRecordBean.RecipeBean rb : recipes) {
                s = s + rb.getName() + "，";
            }
            if (s.length() > 0)
                s = s.substring(0, s.length() - 1);
            binding.tvName.setText(s);
        }
    }

    @Override

    public void initView() {
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismisses before calling onSure, so the callback runs while the dialog is
                // already closing.
                dismiss();
                if (sureListener != null) {
                    sureListener.onSure();
                }
            }
        });
        if (cancelListener != null)
            binding.tvCancel.setOnClickListener(cancelListener);
        else
            binding.tvCancel.setOnClickListener(this::onCancelClick);
        if (!TextUtils.isEmpty(cancelText))
            binding.tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(sureText))
            binding.tvSure.setText(sureText);
        // Runs after the button setup above, so in type 1 the text and listener initData puts on
        // tvCancel replace cancelText and cancelListener.
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_lack_of_medicine;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            recipes = args.getParcelableArrayList("list");
            type = args.getInt("sType", 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Fixed 310 dp width, e.g. 930 px at density 3, whatever the screen width.
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

    public void setOnSwitchClickListener(OnSwitchClickListener switchListener) {
        this.switchListener = switchListener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setButtonTexts(String cancel, String sure) {
        this.cancelText = cancel;
        this.sureText = sure;
    }
}
