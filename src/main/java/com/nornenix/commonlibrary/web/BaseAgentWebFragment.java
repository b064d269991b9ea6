/*
 * Shows a web page in an AgentWeb view under a title bar, configured from arguments that the two
 * factories write and onCreate reads back. initView wires the title-bar clicks and builds the
 * AgentWeb, which starts loading url straight away; pause, resume and view destruction are then
 * forwarded to it, so agentWeb must exist before those callbacks run. Progress reaching 100
 * notifies OnLoadFinishListener, and right-text clicks go to OnRightTextClickListener. A
 * view-model observer stores index data, posts an event-bus message and shows or hides the
 * feedback-status view.
 */
package com.nornenix.commonlibrary.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.databinding.BaseFragmentAgentwebBinding;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.CustomSettings;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import org.greenrobot.eventbus.EventBus;

public class BaseAgentWebFragment extends BaseBindingFragment<BaseFragmentAgentwebBinding, ComViewModel> {
    public boolean hasBack;
    public boolean hasTitle;
    public String title;
    public String rightTitle;
    public String url;
    /**
     * Optional; every call site checks it for null, so leaving it unset is allowed.
     */
    public OnLoadFinishListener onLoadFinishListener;
    public AgentWeb agentWeb;
    public OnRightTextClickListener onRightTextClickListener;
    /**
     * These are the name and object exposed to page script. Change them through the setters before
     * initView runs, because they are read only while the AgentWeb is built. Without a set object,
     * a BaseJsInterface of the host activity is exposed.
     */
    public String jsInterfaceName = "common";
    public Object jsInterface;

    /**
     * The bundle keys must match the ones read in onCreate; "rtitle" is the same key the activity
     * reads from its intent.
     */
    public static BaseAgentWebFragment newInstanceWithRightTitle(String title, String rightTitle, String url, boolean hasBack, boolean hasTitle) {
        BaseAgentWebFragment fragment = new BaseAgentWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rtitle", rightTitle);
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("hasBack", hasBack);
        bundle.putBoolean("hasTitle", hasTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves "rtitle" out, so onCreate reads null and no right-title button is set up.
     */
    public static BaseAgentWebFragment newInstance(String title, String url, boolean hasBack, boolean hasTitle) {
        BaseAgentWebFragment fragment = new BaseAgentWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("hasBack", hasBack);
        bundle.putBoolean("hasTitle", hasTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any value of 1 or more shows the indicator, while 0 or a negative value hides it; for
     * example 2 gives VISIBLE and 0 gives GONE.
     */
    public void updateFeedbackStatus(int feedbackStatus) {
        if (null != binding.viewFeedbackStatus) {
            if (feedbackStatus >= 1) {
                binding.viewFeedbackStatus.setVisibility(View.VISIBLE);
            } else {
                binding.viewFeedbackStatus.setVisibility(View.GONE);
            }
        } else {
            LogUtil.logLongError(tag, "mBinding.viewFeedbackStatus==null");
        }
    }

    @Override
    public void initView() {
        // The left image goes through onClick, which steps back through web history before closing
        // the activity.
        binding.titleLayout.setOnLeftImageClickListener(this::onClick);
        binding.titleLayout.setOnLeftTextClickListener(this::onLeftTextClick);
        if (!TextUtils.isEmpty(title)) {
            binding.titleLayout.setTitleText(title);
        }
        // When the title equals the exchange-points string, a right button is added. If a right
        // title is also set, the block below replaces both its text and its listener.
        if (getString(R.string.str_exchange_points).equals(title)) {
            binding.titleLayout.setRightText(getString(R.string.str_exchange_list));
            binding.titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onRightTextClickListener) {
                        onRightTextClickListener.onRightTextClick(v, title);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(rightTitle)) {
            binding.titleLayout.setRightText(rightTitle);
            // Set only with a right title, so the exchange-points listener above forwards the title.
            binding.titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onRightTextClickListener) {
                        onRightTextClickListener.onRightTextClick(v, rightTitle);
                    }
                }
            });
        }

        // The clients passed in are field initializers, so they already exist when this runs.
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, and go(url) starts the load as
        // soon as the chain finishes.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setWebChromeClient(webChromeClient)
                .setAgentWebWebSettings(new CustomSettings(activity))
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .useMiddlewareWebChrome(createMiddlewareWebChrome())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .addJavascriptInterface(jsInterfaceName, jsInterface != null ? jsInterface : new BaseJsInterface(activity))
                .createAgentWeb()
                .ready()
                .go(url);
        // This replaces the whole default user-agent string rather than appending to it, so pages
        // see only this value.
        agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString("Android XLZ User Agent");
        // Passing true also deletes the disk cache files, not just the in-memory cache.
        agentWeb.getWebCreator().getWebView().clearCache(true);
    }

    /**
     * back() returns false when there is no web history left. For example, after following two
     * links the button steps back twice before it finishes the activity.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.left_image_view) {
            if (!agentWeb.back()) {
                activity.finish();
            }
        } else if (v.getId() == R.id.left_text_view) {
            activity.finish();
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Links on the first page's host load in place; others open outside, away from the
            // JS bridge.
            String host = url == null ? null : Uri.parse(url).getHost();
            // Only hosts are compared, ignoring case, scheme and port. When url is null, every
            // link is sent outside.
            if (host != null && host.equalsIgnoreCase(request.getUrl().getHost())) {
                return false;
            }
            try {
                // If no app handles the link, startActivity throws and the exception is caught;
                // true is still returned, so the web view does not load it.
                startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

    /**
     * It only delegates to the base behaviour; title changes from the page are not shown in the
     * title bar.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String titles) {
            super.onReceivedTitle(view, titles);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            rightTitle = bundle.getString("rtitle");
            title = bundle.getString("title");
            url = bundle.getString("url");
            hasBack = bundle.getBoolean("hasBack");
            hasTitle = bundle.getBoolean("hasTitle");
        }
        // With the instance retained, a configuration change keeps this object and its fields
        // instead of rebuilding it from arguments.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // Forwarded before super so the web view is torn down while the view hierarchy still
        // exists.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
        // Only for that one fixed right title, the index data is reloaded on every resume, and the
        // reload reaches the observer set up in initData.
        if ("历史反馈".equals(rightTitle)) {
            viewModel.loadIndexBasics();
        }
    }

    private void onLeftTextClick(View view) {
        activity.finish();
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /**
     * Static accessors take the fragment as an argument and read its field directly, so the
     * argument must not be null.
     */
    public static String getTitle(BaseAgentWebFragment baseAgentWebFragment) {
        return baseAgentWebFragment.title;
    }

    /**
     * Installed through useMiddlewareWebChrome in initView; the alert override only logs and then
     * keeps the default behaviour.
     */
    public MiddlewareWebChromeBase createMiddlewareWebChrome() {
        return new MiddlewareWebChromeBase() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Log.i("Info", "onJsAlert:" + url);

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i("Info", "onProgressChanged:");
                // This fires every time progress reports 100, which need not be exactly once per
                // page load.
                if (newProgress == 100) {
                    if (null != onLoadFinishListener) {
                        onLoadFinishListener.onLoadFinished();
                    }
                }
            }

        };
    }

    public static OnLoadFinishListener getOnLoadFinishListener(BaseAgentWebFragment baseAgentWebFragment) {
        return baseAgentWebFragment.onLoadFinishListener;
    }

    public void setOnLoadFinishListener(OnLoadFinishListener onLoadFinishListener) {
        this.onLoadFinishListener = onLoadFinishListener;
    }

    public static OnRightTextClickListener getOnRightTextClickListener(BaseAgentWebFragment baseAgentWebFragment) {
        return baseAgentWebFragment.onRightTextClickListener;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener listener) {
        onRightTextClickListener = listener;
    }


    public interface OnLoadFinishListener {
        void onLoadFinished();
    }

    public interface OnRightTextClickListener  {
        void onRightTextClick(View view, String title);
    }

    /**
     * Both setters take effect only if they are called before initView, because the AgentWeb reads
     * these values only while it is built.
     */
    public void setJsInterfaceName(String jsInterfaceName) {
        this.jsInterfaceName = jsInterfaceName;
    }

    public void setJsInterface(Object jsInterface) {
        this.jsInterface = jsInterface;
    }

    /**
     * The lifecycle callbacks forward to whatever instance is set here.
     */
    public void setAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public void initData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is active. The bean
        // is stored in the manager before the event is posted, so subscribers that read the
        // manager see the new value, and the status is then read back from the manager rather than
        // from the parameter.
        viewModel.getIndexBasics().observe(this, new Observer<IndexBasicsBean>() {
            @Override
            public void onChanged(IndexBasicsBean indexBasicsBean) {
                IndexBasiceManager.getInstance().setIndexBasicsBean(indexBasicsBean);
                EventBus.getDefault().post("refreshFeedbackStatus");
                int feedback_status = IndexBasiceManager.getInstance().getIndexBasicsBean().feedback_status;
                updateFeedbackStatus(feedback_status);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_agentweb;
    }
}
