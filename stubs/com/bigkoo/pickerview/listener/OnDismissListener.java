/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): told when a picker closes (the argument is the picker). */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
