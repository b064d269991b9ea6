/*
 * A centered dialog lets the user switch an option on or off and pick a whole number, either by
 * typing or with the minus and plus buttons, then reports both values on confirm. newInstance puts
 * the starting switch state and text into the fragment arguments, onCreate copies them into
 * fields, and initView builds the views from those fields and wires the clicks. The isOpen field
 * is shared by the initial setup, the toggle click and the confirm click, so the listener gets the
 * switch state current at confirm time. onStart sizes and centers the window.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogRevisitBinding;

import java.math.BigDecimal;
import java.util.Objects;

public class RevisitDialog extends BaseBindingDialogFragment<DialogRevisitBinding, BaseViewModel> {

    /**
     * Public and nullable; when it is null, confirm closes the dialog without checking the text.
     */
    public OnFSureClickListener listener;

    /**
     * The values travel as fragment arguments, which Android keeps when it recreates the fragment,
     * and onCreate reads them back under the same keys.
     */
    public static RevisitDialog newInstance(boolean isOpen, String value) {
        RevisitDialog editTextDialog = new RevisitDialog();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putBoolean("isOpen", isOpen);
        editTextDialog.setArguments(bundle);
        return editTextDialog;
    }

    /**
     * Both fields are filled in onCreate; isOpen is also flipped by the status toggle.
     */
    public String value;
    public boolean isOpen;

    @Override
    public void dismiss() {
        LogUtil.logLongError("onDismiss", "onDismiss-bb");
        Dialog dialog = getDialog();
        // Throws NullPointerException when the fragment has no dialog, instead of failing later on
        // getCurrentFocus.
        Objects.requireNonNull(dialog);
        View view = dialog.getCurrentFocus();
        // The keyboard is hidden from the focused view while the window still exists, so it does
        // not stay up after the dialog closes.
        if (view != null) KeyboardUtils.hideSoftInput(view);
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, value stays null and isOpen stays false, which initView treats as the
        // default 7 with the section hidden.
        if (bundle != null) {
            value = bundle.getString("value");
            isOpen = bundle.getBoolean("isOpen");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_revisit;
    }

    @Override
    public void initView() {
        // Empty or "0" shows the default 7, so newInstance(false, "0") opens on "7"; any other
        // string, even a non-number, is shown as given.
        if (TextUtils.isEmpty(value) || "0".equals(value)) {
            binding.etValue.setText("7");
        } else {
            binding.etValue.setText(value);
        }

        if (isOpen) {
            binding.llC2.setVisibility(View.VISIBLE);
        } else {
            binding.llC2.setVisibility(View.GONE);
        }
        // The selected state of ivStatus and the visibility of llC2 both follow isOpen, here and
        // in the toggle below.
        binding.ivStatus.setSelected(isOpen);

        binding.ivStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isOpen = !isOpen;
                binding.ivStatus.setSelected(isOpen);
                if(isOpen){
                    binding.llC2.setVisibility(View.VISIBLE);
                }else{
                    binding.llC2.setVisibility(View.GONE);
                }
            }
        });

        binding.rlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus: empty or unparsable text resets to "1", and values of 1 or less are left
                // unchanged, so "5" becomes "4" and "1" stays "1".
                String oldStr = binding.etValue.getText().toString();
                if (TextUtils.isEmpty(oldStr)) {
                    binding.etValue.setText("1");
                    return;
                }

                try {
                    int oldInte = Integer.parseInt(oldStr);
                    if (oldInte <= 1) {
                        return;
                    }
                    int newInte = oldInte - 1;
                    binding.etValue.setText(String.valueOf(newInte));
                } catch (Exception e) {
                    binding.etValue.setText("1");
                }
            }
        });
        binding.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus mirrors minus with an upper cap, so "998" becomes "999" and "999" stays; a
                // typed value above 999 is also left unchanged.
                String oldStr = binding.etValue.getText().toString();
                if (TextUtils.isEmpty(oldStr)) {
                    binding.etValue.setText("1");
                    return;
                }

                try {
                    int oldInte = Integer.parseInt(oldStr);
                    if (oldInte >= 999) {
                        return;
                    }
                    int newInte = oldInte + 1;
                    binding.etValue.setText(String.valueOf(newInte));
                } catch (Exception e) {
                    binding.etValue.setText("1");
                }
            }
        });
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (listener != null) {
                    String content = binding.etValue.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        MyToastUtil.showToast(R.string.str_revisit_dialog_5);
                        return;
                    }
                    // Parsing drops leading zeros, so "007" is reported as "7". Text that is not
                    // an int, including values past Integer.MAX_VALUE, skips the callback, shows
                    // the same toast as empty text and keeps the dialog open.
                    try {
                        // Only parsing is checked here, so typed "0" or "-3" is passed to the
                        // listener unchanged.
                        int intContent = Integer.parseInt(content);
                        listener.onSure(isOpen, String.valueOf(intContent));
                    } catch (Exception e) {
                        MyToastUtil.showToast(R.string.str_revisit_dialog_5);
                        return;
                    }
                }
                // Reached after a successful callback, or directly when no listener is set.
                RevisitDialog.this.dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                RevisitDialog.this.dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;

        // The width is the app screen width less 70dp: on a 1080px screen at density 3, 1080 - 210
        // = 870px; intValue drops any fraction.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        float margin = ConvertUtils.dp2px(70F);
        float dialogWidth = screenWidth - margin;

        params.width = new BigDecimal(dialogWidth).intValue();

        win.setAttributes(params);
        // A transparent window background leaves only the layout's own background visible.
        win.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false); // 点击外部不取消
    }

    public interface OnFSureClickListener {
        /**
         * daysSwitch receives isOpen and revisitDays the number re-formatted by Integer.parseInt.
         */
        void onSure(boolean daysSwitch, String revisitDays);
    }

    public void setOnSureClickListener(OnFSureClickListener listener) {
        this.listener = listener;
    }
}
