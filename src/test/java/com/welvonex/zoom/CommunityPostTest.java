package com.welvonex.zoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.zoom.entity.ZoomArticle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * J41, community: a post opens ZoomDetailsActivity with its id and shows the server's post; a logged-in user writes
 * a comment in the comment box, and the comment list the screen reloads from the server shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SignIn.as("alice@example.com", "alice123");
    }

    @After
    public void tearDown() throws Exception {
        SignIn.out();
        server.shutdown();
    }

    @Test
    public void commentIsSavedOnThePost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomDetailsActivity.class).putExtra("contentId", 1);
        ZoomDetailsActivity post = Robolectric.buildActivity(ZoomDetailsActivity.class, intent).setup().get();
        // the post's text sits inside the expandable text view
        TextView text = post.findViewById(R.id.tv_description).findViewById(R.id.tv_content);
        MainScreen.settle(() -> text.length() > 0, 5000);
        assertEquals("BTC dominance keeps climbing this week.", text.getText().toString());

        post.findViewById(R.id.reply_container).performClick();
        InputCommentDialog box = (InputCommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.tv_comment)).setText("Agreed, volumes first.");
        // the send button ignores taps closer than 500 ms after the previous one (the emulated clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        box.findViewById(R.id.tv_submit).performClick();

        // the screen reloads the comment list from the server once the comment is posted
        RecyclerView comments = post.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) comments.getAdapter();
        MainScreen.settle(() -> rows.getData().size() > 0, 5000);
        assertEquals("Agreed, volumes first.", ((ZoomArticle.Comment) rows.getData().get(0)).getContent());
    }
}
