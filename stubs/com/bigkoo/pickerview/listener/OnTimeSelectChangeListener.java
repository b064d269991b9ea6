/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): told the date each time a wheel moves. */
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(java.util.Date date);
}
