/*
 * Lists users to send to, each with an avatar loaded from its url and a display name. The divider
 * under a row is hidden only on the final row.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ShareUsersBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class SelectToSendAdapter extends BaseQuickAdapter<ShareUsersBean.ShareUsersListBean, BaseViewHolder> {

    public SelectToSendAdapter(List<ShareUsersBean.ShareUsersListBean> dataList) {
        super(R.layout.item_select_to_send, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareUsersBean.ShareUsersListBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.url, (ImageView) helper.getView(R.id.iv_avatar));
        // The alias wins when set, and a null or empty alias falls back to user_name.
        if (TextUtils.isEmpty(item.aliases)) {
            helper.setText(R.id.tv_name, item.user_name);
        } else {
            helper.setText(R.id.tv_name, item.aliases);
        }

        // With three items, positions 0 and 1 keep the divider, and position 2, which equals size
        // minus 1, hides it.
        if (helper.getBindingAdapterPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
    }

}
