/*
 * Shows a confirmation dialog with an optional title, main message, sub-message and cancel and
 * sure buttons, built by a newInstance factory and tuned through public fields and setters before
 * it is shown. onCreate copies the Bundle arguments into the fields. initView then reads the
 * fields to fill, show or hide the views, and decides whether back presses and outside touches are
 * blocked. onStart sizes and centers the window, while applyCancelable works on the live dialog
 * instead of on a field.
 */
package com.nornenix.commonlibrary.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.CommonDialogBinding;

import java.math.BigDecimal;

public class CommonDialog extends BaseBindingDialogFragment<CommonDialogBinding, BaseViewModel> {

    public static final String TAG = "CommonDialog";
    /**
     * title, message and subMessage are overwritten in onCreate whenever the dialog has arguments,
     * so set them through newInstance rather than directly; a missing key leaves the field null.
     */
    public String title;
    public String message;
    public String subMessage;
    /**
     * cancelText and sureText each have three meanings in initView: null keeps the button with its
     * layout text, an empty string hides the button, and any other text shows the button with that
     * text.
     */
    public String cancelText;
    public String sureText;
    public View.OnClickListener sureListener;
    public View.OnClickListener cancelListener;
    /**
     * Applied to the content view only when non-zero; 0 keeps the gravity from the layout.
     */
    public int contentGravity = Gravity.CENTER_HORIZONTAL;
    public boolean htmlEnabled = true;
    public boolean spanEnabled = false;
    /**
     * Used only when htmlEnabled is false and spanEnabled is true; these are character offsets
     * into message and must satisfy 0 <= start <= end <= message length, or setSpan throws.
     */
    public int spanStart = 0, spanEnd = 0;
    //判断点击是否可以取消
    public boolean touchOutsideCancelable = true;
    //判断键盘是否可用
    public boolean keyBackBlocked = false;
    /**
     * contentColor and subContentColor are ARGB ints. 0 (the unset default) and -1 both select
     * color_333333 and color_999999, so -1, which is opaque white, can't be chosen.
     */
    public int contentColor;
    public int subContentColor;

    /**
     * keyBackDis is stored under the key noDainBj and becomes keyBackBlocked in onCreate, which
     * makes initView consume the back key and refuse outside-touch cancel.
     */
    public static CommonDialog newInstance(String title, String msg, String subMsg, boolean keyBackDis) {
        CommonDialog commonDialog = new CommonDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("subMsg", subMsg);
        args.putBoolean("noDainBj", keyBackDis);
        commonDialog.setArguments(args);
        return commonDialog;
    }

    /**
     * Delegates with an empty sub-message and without blocking the back key; an empty subMsg
     * leaves tvContentSub untouched.
     */
    public static CommonDialog newInstance(String t, String m) {
        return newInstance(t, m, "");
    }

    public static CommonDialog newInstance(String t, String m, String subMsg) {
        return newInstance(t, m, subMsg, false);
    }

    public void setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        this.touchOutsideCancelable = touchOutsideCancelable;
    }

    public void setButtonTexts(String cancel, String sure) {
        this.cancelText = cancel;
        this.sureText = sure;
    }

    public void setHtmlEnabled(boolean htmlEnabled) {
        this.htmlEnabled = htmlEnabled;
    }

    /**
     * 设置文本的样式
     */
    public void setSpanRange(boolean spanEnabled, int begin, int end) {
        this.spanEnabled = spanEnabled;
        this.spanStart = begin;
        this.spanEnd = end;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(title))
            binding.tvTitle.setVisibility(View.GONE);
        else
            binding.tvTitle.setText(title);
        if (TextUtils.isEmpty(message))
            binding.tvContent.setVisibility(View.GONE);
        else {
            // HTML takes priority: with htmlEnabled true, the default, the span settings are
            // ignored and message is parsed as markup, so a literal < or & must be escaped.
            if (htmlEnabled) {
                binding.tvContent.setText(Html.fromHtml(message));
            } else {
                if (spanEnabled) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(message);
                    // Colors the spanStart..spanEnd range with main_color. Example: message "Pay
                    // 30 now" with range 4..6 colors just "30"; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                    // text inserted at either edge outside the span.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.main_color));
                    spannableString.setSpan(foregroundColorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvContent.setText(spannableString);
                } else {
                    binding.tvContent.setText(message);
                }
            }
        }
        // Tapping sure runs only the supplied listener, so the dialog stays open unless that
        // listener dismisses it; a null listener leaves the button with no click action.
        binding.tvSure.setOnClickListener(sureListener);
        // A custom cancel listener replaces the default dismiss, so it has to dismiss the dialog
        // itself if closing is wanted.
        if (cancelListener != null)
            binding.tvCancel.setOnClickListener(cancelListener);
        else
            binding.tvCancel.setOnClickListener(this::onCancelClick);
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvCancel.setText(cancelText);
        } else if ("".equals(cancelText)) {
            binding.tvCancel.setVisibility(View.GONE);
            keyBackBlocked = true;
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
        }

        // Runs when the back key is blocked or touchOutsideCancelable is false. The listener
        // consumes only the back key, so every other key keeps its normal handling.
        if ((keyBackBlocked || !touchOutsideCancelable) && getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            });
        }
        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvSure.setText(sureText);
        } else if ("".equals(sureText)) {
            binding.tvSure.setVisibility(View.GONE);
        } else {
            binding.tvSure.setVisibility(View.VISIBLE);
        }

        // An empty or null subMessage leaves tvContentSub at whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(subMessage)) {
            binding.tvContentSub.setVisibility(View.VISIBLE);
            binding.tvContentSub.setText(subMessage);
        }

        if (contentColor != -1 && contentColor != 0)
            binding.tvContent.setTextColor(contentColor);
        else
            binding.tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));

        if (subContentColor != -1 && subContentColor != 0)
            binding.tvContentSub.setTextColor(subContentColor);
        else
            binding.tvContentSub.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        if (contentGravity != 0)
            binding.tvContent.setGravity(contentGravity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString("msg");
            title = args.getString("title");
            subMessage = args.getString("subMsg");
            keyBackBlocked = args.getBoolean("noDainBj", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Screen width minus 70 dp, truncated to int; e.g. a 1080 px screen at density 3 gives
        // 1080 - 210 = 870 px, leaving 35 dp on each side.
        params.width = new BigDecimal((float) ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(70)).intValue();
        window.setAttributes(params);
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default one.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        this.sureListener = listener;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Key-listener helpers, where returning true consumes the event: isBackKeyHandled and
     * isBackKeyConsumed consume only the back key, while ignoreKey consumes nothing and so
     * restores normal key handling.
     */
    public static boolean isBackKeyHandled(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isBackKeyConsumed(DialogInterface d, int k, KeyEvent e) {
        return k == KeyEvent.KEYCODE_BACK;
    }

    public static boolean ignoreKey(DialogInterface d, int k, KeyEvent e) {
        return false;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setSubContentColor(int subContentColor) {
        this.subContentColor = subContentColor;
    }

    /**
     * Does nothing before the Dialog exists. Otherwise it sets outside-touch cancel to match and
     * installs a key listener in place of the one initView set, so passing true re-enables back
     * after initView blocked it; touchOutsideCancelable and keyBackBlocked keep their values.
     */
    public void applyCancelable(boolean cancelable) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
            if (!cancelable)
                getDialog().setOnKeyListener(CommonDialog::isBackKeyConsumed);
            else
                getDialog().setOnKeyListener(CommonDialog::ignoreKey);
        }
    }
}
