/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): the formatter an axis uses when none is set. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0.#");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
