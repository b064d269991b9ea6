package com.nornenix.baselibrary.view;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * AgentWeb 的 WebView 设置：the library's defaults plus a fixed text zoom (the page does not follow
 * the system font size), a cache mode that uses the network, and the app's user agent suffix.
 */
public class CustomSettings extends AbsAgentWebSettings {

    public final Activity activity;
    public AgentWeb agentWeb;

    public CustomSettings(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUserAgentString(settings.getUserAgentString() + " doctorApp");
        return this;
    }
}
