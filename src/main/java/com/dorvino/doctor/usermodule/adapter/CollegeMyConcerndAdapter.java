/*
 * Lists followed experts as rows with an avatar and a name. The view_line divider is hidden on the
 * last row and shown on every other row.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.widget.ImageView;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DoctorFollowersBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 * @function:我关注的专家
 **/
public class CollegeMyConcerndAdapter extends BaseQuickAdapter<DoctorFollowersBean.FollowersBean, BaseViewHolder> {

    public CollegeMyConcerndAdapter(List<DoctorFollowersBean.FollowersBean> s) {
        super(R.layout.item_college_my_concernd, s);
    }

    @Override
    public void convert(BaseViewHolder helper, DoctorFollowersBean.FollowersBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.avatar, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.name);
        // With 3 entries, position 2 equals mData.size() - 1 and hides the line, while positions 0
        // and 1 show it.
        if (helper.getBindingAdapterPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
    }

}
