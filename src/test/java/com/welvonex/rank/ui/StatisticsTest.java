package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Market statistics and quant tools: the "statistics" page (SingleRankActivity type statistics, as the router
 * opens it) shows the market's rise/fall totals, the coin areas and hot concepts, and the month's quant picks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatisticsTest {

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
    public void statisticsPageShowsTotalsAreasAndQuantPicks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Statistics").putExtra("type", "statistics");
        SingleRankActivity activity = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView quant = activity.findViewById(R.id.rcv_quantization);
        RecyclerView concepts = activity.findViewById(R.id.rcv_concept);
        assertTrue(MainScreen.settle(() -> quant.getAdapter().getItemCount() > 2 && concepts.getAdapter().getItemCount() > 0, 5000));

        // twelve coins in the data set: the totals of the day's risers and fallers cover all of them
        String totals = texts(activity.findViewById(R.id.today_market));
        assertEquals(12, number(totals, "rise") + number(totals, "fall"));
        // the Today chart's eleven bars, 10% ... -10%: the six rising bars hold the risers, the five falling ones the fallers
        View chart = ((ViewGroup) activity.findViewById(R.id.today_market)).getChildAt(3);
        java.lang.reflect.Field bars = chart.getClass().getDeclaredField("countList");
        bars.setAccessible(true);
        java.util.List<?> counts = (java.util.List<?>) bars.get(chart);
        int rising = 0;
        for (int i = 0; i < 6; i++) rising += ((Number) counts.get(i)).intValue();
        assertEquals(11, counts.size());
        assertEquals(number(totals, "rise"), rising);
        // eight concepts in the data set (seven and the halving board), each a hot concept and a coin area
        assertEquals(8, concepts.getAdapter().getItemCount());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rcv_zoom)).getAdapter().getItemCount());
        // the first ten quant picks, then the "more" entry and the footer
        assertEquals(10 + 2, quant.getAdapter().getItemCount());
        // the index pager's page shows the index's name
        TextView index = activity.findViewById(R.id.index_viewpager).findViewById(R.id.title_text);
        assertTrue(index != null && index.isShown() && index.getHeight() > 0 && index.getText().toString().equals("Market mood"));
        Screen.shoot(activity, "statistics");

        // each quant pick is one line; its labelled column heads sort by their own key: 24h change, then score
        View pick = quant.getChildAt(0);
        assertTrue(String.valueOf(pick.getHeight()), pick.getHeight() > 0 && pick.getHeight() < 80 * pick.getResources().getDisplayMetrics().density);
        TextView byChange = activity.findViewById(R.id.sov_24h_rise), byScore = activity.findViewById(R.id.sov_fen);
        assertEquals("24h change", byChange.getText().toString());
        assertEquals("Score", byScore.getText().toString());
        scrollTo(byChange);
        Screen.tap(byChange);
        assertTrue(MainScreen.settle(() -> descending(quant, R.id.percent), 5000));
        scrollTo(quant.getChildAt(3));
        Screen.shoot(activity, "quant_by_change");
        Screen.tap(byScore);
        assertTrue(MainScreen.settle(() -> descending(quant, R.id.number) && !descending(quant, R.id.percent), 5000));

        // the hot-concepts title opens the concept market
        View conceptTitle = activity.findViewById(R.id.tv_concept_title);
        // scrolls down to the hot concepts, as a person would
        Screen.bringIntoView(conceptTitle, 300);
        Screen.tap(conceptTitle);
        assertEquals("concep_market", MainScreen.started(activity, SingleRankActivity.class).getStringExtra("type"));

        // the halving board of the coin rankings lists the data set's halving coins
        RecyclerView ranks = activity.findViewById(R.id.rcv_coin_rank);
        View half = null;
        for (int i = 0; i < ranks.getChildCount(); i++) if (texts(ranks.getChildAt(i)).contains(activity.getString(R.string.rank_2020_half_rank))) half = ranks.getChildAt(i);
        scrollTo(half);
        Screen.tap(half);
        Intent halfIntent = MainScreen.started(activity, SingleRankActivity.class);
        assertEquals("half", halfIntent.getStringExtra("type"));
        SingleRankActivity halving = Robolectric.buildActivity(SingleRankActivity.class, halfIntent).setup().get();
        RecyclerView halvingCoins = halving.findViewById(R.id.recycler_View);
        assertTrue(MainScreen.settle(() -> halvingCoins.getChildCount() > 1, 5000));
        String shown = texts(halvingCoins);
        assertTrue(shown, shown.contains("BTC\n") && shown.contains("LTC\n") && !shown.contains("ETH\n"));
        Screen.shoot(halving, "halving_board");

        // a coin area opens its coins, one line each: rank, coin and its marks, price and change
        RecyclerView zones = activity.findViewById(R.id.rcv_zoom);
        scrollTo(zones.getChildAt(0));
        Screen.tap(zones.getChildAt(0));
        Intent zoneIntent = MainScreen.started(activity, com.welvonex.statistics.FiltrationCoinActivity.class);
        com.welvonex.statistics.FiltrationCoinActivity zone = Robolectric.buildActivity(com.welvonex.statistics.FiltrationCoinActivity.class, zoneIntent).setup().get();
        RecyclerView zoneCoins = zone.findViewById(R.id.rcv_filter_coin);
        assertTrue(MainScreen.settle(() -> zoneCoins.getChildCount() > 0, 5000));
        View zoneRow = zoneCoins.getChildAt(0);
        assertTrue(String.valueOf(zoneRow.getHeight()), zoneRow.getHeight() < 80 * zoneRow.getResources().getDisplayMetrics().density);
        for (int id : new int[]{R.id.tv_title, R.id.tv_local_price, R.id.updown_text}) {
            TextView value = zoneRow.findViewById(id);
            assertTrue(value.isShown() && value.getWidth() > 0 && value.getText().length() > 0);
        }
        Screen.shoot(zone, "coin_area");
        // its header, above the list: the zone's counts and the labelled change sort
        View zoneSort = zone.findViewById(R.id.sort_percent);
        assertTrue(zoneSort.getHeight() > 0 && zone.findViewById(R.id.total_count).getHeight() > 0 && ((TextView) zoneSort).getText().length() > 0);

        // the halving zone lists the coins its concept names
        View halvingZone = null;
        for (int i = 0; i < zones.getChildCount(); i++) if (texts(zones.getChildAt(i)).contains("Halving coins")) halvingZone = zones.getChildAt(i);
        scrollTo(halvingZone);
        Screen.tap(halvingZone);
        com.welvonex.statistics.FiltrationCoinActivity halvingArea = MainScreen.startedPage(activity, com.welvonex.statistics.FiltrationCoinActivity.class);
        RecyclerView halvingAreaCoins = halvingArea.findViewById(R.id.rcv_filter_coin);
        assertTrue(MainScreen.settle(() -> halvingAreaCoins.getChildCount() > 1, 5000));
        String halvingShown = texts(halvingAreaCoins);
        assertTrue(halvingShown, halvingShown.contains("BTC\n") && halvingShown.contains("LTC\n") && !halvingShown.contains("ETH\n"));
        Screen.shoot(halvingArea, "halving_zone");

        // the quant picks' history names its two returns
        View chooseTime = activity.findViewById(R.id.tv_choose_time);
        scrollTo(chooseTime);
        Screen.tap(chooseTime);
        com.welvonex.statistics.QuantizationDetailsActivity history = MainScreen.startedPage(activity, com.welvonex.statistics.QuantizationDetailsActivity.class);
        RecyclerView profits = history.findViewById(R.id.rcv_profit);
        assertTrue(MainScreen.settle(() -> profits.getChildCount() > 0, 5000));
        String month = texts(profits.getChildAt(0));
        assertTrue(month, month.contains("Best pick\n") && month.contains("All picks\n") && month.contains("%"));
        assertTrue(MainScreen.settle(() -> profits.getChildCount() > 1, 3000));
        assertTrue(month, !month.startsWith(texts(profits.getChildAt(1)).split("\n")[0] + "\n"));
        // below the summary, the best coins' list has rows of their own height under its labelled sort row
        RecyclerView best = history.findViewById(R.id.rcv_quantization);
        assertTrue(MainScreen.settle(() -> best.getChildCount() > 0 && best.getChildAt(0).getHeight() > 0, 5000));
        for (int id : new int[]{R.id.rise_count, R.id.tv_good_coin, R.id.sov_24h_rise, R.id.sov_fen}) assertTrue(history.findViewById(id).getHeight() > 0);
        Screen.shoot(history, "quant_history");
    }

    @Test
    public void pullToRefreshEndsWhenTheNetworkIsLost() throws Exception {
        // the statistics page, a coin area and the quant picks' history: a pull refreshes each; with the network lost, its spinner still ends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Statistics").putExtra("type", "statistics");
        SingleRankActivity activity = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView zones = activity.findViewById(R.id.rcv_zoom);
        assertTrue(MainScreen.settle(() -> zones.getChildCount() > 0 && ((RecyclerView) activity.findViewById(R.id.rcv_quantization)).getChildCount() > 0, 5000));
        scrollTo(zones.getChildAt(0));
        Screen.tap(zones.getChildAt(0));
        com.welvonex.statistics.FiltrationCoinActivity zone = MainScreen.startedPage(activity, com.welvonex.statistics.FiltrationCoinActivity.class);
        assertTrue(MainScreen.settle(() -> ((RecyclerView) zone.findViewById(R.id.rcv_filter_coin)).getChildCount() > 0, 5000));
        View chooseTime = activity.findViewById(R.id.tv_choose_time);
        scrollTo(chooseTime);
        Screen.tap(chooseTime);
        com.welvonex.statistics.QuantizationDetailsActivity history = MainScreen.startedPage(activity, com.welvonex.statistics.QuantizationDetailsActivity.class);
        assertTrue(MainScreen.settle(() -> ((RecyclerView) history.findViewById(R.id.rcv_profit)).getChildCount() > 0, 5000));
        scrollTo(activity.findViewById(R.id.index_viewpager)); // back to the top of the page
        android.app.Activity[] pages = {zone, history, activity};
        for (android.app.Activity page : pages) assertTrue(page.getLocalClassName() + " still spins", pullEnds(page, "pulled"));
        server.shutdown(); // the network lost
        for (android.app.Activity page : pages) assertTrue(page.getLocalClassName() + " still spins with no network", pullEnds(page, "pulled_offline"));
    }

    /** Pulls the page down from the top of its refresh layout as a finger does; true once its spinner has ended. */
    private static boolean pullEnds(android.app.Activity page, String name) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) Screen.shown(page.getWindow().getDecorView(), R.id.refresh_layout);
        int[] at = new int[2];
        refresh.getLocationInWindow(at);
        assertTrue(refresh.getHeight() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        float x = at[0] + refresh.getWidth() / 2f, y = at[1] + 10;
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 20 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + i * 16, action, x, y + i * 25, 0);
            refresh.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        assertTrue(page.getLocalClassName() + " did not start refreshing", refresh.isRefreshing());
        Screen.shoot(page, page.getClass().getSimpleName() + "_" + name);
        // the layout calls its page once the spinner has moved into place, a move drawn frame by frame that no frame
        // drawn here plays: the call made here as the layout makes it
        Object listener = page;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener = f;
        }
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener).onRefresh();
        return MainScreen.settle(() -> !refresh.isRefreshing(), 5000);
    }

    private static void scrollTo(View view) throws InterruptedException {
        Screen.bringIntoView(view, 300);
    }

    @Test
    public void marketReversalAndTrendScreensShowTheirSignals() throws Exception {
        com.welvonex.statistics.MarketReverseActivity reverse = Robolectric.buildActivity(com.welvonex.statistics.MarketReverseActivity.class).setup().get();
        TextView signals = reverse.findViewById(R.id.tv_option1);
        assertTrue(MainScreen.settle(() -> signals.getText().length() > 0, 5000));
        assertTrue(signals.getHeight() > 0);
        Screen.shoot(reverse, "market_reversal");
        // the axis reads each period's own times: 1H's points an hour apart, 1 day's other times
        com.github.mikephil.charting.components.XAxis axis = ((com.github.mikephil.charting.charts.Chart<?>) reverse.findViewById(R.id.reverse_chart)).getXAxis();
        java.util.function.Supplier<String> times = () -> axis.getValueFormatter().getAxisLabel(0f, axis) + " " + axis.getValueFormatter().getAxisLabel(1f, axis);
        String hours = times.get();
        assertTrue(hours, !hours.split(" ")[0].equals(hours.split(" ")[1]));
        Screen.tap(((RecyclerView) reverse.findViewById(R.id.rcv_time)).getChildAt(2).findViewById(R.id.tv_coin));
        assertTrue(hours, MainScreen.settle(() -> !times.get().equals(hours), 5000));
        Screen.shoot(reverse, "market_reversal_1d");

        com.welvonex.statistics.TrendPanOptionActivity trend = Robolectric.buildActivity(com.welvonex.statistics.TrendPanOptionActivity.class).setup().get();
        TextView trendSignals = trend.findViewById(R.id.tv_option1);
        assertTrue(MainScreen.settle(() -> trendSignals.getText().length() > 0, 5000));
        assertTrue(trendSignals.getHeight() > 0);
        Screen.shoot(trend, "trend_consolidation");
        // it opens on 5 min, as its highlighted button says: the first points are minutes apart, not a day
        com.github.mikephil.charting.components.XAxis trendAxis = ((com.github.mikephil.charting.charts.Chart<?>) trend.findViewById(R.id.trend_chart)).getXAxis();
        assertNotEquals(trendAxis.getValueFormatter().getAxisLabel(0f, trendAxis), trendAxis.getValueFormatter().getAxisLabel(1f, trendAxis));
        // its period buttons name their periods; a tap picks one
        RecyclerView periods = trend.findViewById(R.id.rcv_time);
        assertEquals("5 min", ((TextView) periods.getChildAt(0).findViewById(R.id.tv_coin)).getText().toString());
        assertEquals("30 min", ((TextView) periods.getChildAt(1).findViewById(R.id.tv_coin)).getText().toString());
        Screen.tap(periods.getChildAt(1).findViewById(R.id.tv_coin));
        assertTrue(MainScreen.settle(() -> periods.getChildAt(1).findViewById(R.id.tv_coin).isSelected(), 3000));
    }

    /** The shown rows' values of a column, read as numbers, go from high to low (and differ). */
    private static boolean descending(RecyclerView list, int id) {
        double last = Double.MAX_VALUE;
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            if (v == null) continue;
            double x = Double.parseDouble(v.getText().toString().replace("%", "").replace("+", ""));
            if (x > last) return false;
            last = x;
            n++;
        }
        return n > 2;
    }

    private static int number(String text, String word) {
        Matcher m = Pattern.compile("(?i)" + word + "[^0-9\\n]*(\\d+)").matcher(text);
        assertTrue(word + " in " + text, m.find());
        return Integer.parseInt(m.group(1));
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
