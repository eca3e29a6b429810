// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper. What createAgentWeb gives: ready() sets the WebView up, go(url)
// loads the page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.ready();
            ready = true;
        }
        return this;
    }

    public AgentWeb go(String url) {
        if (!ready) ready();
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
