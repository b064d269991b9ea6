/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): told the chosen date when the user confirms. */
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
