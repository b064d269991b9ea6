/*
 * Binds camera visit orders for a list screen, showing number, name, symptom, sex and age. Each
 * row also gets an optional deadline notice, a coloured status label and a pair of action buttons.
 * All three depend on status, and is_confirm chooses their wording. Taps on tv_btn_l and tv_btn_r
 * reach the hosting screen as child clicks.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CameraOrderListAdapter extends BaseQuickAdapter<CameraOrderBean.VisitsBean, BaseViewHolder> {

    public CameraOrderListAdapter(@Nullable List<CameraOrderBean.VisitsBean> data) {
        super(R.layout.item_camera_order_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CameraOrderBean.VisitsBean item) {

        helper.setText(R.id.tv_visits_no, item.getNo()).setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_result, item.getSymptom());

        String expireTime = item.getExpiration_at();

        // The deadline shows only when expiration_at is non-empty, status is 1 and is_system is 1.
        // When is_confirm is 1, the diagnose wording overwrites the accept-order wording.
        if (!TextUtils.isEmpty(expireTime) && item.getStatus() == 1 && item.getIs_system() == 1) {
            helper.setGone(R.id.tv_time_end, true);
            helper.setText(R.id.tv_time_end, "在" + expireTime + "前可接单，逾期系统将自动撤回");
            if (item.getIs_confirm() == 1) {
                helper.setText(R.id.tv_time_end, "在" + expireTime + "前可诊断，逾期系统将自动撤回");
            }

        } else {
            helper.setGone(R.id.tv_time_end, false);
        }

        // 默认不显示状态
        helper.setGone(R.id.tv_visits_status, false);

        // Status 1 gets a red label whose text depends on is_confirm, status 2 a green one, and
        // status 5 or 12 a grey one. Any other status leaves the label hidden by the default
        // above.
        if (item.getStatus() == 1) {
            if (item.getIs_confirm() == 1) {
                helper.setGone(R.id.tv_visits_status, true);
                helper.setText(R.id.tv_visits_status, "待诊断");
                helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_ff0000));
            } else {
                helper.setGone(R.id.tv_visits_status, true);
                helper.setText(R.id.tv_visits_status, "待确认");
                helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_ff0000));
            }
        } else if (item.getStatus() == 2) {
            helper.setGone(R.id.tv_visits_status, true);
            helper.setText(R.id.tv_visits_status, "已诊断");
            helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGreen));
        } else if (item.getStatus() == 5 || item.getStatus() == 12) {
            helper.setGone(R.id.tv_visits_status, true);
            helper.setText(R.id.tv_visits_status, "取消诊断");
            helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
        }

        // 底部按钮: (放弃, 接单诊断) or (取消诊断, 立即诊断)
        if (item.getStatus() == 1) {
            helper.setGone(R.id.ll_btn, true);
            helper.setGone(R.id.line_1, true);

            // 未确认
            if (item.getIs_confirm() == 0) {
                helper.setText(R.id.tv_btn_l, "放弃");
                helper.setText(R.id.tv_btn_r, "接单诊断");
            } else {
                helper.setText(R.id.tv_btn_l, "取消诊断");
                helper.setText(R.id.tv_btn_r, "立即诊断");
            }
        } else {
            // The buttons and their divider line appear only for status 1.
            helper.setGone(R.id.ll_btn, false);
            helper.setGone(R.id.line_1, false);
        }

        // Cleared first, so a recycled row keeps no stale sex text when the value is neither 1 nor
        // 2.
        helper.setText(R.id.tv_sex, "");
        if (item.getSex() == 1) {//男
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_man);
        } else if (item.getSex() == 2) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_woman);
        }

        // Years appear only when age is above 0, and months only for ages up to 6 with diff_month
        // above 0. Age 2 with 3 months gives 2岁3个月, and age 8 with 3 months gives 8岁.
        String ageStr = "";
        if (item.getAge() > 0) {
            ageStr = item.getAge() + "岁";
        }
        if (item.getAge() <= 6 && item.getDiff_month() > 0 ) {
            ageStr += item.getDiff_month() + "个月";
        }
        helper.setText(R.id.tv_age, ageStr);

        helper.addOnClickListener(R.id.tv_btn_l)
                .addOnClickListener(R.id.tv_btn_r);
    }
}
