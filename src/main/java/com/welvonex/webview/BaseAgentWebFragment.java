/*
 * Fragment counterpart of the activity base. AgentWeb is built in onViewCreated, so
 * getAgentWebParent must return a view inside the fragment's own inflated view. The web view is
 * destroyed in onDestroyView, tied to the view rather than to the fragment. A recreated view
 * builds a new one. Key events are not forwarded here.
 */
package com.welvonex.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * A fragment whose page is shown by AgentWeb: the web view is built into
 * {@link #getAgentWebParent()} once the fragment's view exists, loads {@link #getUrl()}, and
 * follows the fragment's lifecycle.
 */
public abstract class BaseAgentWebFragment extends Fragment {

    protected AgentWeb mAgentWeb;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every onViewCreated, so a view recreated after onDestroyView gets a new
        // AgentWeb in mAgentWeb.
        AgentWeb.IndicatorBuilder indicator = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1));
        // The height is used only when the colour is not -1.
        AgentWeb.CommonBuilder builder = getIndicatorColor() == -1
                ? indicator.useDefaultIndicator()
                : indicator.useDefaultIndicator(getIndicatorColor(), getIndicatorHeight());
        mAgentWeb = builder
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Passes the page title on to the subclass hook.
                        setTitle(view, title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    public void onPause() {
        // mAgentWeb is null until the view has been created once.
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
            // The web view goes away with the fragment's view. The fragment keeps the old
            // reference until the next onViewCreated replaces it.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * By default the title is ignored.
     */
    protected void setTitle(WebView view, String title) {
    }

    /**
     * -1 keeps the default progress indicator.
     */
    protected int getIndicatorColor() {
        return -1;
    }

    /**
     * In dp.
     */
    protected int getIndicatorHeight() {
        return -1;
    }

    /**
     * Called inside onViewCreated, so it can look up views of the fragment's own view.
     */
    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();
}
