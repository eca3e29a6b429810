/*
 * Checks that SchoolActivity, run under Robolectric against a stub server that is started before
 * and shut down after each test, fills its course-channel list and its glossary list from that
 * server, and that a tap on a lesson, a channel header or a glossary term starts the right page.
 * Each test builds the activity, waits up to five seconds for rows, reads text, taps, and then
 * reads the intent that was started. Web pages are checked by fetching their url directly instead
 * of rendering them.
 */
package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Beginner course: the Me tab's school item opens SchoolActivity, which lists the server's course channels with
 * their lessons; a lesson opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BeginnerCourseTest {

    /**
     * Each test gets a fresh server from setUp, which tearDown shuts down.
     */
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
    public void coursesListTheirLessons() throws Exception {
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolActivity.class)).setup().get();
        RecyclerView channels = school.findViewById(R.id.school_recycler_view);
        // This waits on the adapter's item count, which counts data rather than laid-out rows. The
        // wait's result is not asserted, so a timeout shows up as the count check below failing.
        MainScreen.settle(() -> channels.getAdapter().getItemCount() > 0, 5000);
        assertEquals(2, channels.getAdapter().getItemCount());
        // getChildAt(0) is adapter position 0 only while the list sits at its top, as it does
        // right after opening.
        View first = channels.getChildAt(0);
        assertEquals("Getting started", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // Each lesson is a direct child of this layout, so its child count is the number of
        // lessons.
        LinearLayout lessons = first.findViewById(R.id.content_layout);
        assertEquals(2, lessons.getChildCount());
        assertEquals("What a coin's market cap tells you", ((TextView) lessons.getChildAt(0).findViewById(R.id.title)).getText().toString());

        Screen.shoot(school, "school");
        Screen.tap(lessons.getChildAt(0));
        // The id is read as a long with a default of 0, so a missing extra fails the check.
        Intent article = MainScreen.started(school, ArticleDetailsActivity.class);
        assertEquals(9101L, article.getLongExtra("id", 0));
    }

    @Test
    public void channelHeaderAndGlossaryTermOpenTheirPages() throws Exception {
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolActivity.class)).setup().get();
        RecyclerView channels = school.findViewById(R.id.school_recycler_view);
        // The lookup is scoped to courseLayout, so this finds the glossary's list and no other
        // view with the id recyclerview.
        RecyclerView terms = school.findViewById(R.id.courseLayout).findViewById(R.id.recyclerview);
        // Both lists must have rows, because both are tapped below.
        MainScreen.settle(() -> channels.getChildCount() > 0 && terms.getChildCount() > 0, 5000);

        Screen.tap(channels.getChildAt(0).findViewById(R.id.title_layout));
        String page = pageOf(MainScreen.started(school, WebViewActivity.class));
        assertTrue(page, page.contains("<title>Getting started</title>") && page.contains("Reading a price chart"));

        assertEquals("Funding rate", ((TextView) terms.getChildAt(0).findViewById(R.id.name)).getText().toString());
        Screen.tap(terms.getChildAt(0));
        page = pageOf(MainScreen.started(school, WebViewActivity.class));
        assertTrue(page, page.contains("<title>Funding rate</title>") && page.contains("between long and short holders"));
    }

    /** The page the web view loads for this start, as the server answers it. */
    private static String pageOf(Intent web) throws Exception {
        // This is a blocking GET on the url extra, and it reads the whole response body as a
        // string.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(web.getStringExtra("url")).build()).execute().body().string();
    }
}
