/*
 * Robolectric tests for the community screens, each run signed in against a fresh local server.
 * Most steps go through the real main screen: bottom item 3 shows DepthFragment, its tab 1 shows
 * the community pager, and the ZoomArticleFragment pages inside that pager are told apart by their
 * "source" argument. The static helpers walk the fragment tree depth first, through the child
 * managers of added fragments, and return null until the wanted fragment or row exists, which lets
 * MainScreen.settle poll them. comment and openTab wrap the taps and clock advances these flows
 * need.
 */
package com.welvonex.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.depth.ui.DepthFragment;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.zoom.entity.ZoomArticle;
import com.welvonex.zoom.ui.PostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * Community: a post opens ZoomDetailsActivity with its id and shows the server's post; a logged-in user writes
 * a comment in the comment box, and the comment list the screen reloads from the server shows it, newest first (also
 * when the post is opened again from the list). A new post is the
 * first under "Latest", "My posts" lists only the user's own posts, and the star ranking shows the top authors.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        MainActivity main = MainScreen.open(null).get();
        ((CustomBottomNavigationView) main.findViewById(R.id.navigation)).onBottomNavigationItemClick(3);
        // Waits until a DepthFragment is attached somewhere in the fragment tree.
        MainScreen.settle(() -> find(main.getSupportFragmentManager(), DepthFragment.class) != null, 5000);
        openTab(find(main.getSupportFragmentManager(), DepthFragment.class).getView().findViewById(R.id.tab_layout), 1);
        // Waits until the Latest list has laid out at least one row with post text.
        MainScreen.settle(() -> firstPost(main.getSupportFragmentManager(), 1) != null, 5000);
        ZoomDetailsActivity post = openFirstPost(main);
        // the post's text sits inside the expandable text view
        TextView text = post.findViewById(R.id.tv_description).findViewById(R.id.tv_content);
        // The post text arrives from the server after the page opens, so its length is polled.
        MainScreen.settle(() -> text.length() > 0, 5000);
        assertEquals("BTC dominance keeps climbing this week.", text.getText().toString());

        comment(post, "Agreed, volumes first.");

        // the screen reloads the comment list from the server once the comment is posted; the list lays out its rows
        RecyclerView comments = post.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) comments.getAdapter();
        // Data alone is not enough, because getChildAt(0) below needs a laid-out row.
        MainScreen.settle(() -> rows.getData().size() > 0 && comments.getChildCount() > 0, 5000);
        assertEquals("Agreed, volumes first.", ((ZoomArticle.Comment) rows.getData().get(0)).getContent());
        assertEquals("Agreed, volumes first.", ((TextView) comments.getChildAt(0).findViewById(R.id.content)).getText().toString());
        Screen.shoot(post, "post-details");

        // a later comment stands first (newest first), also when the post is closed and opened again from the list
        comment(post, "Watching 60k next.");
        // A size above 1 means the reloaded list includes the second comment.
        MainScreen.settle(() -> rows.getData().size() > 1, 5000);
        assertEquals("Watching 60k next.", ((ZoomArticle.Comment) rows.getData().get(0)).getContent());
        // Finishing the page and tapping the first post again starts a new ZoomDetailsActivity,
        // which fetches the comments again.
        post.finish();
        ZoomDetailsActivity again = openFirstPost(main);
        RecyclerView reopened = again.findViewById(R.id.recycler_view);
        // Both children 0 and 1 are read below, so at least two laid-out rows are required.
        MainScreen.settle(() -> reopened.getAdapter().getItemCount() > 1 && reopened.getChildCount() > 1, 5000);
        assertEquals("Watching 60k next.", ((TextView) reopened.getChildAt(0).findViewById(R.id.content)).getText().toString());
        assertEquals("Agreed, volumes first.", ((TextView) reopened.getChildAt(1).findViewById(R.id.content)).getText().toString());
        Screen.shoot(again, "post-details-reopened");
    }

    @Test
    public void likeCountShowsOnceThePostReloads() throws Exception {
        // The page is built directly from an intent carrying contentId 2, without going through
        // the main screen.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ZoomDetailsActivity.class).putExtra("contentId", 2);
        ZoomDetailsActivity post = Robolectric.buildActivity(ZoomDetailsActivity.class, intent).setup().get();
        TextView favor = post.findViewById(R.id.tv_favor), likes = post.findViewById(R.id.tv_article_favor_count);
        MainScreen.settle(() -> ((TextView) post.findViewById(R.id.tv_description).findViewById(R.id.tv_content)).length() > 0, 5000);
        // Before any like, the like count is hidden.
        assertTrue(likes.getVisibility() == View.GONE);
        Screen.tap(favor);
        // The like is detected by the favor text switching to the color_down color.
        int liked = post.getResources().getColor(R.color.color_down);
        assertTrue(MainScreen.settle(() -> favor.getCurrentTextColor() == liked, 5000));
        // collecting reloads the post from the server, which now counts the like
        Screen.tap(post.findViewById(R.id.tv_collect));
        assertTrue(MainScreen.settle(() -> likes.getVisibility() == View.VISIBLE, 5000));
    }

    /** Taps the first post of the community's "Latest" list and returns the post page it starts. */
    private static ZoomDetailsActivity openFirstPost(MainActivity main) {
        RecyclerView list = postList(main.getSupportFragmentManager(), 1);
        // Rows without tv_content are skipped; if no row has it, getChildAt returns null past the
        // end and the loop throws.
        int row = 0;
        while (list.getChildAt(row).findViewById(R.id.tv_content) == null) row++;
        Screen.tap(list.getChildAt(row));
        // The tap starts ZoomDetailsActivity, and MainScreen.startedPage returns that activity.
        return MainScreen.startedPage(main, ZoomDetailsActivity.class);
    }

    /** Writes the comment in the post's comment box and sends it. */
    private static void comment(ZoomDetailsActivity post, String text) throws Exception {
        // Tapping the reply bar opens the comment dialog. The latest dialog is cast, so if any
        // other dialog is on top the cast fails with ClassCastException.
        Screen.tap(post.findViewById(R.id.reply_container));
        InputCommentDialog box = (InputCommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.tv_comment)).setText(text);
        // the send button ignores taps closer than 500 ms after the previous one (the emulated clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(box.getWindow().getDecorView(), "post-comment-box");
        // Sends the comment; the comment list reload is awaited by the caller.
        Screen.tap(box.findViewById(R.id.tv_submit));
    }

    @Test
    public void newPostLeadsLatestAndMyPostsListOnlyMine() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        ((CustomBottomNavigationView) main.findViewById(R.id.navigation)).onBottomNavigationItemClick(3);
        MainScreen.settle(() -> find(main.getSupportFragmentManager(), DepthFragment.class) != null, 5000);
        View depth = find(main.getSupportFragmentManager(), DepthFragment.class).getView();
        openTab(depth.findViewById(R.id.tab_layout), 1);
        // Both the fragment and its view must exist before the view is read on the next line.
        MainScreen.settle(() -> find(main.getSupportFragmentManager(), ZoomFragment.class) != null
                && find(main.getSupportFragmentManager(), ZoomFragment.class).getView() != null, 5000);
        View community = find(main.getSupportFragmentManager(), ZoomFragment.class).getView();
        SlidingTabLayout tabs = community.findViewById(R.id.tab_layout);
        // Source 0 is the hot list shown first.
        MainScreen.settle(() -> firstPost(main.getSupportFragmentManager(), 0) != null, 5000);
        Screen.shoot(main, "community-hot");

        // write a post
        Screen.tap(community.findViewById(R.id.tv_edit));
        // The editor is built from the intent that the tap started, so it receives the same
        // extras.
        Intent write = MainScreen.started(main, PostActivity.class);
        assertNotNull(write);
        PostActivity editor = Robolectric.buildActivity(PostActivity.class, write).setup().get();
        ((EditText) editor.findViewById(R.id.edt_input)).setText("ETH gas is low tonight.");
        Screen.shoot(editor, "community-post-editor");
        Screen.tap(editor.findViewById(R.id.tv_confirm));
        // The editor finishing is taken as the post having been sent; the assertion fails the test
        // if that never happens.
        MainScreen.settle(editor::isFinishing, 5000);
        assertTrue(editor.isFinishing());

        openTab(tabs, 1);
        // Polls until the new post's text leads the Latest list.
        MainScreen.settle(() -> "ETH gas is low tonight.".equals(firstPost(main.getSupportFragmentManager(), 1)), 5000);
        assertEquals("ETH gas is low tonight.", firstPost(main.getSupportFragmentManager(), 1));
        Screen.shoot(main, "community-latest");

        // Tab 3 holds the page with source 2, the user's own posts; the fixed wait lets it load.
        openTab(tabs, 3);
        MainScreen.settle(() -> false, 1500);
        RecyclerView mine = postList(main.getSupportFragmentManager(), 2);
        List<?> posts = ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData();
        // Each row is a MultiItemBean. Its payload is written as userid:content when it is an
        // article and by toString otherwise, joined with "|", so one string comparison checks
        // order, authors and that no other kind of row appears.
        StringBuilder shown = new StringBuilder();
        for (Object row : posts) {
            Object post = ((com.welvonex.depth.model.entity.MultiItemBean<?>) row).getmData();
            shown.append(post instanceof ZoomArticle.Article ? ((ZoomArticle.Article) post).getUserid() + ":" + ((ZoomArticle.Article) post).getContent() : post).append('|');
        }
        // The actual string doubles as the failure message. Both rows carry the same user id, with
        // the newest post first.
        assertEquals(shown.toString(), "10001:ETH gas is low tonight.|10001:BTC dominance keeps climbing this week.|", shown.toString());
        Screen.shoot(main, "community-my-posts");

        // star ranking: three leaders on the podium, the rest below
        openTab(tabs, 4);
        // The podium view exists only once the ranking page is built, so it is null-checked inside
        // the poll.
        MainScreen.settle(() -> {
            RecyclerView podium = community.findViewById(R.id.rcv_rank);
            return podium != null && podium.getChildCount() == 3;
        }, 5000);
        assertEquals(3, ((RecyclerView) community.findViewById(R.id.rcv_rank)).getChildCount());
        // Below the podium, the side list holds two more authors.
        assertEquals(2, ((RecyclerView) community.findViewById(R.id.rcv_left_list)).getAdapter().getItemCount());
        Screen.shoot(main, "community-star-ranking");

        // back on "Latest", two tabs away: the page is built again, refreshes, and shows the unread label
        openTab(tabs, 1);
        MainScreen.settle(() -> firstPost(main.getSupportFragmentManager(), 1) != null, 5000);
        // find by source returns only a fragment that has a view, which here is the rebuilt Latest
        // page.
        ZoomArticleFragment latest = (ZoomArticleFragment) find(main.getSupportFragmentManager(), ZoomArticleFragment.class, 1);
        latest.onRefresh();
        // After a refresh, updateUnRead(2) adds exactly one label to container, reading "2
        // unread".
        latest.updateUnRead(2);
        android.view.ViewGroup label = latest.getView().findViewById(R.id.container);
        assertEquals(1, label.getChildCount());
        assertEquals("2 unread", ((TextView) label.getChildAt(0).findViewById(R.id.title_news_tip)).getText().toString());
        MainScreen.settle(() -> false, 500);
        Screen.shoot(main, "community-latest-unread");
        // Tapping the label removes it.
        Screen.tap(label.getChildAt(0));
        assertEquals(0, label.getChildCount());
    }

    /**
     * Depth-first search for a fragment of the given type whose source argument matches and whose
     * view exists. Child managers are searched only on added fragments, because
     * getChildFragmentManager throws on a fragment that is not attached.
     */
    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type, int source) {
        for (Fragment f : fm.getFragments()) {
            // A fragment with no arguments is skipped instead of being read.
            if (type.isInstance(f) && f.getArguments() != null && f.getArguments().getInt("source") == source && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type, source) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The text of the first post of the community tab of the given source (0 hot, 1 latest, 2 mine), or null. */
    private static String firstPost(FragmentManager fm, int source) {
        // Returns null while the list does not exist yet, which lets callers poll through settle.
        RecyclerView list = postList(fm, source);
        if (list == null) return null;
        // Returns the first child that has a tv_content TextView, skipping rows without one.
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(R.id.tv_content);
            if (text instanceof TextView) return ((TextView) text).getText().toString();
        }
        return null;
    }

    /**
     * Same walk as find by source, but returns the page's rv_list.
     */
    private static RecyclerView postList(FragmentManager fm, int source) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ZoomArticleFragment && f.getArguments().getInt("source") == source && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_list);
            }
            RecyclerView inner = f.isAdded() ? postList(f.getChildFragmentManager(), source) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Type-only search: returns the first match in depth-first order, whether or not it has a
     * view. The unchecked cast is guarded by isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the tab's title and lets the pager's page slide finish. */
    private static void openTab(SlidingTabLayout tabs, int index) {
        // The tap goes to the title's parent view rather than to the title text.
        Screen.tap((View) tabs.getTitleView(index).getParent());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
