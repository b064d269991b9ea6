/*
 * Binds each invite record to an item_my_invite row, and BaseQuickAdapter calls convert once per
 * visible row with that row's InviteBean. The joiner's credential decides the certification label,
 * whether the bonus shows and which avatar is loaded. The name, mobile and time come straight from
 * the bean. When the item or its joiner is null, only the mobile and time views are set, so the
 * other views keep what a recycled row last showed.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.InviteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 * <p>
 * 邀请记录
 */
public class MyInviteAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {

    public MyInviteAdapter(@Nullable List<InviteBean> data) {
        super(R.layout.item_my_invite, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteBean item) {
        if (item != null && item.getJoiner() != null) {
            if (item.getJoiner().getCredential() != null) {

                // Only the status "1" counts as certified; any other status, or a null credential,
                // gives the not-certified label with the bonus hidden.
                if ("1".equals(item.getJoiner().getCredential().getStatus())) {
                    helper.setText(R.id.tv_certified_state, R.string.str_yj_certified);
                    // In this BaseViewHolder setGone(id, true) shows the view, so a bonus of "25"
                    // is shown as "+￥25".
                    if (!TextUtils.isEmpty(item.getBonus())) {
                        helper.setGone(R.id.tv_p, true);
                        helper.setText(R.id.tv_p, "+￥" + item.getBonus());
                    } else {
                        helper.setGone(R.id.tv_p, false);
                    }
                } else {
                    helper.setGone(R.id.tv_p, false);
                    helper.setText(R.id.tv_certified_state, R.string.str_not_certified);
                }
            } else {
                helper.setGone(R.id.tv_p, false);
                helper.setText(R.id.tv_certified_state, R.string.str_not_certified);
            }

            helper.setText(R.id.tv_name,item.getJoiner().getName());


            // The default round logo is used whenever the credential, its figure file or the
            // file's URL is null, so a recycled row never keeps another joiner's picture.
            if (item.getJoiner().getCredential() != null && item.getJoiner().getCredential().getFigure_file() != null) {

                InviteBean.JoinerBean.CredentialBean.FigureFileBean figure_file = item.getJoiner().getCredential().getFigure_file();
                if (figure_file != null && figure_file.getUrl() != null) {
                    ImageUtil.displayLogo(helper.itemView.getContext(), figure_file.getUrl(), (ImageView) helper.getView(R.id.iv_head));
                } else {
                    ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.logo_main_round);
                }

            } else {
                ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.logo_main_round);
            }

            helper.setText(R.id.tv_mobile,item.getJoiner().getMobile());
        } else {
            helper.setText(R.id.tv_mobile, "");
        }
        helper.setText(R.id.tv_time,item.getCreated_at());
    }
}
