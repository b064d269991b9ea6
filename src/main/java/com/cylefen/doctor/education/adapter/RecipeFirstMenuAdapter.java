/*
 * Builds a two-level menu in one list: item type 1 uses the header layout menu_item_head and type
 * 2 uses the selectable menu_item row. Each IdNameBean's reported item type decides which layout
 * and binding it gets.
 */
package com.cylefen.doctor.education.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.IdNameBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecipeFirstMenuAdapter  extends BaseMultiItemQuickAdapter<IdNameBean, BaseViewHolder> {

    public RecipeFirstMenuAdapter(@Nullable List<IdNameBean> data) {
        super(data);
        // Only types 1 and 2 are registered, so every item in the data must report one of them.
        addItemType(1, R.layout.menu_item_head);
        addItemType(2, R.layout.menu_item);
    }

    @Override
    public void convert(BaseViewHolder helper, IdNameBean item) {
        // Both layouts must hold a tv_name view, because each case looks it up by that id.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_name, item.getName());
                break;
            case 2:
                helper.setText(R.id.tv_name, item.getName());
                // Only type 2 rows reflect the select flag, and header rows are never marked
                // selected.
                helper.getView(R.id.tv_name).setSelected(item.isSelect());
                break;
        }
    }
}
