/*
 * Binds camera visit orders into rows showing order number, name, age, sex and symptom.
 * is_confirm, status and is_system decide which action buttons and notices appear and how they are
 * labelled. Taps on tv_agree and tv_give_up reach the hosting screen as child clicks.
 */
package com.cylefen.doctor.main.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CameraOrderAdapter extends BaseQuickAdapter<CameraOrderBean.VisitsBean, BaseViewHolder> {

    public CameraOrderAdapter(List<CameraOrderBean.VisitsBean> data) {
        super(R.layout.item_camera_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CameraOrderBean.VisitsBean item) {
        String ageStr = "";
        // Years appear only when age is above 0, and months are appended only for ages up to 6.
        // Age 3 with diff_month 4 gives 3岁4个月, age 0 with 5 months gives 5个月, and age 10 gives
        // 10岁.
        if (item.getAge() > 0) {
            ageStr = item.getAge() + "岁";
        }
        if (item.getAge() <= 6 && item.getDiff_month() > 0 ) {
            ageStr += item.getDiff_month() + "个月";
        }
        helper.setText(R.id.tv_order_no, item.getNo()).setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_age, ageStr)
                .setText(R.id.tv_remarks, helper.itemView.getContext().getString(R.string.str_remarks_label) + "" + item.getSymptom())
                .addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_give_up);
        // Cleared first, so a recycled row does not keep the previous sex when the value is
        // neither 1 nor 2.
        helper.setText(R.id.tv_sex, "");
        if (item.getSex() == 1) {
            helper.setText(R.id.tv_sex, helper.itemView.getContext().getString(R.string.Man));
        } else if (item.getSex() == 2) {
            helper.setText(R.id.tv_sex, helper.itemView.getContext().getString(R.string.Woman));
        }
        // Unconfirmed orders show both buttons with give-up and agree labels, plus the expiration
        // notice. Labels are set in every branch because a recycled row may still carry the other
        // branch's text.
        if (item.getIs_confirm() == 0) {
            helper.setGone(R.id.tv_expiration_time, true);
            helper.setGone(R.id.tv_agree, true);
            helper.setText(R.id.tv_give_up, helper.itemView.getContext().getString(R.string.str_give_up));
            helper.setText(R.id.tv_agree, helper.itemView.getContext().getString(R.string.str_agree_order));
            helper.setGone(R.id.tv_give_up, true);
            helper.setGone(R.id.tv_status_tips, false);
            helper.setText(R.id.tv_expiration_time, helper.itemView.getContext().getString(R.string.str_camera_no_agree_tips, item.getExpiration_at()));
        } else if (1 == item.getIs_confirm()) {
            // Confirmed orders at status 0 or 1 relabel the buttons to cancel and diagnose-now,
            // and show the expiration notice only when is_system is 1. Any other status hides the
            // buttons and shows tv_status_tips.
            if (item.getStatus() == 1 || item.getStatus() == 0) {
                helper.setGone(R.id.tv_give_up, true);
                helper.setText(R.id.tv_give_up, helper.itemView.getContext().getString(R.string.str_cancel_diagnosis));
                helper.setGone(R.id.tv_agree, true);
                helper.setText(R.id.tv_agree, helper.itemView.getContext().getString(R.string.DiagnoseNow));
                helper.setGone(R.id.tv_status_tips, false);
                if (item.getIs_system() == 1) {
                    helper.setGone(R.id.tv_expiration_time, true);
                    helper.setText(R.id.tv_expiration_time, helper.itemView.getContext().getString(R.string.str_camera_no_order_tips, item.getExpiration_at()));
                } else {
                    helper.setGone(R.id.tv_expiration_time, false);
                }
            } else {
                helper.setGone(R.id.tv_give_up, false);
                helper.setGone(R.id.tv_expiration_time, false);
                helper.setGone(R.id.tv_agree, false);
                helper.setGone(R.id.tv_status_tips, true);
            }
        } else {
            // Any is_confirm other than 0 or 1 hides all four views.
            helper.setGone(R.id.tv_expiration_time, false);
            helper.setGone(R.id.tv_agree, false);
            helper.setGone(R.id.tv_give_up, false);
            helper.setGone(R.id.tv_status_tips, false);
        }

    }


}
