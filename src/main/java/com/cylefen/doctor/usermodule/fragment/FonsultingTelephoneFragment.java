/*
 * Lets a doctor switch telephone consultation on or off and pick its regular and opening prices,
 * then sends the whole charge configuration to the view model for saving. initView fills the
 * toggle and the two price rows from the doctor cached in DoctorInfoManager. Each toggle flip or
 * price choice calls submitChargeConfig, which pairs the on-screen phone values with every other
 * charge setting, read unchanged from that cache. When the view model reports the setting as
 * saved, saveTelephoneConfig copies the same screen values into the cached doctor, shows a toast
 * and posts an EventBus message asking for the doctor info to be refreshed.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.FragmentFonsultingTelephoneBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDisturbSettingViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.toggle.ToggleButton;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FonsultingTelephoneFragment extends BaseBindingFragment<FragmentFonsultingTelephoneBinding, MyDisturbSettingViewModel> {

    /**
     * 开启状态 0不开启，1开启电话咨询
     */
    public int phoneIsOpen;

    /**
     * 说明弹窗
     *
     * @param title   标题
     * @param content 内容
     */
    public final void showImageTextDialog(String title, String content) {

        // Shows the text as plain, start-aligned text with only a confirm label; the one wired
        // listener, for the cancel click, just closes the dialog.
        CommonDialog dialog = CommonDialog.newInstance(title, content);
        dialog.setButtonTexts(getString(R.string.str_confirm), "");
        dialog.setContentGravity(Gravity.START);
        dialog.setHtmlEnabled(false);
        dialog.setContentColor(ContextCompat.getColor(getContext(), R.color.color_707070));
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "FonsultingImageTextFragment");
    }

    /**
     * 修改价格
     */
    public final void showPriceDialog(TextView textView) {
        // Builds the price ladder as display strings with the currency prefix: 10 to 95 by 5, 100
        // to 190 by 10, 200 to 450 by 50, 500 to 900 by 100, then 1000, which makes 40 entries.
        List<String> priceList = new ArrayList<>();
        //(10-100内每5进一级),(100-200内每10进一级),(200-500内每50进一级),(500-1000内每100进一级)
        for (int i = 10; i <= 1000; ) {
            priceList.add(getString(R.string.str_rmb) + i);
            if (i < 100) {
                i = i + 5;
            } else if (i < 200) {
                i = i + 10;
            } else if (i < 500) {
                i = i + 50;
            } else if (i < 1000) {
                i = i + 100;
            } else {
                // At 1000 no branch advances i, so this break is what ends the loop after 1000 has
                // been added.
                break;
            }
        }
        final String[] items = new String[priceList.size()];
        priceList.toArray(items);
        // The row's text holds the bare number, so the prefix is added back to find it in the
        // list; a price off the ladder, such as 88, gives -1 and the dialog opens with nothing
        // checked.
        int index = priceList.indexOf(getString(R.string.str_rmb) + textView.getText().toString());
        if (index < 0) {
            index = -1;
        }
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getContext())
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String replace = items[which];
                        // Strips the currency prefix so the row keeps only the number, e.g. the
                        // item for prefix plus 150 leaves "150", which is what submitChargeConfig
                        // later sends.
                        replace = replace.replace(getString(R.string.str_rmb), "");
                        textView.setText(replace);
                        dialog.dismiss();
                        // Submits right after the pick, so each change is sent on its own with no
                        // separate save step.
                        submitChargeConfig();
                    }
                });
        if (index >= 0) {
            builder.setCheckedIndex(index);
        }
        builder.create()
                .show();
    }

    /**
     * 输入框dialog
     */
    public final void showEditTextDialog(TextView textView, String title, String hint, String defaultString, String textError,
                                    int textMaxLength, int inputType, boolean canEditIfEmpty) {
        EditTextDialog dialog = EditTextDialog.newInstance(title, hint, defaultString, textError, textMaxLength, inputType);
        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                // Like the price picker, this writes the confirmed text into the row before
                // submitting, because submitChargeConfig reads prices from the rows and not from
                // the cache.
                textView.setText(content);
                submitChargeConfig();
            }
        });
        dialog.show(getFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void initView() {
        // Reads the saved switch state from the cached doctor; any value other than 1 is shown as
        // off and hides the price rows.
        phoneIsOpen = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_is_open();
        if (phoneIsOpen == 1) {
            binding.bntOffOnline.setToggleOn();
        } else {
            binding.bntOffOnline.setToggleOff();
        }
        setOnlineVisibility(phoneIsOpen);
        binding.imTitleIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String openContent1 = DoctorInfoManager.getInstance().getDoctor().getIs_open_phone_consultc();
                LogUtil.logInfoByTag(tag, "openContent1=" + openContent1);
                // The pattern matches a literal backslash followed by n, turning escaped line
                // breaks in the cached text into real ones before display.
                String openContent2 = openContent1.replaceAll("\\\\n", "\n");
                LogUtil.logInfoByTag(tag, "openContent2=" + openContent2);
                String title = getString(R.string.str_image_phone_consultation_title);
                showImageTextDialog(title, openContent2);
            }
        });

        binding.conOnline2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showPriceDialog(binding.tvPriceOld);
            }
        });
        binding.conOnline3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showPriceDialog(binding.tvPriceOpen);
            }
        });
        String priceOld = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_consultation_price();

        String priceOpen = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_consultation_opening_price();
        binding.tvPriceOld.setText(priceOld);
        binding.tvPriceOpen.setText(priceOpen);

        // Runs after the toggle has been set from saved state above, so that initial setting
        // happens before any listener is attached and triggers no submit.
        setupToggle();
    }

    @Override
    public void initData() {
        // Each emission of the saved-setting result runs saveTelephoneConfig, which commits the
        // screen values into the cache.
        viewModel.getSettingSaved().observe(this, value -> saveTelephoneConfig(value));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fonsulting_telephone;
    }

    public static FonsultingTelephoneFragment newInstance() {
        return new FonsultingTelephoneFragment();
    }

    public final void setupToggle() {
        binding.bntOffOnline.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    phoneIsOpen = 1;
                } else {
                    phoneIsOpen = 0;
                }
                setOnlineVisibility(phoneIsOpen);
                submitChargeConfig();
            }
        });
    }

    public final void setOnlineVisibility(int isOpen) {
        // Only a state of 1 shows the two price rows; otherwise they are removed from layout
        // (GONE), so prices can be changed only while the service is on.
        if (isOpen == 1) {
            binding.conOnline2.setVisibility(View.VISIBLE);
            binding.conOnline3.setVisibility(View.VISIBLE);
        } else {
            binding.conOnline2.setVisibility(View.GONE);
            binding.conOnline3.setVisibility(View.GONE);
        }
    }

    /**
     * 保存电话咨询的配置
     *
     * @param settingSaved 保存结果
     */
    private void saveTelephoneConfig(Boolean settingSaved) {
        LogUtil.logInfoByTag(tag, "3有没有打开phone_is_open=" + phoneIsOpen);
        String priceOld = binding.tvPriceOld.getText().toString();
        String priceOpen = binding.tvPriceOpen.getText().toString();
        // Writes the cache only after the view model reports the save, so until then the cached
        // doctor still holds the previous phone settings.
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setPhone_is_open(phoneIsOpen);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setPhone_consultation_price(priceOld);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setPhone_consultation_opening_price(priceOpen);
        MyToastUtil.showToast(getString(R.string.str_save_succeed));
        EventBus.getDefault().post("refreshDoctorInfoHttp");
    }

    /**
     * 提交数据
     */
    public final void submitChargeConfig() {
        // Reads every non-phone setting from the cached doctor so the update carries them as they
        // are and only the telephone fields change.
        String autoreply = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAutoreply_content();
        String disturb_starttime = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getDisturb_starttime();
        String disturb_endtime = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getDisturb_endtime();
        String auto_welcomes = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAuto_welcomes();
        int open_welcome = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getOpen_welcomes();
        int graphic_is_oepn = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_open();
        String graphic_consultation_price = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getConsulting();
        String graphic_consultation_opening_price = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getOpen_consulting();
        String fre = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getFreenumber();
        String is_disturb = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_disturb();

        LogUtil.logInfoByTag(tag, "0有没有打开is_disturb=" + is_disturb);
        // Maps the string flag to an int: only "1" gives 1, and anything else, null included,
        // gives 0.
        int repose = 0;
        if ("1".equals(is_disturb)) {
            repose = 1;
        }
        String phonePrice = binding.tvPriceOld.getText().toString();
        String phonePrice2 = binding.tvPriceOpen.getText().toString();

        // The free-number setting must be integer text, since parseInt throws
        // NumberFormatException on null or non-numeric values; the phone flag comes from
        // phoneIsOpen and the two prices from the rows.
        viewModel.updateDisturbSetting(graphic_is_oepn,
                graphic_consultation_price,
                graphic_consultation_opening_price,
                Integer.parseInt(fre),
                repose,
                disturb_starttime,
                disturb_endtime,
                autoreply,
                auto_welcomes,
                open_welcome,
                phoneIsOpen,
                phonePrice,
                phonePrice2);
    }
}
