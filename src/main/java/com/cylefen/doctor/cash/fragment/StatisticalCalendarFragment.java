/*
 * Shows income, expenditure and order totals for either one month or one year, chosen by the
 * isMonthStatistical argument read in onCreate. initView sets year and month from the current
 * date, labels tvYear, and puts three StatisticalMonthItemFragment pages into a tabbed ViewPager;
 * initData observes the view model's statistics and requests the current period. Every later
 * request, from the time picker or from a page's month selection, goes through
 * viewModel.loadMonthStatistics, and each result lands in showStatistics, which writes the totals,
 * hands each list to its page and relabels tvYear. The month field holds 1 to 12 in monthly mode
 * and -1 in yearly mode.
 */
package com.cylefen.doctor.cash.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.StatisticalMonthBean;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalCalendarBinding;
import com.cylefen.doctor.cash.viewmodel.StatisticalViewModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatisticalCalendarFragment extends
        BaseBindingFragment<FragmentStatisticalCalendarBinding, StatisticalViewModel> {

    public List<String> tabTitles;
    /**
     * Decides whether month is tracked and whether the picker shows a month column.
     */
    public boolean monthStatistical;
    public int year;
    /**
     * 1 to 12 when monthStatistical is true, otherwise -1, and passed unchanged to
     * loadMonthStatistics and to the pages.
     */
    public int month;

    /**
     * Built lazily by showTimePicker on first use.
     */
    public TimePickerView timePicker;

    public StatisticalMonthItemFragment incomeFragment;
    public StatisticalMonthItemFragment expenditureFragment;
    public StatisticalMonthItemFragment orderFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical_calendar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments monthStatistical stays false and the fragment runs in yearly mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            monthStatistical = bundle.getBoolean("isMonthStatistical");
        }
    }

    private void onYearClicked(View v) {
        showTimePicker();
    }

    private void onTimeSelected(Date date, View v) {
        // Calendar.MONTH counts from 0, hence the +1 to store 1 to 12.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        if (monthStatistical) {
            month = calendar.get(Calendar.MONTH) + 1;
            binding.tvYear.setText(getString(R.string.str_statistics_year, String.valueOf(year), String.valueOf(month)));
        } else {
            month = -1;
            binding.tvYear.setText(year + getString(R.string.str_year));
        }
        // The label is set before the result arrives; showStatistics rewrites it from the date
        // carried in the result.
        viewModel.loadMonthStatistics(year, month);
    }

    public final void initTimePicker() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance(Locale.CHINA);
        // The start bound is fixed here; the end bound is the moment the picker is built, so later
        // dates cannot be chosen while this picker instance lives.
        startDate.set(2019, 0, 1, 0, 0);
        Calendar endDate = Calendar.getInstance(Locale.CHINA);
        // Shows the year column always and the month column only in monthly mode; the other four
        // columns stay hidden even though they get labels.
        timePicker = new TimePickerBuilder(activity, this::onTimeSelected)
                .setContentTextSize(18)
                .setType(new boolean[]{true, monthStatistical, false, false, false, false})
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hours), getString(R.string.str_mins), getString(R.string.str_second))
                .setLineSpacingMultiplier(1.4f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFF999999)
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance(Locale.CHINA))
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    public final void showTimePicker() {
        if (timePicker == null) {
            initTimePicker();
        }
        // Recovers the shown period by stripping the year and month labels from tvYear and parsing
        // the rest as yyyyMM; if parsing fails the exception is printed and the picker keeps the
        // date it last held.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(binding.tvYear.getText().toString()
                    .replace(getString(R.string.str_year), "")
                    .replace(getString(R.string.str_month), ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (date != null) {
            calendar.setTime(date);
            timePicker.setDate(calendar);
        }
        timePicker.show();
    }

    private void showStatistics(StatisticalMonthBean body) {
        if (body != null) {
            binding.tvIncome.setText(body.getIntegral_income());
            binding.tvExpenditureAmount.setText(body.getIntegral_pay());
            binding.tvOrderAmount.setText(body.getOrder_amounts());
            if (monthStatistical) {
                // In monthly mode the date packs year and month, for example 202403 gives year
                // 2024 and month 3; in yearly mode it is the year alone.
                year = body.getDate() / 100;
                month = body.getDate() % 100;
            } else {
                year = body.getDate();
                month = -1;
            }

            List<StatisticalMonthBean.DataBean> incomes = body.getIncomes();
            List<StatisticalMonthBean.DataBean> pays = body.getPays();
            List<StatisticalMonthBean.DataBean> orders = body.getOrders();
            // Each page gets its own list and total together with the period, which is why year
            // and month are updated first.
            incomeFragment.showData(incomes, year, month, body.getIntegral_income());
            expenditureFragment.showData(pays, year, month, body.getIntegral_pay());
            orderFragment.showData(orders, year, month, body.getOrder_amounts());
            if (monthStatistical) {
                binding.tvYear.setText(getString(R.string.str_statistics_year,
                        String.valueOf(year), String.valueOf(month)));
            } else {
                binding.tvYear.setText(year + getString(R.string.str_year));
            }
        }
    }

    @Override
    public void initData() {
        // Observed with this fragment as lifecycle owner, so results stop being delivered once its
        // lifecycle ends.
        viewModel
                .getStatistical().observe(this, this::showStatistics);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Uses the current year and whatever month holds, which initView sets to the current month
        // or -1.
        viewModel.loadMonthStatistics(calendar.get(Calendar.YEAR), month);
    }

    public View createTabView(int position) {
        // Inflated without a parent; the loop in initView attaches it as a tab's custom view.
        View tabView = View.inflate(activity, R.layout.tab_custom_view, null);
        TextView mTabTv = tabView.findViewById(R.id.text_view);
        mTabTv.setText(tabTitles.get(position));
        return tabView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        binding.tvYear.setOnClickListener(this::onYearClicked);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        this.year = calendar.get(Calendar.YEAR);
        if (monthStatistical) {
            this.month = calendar.get(Calendar.MONTH) + 1;
        } else {
            month = -1;
        }
        if (monthStatistical) {
            binding.tvYear.setText(
                    getString(R.string.str_statistics_year, String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(month)));
        } else {
            binding.tvYear.setText(year + getString(R.string.str_year));
        }

        //添加tab的标题
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.str_income_xlz));
        tabTitles.add(getString(R.string.str_expenditure_xlz));
        tabTitles.add(getString(R.string.str_order_amount));

        //创建fragment
        List<Fragment> fragments = new ArrayList<>();

        // The indexes 0, 1 and 2 follow the order in which the titles and the pages are added.
        incomeFragment = StatisticalMonthItemFragment.newInstance(monthStatistical, 0);
        expenditureFragment = StatisticalMonthItemFragment.newInstance(monthStatistical, 1);
        orderFragment = StatisticalMonthItemFragment.newInstance(monthStatistical, 2);
        // A month picked inside any page reloads that month for the current year, and the single
        // result then refreshes all three pages through showStatistics.
        incomeFragment.setOnSelectMonthListener(this::onIncomeMonthSelected);
        expenditureFragment.setOnSelectMonthListener(this::onExpenditureMonthSelected);
        orderFragment.setOnSelectMonthListener(this::onOrderMonthSelected);
        fragments.add(incomeFragment);
        fragments.add(expenditureFragment);
        fragments.add(orderFragment);

        //创建adapter
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);

        //设置ViewPager的adapter
        binding.viewPager.setAdapter(adapter);

        //TabLayout绑定ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Retains all three pages when off screen instead of destroying them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        //TabLayout添加tab切换的监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        // getTabAt works only after setupWithViewPager has created one tab per page, and the loop
        // relies on there being as many tabs as titles.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }

        // Consumes every touch so swiping cannot change pages; only tab taps switch them.
        binding.viewPager.setOnTouchListener((v, event) -> true);
    }

    private void onIncomeMonthSelected(int month) {
        viewModel.loadMonthStatistics(year, month);
    }

    private void onExpenditureMonthSelected(int month) {
        viewModel.loadMonthStatistics(year, month);
    }

    private void onOrderMonthSelected(int month) {
        viewModel.loadMonthStatistics(year, month);
    }

    /**
     * Stores the mode under the key onCreate reads, so the choice survives the fragment being
     * recreated from its arguments.
     */
    public static StatisticalCalendarFragment newInstance(boolean monthStatistical) {

        Bundle args = new Bundle();
        args.putBoolean("isMonthStatistical", monthStatistical);
        StatisticalCalendarFragment fragment = new StatisticalCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
