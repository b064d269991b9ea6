package com.nornenix.commonlibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to digits with at most decimalDigits places after one '.' (none when 0)
 * and to at most maxValue. With limitMax a value above maxValue is replaced by maxValue;
 * without it the typing that would pass maxValue is refused.
 */
public class MoneyInputFilter implements InputFilter {

    private int decimalDigits = 2;
    private double maxValue = Double.MAX_VALUE;
    private boolean limitMax;

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public void setDecimalLength(int decimalLength) {
        setDecimalDigits(decimalLength);
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setLimitMax(boolean limitMax) {
        this.limitMax = limitMax;
    }

    public void setLimitEnabled(boolean limitEnabled) {
        setLimitMax(limitEnabled);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (decimalDigits <= 0 || result.indexOf('.', dot + 1) >= 0
                    || result.length() - dot - 1 > decimalDigits) {
                return "";
            }
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        if (dot == 0) {
            return inserted.startsWith(".") && dstart == 0 ? "0" + inserted : null;
        }
        double value;
        try {
            value = Double.parseDouble(result);
        } catch (NumberFormatException e) {
            return "";
        }
        if (value > maxValue) {
            // An input filter can only change the inserted text: the field can show maxValue
            // only when the whole field is being replaced.
            if (limitMax && dstart == 0 && dend == dest.length()) {
                return decimalDigits <= 0 ? String.valueOf((long) maxValue) : String.valueOf(maxValue);
            }
            return "";
        }
        return null;
    }
}
