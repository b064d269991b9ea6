/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): gives the created web view and its parent frame. */
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
