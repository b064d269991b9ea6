/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): told the chosen positions when the user confirms. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
