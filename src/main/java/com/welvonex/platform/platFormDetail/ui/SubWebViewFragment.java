/*
 * Hosts a web page in an AgentWeb-managed LollipopFixedWebView and loads the URL passed in the
 * arguments, adding a dark-mode query parameter when the night_mode preference is set. onCreate
 * reads the url and onCreateView inflates the container layout. onActivityCreated then builds the
 * web view, a progress indicator and the AndroidNative JavaScript bridge backed by WebInterface,
 * and loads the page. The pause, resume and destroy-view callbacks forward to AgentWeb's web life
 * cycle once it exists.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.welvonex.R;
import com.welvonex.platform.platFormDetail.ui.view.LollipopFixedWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebCreator;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebIndicator;
import com.xh.lib.cache.PreferencesManager;

public class SubWebViewFragment extends Fragment {
    private View mView;
    private String url;
    private AgentWeb mAgentWeb;

    public static SubWebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        SubWebViewFragment fragment = new SubWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_sub_webview, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            Activity activity = getActivity();
            // Nothing is built when the activity is gone or finishing, so mAgentWeb stays null and
            // the lifecycle callbacks below do nothing.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            url = handleDarkUrl(url);
            WebIndicator indicator = new WebIndicator(activity);
            indicator.setColor(activity.getResources().getColor(R.color.colorPrimary));

            LollipopFixedWebView webView = new LollipopFixedWebView(activity);
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            // The inflated root is cast to LinearLayout to serve as AgentWeb's parent, with -1 by
            // -1 (match parent) layout params; page scripts reach WebInterface through the
            // AndroidNative object.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent((LinearLayout) mView, new LinearLayout.LayoutParams(-1, -1))
                    .setCustomIndicator(indicator)
                    .addJavascriptInterface("AndroidNative", new WebInterface(activity))
                    .setWebView(webView)
                    .createAgentWeb()
                    .ready()
                    .go(url);


            // Sets the same web view on the DefaultWebCreator after creation; the cast relies on
            // AgentWeb having used a DefaultWebCreator.
            DefaultWebCreator webCreator = (DefaultWebCreator) mAgentWeb.getWebCreator();
            webCreator.setWebView(webView);
        } catch (Exception e) {

        }

    }

    /**
     * Adds mode=dark only in night mode: a URL with no ? gets ?mode=dark, one ending in ? gets
     * mode=dark, and one with parameters such as a?x=1 becomes a?x=1&mode=dark.
     */
    private String handleDarkUrl(String url) {
        boolean nightMode = PreferencesManager.getBoolean("night_mode");
        if (nightMode) {
            if (url.contains("?")) {
                String params = url.substring(url.indexOf("?") + 1);
                if (TextUtils.isEmpty(params)) {
                    url += "mode=dark";
                } else {
                    url += "&mode=dark";
                }
            } else {
                url += "?mode=dark";
            }
        }
        return url;
    }

    @Override
    public void onPause() {
        // mAgentWeb stays null until onActivityCreated finishes building it, so all three
        // lifecycle methods check it first.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }
}
