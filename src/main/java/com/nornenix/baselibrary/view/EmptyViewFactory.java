/*
 * Builds an empty-list placeholder in code. createEmptyView(Context, String, int) makes a
 * vertical, centred LinearLayout that fills its parent, with an optional ImageView above a grey
 * 14sp TextView. Every other method forwards to it with null text, no icon, or both. Each call
 * returns a new view.
 */
package com.nornenix.baselibrary.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.nornenix.baselibrary.R;

/**
 * 列表空视图：a centred line of text ("暂无数据" by default), with an icon above it when one is given.
 */
public class EmptyViewFactory {

    public static View createEmptyView(Context context, String text, @DrawableRes int iconRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 40dp converted to pixels: at a density of 3.0 the padding is 120px top and bottom.
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);
        // 0 means no icon, which is what the shorter overloads pass.
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            layout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView textView = new TextView(context);
        // Null or empty text falls back to base_empty_data.
        textView.setText(TextUtils.isEmpty(text) ? context.getString(R.string.base_empty_data) : text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        textView.setTextSize(14f);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gap below the icon is a quarter of the padding, 30px in the density 3.0 example;
        // with no icon the text gets no top margin.
        params.topMargin = iconRes != 0 ? padding / 4 : 0;
        layout.addView(textView, params);
        return layout;
    }

    public static View createEmptyView(Context context, String text) {
        return createEmptyView(context, text, 0);
    }

    public static View createEmptyView(Context context) {
        return createEmptyView(context, null, 0);
    }

    /**
     * The names from here on only forward; the three-argument create gives exactly what
     * createEmptyView does.
     */
    public static View create(Context context) {
        return createEmptyView(context);
    }

    public static View create(Context context, String text, @DrawableRes int iconRes) {
        return createEmptyView(context, text, iconRes);
    }

    public static View createDefaultEmptyView(Context context) {
        return createEmptyView(context);
    }

    public static View createTextEmptyView(Context context, String text) {
        return createEmptyView(context, text);
    }

    public static View createEmptyViewWithText(Context context, String text) {
        return createEmptyView(context, text);
    }
}
