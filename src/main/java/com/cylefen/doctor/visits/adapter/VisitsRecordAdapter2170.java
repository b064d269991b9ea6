/*
 * Binds one visit-record row per list item: the base adapter inflates item_visits_record_2170 for
 * each row and calls convert with that row's holder and bean. convert first styles the visit-type
 * badge from getVisit_type and fills the common text fields. It then resets status, action and
 * scrap views, and picks their text, colours and visibility from getIs_order and, for paid
 * records, order_status. Last, it fills sex and age and registers four child views for click
 * callbacks. Because holders are reused across rows, every bind sets each view it may have changed
 * before, rather than trusting earlier state.
 */
package com.cylefen.doctor.visits.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.List;

/**
 * @Desc 门诊记录Item
 */
public class VisitsRecordAdapter2170 extends BaseQuickAdapter<VisitsRecordItemBean, BaseViewHolder> {


    /**
     * Hands the row layout and the data list to BaseQuickAdapter, which then drives binding
     * through convert.
     */
    public VisitsRecordAdapter2170(@Nullable List<VisitsRecordItemBean> data) {
        super(R.layout.item_visits_record_2170, data);
    }

    /**
     * The lint suppression covers the theme-less Resources.getDrawable call used for the
     * order_status 3 icon further down.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, VisitsRecordItemBean item) {
        // Literal-first equals keeps a null visit type from throwing: it falls through to the
        // final else and hides the badge, as "text" does. Each known type sets its own background,
        // colour and label together, so a reused badge never keeps another type's style.
        if("text".equals(item.getVisit_type())){
            helper.setGone(R.id.tv_visits_type, false);
        }else if("images".equals(item.getVisit_type())){
            helper.setGone(R.id.tv_visits_type, true)
                    .setBackgroundRes(R.id.tv_visits_type,R.drawable.background_green_25_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(),R.color.colorGreen))
                    .setText(R.id.tv_visits_type, R.string.str_visits_photo);
        }else if("phone".equals(item.getVisit_type())){
            helper.setGone(R.id.tv_visits_type, true)
                    .setBackgroundRes(R.id.tv_visits_type,R.drawable.background_red_25_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(),R.color.colorAided))
                    .setText(R.id.tv_visits_type, R.string.str_visits_hand);
        }else if("replace".equals(item.getVisit_type())){
            helper.setGone(R.id.tv_visits_type, true)
                    .setBackgroundRes(R.id.tv_visits_type,R.drawable.background_main_50_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(),R.color.main_color))
                    .setText(R.id.tv_visits_type, R.string.str_visits_replace);
        }else if("photo".equals(item.getVisit_type())){
            helper.setGone(R.id.tv_visits_type, true)
                    .setBackgroundRes(R.id.tv_visits_type,R.drawable.background_lan_50_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(),R.color.color_6f8eff))
                    .setText(R.id.tv_visits_type, R.string.str_visits_pai);
        }
        else if("wechat".equals(item.getVisit_type())){
            helper.setGone(R.id.tv_visits_type, true)
                    .setBackgroundRes(R.id.tv_visits_type,R.drawable.background_blue_50_line)
                    .setTextColor(R.id.tv_visits_type, ContextCompat.getColor(helper.itemView.getContext(),R.color.color_217bf1))
                    .setText(R.id.tv_visits_type, R.string.str_visits_wx);
        }
        else {
            helper.setGone(R.id.tv_visits_type, false);
        }
        // setGone(id, true) makes a view VISIBLE and false makes it GONE. The amount is shown by
        // default and hidden later only by some branches. The text colours are reset to
        // color_373637 on every bind because is_order 3 to 6 turns the same views gray, and a
        // reused holder would otherwise stay gray.
        helper.setGone(R.id.tv_amount, true)
                .setText(R.id.tv_diagnostic_time, item.getCreated_at())
                .setText(R.id.tv_visits_no, item.getNo()) /*处方编号*/
                .setText(R.id.tv_name, item.getArchive_name())
                .setText(R.id.tv_result, item.getDiagnosis() /*诊断结果*/)
                .setText(R.id.tv_amount, helper.itemView.getResources().getString(R.string.str_rmb)  /*人民币*/
                        + item.getAmount())
                .setTextColor(R.id.tv_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_373637))
                .setTextColor(R.id.tv_visits_no_label, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_373637))
                .setTextColor(R.id.tv_visits_no, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_373637))
                .setTextColor(R.id.tv_result_label, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_373637))
                .setTextColor(R.id.tv_result, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_373637));

        // Default state before the switch: the status is hidden, the scrap mark is hidden and any
        // left icon is cleared. An is_order value with no case, or order_status outside 1 to 6,
        // therefore leaves these hidden.
        TextView tvStatus = helper.getView(R.id.tv_visits_status);
        tvStatus.setVisibility(View.GONE);
        helper.setGone(R.id.im_scrap, false);
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // 设置支付状态
        LogUtil.logLongError(BaseQuickAdapter.TAG, item.getNo() + "getIs_order==" + item.getIs_order());
        LogUtil.logLongError(BaseQuickAdapter.TAG, item.getNo() + "order_status==" + item.order_status);

        // The invalid and pay buttons start hidden, so only the branches below that need them show
        // them. In case 41 the invalid button stays hidden for this reason.
        helper.setGone(R.id.tv_invalid, false);
        helper.setGone(R.id.tv_pay, false);
        // Resolves the three status colours once per bind so the branches can share them.
        int colorGray = ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4);
        int colorRed = ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided);
        int colorGreen = ContextCompat.getColor(helper.itemView.getContext(), R.color.color_41dc33);
        // Share is offered only when is_order is exactly 0; 1 shows the same unpaid status but no
        // share button.
        if (item.getIs_order() == 0) {
            helper.setGone(R.id.tv_share, true);
        } else {
            helper.setGone(R.id.tv_share, false);
        }
        // Cases 0 and 1 are unpaid, 2 is paid, 3 to 6 fall through to one shared gray branch, and
        // 41 is a prescription awaiting confirmation.
        switch (item.getIs_order()) {
            case 0:
            case 1:
                // 未支付
                tvStatus.setTextColor(colorRed);
                tvStatus.setText(helper.itemView.getResources().getString(R.string.str_no_pay));
                tvStatus.setVisibility(View.VISIBLE);

                // For wechat visits the pay button stays hidden and its text is cleared. Every
                // other type shows it with the str_help_pay label.
                if ("wechat".equals(item.getVisit_type())) {
                    helper.setGone(R.id.tv_pay, false)
                            .setText(R.id.tv_pay, "");
                } else {
                    helper.setGone(R.id.tv_pay, true)
                            .setText(R.id.tv_pay, R.string.str_help_pay);  /*代付*/
                }


                // Unpaid rows can always be voided, whatever the visit type.
                helper.setGone(R.id.tv_invalid, true)  /*作废*/
                        .setText(R.id.tv_invalid, R.string.str_invalid);
                break;
            case 2:
                // 已支付
                if (item.order_status == 1) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(colorGreen);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_pay_over));  /*支付成功*/
                    // 能作废
                    helper.setGone(R.id.tv_invalid, true)
                            .setText(R.id.tv_invalid, helper.itemView.getResources().getString(R.string.visits_list_1));
                    // 不能代付
                    helper.setGone(R.id.tv_pay, false);
                } else if (item.order_status == 2) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(colorGreen);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_to_be_received));
                    helper.setGone(R.id.tv_invalid, false);
                    helper.setGone(R.id.tv_pay, true)
                            .setText(R.id.tv_pay, helper.itemView.getResources().getString(R.string.visits_list_2));
                } else if (item.order_status == 3) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(colorGreen);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_finish));
                    // Adds the visits_detail_icon_11 image at the left of the status text. The
                    // earlier reset at the top removes it when the holder is reused for another
                    // row.
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(Utils.getApp().getResources().getDrawable(R.mipmap.visits_detail_icon_11), null, null, null);
                    // 能删除
                    helper.setGone(R.id.tv_invalid, true)
                            .setText(R.id.tv_invalid, R.string.str_delete);
                    helper.setGone(R.id.tv_pay, true)
                            .setText(R.id.tv_pay, helper.itemView.getResources().getString(R.string.visits_detail_str_19));
                } else if (item.order_status == 4) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(colorGray);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_returned));
                    // 能删除
                    helper.setGone(R.id.tv_invalid, true)
                            .setText(R.id.tv_invalid, R.string.str_delete);
                    // Here the text is set before the visibility, but the order has no effect
                    // because both calls target the same view.
                    helper.setText(R.id.tv_pay, helper.itemView.getResources().getString(R.string.visits_detail_str_19));
                    helper.setGone(R.id.tv_pay, true);
                } else if (item.order_status == 5) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(colorGray);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_voided));  /*作废*/
                    // 能删除
                    helper.setGone(R.id.tv_invalid, true)
                            .setText(R.id.tv_invalid, R.string.str_delete);
                    helper.setText(R.id.tv_pay, helper.itemView.getResources().getString(R.string.visits_detail_str_19));
                    helper.setGone(R.id.tv_pay, true);
                } else if (item.order_status == 6) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(colorGray);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_refund));
                    // 能删除
                    helper.setGone(R.id.tv_invalid, true)
                            .setText(R.id.tv_invalid, R.string.str_delete);
                    helper.setText(R.id.tv_pay, helper.itemView.getResources().getString(R.string.visits_detail_str_19));
                    helper.setGone(R.id.tv_pay, true);
                }
                break;
            case 3:
                // 过期    无效
            case 4:
                // 无效
            case 5:
                // 无效
            case 6:
                // 已退款  无效
                tvStatus.setTextColor(colorGray);
                // All four cases gray the name, number and result views as well as the status, and
                // offer delete and the visits_detail_str_19 action.
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4))
                        .setTextColor(R.id.tv_visits_no_label, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4))
                        .setTextColor(R.id.tv_visits_no, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4))
                        .setTextColor(R.id.tv_result_label, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4))
                        .setTextColor(R.id.tv_result, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));

                // 能删除
                helper.setGone(R.id.tv_invalid, true)
                        .setText(R.id.tv_invalid, R.string.str_delete);
                helper.setGone(R.id.tv_pay, true)
                        .setText(R.id.tv_pay, helper.itemView.getResources().getString(R.string.visits_detail_str_19));

                // After the shared styling, 3 shows str_expire and hides the amount, and 6 shows
                // str_refund and keeps the amount. 4 and 5 hide both amount and status and show
                // the scrap mark instead.
                if (item.getIs_order() == 3) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_expire));
                    helper.setGone(R.id.tv_amount, false);  /*金额*/
                } else if (item.getIs_order() == 6) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(helper.itemView.getResources().getString(R.string.str_refund));

                } else {
                    helper.setGone(R.id.tv_amount, false);  /*金额*/
                    tvStatus.setVisibility(View.GONE);
                    helper.setGone(R.id.im_scrap, true);  /*作废*/

                }
                break;
            case 41:
                // 处方待确认
                tvStatus.setTextColor(colorRed);
                // The label is a hard-coded string, not a resource, unlike the other cases.
                tvStatus.setText("待确认");
                tvStatus.setVisibility(View.VISIBLE);
                // Overwrites the creation time set earlier with a notice that the prescription has
                // not been sent to the patient yet. A reused holder gets the time back from the
                // common setText at the top.
                helper.setText(R.id.tv_diagnostic_time,"处方待确认，暂未发送给患者")
                        ;
                // Reads the current doctor's role on each bind: role 2 shows the
                // withdraw-prescription label, and any other role shows the go-to-review label, on
                // the same pay button.
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2) {
                    helper.setText(R.id.tv_pay, "撤回处方");
                }else{
                    helper.setText(R.id.tv_pay, "去审核");
                }

                helper.setGone(R.id.tv_pay, true);
                break;
        }
        // Sex is cleared first so that values other than 1 or 2 show nothing, not a reused row's
        // text.
        helper.setText(R.id.tv_sex, "");
        if (item.getSex() == 1) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_man);  /*男*/
        } else if (item.getSex() == 2) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_woman);  /*女*/
        }
        // Whole years show only when age is above 0, and months are appended only for ages up to 6
        // with a positive diff_month. For example, age 3 with 4 months gives "3岁4个月", age 0 with 5
        // months gives "5个月", and age 7 with 2 months gives "7岁".
        String year = item.getAge() > 0 ? item.getAge() + "岁" : "";
        if (item.getAge() <= 6 && item.diff_month > 0) {
            year = year + (item.diff_month + "个月");
        }
        helper.setText(R.id.tv_age, year);
        // Registers these child ids so the adapter's item-child click listener gets taps on
        // void/delete, pay, share and more, whatever their current label.
        helper.addOnClickListener(R.id.tv_invalid).addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_share).addOnClickListener(R.id.tv_more);

    }
}
