/*
 * Lets a doctor edit the do-not-disturb window, the auto-reply text and the welcome message,
 * starting from the charge config cached in DoctorInfoManager. initView copies that config into
 * the toggles, text fields and two time rows. The toggle listeners flip the int flags disturbOn
 * and welcomeOpen and show or hide the matching section. Tapping a time row sets pickingTimeType
 * and opens a shared hour/minute picker, which writes its result back into the row that type
 * names. The save button runs submitSettings, which sends the whole config to the view model; each
 * later settingSaved emission then writes the submitted fields back into the cache.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.FragmentFonsultingCurrencyBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDisturbSettingViewModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.toggle.ToggleButton;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FonsultingCurrencyFragment extends BaseBindingFragment<FragmentFonsultingCurrencyBinding, MyDisturbSettingViewModel> {
    public String autoReplyContent;
    public String autoWelcome;
    /**
     * pickingTimeType is "1" while the start row is being picked and "2" for the end row;
     * onItemClicked sets it, and showTimePicker and the picker callback both read it.
     */
    public String disturbStartTime, disturbEndTime, pickingTimeType = "1";
    public Drawable chevronDrawable;
    public TimePickerView timePicker;
    /**
     * -1 means the cached flag has not been read yet; saveDisturbSettings leaves the cached
     * is_disturb alone while it is -1, and initView replaces it with 0 or 1.
     */
    public int disturbOn = -1;
    public QMUICommonListItemView startTimeItem, endTimeItem;
    /**
     * 1 means the welcome message is on; the toggle listener flips it between 0 and 1.
     */
    public int welcomeOpen;

    public static FonsultingCurrencyFragment newInstance() {
        return new FonsultingCurrencyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fonsulting_currency;
    }

    @Override
    public void initView() {
        String is_disturb = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_disturb();
        LogUtil.logLongError(tag, "0有没有打开is_disturb=" + is_disturb);
        // Any cached value other than "1", including null, counts as off.
        disturbOn = "1".equals(is_disturb) ? 1 : 0;
        LogUtil.logLongError(tag, "1有没有打开is_disturb=" + disturbOn);
        String startTime = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getDisturb_starttime();
        String endTime = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getDisturb_endtime();
        String replyContent = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAutoreply_content();
        String welComeContent = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAuto_welcomes();
        binding.etWelcomeMsg.setText(welComeContent);
        welcomeOpen = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getOpen_welcomes();
        autoWelcome = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getAuto_welcomes();
        if (welcomeOpen == 1) {
            binding.llWelcomeMsg.setVisibility(View.VISIBLE);
            binding.bntOffWelcomeMsg.setToggleOn();
        } else {
            binding.llWelcomeMsg.setVisibility(View.GONE);
            binding.bntOffWelcomeMsg.setToggleOff();
        }

        // setBounds gives the drawable its minimum size, because a drawable has no size of its own
        // until bounds are set.
        chevronDrawable = QMUIResHelper.getAttrDrawable(getContext(), R.attr.qmui_common_list_item_chevron);
        chevronDrawable.setBounds(0, 0, chevronDrawable.getMinimumWidth(), chevronDrawable.getMinimumHeight());

        // initGroupList must run before the detail-text code below, because it is what creates
        // startTimeItem and endTimeItem.
        initToggleListeners();
        initGroupList();

        binding.etAutomaticResponse.setText(replyContent);
        LogUtil.logLongError(tag, "2有没有打开is_disturb=" + disturbOn);
        if (1 == disturbOn) {
            binding.bntOffDisturb.setToggleOn();
            binding.llNotDisturb.setVisibility(View.VISIBLE);
        } else {
            binding.bntOffDisturb.setToggleOff();
            binding.llNotDisturb.setVisibility(View.GONE);
        }
        // An empty or "0" cached time falls back to the same 23:00 default that initGroupList
        // uses; the end time below falls back to 06:00.
        if (!TextUtils.isEmpty(startTime) && !"0".equals(startTime)) {
            startTimeItem.setDetailText(startTime);
        } else {
            startTimeItem.setDetailText("23:00");
        }
        if (!TextUtils.isEmpty(endTime) && !"0".equals(endTime)) {
            endTimeItem.setDetailText(endTime);
        } else {
            endTimeItem.setDetailText("06:00");
        }
        OtherUtils.hideKeyboard(getActivity());
    }

    @Override
    public void initData() {
        // Each emission writes the values from the last submitSettings call back into the cached
        // config. The lifecycle owner is the fragment itself.
        viewModel.getSettingSaved().observe(this, isSaved -> {
            saveDisturbSettings(isSaved);
        });
        binding.tvSaveCurrenty.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitSettings();
            }
        });
    }

    /**
     * disturbStartTime, disturbEndTime and autoReplyContent are assigned only in submitSettings,
     * so this stores whatever the last submit sent.
     */
    private void saveDisturbSettings(Boolean aBoolean) {
        // 0表示不打扰模式是关闭的，1表示开启不打扰时间模式
        LogUtil.logLongError(tag, "3有没有打开is_disturb=" + disturbOn);
        if (disturbOn != -1) {
            DoctorInfoManager.getInstance().getDoctor().getCharge_config().setIs_disturb(String.valueOf(disturbOn));
        }
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setOpen_welcomes(welcomeOpen);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setAuto_welcomes(autoWelcome);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setDisturb_starttime(disturbStartTime);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setDisturb_endtime(disturbEndTime);
        DoctorInfoManager.getInstance().getDoctor().getCharge_config().setAutoreply_content(autoReplyContent);
        // Works out the length of the window in minutes, wrapping past midnight. For 23:00 to
        // 06:00, hours = 6 − 23 = −17, which wraps to 7, giving 420. For 22:45 to 06:30, the
        // minutes 30 < 45 so hours = −17 and minutes = −15; these wrap to 7 and 45, giving 465.
        if (binding.bntOffDisturb.getToggleOn()) {
            String start_time = startTimeItem.getDetailText().toString();
            String end_time = endTimeItem.getDetailText().toString();
            if (!TextUtils.isEmpty(start_time) && !"0".equals(start_time)) {
                int hours = 0;
                int minutes = 0;
                // Both texts are expected as "HH:mm". A cached value without a colon would make
                // index [1] throw.
                String[] sStart = start_time.split(":");
                String[] sEnd = end_time.split(":");
                hours = Integer.parseInt(sEnd[0]) - Integer.parseInt(sStart[0]);
                if (Integer.parseInt(sEnd[1]) < Integer.parseInt(sStart[1])) {
                    hours = hours - 1;
                    minutes = Integer.parseInt(sEnd[1]) - Integer.parseInt(sStart[1]);
                } else {
                    minutes = Integer.parseInt(sEnd[1]) - Integer.parseInt(sStart[1]);
                }
                if (hours < 0) {
                    hours = 24 + hours;
                }
                if (minutes < 0) {
                    minutes = 60 + minutes;
                }
                int default_consultation_time = hours * 60 + minutes;
                LogUtil.logLongError(tag, "开始时间=" + start_time + ":00");
                LogUtil.logLongError(tag, "结束时间=" + default_consultation_time);
            }
        }
    }

    /**
     * 监听开关变化
     */
    public final void initToggleListeners() {
        binding.bntOffDisturb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                // The flag is flipped rather than taken from b, so it tracks the switch only as
                // long as both started out matching, as initView arranges.
                disturbOn = disturbOn == 1 ? 0 : 1;
                if (disturbOn == 1) {
                    binding.llNotDisturb.setVisibility(View.VISIBLE);
                } else {
                    binding.llNotDisturb.setVisibility(View.GONE);
                }
                LogUtil.logLongError(tag, "4有没有打开is_disturb=" + disturbOn);
            }
        });

        binding.bntOffWelcomeMsg.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Same flip-and-show logic as the do-not-disturb toggle, applied to the welcome
                // section.
                welcomeOpen = welcomeOpen == 1 ? 0 : 1;
                if (welcomeOpen == 1) {
                    binding.llWelcomeMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.llWelcomeMsg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置分组列表（不打扰时间段）
     */
    public final void initGroupList() {
        // 20dp converted to pixels, used as the width of the left icons in the section.
        final int sizePadding = QMUIDisplayHelper.dp2px(getContext(), 20);

        // onItemClicked tells the two rows apart by this title text, so the start and end titles
        // must stay different strings.
        startTimeItem = binding.groupListView2.createItemView(
                ResourceUtils.getDrawable(R.mipmap.icon_start_time),
                getString(R.string.str_start_time),
                null,
                1,
                0);
        startTimeItem.setDetailText("23:00");

        endTimeItem = binding.groupListView2.createItemView(
                ResourceUtils.getDrawable(R.mipmap.icon_stop_time),
                getString(R.string.str_end_time),
                null,
                1,
                0);
        endTimeItem.setDetailText("06:00");

        // Both rows share itemClickListener, which decides from the tapped view which time is
        // being edited.
        QMUIGroupListView.newSection(getContext())
                .setUseTitleViewForSectionSpace(true)
                .setTitle(getString(R.string.str_the_time_not_receiver_message))
                .setLeftIconSize(sizePadding, ViewGroup.LayoutParams.WRAP_CONTENT)
                .addItemView(startTimeItem, itemClickListener)
                .addItemView(endTimeItem, itemClickListener)
                .addTo(binding.groupListView2);
    }

    public View.OnClickListener itemClickListener = v -> onItemClicked(v);

    private void onItemClicked(View view) {
        // Taps on any other kind of view, or on a row whose title matches neither string, are
        // ignored.
        if (view instanceof QMUICommonListItemView) {
            CharSequence text = ((QMUICommonListItemView) view).getText();
            if (getString(R.string.str_start_time).equals(text.toString())) {
                pickingTimeType = "1";
                showTimePicker();
            } else if (getString(R.string.str_end_time).equals(text.toString())) {
                pickingTimeType = "2";
                showTimePicker();
            }
        }
    }

    /**
     * The picker is built on first use and reused afterwards; on each show it is preset to the
     * time currently shown in the selected row.
     */
    public final void showTimePicker() {
        OtherUtils.hideKeyboard(getActivity());
        if (timePicker == null) {
            initTimePicker();
        }
        // Parsing only "HH:mm" yields a date on the epoch day, which is harmless because the
        // picker shows only the hour and minute wheels. If parsing fails, the picker keeps its
        // previous position.
        DateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date = null;
        try {
            if ("1".equals(pickingTimeType)) {
                date = format.parse(startTimeItem.getDetailText().toString());
            } else {
                date = format.parse(endTimeItem.getDetailText().toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
            timePicker.setDate(calendar);
        }
        timePicker.show();
    }

    public final void initTimePicker() {
        // A single picker serves both rows: pickingTimeType is read when a time is selected, so
        // the result goes to the row most recently tapped.
        timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("1".equals(pickingTimeType)) {
                    startTimeItem.setDetailText(TimeUtils.date2String(date, new SimpleDateFormat("HH:mm", Locale.CHINA)));
                } else {
                    endTimeItem.setDetailText(TimeUtils.date2String(date, new SimpleDateFormat("HH:mm", Locale.CHINA)));
                }
            }
        }).setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.4f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCyclic(false)
                .setDividerColor(0xFF999999)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Copies the edited fields from the UI. Every config value this screen does not edit is
     * re-read from the cache, so the update request carries the full config.
     */
    public final void submitSettings() {
        autoReplyContent = binding.etAutomaticResponse.getText().toString();
        disturbStartTime = startTimeItem.getDetailText().toString();
        disturbEndTime = endTimeItem.getDetailText().toString();
        int is_open = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getIs_open();
        String consulting = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getConsulting();
        String open_consulting = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getOpen_consulting();
        String freenumber = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getFreenumber();
        String welComeContent = binding.etWelcomeMsg.getText().toString();
        boolean welcomeOn = binding.bntOffWelcomeMsg.getToggleOn();
        // An empty free count becomes "0" so that parseInt below does not throw; a non-numeric
        // value would still throw.
        if (TextUtils.isEmpty(freenumber)) {
            freenumber = "0";
        }
        // Stops with a toast before any request is sent. The reply and time fields have already
        // been copied by this point, but autoWelcome has not.
        if (welcomeOn && TextUtils.isEmpty(welComeContent)) {
            MyToastUtil.showToast(getString(R.string.str_please_enter_welcome_message));
            return;
        }

        autoWelcome = welComeContent;
        int phone_is_open = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_is_open();
        String phone_consultation_price = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_consultation_price();
        String phone_consultation_opening_price = DoctorInfoManager.getInstance().getDoctor().getCharge_config().getPhone_consultation_opening_price();
        // The disturb and welcome flags are sent from the toggles' current states, not from
        // disturbOn or welcomeOpen.
        viewModel.updateDisturbSetting(is_open,
                consulting,
                open_consulting,
                Integer.parseInt(freenumber),
                binding.bntOffDisturb.getToggleOn() ? 1 : 0,
                disturbStartTime,
                disturbEndTime,
                autoReplyContent,
                welComeContent,
                binding.bntOffWelcomeMsg.getToggleOn() ? 1 : 0,
                phone_is_open,
                phone_consultation_price,
                phone_consultation_opening_price);
    }
}
