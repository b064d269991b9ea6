/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): a picker of one to three linked (or
 * independent, setNPicker) lists; returnData() and the confirm button report the chosen positions. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked = true;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        buildWheels();
    }

    /** Lists that don't depend on each other. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        buildWheels();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (wheel1 != null) buildWheels();
    }

    /**
     * Each wheel entry here is String.valueOf(item), so an item whose toString() is not meant for
     * display shows that text here. The library's wheel instead shows getPickerViewText() for
     * items that implement IPickerViewData. A null list gives an empty wheel.
     */
    private String[] texts(List<T> list) {
        if (list == null) return new String[0];
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(list.get(i));
        return out;
    }

    private boolean hasSecond() { return linked ? items2 != null : nItems2 != null; }

    private boolean hasThird() { return linked ? items3 != null : nItems3 != null; }

    private List<T> second(int o1) {
        if (!linked) return nItems2;
        return items2 != null && o1 >= 0 && o1 < items2.size() ? items2.get(o1) : null;
    }

    private List<T> third(int o1, int o2) {
        if (!linked) return nItems3;
        if (items3 == null || o1 < 0 || o1 >= items3.size() || items3.get(o1) == null) return null;
        List<List<T>> l = items3.get(o1);
        return o2 >= 0 && o2 < l.size() ? l.get(o2) : null;
    }

    private void buildWheels() {
        wheelRow.removeAllViews();
        wheel2 = wheel3 = null;
        wheel1 = addWheel(texts(items1), mPickerOptions.option1);
        wheel1.setOnValueChangedListener((p, o, n) -> onWheelChanged(1));
        if (hasSecond()) {
            wheel2 = addWheel(texts(second(wheel1.getValue())), mPickerOptions.option2);
            wheel2.setOnValueChangedListener((p, o, n) -> onWheelChanged(2));
        }
        if (hasThird()) {
            wheel3 = addWheel(texts(third(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue())), mPickerOptions.option3);
            wheel3.setOnValueChangedListener((p, o, n) -> onWheelChanged(3));
        }
    }

    /** Linked lists: a moved wheel resets the wheels after it; then the change listener is told. */
    private void onWheelChanged(int which) {
        if (linked) {
            if (which == 1 && wheel2 != null) setWheelItems(wheel2, texts(second(wheel1.getValue())), 0);
            if (which <= 2 && wheel3 != null) setWheelItems(wheel3, texts(third(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue())), 0);
        }
        if (mPickerOptions.optionsSelectChangeListener != null) {
            int[] p = positions();
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(p[0], p[1], p[2]);
        }
    }

    private int[] positions() {
        return new int[]{wheel1 == null ? 0 : wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue()};
    }

    /** Reports the wheels' positions to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] p = positions();
            mPickerOptions.optionsSelectListener.onOptionsSelect(p[0], p[1], p[2], clickView);
        }
    }

    @Override
    protected void onSubmit() {
        returnData();
    }
}
