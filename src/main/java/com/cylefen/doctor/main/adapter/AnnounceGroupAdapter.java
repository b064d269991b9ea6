/*
 * Binds selectable groups into rows, each showing its name, its count in full-width brackets, and
 * a filled or empty round icon chosen by isCheck(). The whole row is registered as a child click.
 */
package com.cylefen.doctor.main.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnnounceGroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public AnnounceGroupAdapter(List<GroupBean> data) {
        super(R.layout.item_announce_group, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final GroupBean item) {

        // Only the row at adapter position 1 shows tv_view; every other row removes it from the
        // layout.
        if (helper.getBindingAdapterPosition() == 1) {
            helper.setGone(R.id.tv_view, true);
        } else {
            helper.setGone(R.id.tv_view, false);
        }
        if (item.isCheck()) {
            helper.setImageResource(R.id.im_round, R.mipmap.round_check_fill);
        } else {
            helper.setImageResource(R.id.im_round, R.mipmap.round);
        }
        helper.addOnClickListener(R.id.com_item);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, "（" + item.getCount() + "）");

    }

}
