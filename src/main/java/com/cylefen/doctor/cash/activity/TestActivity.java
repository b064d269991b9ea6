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

/**
 * Radar chart screen filled with random values. It closes when the view model posts true.
 */
public class TestActivity extends BaseBindingActivity<ActivityTestBinding, TestViewModel> {


    /**
     * One radar axis per label. The label count also sets the number of entries in each data set.
     */
    public final String[] chartLabels = new String[]{
            "新患者数",
            "问诊数",
            "开方数",
            "购药数",
    };
    /**
     * Used as the y-axis maximum and as the scale for the random entries.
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
                // Null and false are ignored. Only true closes the screen.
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
        mBinding.chart1.getDescription().g(false);

        mBinding.chart1.setWebLineWidth(1f);
        mBinding.chart1.setWebColor(Color.LTGRAY);
        mBinding.chart1.setWebLineWidthInner(1f);
        mBinding.chart1.setWebColorInner(Color.LTGRAY);
        mBinding.chart1.setWebAlpha(100);


        initChartData();

        mBinding.chart1.k(1400, 1400, Easing.e);
        mBinding.chart1.setExtraTopOffset(60);


        XAxis xAxis = mBinding.chart1.getXAxis();
        xAxis.i(12f);
        xAxis.h(ContextCompat.getColor(this, R.color.color_b2b2b2));
        xAxis.l(0f);
        xAxis.k(0f);
        xAxis.u0(new ValueFormatter() {
            @Override
            public String h(float value) {
                // The cast applies before the modulo, so labels wrap around. Example: value 5
                // gives 5 % 4 = 1, which is the second label.
                return chartLabels[(int) value % chartLabels.length];
            }
        });


        YAxis yAxis = mBinding.chart1.getYAxis();
        yAxis.r0(5, true);
        yAxis.i(10f);
        yAxis.h(ContextCompat.getColor(this, R.color.color_b2b2b2));
        yAxis.e0(0f);
        yAxis.c0((float) maxValue);
        yAxis.j0(true);


        Legend legend = mBinding.chart1.getLegend();
        legend.c0(Legend.LegendVerticalAlignment.TOP);
        legend.Y(Legend.LegendHorizontalAlignment.LEFT);
        legend.a0(Legend.LegendOrientation.VERTICAL);
        legend.O(true);
        legend.e0(0f);
        legend.f0(5f);
        legend.k(40f);
        legend.l(-40f);
        legend.i(12f);
        legend.h(ContextCompat.getColor(this, R.color.color_b2b2b2));


    }

    public final void initChartData() {
        int cnt = chartLabels.length;

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < cnt; i++) {
            // Math.random() is in [0, 1), so each entry lies in [10, 1010). Example: 0.5 * 1000 +
            // 10 = 510.
            entries1.add(new RadarEntry((float) (Math.random() * (float) maxValue) + 10));
            entries2.add(new RadarEntry((float) (Math.random() * (float) maxValue) + 10));
        }

        // Both data sets use the same settings. Only the colours and legend labels differ.
        RadarDataSet set1 = new RadarDataSet(entries1, "第一个日期");
        set1.v1(Color.rgb(252, 140, 64));
        set1.b2(Color.rgb(252, 183, 133));
        set1.M0(true);
        set1.a2(180);
        set1.d2(2f);
        set1.S0(true);
        set1.V1(false);


        RadarDataSet set2 = new RadarDataSet(entries2, "第二个日期");
        set2.v1(Color.rgb(94, 188, 231));
        set2.b2(Color.rgb(155, 214, 242));
        set2.M0(true);
        set2.a2(180);
        set2.d2(2f);
        set2.S0(true);
        set2.V1(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.O(10f);
        data.J(false);
        data.M(ContextCompat.getColor(this, R.color.color_767676));
        mBinding.chart1.setData(data);
        mBinding.chart1.invalidate();
    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
