/*
 * Banner adapter that builds full-size ImageView pages and loads each slide's image URL into them.
 * It also offers a method that swaps the whole slide list in place.
 */
package com.nornenix.commonlibrary.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<NewBannerBean.SlidesBean, ImageHolder> {
    public ImageAdapter(List<NewBannerBean.SlidesBean> datas) {
        super(datas);
    }

    //更新数据
    public void refreshSlides(List<NewBannerBean.SlidesBean> slides) {
        // Clears and refills the adapter's own list before notifying, so the banner keeps the same
        // list object. A null argument makes addAll throw after the list has already been emptied.
        mDatas.clear();
        mDatas.addAll(slides);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the image up or down to fit the page while keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, NewBannerBean.SlidesBean data, int position, int size) {
        ImageUtil.displayImageDefault(holder.itemView.getContext(), data.image.url, holder.imageView);
    }
}
