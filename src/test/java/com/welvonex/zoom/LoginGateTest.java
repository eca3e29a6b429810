/*
 * Robolectric tests that open a post and an author's page with no SignIn call and check that the
 * comment and follow controls hand off to NewLoginActivity. Each test starts its own StandInServer
 * in setUp and shuts it down in tearDown, so the pages load their data from it. The assertions
 * then read what the screen shows: that no dialog appeared, and that the fan count is unchanged.
 */
package com.welvonex.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.zoom.ui.AuthorHomePageActivityKt;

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

import stubserver.StubServer;

/**
 * Login gate: a logged-out user who taps "comment" on a post or "follow" on an author's page is sent to the
 * login screen, and nothing is written to the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginGateTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void commentingAPostAsksForLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomDetailsActivity.class).putExtra("contentId", 1);
        ZoomDetailsActivity post = Robolectric.buildActivity(ZoomDetailsActivity.class, intent).setup().get();
        // tv_content is looked up inside the tv_description view, not across the whole activity.
        TextView text = post.findViewById(R.id.tv_description).findViewById(R.id.tv_content);
        // The tap waits until the post body has text, so the reply control is tried on a loaded
        // post.
        MainScreen.settle(() -> text.length() > 0, 5000);
        Screen.tap(post.findViewById(R.id.reply_container));
        assertNotNull(MainScreen.started(post, NewLoginActivity.class));
        // No dialog at all: the gate must go straight to the login screen rather than prompt in
        // place.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void followingAnAuthorAsksForLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorHomePageActivityKt.class).putExtra("userid", 10002L);
        Activity author = Robolectric.buildActivity(AuthorHomePageActivityKt.class, intent).setup().get();
        // The fan count view is captured before the tap so its text can still be read after the
        // hand-off to login.
        TextView fans = author.findViewById(R.id.tv_fans_count);
        MainScreen.settle(() -> ((TextView) author.findViewById(R.id.tv_hp_username)).length() > 0, 5000);
        Screen.tap(author.findViewById(R.id.do_follow));
        assertNotNull(MainScreen.started(author, NewLoginActivity.class));
        // The condition here is never true, so nothing ends this wait early; it gives a follow
        // request, had one gone out, the chance to change the count before the check below.
        MainScreen.settle(() -> false, 500);
        // 0 is the count this author's page shows before any follow in AuthorProfileTest, so a
        // follow written to the server would have raised it.
        assertEquals("0", fans.getText().toString());
    }
}
