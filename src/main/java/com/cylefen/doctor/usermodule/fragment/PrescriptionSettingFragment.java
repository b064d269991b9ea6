/*
 * Shows and edits a doctor's prescription settings: the consultation fee, the online consultation
 * switch, the secrecy switch and the default medication taboo text. initData asks the view model
 * to load the config. On each emitted model, it maps the 0/1 flags onto the three toggles through
 * the updateXUi methods and fills the fee and taboo text views. Every user change (a toggle flip,
 * a confirmed edit dialog or a confirmed taboo dialog) first updates the views and then calls
 * submitConfig, which reads the current view state back and sends it through setTextVisit. The
 * views are therefore the state shared between loading and saving.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.FragmentPrescriptionSettingBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDisturbSettingViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.toggle.ToggleButton;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.TabooDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 处方笺设置
 */
public class PrescriptionSettingFragment extends BaseBindingFragment<FragmentPrescriptionSettingBinding, MyDisturbSettingViewModel> {

    /**
     * Taboo choices read from the taboo_list array in initView. showTabooDialog copies this array,
     * so it must be filled before the taboo button can be clicked.
     */
    public String[] tabooList;

    public static PrescriptionSettingFragment newInstance() {
        return new PrescriptionSettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription_setting;
    }

    @Override
    public void initData() {
        // Loading is requested before observing. The observer then re-renders every field on each
        // emission while the fragment's lifecycle is active.
        viewModel.loadPrescriptionsConfig();
        viewModel.getPrescriptionsConfig().observe(this, model -> {
            // 线上问诊
            if (model.text_visit_show == 1) {
                // The server flag is inverted relative to the toggle: text_visit_show 1 shows the
                // online switch off, and any other value shows it on. submitConfig writes 0 for on
                // and 1 for off, so a round trip keeps the state.
                updateOnlineUi(false);
            } else {
                updateOnlineUi(true);
            }

            // 是否保密
            if (model.prescription_show == 1) {
                // The same inversion applies to secrecy: prescription_show 1 turns the switch off.
                // submitConfig sends this switch back as type, with 0 for on and 1 for off.
                updateSecrecyUi(false);
            } else {
                updateSecrecyUi(true);
            }

            // 图文问诊
            if (TextUtils.isEmpty(model.text_visit)) {
                // A null or empty fee displays as "0", so the edit dialog and submitConfig never
                // read an empty fee from a loaded config.
                binding.tvConsultationFee.setText("0");
            } else {
                binding.tvConsultationFee.setText(model.text_visit);
            }

            // 默认用药禁忌
            if (model.advice_show == 1) {
                // Unlike the other two flags, advice_show is not inverted: 1 shows the taboo
                // switch on and its detail row.
                updateTabooUi(true);
            } else {
                updateTabooUi(false);
            }
            if (!TextUtils.isEmpty(model.advice)) {
                binding.tvTabooValue.setText(model.advice);
            } else {
                // Null or empty advice clears any earlier text, so showTabooDialog then opens with
                // no initial value.
                binding.tvTabooValue.setText("");
            }
        });

    }

    @Override
    public void initView() {

        // Doctors whose role is 3 get the consultation fee row hidden, but submitConfig still
        // reads and sends its text view.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 3) {
            binding.llConsultationRoot.setVisibility(View.GONE);
        } else {
            binding.llConsultationRoot.setVisibility(View.VISIBLE);
        }

        tabooList = getResources().getStringArray(R.array.taboo_list);

        // 修改服务费
        binding.tvModify1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String title = getString(R.string.str_prescription_setting_t1);
                String hint = getString(R.string.str_prescription_setting_hint_yi);
                String info = binding.tvServiceCharge.getText().toString();
                // Input is limited to digits and 6 characters, so the largest value is 999999. The
                // current service charge text prefills the dialog.
                showEditDialog(binding.tvServiceCharge, title, hint, "", info, InputType.TYPE_CLASS_NUMBER, 6);
            }
        });

        // 修改图文费
        binding.tvModify2.setOnClickListener(new View.OnClickListener() {
            // This is a plain OnClickListener, so unlike the other two buttons, rapid taps are not
            // filtered.
            @Override
            public void onClick(View v) {
                String title = getString(R.string.str_prescription_setting_t4);
                String hint = getString(R.string.str_prescription_setting_hint_z);
                String info = binding.tvConsultationFee.getText().toString();
                showEditDialog(binding.tvConsultationFee, title, hint, "", info, InputType.TYPE_CLASS_NUMBER, 6);
            }
        });

        // 线上问诊开启关闭
        binding.bntOffOnline.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                onOnlineToggled(on);
            }
        });

        // 是否保密开启关闭
        binding.bntOffSecrecy.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                onSecrecyToggled(on);
            }
        });

        // 默认用药禁忌开启关闭
        binding.bntOffTaboo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                onTabooToggled(on);
            }
        });

        // 禁忌修改
        binding.tvModifyTaboo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showTabooDialog();
            }
        });
    }

    /**
     * 线上问诊开关
     */
    public final void onOnlineToggled(boolean on) {
        LogUtil.logLongError(tag, "on=" + on);
        if (on) {
            // updateOnlineUi sets the toggle explicitly before submitConfig reads it back with
            // getToggleOn, so the UI update must come before the submit.
            updateOnlineUi(true);
        } else {
            updateOnlineUi(false);
        }
        submitConfig();
    }

    /**
     * 是否保密开关
     */
    public final void onSecrecyToggled(boolean on) {
        LogUtil.logLongError(tag, "on=" + on);
        if (on) {
            // The same order applies here: the secrecy toggle state must be set before
            // submitConfig reads it.
            updateSecrecyUi(true);
        } else {
            updateSecrecyUi(false);
        }
        submitConfig();
    }

    /**
     * 默认用药禁忌开启关闭
     */
    public final void onTabooToggled(boolean on) {
        LogUtil.logLongError(tag, "on=" + on);
        if (on) {
            // The same order applies here: the taboo toggle and detail row are updated before the
            // config is submitted.
            updateTabooUi(true);
        } else {
            updateTabooUi(false);
        }
        submitConfig();
    }

    /**
     * 展示编辑框
     */
    public final void showEditDialog(final TextView view, String title, String hint, String hint2, String content, int inputType, int length) {
        // A new dialog is created on each call. On confirm, the entered text replaces the target
        // view's text, and then submitConfig sends the current fee, switches and taboo text.
        EditTextDialog dialog = EditTextDialog.newInstance(title, hint, hint2, content, inputType, length);
        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                view.setText(content);
                submitConfig();
            }
        });
        dialog.show(getFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 展示禁忌弹出框
     */
    public final void showTabooDialog() {
        // The current taboo text is passed as the dialog's initial value so that earlier choices
        // can be shown.
        String innitText = binding.tvTabooValue.getText().toString();
        boolean isExist = true;
        if (TextUtils.isEmpty(innitText)) {
            isExist = false;
        }
        ArrayList<String> list = new ArrayList<>();
        // Copies the resource array into a new ArrayList for the dialog, leaving tabooList itself
        // unchanged.
        list.addAll(Arrays.asList(tabooList));
        TabooDialog dialog = TabooDialog.newInstance(list, getString(R.string.str_medication_taboo), innitText);
        dialog.setHint(getString(R.string.str_input_customization_tips));
        dialog.setOnSureClickListener(new TabooDialog.OnSureClickListener() {
            @Override
            public void onSure(String content, int is_special) {
                // The dialog's is_special value is ignored. Only the chosen text is displayed and
                // submitted.
                binding.tvTabooValue.setText(content);
                submitConfig();
            }
        });
        if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            dialog.show(getFragmentManager(), "tabooDialog");
        } else {
            dialog.dismiss();
        }
    }

    /**
     * 更新图文问诊UI
     */
    public final void updateOnlineUi(boolean openAndclose) {
        // Both branches set the switch, the colour and both labels together so the row stays
        // consistent. The open state uses main_color with strings t7 and t10; the closed state
        // uses color_cccccc with t8 and t11.
        if (openAndclose) {
            binding.bntOffOnline.setToggleOn();
            binding.tvPreOff.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            binding.tvPreOff.setText(getString(R.string.str_prescription_setting_t7));
            binding.tvVisitText.setText(getString(R.string.str_prescription_setting_t10));
        } else {
            binding.bntOffOnline.setToggleOff();
            binding.tvPreOff.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
            binding.tvPreOff.setText(getString(R.string.str_prescription_setting_t8));
            binding.tvVisitText.setText(getString(R.string.str_prescription_setting_t11));
        }
    }

    /**
     * 更新是否保密UI
     */
    public final void updateSecrecyUi(boolean openAndClose) {
        // Mirrors updateOnlineUi for the secrecy row: t7 and t13 are shown when open, t8 and t14
        // when closed.
        if (openAndClose) {
            binding.bntOffSecrecy.setToggleOn();
            binding.tvSecrecyOff.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            binding.tvSecrecyOff.setText(getString(R.string.str_prescription_setting_t7));
            binding.tvSecrecyText.setText(getString(R.string.str_prescription_setting_t13));
        } else {
            binding.bntOffSecrecy.setToggleOff();
            binding.tvSecrecyOff.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
            binding.tvSecrecyOff.setText(getString(R.string.str_prescription_setting_t8));
            binding.tvSecrecyText.setText(getString(R.string.str_prescription_setting_t14));
        }
    }

    /**
     * 更新默认禁忌详情UI
     */
    public final void updateTabooUi(boolean openAndClose) {
        if (openAndClose) {
            // Besides the labels, the conTaboo detail row is visible only while the switch is on,
            // which hides the taboo text when it is off.
            binding.conTaboo.setVisibility(View.VISIBLE);
            binding.bntOffTaboo.setToggleOn();
            binding.tvTabooOff.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            binding.tvTabooOff.setText(getString(R.string.str_prescription_setting_t7));
            binding.tvTabooText.setText(getString(R.string.str_prescription_setting_t16));
        } else {
            binding.conTaboo.setVisibility(View.GONE);
            binding.bntOffTaboo.setToggleOff();
            binding.tvTabooOff.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
            binding.tvTabooOff.setText(getString(R.string.str_prescription_setting_t8));
            binding.tvTabooText.setText(getString(R.string.str_prescription_setting_t17));
        }
    }

    /**
     * 提交配置
     */
    public final void submitConfig() {
        // All values come from the views rather than the loaded model, so whatever is shown,
        // including the default "0" fee, is what gets sent. For example, online on, secrecy off
        // and taboo on give text_visit_show 0, type 1 and advice_show 1.
        String fee = binding.tvConsultationFee.getText().toString();
        int text_visit_show;
        int type;
        if (binding.bntOffOnline.getToggleOn()) {
            text_visit_show = 0;
        } else {
            text_visit_show = 1;
        }
        if (binding.bntOffSecrecy.getToggleOn()) {
            type = 0;
        } else {
            type = 1;
        }
        int advice_show;
        if (!binding.bntOffTaboo.getToggleOn()) {
            advice_show = 0;
        } else {
            advice_show = 1;
        }
        // The advice text is sent even when advice_show is 0, so turning the switch off does not
        // clear it.
        String advice = binding.tvTabooValue.getText().toString();

        viewModel.setTextVisit(fee, text_visit_show, type, advice_show, advice);
    }
}
