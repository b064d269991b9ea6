/*
 * Shows a centered dialog with one input field. Its title, hint, info line, starting text, input
 * type, length limit, currency mark and button label come from the argument bundle that the static
 * factories write. onCreate copies that bundle into the public fields, and initView applies the
 * fields to the views and wires the buttons. The sure button passes the field's current text to
 * OnFSureClickListener and then closes the dialog unless the isDiss flag was set; cancel only
 * closes it. A value of -99 in inputType or maxLength leaves the field's layout default in place.
 */
package com.nornenix.commonlibrary.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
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
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogEditTextBinding;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 编辑框弹窗
 */
public class EditTextDialog extends BaseBindingDialogFragment<DialogEditTextBinding, BaseViewModel> {

    /**
     * Not part of the bundle, so it has to be set on each instance through setOnSureClickListener.
     */
    public OnFSureClickListener listener;
    public String title;
    public String hint;
    public String info;
    public int infoColor;
    public String value;
    public int inputType;
    public int maxLength;
    public boolean isShowRmb = false;
    public String rBtnValue;
    public boolean showEtKey = false;
    /**
     * Filled from the isDiss key. When true, tapping sure leaves the dialog open after the
     * callback, so the caller must dismiss it.
     */
    public boolean dismissAfterSure = false;


    /**
     * Waits 300 ms, then focuses the field, raises the keyboard and puts the cursor after the last
     * character. The binding is checked again inside the runnable because the view may be gone by
     * then, and any exception there is dropped. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one, such as the main thread.
     */
    public final void showSoftInputDelayed() {
        if (binding == null || binding.etValue == null) {
            LogUtil.logLongError("showEtKey", "没有打开了软键盘");
            return;
        }
        LogUtil.logLongError("showEtKey", "打开了软键盘");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (binding != null && binding.etValue != null) {
                        OtherUtils.focusAndShowKeyboardDelayed(binding.etValue);
                        binding.etValue.setSelection(binding.etValue.getText().length());  //设置光标
                    }
                } catch (Exception ignored) {
                }
            }
        }, 300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_text;
    }

    @Override
    public void initData() {

    }

    public void setOnSureClickListener(OnFSureClickListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the keyboard from the view that holds focus while the window still exists, so the
     * keyboard does not stay over the screen behind. Throws NullPointerException if the fragment
     * has no Dialog yet.
     */
    @Override
    public void dismiss() {
        LogUtil.logLongError("onDismiss", "onDismiss-aa");
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        View focusView = dialog.getCurrentFocus();
        if (focusView != null) {
            KeyboardUtils.hideSoftInput(focusView);
        }
        super.dismiss();
    }

    /**
     * Limits typed characters to those in the given string. Does nothing if the binding does not
     * exist yet.
     */
    public void setDigitsKeyListener(String value) {
        if (binding != null && binding.etValue != null) {
            binding.etValue.setKeyListener(DigitsKeyListener.getInstance(value));
        }
    }

    /**
     * Recolours the info text at once, whereas the infoColor field is read only when initView
     * runs.
     */
    public void setInfoColor(int color) {
        if (binding != null && binding.tvInfo != null) {
            binding.tvInfo.setTextColor(color);
        }
    }

    @Override
    public void initView() {
        if (inputType != -99) {
            binding.etValue.setInputType(inputType);
        }
        // Never empty when built through newInstance, which swaps an empty label for "确定".
        binding.tvSure.setText(rBtnValue);
        if (isShowRmb) {
            binding.tvRmb.setVisibility(View.VISIBLE);
        } else {
            binding.tvRmb.setVisibility(View.INVISIBLE);
        }

        // The counter reads current length over the limit; for example, maxLength 20 shows 0/20
        // until text is set below.
        if (maxLength != -99) {
            binding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.tvMaxNum.setText("0/" + maxLength);
        }
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        // An empty or missing hint falls back to the str_enter_here string.
        if (TextUtils.isEmpty(hint)) {
            binding.etValue.setHint(getString(R.string.str_enter_here));
        } else {
            binding.etValue.setHint(hint);
        }

        if (TextUtils.isEmpty(info)) {
            binding.tvInfo.setVisibility(View.GONE);
        } else {
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvInfo.setText(info);
            binding.tvInfo.setTextColor(infoColor);
        }
        // A non-empty value also updates the counter at once; for example, "abc" with maxLength 20
        // gives 3/20. The watcher is added only after this, so it does not see this first setText.
        if (TextUtils.isEmpty(value)) {
            binding.etValue.setText("");
        } else {
            binding.etValue.setText(value);
            if (maxLength != -99) {
                binding.tvMaxNum.setText(value.length() + "/" + maxLength);
            }
        }

        // Keeps the counter in step with every later edit. It stays untouched when maxLength is
        // the -99 sentinel.
        binding.etValue.addTextChangedListener(new MyTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (maxLength != -99) {
                    binding.tvMaxNum.setText(s.length() + "/" + maxLength);
                }
            }
        });
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    String s = binding.etValue.getText().toString();
                    listener.onClick(s);
                }
                if (!dismissAfterSure) {
                    dismiss();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // The keyboard is raised only when showEtKey was passed; otherwise the user has to tap the
        // field.
        if (showEtKey) {
            showSoftInputDelayed();
        }
    }

    public interface OnFSureClickListener {
        void onClick(String value);
    }

    /**
     * Copies the arguments into the fields. Without a bundle every field keeps its Java default,
     * so inputType and maxLength stay 0 instead of -99, and initView applies them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            hint = bundle.getString("hint");
            info = bundle.getString("info");
            infoColor = bundle.getInt("infoColor");
            value = bundle.getString("value", "");
            inputType = bundle.getInt("inputType", -99);
            maxLength = bundle.getInt("maxLength", -99);
            isShowRmb = bundle.getBoolean("isShowRmb", false);
            rBtnValue = bundle.getString("rBtnValue", "确定");
            showEtKey = bundle.getBoolean("showEtKey", false);
            dismissAfterSure = bundle.getBoolean("isDiss", false);

            // An infoColor of 0 is treated as unset and becomes the grey color_999999, so fully
            // transparent info text cannot be requested.
            if (infoColor == 0) {
                infoColor = getResources().getColor(R.color.color_999999);
            }
        }
    }

    /**
     * Centers the window and makes it the screen width minus 70 dp; on a 1080 px screen at density
     * 3 that is 1080 - 210 = 870 px, with BigDecimal.intValue dropping any fraction. The
     * transparent background leaves only the layout's own drawing visible, and touches outside the
     * dialog do not close it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;  //出现的位置
        int width = ScreenUtils.getAppScreenWidth();
        float dialogWidth = width - ConvertUtils.dp2px(70);
        lp.width = new BigDecimal(dialogWidth).intValue();
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
    }

    //有RMB标识
    public static EditTextDialog newInstanceWithRmb(String title, String hint, String info,
                                                    String value, int inputType, int maxLength,
                                                    boolean isShowRmb, String rBtnValue) {
        // Passes 0 for infoColor, which becomes the grey default, and false for showEtKey and
        // isDiss.
        return newInstance(title, hint, info, 0, value, inputType, maxLength, isShowRmb, false, rBtnValue, false);
    }

    public static EditTextDialog newInstanceWithFlags(String title, String hint, String info,
                                                      String value, int inputType, int maxLength,
                                                      boolean isShowRmb, boolean showEtKey,
                                                      String rBtnValue, boolean isDiss) {
        return newInstance(title, hint, info, 0, value, inputType, maxLength, isShowRmb, showEtKey, rBtnValue, isDiss);
    }

    public static EditTextDialog newInstance(String title, String hint, String info,
                                               String value, int inputType, int maxLength) {
        // Passes an empty label, which becomes 确定, and leaves every flag off.
        return newInstance(title, hint, info, 0, value, inputType, maxLength, false, false, "", false);
    }

    /**
     * Every factory ends here. Each argument is stored under the key that onCreate reads back, and
     * dismissAfterSure is saved under "isDiss".
     */
    public static EditTextDialog newInstance(String title, String hint, String info, int infoColor,
                                               String value, int inputType, int maxLength,
                                               boolean isShowRmb, boolean showEtKey,
                                               String rBtnValue, boolean isDiss) {
        EditTextDialog dialog = new EditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putString("info", info);
        bundle.putInt("infoColor", infoColor);

        bundle.putString("value", value);
        bundle.putInt("inputType", inputType);
        bundle.putInt("maxLength", maxLength);
        bundle.putBoolean("isShowRmb", isShowRmb);
        bundle.putBoolean("showEtKey", showEtKey);
        bundle.putBoolean("isDiss", isDiss);
        if (!TextUtils.isEmpty(rBtnValue)) {
            bundle.putString("rBtnValue", rBtnValue);
        } else {
            bundle.putString("rBtnValue", "确定");
        }
        dialog.setArguments(bundle);
        return dialog;

    }

    /**
     * Forwards every argument unchanged to the eleven-argument newInstance.
     */
    public static EditTextDialog newInstanceFull(String title, String hint, String info, int infoColor,
                                                 String value, int inputType, int maxLength,
                                                 boolean isShowRmb, boolean showEtKey,
                                                 String rBtnValue, boolean isDiss) {
        return newInstance(title, hint, info, infoColor, value, inputType, maxLength, isShowRmb, showEtKey, rBtnValue, isDiss);
    }


}
