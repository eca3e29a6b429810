/*
 * Robolectric test of the author page against StandInServer with alice signed in. It reads bob's
 * profile header, follows him, checks the fan count and the follow button label, and checks the
 * posts tab. It then opens alice's own page and her follows list. setUp starts the server before
 * SignIn.as, and tearDown signs out before shutting the server down. The steps depend on their
 * order: the follows list shows bob as followed because the earlier tap followed him against the
 * same server.
 */
package com.welvonex.zoom.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.zoom.entity.ZoomArticle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubserver.StubServer;

/**
 * Author profiles and follows: an author's avatar opens AuthorHomePageActivityKt with the author's id; the
 * header shows the server's profile, and following the author raises the fan count the server gives back; the
 * page lists the author's own posts, and the follower's follows list shows the author as followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthorProfileTest {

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
    public void followingAnAuthorAddsAFan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorHomePageActivityKt.class).putExtra("userid", 10002L);
        AuthorHomePageActivityKt author = Robolectric.buildActivity(AuthorHomePageActivityKt.class, intent).setup().get();
        TextView name = author.findViewById(R.id.tv_hp_username);
        TextView fans = author.findViewById(R.id.tv_fans_count);
        // The header is filled from the server's reply; waiting for a non-empty username keeps the
        // three asserts below off an empty layout.
        MainScreen.settle(() -> name.length() > 0, 5000);
        assertEquals("bob", name.getText().toString());
        assertEquals("Writes about exchanges.", ((TextView) author.findViewById(R.id.tv_sign_name)).getText().toString());
        // Bob starts with no fans, so the follow below must move the count from 0 to 1.
        assertEquals("0", fans.getText().toString());

        Screen.tap(author.findViewById(R.id.do_follow));
        // Waits on the exact text 1, the count after alice's single follow.
        MainScreen.settle(() -> fans.getText().toString().equals("1"), 5000);
        assertEquals("1", fans.getText().toString());
        // Once followed, the button shows the self_focus_c string; the same string marks bob in
        // the follows list further down.
        assertEquals(author.getString(R.string.self_focus_c), ((TextView) author.findViewById(R.id.do_follow)).getText().toString());

        // the author's posts tab lists bob's post only
        RecyclerView posts = author.findViewById(R.id.rv_list);
        // The adapter can be absent at first, so it is null-checked before its data is read; the
        // cast assumes a BaseQuickAdapter.
        MainScreen.settle(() -> posts.getAdapter() != null && ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() > 0, 5000);
        List<?> rows = ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData();
        assertEquals(1, rows.size());
        // Each row is a MultiItemBean whose getmData holds a ZoomArticle.Article; a single row
        // carrying bob's post text means no one else's posts are listed.
        assertEquals("Northgate volumes up 12% day on day.", ((ZoomArticle.Article) ((MultiItemBean<?>) rows.get(0)).getmData()).getContent());
        Screen.shoot(author, "author-page");

        // alice's own page: her follows list shows bob as followed
        Intent own = new Intent(RuntimeEnvironment.getApplication(), AuthorHomePageActivityKt.class).putExtra("userid", 10001L);
        // A second author page, for 10001, alice's own id, is built while bob's page is still
        // alive.
        AuthorHomePageActivityKt mine = Robolectric.buildActivity(AuthorHomePageActivityKt.class, own).setup().get();
        MainScreen.settle(() -> ((TextView) mine.findViewById(R.id.tv_hp_username)).length() > 0, 5000);
        Screen.tap(mine.findViewById(R.id.ll_follow));
        // started hands back the Intent that tapping ll_follow fired for FollowAndFansActivity.
        Intent follows = MainScreen.started(mine, FollowAndFansActivity.class);
        // Robolectric does not run a started activity by itself, so it is built here from that
        // intent, which keeps whatever extras the page put in it.
        FollowAndFansActivity list = Robolectric.buildActivity(FollowAndFansActivity.class, follows).setup().get();
        RecyclerView authors = list.findViewById(R.id.recyclerView);
        // The wait is on laid-out child views rather than on adapter data, because rows are read
        // through getChildAt.
        MainScreen.settle(() -> authors.getChildCount() > 0, 5000);
        // Row 0 must show bob with the followed label that the earlier tap on his page produced.
        assertEquals("bob", ((TextView) authors.getChildAt(0).findViewById(R.id.tv_username)).getText().toString());
        assertEquals(author.getString(R.string.self_focus_c), ((TextView) authors.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
        Screen.shoot(list, "author-follows");
    }
}
