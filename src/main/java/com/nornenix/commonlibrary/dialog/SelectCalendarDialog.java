/*
 * A full-width, bottom-anchored calendar lets the user pick a day from this month through three
 * months ahead and reports each picked day to a listener as a yyyy-MM-dd string. initView sets
 * today as the default selection, then initCalendar sets the visible range, the header text, the
 * month arrows and this class as the calendar's select, year, month and intercept listener.
 * onCalendarIntercept blocks today and earlier days by comparing dates through the static
 * SimpleDateFormat helpers. The year and month fields follow the month on screen, and picking a
 * day does not close the dialog; the back control does.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSelectCalendarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SelectCalendarDialog extends BaseBindingDialogFragment<DialogSelectCalendarBinding, BaseViewModel>
        implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarInterceptListener {

    /**
     * Called on every selection, with the dialog left open.
     */
    public OnSClickListener listener;

    /**
     * initCalendar parses oldTimeDate with the pattern "yyyy-MM-dd", so callers should pass it in
     * that form.
     */
    public static SelectCalendarDialog newInstance(String oldTimeDate) {
        SelectCalendarDialog dialog = new SelectCalendarDialog();
        Bundle bundle = new Bundle();
        bundle.putString("oldTimeDate", oldTimeDate);
        dialog.setArguments(bundle);
        return dialog;
    }

    public String oldTimeDate;

    /**
     * A new SimpleDateFormat is built on each call, with Locale.CHINA fixing the digits and month
     * names used.
     */
    public static String formatNow(String format) {
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(dt);
    }

    /**
     * Returns toDate minus fromDate in milliseconds, both parsed in the default time zone; empty
     * input or a parse failure returns 0, the same as two equal dates.
     */
    public static long getDateDiffMillis(String fromDate, String toDate, String modeStr) {
        if (TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {
            return 0L;
        }
        long diff = 0L;
        SimpleDateFormat myFormatter = new SimpleDateFormat(modeStr, Locale.CHINA);
        Date date = null;
        Date mydate = null;
        try {
            date = myFormatter.parse(fromDate);
            mydate = myFormatter.parse(toDate);
            diff = mydate.getTime() - date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            diff = 0L;
        }
        return diff;
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1; a parse failure returns -1.
     */
    public static int getMonth(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        int iMonth;
        try {
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            iMonth = calendar.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
            iMonth = -1;
        }
        return iMonth;
    }

    // 获取一个时间中的天
    public static int getDayOfMonth(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        int iDay;
        try {
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.DATE is the day of the month, starting at 1; a parse failure returns -1.
            iDay = calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
            iDay = -1;
        }
        return iDay;
    }

    /**
     * Returns the four-digit calendar year, or -1 when the text does not match the format.
     */
    public static int getYear(String time, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);

        int iYear;
        try {
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            iYear = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
            iYear = -1;
        }
        return iYear;
    }

    public static String TAG = "SelectCalendarDialog";

    /**
     * Hold today by default from initView, and are replaced on each selection.
     */
    public String selectedDate;

    public String displayDate;

    /**
     * Track the month on screen and are updated by initCalendar, onMonthChange and
     * onCalendarSelect.
     */
    public int year;
    public int month;

    public final void initCalendar() {
        // With a start date, the view scrolls there, but year and month still come from today, so
        // the range is the same as without one. A date that fails to parse makes the header read
        // "-1年-1月".
        if (!TextUtils.isEmpty(oldTimeDate)) {
            int yearFixed = getYear(oldTimeDate, "yyyy-MM-dd");
            int monthFixed = getMonth(oldTimeDate, "yyyy-MM-dd");
            int dayFixed = getDayOfMonth(oldTimeDate, "yyyy-MM-dd");

            year = binding.calendarView.getCurYear();
            month = binding.calendarView.getCurMonth();
            binding.calendarView.scrollToCalendar(yearFixed, monthFixed, dayFixed);
            // The end month is the current month plus three, wrapping into the next year: month 5
            // gives 5 to 8 of the same year; month 11 gives (13 / 12) = 1 extra year and (13 % 12)
            // + 1 = 2, so the range ends in February.
            binding.calendarView.setRange(year, month, 1,
                    year + (month + 2) / 12, (month + 2) % 12 + 1, 31);
            binding.tvDate.setText(yearFixed + "年" + monthFixed + "月");
        } else {
            year = binding.calendarView.getCurYear();
            month = binding.calendarView.getCurMonth();
            binding.calendarView.setRange(year, month, 1,
                    year + (month + 2) / 12, (month + 2) % 12 + 1, 31);

            binding.tvDate.setText(year + "年" + month + "月");
        }

        // These four registrations send every calendar event back to the overrides below.
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnCalendarInterceptListener(this);

        // The arrows page one month with animation; onMonthChange then updates the header.
        binding.imNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                binding.calendarView.scrollToNext(true);
            }
        });
        binding.imPrevious.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                binding.calendarView.scrollToPre(true);
            }
        });
        // Only without a start date, so scrolling here does not move the view away from the given
        // date.
        if (TextUtils.isEmpty(oldTimeDate)) {
            binding.calendarView.scrollToCurrent();
        }
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // These locals shadow the year and month fields, which stay unchanged here.
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();

        String nowDate = formatNow("yyyy-MM-dd");
        String selectDate = year + "-" + OtherUtils.padZero(month) + "-" + OtherUtils.padZero(day);

        // Both dates go through the same pattern: today gives 0 and tomorrow a positive
        // difference, so returning true blocks today and every earlier day.
        long diffMillis = getDateDiffMillis(nowDate, selectDate, "yyyy-MM-dd");

        return diffMillis <= 0;
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Tapping a blocked day is only logged; the user gets no message.
        LogUtil.logLongError(TAG + "拦截时间", calendar.toString());
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // isClick is not checked, so any selection the view reports reaches the listener.
        this.year = calendar.getYear();
        this.month = calendar.getMonth();

        String monthStr = OtherUtils.padZero(calendar.getMonth());
        String dayStr = OtherUtils.padZero(calendar.getDay());

        selectedDate = calendar.getYear() + "-" + monthStr + "-" + dayStr;
        displayDate = monthStr + "月" + dayStr + "日";
        LogUtil.logLongError("选择的日期", selectedDate);
        if (listener != null) {
            listener.onDateSelected(selectedDate);
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        LogUtil.logLongError("onYearChange", " 年份变化 " + year);
    }

    @Override
    public void onMonthChange(int year, int month) {
        LogUtil.logLongError("onMonthChange", "月份变化" + year + "  --  " + month);
        // Keeps the fields and header in step with paging by arrows or swipes.
        this.year = year;
        this.month = month;
        binding.tvDate.setText(year + "年" + month + "月");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, oldTimeDate stays null and initCalendar takes the path that scrolls
        // to the current month.
        if (bundle != null) {
            oldTimeDate = bundle.getString("oldTimeDate");
        }
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(this::onBackClick);
        // The defaults are set before initCalendar so that today is held if the user never picks a
        // day.
        selectedDate = formatNow("yyyy-MM-dd");
        displayDate = formatNow("MM月dd日");
        initCalendar();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_calendar;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The style gives the window its animation, and Gravity.BOTTOM with MATCH_PARENT width
        // makes it a full-width panel at the bottom of the screen.
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnSClickListener {
        /**
         * content is the selected day as year-month-day joined by dashes.
         */
        void onDateSelected(String content);
    }

    public void setOnSClickListener(OnSClickListener listener) {
        this.listener = listener;
    }
}
