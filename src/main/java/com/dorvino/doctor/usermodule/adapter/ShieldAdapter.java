/*
 * Binds shielded entries, each showing a name, the shield_at time string and an avatar.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ShieldBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class ShieldAdapter extends BaseQuickAdapter<ShieldBean.ListBean, BaseViewHolder> {

    public ShieldAdapter(@Nullable List<ShieldBean.ListBean> data) {
        super(R.layout.item_shield, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShieldBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getShield_at());
        ImageUtil.displayLogo(Utils.getApp(), item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        // Registering the cancel view sends its taps to the adapter's item-child-click listener,
        // separate from whole-row clicks, so the caller can cancel for that row.
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
