/*
 * Data binding adapters that load images into MyRoundedImageView with Glide: "avatarUrl" and
 * "imageUrl" both pass the bound value through UrlUtils.addBaseUrl first, and "imageUrl" then
 * delegates to loadImage, which can also be called directly for any ImageView.
 */
package com.nornenix.commonlibrary.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public class CommonDataBindingAdapter {



        @BindingAdapter(value = "avatarUrl")
        public static void loadAvatar(MyRoundedImageView headImage, String url) {
            String avatar = UrlUtils.addBaseUrl(url);
            // Unlike loadImage there is no placeholder; logo_main_round appears only on failure,
            // and DATA caches the fetched source bytes rather than the resized result.
            Glide.with(headImage.getContext())
                    .load(avatar)
                    .apply(new com.bumptech.glide.request.RequestOptions().error(R.mipmap.logo_main_round).diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(headImage);

        }

    @BindingAdapter(value = "imageUrl")
    public static void loadImageUrl(MyRoundedImageView imageView, String url) {

            loadImage(imageView, UrlUtils.addBaseUrl(url));

    }


    public static void loadImage(ImageView headImage, String url) {
        // wait_bg is shown both while loading and when loading fails.
        Glide.with(headImage.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.wait_bg).error(R.mipmap.wait_bg).diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(headImage);

    }

}
