/*
 * Checks the chain monitor's coin settings under Robolectric against a local server started per
 * test. Switches changed there must show up in the monitor's feed and in a freshly opened settings
 * screen. feedCoins builds the monitor and collects the symbol of each transfer entry from its
 * adapter's section data. openSettings reaches the settings through the monitor's title button. A
 * test signs in before changing settings, and tearDown signs out when needed and stops the server.
 */
package com.welvonex.discover.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.discover.model.entity.MoniterInfo;
import com.welvonex.login.utils.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * On-chain large-transfer monitor: the transfer feed from the server; a logged-in user switches a coin off in the
 * monitor settings and the feed no longer shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChainMonitorTest {

    /**
     * One server per test, started in setUp and stopped last in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        server.shutdown();
    }

    @Test
    public void coinSwitchedOffLeavesTheFeed() throws Exception {
        // the feed's newest page holds the coins that moved in the last hours: switch off the newest one
        List<String> before = feedCoins();
        // The feed is read before signing in. The first symbol in adapter order is the coin that
        // gets switched off, and get(0) throws if the feed held no transfers.
        String coin = before.get(0);

        SignIn.as("alice@example.com", "alice123");
        ModifyMonitorCoinActivity settings = Robolectric.buildActivity(ModifyMonitorCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyMonitorCoinActivity.class)).setup().get();
        RecyclerView coins = settings.findViewById(R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> coins.getChildCount() > 0, 5000));
        Screen.shoot(settings, "chain-monitor-coins");
        // scroll the list until the coin's row is on the screen
        View row = null;
        // Allows up to 60 half-height scrolls. A row counts only when its whole height is visible,
        // so the tap on its switch lands on screen.
        for (int step = 0; step < 60 && row == null; step++) {
            for (int i = 0; i < coins.getChildCount(); i++) {
                TextView name = coins.getChildAt(i).findViewById(R.id.tv_name);
                Rect shown = new Rect();
                // getGlobalVisibleRect returning false, or a visible height below the row's
                // height, means the row is at least partly off screen.
                if (name != null && coin.contentEquals(name.getText()) && coins.getChildAt(i).getGlobalVisibleRect(shown)
                        && shown.height() == coins.getChildAt(i).getHeight()) row = coins.getChildAt(i);
            }
            // Scrolls only when this pass found no fully shown match.
            if (row == null) {
                coins.scrollBy(0, coins.getHeight() / 2);
                MainScreen.settle(() -> false, 100);
            }
        }
        SwitchCompat on = row.findViewById(R.id.switch_view);
        // The coin's switch must start on for the tap to turn it off.
        assertTrue(on.isChecked());
        Screen.tap(on);
        MainScreen.settle(() -> false, 500);
        // Leaves through tv_cancel. The fresh screen and the feed checked afterwards show what the
        // server kept.
        Screen.tap(settings.findViewById(R.id.tv_cancel));

        // opened again, the all-coins switch stays on and the other coins' switches can still be used
        ModifyMonitorCoinActivity again = Robolectric.buildActivity(ModifyMonitorCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyMonitorCoinActivity.class)).setup().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> rows.getChildCount() > 0, 5000));
        // Switching one coin off must leave the all-coins switch on and row 0's switch enabled.
        assertTrue(((SwitchCompat) again.findViewById(R.id.all_switch)).isChecked());
        assertTrue(rows.getChildAt(0).findViewById(R.id.switch_view).isEnabled());
        Screen.shoot(again, "chain-monitor-coins-again");
        Screen.tap(again.findViewById(R.id.tv_cancel));

        List<String> after = feedCoins();
        // The coin must be gone while other transfers remain, so an empty feed cannot pass the
        // first check.
        assertFalse(after.contains(coin));
        assertFalse(after.isEmpty());
    }

    @Test
    public void allCoinsSwitchedOffStaysOff() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        ModifyMonitorCoinActivity settings = openSettings();
        SwitchCompat all = settings.findViewById(R.id.all_switch);
        assertTrue(all.isChecked());
        // The all-coins switch starts on, so this tap turns it off.
        Screen.tap(all);
        MainScreen.settle(() -> false, 500);
        Screen.tap(settings.findViewById(R.id.tv_cancel));

        // opened again, the list from the server keeps the all-coins switch off and the coins' switches unusable
        ModifyMonitorCoinActivity again = openSettings();
        // A second openSettings builds new monitor and settings screens, which read the switch
        // states from the server's list.
        Screen.shoot(again, "chain-monitor-all-off");
        assertFalse(((SwitchCompat) again.findViewById(R.id.all_switch)).isChecked());
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // With all coins off, even the first coin's switch must be disabled.
        assertFalse(rows.getChildAt(0).findViewById(R.id.switch_view).isEnabled());
    }

    /** Opens the monitor and taps its title's settings text, giving the coin settings screen it starts once its list is in. */
    private static ModifyMonitorCoinActivity openSettings() throws Exception {
        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonitorActivity.class)).setup().get();
        // The title's right text starts the settings screen, and getNextStartedActivity yields
        // that intent for building it.
        Screen.tap(monitor.findViewById(R.id.lib_title_right_text));
        ModifyMonitorCoinActivity settings = Robolectric.buildActivity(ModifyMonitorCoinActivity.class,
                shadowOf(monitor).getNextStartedActivity()).setup().get();
        RecyclerView coins = settings.findViewById(R.id.recyclerView);
        // The settings are returned only once their coin list has rows, so callers can read
        // switches straight away.
        assertTrue(MainScreen.settle(() -> coins.getChildCount() > 0, 5000));
        return settings;
    }

    /** Opens the monitor as its callers do and returns the coin symbols of its transfer rows. */
    @SuppressWarnings("unchecked")
    private static List<String> feedCoins() throws Exception {
        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonitorActivity.class)).setup().get();
        RecyclerView feed = monitor.findViewById(R.id.recyclerView);
        // Waits for more than one child, because entries whose t is null share the list with the
        // transfer rows.
        assertTrue(MainScreen.settle(() -> feed.getChildCount() > 1, 5000));
        Screen.shoot(monitor, "chain-monitor-feed");
        List<String> symbols = new ArrayList<>();
        // Entries with a null t are skipped. The cast is unchecked because getData is typed with a
        // wildcard.
        for (Object row : ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData()) {
            MoniterInfo transfer = ((SectionEntity<MoniterInfo>) row).t;
            if (transfer != null) {
                symbols.add(transfer.getSymbol());
            }
        }
        return symbols;
    }
}
