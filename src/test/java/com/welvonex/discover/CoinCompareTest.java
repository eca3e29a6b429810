/*
 * Drives the coin comparison screens under Robolectric against a local server that is started
 * before each test and shut down after it. Each test builds an activity from an intent, then polls
 * with settle, which advances the main looper's clock and also sleeps real time, so that network
 * replies and queued UI work arrive before the asserts run. A screen that the activity under test
 * starts is read from the shadow's next started intent and built by hand. Results go back through
 * receiveResult. Cell figures are compared as numbers and layouts by on-screen positions.
 */
package com.welvonex.discover;

import static com.welvonex.MarketTab.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.discover.ui.SearchCompareCoinActivity;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Compare coins: a coin's "compare" action opens CoinCompareActivity with its code; the header shows the coin and
 * the metric rows; its add button opens the coin search page, which lists the coins matching the typed keyword, and the
 * coin tapped there joins the comparison. The landscape icon of the first section opens the landscape table of the
 * compared coins, whose tabs show the server's figures row by row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoinCompareTest {

    /**
     * One server per test: setUp assigns it and tearDown stops it, so no test reuses another
     * test's server instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, whether it passes or fails, so each test's server is stopped.
        server.shutdown();
    }

    @Test
    public void comparesTheCoinWithAPickedOne() throws Exception {
        // The activity reads its coins from the "codes" string-array-list extra. With one code
        // here, the header is expected to hold one card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinCompareActivity.class);
        intent.putStringArrayListExtra("codes", new ArrayList<>(Collections.singletonList("bitcoin")));
        CoinCompareActivity compare = Robolectric.buildActivity(CoinCompareActivity.class, intent).setup().get();
        LinearLayout header = compare.findViewById(R.id.header_coin_container);
        RecyclerView metrics = compare.findViewById(R.id.recyclerView);
        // Waits up to 250 rounds of about 20 ms each, roughly 5 s of looper time, for the header
        // card that is built from the server's reply.
        settle(() -> header.getChildCount() == 1);
        assertEquals("BTC", ((TextView) header.getChildAt(0).findViewById(R.id.tv_symble)).getText().toString());
        // A non-empty adapter shows that the metric rows were built for the single coin.
        assertTrue(metrics.getAdapter().getItemCount() > 0);

        // The tap goes to constraint_content inside fl_btn, the add button's tappable area, rather
        // than to fl_btn itself.
        Screen.tap(compare.findViewById(R.id.fl_btn).findViewById(R.id.constraint_content));
        // The condition never holds, so settle runs all 5 rounds. This lets queued work run for
        // about 100 ms before the test checks what was started.
        settle(() -> false, 5);
        // Robolectric does not launch the next activity. The intent is taken from the shadow and
        // the search page is built from it, so the extras stay as the compare screen set them.
        Intent pick = shadowOf(compare).getNextStartedActivity();
        assertEquals(SearchCompareCoinActivity.class.getName(), pick.getComponent().getClassName());
        SearchCompareCoinActivity search = Robolectric.buildActivity(SearchCompareCoinActivity.class, pick).setup().get();
        ((EditText) search.findViewById(R.id.et_input)).setText("eth");
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // The list first shows the coins offered before any input; the keyword's results replace them.
        settle(() -> results.getChildCount() > 0 && "ETH".contentEquals(firstCode(results)));
        assertEquals("ETH", firstCode(results).toString());

        // Tapping the coin hands it back; the comparison then asks the server for both coins.
        Screen.shoot(search, "compare-search");
        // Tapping a result should set a result and finish the search page. The settle after this
        // polls isFinishing for up to 10 rounds.
        Screen.tap(results.getChildAt(0));
        settle(search::isFinishing, 10);
        assertTrue(search.isFinishing());
        // Delivers the search page's result code and data to the compare activity, as
        // onActivityResult would. The same pick intent is passed so the request matches the one
        // that started the search.
        shadowOf(compare).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The second card appears only after the server has answered for both coins.
        settle(() -> header.getChildCount() == 2);
        assertEquals("ETH", ((TextView) header.getChildAt(1).findViewById(R.id.tv_symble)).getText().toString());
        // the "Listed on" row shows each coin's listing date, not raw seconds
        settle(() -> texts(metrics).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")));
        // The settle before this line waited for a text shaped like yyyy-MM-dd. This assert
        // repeats that check and prints every text in the list as its message if it fails.
        assertTrue(texts(metrics).toString(), texts(metrics).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")));
        // Nine or more bare digits would be a seconds count left unformatted, so no text in the
        // list may match that pattern.
        assertTrue(texts(metrics).stream().noneMatch(t -> t.matches("\\d{9,}")));
        Screen.shoot(compare, "compare");
        // each coin's value stands under its own card
        LinearLayout cells = metrics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_container);
        // Row 1's content_container holds one cell per coin. Its i-th child is checked against the
        // i-th header card.
        for (int i = 0; i < 2; i++) {
            int[] card = new int[2], cell = new int[2];
            header.getChildAt(i).getLocationOnScreen(card);
            cells.getChildAt(i).getLocationOnScreen(cell);
            // This is the horizontal centre of the coin's cell, which must fall strictly inside
            // its card. For example, a cell at x=200 with width 100 has its middle at 250, which
            // passes for a card spanning 180 to 340.
            int middle = cell[0] + cells.getChildAt(i).getWidth() / 2;
            assertTrue(middle + " vs " + card[0], middle > card[0] && middle < card[0] + header.getChildAt(i).getWidth());
        }
        // ETH's all-time low is the one its coin page shows
        String body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "api/v1/coin/market/ethereum").build()).execute().body().string();
        // The expected value is data.his_lowest, read from the server's ethereum market reply with
        // a separate OkHttp call rather than written into the test.
        double low = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("his_lowest").getAsDouble();
        // The label comes from the app's string resource, so the lookup matches whichever locale
        // the test runs in.
        String label = compare.getString(R.string.compare_row_low_history);
        // The row may still be off screen and so not yet a child of the list. Each pass scrolls
        // half the list's height and idles the looper, until the row is laid out or the list
        // cannot scroll further down.
        while (lowRow(metrics, label) == null && metrics.canScrollVertically(1)) {
            metrics.scrollBy(0, metrics.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Child 1 of content_container is ETH's cell, because ETH is the second compared coin
        // after BTC at index 0.
        String shown = ((TextView) ((LinearLayout) lowRow(metrics, label).findViewById(R.id.content_container)).getChildAt(1)).getText().toString();
        // Every character except digits and dots is stripped, so "$0.4209" reads as 0.4209. The
        // tolerance is 0.1% of the expected low, which allows for rounding in the shown text.
        assertEquals(shown, low, Double.parseDouble(shown.replaceAll("[^0-9.]", "")), low * 0.001);
        Screen.shoot(compare, "compare-history");
    }

    /**
     * Gathers the text of every TextView under v, depth first in child order, with a parent's text
     * added before its children's.
     */
    private static java.util.List<String> texts(View v) {
        java.util.List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void theLandscapeTableListsTheComparedCoins() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinCompareActivity.class);
        // Three codes should give three rows, in this order, both in the landscape coin list and
        // in each tab's table.
        intent.putStringArrayListExtra("codes", new ArrayList<>(Arrays.asList("bitcoin", "ethereum", "solana")));
        CoinCompareActivity compare = Robolectric.buildActivity(CoinCompareActivity.class, intent).setup().get();
        RecyclerView metrics = compare.findViewById(R.id.recyclerView);
        // the first section header carries the landscape icon
        settle(() -> metrics.findViewWithTag("horizon") != null);
        // The icon is found by its "horizon" tag because it sits inside a list item, and it can
        // take several settle rounds to be bound.
        Screen.tap(metrics.findViewWithTag("horizon"));
        // The tap starts HorizonCoinCompareActivity. Its intent is built by hand, so the landscape
        // screen gets the extras the compare screen passed.
        Intent next = shadowOf(compare).getNextStartedActivity();
        HorizonCoinCompareActivity landscape = Robolectric.buildActivity(HorizonCoinCompareActivity.class, next).setup().get();
        RecyclerView coins = landscape.findViewById(R.id.coin_list);
        ViewPager pager = landscape.findViewById(R.id.viewpager);
        // Waits for all three coin rows and for the pager's adapter, because the tabs are read
        // through that adapter next.
        settle(() -> coins.getChildCount() == 3 && pager.getAdapter() != null);
        assertTrue(row(coins, 0).toString(), row(coins, 0).contains("BTC"));
        assertTrue(row(coins, 1).contains("ETH"));

        // the basic-information tab: one row of the server's figures per coin, in the same order
        RecyclerView basics = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.recyclerView);
        // The first tab's fragment view holds its own RecyclerView, with one row per compared
        // coin.
        settle(() -> basics.getChildCount() == 3);
        // NO.1 and NO.2 are the first two coins' ranks, which shows that the basics rows keep the
        // coin list's order.
        assertTrue(row(basics, 0).toString(), row(basics, 0).contains("NO.1"));
        assertTrue(row(basics, 1).contains("NO.2"));
        // SOL's price stands in SOL's row (beside its name on the left) and under the price heading
        View name = coins.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_anchor);
        // The name comes from the left coin list and the price from the basics table, which are
        // two separate RecyclerViews. The heading is looked up in the basics list's parent, where
        // the column titles sit.
        View price = basics.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_global);
        View heading = ((View) basics.getParent()).findViewById(R.id.tv_global_price);
        assertEquals("SOL", ((TextView) name).getText().toString());
        int[] n = new int[2], p = new int[2], h = new int[2];
        name.getLocationOnScreen(n);
        price.getLocationOnScreen(p);
        heading.getLocationOnScreen(h);
        // midY is the vertical centre of SOL's name and midX the horizontal centre of its price
        // cell. The two asserts place the price on the name's row and under the price heading.
        int midY = n[1] + name.getHeight() / 2, midX = p[0] + price.getWidth() / 2;
        assertTrue(midY + " vs " + p[1], midY > p[1] && midY < p[1] + price.getHeight());
        // A width above zero rules out a collapsed cell, whose midpoint would equal its left edge.
        assertTrue(midX + " vs " + h[0], price.getWidth() > 0 && midX > h[0] && midX < h[0] + heading.getWidth());
        // Visits all four tabs without animation, giving each up to 5 rounds to lay out before its
        // screenshot. After the loop the pager rests on the last tab.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i, false);
            settle(() -> false, 5);
            Screen.shoot(landscape, "compare-landscape-" + i);
        }

        // the history tab: each coin's 7-day range holds its 24h range (SOL's 24h high 104.90 within its week)
        RecyclerView history = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).requireView().findViewById(R.id.recyclerView);
        // Index 2 is the history tab, whose rows carry the 24h and 7-day highs and lows.
        settle(() -> history.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            View r = history.findViewHolderForAdapterPosition(i).itemView;
            String range = row(history, i).toString();
            // The ranges are compared as numbers through figure, because texts such as "1.2K" and
            // "980" would not order correctly as strings.
            assertTrue(range, figure(r, R.id.tv_7d_high) >= figure(r, R.id.tv_24h_high) && figure(r, R.id.tv_7d_low) <= figure(r, R.id.tv_24h_low));
        }
        // the popularity tab: BTC's followers are the data's (6,800,000 on Twitter)
        RecyclerView social = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).requireView().findViewById(R.id.recyclerView);
        // Index 3 is the popularity tab. Row 0 is BTC, keeping the coin list's order.
        settle(() -> social.getChildCount() == 3);
        View btc = social.findViewHolderForAdapterPosition(0).itemView;
        // The tolerance is 1% of 6,800,000, which is 68,000. This covers a count shown rounded,
        // such as "6.8M".
        assertEquals(row(social, 0).toString(), 6_800_000, figure(btc, R.id.tv_twitter_count), 6_800_000 * 0.01);
    }

    /** The figure a cell shows, its K, M or B read out. */
    private static double figure(View row, int id) {
        String shown = ((TextView) row.findViewById(id)).getText().toString().trim();
        // Every character except digits and dots is stripped before parsing, so a text with no
        // digits throws NumberFormatException.
        double x = Double.parseDouble(shown.replaceAll("[^0-9.]", ""));
        // Only the trimmed text's last character picks the factor. "6.8M" gives 6.8 × 1e6 =
        // 6,800,000, "1.5K" gives 1,500, and a text without a suffix is used as it is.
        return shown.endsWith("B") ? x * 1e9 : shown.endsWith("M") ? x * 1e6 : shown.endsWith("K") ? x * 1e3 : x;
    }

    /**
     * Searches only the children currently laid out, which is why the caller scrolls between
     * calls. Returns the child whose tv_label equals label, or null.
     */
    private static View lowRow(RecyclerView metrics, String label) {
        for (int i = 0; i < metrics.getChildCount(); i++) {
            TextView tv = metrics.getChildAt(i).findViewById(R.id.tv_label);
            if (tv != null && label.contentEquals(tv.getText())) return metrics.getChildAt(i);
        }
        return null;
    }

    /**
     * Reads tv_code of the first laid-out row. The caller checks getChildCount first, because
     * getChildAt(0) is null on an empty list.
     */
    private static CharSequence firstCode(RecyclerView results) {
        return ((TextView) results.getChildAt(0).findViewById(R.id.tv_code)).getText();
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give about 5 s. settle never fails by itself, so callers assert
        // afterwards.
        settle(done, 250);
    }

    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        // Each round checks done first, then advances the looper clock 20 ms and sleeps 20 ms of
        // real time so other threads can deliver. If done is already true, only the final idle
        // runs.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs whatever is already due on the main looper, so views reflect the last delivered
        // work.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
