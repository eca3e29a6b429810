package com.welvonex.discover.ui;

import static com.welvonex.MainScreen.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.Futures.ui.FxhFutureActivity;
import com.welvonex.Futures.ui.OptionSummaryDetailsActivity;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Market overview and BTC indicators: the Discover tab's first page shows the hot tickers with the USDT OTC row
 * last, and the count of rising and falling coins, from the server; that count opens the spread of the day's changes in
 * the chart's 11 bands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoverMarketTest {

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
    public void unusualMovesAndLiquidationExchangePicker() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(MainScreen.settle(() -> page(main.getSupportFragmentManager(), DiscoverMarketFragmentKt.class) != null, 3000));
        View overview = page(main.getSupportFragmentManager(), DiscoverMarketFragmentKt.class);
        View moves = (View) overview.findViewById(R.id.rcv_change_coin).getParent();
        assertTrue(MainScreen.settle(() -> moves.isShown() && ((RecyclerView) overview.findViewById(R.id.rcv_change_coin)).getChildCount() > 0, 8000));
        Screen.bringIntoView(moves, 200);
        // the unusual-moves section opens the full list of moves
        Screen.tap(moves);
        UnUsualCoinActivity unusual = MainScreen.startedPage(main, UnUsualCoinActivity.class);
        RecyclerView rows = unusual.findViewById(R.id.rcv_unusual);
        assertTrue(MainScreen.settle(() -> rows.getChildCount() > 1, 8000));
        Screen.shoot(unusual, "unusual-moves");

        // the BTC index details' first liquidation card opens the liquidations page; its exchange button lists the exchanges
        View updated = overview.findViewById(R.id.tv_option_update_time);
        Screen.bringIntoView(updated, 200);
        Screen.tap(updated);
        CoinIndexDetailsActivity index = MainScreen.startedPage(main, CoinIndexDetailsActivity.class);
        RecyclerView cards = index.findViewById(R.id.rcy_blow_up);
        assertTrue(MainScreen.settle(() -> cards.getChildCount() > 0, 8000));
        Screen.bringIntoView(cards, 200);
        Screen.tap(cards.getChildAt(0));
        BTContractBlowActivity blow = MainScreen.startedPage(index, BTContractBlowActivity.class);
        TextView chosen = blow.findViewById(R.id.tv_blow_select_text);
        assertTrue(MainScreen.settle(() -> chosen.getText().length() > 0, 8000));
        Screen.shoot(blow, "liquidations");
        Screen.tap(blow.findViewById(R.id.all_btn));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView exchanges = picker.findViewById(R.id.rcv_exchanges);
        assertTrue(MainScreen.settle(() -> exchanges.getChildCount() > 1, 3000));
        Screen.shoot(picker.getWindow().getDecorView(), "liquidation-exchanges");
        android.view.ViewGroup sheet = (android.view.ViewGroup) exchanges.getParent(); // the rows carry a hidden tv_cancel too
        assertEquals(blow.getString(R.string.cancel), ((TextView) sheet.getChildAt(sheet.getChildCount() - 1)).getText().toString());
        String second = ((TextView) exchanges.getChildAt(1).findViewById(R.id.tv_exchange_name)).getText().toString();
        Screen.tap(exchanges.getChildAt(1));
        assertEquals(second, chosen.getText().toString());
    }

    @Test
    public void overviewShowsHotTickersAndRiseFallCounts() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(MainScreen.settle(() -> page(main.getSupportFragmentManager(), DiscoverMarketFragmentKt.class) != null, 3000));
        View overview = page(main.getSupportFragmentManager(), DiscoverMarketFragmentKt.class);
        RecyclerView tickers = overview.findViewById(R.id.rcv_ticker);
        assertTrue(MainScreen.settle(() -> tickers.getChildCount() > 1, 8000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(main, "discover-market");

        int rows = tickers.getAdapter().getItemCount();
        String first = ((TextView) tickers.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        assertTrue(first, first.matches("[A-Z]+/[A-Z]+"));
        tickers.scrollToPosition(rows - 1);
        MainScreen.settle(() -> false, 200);
        assertEquals("USDT", ((TextView) tickers.findViewHolderForAdapterPosition(rows - 1).itemView.findViewById(R.id.tv_title)).getText().toString());

        String rise = ((TextView) overview.findViewById(R.id.tv_rise_count)).getText().toString();
        String fall = ((TextView) overview.findViewById(R.id.tv_fall_count)).getText().toString();
        assertTrue(rise, rise.matches("涨 \\d+"));
        assertTrue(fall, fall.matches("\\d+ 跌"));
        // the rise/fall bar opens the day's spread: 11 bands from 10% down to -10%, the first six (in the rise colour) holding
        // the coins that did not fall, the other five the coins that fell; SOL (+5.6%) stands in the rising "4%" band
        Screen.tap((View) overview.findViewById(R.id.progress_view).getParent());
        android.content.Intent spread = MainScreen.started(main, RiseNFallActivity.class);
        java.util.List<Integer> bands = new com.google.gson.Gson().fromJson(spread.getStringExtra("fallrise"), com.welvonex.statistics.entity.Fallrise.class).getData();
        assertEquals(11, bands.size());
        assertEquals(Integer.parseInt(fall.replaceAll("\\D", "")), bands.subList(6, 11).stream().mapToInt(Integer::intValue).sum());
        assertTrue(bands.subList(0, 6).stream().mapToInt(Integer::intValue).sum() >= Integer.parseInt(rise.replaceAll("\\D", "")));
        assertTrue(bands.get(3) >= 1);
        RiseNFallActivity spreadPage = org.robolectric.Robolectric.buildActivity(RiseNFallActivity.class, spread).setup().get();
        MainScreen.settle(() -> false, 300);
        Screen.shoot(spreadPage, "rise-fall-spread");

        // the flash line, market-cap row, tool grid and concept rows are laid out, not stacked at the page edge
        float dp = main.getResources().getDisplayMetrics().density;
        assertTrue(at(overview.findViewById(R.id.break_layout).findViewById(R.id.tv_news_text))[0] >= 12 * dp);
        View cap = ((android.view.ViewGroup) overview.findViewById(R.id.ll_container)).getChildAt(0);
        int[] capTitle = at(cap.findViewById(R.id.tv_title)), capPrice = at(cap.findViewById(R.id.tv_market));
        assertTrue(capTitle[0] >= 12 * dp && capPrice[0] > capTitle[0] && capPrice[1] == capTitle[1]);
        // the market tiles lead with the total market cap; when the flipper turns to the next, BTC's tile opens BTC's page
        android.widget.ViewFlipper tiles = overview.findViewById(R.id.ll_container);
        assertTrue(((TextView) cap.findViewById(R.id.tv_market)).getText().toString().matches(".*\\d.*"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tiles.getFlipInterval()));
        assertEquals(1, tiles.getDisplayedChild());
        assertEquals("BTC", ((TextView) tiles.getCurrentView().findViewById(R.id.tv_title)).getText().toString());
        Screen.tap(tiles.getCurrentView());
        assertEquals("bitcoin", MainScreen.started(main, com.welvonex.coindetail.ui.CoinDetailActivity.class).getStringExtra("code"));
        RecyclerView tools = overview.findViewById(R.id.rcv_hot_function);
        assertTrue(at(tools.getChildAt(1))[1] == at(tools.getChildAt(0))[1]);
        View icon = tools.getChildAt(0).findViewById(R.id.iv_menu);
        assertTrue(at(icon)[1] + icon.getHeight() <= at(tools.getChildAt(0).findViewById(R.id.tv_title))[1]);
        View concept = ((RecyclerView) overview.findViewById(R.id.rcv_concept)).getChildAt(0);
        View name = concept.findViewById(R.id.tv_concept_name);
        int[] n = at(name), change = at(concept.findViewById(R.id.tv_change_percent));
        assertTrue(n[0] >= 12 * dp && change[0] >= n[0] + name.getWidth() && Math.abs(change[1] - n[1]) < name.getHeight());

        // the long/short and options put/call cards show the server's BTC figures and open their pages
        String longShort = ((TextView) overview.findViewById(R.id.tv_long_short_option)).getText().toString();
        String pcr = ((TextView) overview.findViewById(R.id.tv_contract_option)).getText().toString();
        assertTrue(longShort, longShort.matches("\\d+\\.\\d+"));
        assertTrue(pcr, pcr.matches("\\d+\\.\\d+"));
        assertTrue(((TextView) overview.findViewById(R.id.tv_long_short_option_text)).getText().length() > 0);
        Screen.shoot(main, "sentiment-cards");
        // "What is this?" explains the three cards under its title
        Screen.tap(overview.findViewById(R.id.ll_sense));
        android.app.Dialog sense = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        MainScreen.settle(() -> false, 200);
        assertEquals(main.getString(R.string.dsc_market_sentiment), ((TextView) sense.findViewById(R.id.tv_title)).getText().toString());
        Screen.shoot(sense.getWindow().getDecorView(), "sentiment-help");
        sense.dismiss();
        Screen.tap(overview.findViewById(R.id.ll_main_long_short));
        assertNotNull(MainScreen.started(main, FxhFutureActivity.class));
        Screen.tap(overview.findViewById(R.id.ll_pcr));
        assertNotNull(MainScreen.started(main, OptionSummaryDetailsActivity.class));

        // the exchange transfers card: BTC's net flow as a count of coins
        String coins = ((TextView) overview.findViewById(R.id.tv_in_count)).getText().toString();
        assertTrue(coins, coins.matches("-?\\d{1,6}(\\.\\d+)?枚"));
        View transfer = overview.findViewById(R.id.cl_exchange_transfer);
        Screen.bringIntoView(transfer, 200);
        Screen.shoot(main, "transfer-card");

        // the card opens the transfers page: each large transfer's amount is its figure, the coin's symbol beside it
        Screen.tap(transfer);
        ExchangeTransferActivity flows = MainScreen.startedPage(main, ExchangeTransferActivity.class);
        assertTrue(MainScreen.settle(() -> page(flows.getSupportFragmentManager(), ExchangeTransferFragment.class) != null
                && ((RecyclerView) page(flows.getSupportFragmentManager(), ExchangeTransferFragment.class).findViewById(R.id.rcv)).getChildCount() > 0, 8000));
        View row = ((RecyclerView) page(flows.getSupportFragmentManager(), ExchangeTransferFragment.class).findViewById(R.id.rcv)).getChildAt(0);
        Screen.bringIntoView(row, 200);
        String amount = ((TextView) row.findViewById(R.id.tv_num)).getText().toString();
        assertTrue(amount, amount.matches(".*\\d"));
        Screen.shoot(flows, "transfer-rows");

        // further down, the market figures: each tile's title above its figure
        RecyclerView info = overview.findViewById(R.id.rv_market);
        Screen.bringIntoView(info, 200);
        Screen.shoot(main, "market-info");
        // the update time under the cards opens the BTC index details
        View updated = overview.findViewById(R.id.tv_option_update_time);
        Screen.bringIntoView(updated, 200);
        Screen.tap(updated);
        CoinIndexDetailsActivity index = MainScreen.startedPage(main, CoinIndexDetailsActivity.class);
        MainScreen.settle(() -> false, 3000);
        Screen.shoot(index, "coin-index");
        // each exchange's long/short bar carries its words; the liquidation cards below it read title, sum, then the shares
        View pair = ((RecyclerView) index.findViewById(R.id.rcy_long_short)).getChildAt(0);
        assertEquals(index.getString(R.string.discover_long_short_long), ((TextView) pair.findViewById(R.id.tv_duo)).getText().toString());
        View blow = index.findViewById(R.id.rcy_blow_up);
        Screen.bringIntoView(blow, 200);
        Screen.shoot(index, "coin-index-liquidations");
        // the page scrolls: the last liquidation card and the more-data tiles come into view
        View last = ((RecyclerView) blow).getChildAt(2);
        assertTrue(at(last)[1] + last.getHeight() <= at(index.findViewById(R.id.content_layout))[1] + index.findViewById(R.id.content_layout).getHeight());
        View more = index.findViewById(R.id.rv_market);
        Screen.bringIntoView(more, 200);
        Screen.shoot(index, "coin-index-more");
        for (int section : new int[] {R.id.ll_total_volume, R.id.ll_position_container}) {
            View s = index.findViewById(section);
            Screen.bringIntoView(s, 200);
            Screen.shoot(index, "coin-index-" + index.getResources().getResourceEntryName(section));
        }
        // the open-interest section's figures stand under their words, and it opens the holder details
        assertEquals(index.getString(R.string.dsc_index_change_1h), ((TextView) index.findViewById(R.id.tv_contract_1h_text)).getText().toString());
        Screen.tap(index.findViewById(R.id.ll_position_container));
        DiscoverContractHolderDetailsActivity holders = MainScreen.startedPage(index, DiscoverContractHolderDetailsActivity.class);
        MainScreen.settle(() -> false, 3000);
        Screen.shoot(holders, "contract-holders");
        View names = holders.findViewById(R.id.rcv_exchange_name);
        Screen.bringIntoView(names, 200);
        Screen.shoot(holders, "contract-holders-exchanges");
        // the liquidations update line opens the liquidations page: each order size's pie beside its sum and shares
        View liqUpdate = index.findViewById(R.id.tv_low_update);
        Screen.bringIntoView(liqUpdate, 200);
        Screen.tap(liqUpdate);
        BTContractBlowActivity liquidations = MainScreen.startedPage(index, BTContractBlowActivity.class);
        MainScreen.settle(() -> false, 3000);
        Screen.shoot(liquidations, "liquidations");
        RecyclerView deals = liquidations.findViewById(R.id.rcv_deal);
        Screen.bringIntoView(deals, 200);
        Screen.shoot(liquidations, "liquidations-deals");
        View deal = deals.getChildAt(0);
        assertEquals(liquidations.getString(R.string.discover_big_deal), ((TextView) deal.findViewById(R.id.tv_deal_text)).getText().toString());
        assertTrue(deal.findViewById(R.id.bar_chart).getHeight() > 0);
        for (int section : new int[] {R.id.every_blow_chart, R.id.exchange_bar_chart}) {
            View s = liquidations.findViewById(section);
            Screen.bringIntoView(s, 200);
            Screen.shoot(liquidations, "liquidations-" + liquidations.getResources().getResourceEntryName(section));
        }
        // the 1h / 4h / 24h buttons sit in one row; 24h shows the day's liquidations under its own title
        View day = liquidations.findViewById(R.id.btn_24h);
        Screen.bringIntoView(day, 200);
        assertEquals(at(liquidations.findViewById(R.id.btn_1h))[1], at(day)[1]);
        Screen.tap(day);
        assertTrue(day.isSelected());
        assertEquals(liquidations.getString(R.string.discover_24h_blow_up), ((TextView) liquidations.findViewById(R.id.tv_blow_txt)).getText().toString());
        Screen.shoot(liquidations, "liquidations-24h");
    }

    @Test
    public void ethereumFiguresStayAfterTheFiveMinuteRefresh() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(MainScreen.settle(() -> page(main.getSupportFragmentManager(), DiscoverMarketFragmentKt.class) != null, 3000));
        View overview = page(main.getSupportFragmentManager(), DiscoverMarketFragmentKt.class);
        RecyclerView info = overview.findViewById(R.id.rv_market);
        assertTrue(MainScreen.settle(() -> interest(info).matches(".*\\d.*"), 8000));
        String btc = interest(info);
        // the ETH tab shows ETH's open interest change; the refresh every 5 minutes keeps asking for ETH
        ((com.google.android.material.tabs.TabLayout) overview.findViewById(R.id.index_tab)).getTabAt(1).select();
        assertTrue(MainScreen.settle(() -> interest(info).matches(".*\\d.*") && !btc.equals(interest(info)), 8000));
        String eth = interest(info);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        MainScreen.settle(() -> !eth.equals(interest(info)), 3000);
        assertEquals(eth, interest(info));
    }

    /** The 24h open interest change, the figure of the third market tile. */
    private static String interest(RecyclerView info) {
        RecyclerView.ViewHolder tile = info.findViewHolderForAdapterPosition(2);
        return tile == null ? "" : ((TextView) tile.itemView.findViewById(R.id.tv_data)).getText().toString();
    }

    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }
}
