/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): a date/time picker: one wheel for
 * each field the type array turns on (year, month, day, hour, minute, second), kept inside the range;
 * returnData() and the confirm button report the chosen date. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        if (mPickerOptions.date != null) current.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        clamp();
        buildWheels();
    }

    private Calendar start() {
        if (mPickerOptions.startDate != null) return mPickerOptions.startDate;
        Calendar c = Calendar.getInstance();
        c.set(1900, 0, 1, 0, 0, 0);
        return c;
    }

    private Calendar end() {
        if (mPickerOptions.endDate != null) return mPickerOptions.endDate;
        Calendar c = Calendar.getInstance();
        c.set(2100, 11, 31, 23, 59, 59);
        return c;
    }

    private void clamp() {
        if (current.before(start())) current.setTimeInMillis(start().getTimeInMillis());
        if (current.after(end())) current.setTimeInMillis(end().getTimeInMillis());
    }

    private String label(int i) {
        String[] labels = {mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds};
        return labels[i] == null ? "" : labels[i];
    }

    private int minOf(int i) {
        switch (i) {
            case 0: return start().get(Calendar.YEAR);
            case 2: return 1;
            default: return 0;
        }
    }

    private int maxOf(int i) {
        switch (i) {
            case 0: return end().get(Calendar.YEAR);
            case 1: return 11;
            case 2: return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    /**
     * Only the hour, minute and second wheels (i >= 3) get a leading zero here, so month 1 reads
     * "1" plus its label. The library's wheel pads every integer item to two digits, which makes
     * month and day read "01" there too.
     */
    private String[] texts(int i) {
        int min = minOf(i), max = maxOf(i);
        String[] out = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            int shown = i == 1 ? v + 1 : v;
            out[v - min] = (i >= 3 && shown < 10 ? "0" : "") + shown + label(i);
        }
        return out;
    }

    private void buildWheels() {
        wheelRow.removeAllViews();
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (type == null || i >= type.length || !type[i]) continue;
            final int index = i;
            wheels[i] = addWheel(texts(i), current.get(FIELDS[i]) - minOf(i));
            wheels[i].setOnValueChangedListener((p, o, n) -> onWheelChanged(index));
        }
    }

    private void onWheelChanged(int index) {
        int value = wheels[index].getValue() + minOf(index);
        if (index < 2) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
        clamp();
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) setWheelItems(wheels[i], texts(i), current.get(FIELDS[i]) - minOf(i));
        }
    }

    /** Shows the given date on the wheels (null: now). */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clamp();
        refreshWheels();
    }

    public Date getSelectedDate() {
        return current.getTime();
    }

    /** Reports the date on the wheels to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }

    @Override
    protected void onSubmit() {
        returnData();
    }
}
