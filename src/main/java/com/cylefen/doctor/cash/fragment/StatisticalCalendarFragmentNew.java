/*
 * Shows income, expenditure and order-amount statistics for either a chosen year or a chosen year
 * and month, with the mode fixed by a boolean argument. initView sets the starting period and
 * header label and builds three item fragments in a pager that cannot be swiped, while initData
 * subscribes to the view model's statistics and requests the first period. Picking a date in the
 * time picker, or a month inside any tab, calls loadPeriodStatistics. Each result then arrives in
 * showMonthData, which resets year and month from the bean's date, pushes the lists and totals to
 * the three tabs, and refreshes the header. The month callbacks read the shared year field.
 */
package com.cylefen.doctor.cash.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.StatisticalMonthBean;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalCalendarNewBinding;
import com.cylefen.doctor.cash.viewmodel.StatisticalViewModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*****
 * @Function 统计日历
 *****/
public class StatisticalCalendarFragmentNew extends BaseBindingFragment<FragmentStatisticalCalendarNewBinding, StatisticalViewModel> {


    public TimePickerView timePicker;

    /**
     * Puts the mode into the arguments Bundle under the key that onCreate reads back, so the mode
     * is restored when the system recreates the fragment.
     */
    public static StatisticalCalendarFragmentNew newInstance(boolean isMonth) {
        Bundle args = new Bundle();
        args.putBoolean("isMonthStatistical", isMonth);
        StatisticalCalendarFragmentNew fragment = new StatisticalCalendarFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True means year-and-month statistics; false means whole-year statistics, and in that case
     * month holds -1.
     */
    public boolean isMonthStatistical;
    public List<String> tabTitles;

    /**
     * Tabs created with indexes 0, 1 and 2 in initView; showMonthData calls them directly, so they
     * must exist before any statistics arrive.
     */
    public StatisticalMonthItemFragmentNew incomeFragment;
    public StatisticalMonthItemFragmentNew payFragment;
    public StatisticalMonthItemFragmentNew orderFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical_calendar_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            isMonthStatistical = arguments.getBoolean("isMonthStatistical");
        }
    }

    @Override
    public void initData() {
        viewModel.getStatistical().observe(this, new Observer<StatisticalMonthBean>() {
            @Override
            public void onChanged(StatisticalMonthBean bean) {
                showMonthData(bean);
            }
        });

        //加载数据统计======================================
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The month passed here is whatever the month field holds at this point (initView sets it
        // to the current month, or -1 in year mode), not a value read from this calendar.
        viewModel.loadPeriodStatistics(calendar.get(Calendar.YEAR),
                month);
    }

    /**
     * In month mode this holds 1 to 12; in year mode it is -1, the value sent to the view model to
     * mean a whole year.
     */
    public int year;//当前选择的年份
    public int month;//当前选择的月份

    public StatisticalCalendarFragmentNew() {


    }

    //获取TabView
    public View createTabView(int position) {
        // Inflated with no parent so the view can be attached to the tab as its custom view.
        View view = View.inflate(activity, R.layout.tab_custom_view, null);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(tabTitles.get(position));
        return view;
    }

    /**
     * The picker allows dates from 1 January 2019 up to now. The type array always shows the year
     * column and shows the month column only in month mode, so a year-only picker never offers
     * months.
     */
    public final void initTimePicker() {
        Calendar startDate = Calendar.getInstance(Locale.CHINA); // 起始日期
        startDate.set(2019, 0, 1, 0, 0);
        Calendar endDate = Calendar.getInstance(Locale.CHINA); // 终止日期
        //当前显示时间
        Calendar currentDate = Calendar.getInstance(Locale.CHINA);
        timePicker = new TimePickerBuilder(activity, StatisticalCalendarFragmentNew.this::onDatePicked)
                .setContentTextSize(18)
                .setType(new boolean[]{true, isMonthStatistical, false, false, false, false})
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hours), getString(R.string.str_mins), getString(R.string.str_second))
                .setLineSpacingMultiplier(2.5f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xff999999)
                .setRangDate(startDate, endDate)
                .setDate(currentDate)
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Calendar.MONTH is zero-based, so picking March 2024 in month mode gives year 2024 and month
     * 2 + 1 = 3; in year mode month becomes -1 whatever month the date carries.
     */
    private void onDatePicked(Date date, View v) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        if (isMonthStatistical) {
            month = calendar.get(Calendar.MONTH) + 1;
        } else {
            month = -1;
        }

        if (isMonthStatistical) {
            // The header is written in the same format as in initView and showMonthData, and
            // showTimePicker later parses that text back.
            binding.tvYear.setText(getString(R.string.str_statistics_year, String.valueOf(year), String.valueOf(month)));
        } else {
            binding.tvYear.setText(year + getString(R.string.str_year));
        }

        //加载数据
        viewModel.loadPeriodStatistics(year, month);
    }


    /**
     * Builds the picker on first use only, then tries to preset it from the header text by
     * removing the year and month labels and parsing what is left as yyyyMM.
     */
    public final void showTimePicker() {
        if (timePicker == null) {
            initTimePicker();
        }
        DateFormat format = new SimpleDateFormat("yyyyMM");
        Date d = null;
        // If the stripped text does not parse, d stays null and the picker opens at its earlier
        // date instead of the header's period.
        try {
            d = format.parse(binding.tvYear.getText().toString()
                    .replace(getString(R.string.str_year), "")
                    .replace(getString(R.string.str_month), ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (d != null) {
            calendar.setTime(d);
            timePicker.setDate(calendar);//时间选择器 当前显示为指定日期
        }
        timePicker.show();//时间选择器 显示
    }

    @Override
    public void initView() {

        binding.tvYear.setOnClickListener(this::onYearClick);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        year = calendar.get(Calendar.YEAR);
        // Starts at the current month (zero-based MONTH plus one) in month mode, or -1 in year
        // mode, matching what onDatePicked produces.
        if (isMonthStatistical) {
            month = calendar.get(Calendar.MONTH) + 1;
        } else {
            month = -1;
        }

        if (isMonthStatistical) {
            binding.tvYear.setText(getString(R.string.str_statistics_year, String.valueOf(year), String.valueOf(month)));
        } else {
            binding.tvYear.setText(year + getString(R.string.str_year));
        }

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.str_income_xlz));
        tabTitles.add(getString(R.string.str_expenditure_xlz));
        tabTitles.add(getString(R.string.str_order_amount));
        List<Fragment> fragments = new ArrayList<>();

        incomeFragment = StatisticalMonthItemFragmentNew.newInstance(isMonthStatistical, 0);
        payFragment = StatisticalMonthItemFragmentNew.newInstance(isMonthStatistical, 1);
        orderFragment = StatisticalMonthItemFragmentNew.newInstance(isMonthStatistical, 2);

        incomeFragment.setOnSelectMonthListener(this::onIncomeMonthSelected);
        payFragment.setOnSelectMonthListener(this::onPayMonthSelected);
        orderFragment.setOnSelectMonthListener(this::onOrderMonthSelected);

        fragments.add(incomeFragment);
        fragments.add(payFragment);
        fragments.add(orderFragment);

        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles));

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The limit equals the page count, so all three tabs stay attached when they are
        // off-screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        // Depends on setupWithViewPager having made one tab per adapter title, so getTabAt returns
        // a tab for every index here.
        for (int i = 0; i < tabTitles.size(); i++) {
            //替换tab视图
            binding.tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }

        //拦截ViewPager触摸事件，禁止滑动
        binding.viewPager.setOnTouchListener((view, event) -> interceptTouch(view, event));
    }

    private void onYearClick(View v) {
        showTimePicker();
    }

    /**
     * Each tab's month callback reloads using the shared year field and the month that tab
     * reports.
     */
    private void onIncomeMonthSelected(int month) {
        viewModel.loadPeriodStatistics(year, month);
    }

    private void onPayMonthSelected(int month) {
        viewModel.loadPeriodStatistics(year, month);
    }

    private void onOrderMonthSelected(int month) {
        viewModel.loadPeriodStatistics(year, month);
    }

    public static boolean interceptTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * @Function 数据统计
     */
    private void showMonthData(StatisticalMonthBean monthBeans) {
        // A null bean is ignored, so the tabs and header keep their previous values.
        if (monthBeans != null) {
            //显示统计数据
            binding.tvIncome.setText(monthBeans.getIntegral_income());
            binding.tvExpenditureAmount.setText(monthBeans.getIntegral_pay());
            binding.tvOrderAmount.setText(monthBeans.getOrder_amounts());
            if (isMonthStatistical) {
                // In month mode the date is encoded as yyyyMM, so 202403 gives year 202403 / 100 =
                // 2024 and month 202403 % 100 = 3. In year mode the date is the year itself.
                year = monthBeans.getDate() / 100;
                month = monthBeans.getDate() % 100;
            } else {
                year = monthBeans.getDate();
                month = -1;
            }

            List<StatisticalMonthBean.DataBean> incomes = monthBeans.getIncomes();
            List<StatisticalMonthBean.DataBean> pays = monthBeans.getPays();
            List<StatisticalMonthBean.DataBean> orders = monthBeans.getOrders();

            // Each tab receives its own list and total, plus the same extra_str and the period
            // just decoded.
            incomeFragment.updateData(incomes, year, month, monthBeans.getIntegral_income(), monthBeans.extra_str);
            payFragment.updateData(pays, year, month, monthBeans.getIntegral_pay(), monthBeans.extra_str);
            orderFragment.updateData(orders, year, month, monthBeans.getOrder_amounts(), monthBeans.extra_str);

            // Rewrites the header from the decoded period, so it shows the period of the data even
            // when a tab's month callback triggered the load.
            if (isMonthStatistical) {
                binding.tvYear.setText(getString(R.string.str_statistics_year, String.valueOf(year), String.valueOf(month)));
            } else {
                binding.tvYear.setText(year + getString(R.string.str_year));
            }

        }

    }
}
