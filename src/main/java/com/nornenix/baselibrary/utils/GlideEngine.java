package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.nornenix.baselibrary.R;

/**
 * ImageEngine backed by Glide. A single instance is created on first getInstance through
 * InstanceHolder.
 */
public class GlideEngine implements ImageEngine {



    @Override
    public void a(Context context, String url, ImageView imageView) {
        // Each method returns without loading when ActivityCompatHelper.a rejects the context.
        if (!ActivityCompatHelper.a(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.a(context)) {
            return;
        }
        // Loads at a fixed 200 by 200 with the placeholder drawable.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .l()
                .H0(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void f(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.a(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);

    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.a(context)) {
            return;
        }
        // Fixed 180 by 180, center-cropped before the 8 px rounded corners, so the corners fall on
        // the visible edge.
        Glide.with(context)
                .m()
                .load(url)
                .override(180, 180)
                .R0(0.5f)
                .a1(new CenterCrop(), new RoundedCorners(8))
                .H0(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void b(Context context) {
        if (!ActivityCompatHelper.a(context)) {
            return;
        }
        Glide.with(context)
                .J();
    }

    @Override
    public void c(Context context) {
        if (!ActivityCompatHelper.a(context)) {
            return;
        }
        Glide.with(context)
                .L();
    }

    /**
     * Private, so InstanceHolder's field is the only instance. The class loader initialises it
     * once.
     */
    private GlideEngine() {

    }

    public static GlideEngine getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final GlideEngine instance = new GlideEngine();
    }
}
