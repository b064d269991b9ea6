/*
 * Extends the Tencent X5 WebView so that links open inside the same view, a fixed set of web
 * settings is applied, extra height is added when measuring, and vertical scroll direction and
 * offset are reported to an optional listener. Only the constructor that takes attributes, used
 * when inflating from XML, installs the client and the settings. The code-only constructor just
 * sets a background colour.
 */
package com.nornenix.baselibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    public OnScrollListener scrollListener;
    /**
     * Callbacks receive the vertical scroll offset t from onScrollChanged. "Up" fires when t grows
     * and "down" when it shrinks, each by at least 2 pixels.
     */
    public interface OnScrollListener {
        void onScrollUp();
        void onScrollDown();
        void onScrollPosition(int y);
    }

    public void setListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public WebViewClient webViewClient;

    public X5WebView(Context context) {
        super(context);
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        };
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every URL the page navigates to is loaded in this same view, and returning true tells
        // the engine the load was handled here.
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        };
        this.setWebViewClient(webViewClient);
        configureWebSettings();
        getView().setClickable(true);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawChild = super.drawChild(canvas, child, drawingTime);

        canvas.save();
        Paint paint = new Paint();
        paint.setColor(0x7fff0000);
        paint.setTextSize(24f);
        paint.setAntiAlias(true);
        canvas.restore();
        return drawChild;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);// 可任意比例缩放
        webSetting.setLoadWithOverviewMode(true);// 自适应屏幕
        // This replaces the whole default user-agent string, so servers receive only this fixed
        // value.
        webSetting.setUserAgentString("Android XLZ User Agent");
        webSetting.setSupportZoom(true);// 设置可以缩放
        webSetting.setBuiltInZoomControls(true);// 设置显示缩放按钮
        webSetting.setDisplayZoomControls(false);// 不显示webview缩放按钮
        webSetting.setSupportMultipleWindows(false);// 不允许webview多窗体
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);// 设置支持DomStorage
        webSetting.setGeolocationEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setTextZoom(100);//防止文字自动放大
        // Pages loaded over HTTPS will not load resources served over plain HTTP.
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓冲大小，无限制用最大
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is enlarged after the normal measurement, so the view is 60dp taller than the
        // space it was given; at density 3 that adds 180px.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight()+ ConvertUtils.dp2px(60));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Changes of 0 or 1 pixel fire neither direction callback, but onScrollPosition is
            // still called for every scroll change with the new offset.
            if (t - oldt >= 2) scrollListener.onScrollUp();
            if (oldt - t >= 2) scrollListener.onScrollDown();
            scrollListener.onScrollPosition(t);
        }
    }
}
