/*
 * Robolectric tests for WebViewActivity, each run against a fresh local server. open launches the
 * page through WebViewActivity.launch, takes the intent that call started, and builds the activity
 * from it, so the extras are the ones the app itself supplies. webViewOf reaches the WebView held
 * by the page's mAgentWeb; its shadow records the last loaded URL and the chrome client the page
 * installed. Tests feed titles to that client, check the dark-mode suffix added to URLs and the
 * browser button, and tearDown turns night mode back off.
 */
package com.welvonex.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Open a web page: WebViewActivity, started as the app's links start it, loads the server's H5 page into its web
 * view and shows the page's title in its bar (a bare address is not shown) beside its close and share buttons; close
 * ends the page. In night mode the page is asked for its dark form. An ad's page offers to open it in the browser.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebPageTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // night_mode is a stored preference that outlives the activity, so it is reset to false
        // after each test.
        PreferencesManager.putBoolean("night_mode", false);
        server.shutdown();
    }

    private WebViewActivity open(String url) {
        WebViewActivity.launch(url, "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup drives the activity through create, start and resume, so the page has already
        // asked its WebView to load when this returns.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webViewOf(WebViewActivity page) {
        return page.mAgentWeb.getWebCreator().getWebView();
    }

    @Test
    public void serverPageLoadsAndItsTitleShows() throws Exception {
        // The assertion below expects server.url() where BQI_H5_URL stood, so in this build that
        // prefix resolves to the running server.
        String url = BuildCons.BQI_H5_URL + "agreement.html";
        WebViewActivity page = open(url);
        WebView web = webViewOf(page);
        assertEquals(server.url() + "agreement.html", shadowOf(web).getLastLoadedUrl());

        TextView title = page.getSupportActionBar().getCustomView().findViewById(com.xh.lib.R.id.title);
        // The title goes through the page's own chrome client, the same route a WebView uses once
        // a page loads.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "User agreement");
        assertEquals("User agreement", title.getText().toString());
        // With a normal title, the action area next to it stays visible.
        assertEquals(View.VISIBLE, page.getSupportActionBar().getCustomView().findViewById(
                com.welvonex.R.id.view_action).getVisibility());
        MainScreen.settle(() -> false, 100);
        Screen.shoot(page, "web-page");
        // A title equal to the page's URL is a bare address, and the bar shows it as empty text.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, url);
        assertEquals("", title.getText().toString());
        Screen.tap(page.getSupportActionBar().getCustomView().findViewById(com.welvonex.R.id.home_back));
        // Tapping home_back leaves the activity finishing.
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void nightModeAsksForTheDarkPage() {
        PreferencesManager.putBoolean("night_mode", true);
        // This URL already has a query, so the dark flag is appended as &mode=dark.
        WebViewActivity page = open(BuildCons.BQI_H5_URL + "kline/?isSimple=1&tickerid=btc");
        assertEquals(server.url() + "kline/?isSimple=1&tickerid=btc&mode=dark", shadowOf(webViewOf(page)).getLastLoadedUrl());
        // Without a query, the flag is appended as ?mode=dark, so the separator depends on the
        // URL.
        page = open(BuildCons.BQI_H5_URL + "privacy.html");
        assertEquals(server.url() + "privacy.html?mode=dark", shadowOf(webViewOf(page)).getLastLoadedUrl());
    }

    @Test
    public void adPageOpensInTheBrowser() throws Exception {
        // an ad's link opens the page with the "open in browser" button
        String url = BuildCons.BQI_H5_URL + "agreement.html";
        // launchBorower starts a second page from the first one; that second page's intent is the
        // next started activity taken below.
        WebViewActivity.launchBorower(open(url), url, "", true);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View bar = page.getSupportActionBar().getCustomView();
        // A drawable on iv_browser shows the browser button was set up for this page.
        assertNotNull(((ImageView) bar.findViewById(com.welvonex.R.id.iv_browser)).getDrawable());
        MainScreen.settle(() -> false, 100);
        Screen.shoot(page, "web-page-browser");
        Screen.tap(bar.findViewById(com.welvonex.R.id.view_browser));
        // Tapping view_browser must pass the same URL to an ACTION_VIEW intent.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }
}
