/*
 * Binds home shortcut icons: each row loads its main icon, and a secondary icon when one is given,
 * through ImageUtil. It also shows the name and a new badge, and places the subscript in one of
 * two count badges chosen by its length. Each bind logs the item's name, is_new and subscript.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.IconsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 *
 * @Description : 首页的快捷操作
 */
public class HomeFunctionAdapter extends BaseQuickAdapter<IconsBean.IconListBean, BaseViewHolder> {



    public HomeFunctionAdapter(List<IconsBean.IconListBean> data) {
        super(R.layout.item_home_function, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IconsBean.IconListBean item) {

        if (item.is_new==1){
            helper.setGone(R.id.tv_count_new,true);
        } else {
            helper.setGone(R.id.tv_count_new,false);
        }
        LogUtil.logLongError(TAG,"刷新name="+item.name+"is_new="+item.is_new);
        LogUtil.logLongError(TAG,"刷新subscript="+item.subscript);

        ImageView iv =(ImageView) helper.getView(R.id.iv_logo);

        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.icon, iv);
        helper.setText(R.id.tv_name, item.name);
        // The secondary icon view is shown and loaded only when icon_url is non-empty; otherwise
        // it is removed from the layout.
        if (!TextUtils.isEmpty(item.icon_url)) {
            helper.setGone(R.id.iv_logo_1, true);
            ImageUtil.displayImageDefault(mContext, item.icon_url, (ImageView) helper.getView(R.id.iv_logo_1));
        } else {
            helper.setGone(R.id.iv_logo_1, false);
        }

        // With no subscript, both count badges become invisible but keep their space.
        if (TextUtils.isEmpty(item.subscript)) {
            helper.setVisible(R.id.tv_count, false);
            helper.setVisible(R.id.tv_count_one, false);
        } else {
            // Subscripts longer than one character go to tv_count and single characters go to
            // tv_count_one, so "12" appears in tv_count and "5" in tv_count_one. Both badges
            // receive the text, and only visibility decides which one is seen.
            if (item.subscript.length() >1){
                helper.setVisible(R.id.tv_count, true);
                helper.setVisible(R.id.tv_count_one, false);
            }else {
                helper.setVisible(R.id.tv_count, false);
                helper.setVisible(R.id.tv_count_one, true);
            }

            helper.setText(R.id.tv_count, item.subscript);
            helper.setText(R.id.tv_count_one, item.subscript);
        }


    }
}
