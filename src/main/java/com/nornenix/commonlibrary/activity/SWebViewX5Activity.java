/*
 * Opens the page named in the "url" extra in three web views at once: one SX5WebView built in
 * initWebView and the two declared in the layout. Later intents that carry a data URI reload all
 * three, onDestroy destroys them, and activity results are forwarded to UMShareAPI.
 */
package com.nornenix.commonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.SX5WebView;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.ActivityWebViewX5SBinding;
import com.umeng.socialize.UMShareAPI;

/**
 * X5WebView页面
 */
public class SWebViewX5Activity extends BaseBindingActivity<ActivityWebViewX5SBinding, BaseViewModel> {

    public static final String TAG = "WebView";
    /**
     * Empty only until initView reads the "url" extra, which replaces it; a missing extra leaves
     * it null.
     */
    public String mHomeUrl = "";

    /**
     * Created in initWebView with a null attribute set. onDestroy and onNewIntent treat a non-null
     * value as the sign that the views are set up.
     */
    public SX5WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_x5_s;
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mHomeUrl = getIntent().getStringExtra("url");
        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SWebViewX5Activity.this.finish();
            }
        });
        initWebView();

    }

    @Override
    public void initData() {

    }

    public final void initWebView() {
        mWebView = new SX5WebView(this, null);
        // The cache of this view is cleared before anything is loaded into it.
        mWebView.clearCache(true);

        LogUtil.logInfoByTag(TAG, "mHomeUrl=" + mHomeUrl);
        mWebView.loadUrl(mHomeUrl);
        // The two layout views load the same address as the view built in code.
        mBinding.webview2.loadUrl(mHomeUrl);
        mBinding.webview3.loadUrl(mHomeUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK receive results that come back through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The view built here and the two views from the layout are destroyed in this method.
        if (mWebView != null) {
            mWebView.destroy();
            mBinding.webview2.destroy();
            mBinding.webview3.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads mWebView and the two layout views, using the intent's data URI
        // rather than the "url" extra; it needs both that URI and an existing view.
        if (intent != null && mWebView != null && intent.getData() != null) {
            mWebView.loadUrl(intent.getData().toString());
            mBinding.webview2.loadUrl(intent.getData().toString());
            mBinding.webview3.loadUrl(intent.getData().toString());
        }
    }
}
