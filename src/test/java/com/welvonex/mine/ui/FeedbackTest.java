package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;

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
 * Feedback and suggestions (FeedBackActivity from the Me tab's feedback row): the FAQ sections come from the
 * server; "add feedback" opens the suggestion form, whose types come from the server, and a sent suggestion closes it
 * with a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        server.shutdown();
    }

    @Test
    public void faqsAreListedAndASuggestionIsSent() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();
        ViewGroup chips = feedback.findViewById(R.id.title_container);
        assertTrue(MainScreen.settle(() -> chips.getChildCount() == 2, 5000));
        assertEquals("Watchlist", ((TextView) chips.getChildAt(0)).getText().toString());
        ViewGroup sections = feedback.findViewById(R.id.ll_content_container);
        ViewGroup rows = sections.getChildAt(0).findViewById(R.id.ll_question_container);
        assertEquals("How do I add a coin to my watchlist?", ((TextView) rows.getChildAt(0)).getText().toString());
        TextView heading = sections.getChildAt(0).findViewById(R.id.tv_question_title);
        assertEquals("Watchlist", heading.getText().toString());
        assertTrue(heading.getBottom() <= rows.getTop()); // the section's title stands above its questions

        Screen.shoot(feedback, "feedback");
        Screen.tap(feedback.findViewById(R.id.tv_add_feedback));
        Intent next = MainScreen.started(feedback, SuggestActivity.class);
        assertNotNull(next);
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class, next).setup().get();
        ViewGroup types = suggest.findViewById(R.id.type_container);
        assertTrue(MainScreen.settle(() -> types.getChildCount() == 3, 5000));
        assertEquals("Suggestion", ((TextView) types.getChildAt(2)).getText().toString());
        Screen.tap(types.getChildAt(2));
        ((EditText) suggest.findViewById(R.id.et_suggest)).setText("Please add a dark chart theme.");
        Screen.shoot(suggest, "feedback-suggest");
        Screen.tap(suggest.findViewById(R.id.lib_title_right_text));
        assertTrue(MainScreen.settle(suggest::isFinishing, 5000));
        assertEquals(suggest.getString(R.string.msg_send_success), ShadowToast.getTextOfLatestToast());
    }
}
