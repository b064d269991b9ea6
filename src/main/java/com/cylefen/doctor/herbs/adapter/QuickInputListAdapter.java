/*
 * Binds quick-entry herbs to draggable rows with a name, a delete button and an editable weight
 * limited to two decimals and 9999.99. Typed weights are written straight back into the bound
 * item, so the list data holds what the user entered.
 */
package com.cylefen.doctor.herbs.adapter;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.commonlibrary.utils.MoneyInputFilter;

import java.util.List;

/**
 * 快速添加药味列表适配器
 */
public class QuickInputListAdapter extends BaseItemDraggableAdapter<MedicineBySthBean.ItemsDTO, BaseViewHolder> {


    public QuickInputListAdapter(List<MedicineBySthBean.ItemsDTO> list) {
        super(R.layout.item_quick_input, list);
    }

    @Override
    public void convert(BaseViewHolder holder, MedicineBySthBean.ItemsDTO item) {

        holder.setText(R.id.tv_name, item.name);
        EditText etPrevious = holder.getView(R.id.et_weight);
        // The previous watcher is kept as a view tag and removed before setText; otherwise the
        // recycled row's old watcher would copy this item's weight into the item it was bound to
        // before.
        Object previousWatcher = etPrevious.getTag(R.id.et_weight);
        if (previousWatcher instanceof MyTextWatcher) {
            etPrevious.removeTextChangedListener((MyTextWatcher) previousWatcher);
        }
        if (TextUtils.isEmpty(item.weight)) {
            holder.setText(R.id.et_weight, "");
        } else {
            holder.setText(R.id.et_weight, item.weight);
        }

        // Delete clicks are reported through the adapter's child click listener.
        holder.addOnClickListener(R.id.iv_delete);

        // The filter is rebuilt on every bind and replaces any filters already on the field.
        MoneyInputFilter mMoneyInputFilter = new MoneyInputFilter();
        mMoneyInputFilter.setDecimalDigits(2);
        mMoneyInputFilter.setMaxValue(9999.99);
        InputFilter[] filters_price = new InputFilter[]{mMoneyInputFilter};
        EditText etWeight = holder.getView(R.id.et_weight);
        etWeight.setFilters(filters_price);

        MyTextWatcher watcher = new MyTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the raw text back into the bound item.
                item.weight = s.toString();
            }
        };

        // Added after setText so that the bind's own text does not fire it, and tagged so that the
        // next bind can remove it.
        etWeight.addTextChangedListener(watcher);
        etWeight.setTag(R.id.et_weight, watcher);


    }


}
