/*
 * Lists customer service contacts as item_contacts_contacts rows with a name and an avatar. The
 * iv_info circle is hidden, and on every bind the avatar is restyled with 10dp margins, 2dp
 * padding and a 2dp colorMain border.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvino.doctor.usermodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ChoiceServiceContactsAdapter extends BaseQuickAdapter<CustomerServiceInfoBean, BaseViewHolder> {

    public ChoiceServiceContactsAdapter(@Nullable List<CustomerServiceInfoBean> s) {
        super(R.layout.item_contacts_contacts, s);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerServiceInfoBean item) {
        helper.setText(R.id.tv_user_name, item.getName());
        // false hides iv_info, since this list has no selection circle.
        helper.setGone(R.id.iv_info, false);
        // iv_logo must sit directly inside a RelativeLayout, because its layout params are cast to
        // RelativeLayout.LayoutParams below.
        MyRoundedImageView image = helper.getView(R.id.iv_logo);
        //设置头像间距
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // dp2px scales by device density, e.g. 10dp becomes 30px at a density of 3.0.
        int margin = QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 10);
        lParams.leftMargin = margin;
        lParams.topMargin = margin;
        lParams.bottomMargin = margin;
        lParams.rightMargin = margin;
        image.setLayoutParams(lParams);
        int padding = QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 2);
        image.setPadding(padding, padding, padding, padding);
        image.setBorderColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorMain));
        image.setBorderWidth((float) QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 2));
        // Loads item.getUrl() into the same iv_logo view that was styled above as image.
        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv_logo));
    }

}
