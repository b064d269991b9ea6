package com.nornenix.baselibrary.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Setters the binding classes call for their bound values.
 */
public class DataBindingParams {

    /**
     * Loads the image at url into view; an empty url clears it.
     */
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * The value shown on the right of an ItemLayoutView row.
     */
    public static void setItemText(ItemLayoutView view, String text) {
        view.setRightText(text);
    }
}
