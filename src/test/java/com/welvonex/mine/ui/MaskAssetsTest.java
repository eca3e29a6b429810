package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.coincompose.model.api.CoinComposeApi;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.price.ui.PriceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Mask / unmask total assets on the Me tab: a logged-in user with a holding sees the account total from the
 * server; tapping the eye shows "***" and keeps the choice, tapping again shows the total. Logged out, the tab asks
 * the user to log in and its header opens the login screen. Each row of the tab opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MaskAssetsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void eyeMasksAndUnmasksTheTotal() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        TradeItem trade = new TradeItem();
        trade.setCode("bitcoin");
        trade.setAmount(2);
        trade.setTradetype(0); // a buy
        HttpRetrofit.getRetrofit().create(CoinComposeApi.class).saveTrade(trade).blockingFirst();

        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        View eye = main.findViewById(R.id.eye_open_lay);
        TextView total = main.findViewById(R.id.mine_total);
        assertTrue(MainScreen.settle(() -> eye.getVisibility() == View.VISIBLE && total.getText().length() > 3, 5000));
        String shown = total.getText().toString();
        assertTrue(shown, shown.matches(".*\\d.*"));
        assertEquals("alice", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        Screen.shoot(main, "me-tab-logged-in");

        Screen.tap(eye);
        assertEquals("***", total.getText().toString());
        assertFalse(SharePresHelper.isDisplayAmount(RuntimeEnvironment.getApplication()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a second tap within 500 ms is dropped as a repeat
        Screen.tap(eye);
        assertEquals(shown, total.getText().toString());
        assertTrue(SharePresHelper.isDisplayAmount(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loggedOutHeaderLeadsToLogin() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> false, 300);
        assertEquals(main.getString(R.string.login_right_now), ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        Screen.shoot(main, "me-tab-logged-out");
        Screen.tap(main.findViewById(R.id.user_info));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // "My account" asks a logged-out user to log in too, once the (empty) summary is in
        View account = main.findViewById(R.id.item_defaultsummary);
        Screen.bringIntoView(account, 1000);
        Screen.tap(account);
        assertNotNull(MainScreen.started(main, NewLoginActivity.class));
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        TradeItem trade = new TradeItem();
        trade.setCode("bitcoin");
        trade.setAmount(1);
        HttpRetrofit.getRetrofit().create(CoinComposeApi.class).saveTrade(trade).blockingFirst();
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> main.findViewById(R.id.eye_open_lay).getVisibility() == View.VISIBLE, 5000);

        Object[][] rows = {
                {R.id.user_info, MyInformationActivity.class},
                {R.id.item_defaultsummary, CoinComposeActivity.class},
                {R.id.item_message, MessageActivity.class},
                {R.id.rl_msg_push, SettingPushActivity.class},
                {R.id.item_float, SettingFloatActivity.class},
                {R.id.item_price_display, PriceActivity.class},
                {R.id.item_setting, SettingActivity.class},
                {R.id.item_net_work, NetWorkSwitchActivity.class},
                {R.id.item_use, SchoolActivity.class},
                {R.id.item_feedback, FeedBackActivity.class},
                {R.id.item_about, AboutActivity.class},
                {R.id.item_about_feixiaohao, AboutFeixiaohaoActivity.class},
        };
        for (Object[] row : rows) {
            View view = main.findViewById((Integer) row[0]);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // the user scrolls to it
            MainScreen.settle(() -> false, 100);
            Screen.tap(view);
            MainScreen.settle(() -> false, 100);
            assertNotNull(view.getResources().getResourceEntryName(view.getId()), MainScreen.started(main, (Class<?>) row[1]));
        }
        Screen.shoot(main, "me-tab-scrolled");
    }
}
