/*
 * Robolectric tests for the home-screen widget, each run against a fresh local stub server. Setup
 * signs in and follows two coins through CommonModel, so the server's watchlist already holds them
 * before any widget exists. placedWidgetList follows the same path Android would: it registers a
 * widget, calls onEnabled, builds the background service from the intent that call queued, waits
 * until the service has cached the list, and then asks MyWidgetService for its row factory. Each
 * test reads rows from that factory, and tearDown destroys the service, signs out and stops the
 * server.
 */
package com.welvonex.services.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.common.api.CommonModel;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.services.BackgroundService;
import com.welvonex.market.model.entity.FollowParams;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Home-screen widget: placing the widget starts the background service, which fetches the user's watchlist from
 * the server; the widget's list shows one row per followed coin with its price, and its add button opens search.
 * Logged out, the list stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WidgetTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller for the service that placedWidgetList starts, kept so tearDown can destroy it.
     */
    private ServiceController<BackgroundService> service;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SignIn.as("alice@example.com", "alice123");
        follow("bitcoin");
        follow("ethereum");
    }

    @After
    public void tearDown() throws Exception {
        // A test that never places a widget leaves service null, so destroy is skipped.
        if (service != null) {
            service.destroy();
        }
        // Undoes the SignIn.as call in setUp.
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    /**
     * Follows one coin through the app's own request path and blocks until the success callback
     * runs or 5 seconds pass. onFail leaves the flag false, so a failed follow fails the
     * assertion.
     */
    private void follow(String code) throws InterruptedException {
        // A one-element array, so the anonymous callback can set a flag that the lambda below
        // reads; a plain local boolean could not be assigned from inside the callback.
        boolean[] done = new boolean[1];
        new CommonModel(app).requestFollow(1, code, "0", new CommonModel.FollowCallback() {
            @Override
            public void onSuccess(FollowParams.Item item) {
                done[0] = true;
            }

            @Override
            public void onFail() {
            }
        });
        // The result of settle is asserted, so a timeout fails the test here rather than at a
        // later, less clear check.
        assertTrue(MainScreen.settle(() -> done[0], 5000));
    }

    /** A widget is placed: Android calls onEnabled, which starts the background service that fetches its list. */
    private int widgetId;

    /**
     * Places a widget and returns its list factory with the watchlist already cached. The order
     * matters: the service can only be built once onEnabled has queued its start intent, and the
     * factory is made only after my_option_list is in CacheManager, so getCount sees the fetched
     * list.
     */
    private RemoteViewsService.RemoteViewsFactory placedWidgetList() throws InterruptedException {
        // The id is kept so a test can fetch the rendered widget view from the shadow manager.
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MyAppWidgetProvider.class, R.layout.appwidget_layout);
        new MyAppWidgetProvider().onEnabled(app);
        // getNextStartedService takes the intent that onEnabled queued; create and then
        // startCommand run the service as the system would.
        service = Robolectric.buildService(BackgroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The fetch finishes asynchronously, so the wait polls for the cache entry it fills.
        assertTrue(MainScreen.settle(() -> CacheManager.get("my_option_list") != null, 5000));
        RemoteViewsService.RemoteViewsFactory list = Robolectric.setupService(MyWidgetService.class).onGetViewFactory(new Intent());
        // onCreate runs before getCount or getViewAt, matching the order the system uses for a
        // factory.
        list.onCreate();
        return list;
    }

    @Test
    public void refreshShowsTheWatchlistWithPrices() throws Exception {
        RemoteViewsService.RemoteViewsFactory list = placedWidgetList();
        // Two coins were followed in setUp, so there are two rows.
        assertEquals(2, list.getCount());
        View row = list.getViewAt(0).apply(app, new FrameLayout(app));
        // ETH is row 0 and BTC is row 1 even though bitcoin was followed first, so the rows do not
        // follow the order of the follows.
        assertEquals("ETH", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.tv_price)).getText().toString().isEmpty());
        assertEquals("BTC", ((TextView) list.getViewAt(1).apply(app, new FrameLayout(app)).findViewById(R.id.tv_title)).getText().toString());
        shoot(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId), 400, "widget");
        shoot(row, 0, "widget-row");

        // A click broadcast carrying view_tag 1; the test expects it to start MainActivity aimed
        // at search.
        new MyAppWidgetProvider().onReceive(app, new Intent(MyAppWidgetProvider.CLICK_ACTION).putExtra("view_tag", 1));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("search", search.getStringExtra("target"));
    }

    /**
     * Lays the view out 720 pixels wide, which is 360dp at xhdpi as in the class qualifiers. A
     * height of 0 selects UNSPECIFIED so a row takes its natural height; any other value fixes the
     * height exactly, for example 400 for the whole widget.
     */
    private static void shoot(View view, int height, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // layout uses the measured height, so an UNSPECIFIED row keeps whatever height it measured
        // to.
        view.layout(0, 0, 720, view.getMeasuredHeight());
        Screen.shoot(view, name);
    }

    @Test
    public void loggedOutTheListStaysEmpty() throws Exception {
        RemoteViewsService.RemoteViewsFactory list = placedWidgetList();
        // Signing out after the list is built and then calling onDataSetChanged, as a refresh
        // would, checks that the factory reads the login state again instead of keeping its
        // earlier rows.
        UserCenter.clearUserInfo();
        list.onDataSetChanged();
        assertEquals(0, list.getCount());
    }
}
