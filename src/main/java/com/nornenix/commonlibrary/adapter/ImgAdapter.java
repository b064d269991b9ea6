/*
 * Adapter for uploaded files that loads each file's URL into iv_logo through ImageUtil. It
 * forwards taps on the image and on iv_photo_c to the adapter's child-click listener.
 */
package com.nornenix.commonlibrary.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<UploadBean.FileBean, BaseViewHolder> {
    public ImgAdapter(@Nullable List<UploadBean.FileBean> data) {
        super(R.layout.item_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UploadBean.FileBean item) {
        Context context = helper.itemView.getContext();
        ImageUtil.displayImageDefault(context, item.getUrl(), (ImageView) helper.getView(R.id.iv_logo));
        // Both views report to the same child-click callback, where the host tells them apart by
        // view id.
        helper.addOnClickListener(R.id.iv_logo);
        helper.addOnClickListener(R.id.iv_photo_c);
    }
}
