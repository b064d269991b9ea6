/*
 * Draggable list adapter that shows plain strings, one per row, in common_list_show_item.
 */
package com.nornenix.commonlibrary.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;

import java.util.List;

public class CommonListShowAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public CommonListShowAdapter(List<String> data) {
        super(R.layout.common_list_show_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_msg, item);
        // im_c_d is always made invisible, but it still keeps its layout space.
        helper.setVisible(R.id.im_c_d, false);
    }
}
