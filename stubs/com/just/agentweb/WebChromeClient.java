/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the chrome callbacks a caller overrides (a plain android.webkit.WebChromeClient). */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
