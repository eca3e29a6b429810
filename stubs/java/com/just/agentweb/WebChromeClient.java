// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper. The chrome client type callers extend: the platform WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
