/*
 * Opens the main screen against the stub server, moves to the tools directory and taps the first
 * tool under the first section header. The test then checks that the tool opens the statistics
 * ranking page and that its name shows first in the recently used list. Last, it scrolls to the
 * end of the directory and checks that the submit row is short and opens a web page. The recently
 * used tools persist in the cache under "recent_use_tools", so tearDown deletes that entry to keep
 * one run from seeding the next.
 */
package com.welvonex.discover.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Tools directory: the Discover tab's third page lists the server's tools by section; a tool tapped there shows
 * up first under the recently used tools.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoverToolsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs before the server stops, so the recent-tools entry written by the tap is gone
        // before any later test reads the directory.
        CacheManager.delete("recent_use_tools");
        server.shutdown();
    }

    @Test
    public void tappedToolBecomesARecentTool() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        View directory = MainScreen.discoverTools(main);
        RecyclerView tools = directory.findViewById(R.id.recycler_view);
        assertTrue(((TextView) tools.getChildAt(0).findViewById(R.id.tv_header)).getText().length() > 0);

        // Row 0 is the section header checked just above, so index 1 is the first tool row under
        // it.
        View tool = tools.getChildAt(1);
        String name = ((TextView) tool.findViewById(R.id.tv_tools_name)).getText().toString();
        // Advances the main looper by one second so queued work runs before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(main, "tools-directory");
        Screen.tap(tool);
        android.content.Intent opened = MainScreen.started(main, SingleRankActivity.class);
        assertTrue(opened != null);
        assertEquals("statistics", opened.getStringExtra("type")); // the rise-and-fall tool opens the market statistics page
        RecyclerView recent = directory.findViewById(R.id.rcy_recent_use);
        // The recent list is updated after the tap rather than at once, so the check waits up to
        // 3000 ms for it to be shown with at least one row.
        assertTrue(MainScreen.settle(() -> recent.isShown() && recent.getChildCount() > 0, 3000));
        assertEquals(name, ((TextView) recent.getChildAt(0).findViewById(R.id.tv_tools_name)).getText().toString());

        // under the last section, the "Submit a tool" row opens the submission page
        tools.scrollToPosition(tools.getAdapter().getItemCount() - 1);
        // A condition that never holds makes settle a plain 100 ms pause, long enough for the
        // scroll to lay out the last rows.
        MainScreen.settle(() -> false, 100);
        View submit = directory.findViewById(R.id.ll_post_recommand);
        Screen.bringIntoView(submit, 100); // as a person scrolls on until the row is whole on the screen
        Screen.shoot(main, "tools-submit");
        // At xhdpi one dp is 2 px, so under 200 px means the row is under 100 dp tall.
        assertTrue(submit.getHeight() < 200);
        Screen.tap(submit);
        assertEquals("https://tools.example/submittools.html",
                MainScreen.started(main, com.welvonex.webview.WebViewActivity.class).getStringExtra("url"));
    }
}
