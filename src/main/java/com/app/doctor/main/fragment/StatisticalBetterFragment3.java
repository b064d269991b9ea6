/*
 * Loads the "order" statistics for the periods chosen in the hosting StatisticalBetterActivity and
 * draws them as two bar charts plus a two-column grid. reportStatistics asks the view model for
 * the data, and initData observes the result and passes each bean to renderOrderCharts.
 * renderOrderCharts splits the items by key into "order_count" bars for chart1 and
 * "total_base_medicine_charge" bars for chart2. The statistics period gives the first bar and the
 * contrast period, when present, gives the second. initView creates the adapter and applies
 * styleBarChart, and renderBarChart then fills in data, axis ranges and labels on each render.
 */
package com.app.doctor.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.cylefen.doctor.databinding.FragmentStatisticalBetterThreeBinding;
import com.cylefen.doctor.main.activity.StatisticalBetterActivity;
import com.cylefen.doctor.main.adapter.StatisticalTwoAdapter;
import com.cylefen.doctor.main.viewmodel.AnnouncementViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticalBetterFragment3 extends BaseBindingFragment<FragmentStatisticalBetterThreeBinding, AnnouncementViewModel> {


    /**
     * Created in initView; each render replaces its items with the order list.
     */
    public StatisticalTwoAdapter adapter;

    public static StatisticalBetterFragment3 newInstance() {

        Bundle args = new Bundle();

        StatisticalBetterFragment3 fragment = new StatisticalBetterFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        reportStatistics();

        viewModel.getStatistics().observe(this, new Observer<DoctorDataStatisticsBean>() {
            @Override
            public void onChanged(DoctorDataStatisticsBean bean) {
                renderOrderCharts(bean);
            }
        });

    }


    public final void renderOrderCharts(DoctorDataStatisticsBean bean) {
        // The container is shown before the null checks, so it appears even for an empty response.
        binding.llRootData3.setVisibility(View.VISIBLE);
        if (bean == null) {
            return;
        }

        binding.tvExt3.setText(bean.extra_str);

        // The extra text above is still applied when the response has no statistics.
        if (bean.statistics == null) {
            return;
        }

        List<DoctorDataStatisticsBean.AmountBean> user = new ArrayList<>();

        DoctorDataStatisticsBean.StatisticsBean statistics = bean.statistics;
        if (statistics != null) {
            if (statistics.order != null) {
                user.addAll(statistics.order);
            }
        }
        List<DoctorDataStatisticsBean.AmountBean> comparison = new ArrayList<>();
        DoctorDataStatisticsBean.StatisticsBean comparisonbean = bean.contrast;
        if (comparisonbean != null) {
            if (comparisonbean.order != null) {
                comparison.addAll(comparisonbean.order);
            }

        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();

        // Both maxima start at 50 so a chart never gets an axis below 60 after headroom. Values
        // peaking at 30 give an axis of 60, and 200 gives 240.
        float maxv = 50;
        float maxv2 = 50;

        // Separate counters give the bar x positions per chart, starting at 1. The statistics bar
        // sits at x=1 and the comparison bar at x=2, which matches the label array positions.
        int index2 = 0;
        int index1 = 0;
        for (int i = 0; i < user.size(); i++) {
            DoctorDataStatisticsBean.AmountBean amountBean = user.get(i);
            String key = amountBean.key;

            if ("order_count".equals(key)) {
                binding.tvTitle1.setText(amountBean.name);
                index1++;
                entries.add(new BarEntry(index1, amountBean.value));
                if (amountBean.value > maxv) {
                    maxv = amountBean.value;
                }
            }


            if ("total_base_medicine_charge".equals(key)) {
                binding.tvTitle2.setText(amountBean.name);
                index2++;
                entries2.add(new BarEntry(index2, amountBean.value));
                if (amountBean.value > maxv2) {
                    maxv2 = amountBean.value;
                }
            }

        }

        // Labels are indexed by bar x position, with empty entries at both ends so the bars sit
        // away from the edges.
        String[] xlabels = new String[]{"", "统计时段", ""};
        if (comparison.size() > 0) {
            for (int i = 0; i < comparison.size(); i++) {
                DoctorDataStatisticsBean.AmountBean amountBean = comparison.get(i);
                String key = amountBean.key;
                if ("order_count".equals(key)) {
                    index1++;
                    entries.add(new BarEntry(index1, amountBean.value));
                    if (amountBean.value > maxv) {
                        maxv = amountBean.value;
                    }
                }

                if ("total_base_medicine_charge".equals(key)) {
                    index2++;
                    entries2.add(new BarEntry(index2, amountBean.value));
                    if (amountBean.value > maxv2) {
                        maxv2 = amountBean.value;
                    }
                }
            }

            //对比时段
            xlabels = new String[]{"", "统计时段", "对比时段", ""};

        }

        // Each order item is matched by key against every comparison item; dbValue becomes current
        // minus comparison and dbShow is set, for example 20 against 15 gives 5.
        if (comparison.size() > 0) {
            for (int i = 0; i < user.size(); i++) {
                for (int j = 0; j < comparison.size(); j++) {

                    DoctorDataStatisticsBean.AmountBean amountBean = user.get(i);
                    DoctorDataStatisticsBean.AmountBean amountBean1 = comparison.get(j);

                    String key1 = amountBean.key;
                    String key2 = amountBean1.key;
                    if (key1.equals(key2)) {
                        amountBean.dbValue = amountBean.value - amountBean1.value;
                        amountBean.dbShow = true;
                    }
                }
            }
        }

        adapter.setNewData(user);

        // Headroom is added after the maxima are final so the value text above the tallest bar
        // stays inside the chart.
        maxv = addHeadroom(maxv);
        maxv2 = addHeadroom(maxv2);


        renderBarChart(binding.chart1, entries, xlabels, maxv, 0);
        renderBarChart(binding.chart2, entries2, xlabels, maxv2, 1);
    }

    /**
     * Adds 20% of the value, for example 50 becomes 60.
     */
    public final float addHeadroom(float maxv) {
        float v = 0.2f;
        maxv += maxv * v;
        return maxv;
    }

    public final void renderBarChart(BarChart chart, ArrayList<BarEntry> entries, String[] xlabels, float maxv, final int type) {
        // Clearing first drops the previous response's data before the new set is attached.
        chart.clear();
        chart.setData(null);
        YAxis leftAxis = chart.getAxisLeft();  // Y轴左标签
        leftAxis.setAxisMaximum(maxv);

        // The dataset label is never shown because styleBarChart disables the legend.
        BarDataSet set1 = new BarDataSet(entries, "表单");
        set1.setColor(ContextCompat.getColor(activity, R.color.color_bcf1ff));

        BarData data = new BarData(set1);
        data.setBarWidth(0.5f);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float v) {
                // Type 0, the order count chart, rounds to whole numbers, so 12.6 shows "13". Type
                // 1 keeps two decimals, so 3.14159 becomes 314 after scaling and rounding, then
                // 3.14. Trailing zeros are dropped, so 2.5 shows "2.5".
                String value;
                if (type == 0) {
                    value = "" + Math.round(v);
                } else {
                    v = Math.round(v * 100) / 100f;
                    value = "" + v;
                }
                return value;
            }
        });
        chart.setData(data);

        // With the minimum of 0 from styleBarChart, three labels give an x range of 0 to 2 and
        // four labels give 0 to 3, keeping each bar centred on its label.
        chart.getXAxis().setAxisMaximum(xlabels.length - 1);
        // Forces one label per bar plus the two padding positions: one bar gives labels at 0, 1
        // and 2.
        chart.getXAxis().setLabelCount(set1.getEntryCount() + 2, true);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xlabels));

        // Makes the chart recompute its data bounds after the new data and axis settings before
        // redrawing.
        chart.notifyDataSetChanged();
        chart.invalidate(); // refresh
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical_better_three;
    }

    @Override
    public void initView() {
        // Two-column grid that starts empty until the first response arrives.
        adapter = new StatisticalTwoAdapter(new ArrayList<>());
        binding.rvContentThree.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvContentThree.setAdapter(adapter);

        // Both charts share the same fixed styling; per-response settings are applied in
        // renderBarChart.
        styleBarChart(binding.chart1);
        styleBarChart(binding.chart2);


    }

    public final void styleBarChart(BarChart chart) {
        // 没有图例
        chart.getLegend().setEnabled(false);
        // 没有描述
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // barchart偏移
        chart.setExtraOffsets(30f, 10f, 20f, 10f);
        // 不能触摸
        chart.setTouchEnabled(false);
        // 是否留出空间
        chart.setFitBars(false);

        // 设置X轴
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//设置在底部
        // The x axis starts at 0, which is the first padding label in the array.
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setTextSize(12f);
        chart.getXAxis().setDrawAxisLine(false);

        // 设置左Y轴
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setTextSize(12f);
        // Left axis labels are rounded to whole numbers for both charts, including the charge
        // chart whose bar values show decimals.
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float v) {
                return Math.round(v) + "";
            }

        });

        // 设置右Y轴
        chart.getAxisRight().setEnabled(false);

        chart.getAxisLeft().setDrawAxisLine(true);
        // Taps do not highlight bars, and touch is already turned off above.
        chart.setHighlightPerTapEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @SuppressLint("SimpleDateFormat")
    public void reportStatistics() {

        // Does nothing unless the host is StatisticalBetterActivity, since all four dates come
        // from it.
        FragmentActivity activity = getActivity();

        if (activity instanceof StatisticalBetterActivity) {
            StatisticalBetterActivity activity1 = (StatisticalBetterActivity) activity;
            Date firsTime = activity1.getFirstDate();
            Date secondTime = activity1.getSecondDate();

            Date thirdTime = activity1.getThirdDate();
            Date fourthTime = activity1.getFourthDate();

            // Sends periods as year plus two-digit month; empty strings for the third and fourth
            // dates mean no comparison period.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");

            String firstSimpleTime = simpleDateFormat.format(firsTime);
            String secondSimpleTime = simpleDateFormat.format(secondTime);

            String thirdSimpleTime = "";
            String fourthSimpleTime = "";

            if (thirdTime != null) {
                thirdSimpleTime = simpleDateFormat.format(thirdTime);
            }

            if (fourthTime != null) {
                fourthSimpleTime = simpleDateFormat.format(fourthTime);
            }

            // "order" selects this fragment's statistics; the result reaches the observer
            // registered in initData.
            viewModel.loadStatistics("order", firstSimpleTime, secondSimpleTime, thirdSimpleTime, fourthSimpleTime);
        }
    }
}
