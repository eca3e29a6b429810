/*
 * Fragment whose view inflates fragment_webview; in initView it builds a LollipopFixedWebView
 * inside that view through AgentWeb, with the default indicator, and loads a fixed address.
 * initBundleData, initData and newInstance have empty bodies, so nothing is read from arguments.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.view.LollipopFixedWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebCreator;
import com.just.agentweb.WebChromeClient;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;

public class WebViewFragment extends BaseFragment {
    private AgentWeb mAgentWeb;

    public static void newInstance(String url) {

    }


    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    protected void initView() {
        LollipopFixedWebView webView = new LollipopFixedWebView(mContext);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // The root view from BaseFragment is cast to LinearLayout as AgentWeb's parent, so the
        // layout root must be a LinearLayout; the page address is fixed in code.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) mView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go("http://www.jd.com");

        // Sets the same web view on the DefaultWebCreator again, as SubWebViewFragment does,
        // relying on the creator being a DefaultWebCreator.
        DefaultWebCreator webCreator = (DefaultWebCreator) mAgentWeb.getWebCreator();
        webCreator.setWebView(webView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        // Opens the network switch screen from the hosting activity.
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used.
        return null;
    }
}
