/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the page-loading callbacks a caller overrides (a plain android.webkit.WebViewClient). */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
