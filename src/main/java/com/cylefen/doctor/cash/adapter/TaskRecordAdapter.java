/*
 * Binds TaskRecordBean.DataBean entries to item_task_record rows, showing each record's remarks as
 * the name, its creation time as the info line and its change value as the point amount, each
 * exactly as given.
 */
package com.cylefen.doctor.cash.adapter;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.TaskRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskRecordAdapter extends BaseQuickAdapter<TaskRecordBean.DataBean, BaseViewHolder> {

    public TaskRecordAdapter(List<TaskRecordBean.DataBean> data) {
        super(R.layout.item_task_record, data);
    }



    @Override
    public void convert(BaseViewHolder holder, TaskRecordBean.DataBean item) {
        holder.setText(R.id.tv_name, item.remarks);
        holder.setText(R.id.tv_info, item.created_at);
        holder.setText(R.id.tv_integral_num, item.change);

    }

}
