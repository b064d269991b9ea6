/*
 * Shows a centred confirmation dialog for ending a video call that displays a price and a notice
 * with a minimum call duration, and reports whether the user chose the charged or the free option.
 * newInstance stores the price and duration in the arguments, onCreate copies them into fields,
 * and initView writes them into the layout and wires the buttons. Each choice button notifies the
 * registered listener with a type code and then dismisses the dialog. setCloseOnTouchOutside works
 * only once the dialog object exists, so a call made earlier has no effect.
 */
package com.nornenix.commonlibrary.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogStopVideoCallBinding;

import java.math.BigDecimal;

/**
 * The generic arguments bind the dialog_stop_video_call layout and use the plain BaseViewModel,
 * since the dialog loads no data of its own.
 */
public class StopVideoCallDialog extends BaseBindingDialogFragment<DialogStopVideoCallBinding, BaseViewModel> {

    public static final String TAG = "StopVideoCallDialog";

    //选择结果：0 收费，2 免费
    public interface OnStopVideoCallListener {
        void onChoose(int type);
    }

    /**
     * Set through setOnStopVideoCallListener; it may stay null, and the click handlers then only
     * dismiss.
     */
    private OnStopVideoCallListener listener;

    /**
     * Shown after the currency string; it is kept as text, so no number formatting is applied.
     */
    private String price;

    /**
     * Inserted into the notice followed by "s", so it is read as seconds.
     */
    private long minDuration;

    /**
     * Values travel through the arguments Bundle rather than the constructor so that they can be
     * restored when the fragment is recreated; the keys must match those read in onCreate.
     */
    public static StopVideoCallDialog newInstance(String price, long minDuration) {
        StopVideoCallDialog dialog = new StopVideoCallDialog();
        Bundle args = new Bundle();
        args.putString("price", price);
        args.putLong("min_duration", minDuration);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 控制点击对话框外部是否生效
     *
     * @param closeOnTouchOutside true 生效
     */
    public void setCloseOnTouchOutside(boolean closeOnTouchOutside) {
        // Before the dialog is created getDialog() returns null, and the setting is then dropped
        // instead of being kept for later.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(closeOnTouchOutside);
            //false 时拦截返回键，true 时不拦截
            if (!closeOnTouchOutside) {
                // Replacing the key listener with onBackKey consumes the back key, so back does
                // not close the dialog when outside touches are disabled either.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> onBackKey(dialog, keyCode, event));
            } else {
                // ignoreKey returns false for every key, so back is again handled normally and
                // closes the dialog.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> ignoreKey(dialog, keyCode, event));
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // For example, with price "50" the label reads the currency string, a space, then "50"; a
        // null price shows "null".
        binding.tvPrice.setText(getString(R.string.str_rmb) + " " + price);
        binding.tvClose.setOnClickListener(v -> onCloseClick(v));

        String str = "费用收取须知：\n" +
                "为保障服务质量，请医师在到达预约时间后24小时内为患者进行视频看诊（视频时长须在" + minDuration + "s以上），否则将无法收取费用。";

        binding.tvTips.setText(str);

        // NoDoubleClickListener is used so that a quick second tap does not call onChoose twice
        // before the dismiss takes effect.
        binding.tvFree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onChoose(2);
                }
                // Dismissal follows the callback whether or not a listener was set.
                dismiss();
            }
        });

        binding.tvCharge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onChoose(0);
                }
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop_video_call;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only if the dialog was built without newInstance; price then stays
        // null and minDuration stays 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            price = arguments.getString("price");
            minDuration = arguments.getLong("min_duration");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //居中显示，宽度为屏幕宽度减去 40dp
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, with a 1080 px app width and 40 dp equal to 120 px at density 3, the width
        // is 960 px; this is the full 40 dp total, not 40 dp per side.
        float dialogWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(40);
        // intValue drops any fractional part of the float width.
        params.width = new BigDecimal(dialogWidth).intValue();
        window.setAttributes(params);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnStopVideoCallListener(OnStopVideoCallListener listener) {
        this.listener = listener;
    }

    //***********************************************点击事件*******************************************************************

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Returning true marks the back key as handled; any other key returns false and keeps its
     * default handling.
     */
    private static boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //拦截backKey的处理
        return (keyCode == KeyEvent.KEYCODE_BACK);
    }

    private static boolean ignoreKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    //***********************************************结束*******************************************************************
}
