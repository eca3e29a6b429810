/*
 * Exercises the push settings screen against the local stub server that is started before each
 * test. Each test opens SettingPushActivity through open(), taps rows, then waits with
 * MainScreen.settle for the switches to change. The logged-out and logged-in cases share
 * turnOffImportantNewsAndReopen(), which turns the important-news switch off and checks that a
 * fresh screen still shows it off. tearDown signs out and deletes the local_push_setting cache
 * entry, so each test starts logged out with the switch on, as the helper's first assertion
 * expects.
 */
package com.welvonex.mine.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
import com.xh.lib.manager.CacheManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Push subscription settings: a switch turned off on the settings screen is still off when the screen is opened
 * again; kept on the device when logged out, on the server when logged in (a change the server never got stays
 * undone, and is not sent with the next). The market-move row turns all its moves
 * off and back on.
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
    }

    @After
    public void tearDown() throws Exception {
        // Only the logged-in tests sign in, so sign-out runs only when a user is present.
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        // Deleting the device copy lets the next test start from the default state, where the
        // important-news switch is on.
        CacheManager.delete("local_push_setting");
        server.shutdown();
    }

    @Test
    public void loggedOutChoiceIsKeptOnTheDevice() throws Exception {
        turnOffImportantNewsAndReopen();
    }

    @Test
    public void loggedInChoiceIsSavedOnTheServer() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        turnOffImportantNewsAndReopen();
        // With the device copy gone, the reopened screen can show the switch off only if it read
        // the choice from the server.
        CacheManager.delete("local_push_setting");
        assertFalse(important(open()).isChecked());
    }

    @Test
    public void loggedInChoiceThatFailsIsNotSentWithTheNext() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        ActivityController<SettingPushActivity> screen = open();
        CompoundButton important = important(screen);
        CompoundButton rank = screen.get().findViewById(R.id.rank_switch);
        // Saved so the real host can be put back after the failed tap; otherwise the later rank
        // tap would fail too.
        String host = RetrofitUrlManager.getInstance().getGlobalDomain().toString();
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1/"); // the network lost
        Screen.tap(screen.get().findViewById(R.id.ll_origin_post));
        // A condition that is never true makes settle wait the full second, which gives the failed
        // request time to end.
        MainScreen.settle(() -> false, 1000);
        RetrofitUrlManager.getInstance().setGlobalDomain(host); // and back
        View rankRow = screen.get().findViewById(R.id.ll_rank_data);
        Screen.bringIntoView(rankRow, 200);
        Screen.tap(rankRow);
        // The rank change reaching the server shows as its switch turning off.
        assertTrue(MainScreen.settle(() -> !rank.isChecked(), 5000));
        assertTrue("the failed change was sent with the next", important.isChecked());
        // A freshly opened screen must still show important news on, so the failed change never
        // reached the server either.
        assertTrue(important(open()).isChecked());
    }

    @Test
    public void marketMoveMasterSwitchTurnsTheMovesOffAndOn() throws Exception {
        ActivityController<SettingPushActivity> screen = open();
        CompoundButton master = screen.get().findViewById(R.id.market_move_switch);
        RecyclerView moves = screen.get().findViewById(R.id.move_sub_list);
        View row = screen.get().findViewById(R.id.ll_market_move);
        assertTrue(master.isChecked());
        assertTrue(MainScreen.settle(() -> moveRows(moves) == 5, 3000)); // types 3, 4, 5, 6 and 10
        Screen.bringIntoView(row, 200);
        Screen.tap(row);
        // One tap on the master row both unchecks it and removes all five move rows from the list.
        assertTrue(MainScreen.settle(() -> !master.isChecked() && moveRows(moves) == 0, 5000));
        Screen.tap(row); // with every move off, the master row is the only way back
        assertTrue(MainScreen.settle(() -> master.isChecked() && moveRows(moves) == 5, 5000));
    }

    private void turnOffImportantNewsAndReopen() throws Exception {
        ActivityController<SettingPushActivity> first = open();
        CompoundButton important = important(first);
        assertTrue(important.isChecked());
        Screen.shoot(first.get(), "push-settings");
        Screen.tap(first.get().findViewById(R.id.ll_origin_post));
        assertTrue(MainScreen.settle(() -> !important.isChecked(), 5000));
        // The first screen goes through pause, stop and destroy, so the reopened one starts from
        // the stored choice and not from the same instance.
        first.pause().stop().destroy();
        assertFalse(important(open()).isChecked());
    }

    private static ActivityController<SettingPushActivity> open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPushActivity.class);
        ActivityController<SettingPushActivity> screen = Robolectric.buildActivity(SettingPushActivity.class, intent).setup();
        // Waits up to 5 seconds for the origin-post row to get a tag, used as the sign that the
        // settings have loaded; the result is not asserted, so a timeout shows up only in later
        // checks.
        MainScreen.settle(() -> screen.get().findViewById(R.id.ll_origin_post).getTag() != null, 5000);
        return screen;
    }

    /** The rows of single market-move types listed under the market-move switch. */
    private static int moveRows(RecyclerView moves) {
        int rows = 0;
        // Counts only attached child views that hold a cb_pair view, so list items without one are
        // not counted as moves.
        for (int i = 0; i < moves.getChildCount(); i++) if (moves.getChildAt(i).findViewById(R.id.cb_pair) != null) rows++;
        return rows;
    }

    /**
     * The important-news switch is the one behind the origin-post row that the tests tap.
     */
    private static CompoundButton important(ActivityController<SettingPushActivity> screen) {
        return screen.get().findViewById(R.id.origin_post_switch);
    }
}
