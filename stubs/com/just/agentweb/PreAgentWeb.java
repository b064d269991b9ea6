/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): a created AgentWeb before its first page. */
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url (nothing for null or empty) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        mAgentWeb.loadUrl(url);
        return mAgentWeb;
    }
}
