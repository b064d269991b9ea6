/*
 * Lets the user choose between no limit (option 0) and a limit given as a number; the number means
 * days when type is 0 and a count otherwise. newInstance stores day and type, and onCreate reads
 * them back. initView then picks the starting option from day, shows the matching label, and wires
 * the option rows, the number field and the buttons. selectedOption and day are shared by the
 * click handlers and updateOptionViews, and sure reports both to OnFSureClickListener as (mp, day)
 * before dismissing.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogFreeConsultationBinding;

import java.math.BigDecimal;

public class FreeConsultationDialog extends BaseBindingDialogFragment<DialogFreeConsultationBinding, BaseViewModel> {

    public OnFSureClickListener listener;

    /**
     * 0 means no limit; 1 means a limit taken from etNum.
     */
    public int selectedOption = 0;
    /**
     * Starting number from the arguments. It changes only when sure is tapped, so typed text does
     * not reach it before then.
     */
    public int day = 0;
    public int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_consultation;
    }

    @Override
    public void initData() {

    }

    public void setOnSureClickListener(OnFSureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        // A positive day starts on the limited option with that number in the field, so day 7
        // shows 7. Zero or a negative day starts on no limit with an empty field.
        if (day<=0) {
            selectedOption = 0;
        } else {
            selectedOption = 1;
        }
        if (type == 0) {
            binding.tvSetting.setText(getString(R.string.str_setting_day2));
        } else {
            binding.tvSetting.setText(getString(R.string.str_setting_num2));
        }
        updateOptionViews();

        //点击了确定
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Validation runs only when a listener is set; with none, sure just closes the
                // dialog.
                if (listener != null) {
                    String num = binding.etNum.getText().toString();
                    // Choosing no limit also resets day to 0, so the callback receives (0, 0).
                    if (selectedOption == 0) {
                        day = 0;
                    } else {  //当前为有期限
                        // An empty field on the limited option shows a prompt that matches type
                        // and keeps the dialog open.
                        if (TextUtils.isEmpty(num)) {
                            if (type == 0) {
                                MyToastUtil.showToast(R.string.str_setting_day3);
                            } else {
                                MyToastUtil.showToast(R.string.str_setting_num3);
                            }
                            return;
                        }
                        try {
                            day = Integer.parseInt(num);
                        } catch (NumberFormatException e) {
                            // Past Integer.MAX_VALUE: asked for again, as for empty text.
                            MyToastUtil.showToast(type == 0 ? R.string.str_setting_day3 : R.string.str_setting_num3);
                            return;
                        }
                    }
                    LogUtil.logLongError("回调前", "mp=" + selectedOption);
                    LogUtil.logLongError("回调前", "day=" + day);
                    listener.onSure(selectedOption, day);
                }
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // Tapping a row changes the option and redraws through updateOptionViews, which rewrites
        // the field. For example, with day 5 and 12 typed, tapping llC1 then llC2 brings back 5,
        // not 12.
        binding.llC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 0;
                updateOptionViews();
            }
        });
        binding.llC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 1;
                updateOptionViews();
            }
        });
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Typing anything switches to the limited option. The icons are set directly instead
            // of calling updateOptionViews, because that calls setText on this field and would
            // fire this watcher again from inside itself.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    selectedOption = 1;
                    binding.imC1.setImageResource(R.mipmap.round);
                    binding.imC2.setImageResource(R.mipmap.round_check_fill);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Marks the chosen row's icon as checked. On the limited option the field shows day, such as
     * "0" while day is still 0; on no limit the field is cleared. The setText here fires the
     * field's watcher, which keeps option 1 when the text is not empty.
     */
    public final void updateOptionViews() {
        if (selectedOption > 0) {  //当前为有期限
            binding.imC1.setImageResource(R.mipmap.round);
            binding.imC2.setImageResource(R.mipmap.round_check_fill);
            binding.etNum.setText("" + day);
        } else {
            binding.imC1.setImageResource(R.mipmap.round_check_fill);
            binding.imC2.setImageResource(R.mipmap.round);
            binding.etNum.setText("");
        }
    }

    public interface OnFSureClickListener {
        void onSure(int mp, int day);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            day = bundle.getInt("day", 0);
            type = bundle.getInt("type", 0);
        }
    }

    /**
     * Uses the same 70 dp margin as EditTextDialog; on a 1440 px screen at density 3.5 that gives
     * 1440 - 245 = 1195 px. Touches outside the dialog keep their default handling.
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
    }

    /**
     * A type of 0 labels the number as days; any other value labels it as a count.
     */
    public static FreeConsultationDialog newInstance(int day, int type) {
        FreeConsultationDialog dialog = new FreeConsultationDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

}
