/*
 * Checks that the about screen shows the app version and the contact rows once the server answers,
 * and that tapping a contact row copies its value to the clipboard and shows the copy-success
 * toast. Each test starts its own server in setUp. tearDown drains the main looper, removes the
 * cached "about_info" entry and then shuts the server down.
 */
package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * About and contact (AboutActivity from the Me tab's about row): the version and the contact rows come from the
 * server; tapping a contact row copies its value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        // Removed before the server stops, so cached about data from this test does not outlast
        // it.
        CacheManager.delete("about_info");
        server.shutdown();
    }

    @Test
    public void contactRowsAreShownAndCopied() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        ViewGroup rows = about.findViewById(R.id.content_container);
        // The rows are added only after the server answers, so the test waits for exactly two
        // children. Asserting the wait's result makes a timeout fail here, not at a later child
        // lookup.
        assertTrue(MainScreen.settle(() -> rows.getChildCount() == 2, 5000));
        assertEquals("3.3.8", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        // The row's title id is taken from the com.xh.lib R class, not the app's own R.
        assertEquals("Email", ((TextView) rows.getChildAt(0).findViewById(com.xh.lib.R.id.title)).getText().toString());
        assertEquals("support@example.com", ((TextView) rows.getChildAt(0).findViewById(R.id.content)).getText().toString());

        Screen.shoot(about, "about");
        // Row 0 is the Email row. Its content text is expected both as the clipboard's first item
        // and alongside the latest toast.
        Screen.tap(rows.getChildAt(0));
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(about.getString(R.string.msg_copy_success), ShadowToast.getTextOfLatestToast());
    }
}
