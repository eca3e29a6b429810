/*
 * Robolectric tests for voting long or short on a coin and commenting on MoreAndNullActivity. Each
 * test opens the activity with a 50/50 split, taps views through Screen, and waits in settle until
 * the main looper and background work catch up. It then asserts on the shown text and saves
 * screenshots. A server is started before each test; after each test the user info is cleared and
 * the server shut down, so a sign-in never leaks into the logged-out test.
 */
package com.welvonex.coindetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Vote long/short on a coin and comment: the coin's long/short row opens MoreAndNullActivity; a logged-in user's
 * vote changes the ratio the screen shows, and a comment typed in the reply box is listed after; a logged-out user is
 * asked to log in and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoreAndNullTest {

    /**
     * Replaced for every test by setUp and released in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs before shutdown so a later test starts logged out, as loggedOutVoteAsksToLogIn
        // requires.
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    private MoreAndNullActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreAndNullActivity.class);
        intent.putExtra("code", "bitcoin");
        intent.putExtra("short_percent", 50f);
        intent.putExtra("long_percent", 50f);
        // setup() drives the activity through create, start and resume, so its views exist when
        // the activity is returned.
        return Robolectric.buildActivity(MoreAndNullActivity.class, intent).setup().get();
    }

    @Test
    public void voteLongAndComment() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MoreAndNullActivity activity = open();
        TextView longShare = activity.findViewById(R.id.tv_more);
        TextView shortShare = activity.findViewById(R.id.tv_null);
        Screen.tap(activity.findViewById(R.id.btn_more));
        // Polls for up to 250 rounds of 20 ms, about five seconds, until the vote shows as 100.0%.
        settle(() -> "100.0%".equals(longShare.getText().toString()));
        assertEquals("100.0%", longShare.getText().toString());
        assertEquals("0.0%", shortShare.getText().toString());

        Screen.tap(activity.findViewById(R.id.reply_container));
        // With a condition that is never true, all 10 rounds run, giving the reply dialog about
        // 200 ms to appear.
        settle(() -> false, 10);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.tv_comment)).setText("Long until the halving");
        // the send button drops taps within 500 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(reply.getWindow().getDecorView(), "coin_comment_box");
        Screen.tap(reply.findViewById(R.id.tv_submit));
        // Runs the full 25 rounds, about 500 ms, to let the comment submission finish.
        settle(() -> false, 25);
        Screen.tap(activity.findViewById(R.id.discuss_layout));
        RecyclerView list = activity.findViewById(R.id.rcv_trends);
        settle(() -> rows(list).contains("Long until the halving"));
        Screen.shoot(activity, "coin_long_short");
        assertEquals(List.of("Long until the halving", "Range-bound until volumes pick up."), rows(list)); // newest first
    }

    @Test
    public void loggedOutVoteAsksToLogIn() throws Exception {
        MoreAndNullActivity activity = open();
        Screen.tap(activity.findViewById(R.id.btn_more));
        settle(() -> false, 25);
        // The dialog shows instead of a vote being sent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "coin_vote_login_dialog"); // its button reads "Log in now"
        // The ratio still reads the 50.0% passed in open(), so no vote was applied.
        assertEquals("50.0%", ((TextView) activity.findViewById(R.id.tv_more)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_login).getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * Reads only the child views currently attached to the list, not the whole adapter. Children
     * without a tv_content view are skipped.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null) {
                out.add(content.getText().toString());
            }
        }
        return out;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 250);
    }

    /**
     * Checks done before each round and stops early once it holds. Each round advances the main
     * looper clock by 20 ms and sleeps 20 ms of real time so background threads can post results.
     * The final idle runs tasks that are already due, even when rounds ran out. No timeout error
     * is raised; the caller's assertions catch a condition that never became true.
     */
    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
