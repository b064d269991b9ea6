/*
 * A centered dialog shows editable text and a tick box, and passes the text to a listener only
 * when the text is non-empty and the box is ticked. newInstance stores the starting text in the
 * fragment arguments, onCreate reads it, and initView fills the field and wires the buttons. The
 * checked field is shared by the tick-box click, refreshCheckIcon and the confirm check. onStart
 * gives the window the same centered, screen-width-minus-70dp layout as the revisit dialog.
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
import com.nornenix.commonlibrary.databinding.DialogEditTextSecrecyBinding;

import java.math.BigDecimal;
import java.util.Objects;

public class SecrecyDialog extends BaseBindingDialogFragment<DialogEditTextSecrecyBinding, BaseViewModel> {

    /**
     * Public and nullable; when it is null, confirm closes the dialog without either check.
     */
    public OnFSureClickListener listener;

    public static SecrecyDialog newInstance(String value) {
        SecrecyDialog editTextDialog = new SecrecyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        editTextDialog.setArguments(bundle);
        return editTextDialog;
    }

    public String value;

    /**
     * The tick box always starts unticked, whatever text is passed in, because this flag is not
     * part of the arguments.
     */
    public boolean checked = false;

    @Override
    public void dismiss() {
        LogUtil.logLongError("onDismiss", "onDismiss-cc");
        Dialog dialog = getDialog();
        // Throws NullPointerException when there is no dialog; otherwise the focused view's
        // keyboard is hidden before closing.
        Objects.requireNonNull(dialog);
        View view = dialog.getCurrentFocus();
        if (view != null) KeyboardUtils.hideSoftInput(view);
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            value = bundle.getString("value");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_text_secrecy;
    }

    @Override
    public void initView() {
        // Drawn before any click is wired, so the icon matches the initial unticked state.
        refreshCheckIcon();

        // A null or empty argument both end up as an empty field.
        if (TextUtils.isEmpty(value)) {
            binding.etValue.setText("");
        } else {
            binding.etValue.setText(value);
        }

        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (listener != null) {
                    String content = binding.etValue.getText().toString();
                    // The empty-text check runs first, so with empty text and the box unticked
                    // only the empty-text toast appears; either failure keeps the dialog open.
                    if (TextUtils.isEmpty(content)) {
                        MyToastUtil.showToast(R.string.str_secrecy_dialog_6);
                        return;
                    }
                    if (!checked) {
                        MyToastUtil.showToast(R.string.str_secrecy_dialog_7);
                        return;
                    }
                    // The text is passed as typed, untrimmed; text of only spaces passes, because
                    // TextUtils.isEmpty checks only for zero length.
                    listener.onClick(content);
                }
                SecrecyDialog.this.dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                SecrecyDialog.this.dismiss();
            }
        });
        binding.llCheck.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Flipping the flag and redrawing together keeps the icon in step with what
                // confirm checks.
                checked = !checked;
                refreshCheckIcon();
            }
        });

    }

    /**
     * Reads binding, so it may only run once the view binding exists, as it does in initView and
     * the click handler.
     */
    public final void refreshCheckIcon() {
        if (checked) {
            binding.ivCheck.setImageResource(R.mipmap.round_check_fill);
        } else {
            binding.ivCheck.setImageResource(R.mipmap.round);
        }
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

        int screenWidth = ScreenUtils.getAppScreenWidth();
        float margin = ConvertUtils.dp2px(70F);
        float dialogWidth = screenWidth - margin;

        // 70dp is taken off the app screen width, and intValue drops the fractional pixels.
        params.width = new BigDecimal(dialogWidth).intValue();

        win.setAttributes(params);
        win.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false); // 点击外部不取消
    }

    public interface OnFSureClickListener {
        /**
         * Receives the field text exactly as it was when confirm passed both checks.
         */
        void onClick(String content);
    }

    public void setOnSureClickListener(OnFSureClickListener listener) {
        this.listener = listener;
    }
}
