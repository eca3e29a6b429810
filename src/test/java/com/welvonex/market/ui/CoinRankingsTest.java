package com.welvonex.market.ui;

import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.MainScreen;
import com.welvonex.Screen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.coindetail.ui.DetailKChartNewActivity;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.search.ui.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Coin market rankings: the Market tab opens on its "Market cap" channel, which lists the stand-in server's coins
 * by market cap; a tap on the 24h column header orders them by the day's rise; a row opens the coin's details. The
 * rotate icon opens the landscape table of the same ranking, whose rows open the coin's full-screen K-line. On the fall
 * ranking the period menu of the change header reloads the list for the chosen period, showing that period's change.
 * The search page's "Futures", "Fast risers" and "24h amplitude" cards open the futures contracts, fast rise and
 * amplitude rankings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoinRankingsTest {

    private StubServer server;
    private MainActivity main;
    private View page;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        main = MarketTab.open();
        page = MarketTab.currentPage(main);
        list = page.findViewById(R.id.recyclerView);
        settleUntil(() -> list.getChildCount() > 2);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void marketTabListsCoinsByMarketCapAndARowOpensTheCoin() throws Exception {
        SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("Market cap", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        assertTrue(row(list, 0).toString(), row(list, 0).contains("BTC"));
        assertTrue(row(list, 1).contains("ETH"));
        assertTrue(row(list, 2).contains("USDT"));
        Screen.shoot(main, "market_cap");

        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = MainScreen.started(main, CoinDetailActivity.class); // past any other intent the main screen sent
        assertEquals("bitcoin", next.getStringExtra("code"));

        // the search page's "Futures" card (rank code "futures") opens the futures ranking: a row a contract
        Screen.tap(main.findViewById(R.id.et_input));
        SearchActivity search = MainScreen.startedPage(main, SearchActivity.class);
        RecyclerView cards = search.findViewById(R.id.recommend_list);
        settleUntil(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).requestRectangleOnScreen(new android.graphics.Rect(0, 0, cards.getWidth(), cards.getChildAt(0).getHeight()), true);
        settleUntil(() -> false, 300);
        Screen.shoot(search, "search_futures_card");
        Screen.tap(cards.getChildAt(0));
        SingleRankActivity futures = MainScreen.startedPage(search, SingleRankActivity.class);
        RecyclerView contracts = futures.findViewById(R.id.recyclerView);
        settleUntil(() -> contracts.getChildCount() > 2);
        assertTrue(row(contracts, 0).toString(), row(contracts, 0).containsAll(java.util.Arrays.asList("BTC", "BTC perpetual", "/USDT")));
        Screen.shoot(futures, "futures_rank");

        // the "Fast risers" card: each row reads its coin's rise within the last minutes, under a header naming its columns
        SingleRankActivity fast = card(search, cards, 2);
        View top = ((RecyclerView) fast.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        Screen.shoot(fast, "fast_rise_rank");
        String within = text(top, R.id.tv_top_time), rise = text(top, R.id.tv_content);
        assertTrue(within, within.matches("Within ([5-9]|[1-5]\\d|60) minutes"));
        assertTrue(rise, rise.matches("\\+\\d+\\.\\d\\d%") && !rise.equals("+0.00%"));
        assertTrue(text(top, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(fast.getWindow().getDecorView(), R.id.tv_desc1).startsWith("Coin / 24h volume"));
        assertTrue(text(fast.getWindow().getDecorView(), R.id.tv_desc2).startsWith("Price / 24h change"));
        // symbol over volume, then price over 24h change, then the time and quick rise over its minutes, side by side
        View name = top.findViewById(R.id.tv_coin_name), price = top.findViewById(R.id.future_first_rule), time = top.findViewById(R.id.tv_time);
        assertTrue(name.getRight() < price.getLeft() && price.getRight() < time.getLeft() && time.getRight() < top.findViewById(R.id.tv_content).getLeft()
                && top.findViewById(R.id.tv_sub_title).getTop() >= name.getBottom() && top.findViewById(R.id.tv_top_time).getTop() >= name.getBottom());

        // the "24h amplitude" card ranks by (high - low) / low: SOL, LINK, then DOT, whose 5.63 % swing came with a 24h fall
        SingleRankActivity amplitude = card(search, cards, 3);
        RecyclerView swings = amplitude.findViewById(R.id.recyclerView);
        assertTrue(row(swings, 0).toString(), row(swings, 0).containsAll(java.util.Arrays.asList("SOL", "+8.23%")));
        assertTrue(row(swings, 2).toString(), row(swings, 2).containsAll(java.util.Arrays.asList("DOT", "+5.63%")));
        Screen.shoot(amplitude, "amplitude_rank");
    }

    /** Taps the search page's recommendation card at this position and opens the rank page it starts, with its rows. */
    private static SingleRankActivity card(SearchActivity search, RecyclerView cards, int at) throws InterruptedException {
        View card = cards.findViewHolderForAdapterPosition(at).itemView;
        card.requestRectangleOnScreen(new android.graphics.Rect(0, 0, card.getWidth(), card.getHeight()), true);
        settleUntil(() -> false, 300);
        Screen.tap(card);
        SingleRankActivity rank = MainScreen.startedPage(search, SingleRankActivity.class);
        RecyclerView rows = rank.findViewById(R.id.recyclerView);
        settleUntil(() -> rows.getChildCount() > 2);
        return rank;
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    @Test
    public void sortsLeaveOneViewPerRow() throws Exception {
        // Price (highest first: BTC) and 24h change (biggest rise first: SOL) in turn; once the rows have settled in
        // the new order, each row is drawn by one view
        for (int i = 0; i < 4; i++) {
            String top = i % 2 == 0 ? "BTC" : "SOL";
            Screen.tap(page.findViewById(i % 2 == 0 ? R.id.tv_desc2 : R.id.tv_desc3));
            settleUntil(() -> row(list, 0).contains(top));
            // the rows are rebound once more after the new order arrives; let that pass and its animations end
            settleUntil(() -> false, 1500);
            settleUntil(() -> !list.getItemAnimator().isRunning());
            // one view per row, and none held back from recycling (a held view stays drawn once its row is replaced)
            java.util.Set<Integer> rows = new java.util.HashSet<>();
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder shown = list.getChildViewHolder(list.getChildAt(c));
                assertTrue("row " + shown + " after sort " + i + " by " + top, rows.add(shown.getAdapterPosition()) && shown.isRecyclable());
            }
        }
        Screen.shoot(main, "sorted_in_turn");
    }

    @Test
    public void theChangeHeaderSortsByTheDaysRise() throws Exception {
        Screen.tap(page.findViewById(R.id.tv_desc3));
        settleUntil(() -> row(list, 0).contains("SOL"));
        // SOL rose most (5.61%), then LINK (3.88%), then BTC (2.35%)
        assertTrue(row(list, 0).toString(), row(list, 0).contains("SOL"));
        assertTrue(row(list, 1).contains("LINK"));
        assertTrue(row(list, 2).contains("BTC"));
        Screen.shoot(main, "sorted_by_change");
    }

    @Test
    public void theRotateIconOpensTheLandscapeTableOfTheServersCoins() throws Exception {
        View rotate = page.findViewWithTag("iv_rotate");
        android.graphics.Rect onScreen = new android.graphics.Rect();
        assertTrue("rotate icon " + rotate.getWidth() + "x" + rotate.getHeight() + " shown " + rotate.isShown()
                + " visible " + rotate.getGlobalVisibleRect(onScreen) + " " + onScreen, rotate.getGlobalVisibleRect(onScreen));
        Screen.tap(rotate);
        Intent next = shadowOf(main).getNextStartedActivity();
        MarketHorizontalActivity landscape = Robolectric.buildActivity(MarketHorizontalActivity.class, next).setup().get();
        RecyclerView table = landscape.findViewById(R.id.rv_market);
        settleUntil(() -> table.getChildCount() > 2);
        assertTrue(row(table, 0).toString(), row(table, 0).contains("BTC"));
        assertTrue(row(table, 1).contains("ETH"));
        String total = ((TextView) landscape.findViewById(R.id.tv_coin_count)).getText().toString();
        assertTrue(total, total.contains("12"));
        // the turnover-rate column: the day's volume as a share of the market cap, not the volume itself
        String turnover = ((TextView) table.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_24h_turnover)).getText().toString();
        assertTrue(turnover, turnover.matches("\\+?\\d{1,2}\\.\\d{2}%"));
        Screen.shoot(landscape, "landscape");

        Screen.tap(table.findViewHolderForAdapterPosition(1).itemView);
        Intent kline = shadowOf(landscape).getNextStartedActivity();
        assertEquals(DetailKChartNewActivity.class.getName(), kline.getComponent().getClassName());
        assertEquals("ethereum", kline.getStringExtra("code"));
    }

    @Test
    public void theFallRankingsPeriodMenuReloadsItForTheChosenPeriod() throws Exception {
        Intent intent = new Intent(main, SingleRankActivity.class).putExtra("title", "Down rank").putExtra("type", "fall");
        SingleRankActivity rank = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView rows = rank.findViewById(R.id.recyclerView);
        TextView period = rank.findViewById(R.id.tv_desc3);
        settleUntil(() -> rows.getChildCount() > 0);
        // DOT fell most over the day, ADA over the week
        assertTrue(row(rows, 0).toString(), row(rows, 0).contains("DOT"));
        Screen.shoot(rank, "fall_rank");

        Screen.tap(period);
        PopupWindow menu = shadowOf(rank.getApplication()).getLatestPopupWindow();
        settleUntil(() -> menu.getContentView().getWidth() > 0, 1000);
        Screen.shoot(menu.getContentView(), "fall_period_menu");
        Screen.tap(menu.getContentView().findViewById(R.id.rb_1w_volumn));
        settleUntil(() -> row(rows, 0).contains("ADA"));
        assertFalse(menu.isShowing());
        assertEquals("1W fall", period.getText().toString());
        assertTrue(row(rows, 0).toString(), row(rows, 0).contains("ADA"));
        // the row shows the week's change (ADA about -10.8 %), not the day's (+1.95 %)
        assertTrue(row(rows, 0).toString(), row(rows, 0).stream().anyMatch(t -> t.matches("-1[01]\\.\\d\\d%")));
        Screen.shoot(rank, "fall_rank_1w");
    }
}
