/* Stand-in for CalendarView 3.7 (com.haibin:calendarview, not served): a month calendar view: week header and a
 * 6 x 7 grid of days, a selectable range (setRange), paging by month (scrollToNext/Pre/Current/Calendar),
 * an intercept listener that can refuse days (shown grey), and select / month / year change listeners. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final LinearLayout grid;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];
    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private Calendar minDate, maxDate;
    private int selectedColor = 0xFF4A90E2;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        minDate = day(1971, 1, 1);
        maxDate = day(2055, 12, 31);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout header = row();
        for (String w : WEEK) {
            TextView t = cell();
            t.setText(w);
            t.setTextColor(Color.GRAY);
            header.addView(t, weight());
        }
        grid.addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView t = cell();
                t.setOnClickListener(v -> onCellClick(index));
                cells[index] = t;
                line.addView(t, weight());
            }
            grid.addView(line);
        }
        render();
    }

    private LinearLayout row() {
        LinearLayout l = new LinearLayout(getContext());
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    }

    private TextView cell() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 18, 0, 18);
        return t;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.set(java.util.Calendar.DAY_OF_MONTH, Math.min(Math.max(dayOfMonth, 1), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        Calendar d = new Calendar();
        d.setYear(c.get(java.util.Calendar.YEAR));
        d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        d.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        d.setCurrentDay(d.getYear() == curYear && d.getMonth() == curMonth && d.getDay() == curDay);
        return d;
    }

    private boolean inRange(Calendar c) {
        return c.compareTo(minDate) >= 0 && c.compareTo(maxDate) <= 0;
    }

    private void render() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            int d = i - offset + 1;
            TextView t = cells[i];
            // Cells before the 1st and after the last day stay blank and ignore clicks in this
            // stub, whereas CalendarView by default fills them with the neighbouring months' days.
            if (d < 1 || d > days) {
                cellDays[i] = null;
                t.setText("");
                t.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = day(shownYear, shownMonth, d);
            day.setCurrentMonth(true);
            cellDays[i] = day;
            t.setText(String.valueOf(d));
            boolean usable = inRange(day) && (interceptListener == null || !interceptListener.onCalendarIntercept(day));
            boolean isSelected = day.equals(selected);
            t.setBackgroundColor(isSelected ? selectedColor : Color.TRANSPARENT);
            t.setTextColor(isSelected ? Color.WHITE : usable ? (day.isCurrentDay() ? selectedColor : Color.BLACK) : Color.LTGRAY);
        }
    }

    private void onCellClick(int index) {
        Calendar day = cellDays[index];
        if (day == null) return;
        if (!inRange(day)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    /** Pages to a month if it lies in the range, telling the month (and year) listeners. */
    private boolean showMonth(int year, int month) {
        while (month > 12) { month -= 12; year++; }
        while (month < 1) { month += 12; year--; }
        int key = year * 100 + month;
        if (key < minDate.getYear() * 100 + minDate.getMonth() || key > maxDate.getYear() * 100 + maxDate.getMonth()) return false;
        boolean yearChanged = year != shownYear;
        boolean changed = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        render();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
        return true;
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public int getCurDay() { return curDay; }

    public Calendar getSelectedCalendar() { return selected; }

    /** Limits the selectable days; a month past the end counts as the last month (e.g. 13 = next December). */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = day(minYear, minYearMonth, minYearDay);
        maxDate = day(maxYear, maxYearMonth, maxYearDay);
        int key = shownYear * 100 + shownMonth;
        if (key < minDate.getYear() * 100 + minDate.getMonth()) showMonth(minDate.getYear(), minDate.getMonth());
        else if (key > maxDate.getYear() * 100 + maxDate.getMonth()) showMonth(maxDate.getYear(), maxDate.getMonth());
        else render();
    }

    public void scrollToNext() { scrollToNext(false); }

    /**
     * smoothScroll is ignored and the month changes at once, whereas CalendarView animates the
     * page when it is true.
     */
    public void scrollToNext(boolean smoothScroll) { showMonth(shownYear, shownMonth + 1); }

    public void scrollToPre() { scrollToPre(false); }

    /**
     * smoothScroll is ignored here as well, so paging back is never animated.
     */
    public void scrollToPre(boolean smoothScroll) { showMonth(shownYear, shownMonth - 1); }

    public void scrollToCurrent() { scrollToCurrent(false); }

    /** Shows today's month and selects today (when it is in the range and not refused). */
    public void scrollToCurrent(boolean smoothScroll) {
        scrollToCalendar(curYear, curMonth, curDay, smoothScroll);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the day's month and selects the day (when it is in the range and not refused). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored, so scrollToCalendar and scrollToCurrent jump straight to the
        // month.
        Calendar target = day(year, month, day);
        if (!inRange(target)) return;
        showMonth(target.getYear(), target.getMonth());
        if (interceptListener != null && interceptListener.onCalendarIntercept(target)) return;
        selected = target;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(target, false);
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        // Only the theme colour is kept; selectedTextColor and selectedLunarTextColor are ignored
        // and selected text is always white, whereas CalendarView applies both.
        selectedColor = selectedThemeColor;
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        render();
    }
}
