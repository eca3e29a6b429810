package com.welvonex.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.Futures.ui.FxhFutureActivity;
import com.welvonex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Futures market overview and statistics: the Market tab's Futures channel shows the BTC futures summary and the
 * first exchange's contracts (a row opens the contract's details); its "details" link opens the statistics screen, whose liquidation page lists the
 * exchanges' liquidations.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FuturesOverviewTest {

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
    public void summaryAndContractsOpenTheStatistics() throws Exception {
        // the Market tab's Futures channel, as a user opens it from the main screen
        MainActivity host = MarketTab.open();
        View channel = futuresChannel(host);
        RecyclerView list = channel.findViewById(R.id.rcv_miner_list);
        // the first exchange (Northgate) lists its bitcoin perpetual, under the BTC section
        String rows = texts(list);
        assertTrue(rows, rows.contains("BTC perpetual"));
        // only the ticked exchange's contracts (not Bluefin's SOL perpetual or Kestrel's ETH quarterly)
        assertTrue(rows, !rows.contains("SOL perpetual") && !rows.contains("ETH quarterly"));
        TextView rate = channel.findViewById(R.id.tv_btc_rate);
        // the mean funding rate of the BTC contracts, a fraction shown as a percentage with 4 decimals
        assertTrue(rate.getText().toString(), rate.getText().toString().matches("BTC.* \\+0\\.\\d{4}%"));
        // a contract row shows its own 24h volume, a part of the header's BTC futures volume (not BTC's spot turnover)
        double perpetual = amount(((TextView) rowWithText(list, "BTC perpetual").findViewById(R.id.tv_desc)).getText());
        double futures = amount(((TextView) channel.findViewById(R.id.tv_volume)).getText());
        assertTrue(perpetual + " of " + futures, perpetual > 0 && perpetual < futures);

        // a contract row opens its details screen (tapped once the channel has been drawn, as a device draws it)
        Screen.shoot(host, "futures_channel");
        // the exchanges are one row of buttons; a contract's name, price and change are on one line; the list has room
        ViewGroup exchanges = channel.findViewById(R.id.exchange_group);
        for (int i = 0; i < exchanges.getChildCount(); i++) {
            View button = exchanges.getChildAt(i);
            assertTrue("exchange " + i, button.getTop() == exchanges.getChildAt(0).getTop() && button.getRight() <= exchanges.getWidth());
        }
        View row = rowWithText(list, "BTC perpetual");
        View name = row.findViewById(R.id.tv_coin_name), price = row.findViewById(R.id.tv_local_price), change = row.findViewById(R.id.updown_text);
        assertTrue(name.getTop() == price.getTop() && change.getTop() < name.getBottom() && change.getBottom() > name.getTop());
        assertTrue(name.getRight() <= price.getLeft() && price.getRight() <= change.getLeft());
        // the pair column's title breaks between words, not inside one
        TextView pairs = channel.findViewById(R.id.tv_desc1);
        assertTrue(pairs.getText().toString(), pairs.getText().subSequence(0, pairs.getLayout().getLineEnd(0)).toString().startsWith("Contract pairs"));
        assertTrue(list.getChildCount() + " rows, list " + list.getHeight() + " px",
                list.getChildCount() >= 3 && list.getChildAt(2).getBottom() <= list.getHeight());
        Screen.tap(row);
        Intent details = MainScreen.started(host, FuturesDetailsActivity.class);
        assertEquals("northgate_btc_swap", details.getStringExtra("ticker_id"));

        Screen.tap(channel.findViewById(R.id.tv_option_details));
        Intent next = MainScreen.started(host, FxhFutureActivity.class);
        FxhFutureActivity stats = Robolectric.buildActivity(FxhFutureActivity.class, next).setup().get();
        settle(() -> texts(stats.getWindow().getDecorView()).contains("Bluefin"));
        assertTrue(texts(stats.getWindow().getDecorView()).contains("Kestrel"));
        // the liquidation page scrolls, its charts have room; each tab title is on one line
        View chart = page(stats, 0).findViewById(R.id.blow_percent_chart30);
        assertTrue("chart " + chart.getHeight() + " px", chart.getHeight() >= 300);
        Screen.shoot(stats, "futures_stats_liquidations");
        TextView percent1h = page(stats, 0).findViewById(R.id.rb_percent1h);
        assertTrue(percent1h.getText().length() > 0);
        percent1h.requestRectangleOnScreen(new android.graphics.Rect(0, 0, percent1h.getWidth(), percent1h.getHeight()), true);
        MarketTab.settleUntil(() -> false, 300);
        Screen.shoot(stats, "futures_stats_liquidations_2");
        liquidationLists(page(stats, 0));
        keyInSeriesColour(page(stats, 0), "futures_stats_key_0");
        TabLayout tabs = stats.findViewById(R.id.index_tab);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).view;
            tabs.scrollTo(tab.getLeft(), 0);
            Screen.tap(tab);
            MarketTab.settleUntil(() -> false, 500);
            MarketTab.settleUntil(() -> pager(stats).getScrollX() == tabs.getSelectedTabPosition() * pager(stats).getWidth());
            assertEquals(1, ((TextView) ((ViewGroup) tab).getChildAt(1)).getLineCount());
            Screen.shoot(stats, "futures_stats_" + i);
            if (i == 1 || i == 2) {
                // the coin switch is one row; an exchange row shows its name and share on one line
                ViewGroup coins = page(stats, i).findViewById(R.id.rb_group);
                assertEquals(coins.getChildAt(0).getTop(), coins.getChildAt(coins.getChildCount() - 1).getTop());
                View share = ((RecyclerView) page(stats, i).findViewById(R.id.rcv_blow_percent)).getChildAt(1);
                assertEquals(share.findViewById(R.id.tv_exchange_name).getTop(), share.findViewById(R.id.tv_percent).getTop());
                keyInSeriesColour(page(stats, i), "futures_stats_key_" + i);
            }
            if (i == 1) {
                // Hold: one row per exchange, its contracts summed (Northgate's two BTC contracts in one row)
                String holds = texts(page(stats, 1).findViewById(R.id.rcv_blow_percent));
                assertTrue(holds, holds.contains("Northgate|") && holds.indexOf("Northgate|") == holds.lastIndexOf("Northgate|"));
            }
            if (i == 2) {
                // "All" is every contract: Kestrel has a row, the total is the sum of the exchanges' rows
                RecyclerView deals = page(stats, 2).findViewById(R.id.rcv_blow_percent);
                double sum = 0;
                for (int r = 1; r < deals.getChildCount(); r++) sum += amount(((TextView) deals.getChildAt(r).findViewById(R.id.tv_volume)).getText());
                assertTrue(texts(deals), texts(deals).contains("Kestrel|") && Math.abs(sum / amount(((TextView) deals.getChildAt(0).findViewById(R.id.tv_volume)).getText()) - 1) < 0.01);
                Screen.bringIntoView(deals, 300);
                Screen.shoot(stats, "futures_stats_trades_all");
            }
            if (i == 3) {
                longShortTaps(page(stats, 3));
            }
            if (i == 4) {
                View fee = ((RecyclerView) page(stats, 4).findViewById(R.id.rcv_fee)).getChildAt(0);
                assertEquals(fee.findViewById(R.id.current_fee).getTop(), fee.findViewById(R.id.next_fee).getTop());
            }
        }
        // Trades names the pair its volumes are for (all pairs)
        TextView dealTitle = page(stats, 2).findViewById(R.id.tv_symbol_hold_title);
        assertEquals("24H exchange volume (All)", dealTitle.getText().toString());
    }

    @Test
    public void sortsLeaveOneViewPerRow() throws Exception {
        MainActivity host = MarketTab.open();
        View channel = futuresChannel(host);
        RecyclerView list = channel.findViewById(R.id.rcv_miner_list);
        Screen.shoot(host, "futures_channel_sorts");
        // a coin's contracts stand together under its heading, before and after each sort
        underOwnHeadings(list);
        // price, then 24h change, in turn; once the rows have settled in the new order, each row is drawn by one view
        // and none is held back from recycling (a held view stays drawn over the list once its row is replaced)
        for (int i = 0; i < 4; i++) {
            Screen.tap(channel.findViewById(R.id.sub_title).findViewById(i % 2 == 0 ? R.id.tv_desc2 : R.id.tv_desc3));
            MarketTab.settleUntil(() -> false, 1500);
            MarketTab.settleUntil(() -> !list.getItemAnimator().isRunning());
            java.util.Set<Integer> rows = new java.util.HashSet<>();
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder shown = list.getChildViewHolder(list.getChildAt(c));
                assertTrue("row " + shown + " after sort " + i, rows.add(shown.getAdapterPosition()) && shown.isRecyclable());
            }
            underOwnHeadings(list);
        }
    }

    @Test
    public void keyTappedOffTakesItsExchangeOutOfTheChart() throws Exception {
        FxhFutureActivity stats = statistics();
        // liquidations, hold and trades: with a day's marker shown, the first exchange's key tapped off; the marker's
        // first exchange row is then the second exchange, with its own figure and its bars' colour
        for (int i = 0; i <= 2; i++) {
            View page = showPage(stats, i);
            keyInSeriesColour(page, "futures_stats_key_on_" + i);
            RecyclerView keys = page.findViewById(R.id.rcv_exchange_label);
            com.github.mikephil.charting.charts.BarChart chart = page.findViewById(R.id.exchange_bar_chart);
            String second = markerRow(chart, 2).getText().toString();
            Screen.tap(keys.getChildAt(0));
            Screen.shoot(page.getRootView(), "futures_stats_key_off_" + i);
            RecyclerView rows = ((View) chart.getMarker()).findViewById(R.id.rcv_stable_coin_marker);
            TextView first = markerRow(chart, 1);
            assertEquals(texts(rows), second, first.getText().toString());
            assertEquals(Screen.dotColour(keys.getChildAt(1).findViewById(R.id.tv_chart_label)), Screen.dotColour(first));
        }
    }

    @Test
    public void fundingPageListsTheRatesHistory() throws Exception {
        // the funding page lists, under the contracts' funding rates, their past rates (contract, exchange, rate, time)
        View page = showPage(statistics(), 4);
        RecyclerView history = page.findViewById(R.id.rcv_history);
        MarketTab.settleUntil(() -> history.getChildCount() > 0);
        assertTrue("no history rows", history.getChildCount() > 0);
        Screen.bringIntoView(history, 300);
        Screen.shoot(page.getRootView(), "futures_stats_funding_history");
        View row = history.getChildAt(0);
        assertTrue(texts(row), ((TextView) row.findViewById(R.id.tv_title)).getText().length() > 0
                && ((TextView) row.findViewById(R.id.tv_history_rate)).getText().toString().endsWith("%"));
    }

    /** The row at this position of the chart's marker (row 0 is the total). */
    private static TextView markerRow(com.github.mikephil.charting.charts.BarChart chart, int position) {
        RecyclerView rows = ((View) chart.getMarker()).findViewById(R.id.rcv_stable_coin_marker);
        return rows.getChildAt(position).findViewById(R.id.tv_marker_text);
    }

    /** The statistics screen, opened from the Futures channel's "details" link as a user opens it. */
    private static FxhFutureActivity statistics() throws Exception {
        MainActivity host = MarketTab.open();
        View channel = futuresChannel(host);
        Screen.shoot(host, "futures_channel_to_statistics");   // tapped once the channel has been drawn, as a device draws it
        Screen.tap(channel.findViewById(R.id.tv_option_details));
        FxhFutureActivity stats = Robolectric.buildActivity(FxhFutureActivity.class, MainScreen.started(host, FxhFutureActivity.class)).setup().get();
        settle(() -> texts(stats.getWindow().getDecorView()).contains("Bluefin"));
        return stats;
    }

    /** The statistics page at this position, its tab tapped and its exchange chart loaded. */
    private static View showPage(FxhFutureActivity stats, int position) throws Exception {
        TabLayout tabs = stats.findViewById(R.id.index_tab);
        View tab = tabs.getTabAt(position).view;
        tabs.scrollTo(tab.getLeft(), 0);
        Screen.tap(tab);
        MarketTab.settleUntil(() -> false, 500);
        MarketTab.settleUntil(() -> pager(stats).getScrollX() == position * pager(stats).getWidth());
        View page = page(stats, position);
        View chart = page.findViewById(R.id.exchange_bar_chart);
        MarketTab.settleUntil(() -> chart == null || ((com.github.mikephil.charting.charts.BarChart) chart).getData() != null);
        Screen.shoot(stats, "futures_stats_page_" + position);
        return page;
    }

    /** Scrolled through row by row, each contract row stands under its own coin's heading, the last heading above it. */
    private static void underOwnHeadings(RecyclerView list) throws InterruptedException {
        String heading = "";
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            final int at = p;
            list.scrollToPosition(at);
            MarketTab.settleUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            TextView section = row.findViewById(R.id.tv_section_name), name = row.findViewById(R.id.tv_coin_name);
            if (section != null) heading = section.getText().toString();
            else if (name != null) assertTrue(name.getText() + " under " + heading, name.getText().toString().startsWith(heading + " "));
        }
        list.scrollToPosition(0);
        MarketTab.settleUntil(() -> false, 100);
    }

    /** The Market tab's Futures channel, once its list has loaded and the channel pager has stopped sliding. */
    private static View futuresChannel(MainActivity host) throws InterruptedException {
        View channel = MarketTab.select(host, "Futures");
        RecyclerView list = channel.findViewById(R.id.rcv_miner_list);
        ViewPager channels = host.findViewById(R.id.viewpager);
        MarketTab.settleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() > 2
                && channels.getScrollX() == channels.getCurrentItem() * channels.getWidth());
        return channel;
    }

    /**
     * Liquidations: the biggest and the recent liquidations are sections under their headings, each row in columns
     * (contract, price, amount) under the column headings; the exchange chart draws no library defaults; the
     * recent list's share icon opens the share sheet.
     */
    private static void liquidationLists(View page) throws Exception {
        com.github.mikephil.charting.charts.BarChart chart = page.findViewById(R.id.exchange_bar_chart);
        assertTrue(!chart.getDescription().isEnabled() && !chart.getLegend().isEnabled());
        int[][] sections = {{R.id.ll_max, R.id.tv_blog_blow_title, R.id.tv_blow_price_unit, R.id.rcv_blow_list},
                {R.id.ll_recent_blow, R.id.tv_recent_blow_person, R.id.tv_recent_price_unit, R.id.rcv_recent_blow}};
        for (int[] ids : sections) {
            ViewGroup section = page.findViewById(ids[0]);
            RecyclerView list = section.findViewById(ids[3]);
            TextView heading = section.findViewById(ids[1]), priceHeading = section.findViewById(ids[2]);
            section.requestRectangleOnScreen(new android.graphics.Rect(0, 0, section.getWidth(), heading.getHeight() * 8), true);
            MarketTab.settleUntil(() -> false, 300);
            Screen.shoot(page.getRootView(), "futures_stats_liquidations_" + page.getResources().getResourceEntryName(ids[0]));
            assertTrue(heading.getText().toString(), heading.isShown() && heading.getText().length() > 8);
            assertTrue(priceHeading.getText().toString(), priceHeading.getText().toString().startsWith("Liquidation price"));
            View row = list.getChildAt(0);
            TextView title = row.findViewById(R.id.tv_title), price = row.findViewById(R.id.tv_blow_price), amount = row.findViewById(R.id.tv_blow_count);
            assertTrue(texts(row), title.getText().length() > 0 && title.isShown());
            int[] a = new int[2], b = new int[2], c = new int[2];
            title.getLocationOnScreen(a);
            price.getLocationOnScreen(b);
            amount.getLocationOnScreen(c);
            assertTrue(texts(row), a[1] == b[1] && b[1] == c[1] && a[0] + title.getWidth() <= b[0] && b[0] + price.getWidth() <= c[0]);
        }
        View share = page.findViewById(R.id.blow_list_share);
        assertTrue("share " + share.getHeight() + " px", share.getHeight() >= 32);
        Screen.tap(share);
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof com.welvonex.common.share.CommonShareDialog && shown.isShowing());
        shown.dismiss();
    }

    /**
     * The 30-day exchange chart's key: the second exchange's square is the colour its bars are drawn in. A tap on the
     * chart highlights a day: its marker, inside the chart, has a row for the total and one per exchange, the second
     * exchange's dot in its bars' colour too.
     */
    private static void keyInSeriesColour(View page, String shot) throws Exception {
        RecyclerView keys = page.findViewById(R.id.rcv_exchange_label);
        com.github.mikephil.charting.charts.BarChart chart = page.findViewById(R.id.exchange_bar_chart);
        // the chart and its key (right under it) scrolled onto the screen
        chart.requestRectangleOnScreen(new android.graphics.Rect(0, 0, chart.getWidth(), keys.getBottom() - chart.getTop()), true);
        MarketTab.settleUntil(() -> false, 300);
        Screen.touch(chart, chart.getWidth() / 2f, chart.getHeight() / 2f);
        Screen.shoot(page.getRootView(), shot);
        int colour = chart.getData().getDataSetByIndex(0).getColor(1);
        assertEquals(colour, Screen.dotColour(keys.getChildAt(1).findViewById(R.id.tv_chart_label)));
        View marker = (View) chart.getMarker();
        RecyclerView rows = marker.findViewById(R.id.rcv_stable_coin_marker);
        assertTrue(texts(rows), marker.getHeight() < chart.getHeight() && rows.getChildCount() == keys.getChildCount() + 1);
        assertEquals(colour, Screen.dotColour(rows.getChildAt(2).findViewById(R.id.tv_marker_text)));
    }

    /** Long/short: ETH and the 4H period can be tapped. */
    private static void longShortTaps(View longShort) throws Exception {
        for (int id : new int[] {R.id.long_short_eth, R.id.long_short_rate_4h}) {
            View button = longShort.findViewById(id);
            button.requestRectangleOnScreen(new android.graphics.Rect(0, 0, button.getWidth(), button.getHeight()), true);
            MarketTab.settleUntil(() -> false, 500);
            Screen.tap(button);
            assertTrue(((android.widget.RadioButton) button).isChecked());
        }
        Screen.shoot(longShort.getRootView(), "futures_stats_long_short");
        // the exchange rows stand under their column titles: exchange, ratio, long and short
        View lsRows = longShort.findViewById(R.id.rcv_long_short);
        android.view.ViewGroup lsBox = (android.view.ViewGroup) lsRows.getParent();
        android.view.ViewGroup lsHead = (android.view.ViewGroup) lsBox.getChildAt(lsBox.indexOfChild(lsRows) - 1);
        assertTrue(lsHead.isShown() && longShort.getContext().getString(R.string.coindetails_ratio).contentEquals(((android.widget.TextView) lsHead.getChildAt(1)).getText()));
        // the long and short shares are percents of the whole: they add up to 100% (a ratio of 1.45 reads 59.18% / 40.82%)
        for (int[] ids : new int[][] {{R.id.bw_long_percent, R.id.bw_short_percent}, {R.id.bw_long_percent1, R.id.bw_short_percent1}}) {
            String shares = ((TextView) longShort.findViewById(ids[0])).getText() + " / " + ((TextView) longShort.findViewById(ids[1])).getText();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+\\.\\d\\d)% / (\\d+\\.\\d\\d)%").matcher(shares);
            assertTrue(shares, m.matches() && Math.abs(Double.parseDouble(m.group(1)) + Double.parseDouble(m.group(2)) - 100) < 0.02);
        }
        // the section's share icon opens the share sheet; its title opens the explanation
        for (int id : new int[] {R.id.iv_main_long_short_share, R.id.tv_holder}) {
            View v = longShort.findViewById(id);
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            MarketTab.settleUntil(() -> false, 300);
            Screen.tap(v);
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(shown != null && shown.isShowing());
            if (id == R.id.tv_holder) {
                assertTrue(((TextView) v).getText().length() > 0);
                CharSequence text = ((TextView) shown.findViewById(com.afollestad.materialdialogs.R.id.md_content)).getText();
                assertTrue("explanation: " + text, text != null && text.length() > 0);
            } else {
                assertTrue(shown instanceof com.welvonex.common.share.CommonShareDialog);
            }
            shown.dismiss();
        }
    }

    private static ViewPager pager(FxhFutureActivity stats) {
        return stats.findViewById(R.id.viewPager);
    }

    private static View page(FxhFutureActivity stats, int position) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager(stats).getAdapter()).getItem(position).requireView();
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text + "|")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A figure such as "24.58B" or "$980.5M" as a number. */
    private static double amount(CharSequence text) {
        String t = text.toString().replaceAll("[^0-9.KMB]", "");
        double unit = t.endsWith("B") ? 1e9 : t.endsWith("M") ? 1e6 : t.endsWith("K") ? 1e3 : 1;
        return Double.parseDouble(t.replaceAll("[KMB]", "")) * unit;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
