/*
 * Binds one consultation row, choosing its layout by consultation type and status. convert first
 * fills the name and avatar, then a time and sex-age block laid out differently for video rows. It
 * then overrides name and sex-age from archive_info when present, and resets the shared status
 * widgets. Finally it styles the status label and the tv_go action by type and status code: phone
 * and text rows read consultc_status, video rows read consultc_video_status. Taps on tv_go and
 * tv_tui are passed to the owning screen as child clicks.
 */
package com.cylefen.doctor.visits.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.ConsultcListBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.List;

public class ConsultListAdapter extends BaseQuickAdapter<ConsultcListBean.ListBean, BaseViewHolder> {
    public ConsultListAdapter(@Nullable List<ConsultcListBean.ListBean> data) {
        super(R.layout.item_consult_list, data);

    }

    /**
     * Suppresses the lint warning for Resources.getDrawable, which loads the arrow icons below
     * through Utils.getApp().
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, ConsultcListBean.ListBean item) {
        // Role is read from the shared doctor singleton on every bind. Role 3 hides the price
        // block for phone and text rows.
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        ImageUtil.displayLogo(helper.itemView.getContext(), item.user_url, (ImageView) helper.getView(R.id.iv_avatar));
        // String.trim removes only characters up to U+0020, so full-width ideographic spaces are
        // stripped separately by replace. This name may later be overwritten from archive_info.
        helper.setText(R.id.tv_name, item.user_name.trim().replace("　", ""));
        // Cleared first because holders are recycled and not every path below writes this field;
        // for example, a video row without video_config never does.
        helper.setText(R.id.tv_sex_age, "");
        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it GONE.
        // Video rows show the ll_vs_time block and use tv_time_v, while other types hide it and
        // use tv_time.
        if ("video".equals(item.consultc_type)) {
            helper.setGone(R.id.ll_vs_time, true);
            if (item.video_config != null) {
                LogUtil.logLongError(TAG, "video_config!=null");
                // Stays empty when archive_info is absent, so the label shows blank.
                String sex_age = "";
                if (item.video_config.archive_info != null) {
                    helper.setText(R.id.tv_name, item.video_config.archive_info.name);
                    // Sex code 2 maps to 女 and 1 to 男; any other code gives an empty string.
                    String sex = item.video_config.archive_info.sex == 2 ? "女" : item.video_config.archive_info.sex == 1 ? "男" : "";
                    String age = item.video_config.archive_info.age > 0 ? item.video_config.archive_info.age + "岁" : "";
                    // Children aged six or under also get months appended. Age 3 with diff_month 4
                    // gives 3岁4个月; age 0 with diff_month 5 gives only 5个月, because the year part
                    // is empty.
                    if (item.video_config.archive_info.age <= 6 && item.video_config.archive_info.diff_month > 0) {
                        age = age + item.video_config.archive_info.diff_month + "个月";
                    }
                    // Joined with a space even when a part is empty, so sex 0 and age 0 give a
                    // single space.
                    sex_age = sex + " " + age;
                }
                helper.setVisible(R.id.tv_sex_age, true);
                helper.setText(R.id.tv_sex_age, sex_age);
                helper.setVisible(R.id.tv_time_v, true);
                helper.setVisible(R.id.tv_time, false);
                helper.setText(R.id.tv_time_v, item.created_at == null ? "" : item.created_at);
                // The video time text from video_config goes in the header of the ll_vs_time
                // block.
                helper.setText(R.id.tv_vs_tiem_title, item.video_config.time);
            } else {
                LogUtil.logLongError(TAG, "video_config=null");
                helper.setVisible(R.id.tv_time_v, true);
                helper.setVisible(R.id.tv_time, false);
                helper.setText(R.id.tv_time_v, item.created_at == null ? "" : item.created_at);
                // Without video_config, the header is blanked so a recycled row shows no earlier
                // row's time.
                helper.setText(R.id.tv_vs_tiem_title, "");
            }

        } else {
            helper.setGone(R.id.ll_vs_time, false);
            helper.setVisible(R.id.tv_sex_age, true);
            // Non-video rows show the raw user_sex text followed by a space, and created_at is set
            // as is.
            helper.setText(R.id.tv_sex_age, item.user_sex + " ");
            helper.setText(R.id.tv_time, item.created_at);
            helper.setVisible(R.id.tv_time, true);
            helper.setVisible(R.id.tv_time_v, false);
        }
        // Runs after the type-specific block, so archive_info on the item itself wins over both
        // user_name and video_config.archive_info for name and sex-age. It uses the same sex and
        // age rules.
        if (item.archive_info != null) {
            helper.setText(R.id.tv_name, item.archive_info.name);
            String sex = item.archive_info.sex == 2 ? "女" : item.archive_info.sex == 1 ? "男" : "";
            String age = item.archive_info.age > 0 ? item.archive_info.age + "岁" : "";
            if (item.archive_info.age <= 6 && item.archive_info.diff_month > 0) {
                age = age + item.archive_info.diff_month + "个月";
            }
            helper.setVisible(R.id.tv_sex_age, true);
            helper.setText(R.id.tv_sex_age, sex + " " + age);
        }
        // Registered as child clicks, so the adapter's item-child click listener receives taps on
        // tv_go and tv_tui separately from row taps.
        helper.addOnClickListener(R.id.tv_go);
        helper.addOnClickListener(R.id.tv_tui);
        helper.setText(R.id.tv_type, item.type);
        // Price text is the str_rmb resource prefix followed directly by money.
        helper.setText(R.id.tv_price, mContext.getString(R.string.str_rmb) + item.money);
        // Defaults are restored on every bind before the status switches: im_icon_g becomes
        // INVISIBLE, tv_tui GONE, and the status label VISIBLE with the color_null background.
        // Some cases below change these again.
        helper.setVisible(R.id.im_icon_g, false);
        helper.setGone(R.id.tv_tui, false);
        helper.setGone(R.id.tv_visits_status, true);
        helper.setBackgroundColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_null));
        // Phone rows show the appeal block filled from user_report and key their status on
        // consultc_status.
        if ("phone".equals(item.consultc_type)) {
            helper.setVisible(R.id.ll_price, role != 3);
            helper.setImageResource(R.id.im_type_icon, R.mipmap.type_icon_1);
            helper.setGone(R.id.ll_appeal, true);
            helper.setText(R.id.tv_appeal, item.user_report);
            switch (item.consultc_status) {
                // Statuses 1 and 2 differ only in label text. Both render tv_go as a plain link
                // with a right arrow, main colour and str_consult_list_1.
                case 1:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_0));
                    TextView textView = helper.getView(R.id.tv_go);
                    // Background cleared explicitly because a recycled holder may still carry the
                    // status-3 button background.
                    textView.setBackgroundResource(0);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.getApp().getResources().getDrawable(R.mipmap.right_main), null);
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color));
                    textView.setText(helper.itemView.getContext().getString(R.string.str_consult_list_1));
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_title_3));
                    TextView textView1 = helper.getView(R.id.tv_go);
                    textView1.setBackgroundResource(0);
                    textView1.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.getApp().getResources().getDrawable(R.mipmap.right_main), null);
                    textView1.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color));
                    textView1.setText(helper.itemView.getContext().getString(R.string.str_consult_list_1));
                    break;
                // Status 3 shows the im_icon_g marker and turns tv_go into a filled button with
                // white text. It is the only phone status that gives tv_go a background.
                case 3:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_3));
                    helper.setVisible(R.id.im_icon_g, true);
                    TextView textView3 = helper.getView(R.id.tv_go);
                    textView3.setBackgroundResource(R.drawable.shape_btn_main_5dp);
                    textView3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView3.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
                    textView3.setText(helper.itemView.getContext().getString(R.string.str_consult_list_2));
                    break;
                // Status 4 renders tv_go as grey text with no arrow or background.
                case 4:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_4));
                    TextView textView4 = helper.getView(R.id.tv_go);
                    textView4.setBackgroundResource(0);
                    textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView4.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));
                    textView4.setText(helper.itemView.getContext().getString(R.string.str_consult_list_3));
                    break;
                // Any other code blanks the status label and the tv_go text, and removes its arrow
                // and background.
                default:
                    helper.setText(R.id.tv_visits_status, "");
                    TextView textView5 = helper.getView(R.id.tv_go);
                    textView5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView5.setBackgroundResource(0);
                    textView5.setText("");
                    break;
            }
        } else if ("text".equals(item.consultc_type)) {
            // Same price rule as phone rows: role 3 hides ll_price. Text rows hide the appeal
            // block.
            if (role == 3) {
                helper.setVisible(R.id.ll_price, false);
            } else {
                helper.setVisible(R.id.ll_price, true);
            }
            helper.setImageResource(R.id.im_type_icon, R.mipmap.type_icon_2);
            helper.setGone(R.id.ll_appeal, false);
            switch (item.consultc_status) {
                // Text statuses 1 and 2 render like the phone ones, except that tv_go reads
                // str_consult_list_4 and status 1 uses the str_consult_status_1 label.
                case 1:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_1));
                    TextView textView9 = helper.getView(R.id.tv_go);
                    textView9.setBackgroundResource(0);
                    textView9.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.getApp().getResources().getDrawable(R.mipmap.right_main), null);
                    textView9.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color));
                    textView9.setText(helper.itemView.getContext().getString(R.string.str_consult_list_4));
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_title_3));
                    TextView textView10 = helper.getView(R.id.tv_go);
                    textView10.setBackgroundResource(0);
                    textView10.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.getApp().getResources().getDrawable(R.mipmap.right_main), null);
                    textView10.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color));
                    textView10.setText(helper.itemView.getContext().getString(R.string.str_consult_list_4));
                    break;
                // Unlike phone, text status 3 keeps tv_go as grey text without a button
                // background, while still showing im_icon_g.
                case 3:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_3));
                    helper.setVisible(R.id.im_icon_g, true);
                    TextView textView12 = helper.getView(R.id.tv_go);
                    textView12.setBackgroundResource(0);
                    textView12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView12.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));
                    textView12.setText(helper.itemView.getContext().getString(R.string.str_consult_list_3));
                    break;
                case 4:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_4));
                    TextView textView13 = helper.getView(R.id.tv_go);
                    textView13.setBackgroundResource(0);
                    textView13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView13.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));
                    textView13.setText(helper.itemView.getContext().getString(R.string.str_consult_list_3));
                    break;
                default:
                    helper.setText(R.id.tv_visits_status, "");
                    TextView textView14 = helper.getView(R.id.tv_go);
                    textView14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView14.setBackgroundResource(0);
                    textView14.setText("");
                    break;
            }
        } else if ("video".equals(item.consultc_type)) {
            helper.setImageResource(R.id.im_type_icon, R.mipmap.type_icon_3);
            helper.setVisible(R.id.ll_price, false);
            helper.setGone(R.id.ll_appeal, false);
            switch (item.consultc_video_status) {
                // Codes 5 and 6 both put 服务已结束 on tv_go, but use different status labels. Only
                // code 5 shows the im_icon_g marker.
                case 5:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_3));
                    helper.setVisible(R.id.im_icon_g, true);
                    TextView textView14 = helper.getView(R.id.tv_go);
                    textView14.setBackgroundResource(0);
                    textView14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView14.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));
                    textView14.setText("服务已结束");
                    break;
                case 6:
                    helper.setTextColor(R.id.tv_visits_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                    helper.setText(R.id.tv_visits_status, helper.itemView.getContext().getString(R.string.str_consult_status_4));
                    TextView textView15 = helper.getView(R.id.tv_go);
                    textView15.setBackgroundResource(0);
                    textView15.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView15.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));
                    textView15.setText("服务已结束");
                    break;
                // Codes 3 and 4 hide the status label and reveal tv_tui, with tv_go as a 详情 link
                // with an arrow.
                case 3:
                case 4:
                    helper.setGone(R.id.tv_visits_status, false);
                    helper.setGone(R.id.tv_tui, true);
                    TextView textView16 = helper.getView(R.id.tv_go);
                    textView16.setBackgroundResource(0);
                    textView16.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.getApp().getResources().getDrawable(R.mipmap.right_main), null);
                    textView16.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color));
                    textView16.setText("详情");
                    break;
                // Unlisted video codes blank the label and the tv_go text and remove its arrow and
                // background.
                default:
                    helper.setText(R.id.tv_visits_status, "");
                    TextView textView17 = helper.getView(R.id.tv_go);
                    textView17.setBackgroundResource(0);
                    textView17.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView17.setText("");
                    break;
            }
        }
    }
}
