/*
 * Loads the "user" statistics for the periods chosen in the hosting StatisticalBetterActivity and
 * shows them as a radar chart plus a two-column grid. reportStatistics formats the activity's four
 * dates and asks the view model to load them. initData then observes the view model's statistics,
 * so each delivered bean goes to renderRadarChart. renderRadarChart draws one dataset for the
 * statistics period, and a second one when the bean carries a contrast period. It also stores
 * per-key differences on the items it passes to the adapter. The adapter and the chart styling
 * come from initView, and renderRadarChart writes into both.
 */
package com.app.doctor.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.cylefen.doctor.databinding.FragmentStatisticalBetterTwoBinding;
import com.cylefen.doctor.main.activity.StatisticalBetterActivity;
import com.cylefen.doctor.main.adapter.StatisticalTwoAdapter;
import com.cylefen.doctor.main.viewmodel.AnnouncementViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.nornenix.baselibrary.ui.BaseBindingFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticalBetterFragment2 extends BaseBindingFragment<FragmentStatisticalBetterTwoBinding, AnnouncementViewModel> {


    /**
     * Created in initView and refilled by every render; until initView runs it is null.
     */
    public StatisticalTwoAdapter adapter;

    /**
     * The arguments Bundle is empty, so the fragment takes all its inputs from the hosting
     * activity.
     */
    public static StatisticalBetterFragment2 newInstance() {

        Bundle args = new Bundle();

        StatisticalBetterFragment2 fragment = new StatisticalBetterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        // The load request goes out before the observer is attached, but the observer is bound to
        // this lifecycle and LiveData hands it the latest value once it is active.
        reportStatistics();

        viewModel.getStatistics().observe(this, new Observer<DoctorDataStatisticsBean>() {
            @Override
            public void onChanged(DoctorDataStatisticsBean bean) {
                renderRadarChart(bean);
            }
        });

    }


    public final void renderRadarChart(DoctorDataStatisticsBean bean) {
        // The container is shown before the null checks, so it appears even when the response has
        // no statistics.
        binding.llRootData2.setVisibility(View.VISIBLE);

        // On a null bean or statistics, the chart and grid keep whatever the previous response
        // drew.
        if (bean == null || bean.statistics == null) {
            return;
        }

        if (!TextUtils.isEmpty(bean.extra_str)) {
            binding.tvExt2.setText(bean.extra_str);
        } else {
            // Clears any text left from an earlier response.
            binding.tvExt2.setText("");
        }

        // Both lists are fresh copies, so a null source list becomes empty instead of breaking the
        // loops below.
        List<DoctorDataStatisticsBean.AmountBean> user = new ArrayList<>();

        DoctorDataStatisticsBean.StatisticsBean statistics = bean.statistics;
        if (statistics != null) {
            if (statistics.user != null) {
                user.addAll(statistics.user);
            }
        }
        List<DoctorDataStatisticsBean.AmountBean> comparison = new ArrayList<>();
        DoctorDataStatisticsBean.StatisticsBean comparisonbean = bean.contrast;
        if (comparisonbean != null) {
            if (comparisonbean.user != null) {
                comparison.addAll(comparisonbean.user);
            }

        }

        XAxis xAxis = binding.chart1.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.color_b2b2b2));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // Spoke labels come from user item names by position, and the modulo wraps large indices:
        // with 5 items, index 6 shows item 1.
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float i) {
                return user.isEmpty() ? "" : user.get((int) i % user.size()).name;
            }
        });

        ArrayList<RadarEntry> entries = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();

        // Starts at 0 and keeps the largest value across both periods, which becomes the Y axis
        // maximum so both polygons fit.
        float maxv = 0;

        for (int i = 0; i < user.size(); i++) {
            DoctorDataStatisticsBean.AmountBean amountBean = user.get(i);
            // Entries carry no x value, so spoke i is user.get(i); comparison entries are placed
            // the same way and line up only if both lists share the same key order.
            entries.add(new RadarEntry(amountBean.value));
            if (amountBean.value > maxv) {
                maxv = amountBean.value;
            }
        }

        ArrayList<IRadarDataSet> sets = new ArrayList<>();

        // The legend labels are built from the activity's period strings and stay empty when the
        // host is any other activity.
        FragmentActivity activity2 = getActivity();
        String one = "";
        String two = "";

        if (activity2 instanceof StatisticalBetterActivity) {
            StatisticalBetterActivity activity1 = (StatisticalBetterActivity) activity2;
            one = activity1.getFirstTime();
            String one2 = activity1.getSecondTime();
            two = activity1.getThirdTime();
            String two2 = activity1.getFourthTime();
            // A range inside one month shows a single value; otherwise the label reads
            // "first-second".
            if (!one.equals(one2)) {
                one += "-" + one2;
            }

            // The comparison label is kept only when a third time is set and the response has a
            // contrast; otherwise it is blank.
            if (!TextUtils.isEmpty(two) && bean.contrast != null) {
                if (!two.equals(two2)) {
                    two += "-" + two2;
                }
            } else {
                two = "";
            }
        }

        RadarDataSet set1 = new RadarDataSet(entries, one);
        set1.setColor(Color.rgb(252, 140, 64));
        set1.setFillColor(Color.rgb(252, 183, 133));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        sets.add(set1);

        // The second, blue dataset is added only when the contrast has user items.
        if (comparison.size() > 0) {
            for (int i = 0; i < comparison.size(); i++) {
                DoctorDataStatisticsBean.AmountBean amountBean = comparison.get(i);
                entries2.add(new RadarEntry(amountBean.value));
                if (amountBean.value > maxv) {
                    maxv = amountBean.value;
                }
            }

            RadarDataSet set2 = new RadarDataSet(entries2, two);
            set2.setColor(Color.rgb(94, 188, 231));
            set2.setFillColor(Color.rgb(155, 214, 242));
            set2.setDrawFilled(true);
            set2.setFillAlpha(180);
            set2.setLineWidth(2f);
            set2.setDrawHighlightCircleEnabled(true);
            set2.setDrawHighlightIndicators(false);
            sets.add(set2);

            // Each user item is compared with every comparison item sharing its key, and the item
            // itself is updated. For example, value 12 against 8 gives dbValue 4 and turns on
            // dbShow; items without a match are left as they are.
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

        // The adapter receives the same item objects, including the difference fields set just
        // above.
        adapter.setNewData(user);
        binding.chart1.getYAxis().setAxisMaximum(maxv);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(10f);
        // Point values are not drawn; the numbers appear in the grid instead.
        data.setDrawValues(false);
        data.setValueTextColor(ContextCompat.getColor(activity, R.color.color_767676));
        binding.chart1.setData(data);
        binding.chart1.invalidate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical_better_two;
    }

    @Override
    public void initView() {
        // Two-column grid that starts empty until the first response arrives.
        adapter = new StatisticalTwoAdapter(new ArrayList<>());
        binding.rvContentTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvContentTwo.setAdapter(adapter);

        binding.chart1.getDescription().setEnabled(false);

        binding.chart1.setWebLineWidth(1f);
        binding.chart1.setWebColor(Color.LTGRAY);
        binding.chart1.setWebLineWidthInner(1f);
        binding.chart1.setWebColorInner(Color.LTGRAY);
        binding.chart1.setWebAlpha(100);

        // The animation is started once here rather than on each data update.
        binding.chart1.animateXY(1400, 1400, Easing.EaseInOutQuad);

        // The top offset makes room for the legend, which is drawn inside the chart and shifted up
        // by the -70 Y offset below.
        binding.chart1.setExtraTopOffset(80f);

        YAxis yAxis = binding.chart1.getYAxis();
        // Forces 5 evenly spaced labels from the 0 minimum up to the maximum set during rendering.
        yAxis.setLabelCount(5, true);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(ContextCompat.getColor(activity, R.color.color_b2b2b2));
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(true);

        Legend l = binding.chart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(5f);
        l.setXOffset(0f);
        l.setYOffset(-70f);
        l.setTextSize(10f);
        l.setTextColor(ContextCompat.getColor(activity, R.color.color_b2b2b2));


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

            // Sends periods as year plus two-digit month, so any days inside a month collapse to
            // that month.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");

            String firstSimpleTime = simpleDateFormat.format(firsTime);
            String secondSimpleTime = simpleDateFormat.format(secondTime);

            String thirdSimpleTime = "";
            String fourthSimpleTime = "";

            // A missing comparison date is sent as an empty string, so the request asks for the
            // statistics period alone.
            if (thirdTime != null) {
                thirdSimpleTime = simpleDateFormat.format(thirdTime);
            }

            if (fourthTime != null) {
                fourthSimpleTime = simpleDateFormat.format(fourthTime);
            }

            // "user" selects this fragment's statistics; the result reaches the observer
            // registered in initData.
            viewModel.loadStatistics("user", firstSimpleTime, secondSimpleTime, thirdSimpleTime, fourthSimpleTime);
        }
    }
}
