/*
 * Exercises the price reminder screens against a local server restarted for each test, signing in
 * through SignIn only where a user is needed. A screen that another screen starts is fetched with
 * MainScreen.started, which gives the intent, or startedPage, which gives the built activity.
 * Choices flow back through receiveResult, so each screen hands its pick to the screen that opened
 * it. Waits use MainScreen.settle with a condition and a limit, and a constant-false condition
 * only lets time pass. Helpers search the laid-out rows for the first shown pair, the ticked coins
 * and a shown view by its text.
 */
package com.welvonex.discover;

import static com.welvonex.MainScreen.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.discover.ui.DiscoverWholeToolsAdapter;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.notification.AddNotificationActivity2;
import com.welvonex.notification.ChooseCoinActivity;
import com.welvonex.notification.ChoosePairActivity;
import com.welvonex.notification.entity.PushCoinEntity;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.search.ui.SearchPairFragment;
import com.welvonex.search.ui.SearchResultCoinFragmentKt;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * Legacy price reminders: a logged-in user adds a "price above" reminder for a coin on the add screen; the price
 * reminder list then shows it from the server, and its delete icon removes it. Logged out, the list asks for a login
 * instead. From a coin found by the search in reminder mode, the add screen picks a pair, takes a price and adds the
 * reminder, which its list then shows; that way starts from the main screen: Discover tools, price reminders, add.
 * A pair found there opens the add screen with that pair; the pair chooser's coin picker ticks only the coin tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PriceReminderTest {

    /**
     * One server per test, started in setUp and stopped as the last step of tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Signs out only if the test signed in, so the next test starts logged out.
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        // Cleared so that a tool tapped in one test does not remain cached for the next one.
        CacheManager.delete("recent_use_tools"); // the tool tapped in the directory
        server.shutdown();
    }

    @Test
    public void addedReminderIsListed() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        // Only code, symbol and market are set. The list checked below expects the symbol BTC as
        // the row's name.
        CoinMarketListItem coin = new CoinMarketListItem();
        coin.setCode("bitcoin");
        coin.setSymbol("BTC");
        coin.setMarket("USD");
        Bundle extras = new Bundle();
        extras.putParcelable("coin_info", coin);
        AddNotificationInfoActivity add = Robolectric.buildActivity(AddNotificationInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNotificationInfoActivity.class).putExtras(extras)).setup().get();
        ((EditText) add.findViewById(R.id.et_price_up)).setText("90000");
        // iv_add_1 is the add icon beside the price-up field holding 90000.
        Screen.tap(add.findViewById(R.id.iv_add_1));
        RecyclerView added = add.findViewById(R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> added.getAdapter().getItemCount() > 1, 5000)); // header + the new row
        Screen.shoot(add, "price-reminder-add");

        // A fresh list activity is built, so its rows come from the server and not from the add
        // screen's state.
        PriceNotificationActivity reminders = openList();
        RecyclerView list = reminders.findViewById(R.id.recycler_view);
        assertTrue(MainScreen.settle(() -> list.getChildCount() > 0, 5000));
        // Exactly one entry in the adapter's data means the single add produced a single reminder.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("BTC", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        String value = ((TextView) list.getChildAt(0).findViewById(R.id.tv_value)).getText().toString();
        assertTrue(value, value.startsWith("90000")); // the price the user entered, not the current one
        Screen.shoot(reminders, "price-reminders");

        // The delete icon sits on the reminder's row. The adapter's data must then empty, and a
        // list opened again must also be empty.
        Screen.tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        assertTrue(MainScreen.settle(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty(), 5000));
        RecyclerView again = openList().findViewById(R.id.recycler_view);
        // The condition is constant false so the reopened list gets the whole limit to load. A
        // wait for a child would never end on an empty list.
        MainScreen.settle(() -> false, 1000);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) again.getAdapter()).getData().size());
    }

    @Test
    public void searchResultInReminderModeAddsAReminder() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        // Discover tab, its tools page, the price reminders tool
        MainActivity main = MainScreen.open(null).get();
        RecyclerView tools = MainScreen.discoverTools(main).findViewById(R.id.recycler_view);
        List<SectionEntity<Tools.ToolsItem>> items = ((DiscoverWholeToolsAdapter) tools.getAdapter()).getData();
        // Skips section headers, whose t is null, and steps to the first item whose jump url is
        // "pricereminder". If no item matches, items.get throws IndexOutOfBoundsException.
        int at = 0;
        while (items.get(at).t == null || !"pricereminder".equals(items.get(at).t.getJumpurl())) at++;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(main, "discover-tools"); // drawing lets the pager finish its slide
        // findViewByPosition needs the found item to be laid out, which the idle and the drawing
        // before this line allow.
        Screen.tap(tools.getLayoutManager().findViewByPosition(at));
        // The tool first opens SingleRankActivity, which in turn starts the reminder list, so both
        // intents are followed.
        Intent rank = MainScreen.started(main, SingleRankActivity.class);
        assertNotNull(rank);
        SingleRankActivity single = Robolectric.buildActivity(SingleRankActivity.class, rank).setup().get();
        Intent listIntent = MainScreen.started(single, PriceNotificationActivity.class);
        assertNotNull(listIntent);
        PriceNotificationActivity reminders = Robolectric.buildActivity(PriceNotificationActivity.class, listIntent).setup().get();
        // Lets the empty list finish loading before its screenshot.
        MainScreen.settle(() -> false, 500);
        Screen.shoot(reminders, "price-reminders-empty");

        // the list's add goes to the search in reminder mode (type 2); a coin result opens the add screen
        Screen.tap(reminders.findViewById(R.id.lib_title_right_text));
        // The title's right text is the list's add action.
        Intent searchIntent = MainScreen.started(reminders, SearchActivity.class);
        assertNotNull(searchIntent);
        // 0 is the fallback when the extra is absent, so a missing type fails here just as a wrong
        // one would.
        assertEquals(2, searchIntent.getIntExtra("type", 0));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_input)).setText("btc");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search runs once typing rests
        // A one-element array lets the lambda keep the RecyclerView it finds, because a local
        // variable used inside a lambda must be effectively final.
        RecyclerView[] results = new RecyclerView[1];
        // page is null until the coin results fragment is attached, so it is checked before the
        // list is read. The list must then be shown and have rows.
        assertTrue(MainScreen.settle(() -> page(search.getSupportFragmentManager(), SearchResultCoinFragmentKt.class) != null
                && (results[0] = page(search.getSupportFragmentManager(), SearchResultCoinFragmentKt.class).findViewById(R.id.recyclerView)).isShown()
                && results[0].getChildCount() > 0, 8000));
        Screen.shoot(search, "search-reminder-mode");
        Screen.tap(results[0].getChildAt(0));
        MainScreen.settle(() -> false, 300);
        // A coin result leads to AddNotificationActivity2, a different add screen from the one the
        // first test builds directly.
        Intent addIntent = MainScreen.started(search, AddNotificationActivity2.class);
        assertNotNull(addIntent);
        AddNotificationActivity2 add = Robolectric.buildActivity(AddNotificationActivity2.class, addIntent).setup().get();
        MainScreen.settle(() -> false, 500);
        // With no pair chosen yet, the pair chooser row must be visible.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_choose_pair).getVisibility());
        Screen.shoot(add, "add-reminder-empty");

        // the pair chooser: pick the first pair and confirm
        Screen.tap(add.findViewById(R.id.ll_choose_pair));
        MainScreen.settle(() -> false, 300);
        Intent choose = MainScreen.started(add, ChoosePairActivity.class);
        assertNotNull(choose);
        ChoosePairActivity chooser = Robolectric.buildActivity(ChoosePairActivity.class, choose).setup().get();
        RecyclerView pairs = chooser.findViewById(R.id.recycler_view);
        assertTrue(MainScreen.settle(() -> pairs.getChildCount() > 0, 8000));
        // Taps the first pair, then the title's right text confirms the choice, which must set a
        // result and finish the chooser.
        Screen.tap(pairs.getChildAt(0));
        MainScreen.settle(() -> false, 300);
        Screen.tap(chooser.findViewById(R.id.lib_title_right_text));
        assertTrue(chooser.isFinishing());
        // Hands the chooser's result to the add screen under the intent that started the chooser.
        shadowOf(add).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TextView title = add.findViewById(R.id.tv_coin_title);
        // Waits until the title is shown and no longer contains "null", that is, until the chosen
        // pair's fields are filled in.
        assertTrue(MainScreen.settle(() -> title.isShown() && !title.getText().toString().contains("null"), 3000));
        String quote = ((TextView) add.findViewById(R.id.tv_pair)).getText().toString(); // "/USDT"
        String header = title.getText() + quote;
        // Drops the leading slash from quote, so "/USDT" becomes "USDT". Its first and last
        // positions in the header must be equal, so the quote cannot appear twice.
        assertEquals(header, header.indexOf(quote.substring(1)), header.lastIndexOf(quote.substring(1))); // the quote once

        EditText price = add.findViewById(R.id.edt_input);
        Screen.tap(price);
        price.requestFocus(); // the tap puts the cursor in the USD field
        // The USD field takes the price, the screen-wake switch is toggled, and then the reminder
        // is added.
        price.setText("123456");
        Screen.tap(add.findViewById(R.id.switch_screen_wake));
        Screen.tap(add.findViewById(R.id.dsc_add_reminder));
        RecyclerView added = add.findViewById(R.id.rcv_mortgage);
        TextView count = add.findViewById(R.id.tv_count);
        // The result of settle is ignored here. The assert after it reports the counter's actual
        // text if "(1/50)" never appeared.
        MainScreen.settle(() -> "(1/50)".contentEquals(count.getText()) && added.getChildCount() > 0, 5000);
        assertEquals("(1/50)", count.getText().toString());
        Screen.shoot(add, "add-reminder-added");
        Screen.tap(add.findViewById(R.id.tv_notice_text));

        // back on "Price alerts", pull to refresh: the reminder just added is listed with its price
        add.finish();
        // Closing the add and search screens and calling onRefresh directly takes the place of
        // returning to the list and pulling it down.
        search.finish();
        reminders.onRefresh();
        RecyclerView list = reminders.findViewById(R.id.recycler_view);
        assertTrue(MainScreen.settle(() -> list.getChildCount() > 0, 5000));
        String value = ((TextView) list.getChildAt(0).findViewById(R.id.tv_value)).getText().toString();
        // The list must show the entered 123456 rather than the coin's market price.
        assertTrue(value, value.startsWith("123456"));
        Screen.shoot(reminders, "price-reminders-after-add");
    }

    @Test
    public void pairFoundInReminderModeOpensTheAddScreenWithIt() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        PriceNotificationActivity reminders = openList();
        MainScreen.settle(() -> false, 500);
        Screen.tap(reminders.findViewById(R.id.lib_title_right_text));
        // startedPage gives the started activity itself, whereas started in the previous test gave
        // only its intent.
        SearchActivity search = MainScreen.startedPage(reminders, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_input)).setText("btc");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search runs once typing rests
        SlidingTabLayout tabs = search.findViewById(R.id.tab_layout);
        // Once results arrive the search shows two tabs, and index 1 is the pairs tab.
        assertTrue(MainScreen.settle(() -> tabs != null && tabs.getTabCount() == 2, 3000));
        // The tap goes to the title view's parent, the tab itself, rather than to its text.
        Screen.tap((View) tabs.getTitleView(1).getParent()); // the pairs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MainScreen.settle(() -> firstPair(search) != null, 8000));
        MainScreen.settle(() -> false, 500); // the rows settle in
        View pair = firstPair(search);
        // Joins the row's tv_desc, a dash, tv_coin_name and tv_pairs into the header the add
        // screen is expected to show.
        String chosen = ((TextView) pair.findViewById(R.id.tv_desc)).getText() + "-" + ((TextView) pair.findViewById(R.id.tv_coin_name)).getText()
                + ((TextView) pair.findViewById(R.id.tv_pairs)).getText(); // e.g. "Northgate-BTC/USDT"
        Screen.shoot(search, "search-reminder-mode-pairs");
        Screen.tap(pair);
        MainScreen.settle(() -> false, 300);
        AddNotificationActivity2 add = MainScreen.startedPage(search, AddNotificationActivity2.class);
        TextView title = add.findViewById(R.id.tv_coin_title);
        assertTrue(MainScreen.settle(title::isShown, 3000));
        // The add screen's title followed by its pair text must reproduce exactly that string.
        assertEquals(chosen, title.getText() + ((TextView) add.findViewById(R.id.tv_pair)).getText().toString());
        Screen.shoot(add, "add-reminder-searched-pair");
    }

    @Test
    public void coinPickerMarksOnlyTheTappedCoin() throws Exception {
        // the pair chooser as a market row's reminder opens it for Bitcoin; its coin picker shows Bitcoin ticked
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePairActivity.class).putExtra("source", 0)
                .putExtra("coin", new PushCoinEntity(false, "bitcoin", "", "Bitcoin", "Bitcoin", "BTC"));
        // source 0 together with a coin entity opens the chooser the way a market row's reminder
        // does, with the coin already set.
        ChoosePairActivity chooser = Robolectric.buildActivity(ChoosePairActivity.class, intent).setup().get();
        MainScreen.settle(() -> false, 500);
        // The choose-coin entry is found by its string resource text among the shown views, not by
        // an id.
        Screen.tap(withText(chooser.getWindow().getDecorView(), chooser.getString(R.string.notification_choose_coin)));
        ChooseCoinActivity picker = MainScreen.startedPage(chooser, ChooseCoinActivity.class);
        RecyclerView coins = picker.findViewById(R.id.recycler_view);
        // Waits for at least two coin rows and exactly one ticked box, which should be the
        // passed-in coin.
        assertTrue(MainScreen.settle(() -> coins.getChildCount() > 1 && ticked(coins).size() == 1, 8000));
        // Picks a row other than the ticked one: child 1 if child 0's name is ticked, otherwise
        // child 0.
        View other = coins.getChildAt(ticked(coins).contains(name(coins.getChildAt(0))) ? 1 : 0);
        String tapped = name(other);
        Screen.tap(other);
        MainScreen.settle(() -> false, 300);
        assertEquals(Collections.singletonList(tapped), ticked(coins)); // Bitcoin's tick goes as the tapped coin's comes
    }

    /** The first pair row shown on the pairs page of the search, or null. */
    private static View firstPair(SearchActivity search) {
        // page is null until the pairs fragment exists, and the loop condition also stops when
        // list is null.
        View pairs = page(search.getSupportFragmentManager(), SearchPairFragment.class);
        ViewGroup list = pairs == null ? null : pairs.findViewById(R.id.recycler_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // A row counts only when its tv_other_price is shown, which skips rows that lack that
            // view or hide it.
            View price = list.getChildAt(i).findViewById(R.id.tv_other_price);
            if (price != null && price.isShown()) return list.getChildAt(i);
        }
        return null;
    }

    /** The names of the coins whose box is ticked. */
    private static List<String> ticked(RecyclerView coins) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < coins.getChildCount(); i++) {
            // Rows without a cb_pair box are skipped. Names come from each row's tv_title through
            // name.
            CheckBox box = coins.getChildAt(i).findViewById(R.id.cb_pair);
            if (box != null && box.isChecked()) out.add(name(coins.getChildAt(i)));
        }
        return out;
    }

    private static String name(View coin) {
        return ((TextView) coin.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The shown text view under root with this text. */
    private static View withText(View root, String text) {
        // Depth first, a match must be a shown TextView whose text equals text exactly. The first
        // match in child order is returned.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        // Opened without signing in.
        PriceNotificationActivity screen = openList();
        MainScreen.settle(() -> false, 500);
        // On the empty page, the visible btn_go is the login prompt, and the list's data must stay
        // empty.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_go).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.btn_go)).length() > 0); // the empty page's button has its word
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter()).getData().size());
    }

    private static PriceNotificationActivity openList() {
        // setup runs the activity through create, start, resume and visible, so its first load
        // begins before the caller waits.
        return Robolectric.buildActivity(PriceNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceNotificationActivity.class)).setup().get();
    }
}
