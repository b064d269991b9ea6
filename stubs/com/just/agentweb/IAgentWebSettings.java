/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): applies settings to the web view. */
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings<T> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
