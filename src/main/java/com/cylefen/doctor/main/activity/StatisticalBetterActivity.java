/*
 * Hosts a three-page statistics screen and the month-range pickers that drive it. A view model
 * supplies the doctor's mobile number and an arrive status. That status decides whether the data
 * panel or a placeholder is shown, and whether the title's right-hand text needs an auth code to
 * toggle it. Two ranges are kept: a statistics range in the first/second fields, edited in mode 1,
 * and a comparison range in the third/fourth fields, edited in mode 2. Each is stored as a
 * month-start Date plus its "yyyy年MM月" text. Opening a range calls refreshTimeSelection, which
 * rebuilds the picker through showTimePicker and seeds it. Confirming the picker orders the two
 * months, updates the label and asks each fragment to refresh.
 */
package com.cylefen.doctor.main.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.viewmodel.IncomeViewModel;
import com.cylefen.doctor.databinding.ActivityStatisticalBetterBinding;
import com.app.doctor.main.fragment.StatisticalBetterFragment1;
import com.app.doctor.main.fragment.StatisticalBetterFragment2;
import com.app.doctor.main.fragment.StatisticalBetterFragment3;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.AuthCodeDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds the picker views and tab pager in initView, wires view-model results in initData, and
 * shares all range state through public fields and getters.
 */
public class StatisticalBetterActivity extends BaseBindingActivity<ActivityStatisticalBetterBinding, IncomeViewModel> {

    /**
     * Mirrors the ViewPager's current page, 0 to 2, and is written both by tab clicks and by
     * onPageSelected so swipes and clicks stay in step.
     */
    public int selectedTab = 0; //选择 tab
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Order here fixes the page index, so fragment1 is page 0, fragment2 page 1 and fragment3 page
     * 2, matching tvTab1 to tvTab3.
     */
    public List<Fragment> fragments;
    public StatisticalBetterFragment1 fragment1;
    public StatisticalBetterFragment2 fragment2;
    public StatisticalBetterFragment3 fragment3;
    /**
     * Replaced by a new picker on every showTimePicker call; the layout listeners read this field,
     * so they act on whichever picker was built last.
     */
    public TimePickerView timePicker;
    /**
     * The two month fields inside the picker's custom layout, assigned in customLayout, so they
     * point into the newest picker after each rebuild.
     */
    public TextView startTimeView;
    public TextView endTimeView;
    /**
     * Selects which month field receives wheel changes: 1 is startTimeView, 2 is endTimeView; it
     * is set back to 1 whenever a picker layout is set up.
     */
    public int pickTarget = 1;
    /**
     * 1 makes the picker read and write the first/second range and show the statistics title; 2
     * uses the third/fourth range and the comparison title.
     */
    public int mode = 1;
    /**
     * Statistics range; after a confirm firstDate is never later than secondDate, and each Time
     * string is the same month formatted as "yyyy年MM月".
     */
    public Date firstDate;
    public String firstTime;
    public Date secondDate;
    public String secondTime;
    /**
     * Comparison range; these stay null until the first mode 2 confirm, and the picker falls back
     * to the current month while they are null.
     */
    public Date thirdDate;
    public String thirdTime;
    public Date fourthDate;
    public String fourthTime;
    /**
     * Comes from either doctor info or an update result; 1 shows the data panel, any other value
     * shows the placeholder, and 2 routes the toggle through an auth code.
     */
    public int arriveStatus;
    /**
     * Needed for the auth-code path; when it is null or empty that path shows a toast instead of a
     * dialog.
     */
    public String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_better;
    }

    @Override
    public void initView() {
        translucent(false);
        // The layout may have no status_bar view, so it is tinted only when found.
        View status_bar = findViewById(R.id.status_bar);
        if (status_bar != null) {
            status_bar.setBackgroundColor(getResources().getColor(R.color.main_color));
        }
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.getRightTextView().setTextColor(Color.WHITE);
        // Runs before the label is set so that on first entry, with firstTime still empty, the
        // label shows the current month.
        parseDateTexts();
        mBinding.tiemOne.setText(firstTime);
        mBinding.llTimeOne.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The statistics label opens the picker in mode 1.
                mode = 1;
                refreshTimeSelection();
            }
        });
        mBinding.llTimeTwo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both the comparison label and the add button open the picker in mode 2; after
                // the first mode 2 confirm the add button is hidden and llTimeTwo is shown
                // instead.
                mode = 2;
                refreshTimeSelection();
            }
        });
        mBinding.llAddTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mode = 2;
                refreshTimeSelection();
            }
        });
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The title's right text is the show/hide switch whose wording
                // updateDataVisibility sets.
                handleVisibilityToggle();
            }
        });
        fragments = new ArrayList<>();
        fragment1 = StatisticalBetterFragment1.newInstance();
        fragment2 = StatisticalBetterFragment2.newInstance();
        fragment3 = StatisticalBetterFragment3.newInstance();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        // The adapter receives null where titles could go; tab captions come from the separate
        // tvTab views.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, null);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive off-screen, so the
        // refresh calls made after a confirm reach fragments that still exist.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Registering the listener lets swipes restyle the tabs the same way clicks do.
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.tvTab1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The click sets the index and style itself, then moves the pager; the pager's
                // onPageSelected repeats the same update, which is harmless.
                selectedTab = 0;
                updateTabStyle(0);
                mBinding.viewPager.setCurrentItem(selectedTab);
            }
        });
        mBinding.tvTab2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectedTab = 1;
                updateTabStyle(1);
                mBinding.viewPager.setCurrentItem(selectedTab);
            }
        });
        mBinding.tvTab3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectedTab = 2;
                updateTabStyle(2);
                mBinding.viewPager.setCurrentItem(selectedTab);
            }
        });
    }

    @Override
    public void initData() {
        // Starts the doctor info request; the LiveData observers added next still receive the
        // latest value even if it arrives first.
        mViewModel.loadDoctorInfo();
        // An update result carries the new arrive status after a show or hide request.
        mViewModel.getUpdateResult().observe(this, this::applyArriveStatus);
        mViewModel.getDoctorInfo().observe(this, this::applyDoctorInfo);
    }

    /**
     * A null result is ignored, so the previous status and panels stay as they were.
     */
    private void applyArriveStatus(Integer arrive) {
        if (arrive != null) {
            arriveStatus = arrive;
            updateDataVisibility();
        }
    }

    /**
     * Keeps the mobile for the auth-code path and takes the arrive status from the same bean
     * before refreshing the panels.
     */
    private void applyDoctorInfo(DoctorInfoBean.DoctorBean doctorBean) {
        mobile = doctorBean.getMobile();
        arriveStatus = doctorBean.getArrive();
        updateDataVisibility();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * With status 2, showing the data needs an auth code sent to the bound mobile, so an unbound
     * account only gets a toast; any other status goes to a confirm dialog instead.
     */
    public final void handleVisibilityToggle() {
        if (arriveStatus == 2) {
            if (mobile != null && !mobile.isEmpty()) {
                AuthCodeDialog dialog = AuthCodeDialog.newInstance(3);
                // The code entered in the dialog is passed on with the stored mobile.
                dialog.setSureClickListener(code -> submitAuthCode(dialog, code));
                dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            } else {
                MyToastUtil.showToast(getString(R.string.str_not_bound_phone));
            }
        } else {
            showHideDialog();
        }
    }

    /**
     * Sends request type 1 with the mobile and code; the new status returns through
     * getUpdateResult into applyArriveStatus, which redraws the panels.
     */
    private void submitAuthCode(AuthCodeDialog dialog, String code) {
        mViewModel.updateRecord(1, mobile, code);
        dialog.dismiss();
    }

    /**
     * Status 1 shows the data and labels the switch with the hide text; every other value shows
     * the placeholder and the show text, so an unknown status is treated as hidden.
     */
    public final void updateDataVisibility() {
        if (arriveStatus == 1) {
            mBinding.llNull.setVisibility(View.GONE);
            mBinding.llData.setVisibility(View.VISIBLE);
            mBinding.titleLayout.setRightText("隐藏");
        } else {
            mBinding.llNull.setVisibility(View.VISIBLE);
            mBinding.llData.setVisibility(View.GONE);
            mBinding.titleLayout.setRightText("显示");
        }
    }

    /**
     * Hiding needs only a confirm: nothing is sent unless the sure button calls confirmHide.
     */
    public void showHideDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_hide_must_identity));
        dialog.setOnSureClickListener(view -> confirmHide(dialog, view));
        dialog.show(getSupportFragmentManager(), "hideCommonDialog");
    }

    /**
     * Request type 2 sends empty mobile and code, since this path skips the auth code.
     */
    private void confirmHide(CommonDialog dialog, View view) {
        dialog.dismiss();
        mViewModel.updateRecord(2, "", "");
    }

    @Override
    public void onNetRefresh() {
        // Reloading doctor info re-runs applyDoctorInfo through the observer, which refreshes
        // status and panels.
        mViewModel.loadDoctorInfo();
    }


    /**
     * Only onPageSelected does work; the scroll callbacks are left empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            selectedTab = position;
            updateTabStyle(position);
        }
    };

    /**
     * The selected tab gets white text on a filled background and the other two get main-color
     * text on outlined backgrounds; 0 and 1 are matched directly and every other value styles tab
     * 3.
     */
    public final void updateTabStyle(int position) {
        if (position == 0) {
            mBinding.tvTab1.setBackgroundResource(R.drawable.background_main_left_5);
            mBinding.tvTab2.setBackgroundResource(R.drawable.shape_btn_main_k);
            mBinding.tvTab3.setBackgroundResource(R.drawable.background_main_right_k_5);
            mBinding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.white));
            mBinding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            mBinding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        } else if (position == 1) {
            mBinding.tvTab1.setBackgroundResource(R.drawable.background_main_left_k_5);
            // The middle tab is filled with a plain color rather than a drawable, while the end
            // tabs use drawables shaped for their left or right corners.
            mBinding.tvTab2.setBackgroundColor(getResources().getColor(R.color.main_color));
            mBinding.tvTab3.setBackgroundResource(R.drawable.background_main_right_k_5);
            mBinding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            mBinding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.white));
            mBinding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        } else {
            mBinding.tvTab1.setBackgroundResource(R.drawable.background_main_left_k_5);
            mBinding.tvTab2.setBackgroundResource(R.drawable.shape_btn_main_k);
            mBinding.tvTab3.setBackgroundResource(R.drawable.background_main_right_5);
            mBinding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            mBinding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            mBinding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    //自定义
    public final void showTimePicker() {
        // Builds a fresh month picker each time it is called; callers must call it before touching
        // timePicker, startTimeView or endTimeView, and must call show themselves.
        Calendar startDate = Calendar.getInstance(Locale.CHINA);
        // Calendar months count from zero, so month 0 here is January; this sets the earliest
        // month the wheels allow.
        startDate.set(2019, 0, 1, 0, 0);
        // The upper bound is the current moment, so months after the current one cannot be picked.
        Calendar endDate = Calendar.getInstance(Locale.CHINA);
        // The library's select callback is left empty because the custom confirm button reads the
        // two text fields instead.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
            }

        }).setContentTextSize(18)
                .setLayoutRes(R.layout.month_pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final Button btnDate = (Button) v.findViewById(R.id.btn_date);
                        final Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        // These fields are reassigned for each new picker layout; the activity
                        // keeps them for refreshTimeSelection and the change listener.
                        startTimeView = (TextView) v.findViewById(R.id.tv_time_one);
                        endTimeView = (TextView) v.findViewById(R.id.tv_time_two);
                        // The title tells the user whether they are editing the statistics range
                        // or the comparison range.
                        if (mode == 1) {
                            tvTitle.setText("请选择统计时段");
                        } else {
                            tvTitle.setText("请选择对比时段");
                        }
                        // Each new layout starts with the start field active and highlighted, with
                        // the end field greyed out.
                        pickTarget = 1;
                        startTimeView.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
                        startTimeView.setTextColor(getResources().getColor(R.color.color_404040));
                        endTimeView.setBackgroundResource(R.drawable.shape_btn_e2_k_5dp);
                        endTimeView.setTextColor(getResources().getColor(R.color.color_999999));
                        startTimeView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                // Tapping the start field makes it active, swaps the highlight,
                                // then moves the wheels to the month it shows, parsed back from
                                // its "yyyy年MM月" text.
                                pickTarget = 1;
                                startTimeView.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
                                startTimeView.setTextColor(getResources().getColor(R.color.color_404040));
                                endTimeView.setBackgroundResource(R.drawable.shape_btn_e2_k_5dp);
                                endTimeView.setTextColor(getResources().getColor(R.color.color_999999));

                                String timeString = startTimeView.getText().toString();
                                DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                Date selectedDate = null;
                                if (!TextUtils.isEmpty(timeString)) {
                                    try {
                                        selectedDate = dateFormat.parse(timeString);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Calendar celendar3 = Calendar.getInstance();
                                celendar3.setTime(selectedDate);
                                timePicker.setDate(celendar3);
                            }
                        });
                        endTimeView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                // Same as the start field, but this makes the end field the one
                                // wheel changes write into.
                                pickTarget = 2;
                                startTimeView.setBackgroundResource(R.drawable.shape_btn_e2_k_5dp);
                                startTimeView.setTextColor(getResources().getColor(R.color.color_999999));
                                endTimeView.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
                                endTimeView.setTextColor(getResources().getColor(R.color.color_404040));
                                String timeString = endTimeView.getText().toString();
                                Date selectedDate = null;
                                DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                if (!TextUtils.isEmpty(timeString)) {
                                    try {
                                        selectedDate = dateFormat.parse(timeString);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Calendar celendar3 = Calendar.getInstance();
                                celendar3.setTime(selectedDate);
                                timePicker.setDate(celendar3);
                            }
                        });
                        btnCancel.setOnClickListener(new NoDoubleClickListener() {

                            @Override
                            public void onNoDoubleClick(View view) {
                                // Cancel closes the picker without writing any range fields, so
                                // the labels and fragments keep their current values.
                                timePicker.dismiss();
                            }

                        });
                        btnDate.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                // Resets the dialog to the saved range for the current mode, or to
                                // the current month in both fields when that range has never been
                                // set, and makes the start field active again.
                                pickTarget = 1;
                                startTimeView.setBackgroundResource(R.drawable.shape_btn_main_k_5dp);
                                startTimeView.setTextColor(getResources().getColor(R.color.color_404040));
                                endTimeView.setBackgroundResource(R.drawable.shape_btn_e2_k_5dp);
                                endTimeView.setTextColor(getResources().getColor(R.color.color_999999));
                                if (mode == 1) {
                                    if (firstDate != null) {
                                        startTimeView.setText(firstTime);
                                        endTimeView.setText(secondTime);
                                        Calendar celendar2 = Calendar.getInstance();
                                        celendar2.setTime(firstDate);
                                        timePicker.setDate(celendar2);
                                    } else {
                                        Calendar celendar2 = Calendar.getInstance();
                                        timePicker.setDate(celendar2);
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                        String dateStr = TimeUtils.date2String(celendar2.getTime(), sdf);
                                        startTimeView.setText(dateStr);
                                        endTimeView.setText(dateStr);

                                    }
                                } else {
                                    if (thirdDate != null) {
                                        startTimeView.setText(thirdTime);
                                        endTimeView.setText(fourthTime);

                                        Calendar celendar2 = Calendar.getInstance();
                                        celendar2.setTime(thirdDate);
                                        timePicker.setDate(celendar2);
                                    } else {
                                        Calendar celendar2 = Calendar.getInstance();
                                        timePicker.setDate(celendar2);

                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                        String dateStr = TimeUtils.date2String(celendar2.getTime(), sdf);
                                        startTimeView.setText(dateStr);
                                        endTimeView.setText(dateStr);

                                    }

                                }
                            }
                        });
                        tvConfirm.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                // Confirm parses both texts back to month-start Dates, orders them
                                // into the mode's range fields, updates the label and refreshes
                                // the fragments.
                                timePicker.dismiss();
                                String timeString = startTimeView.getText().toString();
                                String endtimeString = endTimeView.getText().toString();
                                DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                Date date1 = null;
                                Date date2 = null;
                                if (!TextUtils.isEmpty(timeString)) {
                                    try {
                                        date1 = dateFormat.parse(timeString);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!TextUtils.isEmpty(endtimeString)) {
                                    try {
                                        date2 = dateFormat.parse(endtimeString);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Ordering example: if the start field reads May and the end field
                                // March of the same year, date1 is later, so the pair is swapped
                                // and firstTime gets the March text; equal months keep the order
                                // as entered.
                                if (mode == 1) {
                                    if (date1.getTime() > date2.getTime()) {
                                        firstDate = date2;
                                        secondDate = date1;
                                        firstTime = endtimeString;
                                        secondTime = timeString;
                                    } else {
                                        firstDate = date1;
                                        secondDate = date2;
                                        firstTime = timeString;
                                        secondTime = endtimeString;
                                    }
                                } else {
                                    if (date1.getTime() > date2.getTime()) {
                                        thirdDate = date2;
                                        fourthDate = date1;
                                        thirdTime = endtimeString;
                                        fourthTime = timeString;
                                    } else {
                                        thirdDate = date1;
                                        fourthDate = date2;
                                        thirdTime = timeString;
                                        fourthTime = endtimeString;
                                    }
                                }
                                // Because both Dates were parsed from month-only text, equal
                                // instants mean the same month, so the label shows one month;
                                // otherwise it shows "start-end".
                                if (mode == 1) {
                                    LogUtil.logLongError(TAG, "选择日期和时间：" + firstTime + "到" + secondTime);
                                    boolean isSameDay;
                                    if (firstDate.getTime() == secondDate.getTime()) {
                                        isSameDay = true;
                                        LogUtil.logLongError(TAG, "选择日期和时间：同一天");
                                    } else {
                                        isSameDay = false;
                                        LogUtil.logLongError(TAG, "选择日期和时间：不同一天");
                                    }
                                    if (isSameDay) {
                                        mBinding.tiemOne.setText(firstTime);
                                    } else {
                                        mBinding.tiemOne.setText(firstTime + "-" + secondTime);
                                    }
                                } else {
                                    // The first mode 2 confirm swaps the add button for the
                                    // comparison label.
                                    mBinding.llAddTime.setVisibility(View.GONE);
                                    mBinding.llTimeTwo.setVisibility(View.VISIBLE);
                                    LogUtil.logLongError(TAG, "选择日期和时间：" + thirdTime + "到" + fourthTime);
                                    boolean isSameDay;
                                    if (thirdDate.getTime() == fourthDate.getTime()) {
                                        isSameDay = true;
                                        LogUtil.logLongError(TAG, "选择日期和时间：同一天");
                                    } else {
                                        isSameDay = false;
                                        LogUtil.logLongError(TAG, "选择日期和时间：不同一天");
                                    }
                                    if (isSameDay) {
                                        mBinding.tiemTwo.setText(thirdTime);
                                    } else {
                                        mBinding.tiemTwo.setText(thirdTime + "-" + fourthTime);
                                    }
                                }
                                // Both modes end here, so a change to either range asks all three
                                // fragments to reload; the null checks cover fragments that were
                                // never created.
                                if (fragment1 != null) {
                                    fragment1.requestStatistics();
                                }
                                if (fragment2 != null) {
                                    fragment2.reportStatistics();
                                }
                                if (fragment3 != null) {
                                    fragment3.reportStatistics();
                                }
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Each wheel movement writes the chosen month into the active field and sets
                    // the picker to that same month; the mode branches do the same thing, and only
                    // pickTarget decides the field.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        String timeString = startTimeView.getText().toString();
                        String endtimeString = endTimeView.getText().toString();
                        DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                        Date selectedDate = null;
                        if (!TextUtils.isEmpty(timeString)) {
                            try {
                                selectedDate = dateFormat.parse(timeString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        Date selectedDate2 = null;
                        if (!TextUtils.isEmpty(endtimeString)) {
                            try {
                                selectedDate2 = dateFormat.parse(endtimeString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (mode == 1) {
                            if (pickTarget == 1) {
                                Calendar celendar2 = Calendar.getInstance();
                                celendar2.setTime(date);
                                timePicker.setDate(celendar2);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                String dateStr = TimeUtils.date2String(date, sdf);
                                if (startTimeView != null) {
                                    startTimeView.setText(dateStr);
                                }
                            } else {
                                Calendar celendar2 = Calendar.getInstance();
                                celendar2.setTime(date);
                                timePicker.setDate(celendar2);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                String dateStr = TimeUtils.date2String(date, sdf);
                                if (endTimeView != null) {
                                    endTimeView.setText(dateStr);
                                }
                            }
                        } else {
                            if (pickTarget == 1) {
                                Calendar celendar2 = Calendar.getInstance();
                                celendar2.setTime(date);
                                timePicker.setDate(celendar2);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                String dateStr = TimeUtils.date2String(date, sdf);
                                if (startTimeView != null) {
                                    startTimeView.setText(dateStr);
                                }
                            } else {
                                Calendar celendar2 = Calendar.getInstance();
                                celendar2.setTime(date);
                                timePicker.setDate(celendar2);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                                String dateStr = TimeUtils.date2String(date, sdf);
                                if (endTimeView != null) {
                                    endTimeView.setText(dateStr);
                                }
                            }
                        }
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false}) //choose months
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2.2f)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setDividerColor(OtherUtils.getColorCompat(R.color.color_cccccc))
                .setTextColorCenter(OtherUtils.getColorCompat(R.color.color_333333))
                .build();
    }


    /**
     * Turns the statistics texts back into Dates and reformats them. An empty text becomes the
     * current instant, and its text becomes the current month. A text that fails to parse leaves
     * that Date null, so the old field pair is left unchanged.
     */
    public final void parseDateTexts() {
        DateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        Date firstDatel = null;
        if (TextUtils.isEmpty(firstTime)) {
            Calendar celendar = Calendar.getInstance();// 获取当前日期
            firstDatel = celendar.getTime();
        } else {
            try {
                firstDatel = sdf.parse(firstTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Date lastDatel = null;
        // Uses the same rule as the first text, so on first entry both ends default to the current
        // month.
        if (TextUtils.isEmpty(secondTime)) {
            Calendar celendar = Calendar.getInstance();// 获取当前日期
            lastDatel = celendar.getTime();
        } else {
            try {
                lastDatel = sdf.parse(secondTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The Date stored here can be the current instant rather than a month start; only the text
        // is normalized to "yyyy年MM月".
        if (firstDatel != null) {
            firstDate = firstDatel;
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
            firstTime = TimeUtils.date2String(firstDatel, sdf2);
        }
        if (lastDatel != null) {
            secondDate = lastDatel;
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
            secondTime = TimeUtils.date2String(lastDatel, sdf2);
        }
    }

    /**
     * Hides the keyboard, rebuilds the picker, seeds its fields and wheels from the range for the
     * current mode, then shows it; the step order matters because the fields exist only after
     * showTimePicker.
     */
    public final void refreshTimeSelection() {
        OtherUtils.hideKeyboard(this);
        if (mode == 1) {
            // Only the statistics range is normalized first; the comparison range is seeded below
            // from its own fields or the current month.
            parseDateTexts();
        }
        showTimePicker();//时间选择器
        if (mode == 1) {
            // pickTarget has just been reset by the new layout, so the wheels normally start at
            // firstDate.
            if (pickTarget == 1) {
                Calendar celendar2 = Calendar.getInstance();
                celendar2.setTime(firstDate);
                timePicker.setDate(celendar2);
            } else {
                Calendar celendar2 = Calendar.getInstance();
                celendar2.setTime(secondDate);
                timePicker.setDate(celendar2);
            }
            startTimeView.setText(firstTime);
            endTimeView.setText(secondTime);
        } else {
            // For the comparison range, each field shows its saved text or the current month. The
            // active field is then overwritten with the month the wheels start on, which is the
            // saved date or now.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
            String dateStr = TimeUtils.date2String(Calendar.getInstance().getTime(), sdf);
            if (thirdDate == null) {
                endTimeView.setText(dateStr);
            } else {
                startTimeView.setText(thirdTime);
            }
            if (fourthDate == null) {
                endTimeView.setText(dateStr);
            } else {
                endTimeView.setText(fourthTime);
            }
            if (pickTarget == 1) {
                Calendar celendar2 = Calendar.getInstance();
                if (thirdDate != null) {
                    celendar2.setTime(thirdDate);
                }
                timePicker.setDate(celendar2);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                String dateStr2 = TimeUtils.date2String(celendar2.getTime(), sdf2);
                startTimeView.setText(dateStr2);
            } else {
                Calendar celendar2 = Calendar.getInstance();
                if (fourthDate != null) {
                    celendar2.setTime(fourthDate);
                }
                timePicker.setDate(celendar2);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                String dateStr2 = TimeUtils.date2String(celendar2.getTime(), sdf2);
                endTimeView.setText(dateStr2);
            }

        }
        // Showing comes last so the picker opens with its fields and wheels already seeded.
        timePicker.show();
    }

    /**
     * Null until the first comparison confirm; after that it is never later than the fourth date.
     */
    public Date getThirdDate() {
        return thirdDate;
    }


    /**
     * Starts as the moment of the first parseDateTexts call and becomes a month start after a
     * confirm.
     */
    public Date getFirstDate() {
        return firstDate;
    }


    /**
     * The comparison start month as "yyyy年MM月" text, or null before any comparison is confirmed.
     */
    public String getThirdTime() {
        return thirdTime;
    }


    /**
     * Set to the current month in initView, so it is not empty once the screen is built.
     */
    public String getFirstTime() {
        return firstTime;
    }


    /**
     * End of the comparison range, set only by a mode 2 confirm.
     */
    public Date getFourthDate() {
        return fourthDate;
    }

    /**
     * End of the statistics range, kept in order with firstDate after each confirm.
     */
    public Date getSecondDate() {
        return secondDate;
    }


    /**
     * The comparison end month text, paired with getFourthDate.
     */
    public String getFourthTime() {
        return fourthTime;
    }


    /**
     * The statistics end month text, shown after a hyphen in the label when it differs from the
     * first month.
     */
    public String getSecondTime() {
        return secondTime;
    }
}
