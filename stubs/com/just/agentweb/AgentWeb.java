/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): puts a WebView (with a thin progress bar)
 * into the given parent, applies the settings, clients and JavaScript interfaces from the builder, loads the
 * url, shows the error layout when the main page fails (a tap on it reloads), keeps links to unknown schemes
 * from loading when asked to, and passes back/lifecycle calls on to the web view. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final CommonBuilder mBuilder;
    private View mErrorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private AgentWeb(CommonBuilder b) {
        mBuilder = b;
        mActivity = b.activity;
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorHeightDp > 0) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            int height = (int) (b.indicatorHeightDp * mActivity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            mIndicator = null;
        }
        if (b.parent != null) {
            if (b.layoutParams != null) b.parent.addView(mFrame, b.layoutParams);
            else b.parent.addView(mFrame);
        }
        if (b.settings != null) {
            b.settings.toSetting(mWebView);
            if (b.settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) b.settings).bindAgentWeb(this);
        } else {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
        }
        for (Map.Entry<String, Object> e : b.jsInterfaces.entrySet()) {
            mWebView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        android.webkit.WebChromeClient chrome = b.chromeClient;
        for (int i = b.middlewareChromes.size() - 1; i >= 0; i--) {
            b.middlewareChromes.get(i).setDelegate(chrome);
            chrome = b.middlewareChromes.get(i);
        }
        mWebView.setWebChromeClient(new ChromeHub(chrome));
        mWebView.setWebViewClient(new ClientHub(b.webViewClient));
    }

    void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) mWebView.loadUrl(url);
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mFrame;
            }
        };
    }

    /** Calls page functions: quickCallJs("f", "a", "b") runs f('a','b') in the page. */
    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js, android.webkit.ValueCallback<String> callback) {
                String code = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
                mWebView.post(() -> mWebView.evaluateJavascript(code, callback));
            }

            @Override
            public void callJs(String js) {
                callJs(js, null);
            }

            @Override
            public void quickCallJs(String method, android.webkit.ValueCallback<String> callback, String... params) {
                StringBuilder sb = new StringBuilder(method).append('(');
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i > 0) sb.append(',');
                        String p = params[i] == null ? "" : params[i];
                        sb.append('\'').append(p.replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                    }
                }
                callJs(sb.append(')').toString(), callback);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }

            @Override
            public void quickCallJs(String method) {
                quickCallJs(method, (android.webkit.ValueCallback<String>) null);
            }
        };
    }

    /** Goes back in the page history; false when there is no earlier page. */
    public boolean back() {
        if (mErrorView != null && mErrorView.getParent() != null) mFrame.removeView(mErrorView);
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                // Timers are not paused here, unlike AgentWeb's lifecycle, which also calls
                // pauseTimers on pause.
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                if (mFrame.getParent() instanceof ViewGroup) ((ViewGroup) mFrame.getParent()).removeView(mFrame);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    private void showError() {
        // With no error layout set, this stub shows nothing, unlike AgentWeb, which falls back to
        // its own default error page.
        if (mBuilder.errorLayout == 0) return;
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mBuilder.errorLayout, mFrame, false);
            View reload = mBuilder.errorClickId == -1 ? mErrorView : mErrorView.findViewById(mBuilder.errorClickId);
            if (reload != null) reload.setOnClickListener(v -> {
                mFrame.removeView(mErrorView);
                mWebView.reload();
            });
        }
        if (mErrorView.getParent() == null) mFrame.addView(mErrorView);
    }

    private static boolean isWebScheme(Uri uri) {
        String s = uri.getScheme();
        return s == null || s.equals("http") || s.equals("https") || s.equals("file") || s.equals("about")
                || s.equals("data") || s.equals("javascript");
    }

    /** Hands each page event to the caller's client, and handles errors and unknown schemes. */
    private final class ClientHub extends android.webkit.WebViewClient {
        /**
         * ClientHub passes only these four events on, so other callbacks, such as
         * onReceivedSslError or shouldInterceptRequest, never reach the caller's client in this
         * stub; AgentWeb passes them all on.
         */
        private final android.webkit.WebViewClient next;

        ClientHub(android.webkit.WebViewClient next) {
            this.next = next == null ? new android.webkit.WebViewClient() : next;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (next.shouldOverrideUrlLoading(view, request)) return true;
            // Without interceptUnkownUrl this stub returns false, so the web view itself tries to
            // load schemes such as tel: or intent:; AgentWeb's default client instead hands such
            // links to other apps.
            return mBuilder.interceptUnknownUrl && !isWebScheme(request.getUrl());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            next.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            next.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            next.onReceivedError(view, request, error);
            if (request.isForMainFrame()) showError();
        }
    }

    /** Hands each chrome event to the head of the chrome chain and drives the progress bar. */
    private final class ChromeHub extends android.webkit.WebChromeClient {
        /**
         * Only progress, title, alert and confirm are passed on here; other callbacks, such as
         * onJsPrompt or onShowFileChooser, never reach the chain in this stub, unlike AgentWeb,
         * which forwards them all.
         */
        private final android.webkit.WebChromeClient next;

        ChromeHub(android.webkit.WebChromeClient next) {
            this.next = next == null ? new android.webkit.WebChromeClient() : next;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            next.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            next.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return next.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return next.onJsConfirm(view, url, message, result);
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            CommonBuilder b = new CommonBuilder(activity);
            b.parent = parent;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder b;

        IndicatorBuilder(CommonBuilder b) {
            this.b = b;
        }

        public CommonBuilder useDefaultIndicator() {
            return useDefaultIndicator(-1, 3);
        }

        /** A progress bar of the given height (dp; -1 color keeps the default colour). */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            // The color argument is ignored in this stub, unlike AgentWeb, which colours the
            // progress bar with it.
            b.indicatorHeightDp = heightDp;
            return b;
        }

        public CommonBuilder closeIndicator() {
            b.indicatorHeightDp = 0;
            return b;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorHeightDp = 3;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient webViewClient;
        private IAgentWebSettings settings;
        private final java.util.List<MiddlewareWebChromeBase> middlewareChromes = new java.util.ArrayList<>();
        private int errorLayout;
        private int errorClickId = -1;
        private boolean interceptUnknownUrl;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            settings = agentWebSettings;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            this.errorLayout = errorLayout;
            this.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /** Chains a chrome client in front of the caller's one. */
        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) middlewareChromes.add(middleware);
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // This stub stores the value but never reads it, so links to other apps are not
            // offered or opened, unlike AgentWeb, whose default client asks, opens or refuses
            // according to it.
            openOtherPageWays = ways;
            return this;
        }

        /** Links with a scheme the web view can't show are not loaded. */
        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object o) {
            jsInterfaces.put(name, o);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
