/*
 * Exercises following an exchange under Robolectric on a 360x640dp xhdpi screen, with a new server
 * for each test and the user data cleared afterwards. `open` builds the details page for the code
 * "northgate" and waits until its name shows. Each test starts from that page: it follows through
 * the star, tries the star while logged out, or follows before moving to the main screen's
 * Followed page and its editor. The private `settle` alternates 20 ms of virtual looper time with
 * 20 ms of real sleep, so that responses arriving on other threads get posted and run.
 */
package com.welvonex.platform.platFormDetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.MainScreen;
import com.welvonex.Screen;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.SignIn;
import com.welvonex.market.ui.ModifyFollowActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Follow exchanges: the star on an exchange's details follows it for the logged-in user, and the exchange shows as
 * followed when opened again; a logged-out user is asked to log in instead. In the followed-list editor, a ticked
 * exchange deleted and Done saves the list without it; the editor is opened from the Followed page's footer, whose Add
 * opens the search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowExchangeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared every time, whether or not the test signed in, so the next test starts logged
        // out.
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    private ActivityController<PlatformDetailsActivityKt> open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformDetailsActivityKt.class);
        intent.putExtra("code", "northgate");
        intent.putExtra("name", "Northgate");
        // setup() takes the activity through create, start and resume. The controller is returned
        // so that callers can destroy the page.
        ActivityController<PlatformDetailsActivityKt> controller = Robolectric.buildActivity(PlatformDetailsActivityKt.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.tv_exchange_name);
        // Waits up to 250 rounds for the header name, so callers read the star only after the page
        // has loaded.
        settle(() -> name.getText().length() > 0);
        return controller;
    }

    @Test
    public void starFollowsTheExchange() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        ActivityController<PlatformDetailsActivityKt> first = open();
        assertFalse(first.get().findViewById(R.id.iv_follow).isSelected());
        Screen.tap(first.get().findViewById(R.id.iv_follow));
        settle(() -> first.get().findViewById(R.id.iv_follow).isSelected());
        assertTrue(first.get().findViewById(R.id.iv_follow).isSelected());
        Screen.shoot(first.get(), "exchange-followed");
        // The first page is destroyed before a second is built, so the second reads its follow
        // state afresh.
        first.pause().stop().destroy();

        PlatformDetailsActivityKt again = open().get();
        assertTrue(again.findViewById(R.id.iv_follow).isSelected());
    }

    @Test
    public void loggedOutStarAsksToLogIn() throws Exception {
        PlatformDetailsActivityKt details = open().get();
        Screen.tap(details.findViewById(R.id.iv_follow));
        // Ten rounds are enough, because the login prompt is expected right after the tap.
        settle(() -> false, 10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(details.findViewById(R.id.iv_follow).isSelected());
    }

    @Test
    public void editorDeletesAFollowedExchangeOnDone() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        ActivityController<PlatformDetailsActivityKt> details = open();
        Screen.tap(details.get().findViewById(R.id.iv_follow));
        settle(() -> details.get().findViewById(R.id.iv_follow).isSelected());
        details.pause().stop().destroy();

        // the main screen's Exchanges tab opens on the Followed page; its footer's Edit opens the editor
        MainActivity main = MainScreen.open(null).get();
        // getItem(1), the second item, is the Exchanges tab.
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(1).getView());
        View root = main.getWindow().getDecorView();
        // The result is not asserted here, because the first-time guide may still cover the
        // footer. The same wait is asserted once the guide is gone.
        MainScreen.settle(() -> root.findViewById(R.id.rl_edit_btn) != null && root.findViewById(R.id.rl_edit_btn).isShown(), 8000);
        // Found by its class name alone. When there is no guide, the tap is skipped.
        View guide = guide(root);
        if (guide != null) {
            Screen.tap(guide); // "Got it" on the first-time guide over the tabs
        }
        assertTrue(MainScreen.settle(() -> root.findViewById(R.id.rl_edit_btn) != null && root.findViewById(R.id.rl_edit_btn).isShown(), 8000));
        assertEquals("Edit", ((TextView) root.findViewById(R.id.tv_edit_follow)).getText().toString());
        Screen.shoot(main, "followed-list");
        // the row in the headings' columns: name, then its rating bar, then the volume over its USD figure
        View volume = root.findViewById(R.id.tv_volunm), row = (View) volume.getParent(), bar = row.findViewById(R.id.ratingbar);
        // Compares the row's view edges: the bar starts after the name ends, the volume starts
        // after the bar, and the USD figure sits below the volume.
        assertTrue(bar.getLeft() >= row.findViewById(R.id.tv_exchange_name).getRight() && volume.getLeft() >= bar.getRight()
                && row.findViewById(R.id.tv_volunm2).getTop() >= volume.getBottom());
        Screen.tap(root.findViewById(R.id.rl_add_btn));
        assertNotNull(MainScreen.started(main, SearchActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap, not a double tap
        Screen.tap(root.findViewById(R.id.rl_edit_btn));
        Intent intent = MainScreen.started(main, ModifyFollowActivity.class);
        assertNotNull(intent);
        ModifyFollowActivity editor = Robolectric.buildActivity(ModifyFollowActivity.class, intent).setup().get();
        RecyclerView rows = editor.findViewById(R.id.recycler_view);
        settle(() -> rows.getChildCount() > 0);
        // The exchange followed at the start of this test is the editor's first row.
        assertEquals("Northgate", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_exchange_name)).getText().toString());
        Screen.tap(rows.getChildAt(0).findViewById(R.id.iv_stick)); // pin: the one exchange stays first
        settle(() -> false, 5);
        assertEquals("Northgate", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_exchange_name)).getText().toString());
        // The drag handle has to be laid out with a height, not just be present.
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_drag).getHeight() > 0);
        Screen.tap(rows.getChildAt(0));
        settle(() -> false, 5);
        // Tapping anywhere on the row ticks its checkbox.
        assertTrue(((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.iv_follow_select)).isChecked());
        Screen.shoot(editor, "followed-editor");
        Screen.tap(editor.findViewById(R.id.tv_delete));
        // Deleting asks for confirmation in a MaterialDialog, whose positive button is pressed
        // next.
        settle(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 50);
        Screen.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // getItemCount counts all items, so 0 means the list is empty, not just that no rows are
        // on screen.
        settle(() -> rows.getAdapter().getItemCount() == 0, 50);
        // The title's right-hand text is Done. Saving finishes the editor.
        Screen.tap(editor.findViewById(R.id.lib_title_right_text));
        settle(editor::isFinishing);
        assertTrue(editor.isFinishing());

        // A new details page with the star unselected shows that the deletion reached the server.
        assertFalse(open().get().findViewById(R.id.iv_follow).isSelected());
    }

    /** The first-time guide laid over the screen, or null. */
    private static View guide(View v) {
        // Depth-first search that returns the first view of the guide's class.
        if (v.getClass().getName().equals("com.app.hubert.guide.core.GuideLayout")) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View g = guide(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        // The default limit of 250 rounds is about 5 s of real time.
        settle(done, 250);
    }

    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        // Stops early once done holds. Each round advances the main looper 20 ms and sleeps 20 ms.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle runs whatever is due now, whether or not done ever held.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
