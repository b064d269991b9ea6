/*
 * Shows draggable diagnosis templates in the common list row, with a filled check circle when
 * select is 1 and an empty circle otherwise. R here is commonlibrary's R, so the layout, ids and
 * mipmaps all come from that module.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;

import java.util.List;

public class DiagnosisDialogAdapter extends BaseItemDraggableAdapter<DiagnosisTemplatesBean, BaseViewHolder> {

    public DiagnosisDialogAdapter(List<DiagnosisTemplatesBean> s) {
        super(R.layout.common_list_show_item, s);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisTemplatesBean item) {
        helper.setText(R.id.tv_msg, item.getName());
        // Any select value other than 1 shows the empty circle.
        if (item.select == 1) {
            helper.setImageResource(R.id.im_c_d, R.mipmap.round_check_fill);
        } else {
            helper.setImageResource(R.id.im_c_d, R.mipmap.round);
        }
    }

}
