/*
 * A settings screen for image-and-text consultation pricing. It reads the doctor's current charge
 * config from DoctorInfoManager and maps the stored values onto indexes in three option arrays. It
 * also shows or hides the online-clinic section. Picker dialogs and the toggle change those
 * indexes and isOpen. On save, the indexes are turned back into plain numeric strings and sent
 * through the view model together with the untouched config fields. When the view model reports
 * the save, the same values are written into the cached doctor, a refresh event is posted and the
 * activity finishes.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.FragmentFonsultingImageTextBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDisturbSettingViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.toggle.ToggleButton;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class FonsultingImageTextFragment extends BaseBindingFragment<FragmentFonsultingImageTextBinding, MyDisturbSettingViewModel> {
    public String[] priceOldItems; //咨询价格
    public String[] priceOnlineItems;  //线上诊室
    public String[] freeMsgItems;      //免费消息

    /**
     * Indexes into the matching option arrays; each picker dialog, the save step and the labels
     * all read them, so they must stay within their array's bounds.
     */
    public int priceOldIndex = 0;
    public int freeMsgIndex = 0;
    /**
     * initView overwrites this with the stored online price, and falls back to index 0 (the 5
     * entry) when no entry matches.
     */
    public int priceOnlineIndex = 3;   // 默认选中￥20

    public String consultingPrice;
    public String openConsultingPrice;
    public String freeNumber;

    public Drawable chevronDrawable;

    public int openStatus;
    /**
     * -1 means not yet read; initView and saveChargeConfig both replace it with 0 or 1 from the
     * cached config.
     */
    public int isDisturb = -1;
    public int isOpen = 0;//0线上诊室不展示，1展示
    public boolean enabled = true;

    // 缓存Dialog实例
    public QMUIDialog.CheckableDialogBuilder priceOldDialog;
    /**
     * Builders are created on first use with their items and click listener, then reused; each
     * show only resets the checked index.
     */
    public QMUIDialog.CheckableDialogBuilder priceOnlineDialog;
    public QMUIDialog.CheckableDialogBuilder freeMsgDialog;

    /**
     * 获取数组中某个元素的索引
     */
    public final int indexOfItem(String[] items, String str) {
        // Returns the last matching index, and 0 when nothing matches, so a miss cannot be told
        // apart from a match on the first item; initView relies on that 0.
        int index = 0;
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(str)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 保存配置
     */
    public final void saveChargeConfig() {
        // Every price shown carries the currency prefix, so the steps below pick the chosen entry
        // and then strip that prefix to get a bare number.
        consultingPrice = "0";
        openConsultingPrice = "20";
        if (priceOldIndex == 0) {
            consultingPrice = "0";
        } else if (priceOldIndex == priceOldItems.length - 1) {
            consultingPrice = binding.etPriceZdy.getText().toString();
        } else {
            consultingPrice = priceOldItems[priceOldIndex];
        }
        openConsultingPrice = priceOnlineItems[priceOnlineIndex];
        openConsultingPrice = openConsultingPrice.replace(getString(R.string.str_rmb), "");
        consultingPrice = consultingPrice.replace(getString(R.string.str_rmb), "");

        freeNumber = freeMsgItems[freeMsgIndex];
        // Formats the message-count template with an empty argument and removes that text, aiming
        // to leave the bare count; Integer.valueOf below throws NumberFormatException if anything
        // non-numeric is left.
        freeNumber = freeNumber.replace(getString(R.string.str_message_count, ""), "");
        String str = binding.tvPriceOld.getText().toString();
        LogUtil.logLongError("sss==", "" + str);
        // "自定义"，没填写自定义价格
        if (str.contains(OtherUtils.getAppString(R.string.str_set_custom)) && binding.etPriceZdy.getText().toString().trim().length() == 0) {
            //设置自定义价格
            MyToastUtil.showToast(R.string.str_set_custom_price);
            // Returns before the view model call, so nothing is sent, even though the price fields
            // above have already been overwritten.
            return;
        }

        LogUtil.logLongError("保存is_open=", "" + isOpen);
        String isDisturb1 = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_disturb();

        LogUtil.logLongError(tag, "0有没有打开is_disturb="+isDisturb1);
        // Normalised from the stored string: only "1" gives 1; null or any other value gives 0.
        isDisturb = "1".equals(isDisturb1) ? 1 : 0;
        LogUtil.logLongError(tag, "1有没有打开is_disturb="+isDisturb);

        // These values and the phone fields are read back from the cached config and passed
        // through unchanged, because updateDisturbSetting takes the whole config and this screen
        // does not edit them.
        String disturb_starttime = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getDisturb_starttime();
        String disturb_endtime = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getDisturb_endtime();
        String autoreply_content = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAutoreply_content();
        String auto_welcomes = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAuto_welcomes();
        int open_welcomes = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getOpen_welcomes();

        //电话咨询相关字段
        int phone_is_open = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_is_open();
        String phone_consultation_price = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_consultation_price();
        String phone_consultation_opening_price = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_consultation_opening_price();

        // The result comes back through getSettingSaved, which initData observes and routes to
        // onConsultingSaved.
        viewModel.updateDisturbSetting(isOpen, consultingPrice, openConsultingPrice, Integer.valueOf(freeNumber), isDisturb,
                disturb_starttime, disturb_endtime, autoreply_content, auto_welcomes, open_welcomes,
                phone_is_open, phone_consultation_price, phone_consultation_opening_price);
    }

    public static FonsultingImageTextFragment newInstance() {
        return new FonsultingImageTextFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fonsulting_image_text;
    }

    @Override
    public void initView() {

        // The first entry (free) and the last entry (custom) have special meaning in
        // saveChargeConfig, initView and updateFreeMsgVisibility; only the entries between them
        // are fixed prices.
        priceOldItems = new String[]{getString(R.string.str_free), getString(R.string.str_rmb) + "20", getString(R.string.str_rmb) + "50", getString(R.string.str_rmb) + "80", getString(R.string.str_rmb) + "100", getString(R.string.str_custom)};

        List<String> list1 = new ArrayList<>();
        // Each value is added before the step grows: 5 to 100 by 5, 110 to 200 by 10, 250 to 500
        // by 50, then 600 to 1000 by 100. That gives 41 entries, for example 5, 10, 15, 20 … 1000.
        for (int i = 5; i <= 1000; ) {
            list1.add(getString(R.string.str_rmb) + i);

            if (i < 100) {
                i += 5;
            } else if (i < 200) {
                i += 10;
            } else if (i < 500) {
                i += 50;
            } else if (i < 1000) {
                i += 100;
            } else {
                break;
            }
        }
        priceOnlineItems = new String[list1.size()];
        list1.toArray(priceOnlineItems);

        freeMsgItems = new String[]{getString(R.string.str_message_count, "0"), getString(R.string.str_message_count, "5"), getString(R.string.str_message_count, "10"), getString(R.string.str_message_count, "20")};

        //openStatus为2时展示线上诊室
        openStatus = DoctorInfoManager.getInstance().getDoctor().getOpen_status();
        LogUtil.logLongError(tag, "openStatus1=" + openStatus);
        // The toggle state is set here before setupOnlineToggle registers its listener, so these
        // calls cannot reach that listener.
        if (openStatus == 2) {
            binding.conOnline1.setVisibility(View.VISIBLE);
            binding.bntOffOnline.setToggleOn();

            isOpen = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_open();
            LogUtil.logLongError(tag, "is_open8=" + isOpen);
            if (isOpen == 1) {
                binding.conOnline2.setVisibility(View.VISIBLE);
                binding.bntOffOnline.setToggleOn();
            } else {
                binding.conOnline2.setVisibility(View.GONE);
                binding.bntOffOnline.setToggleOff();
            }

        } else {
            // When the section is hidden, isOpen keeps its field value of 0, and that is what gets
            // saved.
            binding.conOnline1.setVisibility(View.GONE);
            binding.conOnline2.setVisibility(View.GONE);
        }

        binding.rlDisturbDesc.setOnClickListener(v -> showOpenContent(v));

        String consulting = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getConsulting();
        String open_consulting = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getOpen_consulting();
        String freenumber = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getFreenumber();
        if (TextUtils.isEmpty(freenumber)) freenumber = "0";
        String is_disturb = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_disturb();

        LogUtil.logLongError(tag, "0有没有打开is_disturb="+is_disturb);
        isDisturb = "1".equals(is_disturb) ? 1 : 0;
        LogUtil.logLongError(tag, "1有没有打开is_disturb="+isDisturb);

        // A stored price of "0" means free, which also forces zero free messages.
        if ("0".equals(consulting)) {
            priceOldIndex = 0;
            freeMsgIndex = 0;
        } else {
            priceOldIndex = indexOfItem(priceOldItems, getString(R.string.str_rmb) + consulting);
            if (priceOldIndex == 0) {
                priceOldIndex = priceOldItems.length - 1;
            }
            // An empty freenumber was replaced by "0" above, so a missing count maps to the first
            // entry; an unknown count also lands on index 0.
            freeMsgIndex = indexOfItem(freeMsgItems, getString(R.string.str_message_count, freenumber));
        }

        priceOnlineIndex = indexOfItem(priceOnlineItems, getString(R.string.str_rmb) + open_consulting);

        // Tapping the row flips isOpen and the toggle directly; the toggle's own listener keeps
        // isOpen in step when the switch itself is used.
        binding.conOnline1.setOnClickListener(v -> toggleOnline(v));

        chevronDrawable = QMUIResHelper.getAttrDrawable(getContext(), R.attr.qmui_common_list_item_chevron);
        chevronDrawable.setBounds(0, 0, chevronDrawable.getMinimumWidth(), chevronDrawable.getMinimumHeight());
        setupOnlineToggle();

        // Runs after the indexes are resolved, because it may reset freeMsgIndex to 0 before the
        // labels below are written.
        updateFreeMsgVisibility();
        binding.tvPriceOnline.setText(priceOnlineItems[priceOnlineIndex]);
        binding.tvPriceOld.setText(priceOldItems[priceOldIndex]);
        binding.tvFreeNum.setText(freeMsgItems[freeMsgIndex]);

        if (priceOldIndex == (priceOldItems.length - 1)) {
            binding.etPriceZdy.setText(consulting);
        }
        OtherUtils.hideKeyboard(getActivity());
        binding.tvPriceOnline.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPriceOnlineDialog();
            }
        });
        binding.tvPriceOld.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPriceOldDialog();
            }
        });
        binding.tvFreeNum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showFreeMsgDialog();
            }
        });
    }

    /**
     * 展示规则文案
     */
    private void showOpenContent(View view) {
        String openContent = DoctorInfoManager.getInstance().getDoctor().getIs_open_content_system();
        LogUtil.logLongError(tag, "openContent1=" + openContent);
        // The pattern matches a literal backslash followed by n, which turns escaped line breaks
        // in the stored text into real newlines.
        openContent = openContent.replaceAll("\\\\n", "\n");
        LogUtil.logLongError(tag, "openContent2=" + openContent);
        showContentDialog(getString(R.string.str_image_text_consultation_title), openContent);
    }

    /**
     * 线上诊室开关
     */
    private void toggleOnline(View view) {
        // Any value other than 0 counts as open, so the flip always ends on 0 or 1.
        if (isOpen == 0) {
            isOpen = 1;
            binding.conOnline2.setVisibility(View.VISIBLE);
            binding.bntOffOnline.setToggleOn();
        } else {
            isOpen = 0;
            binding.conOnline2.setVisibility(View.GONE);
            binding.bntOffOnline.setToggleOff();
        }
    }

    /**
     * Each call builds a new dialog from the cached builder after restoring the current selection,
     * so reopening shows the last choice ticked.
     */
    public final void showPriceOldDialog() {
        if (priceOldDialog == null) {
            priceOldDialog = new QMUIDialog.CheckableDialogBuilder(getContext())
                    .addItems(priceOldItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            priceOldIndex = which;
                            binding.tvPriceOld.setText(priceOldItems[priceOldIndex]);
                            // Switching to or from the free and custom entries changes which
                            // sections are visible, so visibility is recomputed after every pick.
                            updateFreeMsgVisibility();
                            dialog.dismiss();
                        }
                    });
        }
        priceOldDialog.setCheckedIndex(priceOldIndex);
        priceOldDialog.create().show();
    }

    public final void showPriceOnlineDialog() {
        if (priceOnlineDialog == null) {
            priceOnlineDialog = new QMUIDialog.CheckableDialogBuilder(getContext())
                    .addItems(priceOnlineItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            priceOnlineIndex = which;
                            binding.tvPriceOnline.setText(priceOnlineItems[priceOnlineIndex]);
                            updateFreeMsgVisibility();
                            dialog.dismiss();
                        }
                    });
        }
        priceOnlineDialog.setCheckedIndex(priceOnlineIndex);
        priceOnlineDialog.create().show();
    }

    public final void showFreeMsgDialog() {
        if (freeMsgDialog == null) {
            freeMsgDialog = new QMUIDialog.CheckableDialogBuilder(getContext())
                    .addItems(freeMsgItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            freeMsgIndex = which;
                            binding.tvFreeNum.setText(freeMsgItems[freeMsgIndex]);
                            dialog.dismiss();
                        }
                    });
        }
        freeMsgDialog.setCheckedIndex(freeMsgIndex);
        freeMsgDialog.create().show();
    }

    /**
     * 线上诊室规则文案
     */
    public final void showContentDialog(String title, String message) {
        final CommonDialog dialog = CommonDialog.newInstance(title, message);
        // An empty second label leaves only the confirm button, whose click goes to the cancel
        // listener and dismisses the dialog.
        dialog.setButtonTexts(getString(R.string.str_confirm), "");
        dialog.setContentGravity(Gravity.START | Gravity.START);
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

    public final void updateFreeMsgVisibility() {
        // A free price hides the free-message picker and resets its index to the 0 entry. This way
        // a count picked earlier cannot be saved with a free price.
        if (priceOldIndex == 0) {
            freeMsgIndex = 0;
            binding.tvFreeNum.setText(freeMsgItems[0]);
            binding.conFreeMsg.setVisibility(View.GONE);
        } else {
            binding.conFreeMsg.setVisibility(View.VISIBLE);
        }

        // Only the custom (last) price entry shows the free-text price field.
        if (priceOldIndex == (priceOldItems.length - 1)) {
            binding.conOld2.setVisibility(View.VISIBLE);
        } else {
            binding.conOld2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // 监听保存结果
        viewModel.getSettingSaved().observe(this, this::onConsultingSaved);

        binding.tvSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //保存设置
                saveChargeConfig();
            }
        });
    }

    /**
     * The Boolean payload is not checked; any emission is treated as success, and the cached
     * doctor is updated with the values computed in the last saveChargeConfig.
     */
    private void onConsultingSaved(Boolean aBoolean) {
        //保存成功更新doctorinfo
        LogUtil.logLongError(tag, "3有没有打开is_disturb="+isDisturb);
        // Skipped only while isDisturb still holds its initial -1.
        if (isDisturb != -1) {
            DoctorInfoManager.getInstance().getDoctor().getCharge_config().setIs_disturb(String.valueOf(isDisturb));
        }

        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setIs_open(isOpen);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setConsulting(consultingPrice);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setOpen_consulting(openConsultingPrice);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setFreenumber(freeNumber);
        MyToastUtil.showMessage(getString(R.string.str_save_succeed));
        // Other screens listening on EventBus for this string can reload doctor info from the
        // server; the activity then closes.
        EventBus.getDefault().post("refreshDoctorInfoHttp");
        Objects.requireNonNull(getActivity()).finish();
    }

    // 设置开关修改监听
    public final void setupOnlineToggle() {

        // The switch state maps onto isOpen: on means 1 and shows the price row, off means 0 and
        // hides it.
        binding.bntOffOnline.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean z) {
                if (z) {
                    isOpen = 1;
                    binding.conOnline2.setVisibility(View.VISIBLE);
                } else {
                    isOpen = 0;
                    binding.conOnline2.setVisibility(View.GONE);
                }
            }
        });
    }

}
