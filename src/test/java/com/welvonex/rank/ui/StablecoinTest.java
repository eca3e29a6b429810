package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.market.model.entity.USDTDetails;
import com.welvonex.market.ui.StableCoinOnChainDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Stablecoin / USDT data: the "usdt_page" (SingleRankActivity, as the router and the stablecoin pushes open it)
 * lists the stablecoins to pick from and the selected one's issuance records per chain, and opens the per-chain details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StablecoinTest {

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
    public void stablecoinPageListsIssuanceRecords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "USDT").putExtra("type", "usdt_page");
        SingleRankActivity activity = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size() > 0, 5000));
        View header = ((BaseQuickAdapter<?, ?>) records.getAdapter()).getHeaderLayout();
        BaseQuickAdapter<?, ?> coins = (BaseQuickAdapter<?, ?>) ((RecyclerView) header.findViewById(R.id.rev_chain_release_coin)).getAdapter();
        assertTrue(MainScreen.settle(() -> coins.getData().size() > 0, 5000));

        // the data set's one stablecoin (USDT) is the picker's only entry, and the records are its issues
        assertEquals(1, coins.getData().size());
        for (Object row : ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData()) {
            assertEquals("USDT", ((USDTDetails.IssuesBean.ChainRecordBean) row).getNative_name()); // the coin by its symbol, as the chips name it
        }
        // the supply pie shows none of its chart library's defaults (no "Description Label", no legend)
        com.github.mikephil.charting.charts.PieChart pie = header.findViewById(R.id.pie_chart);
        assertTrue(!pie.getDescription().isEnabled() && !pie.getLegend().isEnabled());
        Screen.shoot(activity, "stablecoin");
        // the net issuance card: its title, then its update time, then its chart
        View issuance = header.findViewById(R.id.netaddissue_layout);
        TextView updated = issuance.findViewById(R.id.update_time);
        assertTrue(MainScreen.settle(() -> updated.getText().length() > 0, 5000));
        Screen.bringIntoView(issuance, 300);
        Screen.shoot(activity, "stablecoin_issuance");
        assertTrue(updated.getTop() >= issuance.findViewById(R.id.tv_stable_title).getBottom() && issuance.findViewById(R.id.exchange_bar_chart).getTop() >= updated.getBottom());
        // scrolls down to the records, as a person would, below the header's charts
        records.scrollBy(0, Math.max(0, header.getBottom() - records.getHeight() / 2));
        MainScreen.settle(() -> false, 300);
        Screen.shoot(activity, "stablecoin_records");
        Screen.tap(header.findViewById(R.id.tv_chain_details));
        Intent details = MainScreen.started(activity, StableCoinOnChainDetailsActivity.class);
        assertNotNull(details);
        assertEquals(1, details.getIntExtra("source", 0));
        StableCoinOnChainDetailsActivity chains = Robolectric.buildActivity(StableCoinOnChainDetailsActivity.class, details).setup().get();
        RecyclerView chainRecords = chains.findViewById(R.id.recyclerView);
        // the page's clock runs on while it waits, so its layout and animations come round as on a device
        assertTrue(MainScreen.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return chainRecords.getChildCount() > 0;
        }, 15000));
        MainScreen.settle(() -> false, 500);
        Screen.shoot(chains, "stablecoin_on_chain");
        // the chain chips take one short row; the list below it shows the records
        View chips = chains.findViewById(R.id.rev_chain_release_coin);
        assertTrue(String.valueOf(chips.getHeight()), chips.getHeight() > 0 && chips.getHeight() < chainRecords.getHeight());
        assertTrue(chainRecords.getChildAt(0).getHeight() > 0 && chainRecords.getChildAt(0).isShown());
        assertTrue(MarketTab.texts(chainRecords.getChildAt(0)).toString(), MarketTab.texts(chainRecords.getChildAt(0)).contains("USDT"));

        // the large-transfers tab: its note above its list of transfers
        com.flyco.tablayout.SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        Screen.tap((View) tabs.getTitleView(1).getParent());
        RecyclerView transfers = activity.findViewById(R.id.rv);
        // the page's clock runs on while it waits, so the pager slides the page in as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MainScreen.settle(() -> transfers.getChildCount() > 0 && transfers.isShown(), 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(activity, "stablecoin_transfers");
        TextView note = activity.findViewById(R.id.tv_tips);
        assertTrue(note.getText().length() > 0 && note.getBottom() <= transfers.getTop());
    }

    @Test
    public void usdtChipChainRowsNameTheCoinBySymbol() throws Exception {
        // from the main screen: Discover, its Market page, the USDT ticker, then the USDT chip
        com.welvonex.main.ui.MainActivity main = MainScreen.open(null).get();
        Screen.tap(((com.welvonex.main.ui.navigation.CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(MainScreen.settle(() -> MainScreen.page(main.getSupportFragmentManager(), com.welvonex.discover.ui.DiscoverMarketFragmentKt.class) != null, 3000));
        RecyclerView tickers = MainScreen.page(main.getSupportFragmentManager(), com.welvonex.discover.ui.DiscoverMarketFragmentKt.class).findViewById(R.id.rcv_ticker);
        assertTrue(MainScreen.settle(() -> tickers.getChildCount() > 1, 8000));
        int last = tickers.getAdapter().getItemCount() - 1;
        tickers.scrollToPosition(last);
        MainScreen.settle(() -> false, 200);
        Screen.tap(tickers.findViewHolderForAdapterPosition(last).itemView);
        SingleRankActivity page = MainScreen.startedPage(main, SingleRankActivity.class);
        RecyclerView records = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) records.getAdapter();
        RecyclerView chips = rows.getHeaderLayout().findViewById(R.id.rev_chain_release_coin);
        assertTrue(MainScreen.settle(() -> chips.getChildCount() > 0 && rows.getData().size() > 0, 8000));
        assertEquals("USDT", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_release_coin_name)).getText().toString());
        Screen.bringIntoView(chips, 300);
        Screen.tap(chips.getChildAt(0));
        MarketTab.settleUntil(() -> false, 1000); // the page's clock runs on while the chip's records reload
        assertTrue(rows.getData().size() > 0);
        records.scrollBy(0, Math.max(0, rows.getHeaderLayout().getBottom() - records.getHeight() / 2));
        MainScreen.settle(() -> false, 300);
        Screen.shoot(page, "stablecoin_usdt_chip_rows");
        // each chain row names the coin and the amount's unit by its symbol, not its Chinese name
        int seen = 0;
        for (int i = 0; i < records.getChildCount(); i++) {
            View row = records.getChildAt(i);
            if (row.findViewById(R.id.tv_chain_symbol) == null) continue;
            String name = ((TextView) row.findViewById(R.id.tv_name)).getText() + "" + ((TextView) row.findViewById(R.id.tv_coin_type)).getText();
            String amount = ((TextView) row.findViewById(R.id.tv_chain_count)).getText() + " " + ((TextView) row.findViewById(R.id.tv_chain_symbol)).getText();
            assertTrue(name, name.startsWith("USDT_"));
            assertTrue(amount, amount.endsWith(" USDT"));
            assertTrue(MarketTab.texts(row).toString(), MarketTab.texts(row).stream().noneMatch(t -> t.contains("泰达币")));
            seen++;
        }
        assertTrue(seen > 0);
    }
}
