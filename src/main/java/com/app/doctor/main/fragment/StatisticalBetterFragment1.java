/*
 * Shows income and expense statistics for the months chosen in the hosting statistics activity:
 * two pie charts with totals, an optional comparison against a second period, and a list of items
 * for each side. initData sends the request through the view model and observes its result, which
 * handleData passes to showStatistics. showStatistics gathers the four lists from the response,
 * sums them, redraws both pies through updateIncomePie and updateExpensePie, fills the comparison
 * rows through setContrastText, marks per-item differences, and then hands the lists to the two
 * adapters. initView must have configured the charts and created the adapters before a result
 * arrives.
 */
package com.app.doctor.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.cylefen.doctor.databinding.FragmentStatisticalBetterOneBinding;
import com.cylefen.doctor.main.activity.StatisticalBetterActivity;
import com.cylefen.doctor.main.adapter.StatisticalOneAdapter;
import com.cylefen.doctor.main.viewmodel.AnnouncementViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.OtherUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticalBetterFragment1 extends BaseBindingFragment<FragmentStatisticalBetterOneBinding, AnnouncementViewModel> {

    /**
     * Income items are shown by incomeAdapter and expense items by amountAdapter; both start empty
     * in initView and receive new lists in showStatistics.
     */
    public StatisticalOneAdapter incomeAdapter;
    public StatisticalOneAdapter amountAdapter;

    public static StatisticalBetterFragment1 newInstance() {
        Bundle args = new Bundle();
        StatisticalBetterFragment1 fragment = new StatisticalBetterFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared setup for both charts: a white hole of 75 percent radius with room for center text,
     * slices reported as percentages, slice labels and legend turned off, rotation by touch
     * allowed, and a one second entry animation.
     */
    public final void setupPieChart(PieChart pieChart) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(75f);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(true);

        pieChart.setCenterTextSizePixels(51f);

        pieChart.setCenterTextOffset(0, 0);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // With percent values on, the chart hands percentages rather than raw amounts to the value
        // formatter, which is why the formatter appends " %".
        pieChart.setUsePercentValues(true);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);

        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(20, 0, 20f, 0);

        pieChart.setTransparentCircleRadius(60f);
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setTransparentCircleColor(Color.WHITE);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(5f);
        l.setYEntrySpace(0f);
        l.setXOffset(50f);
        l.setYOffset(0f);
        l.setTextSize(12f);
        l.setEnabled(false);


        pieChart.setExtraBottomOffset(10);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setOnChartValueSelectedListener(null);
        pieChart.animateXY(1000, 1000);
    }

    /**
     * Sums the item values to get the total shown above the first chart. A null or empty list, or
     * a total of zero or less, hides the chart and shows the placeholder view. Otherwise each item
     * becomes one slice. Example: values 30 and 70 give a total of 100 and two slices labelled
     * "30.00 %" and "70.00 %".
     */
    public final void updateIncomePie(List<DoctorDataStatisticsBean.AmountBean> list) {
        float total = 0;
        if (list != null && list.size() > 0) {
            for (DoctorDataStatisticsBean.AmountBean amountBean : list) {
                total += amountBean.value;
            }
        }
        setAmountText(binding.tvAmountZ1, total);
        // A null list always leaves total at 0, so the loop in the other branch only runs on a
        // non-null list.
        if (total <= 0) {
            binding.rlNull1.setVisibility(View.VISIBLE);
            binding.rlPieChart1.setVisibility(View.GONE);
        } else {
            binding.rlNull1.setVisibility(View.GONE);
            binding.rlPieChart1.setVisibility(View.VISIBLE);
            ArrayList<PieEntry> entries1 = new ArrayList<>();
            for (DoctorDataStatisticsBean.AmountBean amountBean : list) {
                entries1.add(new PieEntry(amountBean.value, amountBean.name));
            }

            PieDataSet set1 = new PieDataSet(entries1, "收入");
            // Six colors are given for the slices; the chart library cycles through them in order
            // when there are more slices than colors.
            ArrayList<Integer> colorsArr = new ArrayList<>();
            colorsArr.add(getResources().getColor(R.color.colorMain));
            colorsArr.add(Color.parseColor("#FF5502"));
            colorsArr.add(Color.parseColor("#FDF406"));
            colorsArr.add(Color.parseColor("#2C75D4"));
            colorsArr.add(Color.parseColor("#D063FF"));
            colorsArr.add(Color.parseColor("#0BB9C5"));
            set1.setColors(colorsArr);

            set1.setValueLineColor(Color.BLACK);
            set1.setValueLinePart1OffsetPercentage(30f);
            set1.setValueLinePart1Length(0.1f);
            set1.setValueLinePart2Length(0.2f);
            // Percent labels are drawn outside the slices, joined to them by black lines whose two
            // segments have the lengths set above.
            set1.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            set1.setSliceSpace(0);
            set1.setSelectionShift(00);

            // Clears any highlight left over from the previous data before new data is set.
            binding.pieChart1.highlightValues(null);
            binding.pieChart1.setOnChartGestureListener(null);
            PieData data = new PieData(set1);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    return decimalFormat.format(value) + " %";
                }
            });
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.BLACK);
            binding.pieChart1.setData(data);
            binding.pieChart1.invalidate();
        }
    }

    /**
     * Works the same way as updateIncomePie but uses the expense total, placeholder and chart
     * views, and the dataset label for expenses.
     */
    public final void updateExpensePie(List<DoctorDataStatisticsBean.AmountBean> list) {
        float total = 0;
        if (list != null && list.size() > 0) {
            for (DoctorDataStatisticsBean.AmountBean amountBean : list) {
                total += amountBean.value;
            }
        }
        setAmountText(binding.tvAmountZ2, total);
        if (total <= 0) {
            binding.rlNull2.setVisibility(View.VISIBLE);
            binding.rlPieChart2.setVisibility(View.GONE);
        } else {
            binding.rlNull2.setVisibility(View.GONE);
            binding.rlPieChart2.setVisibility(View.VISIBLE);
            ArrayList<PieEntry> entries1 = new ArrayList<>();
            for (DoctorDataStatisticsBean.AmountBean amountBean : list) {
                entries1.add(new PieEntry(amountBean.value, amountBean.name));
            }

            PieDataSet set1 = new PieDataSet(entries1, "支出");
            ArrayList<Integer> colorsArr = new ArrayList<>();
            colorsArr.add(getResources().getColor(R.color.colorMain));
            colorsArr.add(Color.parseColor("#FF5502"));
            colorsArr.add(Color.parseColor("#FDF406"));
            colorsArr.add(Color.parseColor("#2C75D4"));
            colorsArr.add(Color.parseColor("#D063FF"));
            colorsArr.add(Color.parseColor("#0BB9C5"));
            set1.setColors(colorsArr);

            set1.setValueLineColor(Color.BLACK);
            set1.setValueLinePart1OffsetPercentage(30f);
            set1.setValueLinePart1Length(0.1f);
            set1.setValueLinePart2Length(0.2f);
            set1.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            set1.setSliceSpace(0);
            set1.setSelectionShift(00);

            binding.pieChart2.highlightValues(null);
            binding.pieChart2.setOnChartGestureListener(null);
            PieData data = new PieData(set1);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    return decimalFormat.format(value) + " %";
                }
            });
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.BLACK);
            binding.pieChart2.setData(data);
            binding.pieChart2.invalidate();
        }
    }

    /**
     * contrast is the current sum minus the comparison sum. Zero shows the fixed level text in
     * grey with the icon hidden; a positive value gets a plus sign, red text and the
     * statistical_un icon; a negative value is shown as formatted, in green, with the
     * statistical_down icon. Example: income 500 against 400 displays "+" followed by the
     * formatted 100.
     */
    @SuppressLint("SetTextI18n")
    public final void setContrastText(TextView textView, float contrast, ImageView imageView) {
        if (contrast == 0) {
            textView.setText("持平");
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            imageView.setVisibility(View.GONE);
        } else if (contrast > 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.statistical_un);
            textView.setText("+" + OtherUtils.formatFloat(contrast));
            textView.setTextColor(getResources().getColor(R.color.color_ff0000));
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.statistical_down);
            textView.setText( OtherUtils.formatFloat(contrast));
            textView.setTextColor(getResources().getColor(R.color.color_43cd80));
        }
    }

    public final void setAmountText(TextView textView, float amount) {
        textView.setText( OtherUtils.formatFloat(amount));
    }

    /**
     * Redraws the whole statistics area from one response; every view it touches is reset or
     * overwritten, so an earlier response leaves nothing behind.
     */
    public final void showStatistics(DoctorDataStatisticsBean bean) {
        binding.llRootData1.setVisibility(View.VISIBLE);
        // A missing or empty note clears the text, so an older note does not stay on screen.
        if (!TextUtils.isEmpty(bean.extra_str)) {
            binding.tvExt1.setText(bean.extra_str);
        } else {
            binding.tvExt1.setText("");
        }
        // Copying into local lists turns absent sections into empty lists, so the sums and loops
        // below need no null checks.
        List<DoctorDataStatisticsBean.AmountBean> incomeList = new ArrayList<>();
        List<DoctorDataStatisticsBean.AmountBean> amountList = new ArrayList<>();
        List<DoctorDataStatisticsBean.AmountBean> incomeContrastList = new ArrayList<>();
        List<DoctorDataStatisticsBean.AmountBean> amountContrastList = new ArrayList<>();
        boolean hasIncomeContrast = false;
        boolean hasAmountContrast = false;

        if (bean.statistics != null) {
            if (bean.statistics.income != null) {
                incomeList.addAll(bean.statistics.income);
            }
        }

        if (bean.statistics != null) {
            if (bean.statistics.amount != null) {
                amountList.addAll(bean.statistics.amount);
            }
        }

        // The flag is set whenever the comparison list is present, even if it is empty; an empty
        // comparison list still shows the row, with the full current sum as the difference.
        if (bean.contrast != null) {
            if (bean.contrast.income != null) {
                incomeContrastList.addAll(bean.contrast.income);
                hasIncomeContrast = true;
            }
        }

        if (bean.contrast != null) {
            if (bean.contrast.amount != null) {
                amountContrastList.addAll(bean.contrast.amount);
                hasAmountContrast = true;
            }
        }

        // Both comparison rows start hidden and are only shown again when this response carries
        // comparison data.
        binding.llZ1.setVisibility(View.GONE);
        binding.llZ2.setVisibility(View.GONE);

        float incomeSum = 0;
        for (DoctorDataStatisticsBean.AmountBean bean1 : incomeList) {
            incomeSum += bean1.value;
        }

        float expenseSum = 0;
        for (DoctorDataStatisticsBean.AmountBean bean1 : amountList) {
            expenseSum += bean1.value;
        }

        float incomeContrastSum = 0;
        for (DoctorDataStatisticsBean.AmountBean bean1 : incomeContrastList) {
            incomeContrastSum += bean1.value;
        }

        float amountContrastSum = 0;
        for (DoctorDataStatisticsBean.AmountBean bean1 : amountContrastList) {
            amountContrastSum += bean1.value;
        }


        // The pie methods receive the copied lists, which are never null, so only the zero-total
        // test decides between chart and placeholder.
        updateIncomePie(incomeList);
        updateExpensePie(amountList);

        if (hasIncomeContrast) {
            binding.llZ1.setVisibility(View.VISIBLE);
            setContrastText(binding.numZ1, incomeSum - incomeContrastSum, binding.imZ1);
        }

        if (hasAmountContrast) {
            binding.llZ2.setVisibility(View.VISIBLE);
            setContrastText(binding.numZ2, expenseSum - amountContrastSum, binding.imZ2);
        }

        // Pairs current and comparison items by key and stores the difference on the current item
        // for the adapters to show. Example: a key with 120 now and 100 before gets dbShow true
        // and dbValue 20. If several comparison items share a key, the last one matched wins;
        // unmatched items keep whatever dbShow and dbValue they already had.
        for (DoctorDataStatisticsBean.AmountBean bean1 : incomeList) {
            for (DoctorDataStatisticsBean.AmountBean bean2 : incomeContrastList) {
                if (bean1.key.equals(bean2.key)) {
                    bean1.dbShow = true;
                    bean1.dbValue = bean1.value - bean2.value;
                }
            }
        }

        for (DoctorDataStatisticsBean.AmountBean bean1 : amountList) {
            for (DoctorDataStatisticsBean.AmountBean bean2 : amountContrastList) {
                if (bean1.key.equals(bean2.key)) {
                    bean1.dbShow = true;
                    bean1.dbValue = bean1.value - bean2.value;
                }
            }
        }
        // The adapters are given the lists only after the difference fields are filled in, so the
        // rows are first drawn with those values.
        incomeAdapter.setNewData(incomeList);
        amountAdapter.setNewData(amountList);
    }

    @Override
    public void initData() {
        // The answer comes back through the statistics LiveData observed on the next line; because
        // LiveData hands its latest value to an observer once it is active, the order of these two
        // calls does not lose the result.
        requestStatistics();
        viewModel.getStatistics().observe(this, this::handleData);
    }

    @Override
    public void initView() {
        setupPieChart(binding.pieChart1);
        setupPieChart(binding.pieChart2);

        binding.rvAllOne.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAllTwo.setLayoutManager(new LinearLayoutManager(getContext()));

        incomeAdapter = new StatisticalOneAdapter(new ArrayList<>());
        amountAdapter = new StatisticalOneAdapter(new ArrayList<>());
        binding.rvAllOne.setAdapter(incomeAdapter);
        binding.rvAllTwo.setAdapter(amountAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical_better_one;
    }

    @SuppressLint("SimpleDateFormat")
    public void requestStatistics() {
        FragmentActivity activity = getActivity();
        String type = "income";
        if (activity instanceof StatisticalBetterActivity) {
            Date d1 = ((StatisticalBetterActivity) activity).getFirstDate();
            Date d2 = ((StatisticalBetterActivity) activity).getSecondDate();
            Date d3 = ((StatisticalBetterActivity) activity).getThirdDate();
            Date d4 = ((StatisticalBetterActivity) activity).getFourthDate();
            String firstDate = "";
            String secondDate = "";
            String thirdDate = "";
            String fourthDate = "";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            firstDate = simpleDateFormat.format(d1);
            secondDate = simpleDateFormat.format(d2);
            if (d3 != null) {
                thirdDate = simpleDateFormat.format(d3);
            }
            if (d4 != null) {
                fourthDate = simpleDateFormat.format(d4);
            }
            viewModel.loadStatistics(type, firstDate, secondDate, thirdDate, fourthDate);
        }
    }

    /**
     * Observer target for the view model's statistics; it forwards each result to showStatistics
     * without any checks.
     */
    public final void handleData(DoctorDataStatisticsBean bean) {
        showStatistics(bean);
    }
}
