package com.welvonex.market.ui;

import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.Screen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Watchlist: a logged-in user's empty "Watchlist" channel offers recommended coins; adding them follows them on
 * the server, and the watchlist then lists them with their prices. Logged out, the same offer asks the user to log in.
 * Also its sub-flows: groups added, renamed and deleted in the watchlist editor (ModifyGroupActivity) and shown as the
 * watchlist's group tabs; a memo written from a coin's page and shown again; followed coins pinned and deleted in the
 * editor, as the server then keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void recommendedCoinsAddedToAnEmptyWatchlistAreListed() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);
        Screen.shoot(main, "watchlist_recommended");
        // each recommended coin shows its pick mark, picked
        View mark = recommended.getChildAt(0).findViewById(R.id.select_status);
        assertTrue(mark.getWidth() > 0 && mark.isSelected());

        reveal(page.findViewById(R.id.add_favor));
        Screen.tap(page.findViewById(R.id.add_favor));
        RecyclerView list = page.findViewById(R.id.rv_my_note);
        settleUntil(() -> list.getChildCount() > 0);
        Screen.shoot(main, "watchlist");
        // the nine recommended coins (the most traded) come all picked, and all of them are now on the watchlist
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            int position = i;
            list.scrollToPosition(position);
            settleUntil(() -> !row(list, position).isEmpty());
            shown.addAll(row(list, position));
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("BTC", "ETH", "USDT", "SOL", "ADA", "BNB", "XRP", "TRX", "LINK")));

        // a long press on a coin row opens the row's actions, each a tap target with its word
        list.scrollToPosition(0);
        settleUntil(() -> !row(list, 0).isEmpty() && list.findViewHolderForAdapterPosition(0).itemView.getTop() >= 0);
        View coinRow = list.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        coinRow.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + 40, at[1] + coinRow.getHeight() / 2f, 0);
        coinRow.getRootView().dispatchTouchEvent(down);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        // the row's actions: the popup holding "Top" (the page's one-time guide, a popup too, may come up after it)
        settleUntil(() -> popupWith(main, R.id.iv_top) != null && popupWith(main, R.id.iv_top).findViewById(R.id.iv_top).getWidth() > 0, 1000);
        View actions = popupWith(main, R.id.iv_top);
        Screen.shoot(actions, "watchlist_row_actions");
        View top = actions.findViewById(R.id.iv_top);
        assertTrue(top.getWidth() > 0 && top.getHeight() > 0 && MarketTab.texts((View) top.getParent()).contains("Top"));
        // Back closes them
        actions.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        actions.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settleUntil(() -> popupWith(main, R.id.iv_top) == null);
        assertEquals(null, popupWith(main, R.id.iv_top));
        // the finger lifts, so a drag the long press started (pull-to-refresh off meanwhile) ends in this test, its settle animation run
        View refresh = page.findViewById(R.id.refresh_layout);
        coinRow.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at[0] + 40, at[1] + coinRow.getHeight() / 2f, 0));
        settleUntil(refresh::isEnabled);
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInBeforeAdding() throws Exception {
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);

        reveal(page.findViewById(R.id.add_favor));
        Screen.tap(page.findViewById(R.id.add_favor));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screen.tap(positive(dialog));
        // lets ButterKnife's tap debounce re-enable clicks (it does so on the main looper)
        settleUntil(() -> false, 100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLandscapeWatchlistListsTheFollowedCoins() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);
        reveal(page.findViewById(R.id.add_favor));
        Screen.tap(page.findViewById(R.id.add_favor));
        RecyclerView list = page.findViewById(R.id.rv_my_note);
        settleUntil(() -> list.getChildCount() > 0);

        Screen.tap(page.findViewById(R.id.iv_landscape));
        Intent next = shadowOf(main).getNextStartedActivity();
        OptionHorizontalActivity landscape = Robolectric.buildActivity(OptionHorizontalActivity.class, next).setup().get();
        RecyclerView table = landscape.findViewById(R.id.rcv_coin_list);
        settleUntil(() -> table.getChildCount() > 0);
        Screen.shoot(landscape, "watchlist_landscape");
        // the first-use guide over the table goes at a tap; scrolled to its last columns, the first row shows its 3M,
        // 6M, 1Y, this-year and since-listing changes
        android.view.ViewGroup decor = (android.view.ViewGroup) landscape.getWindow().getDecorView();
        settleUntil(() -> decor.getChildAt(decor.getChildCount() - 1).getClass().getSimpleName().equals("GuideLayout"));
        assertEquals("GuideLayout", decor.getChildAt(decor.getChildCount() - 1).getClass().getSimpleName());
        Screen.tap(decor.getChildAt(decor.getChildCount() - 1));
        View first = table.findViewHolderForAdapterPosition(0).itemView;
        reveal(first.findViewById(R.id.tv_all));
        Screen.shoot(landscape, "watchlist_landscape_periods");
        for (int id : new int[]{R.id.tv_3m, R.id.tv_6m, R.id.tv_1y, R.id.tv_this_y, R.id.tv_all}) {
            String change = ((TextView) first.findViewById(id)).getText().toString();
            assertTrue(change, change.matches("[+-]?\\d+\\.\\d\\d%") && !change.equals("0.00%"));
        }
        // 3M and 1Y come from the coin's year of closes, not again its 30-day change
        String month = ((TextView) first.findViewById(R.id.tv_30d)).getText().toString();
        for (int id : new int[]{R.id.tv_3m, R.id.tv_1y}) assertNotEquals(month, ((TextView) first.findViewById(id)).getText().toString());
        // laid out tall enough for all nine rows at once
        table.measure(View.MeasureSpec.makeMeasureSpec(table.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, table.getWidth(), 20000);
        settleUntil(() -> table.getChildCount() >= 9);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) shown.addAll(row(table, i));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("BTC", "ETH", "USDT", "SOL", "ADA", "BNB", "XRP", "TRX", "LINK")));
    }

    @Test
    public void groupsAddedRenamedAndDeletedInTheEditorAreTheWatchlistsTabs() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        ActivityController<ModifyGroupActivity> editor = openEditor(page);
        Screen.tap(editor.get().findViewById(R.id.tv_group_manager));
        settleUntil(() -> editor.get().findViewById(R.id.rcv_manager_group) != null);
        RecyclerView groups = editor.get().findViewById(R.id.rcv_manager_group);
        for (String name : new String[]{"Long term", "Short term"}) {
            Screen.tap(editor.get().findViewById(R.id.tv_manager_group_add));
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            if (name.equals("Long term")) Screen.shoot(positive(dialog).getRootView(), "group_name");
            ((EditText) dialog.getCustomView().findViewById(R.id.edt_name)).setText(name);
            Screen.tap(positive(dialog));
            settleUntil(() -> texts(groups).contains(name));
        }
        // renames "Short term" to "Swing", then picks "Long term" and deletes it
        Screen.tap(groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_edit_rename));
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.getCustomView().findViewById(R.id.edt_name)).setText("Swing");
        Screen.tap(positive(rename));
        settleUntil(() -> texts(groups).contains("Swing"));
        Screen.tap(groups.findViewHolderForAdapterPosition(1).itemView);
        Screen.tap(editor.get().findViewById(R.id.tv_manager_group_delete));
        Screen.tap(positive(((MaterialDialog) ShadowDialog.getLatestDialog())));
        settleUntil(() -> groups.getAdapter().getItemCount() == 2);
        editor.pause().stop().destroy();

        RecyclerView tabs = page.findViewById(R.id.rv_coin_type);
        settleUntil(() -> tabs.getAdapter().getItemCount() == 2);
        layOut(tabs);
        assertEquals(Arrays.asList("Default", "Swing"), texts(tabs));
    }

    @Test
    public void aMemoWrittenFromTheCoinPageIsShownWhenReopened() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class);
        intent.putExtra("code", "bitcoin");
        CoinDetailActivity coin = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        TextView follow = coin.findViewById(R.id.add_option);
        settleUntil(() -> false, 500);
        Screen.tap(follow);
        settleUntil(follow::isSelected);
        // the "more" sheet's memo item
        Screen.tap(coin.findViewById(R.id.memo));
        settleUntil(() -> false, 100);
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_1));
        Intent memoIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AddMemoActivity> memo = Robolectric.buildActivity(AddMemoActivity.class, memoIntent).setup();
        settleUntil(() -> false, 300);
        ((EditText) memo.get().findViewById(R.id.edt_memo_input)).setText("Buy below 40K");
        Screen.tap(memo.get().findViewById(R.id.tv_save));
        settleUntil(() -> Boolean.TRUE.equals(memo.get().getMViewModel().isPostSuccess().getValue()));
        memo.pause().stop().destroy();

        AddMemoActivity again = Robolectric.buildActivity(AddMemoActivity.class, memoIntent).setup().get();
        EditText shown = again.findViewById(R.id.edt_memo_input);
        settleUntil(() -> shown.getText().length() > 0);
        assertEquals("Buy below 40K", shown.getText().toString());
    }

    @Test
    public void theEditorsButtonsShowTheirWordsAndCoinsPinnedAndDeletedThereStaySoOnTheServer() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);
        reveal(page.findViewById(R.id.add_favor));
        Screen.tap(page.findViewById(R.id.add_favor));
        RecyclerView watchlist = page.findViewById(R.id.rv_my_note);
        settleUntil(() -> watchlist.getChildCount() > 0);

        ActivityController<ModifyGroupActivity> editor = openEditor(page);
        settleUntil(() -> editor.get().findViewById(R.id.xr_recyclerView) != null);
        RecyclerView coins = editor.get().findViewById(R.id.xr_recyclerView);
        settleUntil(() -> coins.getChildCount() > 0);
        Screen.shoot(editor.get(), "group_editor");
        // before any coin is picked, the three buttons show their words, side by side under the list
        View bar = coins;
        while (bar.findViewById(R.id.tv_delete) == null) bar = (View) bar.getParent();
        int[] list = new int[2], at = new int[2];
        coins.getLocationInWindow(list);
        int[] ids = {R.id.tv_select_all, R.id.tv_modify_group, R.id.tv_delete};
        String[] words = {editor.get().getString(R.string.all_choice), editor.get().getString(R.string.group_modify_group), editor.get().getString(R.string.delete)};
        Integer top = null;
        for (int i = 0; i < 3; i++) {
            TextView button = bar.findViewById(ids[i]);
            button.getLocationInWindow(at);
            String seen = words[i] + ": '" + button.getText() + "' " + button.getWidth() + "x" + button.getHeight() + " at y " + at[1] + ", list ends at y " + (list[1] + coins.getHeight());
            assertTrue(seen, button.isShown() && button.getWidth() > 0 && button.getHeight() > 0 && words[i].contentEquals(button.getText()));
            assertTrue(seen, coins.getHeight() > 0 && at[1] >= list[1] + coins.getHeight());
            if (top == null) top = at[1];
            assertEquals(seen, (int) top, at[1]);
        }
        coinsOf(editor.get());
        assertEquals(Arrays.asList("LINK", "TRX", "XRP"), titles(coins).subList(0, 3));
        // pins XRP to the top, then picks LINK (now second) and deletes it
        Screen.tap(coins.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_stick));
        layOut(coins);
        Screen.tap(coins.findViewHolderForAdapterPosition(1).itemView);
        Screen.tap(bar.findViewById(R.id.tv_delete));
        settleUntil(() -> false, 100);
        Screen.tap(positive(((MaterialDialog) ShadowDialog.getLatestDialog())));
        settleUntil(() -> coins.getAdapter().getItemCount() == 8);
        editor.pause().stop().destroy();

        RecyclerView saved = coinsOf(openEditor(page).get());
        assertEquals(Arrays.asList("XRP", "TRX", "BNB", "ADA", "SOL", "USDT", "ETH", "BTC"), titles(saved));
    }

    @Test
    public void aFollowedContractsRowOpensItsFuturesPageAndKeepsItsNameClearOfThePrice() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        // the user follows Northgate's BTC perpetual and a long-titled BTC option with the star of their futures pages
        for (String ticker : new String[]{"northgate_btc_swap", "kestrel_btc_option_20261225_45000c"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturesDetailsActivity.class).putExtra("ticker_id", ticker);
            ActivityController<FuturesDetailsActivity> contract = Robolectric.buildActivity(FuturesDetailsActivity.class, intent).setup();
            TextView follow = contract.get().findViewById(R.id.add_option), pair = contract.get().findViewById(R.id.tv_symbol);
            settleUntil(() -> pair.getText().length() > 0);
            forgetLastStarTap();
            Screen.tap(follow);
            String added = contract.get().getString(R.string.mine_already_add_favor);
            settleUntil(() -> added.contentEquals(follow.getText()));
            assertEquals(added, follow.getText().toString());
            contract.pause().stop().destroy();
        }
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView list = page.findViewById(R.id.rv_my_note);
        settleUntil(() -> list.getChildCount() >= 2 && !row(list, 1).isEmpty());
        Screen.shoot(main, "watchlist_contracts");
        // each contract row's name, pair and K-line dot end left of its price
        View perpetual = null;
        for (int i = 0; i < 2; i++) {
            View contractRow = list.findViewHolderForAdapterPosition(i).itemView;
            int[] price = new int[2];
            contractRow.findViewById(R.id.tv_coin_price).getLocationOnScreen(price);
            assertTrue(contractRow.findViewById(R.id.tv_show_kline).isShown());
            for (int id : new int[]{R.id.coin_name, R.id.market_platform_tv, R.id.tv_show_kline}) {
                View v = contractRow.findViewById(id);
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                assertTrue(row(list, i) + ": " + v.getResources().getResourceEntryName(id) + " ends at " + (at[0] + v.getWidth()) + ", the price starts at " + price[0],
                        at[0] + v.getWidth() < price[0]);
            }
            if (row(list, i).contains("BTC perpetual")) perpetual = contractRow;
        }
        // a tap on the perpetual's row opens its futures page
        Screen.tap(perpetual);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("northgate_btc_swap", next.getStringExtra("ticker_id"));
        FuturesDetailsActivity futures = Robolectric.buildActivity(FuturesDetailsActivity.class, next).setup().get();
        TextView pair = futures.findViewById(R.id.tv_symbol);
        settleUntil(() -> pair.getText().length() > 0);
        assertEquals("BTC/USDT", pair.getText().toString());
    }

    /**
     * The star drops a tap within 500 ms of the last one (Utils.isFastClick, a static time). A test runs in the JVM of
     * the one before it, with the clock set back, and a person taps two pages' stars seconds apart: none is dropped.
     */
    private static void forgetLastStarTap() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.xh.lib.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** The dialog's OK button, once the dialog window has laid it out. */
    /** The shown window other than the activity's that holds a view with this id, or null. */
    private static View popupWith(MainActivity main, int id) {
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews())
            if (w != main.getWindow().getDecorView() && w.isShown() && w.findViewById(id) != null) return w;
        return null;
    }

    private static View positive(MaterialDialog dialog) throws InterruptedException {
        settleUntil(() -> dialog.getActionButton(DialogAction.POSITIVE).getWidth() > 0, 1000);
        return dialog.getActionButton(DialogAction.POSITIVE);
    }

    /** Scrolls the recommendations down to the view, as a person would. */
    private static void reveal(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settleUntil(() -> false, 300);
    }

    /** Taps the watchlist's group-manager entry and opens the editor it starts. */
    private static ActivityController<ModifyGroupActivity> openEditor(View page) throws InterruptedException {
        Screen.tap(page.findViewById(R.id.ll_group_manager));
        settleUntil(() -> false, 100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ModifyGroupActivity.class, next).setup();
    }

    /** The coin list of the editor's first tab (the default group), loaded and laid out. */
    private static RecyclerView coinsOf(ModifyGroupActivity editor) throws InterruptedException {
        settleUntil(() -> editor.findViewById(R.id.xr_recyclerView) != null);
        RecyclerView coins = editor.findViewById(R.id.xr_recyclerView);
        settleUntil(() -> coins.getAdapter().getItemCount() > 0);
        layOut(coins);
        return coins;
    }

    /** Lays a list out on its own (it sits below full-height views in these plain layouts). */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
    }

    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(row(list, i));
        out.removeIf(String::isEmpty);
        return out;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_coin_sub_title)).getText().toString());
        }
        return out;
    }
}
