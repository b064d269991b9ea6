/*
 * Displays uploaded files as images: each row loads its item's url into its image view through
 * ImageUtil.displayImageDefault and keeps no other per-row state.
 */
package com.cylefen.doctor.main.adapter;

import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class ShowImgAdapter extends BaseQuickAdapter<UploadBean.FileBean, BaseViewHolder> {


    public ShowImgAdapter(List<UploadBean.FileBean> list) {
        super(R.layout.item_show_img, list);
    }

    @Override
    public void convert(BaseViewHolder helper, UploadBean.FileBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getUrl(), iv_img);
    }
}
