/*
 * Drives the app under Robolectric on a 360x640dp xhdpi screen, against a server started before
 * each test and shut down after it, with a user signed in for both tests. The first test goes from
 * the Me tab to messages and then to the hot-rise list. There it flips the sound box and checks
 * that a newly built list shows the change. It then opens the coin switch page, turns all switches
 * on and then off, and switches one coin on. A rebuilt page and the list header must both reflect
 * that one coin. The second test opens the push settings from the Me tab, flips each row, then
 * turns global push off. `open` rebuilds the list, and `switchedOn` counts the checked switches
 * among the bound rows.
 */
package com.welvonex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.mine.ui.SettingPushActivity;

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
 * Push subscriptions: the hot-rise notification list shows the pushed coins under a header counting the coins
 * followed and those switched on; its sound box is saved on the server
 * (the list opened again shows it); its settings page lists the hot coins with switches, which "turn all on" and
 * "turn all off" switch on and off. From the Me tab, the push settings' rows (receive, quiet at night, custom alerts,
 * ranking data, trends) each switch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushSettingsTest {

    /**
     * A new server for each test, started in setUp and shut down in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Both tests need a logged-in user, so signing in happens once here rather than in each
        // test.
        SignIn.as("alice@example.com", "alice123");
    }

    @After
    public void tearDown() throws Exception {
        // tearDown signs out only when a user is still logged in.
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        server.shutdown();
    }

    @Test
    public void soundIsSavedAndHotCoinsSwitchOff() throws Exception {
        // Me tab, messages, price surge alerts
        MainActivity main = MainScreen.open(null).get();
        // getItem(4) is the fifth bottom-navigation item. A settle whose condition never holds
        // just waits out its whole limit, which gives the tab switch time to finish.
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> false, 500);
        Screen.tap(main.findViewById(R.id.item_message));
        MessageActivity messages = MainScreen.startedPage(main, MessageActivity.class);
        Screen.tap(messages.findViewById(R.id.btn_hot_reminder));
        NotificationListActivity list = MainScreen.startedPage(messages, NotificationListActivity.class);
        RecyclerView pushed = list.findViewById(R.id.rcv_notification);
        assertTrue(MainScreen.settle(() -> pushed.getChildCount() > 0, 5000));
        Screen.shoot(list, "hot-rise-notifications");
        // the header counts the coins followed and the surge coins switched on: none yet
        TextView header = list.findViewById(R.id.tv_coin_info);
        // The header must read like "Following 12, push on 0" before the test goes on.
        assertTrue(MainScreen.settle(() -> header.getText().toString().matches("Following \\d+, push on 0"), 3000));
        // Keeps the "Following 12" part for the final header check, which expects the same count
        // with ", push on 1".
        String following = header.getText().toString().replaceAll(", push on 0", "");
        CheckBox sound = list.findViewById(R.id.cb_sound);
        // Records the starting state, so the test holds whatever value the server had saved
        // before.
        boolean before = sound.isChecked();
        Screen.tap(sound);
        MainScreen.settle(() -> false, 1000);
        // A new list instance reads the sound setting afresh. A value different from `before`
        // therefore shows the tap was saved rather than only drawn.
        CheckBox again = open().findViewById(R.id.cb_sound);
        assertTrue(MainScreen.settle(() -> again.isChecked() != before, 3000));

        Screen.tap(list.findViewById(R.id.tv_switch_desc));
        // `started` gives the Intent the list fired. The test builds the activity from that Intent
        // itself.
        Intent settings = MainScreen.started(list, SelectedNotificationListActivity.class);
        assertNotNull(settings);
        SelectedNotificationListActivity coins = Robolectric.buildActivity(SelectedNotificationListActivity.class, settings).setup().get();
        RecyclerView switches = coins.findViewById(R.id.switch_list);
        assertTrue(MainScreen.settle(() -> switches.getChildCount() > 0, 5000));
        Screen.shoot(coins, "hot-rise-settings");
        Screen.tap(coins.findViewById(R.id.tv_all_open));
        // Only attached rows are counted (getChildCount), so "all on" means every row on screen,
        // not every adapter item.
        assertTrue(MainScreen.settle(() -> switchedOn(switches) == switches.getChildCount(), 5000));
        Screen.tap(coins.findViewById(R.id.tv_all_close));
        assertTrue(MainScreen.settle(() -> switchedOn(switches) == 0, 5000));
        assertEquals(0, switchedOn(switches));
        // one coin switched on is still on when the coin list is opened again
        Screen.tap(switches.getChildAt(0).findViewById(R.id.night_switch));
        assertTrue(MainScreen.settle(() -> switchedOn(switches) == 1, 5000));
        // The same Intent builds a second page. Finding exactly one switch on there shows the
        // state came back from the server.
        SelectedNotificationListActivity reopened = Robolectric.buildActivity(SelectedNotificationListActivity.class, settings).setup().get();
        RecyclerView coinsAgain = reopened.findViewById(R.id.switch_list);
        assertTrue(MainScreen.settle(() -> coinsAgain.getChildCount() > 0 && switchedOn(coinsAgain) == 1, 5000));
        assertTrue(((SwitchCompat) coinsAgain.getChildAt(0).findViewById(R.id.night_switch)).isChecked());
        Screen.shoot(reopened, "hot-rise-settings-reopened");
        // back on the surge alerts, the header counts the one coin switched on
        NotificationListActivity back = open();
        TextView counts = back.findViewById(R.id.tv_coin_info);
        // For example, "Following 12" + ", push on 1". The message shows the actual header text on
        // failure.
        assertTrue(counts.getText().toString(), MainScreen.settle(() -> (following + ", push on 1").contentEquals(counts.getText()), 5000));
        Screen.shoot(back, "hot-rise-header");
    }

    @Test
    public void pushSettingRowsSwitchFromTheMeTab() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> false, 500);
        View push = main.findViewById(R.id.rl_msg_push);
        // Passing true scrolls the parent at once, so the row is on screen before the tap.
        push.requestRectangleOnScreen(new Rect(0, 0, push.getWidth(), push.getHeight()), true); // the user scrolls to it
        MainScreen.settle(() -> false, 100);
        Screen.tap(push);
        Intent started = MainScreen.started(main, SettingPushActivity.class);
        assertNotNull(started);
        SettingPushActivity settings = Robolectric.buildActivity(SettingPushActivity.class, started).setup().get();
        // The page fills in asynchronously. A non-null tag on the custom-alert row is taken as the
        // sign that the settings have loaded.
        assertTrue(MainScreen.settle(() -> settings.findViewById(R.id.ll_custom_notify).getTag() != null, 5000));
        // pushes are on, so "Receive push messages" shows on, with the other rows under it
        assertTrue(((CompoundButton) settings.findViewById(R.id.global_msg_switch)).isChecked());
        assertTrue(((CompoundButton) settings.findViewById(R.id.market_move_switch)).isChecked());
        Screen.shoot(settings, "push-settings-alerts");
        // Each pair is a row id and its switch id. The row itself is tapped, and that tap must
        // flip the switch.
        for (int[] row : new int[][]{{R.id.ll_custom_notify, R.id.custom_notify_switch}, {R.id.ll_rank_data, R.id.rank_switch},
                {R.id.ll_trends, R.id.trends_switch}, {R.id.ll_night, R.id.msg_night_switch}}) {
            CompoundButton box = settings.findViewById(row[1]);
            boolean before = box.isChecked();
            View line = settings.findViewById(row[0]);
            // Lower rows can sit below the 640dp screen, so each row is scrolled into view first.
            Screen.bringIntoView(line, 100);
            Screen.tap(line);
            // The row's resource entry name names the row that failed.
            assertTrue(line.getResources().getResourceEntryName(row[0]), MainScreen.settle(() -> box.isChecked() != before, 5000));
        }
        Screen.tap(settings.findViewById(R.id.ll_global));
        assertTrue(MainScreen.settle(() -> !((CompoundButton) settings.findViewById(R.id.global_msg_switch)).isChecked(), 5000));
        // With push off, the container holding the other rows is GONE, not only unchecked.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_push_content).getVisibility());
        Screen.shoot(settings, "push-settings-off");
    }

    /**
     * The "type" extra "hot_rise" makes the activity open the surge-alert list.
     */
    private static NotificationListActivity open() {
        return Robolectric.buildActivity(NotificationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationListActivity.class).putExtra("type", "hot_rise")).setup().get();
    }

    /**
     * A row without a night_switch yields null, and a view of another kind fails the instanceof
     * test, so neither case is counted.
     */
    private static int switchedOn(RecyclerView list) {
        int on = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View s = list.getChildAt(i).findViewById(R.id.night_switch);
            if (s instanceof SwitchCompat && ((SwitchCompat) s).isChecked()) on++;
        }
        return on;
    }
}
