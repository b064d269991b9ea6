/*
 * Shows one statistics page: a bar chart of amounts per month, a donut pie chart of the chosen
 * period's category split, and a list of those categories. newInstance puts the mode and type into
 * the arguments, onCreate reads them back, and initView sets up both adapters and both charts. The
 * host then pushes data through showData, which fills the bar chart (month mode only), the pie,
 * the list and the centre text, and writes year and month back into the arguments so onCreate can
 * restore them. Tapping a bar reports its month to OnSelectMonthListener; tapping a row or the
 * read-all link opens another screen, with the month packed as year*100+month.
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
import com.cylefen.doctor.cash.databinding.FragmentStatisticalBinding;
import com.alibaba.android.arouter.launcher.ARouter;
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StatisticalMonthItemFragment extends BaseBindingFragment<FragmentStatisticalBinding, BaseViewModel> {
    /**
     * Selects labels, routes and layout: 0 and 1 get their own titles and routes, and any other
     * value falls to the third branch. Only the value 2 moves the pie and fills the left list.
     */
    public int type;
    /**
     * True for month statistics, where the bar chart is filled and one month's entry is picked.
     * False for year statistics, where the first entry of the list is used.
     */
    public boolean isMonthStatistical;
    /**
     * Set in onActivityCreated. setUserVisibleHint checks it so that it only touches binding once
     * the view exists, since the hint can arrive before that.
     */
    public boolean isActivityCreated;
    public StatisticalTypeAdapter typeAdapter;
    public StatisticalTypeLeftAdapter leftTypeAdapter;
    /**
     * Read back from the arguments in onCreate, so both are 0 until showData has run once and
     * written them there.
     */
    public int year, month;
    /**
     * Must be set through setOnSelectMonthListener before the user can select a bar. The bar
     * listener calls it without a null check.
     */
    public StatisticalMonthItemFragment.OnSelectMonthListener onSelectMonthListener;

    /**
     * Only type and mode go into the arguments here; year and month are added later by showData.
     */
    public static StatisticalMonthItemFragment newInstance(boolean isMonthStatistical, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isMonthStatistical", isMonthStatistical);
        StatisticalMonthItemFragment fragment = new StatisticalMonthItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // type and isMonthStatistical must already be read in onCreate, because the layout
        // bindings and the chart titles below depend on them.
        binding.setIsMonthStatistical(isMonthStatistical);
        binding.setType(type);
        initTypeAdapter();
        initLeftTypeAdapter();
        setupBarChart();
        setupPieChart();
        binding.tvReadAll.setOnClickListener(this::onReadAllClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            isMonthStatistical = arguments.getBoolean("isMonthStatistical");
            year = arguments.getInt("year");
            month = arguments.getInt("month");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Replays both chart animations each time the page becomes visible again, as when paging
        // between tabs.
        if (isActivityCreated && isVisibleToUser) {
            binding.barChart.animateY(1000);
            binding.pieChart.animateXY(1000, 1000);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Gives the month that a row click or the read-all link should open. In month mode it is the
     * stored month. In year mode it is today's month if year is the current year, for example 5
     * when Calendar.MONTH is 4, because Calendar months start at 0. For any other year it is 12,
     * the last month of that year.
     */
    public final int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        int m;
        if (isMonthStatistical) {
            m = month;
        } else {
            if (year == calendar.get(Calendar.YEAR)) {
                //当前年
                m = calendar.get(Calendar.MONTH) + 1;
            } else {
                m = 12;
            }
        }

        return m;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupBarChart() {
        // Fixing the min and max X and Y scale to the same value turns off pinch zoom on the bar
        // chart.
        binding.barChart.getViewPortHandler().setMinMaxScaleX(0.95f, 0.95f);
        binding.barChart.getViewPortHandler().setMinMaxScaleY(0.95f, 0.95f);
        binding.barChart.getLegend().setEnabled(false);
        // 是否绘制网格背景色
        binding.barChart.setDrawGridBackground(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setHighlightFullBarEnabled(false);
        // 图表边框
        binding.barChart.setDrawBorders(false);
        // 动画
        binding.barChart.animateY(1000);

        //x
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The X range 0..13 with step 1 leaves an empty slot on each side of months 1..12. The
        // label formatter below hides 0 and 13, so only month numbers show.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        String title = type == 0 ? getString(R.string.str_income_xlz) : getString(type == 1 ? R.string.str_expenditure_xlz : R.string.str_order_amount);
        // The line at x = 0 sits on the Y axis and carries the type's title as the chart's axis
        // caption.
        LimitLine limitLineX = new LimitLine(0f, "*" + title);
        limitLineX.setLineColor(ContextCompat.getColor(activity, R.color.colorMain));
        limitLineX.setTextColor(ContextCompat.getColor(activity,R.color.colorMain));
        limitLineX.setLineWidth(2);
        xAxis.addLimitLine(limitLineX);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity,R.color.colorMain));
        // 13 labels across a 0..13 axis puts a label on each whole number.
        xAxis.setLabelCount(13);
        xAxis.setAxisMaximum(13f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value <= 0 || value > 12) {
                    return "";
                }
                return String.valueOf((int) value);
            }
        });
        //左侧Y轴
        YAxis leftAxis = binding.barChart.getAxisLeft();
        //右侧Y轴
        YAxis rightAxis = binding.barChart.getAxisRight();
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        // The line at y = 0 lies along the X axis and carries the month caption text.
        LimitLine limitLineY = new LimitLine(0f, getString(R.string.str_visit_month));
        limitLineY.setLineColor(ContextCompat.getColor(activity, R.color.colorMain));
        limitLineY.setTextColor(ContextCompat.getColor(activity,R.color.colorMain));
        limitLineY.setLineWidth(2);
        leftAxis.addLimitLine(limitLineY);
        leftAxis.setSpaceTop(15f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Hides the 0 label at the base, which would otherwise print on top of the limit
                // line caption.
                if (value == 0) {
                    return "";
                }
                return String.valueOf((int) value);
            }
        });
        //图例设置
        Legend l = binding.barChart.getLegend();
        //图例样式
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        //在图表中的位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //在表中的排列方向
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        binding.barChart.setDrawBorders(false);
        Description description = new Description();
        description.setEnabled(false);
        binding.barChart.setDescription(description);
        rightAxis.setEnabled(false);


        // Returning true only for ACTION_MOVE swallows drags, so the chart never pans. Taps still
        // reach the chart, so bars can be selected.
        binding.barChart.setOnTouchListener((v, event) -> {
            return event.getAction() == MotionEvent.ACTION_MOVE;
        });

        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Each bar's X value is its month number, set in updateBarChart, so the cast gives
                // the month directly. The range check drops anything outside 1..12.
                int m = (int) e.getX();
                if (m < 1 || m > 12) {
                    return;
                }
                onSelectMonthListener.onMonthSelected(m);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    public final void setupPieChart() {
        // With type 2 the left list is used (see updateTypeLists), so the pie is pushed 120dp to
        // the right to make room for it.
        if (type == 2) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pieChart.getLayoutParams();
            layoutParams.leftMargin = ConvertUtils.dp2px(120);
            binding.pieChart.setLayoutParams(layoutParams);
        }
        binding.pieChart.setDrawHoleEnabled(true);
        // A hole radius of 75 percent turns the pie into a ring. The total and caption from
        // buildCenterText are drawn in the hole.
        binding.pieChart.setHoleRadius(75f);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setCenterTextSizePixels(51);
        binding.pieChart.setCenterTextOffset(0, 0);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        // Slice values reach the formatter as percentages of the whole rather than raw amounts.
        // That is why updatePieChart appends " %".
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);
        binding.pieChart.setDrawEntryLabels(false);
        Description description = binding.pieChart.getDescription();
        description.setEnabled(false);
        binding.pieChart.setExtraOffsets(20, 0, 20, 0);
        binding.pieChart.setTransparentCircleRadius(60f);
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
        // The legend is turned off. The lists beside the chart name the categories instead, so the
        // style settings above have no visible effect.
        l.setEnabled(false);
        binding.pieChart.setExtraBottomOffset(10);
        binding.pieChart.setRotationAngle(0);
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.setOnChartValueSelectedListener(null);
        binding.pieChart.animateXY(1000, 1000);
    }

    public final void initTypeAdapter() {
        // Starts empty; updateTypeLists or showData replace the data later.
        typeAdapter = new StatisticalTypeAdapter(new ArrayList<StatisticalMonthBean.DataBean.ListBean>());
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        binding.rvContent.setAdapter(typeAdapter);
    }

    public final void initLeftTypeAdapter() {
        leftTypeAdapter = new StatisticalTypeLeftAdapter(new ArrayList<StatisticalMonthBean.DataBean.ListBean>());
        leftTypeAdapter.setOnItemClickListener(StatisticalMonthItemFragment::onLeftItemClick);
        binding.rvContentLeft.setAdapter(leftTypeAdapter);
    }

    /**
     * Rows in the left list (type 2) do nothing when clicked.
     */
    public static void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        int m = getCurrentMonth();
        StatisticalMonthBean.DataBean.ListBean data = typeAdapter.getItem(position);
        if (data != null) {
            // type 0 always routes to the income screen. Any type other than 0 or 1 routes to the
            // order screen. type 1 picks a screen by the row's key, and a key that matches neither
            // value gives an empty path, so the click is ignored.
            String path = type == 0 ? "/cash/IncomeActivity" : type == 1 ? "integral_repay".equals(data.getKey()) ? "/cash/HelpPayRecordActivity" : "integral_cash".equals(data.getKey()) ? "/cash/CashRecordActivityNew" : "" : "/cash/StatisticalOrderActivity";
            if (path.isEmpty()) {
                return;
            }
            // The month extra packs year and month into one number. For example, month 3 of year Y
            // becomes Y*100+3, so its last two digits are 03.
            ARouter.getInstance().build(path).withInt("month", year * 100 + m).withString("typeName", data.getName()).withInt("from", 1).navigation();
        }
    }

    private void onReadAllClick(View view) {
        int m = getCurrentMonth();
        ARouter.getInstance().build("/cash/StatisticalOrderActivity").withInt("month", year * 100 + m).withInt("from", 1).navigation();
    }

    /**
     * Builds one bar per entry, at X = the entry's packed month modulo 100. For example, a packed
     * value ending in 07 gives a bar at x = 7. month_amount must parse as a float; a null or
     * non-numeric value throws out of this method.
     */
    public final void updateBarChart(List<StatisticalMonthBean.DataBean> list, int month) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        String title = "Data Set";
        for (int i = 0; i < list.size(); i++) {
            StatisticalMonthBean.DataBean bean = list.get(i);
            barEntries.add(new BarEntry(bean.getMonth() % 100, Float.parseFloat(bean.getMonth_amount())));
        }
        // When a data set already exists, only its values are swapped and the chart is told that
        // its data changed. The colours and formatter set on the first call are kept.
        if (binding.barChart.getData() != null && binding.barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
            set1.setValues(barEntries);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            binding.barChart.getData().notifyDataChanged();
            binding.barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(barEntries, title);
            //柱形图的颜色
            int colorMain = ContextCompat.getColor(activity, R.color.colorMain);
            set1.setColor(colorMain);
            //高亮时背景色
            set1.setBarShadowColor(Color.parseColor("#00000000"));
            //柱形图上 显示文字的颜色
            set1.setValueTextColor(ContextCompat.getColor(activity, R.color.colorMain));
            set1.setValueTextSize(9f);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);//它控制着这一组数据是位于左坐标轴还是右坐标轴。
            set1.setHighLightColor(ContextCompat.getColor(activity, R.color.colorMain));
            set1.setHighLightAlpha(255);//#高亮透明度
            set1.setGradientColor(ContextCompat.getColor(activity, R.color.color_f8dcb5), ContextCompat.getColor(activity, R.color.color_f8dcb5));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar labels drop any fraction toward zero, so 12.9 shows as 12.
                    long l = (long) value;
                    return String.valueOf(l);
                }
            });
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setHighlightEnabled(true);
            // A bar width of 0.5 on a step of 1 leaves a gap the width of a bar between
            // neighbours.
            data.setBarWidth(0.5f);
            binding.barChart.setData(data);
            binding.barChart.setFitBars(true);
        }
        // Highlights the bar at x = month. Passing false to highlightValue means the selection
        // listener is not called, so this does not feed back to OnSelectMonthListener.
        Highlight highlight = new Highlight(month, 0, 0);
        binding.barChart.highlightValue(highlight, false);
        binding.barChart.invalidate();
    }

    public void showData(List<StatisticalMonthBean.DataBean> list, int year, int month, String total) {
        String yearString = year + "";
        binding.tvYear.setText(year + getString(R.string.str_year));
        binding.tvTime.setText(yearString + getString(R.string.str_year) + month + getString(R.string.str_month));
        // getArguments must not be null here, which holds when the fragment was made with
        // newInstance. Storing year and month lets onCreate restore them.
        getArguments().putInt("year", year);
        getArguments().putInt("month", month);
        this.year = year;
        this.month = month;

        if (isMonthStatistical) {
            updateBarChart(list, month);
        }

        StatisticalMonthBean.DataBean bean = new StatisticalMonthBean.DataBean();
        if (isMonthStatistical) {
            // Looks for the entry whose packed month equals year*100+month; if several match, the
            // last one wins. If none matches, the new empty DataBean is kept, and it ends in the
            // no-data branch when it has no list.
            for (StatisticalMonthBean.DataBean b : list) {
                if (b.getMonth() == year * 100 + month) {
                    bean = b;
                }
            }
        } else {
            // Year mode uses only the first entry. An empty list throws here.
            bean = list.get(0);
        }

        ArrayList<StatisticalMonthBean.DataBean.ListBean> items = new ArrayList<>();
        if (bean.getList() != null) {
            for (StatisticalMonthBean.DataBean.ListBean b : bean.getList()) {
                // Keeps only rows whose amount parses and is not zero. Null rows, null amounts and
                // text that BigDecimal rejects are skipped, and the parse error is printed.
                if (b != null && b.getAmount() != null) {
                    try {
                        float value = new BigDecimal(b.getAmount()).floatValue() / 1f;
                        if (value != 0) {
                            items.add(b);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        int size = items.size();
        // With no non-zero rows, both lists and the pie are emptied and the no-data image is shown
        // in their place.
        if (size != 0) {
            updatePieChart(items);
            updateTypeLists(items);
            binding.pieChart.setCenterText(buildCenterText(total));
            binding.ivTypeNodata.setVisibility(View.GONE);
        } else {
            binding.pieChart.clear();
            typeAdapter.setNewData(null);
            leftTypeAdapter.setNewData(null);
            binding.ivTypeNodata.setVisibility(View.VISIBLE);
            binding.pieChart.setCenterText("");
        }
    }

    public final void updatePieChart(List<StatisticalMonthBean.DataBean.ListBean> list) {
        //初始数据
        List<PieEntry> pieEntries = new ArrayList<>();
        // Repeats the non-zero filter from showData, so this method can also be called with
        // unfiltered rows.
        for (StatisticalMonthBean.DataBean.ListBean b : list) {
            if (b != null && b.getAmount() != null) {
                try {
                    float value = new BigDecimal(b.getAmount()).floatValue();
                    if (value / 1f != 0) {
                        PieEntry pieEntry = new PieEntry(value, b.getName());
                        pieEntries.add(pieEntry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //数据集
        PieDataSet set = new PieDataSet(pieEntries, "Election Results");
        // Six colours for the slices; the chart reuses them in order once there are more slices
        // than colours.
        ArrayList<Integer> pieColors = new ArrayList<>();
        pieColors.add(getResources().getColor(R.color.colorMain));
        pieColors.add(Color.parseColor("#FF5502"));
        pieColors.add(Color.parseColor("#FDF406"));
        pieColors.add(Color.parseColor("#0BB9C5"));
        pieColors.add(Color.parseColor("#D063FF"));
        pieColors.add(Color.parseColor("#2C75D4"));
        set.setColors(pieColors);
        set.setValueLineColor(Color.BLACK);
        set.setValueLinePart1OffsetPercentage(30);
        set.setValueLinePart1Length(0.1f);
        set.setValueLinePart2Length(0.2f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // A selection shift and slice space of 0 keep the slices flush, so a tapped slice does not
        // move out of the ring.
        set.setSelectionShift(0);
        set.setSliceSpace(0);
        // Clears any highlight before new data is set, so an old highlight cannot point at a slice
        // that the new data lacks.
        binding.pieChart.highlightValue(null);
        binding.pieChart.highlightValues(null);
        //数据实体
        PieData data = new PieData(set);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each percentage is shown with two decimals, so a slice of 25 prints as "25.00
                // %".
                DecimalFormat df = new DecimalFormat("0.00");
                return df.format(value) + " %";
            }
        });
        data.setValueTextSize(12f);
        //数据颜色
        data.setValueTextColor(Color.BLACK);
        binding.pieChart.setData(data);
        binding.pieChart.invalidate();
    }

    public final SpannableString buildCenterText(String total) {
        // The caption under the total comes from type, like the bar title, but a non-0/1 type uses
        // the currency variant of the order amount string here.
        String name = type == 0 ? getString(R.string.str_income_xlz) : getString(type == 1 ? R.string.str_expenditure_xlz : R.string.str_order_amount_rmb);
        SpannableString s = new SpannableString(total + "\n" + name);
        // The total is enlarged to 1.3x. The caption starts at total.length() + 1, which skips the
        // newline, and is shrunk to 0.8x.
        s.setSpan(new RelativeSizeSpan(1.3f), 0, total.length(), 0);
        s.setSpan(new RelativeSizeSpan(0.8f), total.length() + 1, s.length(), 0);
        return s;
    }

    public final void updateTypeLists(List<StatisticalMonthBean.DataBean.ListBean> list) {
        List<StatisticalMonthBean.DataBean.ListBean> l1 = new ArrayList<>();
        List<StatisticalMonthBean.DataBean.ListBean> l2 = new ArrayList<>();
        // Puts rows with a non-zero amount first and then rows that are zero or do not parse,
        // keeping the order within each group. Null rows and rows with null amounts are dropped.
        // When called from showData the second group is always empty, since showData has already
        // removed those rows.
        for (StatisticalMonthBean.DataBean.ListBean b : list) {
            if (b != null && b.getAmount() != null) {
                try {
                    float value = new BigDecimal(b.getAmount()).floatValue();
                    if (value / 1f != 0) {
                        l1.add(b);
                    } else {
                        l2.add(b);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    l2.add(b);
                }
            }
        }
        l1.addAll(l2);
        // type 2 fills only the left list and any other type fills only the main list, so the list
        // not chosen keeps its earlier data.
        if (type == 2) {
            leftTypeAdapter.setNewData(l1);
        } else {
            typeAdapter.setNewData(l1);
        }
    }


    public interface OnSelectMonthListener {
        /**
         * Called from the bar chart's selection listener with a month in 1..12.
         */
        void onMonthSelected(int month);
    }

    public void setOnSelectMonthListener(StatisticalMonthItemFragment.OnSelectMonthListener onSelectMonthListener) {
        this.onSelectMonthListener = onSelectMonthListener;
    }
}
