/*
 * Binds taboo entries to checkbox rows and keeps each TabooBean's select flag in step with its
 * checkbox. A tap on the row toggles both the box and the bean, while a tap on the box itself
 * copies the box's new state into the bean. The beans, not the views, are the record that the
 * owning dialog reads when confirming.
 */
package com.nornenix.commonlibrary.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.TabooBean;

import java.util.List;

public class TabooAdapter extends BaseQuickAdapter<TabooBean, BaseViewHolder> {
    public TabooAdapter(@Nullable List<TabooBean> data) {
        super(R.layout.item_taboo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabooBean item) {
        // Rows are recycled, so the checked state must be reset from the bean on every bind rather
        // than left from the previous item.
        holder.setText(R.id.check_box, item.getName());
        holder.setChecked(R.id.check_box, item.isSelect());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = holder.getView(R.id.check_box);
                // The row click flips the checkbox by hand, because a tap on the row outside the
                // box does not change it.
                boolean isChecked = !checkBox.isChecked();

                checkBox.setChecked(isChecked);

                item.setSelect(isChecked);
            }
        });

        holder.getView(R.id.check_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = holder.getView(R.id.check_box);
                // The CheckBox has already toggled itself before this listener runs, so its
                // current state is copied into the bean instead of inverted again.
                item.setSelect(checkBox.isChecked());
            }
        });

    }
}
