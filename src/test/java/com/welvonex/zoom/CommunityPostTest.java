package com.welvonex.zoom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * J41, community: a post opens ZoomDetailsActivity with its id and shows the server's post; a logged-in user writes
 * a comment in the comment box, and the comment is on the server when the post is opened again.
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
        ZoomDetailsActivity post = open();
        assertEquals("BTC dominance keeps climbing this week.", ((TextView) post.findViewById(R.id.tv_description)).getText().toString());

        post.findViewById(R.id.reply_container).performClick();
        InputCommentDialog box = (InputCommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.tv_comment)).setText("Agreed, volumes first.");
        box.findViewById(R.id.tv_submit).performClick();
        MainScreen.settle(() -> false, 1000);

        RecyclerView comments = open().findViewById(R.id.recycler_view);
        MainScreen.settle(() -> comments.getAdapter().getItemCount() > 0, 5000);
        comments.measure(0, 0);
        comments.layout(0, 0, 1000, 2000);
        assertEquals("Agreed, volumes first.", ((TextView) comments.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }

    private static ZoomDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomDetailsActivity.class).putExtra("contentId", 1);
        ZoomDetailsActivity activity = Robolectric.buildActivity(ZoomDetailsActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.tv_description);
        MainScreen.settle(() -> text.length() > 0, 5000);
        return activity;
    }
}
