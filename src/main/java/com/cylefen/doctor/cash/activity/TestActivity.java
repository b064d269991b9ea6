/*
 * Draws an animated radar chart that compares two sets of four metrics, filled with random values,
 * and closes itself when its view model's Boolean LiveData becomes true. initView first styles the
 * web lines, then loads the data with initChartData, starts the animation and configures the axes
 * and legend. chartLabels supplies both the number of radar points and their axis labels, and
 * maxValue scales the random values and caps the Y axis.
 */
package com.cylefen.doctor.cash.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.databinding.ActivityTestBinding;
import com.cylefen.doctor.cash.viewmodel.TestViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

import java.util.ArrayList;

public class TestActivity extends BaseBindingActivity<ActivityTestBinding, TestViewModel> {


    /**
     * The array order is the order of the radar spokes. Its length sets how many entries each data
     * set gets.
     */
    public final String[] chartLabels = new String[]{
            "新患者数",
            "问诊数",
            "开方数",
            "购药数",
    };
    /**
     * Sets the Y axis maximum and the scale of the random entry values.
     */
    public final int maxValue = 1000;


    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
        mViewModel.getBooleanLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Null and false are ignored; only true closes the screen.
                if (aBoolean != null && aBoolean) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));

        //雷达图
        mBinding.chart1.getDescription().setEnabled(false);

        mBinding.chart1.setWebLineWidth(1f);
        mBinding.chart1.setWebColor(Color.LTGRAY);
        mBinding.chart1.setWebLineWidthInner(1f);
        mBinding.chart1.setWebColorInner(Color.LTGRAY);
        mBinding.chart1.setWebAlpha(100);


        initChartData();

        // Both axes animate for 1400 ms with ease-in-out quadratic timing.
        mBinding.chart1.animateXY(1400, 1400, Easing.EaseInOutQuad);
        mBinding.chart1.setExtraTopOffset(60);


        XAxis xAxis = mBinding.chart1.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.color_b2b2b2));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The spoke index is wrapped by the number of labels, so for example value 5
                // becomes 5 % 4 = 1, which is the second label.
                return chartLabels[(int) value % chartLabels.length];
            }
        });


        YAxis yAxis = mBinding.chart1.getYAxis();
        // Forcing exactly 5 labels across 0 to 1000 puts them at 0, 250, 500, 750 and 1000.
        yAxis.setLabelCount(5, true);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.color_b2b2b2));
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum((float) maxValue);
        yAxis.setDrawLabels(true);


        Legend legend = mBinding.chart1.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setXEntrySpace(0f);
        legend.setYEntrySpace(5f);
        legend.setXOffset(40f);
        legend.setYOffset(-40f);
        legend.setTextSize(12f);
        legend.setTextColor(ContextCompat.getColor(this, R.color.color_b2b2b2));


    }

    public final void initChartData() {
        int cnt = chartLabels.length;

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < cnt; i++) {
            // Math.random() gives [0, 1), so each entry lies from 10 up to just under maxValue +
            // 10.
            entries1.add(new RadarEntry((float) (Math.random() * (float) maxValue) + 10));
            entries2.add(new RadarEntry((float) (Math.random() * (float) maxValue) + 10));
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "第一个日期");
        set1.setColor(Color.rgb(252, 140, 64));
        set1.setFillColor(Color.rgb(252, 183, 133));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);


        RadarDataSet set2 = new RadarDataSet(entries2, "第二个日期");
        set2.setColor(Color.rgb(94, 188, 231));
        set2.setFillColor(Color.rgb(155, 214, 242));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        data.setValueTextColor(ContextCompat.getColor(this, R.color.color_767676));
        mBinding.chart1.setData(data);
        // invalidate makes the chart redraw with the data it was just given.
        mBinding.chart1.invalidate();
    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
