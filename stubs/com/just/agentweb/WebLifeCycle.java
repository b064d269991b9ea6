/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): passes the page's lifecycle on to the web view. */
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
