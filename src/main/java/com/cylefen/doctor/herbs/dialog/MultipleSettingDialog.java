/*
 * Lets the user enter a new multiple for a prescription and previews how a weight scales with it.
 * onCreate copies the multiple and the weight strings from the arguments. initView installs an
 * input filter of two decimals capped at 999.99, shows the weight for one multiple, picks a hint
 * text by seedType and attaches a text watcher. On every edit the watcher calls updateTotalWeight,
 * which rescales dangWeight by the ratio of the entered multiple to the starting one. Callers read
 * the result through getMultiple and must set the confirm listener before initView runs.
 */
package com.cylefen.doctor.herbs.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.databinding.DialogMultipleSettingBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.commonlibrary.utils.MoneyInputFilter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class MultipleSettingDialog extends BaseBindingDialogFragment<DialogMultipleSettingBinding, BaseViewModel> {

    public static MultipleSettingDialog newInstance(int seedType, String multiple, String baseWeight, String miniWeight, String dangWeight) {
        MultipleSettingDialog dialogFragment = new MultipleSettingDialog();
        Bundle args = new Bundle();
        args.putInt("seed_type", seedType);
        args.putString("multiple", multiple);
        args.putSerializable("baseWeight", baseWeight);
        args.putString("miniWeight", miniWeight);
        args.putString("dangWeight", dangWeight);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void initView() {
        MoneyInputFilter filter = new MoneyInputFilter();
        filter.setDecimalDigits(2);
        filter.setMaxValue(999.99d);


        InputFilter[] filters = {filter};
        binding.etMultiple.setFilters(filters);
        // The field shows the value as it was passed, even when empty, because multiple is only
        // defaulted below.
        binding.etMultiple.setText(multiple);


        // An empty multiple becomes "1" so that the divisions here and in updateTotalWeight have a
        // divisor. The first label then shows dangWeight for a single multiple: dangWeight 300
        // with multiple 3 gives 100.
        if (TextUtils.isEmpty(multiple)) {
            multiple = "1";
        }
        binding.tvUpdateWeight1.setText(BigDecimalUtils.divide(dangWeight, multiple, 2) + "g");

        // The total is previewed only when there is a weight to scale.
        if (!TextUtils.isEmpty(dangWeight)) {
            updateTotalWeight();
        }
        // seedType picks the hint text: types 2 and 13 each get their own text, and every other
        // type gets the default one, where an empty minimum weight is shown as 0.
        if (seedType != 2 && seedType != 13) {
            if (TextUtils.isEmpty(miniWeight)) {
                miniWeight = "0";
            }
            binding.tvMessage.setText(Html.fromHtml(getString(R.string.str_multiple_add_weight_tips2, miniWeight)));
        } else if (seedType == 2) {
            binding.tvMessage.setText(Html.fromHtml(getString(R.string.str_multiple_add_weight_tips, miniWeight)));
            String bigDecimal = BigDecimalUtils.divide(binding.etMultiple.getText().toString(), multiple, 8);
            BigDecimalUtils.multiplyScaled(baseWeight, bigDecimal, 2);
        } else {
            binding.tvMessage.setText(Html.fromHtml(getString(R.string.str_multiple_d_weight_tips, miniWeight)));
        }

        // The listener is attached only if it was set before the view was built; setting it later
        // does not reach the button.
        if (sureClickListener != null) {
            binding.tvSure.setOnClickListener(
                    sureClickListener
            );
        }


        binding.tvCancel.setOnClickListener(this::onCancelClick);

        binding.etMultiple.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                s.toString().trim();
                updateTotalWeight();
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multiple_setting;
    }

    public String multiple;
    public String baseWeight;
    public String miniWeight;
    public String dangWeight;
    public int seedType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            multiple = getArguments().getString("multiple");
            baseWeight = getArguments().getString("baseWeight");
            miniWeight = getArguments().getString("miniWeight");
            dangWeight = getArguments().getString("dangWeight");
            seedType = bundle.getInt("seed_type");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View.OnClickListener sureClickListener;

    public void setOnSureClickListener(View.OnClickListener listener) {
        sureClickListener = listener;
    }

    /**
     * Returns the raw field text, which may be empty.
     */
    public String getMultiple() {
        return binding.etMultiple.getText().toString();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Divides the entered value by the starting multiple to 8 decimals, then multiplies dangWeight
     * by that ratio to 2 decimals. For example, a starting multiple of 2, an input of 3 and a
     * dangWeight of 100 give a ratio of 1.5 and show 150.00g. An empty field leaves the previous
     * preview in place.
     */
    public final void updateTotalWeight() {
        String toString = binding.etMultiple.getText().toString();

        if (!TextUtils.isEmpty(toString)) {
            String bigDecimal = BigDecimalUtils.divide(toString, multiple, 8);
            bigDecimal = BigDecimalUtils.multiplyScaled(dangWeight, bigDecimal, 2);
            binding.tvUpdateWeight2.setText(bigDecimal + "g");
        }
    }
}
