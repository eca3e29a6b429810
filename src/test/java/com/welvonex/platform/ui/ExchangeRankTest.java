/*
 * Robolectric tests drive the Exchanges tab of the main screen against a stub server that is
 * started before each test and shut down after it. Each test opens the main activity, taps the
 * second bottom-navigation item, dismisses the first-time guide if it shows, and then walks
 * through channel tabs, the channel editor and the pages they open. Along the way it checks texts,
 * row geometry and chart data, and saves screenshots. The static helpers at the end search the
 * view tree and the nested fragment managers: `guide` finds the overlay, `texts` collects the
 * visible labels, and `all` flattens the fragments that `platform` and `markets` search.
 */
package com.welvonex.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.market.ui.MarketSubFragment;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import com.welvonex.login.ui.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Exchange rankings: the main screen's Exchanges tab shows the server's channel tabs and the ranked exchanges;
 * the coin channel (type 1) and the exchange channel (type 2) list their markets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExchangeRankTest {

    /**
     * A new server is started in `setUp` and shut down in `tearDown`, so no test reuses a server
     * left over from another test.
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
    public void exchangesTabRanksTheExchanges() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        // Item index 1 is the second bottom-navigation entry, which opens the Exchanges tab.
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(1).getView());
        View root = main.getWindow().getDecorView();
        // The wait ends on either the guide or the ranking's text, because the guide may appear
        // first. That is why `guide(root)` is checked again afterwards instead of being assumed.
        MainScreen.settle(() -> guide(root) != null || texts(root).contains("Northgate"), 8000);
        if (guide(root) != null) {
            Screen.shoot(main, "exchanges-guide");
            Screen.tap(guide(root)); // "Got it" on the first-time guide over the tabs
        }
        // the Followed page, logged out: its empty layer offers to add exchanges, which asks to log in first
        View addFollow = root.findViewById(R.id.tv_add_follow);
        Screen.shoot(main, "followed-logged-out");
        Screen.tap(addFollow);
        // `getNextStartedActivity` takes the intent recorded by the shadow activity. When logged
        // out, tapping "add" must have started the login screen.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The title view's parent is tapped because the parent is the tab container that handles
        // clicks. Tab 1 is the second channel tab.
        Screen.tap((View) ((SlidingTabLayout) platform(main).findViewById(R.id.tab_layout)).getTitleView(1).getParent()); // the ranking
        // Advances the main looper by one second so that delayed posts from the tab switch run
        // before the polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainScreen.settle(() -> texts(root).contains("Northgate"), 8000);
        // the server's channel tabs, and the first-ranked exchange with its 24h volume
        assertTrue(texts(root).contains("Followed"));
        assertTrue(texts(root).contains("BTC markets"));
        assertTrue(texts(root).contains("Northgate"));
        // The volume must be a dollar figure in billions. For example, "$12.34B" matches, while
        // "12.3B" (no dollar sign) and "$12.3M" do not.
        assertTrue(texts(root).stream().anyMatch(t -> t.matches("\\$[\\d.]+B")));
        Screen.shoot(main, "exchanges-ranking");
        // rows in the headings' columns: each volume right of its rating bar, at one x in every row; the risk warning on its band
        RecyclerView ranks = MainScreen.page(main.getSupportFragmentManager(), PlatfromCenterFragment.class).findViewById(R.id.recyclerView);
        List<Integer> xs = new ArrayList<>();
        View band = null;
        // Only the rows currently attached to the RecyclerView are examined, not every item in the
        // adapter.
        for (int i = 0; i < ranks.getChildCount(); i++) {
            View row = ranks.getChildAt(i), value = row.findViewById(R.id.tv_value_1), warning = row.findViewById(R.id.tv_warning);
            // A row's x is counted only when its volume is shown and starts at or right of its
            // rating bar. This assumes `rank_view` exists wherever `tv_value_1` does.
            if (value != null && value.isShown() && value.getLeft() >= row.findViewById(R.id.rank_view).getRight()) xs.add(value.getLeft());
            // `band` ends up as the last attached row that shows a warning. The checks below need
            // at least one such row.
            if (warning != null && warning.isShown()) band = row;
        }
        // The list of x positions is printed on failure. For example, [412, 412, 412] passes,
        // while [412, 418, 412] or only two rows fail.
        assertTrue(xs.toString(), xs.size() >= 3 && xs.stream().distinct().count() == 1);
        TextView warning = band.findViewById(R.id.tv_warning);
        View tint = band.findViewById(R.id.warning_bg);
        assertEquals("Risk warning", warning.getText().toString());
        // The tint must span the warning's full height and extend further right than the warning
        // text.
        assertTrue(tint.isShown() && tint.getTop() <= warning.getTop() && tint.getBottom() >= warning.getBottom() && tint.getRight() > warning.getRight());

        // "Northgate" appears here as a channel tab title, which is different from the ranked row
        // checked above.
        for (String channel : new String[]{"BTC markets", "Northgate"}) {
            SlidingTabLayout tabs = platform(main).findViewById(R.id.tab_layout);
            // If two tabs share a title, the last match wins. If none matches, -1 is left for the
            // assertion.
            int index = -1;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (channel.equals(tabs.getTitleView(i).getText().toString())) index = i;
            }
            assertTrue(channel, index >= 0);
            // The strip is scrolled so the target tab sits inside the visible strip before it is
            // tapped.
            tabs.scrollTo(((View) tabs.getTitleView(index).getParent()).getLeft(), 0); // the strip swiped to the channel
            shadowOf(Looper.getMainLooper()).idle();
            Screen.tap((View) tabs.getTitleView(index).getParent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The condition needs both adapter items and attached children, so a loaded but not
            // yet laid-out list does not count.
            boolean listed = MainScreen.settle(() -> {
                RecyclerView list = markets(main);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0; // the channel's markets arrived and show
            }, 8000);
            // The screenshot is taken before the assertion, so a failing channel still leaves its
            // picture.
            Screen.shoot(main, "channel-" + channel.replace(' ', '-'));
            assertTrue(channel, listed);
            assertTrue(channel, texts(root).stream().noneMatch(t -> t.startsWith("No such")));
        }

        // the statistics channel is offered among the channels to add; once added, its page's mood dial shows the
        // earlier values, each over its word
        View platform = platform(main);
        // The first tap on Edit opens the channel editor. The tap on `btn_edit` further down
        // closes it again with the added channel in place.
        Screen.tap(platform.findViewById(R.id.btn_edit));
        RecyclerView more = platform.findViewById(R.id.rcy_other_channel);
        com.welvonex.MarketTab.settleUntil(() -> more.getChildCount() > 0);
        int at = -1;
        // Scans every adapter position, not just the attached children, and keeps the last
        // position whose row mentions Statistics.
        for (int i = 0; i < more.getAdapter().getItemCount(); i++) if (com.welvonex.MarketTab.row(more, i).contains("Statistics")) at = i;
        assertTrue(at >= 0);
        Screen.tap(more.findViewHolderForAdapterPosition(at).itemView);
        // The condition never holds, so this call only lets time pass for the add to apply.
        com.welvonex.MarketTab.settleUntil(() -> false, 600);
        Screen.tap(platform.findViewById(R.id.btn_edit));
        SlidingTabLayout tabs = platform.findViewById(R.id.tab_layout);
        // A newly added channel is expected to become the last tab.
        com.welvonex.MarketTab.settleUntil(() -> tabs.getTabCount() > 0 && "Statistics".equals(tabs.getTitleView(tabs.getTabCount() - 1).getText().toString()));
        View tab = (View) tabs.getTitleView(tabs.getTabCount() - 1).getParent();
        tabs.scrollTo(tab.getLeft(), 0);
        Screen.tap(tab);
        // Waits until the statistics fragment exists and its view already contains the yesterday
        // status, because both are read straight afterwards.
        assertTrue(MainScreen.settle(() -> MainScreen.page(main.getSupportFragmentManager(), com.welvonex.discover.ui.StatisticsFragment.class) != null
                && MainScreen.page(main.getSupportFragmentManager(), com.welvonex.discover.ui.StatisticsFragment.class).findViewById(R.id.tv_yesterday_status) != null, 8000));
        View stats = MainScreen.page(main.getSupportFragmentManager(), com.welvonex.discover.ui.StatisticsFragment.class);
        Screen.shoot(main, "channel-Statistics");
        // the total market cap: its figure, and its chart of daily closes
        View cap = stats.findViewWithTag("statistics_market");
        assertTrue(((TextView) cap.findViewById(R.id.tv_volume)).getText().toString().matches(".*\\d.*"));
        // The market chart's data must hold exactly 30 entries.
        assertEquals(30, ((com.github.mikephil.charting.charts.Chart<?>) cap.findViewById(R.id.market_chart)).getData().getEntryCount());
        TextView yesterday = stats.findViewById(R.id.tv_yesterday_text), value = stats.findViewById(R.id.tv_yesterday_status);
        // The requested rectangle is three times the value's height, so the word laid out below
        // the value is scrolled into view as well.
        value.requestRectangleOnScreen(new android.graphics.Rect(0, 0, value.getWidth(), value.getHeight() * 3), true);
        MainScreen.settle(() -> false, 300);
        Screen.shoot(main, "statistics-mood");
        assertEquals("Yesterday", yesterday.getText().toString());
        // Expects a number, a space, then a word. For example, "54 Neutral" passes, while "54"
        // alone fails.
        assertTrue(value.getText().toString(), value.getText().toString().matches("\\d+ \\D+"));
        // These two arrays receive screen locations here and are reused for the transfers check at
        // the end.
        int[] v = new int[2], w = new int[2];
        value.getLocationOnScreen(v);
        yesterday.getLocationOnScreen(w);
        // `w[1] >= v[1] + value.getHeight()` means the word's top lies at or below the value's
        // bottom.
        assertTrue(yesterday.isShown() && yesterday.getHeight() > 0 && w[1] >= v[1] + value.getHeight());
        // the OTC prices, and the large transfers under their title
        RecyclerView otc = stats.findViewWithTag("kerbmarket").findViewById(R.id.rv_otc);
        Screen.bringIntoView(otc, 300);
        Screen.shoot(main, "statistics-otc");
        // The first OTC price must read one-point-something after an optional non-digit prefix.
        // For example, "$1.003" matches, while "0.99" and "$11.2" do not.
        assertTrue(otc.getChildCount() > 0 && ((TextView) otc.getChildAt(0).findViewById(R.id.tv_otc_price)).getText().toString().matches("\\D*1\\.\\d+"));
        View deals = stats.findViewWithTag("big_deal");
        TextView transfers = deals.findViewById(R.id.tv_transfer_title);
        Screen.bringIntoView(deals, 300);
        Screen.shoot(main, "statistics-transfers");
        transfers.getLocationOnScreen(v);
        deals.findViewById(R.id.rv_big_transfer).getLocationOnScreen(w);
        assertEquals("Large transfers", transfers.getText().toString());
        // The title's bottom must sit at or above the top of the transfer list.
        assertTrue(transfers.isShown() && v[1] + transfers.getHeight() <= w[1]);
    }

    @Test
    public void aPlatformDataCardOpensTheExchangesTrends() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        openExchangesTab(main);
        // the editor offers "Platform data": Edit, its row, Edit again; then its tab
        View page = platform(main);
        Screen.tap(page.findViewById(R.id.btn_edit));
        RecyclerView offered = page.findViewById(R.id.rcy_other_channel);
        MainScreen.settle(() -> offered.getChildCount() > 0, 5000);
        View row = null;
        // Keeps the last attached row containing "Platform data". If there is none, `row` stays
        // null.
        for (int i = 0; i < offered.getChildCount(); i++) if (texts(offered.getChildAt(i)).contains("Platform data")) row = offered.getChildAt(i);
        Screen.tap(row);
        MainScreen.settle(() -> false, 600);
        Screen.tap(page.findViewById(R.id.btn_edit));
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout);
        // `contentEquals` compares the title's CharSequence directly, without converting it to a
        // String.
        MainScreen.settle(() -> tabs.getTabCount() > 0 && "Platform data".contentEquals(tabs.getTitleView(tabs.getTabCount() - 1).getText()), 5000);
        View tab = (View) tabs.getTitleView(tabs.getTabCount() - 1).getParent();
        tabs.scrollTo(tab.getLeft(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView cards = page.findViewById(R.id.rl_recyclerview);
        // Waits until the first card is a platform card, recognised by its name view.
        MainScreen.settle(() -> cards.getChildCount() > 0 && cards.getChildAt(0).findViewById(R.id.tv_platform_name) != null, 8000);
        // the pie of the exchanges' shares in the day's transfers of the first coin, before one is picked
        com.github.mikephil.charting.charts.PieChart pie = page.findViewById(R.id.pie_chart);
        MainScreen.settle(() -> pie.getData() != null && pie.getData().getEntryCount() > 0, 8000);
        assertTrue(pie.getData() != null && pie.getData().getEntryCount() > 0);
        Screen.shoot(main, "platform-data");
        // under the pie, a row for each exchange's share
        RecyclerView shares = page.findViewById(R.id.plat_recyclerview);
        Screen.bringIntoView(shares, 300);
        Screen.shoot(main, "platform-data-shares");
        // The failure message reports the row count and height, since either being zero means the
        // share list collapsed.
        assertTrue(shares.getChildCount() + " rows, " + shares.getHeight() + " px", shares.getChildCount() > 0 && shares.getHeight() > 0);
        // a card opens the exchange's data page: its volume trend titled above the chart, the chart filling its box
        View card = cards.getChildAt(0);
        Screen.bringIntoView(card, 300);
        Screen.shoot(main, "platform-data-card");
        // its volume share by coin names each coin once: Northgate's ETH/USDT (20.53%) and ETH/BTC (7.70%) make ETH's 28.23%
        assertEquals("Northgate", ((TextView) card.findViewById(R.id.tv_platform_name)).getText().toString());
        List<String> shareRows = new ArrayList<>();
        // Reads the card's three symbol/percent pairs in order, joined as "SYMBOL percent".
        for (int[] ids : new int[][]{{R.id.first_volume_symbol, R.id.first_volume_percent}, {R.id.second_volume_symbol, R.id.second_volume_percent},
                {R.id.third_volume_symbol, R.id.third_volume_percent}}) {
            shareRows.add(((TextView) card.findViewById(ids[0])).getText() + " " + ((TextView) card.findViewById(ids[1])).getText());
        }
        assertEquals(java.util.Arrays.asList("BTC 66.79%", "ETH 28.23%", "SOL 2.02%"), shareRows);
        Screen.tap(card);
        // Gets the record activity that the card tap started, so the following lookups run on that
        // screen.
        com.welvonex.record.RecordAnalyseActivity record = MainScreen.startedPage(main, com.welvonex.record.RecordAnalyseActivity.class);
        VolumeTrendsView trends = record.findViewById(R.id.trends_view);
        com.github.mikephil.charting.charts.Chart<?> chart = trends.findViewById(R.id.volume_chart);
        MainScreen.settle(() -> chart.getData() != null && chart.getData().getEntryCount() > 0, 8000);
        TextView title = trends.findViewById(R.id.volume_trends_text);
        assertEquals(record.getString(R.string.plat_volume_trends), title.getText().toString());
        // `chart.getBottom()` is taken in the chart's parent and compared with the height of
        // `trends`, so the chart must reach the bottom of that box. It must also be more than
        // two-thirds as tall: for example, with trends 300 px high, the chart must exceed 200 px.
        assertTrue(title.isShown() && title.getBottom() <= chart.getTop() && chart.getBottom() == trends.getHeight() && chart.getHeight() > trends.getHeight() * 2 / 3);
        // its x axis reads the hour of each point, an hour apart
        com.github.mikephil.charting.components.XAxis hours = chart.getXAxis();
        // Labels for x values 0 and 1 must differ, so the axis does not print the same hour for
        // neighbouring points.
        assertTrue(!hours.getValueFormatter().getAxisLabel(0f, hours).equals(hours.getValueFormatter().getAxisLabel(1f, hours)));
        Screen.bringIntoView(trends, 300);
        Screen.shoot(record, "exchange-trends");
        // the chain net inflow title stands over a row per coin
        RecyclerView flows = record.findViewById(R.id.ex_deal_list);
        Screen.bringIntoView(record.findViewById(R.id.exchange_deal_view), 300);
        Screen.shoot(record, "exchange-chain-flows");
        // More than one flow row is required, and the first must name its coin.
        assertTrue(flows.getChildCount() > 1 && ((TextView) flows.getChildAt(0).findViewById(R.id.tv_coin_name)).getText().length() > 0);
        View monitor = record.findViewById(R.id.monitor_view);
        Screen.bringIntoView(monitor, 300);
        Screen.shoot(record, "exchange-trends-end");
    }

    @Test
    public void reopeningTheMenuKeepsTheTabChosenSince() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        openExchangesTab(main);
        View page = platform(main);
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout);
        // "BTC markets" picked in the menu, then the Followed tab tapped, then the menu opened again
        Screen.tap(page.findViewById(R.id.btn_edit));
        RecyclerView mine = page.findViewById(R.id.rcy_my_channel);
        com.welvonex.MarketTab.settleUntil(() -> mine.getChildCount() > 0);
        View btc = null;
        // Searches the editor's own channels and keeps the last attached row that mentions "BTC
        // markets".
        for (int i = 0; i < mine.getChildCount(); i++) if (texts(mine.getChildAt(i)).contains("BTC markets")) btc = mine.getChildAt(i);
        Screen.tap(btc);
        com.welvonex.MarketTab.settleUntil(() -> false, 800);
        // Picking a channel in the editor must make it the current tab.
        assertEquals("BTC markets", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        View followed = (View) tabs.getTitleView(0).getParent();
        tabs.scrollTo(followed.getLeft(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(followed);
        com.welvonex.MarketTab.settleUntil(() -> false, 800);
        // This tap reopens the editor. The test checks that doing so does not switch back to the
        // channel last picked there.
        Screen.tap(page.findViewById(R.id.btn_edit));
        com.welvonex.MarketTab.settleUntil(() -> false, 800);
        assertEquals("Followed", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
    }

    /** Opens the main screen's Exchanges tab, past its first-time guide, on the Followed page. */
    private static void openExchangesTab(MainActivity main) throws InterruptedException {
        // Uses the same steps as the start of the first test, but waits for "Followed" instead of
        // a ranked exchange.
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(1).getView());
        View root = main.getWindow().getDecorView();
        MainScreen.settle(() -> guide(root) != null || texts(root).contains("Followed"), 8000);
        if (guide(root) != null) Screen.tap(guide(root));
    }

    /** The Exchanges tab's page. */
    private static View platform(MainActivity main) {
        // Returns the view of the first `PlatformFragment` in the flattened fragment list that has
        // one, or null if none does.
        for (androidx.fragment.app.Fragment f : all(main.getSupportFragmentManager())) {
            if (f instanceof PlatformFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The first-time guide laid over the screen, or null. */
    private static View guide(View v) {
        // The overlay is matched by its class name as a string, so the test needs no compile-time
        // reference to the guide library's type. The search is depth-first and returns the first
        // match.
        if (v.getClass().getName().equals("com.app.hubert.guide.core.GuideLayout")) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View g = guide(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** The market list of the shown MarketSubFragment page. */
    private static RecyclerView markets(MainActivity main) {
        for (androidx.fragment.app.Fragment f : all(main.getSupportFragmentManager())) {
            // Pager pages kept alive off screen also have views. Requiring the user-visible hint
            // and `isShown()` picks the page actually on screen.
            if (f instanceof MarketSubFragment && f.getView() != null && f.getUserVisibleHint() && f.getView().isShown()) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * Flattens the fragments in pre-order: each fragment comes before the fragments of its own
     * child manager, recursively.
     */
    private static List<androidx.fragment.app.Fragment> all(androidx.fragment.app.FragmentManager fm) {
        List<androidx.fragment.app.Fragment> out = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not visible prunes its whole subtree. Parents are not checked here,
        // because the walk always starts from a root that the caller chose.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Text fields are skipped, so typed input or field contents never count as labels.
        if (v instanceof TextView && !(v instanceof EditText)) {
            out.add(((TextView) v).getText().toString());
        }
        // Children are visited in order, so the list follows a depth-first, top-to-bottom reading
        // of the tree.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
