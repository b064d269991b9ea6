/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): given the inflated custom layout so the caller can bind its buttons. */
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
