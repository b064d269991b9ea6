/*
 * Banner adapter that creates a full-size ImageView page in code for each slide. It loads the
 * slide's image URL into that page through ImageUtil.
 */
package com.nornenix.commonlibrary.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean.SlidesBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<BannerBean.SlidesBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_INSIDE keeps the whole image visible and never scales it above its natural size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.SlidesBean data, int position, int size) {
        // The URL is read through getImage() without a null check, so every slide needs a non-null
        // image.
        ImageUtil.displayImageDefault(holder.itemView.getContext(), data.getImage().getUrl(), holder.imageView);
    }

    /**
     * Holder that keeps a typed reference to the page's ImageView, which is also its itemView.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
