/*
 * Binds task rows that show a title, a description, a point reward and an optional message, plus a
 * status button. The button's text, color and background depend on two string codes: status picks
 * the group and task_type picks the label within it. Taps on the button go to a listener given
 * through setClickListener, which receives the tapped view and that row's task. The listener field
 * is read only when a tap happens, so it can be set or replaced after rows are bound.
 */
package com.cylefen.doctor.cash.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.TaskBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean.DataBean, BaseViewHolder> {

    public TaskAdapter(List<TaskBean.DataBean> data) {
        super(R.layout.item_task, data);
    }

    /**
     * Callback for taps on a row's status button: the view passed in is the tapped button and the
     * bean is the task currently bound to that row.
     */
    public interface OnClickStattus {
        public void onStatusClick(View status, TaskBean.DataBean dataBean);
    }

    /**
     * May stay null, and while it is null, taps on the status button do nothing.
     */
    public OnClickStattus clickListener;

    public void setClickListener(OnClickStattus clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void convert(BaseViewHolder holder, TaskBean.DataBean item) {
        holder.setText(R.id.tv_name, item.title);
        holder.setText(R.id.tv_info, item.content);
        // The point value gets a leading plus sign, so a point of 5 shows as +5.
        holder.setText(R.id.tv_integral_num, "+" + item.point);
        // With BaseViewHolder.setGone, false hides the view and true shows it, so the message line
        // is hidden when message is null or empty.
        if (TextUtils.isEmpty(item.message)) {
            holder.setGone(R.id.tv_integral_msg, false);
        } else {
            holder.setGone(R.id.tv_integral_msg, true);
            holder.setText(R.id.tv_integral_msg, item.message);
        }

        // The button is shown first on every bind so that a recycled row, hidden for an earlier
        // item, appears again; each branch below may hide it.
        holder.setGone(R.id.tv_stattus, true);
        // Status 1 uses grey text on a grey background; task type 5 and any unknown type hide the
        // button.
        if ("1".equals(item.status)) {  //如果你已完成
            holder.setTextColor(R.id.tv_stattus, ContextCompat.getColor(Utils.getApp(), R.color.color_b6b6b6));
            holder.setBackgroundRes(R.id.tv_stattus, R.drawable.background_b6_25_padding_k);
            if ("1".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "已完成");
            } else if ("2".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "已完成");
            } else if ("3".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "已分享");
            } else if ("4".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "已完成");
            } else if ("5".equals(item.task_type)) {
                holder.setGone(R.id.tv_stattus, false);
            } else if ("6".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "已完善");
            } else if ("7".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "已签到");
            } else {
                holder.setGone(R.id.tv_stattus, false);
            }
        } else if ("3".equals(item.status)) {
            holder.setTextColor(R.id.tv_stattus, ContextCompat.getColor(Utils.getApp(), R.color.colorMain));
            holder.setBackgroundRes(R.id.tv_stattus, R.drawable.background_main_25_padding_k);
            if ("1".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去添加");
            } else if ("2".equals(item.task_type)) {
                holder.setTextColor(R.id.tv_stattus, ContextCompat.getColor(Utils.getApp(), R.color.color_b6b6b6));
                holder.setBackgroundRes(R.id.tv_stattus, R.drawable.background_b6_25_padding_k);
                holder.setText(R.id.tv_stattus, "已完成");
            } else if ("3".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去分享");
            } else if ("4".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去邀请");
            } else if ("5".equals(item.task_type)) {
                holder.setGone(R.id.tv_stattus, false);
            } else if ("6".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去完善");
            } else if ("7".equals(item.task_type)) {
                holder.setTextColor(R.id.tv_stattus, ContextCompat.getColor(Utils.getApp(), R.color.color_b6b6b6));
                holder.setBackgroundRes(R.id.tv_stattus, R.drawable.background_b6_25_padding_k);
                holder.setText(R.id.tv_stattus, "已签到");
            } else {
                holder.setGone(R.id.tv_stattus, false);
            }
        } else if ("0".equals(item.status)) {
            holder.setTextColor(R.id.tv_stattus, ContextCompat.getColor(Utils.getApp(), R.color.colorMain));
            holder.setBackgroundRes(R.id.tv_stattus, R.drawable.background_main_25_padding_k);
            if ("1".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去添加");
            } else if ("2".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去开方");
            } else if ("3".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去分享");
            } else if ("4".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去邀请");
            } else if ("5".equals(item.task_type)) {
                holder.setGone(R.id.tv_stattus, false);
            } else if ("6".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "去完善");
            } else if ("7".equals(item.task_type)) {
                holder.setText(R.id.tv_stattus, "签到");
            } else {
                holder.setGone(R.id.tv_stattus, false);
            }
        } else {
            holder.setGone(R.id.tv_stattus, false);
        }

        // A new listener replaces the old one on each bind and captures this row's item, so a
        // recycled view reports the task it now shows.
        holder.getView(R.id.tv_stattus).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.onStatusClick(v, item);
                }
            }
        });
    }

}
