package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.wallet.WalletDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Wallet rankings and details: a logged-in user opens the best wallet of the ranking ("wallet_ranking"), follows the
 * wallet, and finds it under "my follow" (WalletFollowActivity); the follow is kept by the server. Logged out, the follow
 * button asks for a login instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletRankTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SignIn.out();
        server.shutdown();
    }

    @Test
    public void followedWalletIsListedUnderMyFollow() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        Intent rankIntent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Wallets").putExtra("type", "wallet_ranking");
        SingleRankActivity rank = Robolectric.buildActivity(SingleRankActivity.class, rankIntent).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rcv_wallet_rank);
        // three wallets in the data set, plus the load-more footer
        assertTrue(MainScreen.settle(() -> rows.getAdapter().getItemCount() > 3, 5000));
        MainScreen.settle(() -> rows.getChildCount() > 0, 2000);
        Screen.shoot(rank, "wallet_rank");
        // the filters read as what they filter
        assertEquals(rank.getString(R.string.wallet_all_type), ((TextView) rank.findViewById(R.id.all_type)).getText().toString());
        assertEquals(rank.getString(R.string.wallet_extra_service), ((TextView) rank.findViewById(R.id.extra_sort)).getText().toString());
        // the best-scored wallet comes first, its name on its row; the row opens its page
        View row = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container);
        assertEquals("Cold Slate", ((TextView) row.findViewById(R.id.tv_wallet_current_left)).getText().toString());
        // its type badge: a hardware wallet, no phone builds
        View item = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(item.findViewById(R.id.chip_type).isShown() && !item.findViewById(R.id.android_type).isShown());
        Screen.tap(row);
        Intent intent = MainScreen.started(rank, WalletDetailsActivity.class);
        assertEquals(302, intent.getIntExtra("id", 0));
        WalletDetailsActivity details = Robolectric.buildActivity(WalletDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tv_wallet_name);
        assertTrue(MainScreen.settle(() -> "Cold Slate".contentEquals(name.getText()), 5000));
        // the header's chain chips: the chains the wallet holds, each chip with its symbol
        android.view.ViewGroup chips = details.findViewById(R.id.ll_support_coin);
        assertTrue(chips.isShown() && chips.getChildCount() == 2);
        assertEquals("BTC", ((TextView) chips.getChildAt(0)).getText().toString());
        assertTrue(chips.getChildAt(1).getWidth() > 0 && chips.getChildAt(1).getLeft() >= chips.getChildAt(0).getRight());
        Screen.shoot(details, "wallet_page_chains");

        TextView follow = details.findViewById(R.id.tv_in_follow);
        String followed = details.getString(R.string.self_focus_c);
        assertTrue(follow.getText().toString().startsWith("+"));
        Screen.tap(details.findViewById(R.id.follow_btn));
        assertTrue(MainScreen.settle(() -> followed.contentEquals(follow.getText()), 5000));

        WalletFollowActivity mine = Robolectric.buildActivity(WalletFollowActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rcv_my_follow);
        assertTrue(MainScreen.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000));
        assertEquals(1, list.getAdapter().getItemCount());
        MainScreen.settle(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
        Screen.shoot(mine, "wallet_follow");

        // unfollow from the list: the row offers "+ Follow" again, and the server no longer lists the wallet
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_btn));
        assertTrue(MainScreen.settle(() -> list.findViewHolderForAdapterPosition(0) != null && ((TextView) list
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow)).getText().toString().startsWith("+"), 5000));
        WalletFollowActivity again = Robolectric.buildActivity(WalletFollowActivity.class).setup().get();
        RecyclerView listAgain = again.findViewById(R.id.rcv_my_follow);
        MainScreen.settle(() -> false, 1500);
        assertEquals(0, listAgain.getAdapter().getItemCount());

        // back on the ranking, "All wallets" opens its list; "Decentralized" names the header and filters the ranking
        TextView defi = rank.findViewById(R.id.defi_sort);
        int all = rows.getAdapter().getItemCount();
        RecyclerView entries = menuRows(rank, defi, 3);
        assertEquals("Centralized", ((TextView) entries.getChildAt(2).findViewById(R.id.tv_symbol)).getText().toString());
        Screen.shoot(shadowOf(rank.getApplication()).getLatestPopupWindow().getContentView(), "wallet_defi_menu");
        Screen.tap(entries.getChildAt(1));
        String word = rank.getString(R.string.chain_no_center);
        assertTrue(MainScreen.settle(() -> word.contentEquals(defi.getText()) && rows.getAdapter().getItemCount() < all, 5000));
        MainScreen.settle(() -> rows.getChildCount() > 0, 1000);
        Screen.shoot(rank, "wallet_rank_decentralized");

        // all wallets again, then "All features -> DAPP": the wallets whose details say DApps, each with its DApp label
        Screen.tap(menuRows(rank, defi, 3).getChildAt(0));
        assertTrue(MainScreen.settle(() -> rows.getAdapter().getItemCount() == all, 5000));
        // "PC": no wallet's types hold it (Meadow is WEB only), so the list gives way to the empty view; then all types again
        TextView types = rank.findViewById(R.id.all_type);
        Screen.tap(menuRows(rank, types, 6).getChildAt(3));
        TextView none = rank.findViewById(R.id.empty);
        assertTrue(MainScreen.settle(() -> "PC".contentEquals(types.getText()) && none.isShown() && !rows.isShown(), 5000));
        assertEquals(rank.getString(R.string.no_data), none.getText().toString());
        assertTrue(none.getHeight() > 0);
        Screen.shoot(rank, "wallet_rank_pc");
        Screen.tap(menuRows(rank, types, 6).getChildAt(0));
        assertTrue(MainScreen.settle(() -> rows.isShown() && rows.getAdapter().getItemCount() == all, 5000));
        TextView extra = rank.findViewById(R.id.extra_sort);
        Screen.tap(menuRows(rank, extra, 4).getChildAt(3));
        assertTrue(MainScreen.settle(() -> "DAPP".contentEquals(extra.getText()) && rows.getAdapter().getItemCount() < all && rows.getChildCount() > 1, 5000));
        List<String> dapps = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View shown = rows.getChildAt(i).findViewById(R.id.tv_wallet_current_left);
            if (shown == null) continue;
            dapps.add(((TextView) shown).getText().toString());
            assertTrue(rows.getChildAt(i).findViewById(R.id.label_3).isShown());
        }
        assertEquals(List.of("Harbor Wallet", "Meadow"), dapps);
        Screen.shoot(rank, "wallet_rank_dapp");

        // with "Centralized" too, the first wallet's page names the kind and the DApp service the filters list it under
        Screen.tap(menuRows(rank, defi, 3).getChildAt(2));
        assertTrue(MainScreen.settle(() -> "Centralized".contentEquals(defi.getText()) && rows.findViewHolderForAdapterPosition(0) != null, 5000));
        Screen.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container));
        WalletDetailsActivity page = MainScreen.startedPage(rank, WalletDetailsActivity.class);
        TextView kind = page.findViewById(R.id.tv_main_situation), offered = page.findViewById(R.id.tv_finance_service);
        assertTrue(MainScreen.settle(() -> page.getString(R.string.wallet_center_wallet).contentEquals(kind.getText()), 5000));
        assertTrue(offered.isShown() && offered.getText().toString().contains(page.getString(R.string.wallet_defi_miner)));
        kind.requestRectangleOnScreen(new android.graphics.Rect(0, 0, kind.getWidth(), kind.getHeight() * 4));
        MainScreen.settle(() -> false, 300);
        Screen.shoot(page, "wallet_page_kind_services");
    }

    @Test
    public void loggedOutFollowAsksForLoginAndFollowsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletDetailsActivity.class).putExtra("id", 302);
        WalletDetailsActivity details = Robolectric.buildActivity(WalletDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tv_wallet_name);
        assertTrue(MainScreen.settle(() -> "Cold Slate".contentEquals(name.getText()), 5000));

        Screen.tap(details.findViewById(R.id.follow_btn));
        MainScreen.settle(() -> false, 300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) details.findViewById(R.id.tv_in_follow)).getText().toString().startsWith("+"));

        // the Notice tab lists the wallet's own notices, newest first, each title above its time; How to use its tutorials
        dialog.dismiss();
        View first = ((RecyclerView) noticeTab(details, 1).findViewById(R.id.rcv_notices)).getChildAt(0);
        TextView title = first.findViewById(R.id.title), time = first.findViewById(R.id.tv_time);
        assertEquals("Cold Slate firmware 2.1 released", title.getText().toString());
        assertTrue(time.getText().length() > 0 && time.getTop() >= title.getBottom());
        Screen.shoot(details, "wallet_notices");
        assertEquals("Set up a new Cold Slate", ((TextView) noticeTab(details, 2).findViewById(R.id.title)).getText().toString());

        // another wallet: its own notices and tutorials
        WalletDetailsActivity harbor = Robolectric.buildActivity(WalletDetailsActivity.class, new Intent(intent).putExtra("id", 301)).setup().get();
        assertEquals("Harbor Wallet 4.2 adds USDT on more chains", ((TextView) noticeTab(harbor, 1).findViewById(R.id.title)).getText().toString());
        Screen.shoot(harbor, "wallet_notices_harbor");
        assertEquals("Back up your Harbor Wallet recovery phrase", ((TextView) noticeTab(harbor, 2).findViewById(R.id.title)).getText().toString());

        // a wallet with neither: each tab shows the empty view's words
        WalletDetailsActivity meadow = Robolectric.buildActivity(WalletDetailsActivity.class, new Intent(intent).putExtra("id", 303)).setup().get();
        for (int i = 1; i <= 2; i++) {
            assertNull(noticeTab(meadow, i).findViewById(R.id.title));
            Screen.shoot(meadow, "wallet_notices_none" + i);
        }
    }

    @Test
    public void draggingARowSidewaysOpensNoWallet() throws Exception {
        Intent rankIntent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Wallets").putExtra("type", "wallet_ranking");
        SingleRankActivity rank = Robolectric.buildActivity(SingleRankActivity.class, rankIntent).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rcv_wallet_rank);
        assertTrue(MainScreen.settle(() -> rows.findViewHolderForAdapterPosition(0) != null, 5000));
        View row = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container);
        // a finger drags the row's columns sideways and lifts: that scrolls, it opens no wallet
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() * 0.8f, y = at[1] + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        float[] xs = {x, x - 60, x - 120, x - 120};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + i * 20, actions[i], xs[i], y, 0);
            row.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        MainScreen.settle(() -> false, 300);
        assertNull(MainScreen.started(rank, WalletDetailsActivity.class));
    }

    /** Taps a wallet page's tab (1 Notice, 2 How to use) and returns its page once the answer shows: rows, or the empty view's words. */
    private static View noticeTab(WalletDetailsActivity page, int index) throws InterruptedException {
        Screen.tap(((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(index).view);
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.view_pager);
        androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        String none = page.getString(R.string.no_data);
        assertTrue(MainScreen.settle(() -> tab.getView() != null && (tab.getView().findViewById(R.id.title) != null
                || tab.getView().findViewById(R.id.lib_empty_text) != null && tab.getView().findViewById(R.id.lib_empty_text).isShown()
                && none.contentEquals(((TextView) tab.getView().findViewById(R.id.lib_empty_text)).getText())), 5000));
        return tab.getView();
    }

    /** Taps a filter and returns the rows of the popup it opens, once the popup shows all count of them. */
    private static RecyclerView menuRows(android.app.Activity page, View filter, int count) throws InterruptedException {
        Screen.tap(filter);
        PopupWindow menu = shadowOf(page.getApplication()).getLatestPopupWindow();
        RecyclerView rows = menu.getContentView().findViewById(R.id.rcv_rank);
        assertTrue(MainScreen.settle(() -> menu.isShowing() && rows.getChildCount() == count, 2000));
        return rows;
    }
}
