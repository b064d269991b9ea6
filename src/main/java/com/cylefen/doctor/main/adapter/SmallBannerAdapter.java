/*
 * Shows small banner slides as images, loading each slide's image url into the row's image view.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class SmallBannerAdapter extends BaseQuickAdapter<NewBannerBean.SlidesBean, BaseViewHolder> {

    public SmallBannerAdapter(List<NewBannerBean.SlidesBean> data) {
        super(R.layout.item_small_banner_home, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewBannerBean.SlidesBean item) {
        ImageView iv_banner = helper.getView(R.id.iv_banner);
        // The url stays empty when the slide, its image or the image url is missing, and the
        // loader is still called, so every bound row passes its view to ImageUtil.
        String url = "";
        if (item != null) {
            if (item.image != null && !TextUtils.isEmpty(item.image.url)) {
                url = item.image.url;
            }
        }
        ImageUtil.displayImageDefault(helper.itemView.getContext(), url, iv_banner);
    }
}
