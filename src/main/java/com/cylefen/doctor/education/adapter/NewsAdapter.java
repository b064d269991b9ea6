/*
 * Binds news items into item_news rows showing the title, description, counts and creation time.
 * The row then chooses between a single-image layout and a three-image strip based on how many
 * thumbnails the item has. Thumbnail paths are turned into full URLs with UrlUtils.addBaseUrl
 * before loading.
 */
package com.cylefen.doctor.education.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.NewsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter(@Nullable List<NewsBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsBean item) {

        // The look and like labels both take their values from getClick_count.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_look_count, String.valueOf(item.getClick_count()))
                .setText(R.id.tv_like_count, String.valueOf(item.getClick_count()))
                .setText(R.id.tv_time, item.getCreated_at());

        // When the thumbnail list is null, neither image view is changed by this bind.
        if (item.getThumbnail() != null) {
            // Fewer than three thumbnails selects the single-image layout. For example, with two
            // thumbnails iv_image is shown, the strip is hidden and only the first image loads.
            // With zero thumbnails the single image view is shown but nothing is loaded into it.
            if (item.getThumbnail().size() < 3) {
                helper.setGone(R.id.iv_image, true);
                helper.setGone(R.id.ll_image_list, false);
                // The size check guards get(0) against an empty list.
                if (item.getThumbnail().size() > 0) {
                    ImageUtil.displayImageDefault(helper.itemView.getContext(), UrlUtils.addBaseUrl((String) item.getThumbnail()
                            .get(0)), (ImageView) helper.getView(R.id.iv_image));
                }
            } else {
                // Three or more thumbnails selects the strip. For example, with five thumbnails
                // the first three fill iv_image_1 to iv_image_3 and the rest are not shown.
                helper.setGone(R.id.iv_image, false);
                helper.setGone(R.id.ll_image_list, true);
                ImageUtil.displayImageDefault(helper.itemView.getContext(), UrlUtils.addBaseUrl((String) item.getThumbnail()
                        .get(0)), (ImageView) helper.getView(R.id.iv_image_1));
                ImageUtil.displayImageDefault(helper.itemView.getContext(), UrlUtils.addBaseUrl((String) item.getThumbnail()
                        .get(1)), (ImageView) helper.getView(R.id.iv_image_2));
                ImageUtil.displayImageDefault(helper.itemView.getContext(), UrlUtils.addBaseUrl((String) item.getThumbnail()
                        .get(2)), (ImageView) helper.getView(R.id.iv_image_3));
            }
        }


    }
}
