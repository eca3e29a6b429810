/*
 * Base for activities that host AgentWeb. Overriding setContentView fixes the order of steps: the
 * layout is inflated first, then the web view is built. This means getAgentWebParent must return a
 * view from that layout, and getUrl is read at that moment. Key presses reach the web view before
 * the activity. Pause, resume and destroy are passed to AgentWeb before the activity's own
 * handling runs.
 */
package com.welvonex.webview;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * An activity whose page is shown by AgentWeb: the web view is built into
 * {@link #getAgentWebParent()} as soon as the content view is set, loads {@link #getUrl()}, and
 * follows the activity's lifecycle. The page's title is handed to {@link #setTitle(WebView, String)}.
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {

    protected AgentWeb mAgentWeb;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Calling super first makes the layout's views exist when getAgentWebParent looks them up.
        // Only this layout-id overload builds the web view; setContentView(View) does not.
        super.setContentView(layoutResID);
        buildAgentWeb();
    }

    protected void buildAgentWeb() {
        // -1 is MATCH_PARENT in both directions.
        AgentWeb.IndicatorBuilder indicator = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1));
        // Only the colour picks the branch; the height is read only when the colour is not -1.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, the activity's default handling is skipped.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // mAgentWeb is null if the web view was never built, for example when only
        // setContentView(View) was called.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity itself is torn down.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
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
     * Called during buildAgentWeb, after the layout is inflated.
     */
    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();
}
