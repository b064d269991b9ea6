/*
 * Shows income, expenditure or order statistics as a bar chart of monthly amounts, a donut pie
 * chart of category shares and a category list. The arguments bundle supplies type and
 * isMonthStatistical, which onCreate reads before initView builds the adapters and configures both
 * charts. The host then calls updateData with server beans. updateData stores year and month back
 * into the arguments, refreshes the bar chart in month mode, picks one DataBean, drops zero or
 * unreadable amounts, and fills the pie chart and list. A bar tap reports its month through
 * OnSelectMonthListener.
 */
package com.cylefen.doctor.cash.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.StatisticalTypeAdapter;
import com.cylefen.doctor.cash.adapter.StatisticalTypeLeftAdapter;
import com.cylefen.doctor.cash.bean.StatisticalMonthBean;
import com.cylefen.doctor.cash.databinding.FragmentStatisticalNewBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The type value picks the labels: 0 uses income strings, 1 uses expenditure strings, and any
 * other value uses order strings. Type 2 also shifts the pie chart and fills the left list instead
 * of the main one.
 */
public class StatisticalMonthItemFragmentNew extends BaseBindingFragment<FragmentStatisticalNewBinding, BaseViewModel> {
    public int type;
    public StatisticalTypeAdapter typeAdapter;
    public StatisticalTypeLeftAdapter typeLeftAdapter;
    public boolean isMonthStatistical;
    /**
     * Set in onActivityCreated. It keeps setUserVisibleHint from touching chart views before the
     * fragment's activity has been created.
     */
    public boolean viewCreated;
    /**
     * Both values are 0 until updateData runs, because newInstance does not put year or month into
     * the arguments.
     */
    public int year;
    public int month;
    public OnSelectMonthListener selectMonthListener;

    /**
     * Only type and the mode flag go into the arguments. onCreate reads them back, together with
     * any year and month that updateData saved.
     */
    public static StatisticalMonthItemFragmentNew newInstance(boolean isMonthStatistical, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isMonthStatistical", isMonthStatistical);
        StatisticalMonthItemFragmentNew fragment = new StatisticalMonthItemFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical_new;
    }

    @Override
    public void initView() {
        binding.setIsMonthStatistical(isMonthStatistical);
        binding.setType(type);
        setupTypeAdapter();
        setupLeftAdapter();
        setupBarChart();
        setupPieChart();
    }

    @Override
    public void initData() {

    }

    public static void onLeftItemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    /**
     * Looks up the tapped row in typeAdapter by position and logs the current year, month, type
     * and mode only when that row exists.
     */
    private void logItemClick(BaseQuickAdapter adapter, View view, int i) {
        StatisticalMonthBean.DataBean.ListBean item = typeAdapter.getItem(i);
        if (item != null) {
            LogUtil.logLongError(tag, "year=" + year);
            LogUtil.logLongError(tag, "month=" + month);
            LogUtil.logLongError(tag, "type=" + type);
            LogUtil.logLongError(tag, "月统计isMonthStatistical=" + isMonthStatistical);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            isMonthStatistical = arguments.getBoolean("isMonthStatistical");
            // Reads back the values that updateData wrote into this same bundle. A recreated
            // fragment therefore keeps the last period it displayed.
            year = arguments.getInt("year");
            month = arguments.getInt("month");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Replays the entry animations each time the page becomes visible, but only once
        // viewCreated shows the view setup has run.
        if (viewCreated && isVisibleToUser) {
            binding.barChart.animateY(1000);
            binding.pieChart.animateXY(1000, 1000);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final SpannableString buildCenterText(String topText) {
        String secondText;
        if (type == 0) {
            secondText = getString(R.string.str_income_xlz);
        } else if (type == 1) {
            secondText = getString(R.string.str_expenditure_xlz);
        } else {
            secondText = getString(R.string.str_order_amount_rmb);
        }
        SpannableString spannableString = new SpannableString(topText + "\n" + secondText);
        // The first line is enlarged to 1.3x and the label after the newline is shrunk to 0.8x.
        // For example, topText "1200.00" spans 0..7, the newline sits at 7, and the small span
        // runs from 8 to the end.
        spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, topText.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(.8f), topText.length() + 1, spannableString.length(), 0);
        return spannableString;
    }


    /**
     * In month mode this returns the stored month. In year mode it returns the current month for
     * the current year, and 12 for any other year. For example, a current-year statistic viewed in
     * April gives Calendar.MONTH 3 + 1 = 4.
     */
    public final int getDisplayMonth() {
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        if (isMonthStatistical) {
            //如果是月统计 直接返回月份
            return month;
        } else {
            //如果是年统计 数据最多为实际月份
            if (year == instance.get(Calendar.YEAR)) {
                return instance.get(Calendar.MONTH) + 1;
            } else {
                return 12;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupBarChart() {
        // Setting min and max to the same 0.95 fixes the zoom level, so pinching cannot rescale
        // the chart.
        binding.barChart.getViewPortHandler().setMinMaxScaleX(0.95f, 0.95f);
        binding.barChart.getViewPortHandler().setMinMaxScaleY(0.95f, 0.95f);

        binding.barChart.getLegend().setEnabled(false);

        binding.barChart.setDrawGridBackground(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setHighlightFullBarEnabled(false);
        binding.barChart.setDrawBorders(false);
        binding.barChart.animateY(1000);

        //X轴
        XAxis xl = binding.barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x range 0..13 with granularity 1 and 13 labels puts one slot on each whole number.
        // Months 1 to 12 land on their own positions, and 0 and 13 act as empty margins.
        xl.setAxisMinimum(0f);
        xl.setGranularity(1f);
        String dataName;
        String dataNameDuibi;
        String dataNameType;
        if (type == 0) {
            dataName = getString(R.string.str_income_xlz);
            dataNameDuibi = getString(R.string.str_income_compared);
            dataNameType = getString(R.string.str_income_xlz_type);
        } else if (type == 1) {
            dataName = getString(R.string.str_expenditure_xlz);
            dataNameDuibi = getString(R.string.str_expenditure_compared);
            dataNameType = getString(R.string.str_expenditure_xlz_type);
        } else {
            dataName = getString(R.string.str_order_amount);
            dataNameDuibi = getString(R.string.str_order_compared);
            dataNameType = getString(R.string.str_order_amount_type);
        }
        // A coloured limit line at x = 0, labelled with the data name, is drawn as the chart's
        // visible vertical axis.
        LimitLine xlimitLine = new LimitLine(0f, "*" + dataName);
        binding.tvDuibi.setText(dataNameDuibi);
        binding.tvFenlei.setText(dataNameType);
        xlimitLine.setLineColor(ContextCompat.getColor(activity, R.color.colorMain));
        xlimitLine.setTextColor(ContextCompat.getColor(activity, R.color.colorMain));
        xlimitLine.setLineWidth(2f);
        xl.addLimitLine(xlimitLine);
        xl.setDrawAxisLine(true);
        xl.setAxisLineColor(ContextCompat.getColor(activity, R.color.colorMain));
        xl.setLabelCount(13);
        xl.setAxisMaximum(13f);

        xl.setDrawLabels(true);
        xl.setDrawGridLines(false);
        xl.setGranularityEnabled(true);

        xl.setAvoidFirstLastClipping(false);
        //x轴数据格式化
        xl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Blanks the margin positions 0 and 13 so only month numbers 1 to 12 are labelled.
                if (value <= 0 || value > 12)
                    return "";
                else
                    return String.valueOf((int) value);
            }
        });


        YAxis leftAxis = binding.barChart.getAxisLeft();
        YAxis rightAxis = binding.barChart.getAxisRight();
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        // A limit line at y = 0 gives the chart a coloured horizontal baseline labelled with the
        // month caption.
        LimitLine limitLine = new LimitLine(0f, getString(R.string.str_visit_month));
        limitLine.setLineColor(ContextCompat.getColor(activity, R.color.colorMain));
        limitLine.setTextColor(ContextCompat.getColor(activity, R.color.colorMain));
        limitLine.setLineWidth(2f);
        leftAxis.addLimitLine(limitLine);

        leftAxis.setSpaceTop(15f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The 0 tick is left blank. Other ticks are truncated to whole numbers, so 1500.7
                // shows as "1500".
                if (value == 0) return "";
                return String.valueOf((int) value);
            }
        });


        Legend l = binding.barChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        //显示位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        binding.barChart.setDrawBorders(false);
        final Description description = new Description();
        description.setEnabled(false);
        binding.barChart.setDescription(description);
        rightAxis.setEnabled(false);

        // Consuming every ACTION_MOVE stops the chart from receiving drags. Down and up events
        // still reach it, so taps still highlight bars.
        binding.barChart.setOnTouchListener((v, event) -> {
            return isMoveEvent(v, event);
        });
        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry x value is the month number set in updateBarChart. Only 1 to 12 are
                // forwarded, so setOnSelectMonthListener must have been called before a user can
                // tap a bar.
                final int selectMonth = (int) e.getX();
                if (selectMonth >= 1 && selectMonth <= 12) {
                    selectMonthListener.onMonthSelected(selectMonth);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Returns true only for ACTION_MOVE. Returning true from a touch listener marks the event as
     * consumed.
     */
    public static boolean isMoveEvent(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return false;
    }

    public final void setupPieChart() {
        if (type == 2) {
            // The cast requires the pie chart's parent to be a RelativeLayout. For type 2 the
            // chart is pushed right by a left margin of 120 dp, converted to pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pieChart.getLayoutParams();
            layoutParams.leftMargin = ConvertUtils.dp2px(60 * 2);
            binding.pieChart.setLayoutParams(layoutParams);
        }
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleRadius(75f);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setCenterTextSizePixels(17 * 3f);
        binding.pieChart.setCenterTextOffset(0, 0);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);

        // With percent values on, the data formatter in updatePieChart receives each slice's share
        // rather than its raw amount.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);
        binding.pieChart.setDrawEntryLabels(false);
        Description description = binding.pieChart.getDescription();
        description.setEnabled(false);

        binding.pieChart.setExtraOffsets(20f, 0f, 20f, 0f);


        binding.pieChart.setTransparentCircleRadius(60);
        //透明度
        binding.pieChart.setTransparentCircleAlpha(0);
        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        Legend l = binding.pieChart.getLegend();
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
        binding.pieChart.setExtraBottomOffset(10f);

        binding.pieChart.setRotationAngle(0f);
        binding.pieChart.setRotationEnabled(true);

        binding.pieChart.setHighlightPerTapEnabled(true);
        // Taps still highlight slices, but no selection callback is attached.
        binding.pieChart.setOnChartValueSelectedListener(null);
        binding.pieChart.animateXY(1000, 1000);
    }

    public final void setupTypeAdapter() {
        // Starts empty; updateTypeList later replaces the contents with setNewData.
        typeAdapter = new StatisticalTypeAdapter(new ArrayList<StatisticalMonthBean.DataBean.ListBean>());
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            logItemClick(adapter, view, position);
        });
        binding.rvContent.setAdapter(typeAdapter);
    }

    public final void setupLeftAdapter() {
        // The left list is filled only when type is 2. Its clicks go to onLeftItemClick.
        typeLeftAdapter = new StatisticalTypeLeftAdapter(new ArrayList<>());
        typeLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLeftItemClick(adapter, view, position);
        });
        binding.rvContentLeft.setAdapter(typeLeftAdapter);
    }

    public final void updateBarChart(List<StatisticalMonthBean.DataBean> data, int month) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            StatisticalMonthBean.DataBean dataBean = data.get(i);
            // getMonth is treated as a year*100+month code, so 202403 % 100 = 3 places the bar at
            // x = 3. Float.parseFloat throws on a null or non-numeric month_amount, and nothing
            // here catches it.
            values.add(new BarEntry(dataBean.getMonth() % 100, Float.parseFloat(dataBean.getMonth_amount())));
        }

        // When a data set already exists, only its values are swapped and the chart is told to
        // recompute. The styling from the first build is kept.
        if (binding.barChart.getData() != null &&
                binding.barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            binding.barChart.getData().notifyDataChanged();
            binding.barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            set1 = new BarDataSet(values, "Data Set");
            set1.setColor(ContextCompat.getColor(activity, R.color.colorMain));
            set1.setBarShadowColor(Color.parseColor("#00000000"));
            set1.setValueTextColor(ContextCompat.getColor(activity, R.color.colorMain));
            set1.setValueTextSize(9f);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);

            set1.setHighLightColor(ContextCompat.getColor(activity, R.color.colorMain));
            set1.setHighLightAlpha(255);
            set1.setGradientColor(
                    ContextCompat.getColor(activity, R.color.color_f8dcb5),
                    ContextCompat.getColor(activity, R.color.color_f8dcb5));

            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar value labels are truncated to whole numbers, so 88.9 prints as "88".
                    return String.valueOf((long) value);
                }
            });

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data1 = new BarData(dataSets);
            data1.setHighlightEnabled(true);
            data1.setBarWidth(0.5f);
            binding.barChart.setData(data1);
            binding.barChart.setFitBars(true);
        }
        // Highlights the bar at x = month in data set 0. The false argument skips the selection
        // callback, so this does not send onMonthSelected back to the host.
        Highlight highlight3 = new Highlight(month, 0, 0);
        binding.barChart.highlightValue(highlight3, false);
        binding.barChart.invalidate();
    }

    public void updateData(final List<StatisticalMonthBean.DataBean> data,
                           int year,
                           int month,
                           final String moneyHelf,
                           String lastSatisticalTime) {
        binding.tvYear.setText(year + getString(R.string.str_year));
        binding.tvTime.setText(year + getString(R.string.str_year) +
                month + getString(R.string.str_month));
        binding.tvTimeEnd.setText(lastSatisticalTime);
        LogUtil.logLongError(tag + "最后统计时间", "isMonthStatistical=" + isMonthStatistical);
        LogUtil.logLongError(tag + "最后统计时间", "timeEnd=" + lastSatisticalTime);
        // getArguments must be non-null, which newInstance guarantees. Saving year and month here
        // lets onCreate restore them if the fragment is recreated.
        getArguments().putInt("year", year);
        getArguments().putInt("month", month);
        this.year = year;
        this.month = month;
        if (isMonthStatistical) {
            // Only month mode has per-month bars. In year mode the bar chart keeps whatever data
            // it had.
            updateBarChart(data, month);
        }
        StatisticalMonthBean.DataBean careDateBean = new StatisticalMonthBean.DataBean();
        if (isMonthStatistical) {
            for (StatisticalMonthBean.DataBean dataBean : data) {
                // Matches the selected period by code. For example, year 2024 and month 3 look for
                // 202403. If several beans match, the last one wins. If none match, the freshly
                // constructed bean is used.
                if (dataBean.getMonth() == year * 100 + month) {
                    careDateBean = dataBean;
                }
            }
        } else {
            //年统计
            careDateBean = data.get(0);
        }
        //过滤掉0值
        List<StatisticalMonthBean.DataBean.ListBean> list = new ArrayList<>();
        if (careDateBean.getList() != null)
            for (StatisticalMonthBean.DataBean.ListBean listBean : careDateBean.getList()) {
                if (listBean != null && listBean.getAmount() != null) {
                    try {
                        // Null rows, null amounts and amounts BigDecimal cannot parse are skipped;
                        // parse failures are only printed. Dividing by 1f does not change the
                        // value, so this test keeps every non-zero amount, including negatives.
                        float value = new BigDecimal(listBean.getAmount()).floatValue();
                        if (value / 1f != 0) {
                            list.add(listBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        // An empty filtered list clears the pie chart, empties both lists and shows the no-data
        // image. Otherwise the chart, list and center text are filled from the same filtered rows.
        if (list.size() != 0) {
            updatePieChart(list);
            updateTypeList(list);
            binding.pieChart.setCenterText(buildCenterText(moneyHelf));
            binding.ivTypeNodata.setVisibility(View.GONE);
        } else {
            //没有数据
            binding.pieChart.clear();
            typeAdapter.setNewData(null);
            typeLeftAdapter.setNewData(null);
            binding.ivTypeNodata.setVisibility(View.VISIBLE);
            binding.pieChart.setCenterText("");
        }

    }

    public final void updatePieChart(List<StatisticalMonthBean.DataBean.ListBean> list) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Applies the same null, parse and zero checks as updateData, so each slice lines up with
        // a row passed to updateTypeList.
        for (StatisticalMonthBean.DataBean.ListBean listBean : list) {
            if (listBean != null && listBean.getAmount() != null) {
                try {
                    float value = new BigDecimal(listBean.getAmount()).floatValue();
                    if (value / 1f != 0) {
                        entries.add(new PieEntry(value, listBean.getName()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        final String label = "Election Results";
        PieDataSet dataSet = new PieDataSet(entries, label);


        // MPAndroidChart cycles through these six colours by slice index, so the seventh slice
        // reuses the first colour.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.colorMain));
        colors.add(Color.parseColor("#FF5502"));
        colors.add(Color.parseColor("#FDF406"));
        colors.add(Color.parseColor("#0BB9C5"));
        colors.add(Color.parseColor("#D063FF"));
        colors.add(Color.parseColor("#2C75D4"));
        dataSet.setColors(colors);

        dataSet.setValueLineColor(Color.BLACK);
        dataSet.setValueLinePart1OffsetPercentage(30);
        dataSet.setValueLinePart1Length(0.1f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // A zero selection shift keeps a tapped slice in place instead of pulling it out of the
        // ring.
        dataSet.setSelectionShift(0f);
        dataSet.setSliceSpace(0f);

        // Any highlight from the previous data is cleared so it is not carried over to the new
        // slices.
        binding.pieChart.highlightValue(null);
        binding.pieChart.highlightValues(null);
        PieData data = new PieData(dataSet);
        // 设置value格式化方式
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Because percent values are enabled, slices of 30 and 70 are labelled "30.00 %"
                // and "70.00 %".
                return new DecimalFormat("0.00")
                        .format(value) + " %";
            }
        });
        data.setValueTextSize(12f);//设置字体大小
        //设置value 字颜色
        data.setValueTextColor(Color.BLACK);
        binding.pieChart.setData(data);

        binding.pieChart.invalidate();

    }

    public final void updateTypeList(List<StatisticalMonthBean.DataBean.ListBean> list) {
        // Orders rows with non-zero amounts first, then zero or unparseable ones, keeping the
        // original order within each group. Rows with a null bean or null amount are dropped. When
        // called from updateData the second group is always empty, because that list is already
        // filtered.
        List<StatisticalMonthBean.DataBean.ListBean> mValueIsNotZeroList = new ArrayList<>();
        List<StatisticalMonthBean.DataBean.ListBean> mValueIsZeroList = new ArrayList<>();
        for (StatisticalMonthBean.DataBean.ListBean bean : list) {
            if (bean != null && bean.getAmount() != null) {
                try {
                    float value = new BigDecimal(bean.getAmount()).floatValue();
                    if (value / 1f != 0) {
                        mValueIsNotZeroList.add(bean);
                    } else {
                        mValueIsZeroList.add(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mValueIsZeroList.add(bean);
                }
            }
        }
        mValueIsNotZeroList.addAll(mValueIsZeroList);
        // Only one adapter is refreshed: the left list for type 2, the main list otherwise. The
        // other list keeps its previous contents.
        if (type == 2) {
            typeLeftAdapter.setNewData(mValueIsNotZeroList);
        } else {
            typeAdapter.setNewData(mValueIsNotZeroList);
        }
    }

    public void setOnSelectMonthListener(OnSelectMonthListener selectMonthListener) {
        this.selectMonthListener = selectMonthListener;
    }

    /**
     * Receives the month, 1 to 12, of a tapped bar. Highlights set from updateBarChart do not
     * trigger it.
     */
    public interface OnSelectMonthListener {
        void onMonthSelected(int month);
    }
}
