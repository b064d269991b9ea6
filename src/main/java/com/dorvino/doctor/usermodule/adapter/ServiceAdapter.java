/*
 * Binds customer service entries into a contact row that shows the name and a rounded logo and
 * hides the info icon. Each bind restyles the logo view with 10dp margins on every side, 2dp
 * padding and a 2dp border in the main color, and only then loads its image. Because all of this
 * runs on every bind, a recycled holder always carries the same styling.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<CustomerServiceInfoBean, BaseViewHolder> {

    public ServiceAdapter(@Nullable List<CustomerServiceInfoBean> data) {
        super(R.layout.item_contacts_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerServiceInfoBean item) {
        helper.setText(R.id.tv_user_name, item.getName());
        // False means GONE rather than INVISIBLE, so the icon takes up no space.
        helper.setGone(R.id.iv_info, false);

        MyRoundedImageView im = helper.getView(R.id.iv_logo);
        // The cast requires the logo's parent to be a RelativeLayout. Any other parent throws
        // ClassCastException during binding.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) im.getLayoutParams();
        // dp2px scales by screen density, so 10dp becomes 30px on a display with density 3.0.
        int itemMargin = QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 10);
        layoutParams.leftMargin = itemMargin;
        layoutParams.topMargin = itemMargin;
        layoutParams.bottomMargin = itemMargin;
        layoutParams.rightMargin = itemMargin;
        im.setLayoutParams(layoutParams);

        int itemPadding = QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 2);
        im.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        im.setBorderColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorMain));
        im.setBorderWidth((float) QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 2));

        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv_logo));

    }
}
