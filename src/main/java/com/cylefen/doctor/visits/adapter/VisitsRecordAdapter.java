/*
 * Binds visit-record rows in a fixed order: a badge chosen by visit type, then the shared texts
 * and amount, then the status text and four action buttons chosen by order state, with visit type
 * refining some cases, and finally sex and age. The buttons tv_invalid, tv_edit, tv_pay_p and
 * tv_pay report taps through the child-click listener.
 */
package com.cylefen.doctor.visits.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;

import java.util.List;

public class VisitsRecordAdapter extends BaseQuickAdapter<VisitsRecordItemBean, BaseViewHolder> {

    public VisitsRecordAdapter(@Nullable List<VisitsRecordItemBean> data) {
        super(R.layout.item_visits_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitsRecordItemBean item) {
        // A badge shows only for images, phone, replace and wechat; text, photo and any other type
        // hide it. Each shown case sets its own background, colour and text, so a reused view
        // keeps none of the previous style.
        if ("text".equals(item.getVisit_type())) {
            //文字问诊
            helper.setGone(R.id.tv_visits_type, false);
        } else if ("images".equals(item.getVisit_type())) {
            //照片问诊
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_green_25_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGreen))
                    .setText(R.id.tv_visits_type, R.string.str_visits_photo);
        } else if ("phone".equals(item.getVisit_type())) {
            //手工开方
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_red_25_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided))
                    .setText(R.id.tv_visits_type, R.string.str_visits_hand);
        } else if ("replace".equals(item.getVisit_type())) {
            //复诊开方
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_main_50_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color))
                    .setText(R.id.tv_visits_type, R.string.str_visits_replace);
        } else if ("photo".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, false);
        } else if ("wechat".equals(item.getVisit_type())) {//微信开方
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_blue_50_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_217bf1))
                    .setText(R.id.tv_visits_type, R.string.str_visits_wx);

        } else {
            helper.setGone(R.id.tv_visits_type, false);
        }
        // The amount is prefixed with the currency string and otherwise shown exactly as the item
        // gives it.
        helper.setText(R.id.tv_diagnostic_time, item.getCreated_at()).setText(R.id.tv_visits_no, item.getNo())
                .setText(R.id.tv_name, item.getArchive_name()).setText(R.id.tv_result, item.getDiagnosis())
                .setText(R.id.tv_amount, helper.itemView.getResources().getString(R.string.str_rmb) + item.getAmount());
        TextView tvStatus = helper.getView(R.id.tv_visits_status);
        LogUtil.logLongError(this.TAG, "getIs_order==" + item.getIs_order());

        // Each handled state sets the visibility of all four buttons, so a reused row carries over
        // no stale buttons from its previous item.
        switch (item.getIs_order()) {
            case 1: // 待支付
                tvStatus.setTextColor(helper.itemView.getResources().getColor(R.color.colorAided));
                tvStatus.setText(helper.itemView.getResources().getString(R.string.str_no_pay));
                // While awaiting payment, the pay-for-patient button appears for every type except
                // phone, and tv_pay_p appears only for photo.
                if ("phone".equals(item.getVisit_type())) {
                    helper.setGone(R.id.tv_pay, false);
                } else {
                    helper.setGone(R.id.tv_pay, true);
                }
                helper.setText(R.id.tv_pay, R.string.str_help_pay);
                helper.setGone(R.id.tv_invalid, false);
                helper.setGone(R.id.tv_edit, false);
                if ("photo".equals(item.getVisit_type())) {
                    helper.setGone(R.id.tv_pay_p, true);
                } else {
                    helper.setGone(R.id.tv_pay_p, false);
                }
                break;
            case 2: // 已支付
                tvStatus.setTextColor(helper.itemView.getResources().getColor(R.color.color_43cd80));
                tvStatus.setText(helper.itemView.getResources().getString(R.string.str_pay_over));
                helper.setGone(R.id.tv_pay, false);
                helper.setGone(R.id.tv_invalid, false);
                // For paid orders the edit button is reused as the logistics enquiry button.
                helper.setGone(R.id.tv_edit, true);
                helper.setText(R.id.tv_edit, R.string.str_logistics_inquiry);
                helper.setGone(R.id.tv_pay_p, false);
                break;
            case 3: // 已过期
            case 4:
                helper.setGone(R.id.tv_pay_p, false);
                tvStatus.setTextColor(helper.itemView.getResources().getColor(R.color.color_ababab));
                tvStatus.setText(helper.itemView.getResources().getString(R.string.str_expire));
                helper.setGone(R.id.tv_pay, false);
                // For expired states the invalid button becomes delete and the edit button becomes
                // re-order.
                helper.setGone(R.id.tv_invalid, true);
                helper.setText(R.id.tv_invalid, R.string.str_delete);
                helper.setGone(R.id.tv_edit, true);
                helper.setText(R.id.tv_edit, R.string.str_re_order);
                break;
            case 0: // 未下单
                tvStatus.setTextColor(helper.itemView.getResources().getColor(R.color.colorAided));
                tvStatus.setText(helper.itemView.getResources().getString(R.string.str_no_order));
                helper.setGone(R.id.tv_invalid, true);
                // For unordered items, phone and wechat visits get neither pay nor edit, while
                // every other type gets both.
                if ("phone".equals(item.getVisit_type()) || "wechat".equals(item.getVisit_type())) {
                    helper.setGone(R.id.tv_pay, false);
                    helper.setGone(R.id.tv_edit, false);
                    LogUtil.logLongError(this.TAG, "隐藏==" + item.getVisit_type());
                } else {
                    helper.setGone(R.id.tv_pay, true);
                    helper.setGone(R.id.tv_edit, true);
                    LogUtil.logLongError(this.TAG, "显示==" + item.getVisit_type());
                }
                // The label switches to "editing" when is_lock is 1; it is set even when the
                // button is hidden.
                if (item.getIs_lock() == 1) {
                    helper.setText(R.id.tv_edit, R.string.str_editing);
                } else {
                    helper.setText(R.id.tv_edit, R.string.str_edit);
                }
                helper.setText(R.id.tv_invalid, R.string.str_invalid);
                helper.setText(R.id.tv_pay, R.string.str_help_commit_order);
                if ("photo".equals(item.getVisit_type())) {
                    helper.setGone(R.id.tv_pay_p, true);
                } else {
                    helper.setGone(R.id.tv_pay_p, false);
                }
                break;
        }
        // Resetting first means a sex value other than 1 or 2 shows blank rather than the reused
        // row's old text.
        helper.setText(R.id.tv_sex, "");
        if (item.getSex() == 1) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_man);
        } else if (item.getSex() == 2) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_woman);
        }
        // Years are shown when age is positive, and months are added when age is at most 6 and
        // diff_month is positive. For example, age 2 with 3 months gives "2岁3个月", age 0 with 5
        // months gives "5个月", and age 10 with 4 months gives "10岁".
        String age = "";
        if (item.getAge() > 0) {
            age = item.getAge() + "岁";
        }
        if (item.getAge() <= 6 && item.diff_month > 0) {
            age = age + item.diff_month + "个月";
        }
        helper.setText(R.id.tv_age, age);
        helper.addOnClickListener(R.id.tv_invalid).addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_pay_p).addOnClickListener(R.id.tv_pay);
    }
}
