/*
 * Binds each backlog entry to an item_todo row: content and notice text fill two labels, and one
 * action button shows only when the entry has button text. Diagnosis-type entries get their own
 * button label. The divider is dropped under the last row, and button clicks are passed to the
 * adapter's child-click listener.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.BackLogRBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TodoAdapter extends BaseQuickAdapter<BackLogRBean.ListBean, BaseViewHolder> {
    public TodoAdapter(List<BackLogRBean.ListBean> data) {
        super(R.layout.item_todo, data);

    }

    @Override
    public void convert(BaseViewHolder holder, BackLogRBean.ListBean item) {
        // Here setGone(id, true) shows a view and false removes it. Comparing the bound position
        // with the last data index hides the divider only under the final row; with 3 entries,
        // only position 2 loses it.
        if (holder.getBindingAdapterPosition() == mData.size() - 1) {
            holder.setGone(R.id.view_line, false);
        } else {
            holder.setGone(R.id.view_line, true);
        }
        holder.setText(R.id.tv_name, item.content);
        if (TextUtils.isEmpty(item.notice_msg)) {
            holder.setText(R.id.tv_info, "");
        } else {
            holder.setText(R.id.tv_info, item.notice_msg);
        }
        holder.setGone(R.id.tv_stattus, true);
        if (TextUtils.isEmpty(item.button_str)) {
            holder.setGone(R.id.tv_stattus, false);
        } else {
            holder.setGone(R.id.tv_stattus, true);
            holder.setText(R.id.tv_stattus, item.button_str);
        }
        // These overrides change only the text, not visibility, so an entry with empty button_str
        // keeps its button hidden.
        if ("visit_template".equals(item.relation_type)) {
            holder.setText(R.id.tv_stattus, "去诊断");
        }
        if ("photo_visit".equals(item.relation_type)) {
            holder.setText(R.id.tv_stattus, "去诊断");
            if (item.extra_data != null && item.extra_data.photo_visit != null) {
                int is_system = item.extra_data.photo_visit.is_system;
                int is_confirm = item.extra_data.photo_visit.is_confirm;
                if (is_system == 1 && is_confirm == 0) {
                    holder.setText(R.id.tv_stattus, "接单诊断");
                }
            }
        }
        holder.addOnClickListener(R.id.tv_stattus);
    }
}
