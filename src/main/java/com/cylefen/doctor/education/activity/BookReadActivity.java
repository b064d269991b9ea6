/*
 * Shows one chapter of a book in a WebView and moves between chapters. The chapter id starts from
 * the cid extra, and initData asks the view model for that chapter. The LiveData observer
 * registered in initWebView stores the returned bean and loads its url. Pull-down and pull-up use
 * the stored bean's last and next ids, and the title's right text opens BookListActivity to pick a
 * chapter; each path sets chapterId and requests again. When a page reaches full progress, the web
 * clients push top padding, the token (for pages on the chapter's own origin) and the app version
 * code into the page through JavaScript.
 */
package com.cylefen.doctor.education.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.BookReadBean;
import com.app.doctor.education.databinding.ActivityEduBookReadBinding;
import com.cylefen.doctor.education.viewmodel.EduBookViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.Locale;

@Route(path = "/edu/BookReadActivity")
public class BookReadActivity extends BaseBindingActivity<ActivityEduBookReadBinding, EduBookViewModel> {

    /**
     * Id of the chapter currently requested; paging and the chapter picker update it before each
     * load.
     */
    public int chapterId;
    /**
     * Last chapter received from the view model; it is null until the first load, and the paging
     * handlers stop early while it is null.
     */
    public BookReadBean bookBean;
    public int bookId;

    @Override
    public void initView() {
        chapterId = getIntent().getIntExtra("cid", 0);
        bookId = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        mBinding.titleLayout.setTitleText(title);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> {
            finish();
        });
        mBinding.titleLayout.setOnRightTextClickListener(v -> {
            Intent intent = new Intent(this, BookListActivity.class);
            intent.putExtra("id", bookId);
            intent.putExtra("cid", chapterId);
            // 701 pairs this launch with the check in onActivityResult.
            startActivityForResult(intent, 701);
        });
        initWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 701 && resultCode == RESULT_OK && data != null) {
            chapterId = data.getIntExtra("cid", 0);
            // Only a nonzero returned id triggers a load.
            if (chapterId != 0) {
                mViewModel.loadBookRead(chapterId);
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void initWebView() {
        WebView webView = mBinding.webView;
        //开启JS
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Content is loaded without the HTTP cache; the app cache set up below is a separate
        // store.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes (8 MiB) of app cache, kept under the app's cache
        // directory.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = this.getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        //设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        //设置支持缓存
        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUserAgentString("Android XLZ User Agent");
        // Replaces the plain WebViewClient set above; only this later client is in effect.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mBinding != null) {
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    // Converts the view's top padding from pixels to dp and applies it as CSS
                    // padding on the page body; %f prints six decimals, so 16 becomes 16.000000px,
                    // and Locale.CHINA keeps the decimal separator a dot.
                    String js = String.format(Locale.CHINA, "javascript:document.body.style.paddingTop='%fpx'; void 0",
                            SmartUtil.px2dp(view.getPaddingTop()));
                    LogUtil.logInfoByTag(TAG, "加载3:" + js);
                    /**
                     * 调用js方法
                     */
                    view.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.logInfoByTag(TAG, "加载3回调:" + value);
                        }
                    });
                }
                // Runs even when mBinding is null, so the loading dialog is dismissed on every
                // finished page.
                hideLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView; returning true tells it the load was
                // handled here.
                view.loadUrl(url);
                LogUtil.logInfoByTag(TAG, "加载2");
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // The token goes only to pages on the same scheme, host and port as the
                    // current chapter's url, while the build code goes to any page.
                    if (isContentOrigin(view.getUrl())) {
                        TokenManager tokenManager = TokenManager.getInstance();
                        // Sends the second space-separated part of the stored token; for example,
                        // a token "x y" passes "y".
                        String jsToken = "javascript:getTokenFormApp('" + tokenManager.getToken().split(" ")[1] + "')";
                        LogUtil.logInfoByTag(TAG, "加载4");
                        /**
                         * 调用js方法
                         */
                        view.evaluateJavascript(jsToken, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogUtil.logInfoByTag(TAG, "加载9回调:" + value);
                            }
                        });
                    }
                    String build = "javascript:getBuildFormApp('" + AppUtils.getAppVersionCode() + "')";
                    LogUtil.logInfoByTag(TAG, "加载4:" + build);
                    /**
                     * 调用js方法
                     */
                    view.evaluateJavascript(build, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.logInfoByTag(TAG, "加载10回调:" + value);
                        }
                    });
                }


            }
        });
        // The only path into loadContent: each chapter the view model publishes replaces bookBean
        // and is loaded into the page.
        mViewModel.getBookRead().observe(this, (bean) -> {
            loadContent(webView, bean);
        });
        mBinding.refreshLayout.setDragRate(0.6f);
        mBinding.refreshLayout.setEnableRefresh(true);
        // Load-more fires only on an explicit pull-up, never automatically at the bottom of the
        // list.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (bookBean == null) {
                    mBinding.refreshLayout.finishRefresh();
                    return;
                }
                // A last_id of 0 or less means there is no earlier chapter, so the pull ends with
                // a first-page toast.
                if (bookBean.getLast_id() <= 0) {
                    MyToastUtil.show("已经是第1页了");
                    mBinding.refreshLayout.finishRefresh();
                    return;
                }
                // chapterId moves before the request, so onNetRefresh retries this same chapter.
                chapterId = bookBean.getLast_id();
                mViewModel.loadBookRead(chapterId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (bookBean == null) {
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // A next_id of 0 or less means there is no later chapter, so the pull ends with a
                // last-page toast.
                if (bookBean.getNext_id() <= 0) {
                    MyToastUtil.show("已经是最后一页了");
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                chapterId = bookBean.getNext_id();
                mViewModel.loadBookRead(chapterId);
            }
        });
    }

    private boolean isContentOrigin(String url) {
        if (bookBean == null || bookBean.getUrl() == null || url == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri content = Uri.parse(bookBean.getUrl());
        return content.getHost() != null
                && content.getHost().equalsIgnoreCase(current.getHost())
                && content.getScheme() != null
                && content.getScheme().equalsIgnoreCase(current.getScheme())
                && content.getPort() == current.getPort();
    }

    /**
     * 加载网页
     */
    private void loadContent(WebView webView, BookReadBean bookReadBean) {
        // Ends any pull animation before the new page starts; onPageFinished ends them again once
        // loading completes.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Stored before the page loads, so isContentOrigin and the paging handlers see the new
        // chapter.
        bookBean = bookReadBean;
        String content = bookReadBean.getUrl();
        webView.loadUrl(content);
        LogUtil.logInfoByTag(TAG, "加载1:" + content);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_book_read;
    }

    @Override
    public void initData() {
        // chapterId comes from the cid extra and is 0 when that extra is absent.
        mViewModel.loadBookRead(chapterId);
    }

    @Override
    public void onNetRefresh() {
        // Retries the current chapterId, which the paging handlers and the picker update before
        // requesting.
        mViewModel.loadBookRead(chapterId);
    }
}
