/*
 * Connects Glide to the picture selector's ImageEngine interface for loading full images, grid
 * thumbnails and album covers. Each method first checks the context with ActivityCompatHelper,
 * then starts or controls a Glide request bound to that context. One instance is shared through
 * the nested holder class, which is created when getInstance first touches it. The private
 * constructor prevents other instances.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.nornenix.baselibrary.R;

public class GlideEngine implements ImageEngine {



    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Each method returns without loading when ActivityCompatHelper.assertValidRequest rejects the context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at a fixed 200×200 and crop to fill the view, showing a placeholder
        // while the image loads.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);

    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes a bitmap at 180×180, and sizeMultiplier 0.5 halves that to about 90×90. The
        // result is then center-cropped and given corners with an 8-pixel radius.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pause and resume act on the RequestManager for this context, so they affect only
        // requests started with the same context.
        Glide.with(context)
                .pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .resumeRequests();
    }

    private GlideEngine() {

    }

    public static GlideEngine getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initializes InstanceHolder on its first access, which gives lazy, thread-safe
     * creation without locking.
     */
    public static final class InstanceHolder {
        public static final GlideEngine instance = new GlideEngine();
    }
}
