package com.welvonex.Futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.ui.FutureDealFragment;
import com.welvonex.Futures.ui.SingleDepthActivity;
import com.welvonex.Futures.ui.view.PankouView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * A futures contract's details: FuturesDetailsActivity opened with a contract's ticker_id shows the pair and
 * its exchange, the price header and, on the first tab, the contract's order book from the server, then the live price from the
 * trades the server pushes over its WebSocket; an unknown contract shows the server's error with a reload; a
 * logged-in user follows the contract and the server keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FuturesDetailsTest {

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
    public void headerOrderBookAndLiveTradesAreShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturesDetailsActivity.class)
                .putExtra("ticker_id", "northgate_btc_swap");
        org.robolectric.android.controller.ActivityController<FuturesDetailsActivity> page = Robolectric.buildActivity(FuturesDetailsActivity.class, intent).setup();
        FuturesDetailsActivity details = page.get();
        TextView pairs = details.findViewById(R.id.tv_symbol);
        // the first tab (order book) is built once the contract's details arrive
        settle(() -> findBook(details.getWindow().getDecorView()) != null);
        PankouView book = findBook(details.getWindow().getDecorView());
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && pairs.getText().length() > 0);
        assertEquals("BTC/USDT", pairs.getText().toString());
        TextView desc = details.findViewById(R.id.tv_name);
        assertTrue(desc.getText().toString(), desc.getText().toString().startsWith("Northgate"));

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        TextView bid = rows.getChildAt(0).findViewById(R.id.buy_price);
        TextView ask = rows.getChildAt(0).findViewById(R.id.sell_price);
        // best bid below best ask
        assertNotEquals("--", bid.getText().toString());
        assertTrue(Double.parseDouble(bid.getText().toString()) < Double.parseDouble(ask.getText().toString()));

        // the top price line is written only by trades the server pushes over the WebSocket (a new trade each 5 s)
        TextView live = details.findViewById(R.id.tv_price);
        settle(() -> live.getText().length() > 0, 1000);
        assertTrue(live.getText().toString(), live.getText().toString().matches("\\$[0-9.,]+K? [+-][0-9.]+%"));
        Screen.shoot(details, "futures_details");

        // the Volume tab's latest trades: the listed ones, then each pushed trade once on top, newest first
        ViewPager pager = details.findViewById(R.id.id_viewpager);
        RecyclerView deals = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView().findViewById(R.id.recyclerView);
        settle(() -> trades(deals).size() >= 10);
        // a screen paused and resumed (a dialog, the recent-apps list) still takes each pushed trade once
        page.pause().resume();
        long listed = trades(deals).get(0).getTime();
        settle(() -> trades(deals).get(0).getTime() > listed, 1000);
        List<FutureTradeInfo.Trade> shown = trades(deals);
        assertTrue(shown.get(0).getTime() + " vs " + listed, shown.get(0).getTime() > listed);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < shown.size(); i++) {
            FutureTradeInfo.Trade t = shown.get(i);
            assertTrue("trade " + i + " twice", seen.add(t.getTime() + "|" + t.getPrice() + "|" + t.getAmount()));
            assertTrue("trade " + i + " out of order", i == 0 || t.getTime() <= shown.get(i - 1).getTime());
        }

        // the book's column titles read its sides with the contract's unit, and its Details tap opens the whole book
        TextView buyTitle = book.findViewById(R.id.tv_buy_count);
        assertTrue(buyTitle.getText().toString(), buyTitle.isShown() && buyTitle.getHeight() > 0
                && buyTitle.getText().toString().startsWith(details.getString(R.string.future_buy) + " "));
        ((com.google.android.material.appbar.AppBarLayout) details.findViewById(R.id.tl_3).getParent()).setExpanded(false, false);
        settle(() -> false, 5);
        details.findViewById(R.id.scrollView).scrollTo(0, book.getTop());
        settle(() -> false, 5);
        Screen.shoot(details, "futures_details_book");
        Screen.tap(book.findViewById(R.id.tv_pan_details));
        Intent whole = shadowOf(details).getNextStartedActivity();
        SingleDepthActivity single = Robolectric.buildActivity(SingleDepthActivity.class, whole).setup().get();
        RecyclerView levels = single.findViewById(R.id.depth_list);
        settle(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() > 0);
        Screen.shoot(single, "futures_order_book");
        assertEquals(details.getString(R.string.prices), ((TextView) single.findViewById(R.id.tv_unit)).getText().toString());
        // the page left ends its trade subscription, so a later contract page lists only its own trades
        page.pause().stop();
    }

    @Test
    public void fundAnalyseAndNoticeTabsShowTheirData() throws Exception {
        FuturesDetailsActivity details = open();
        View fund = tab(details, details.getString(R.string.future_fund));
        settle(() -> false, 100);
        Screen.shoot(details, "futures_tab_fund");
        // the 24h flow chart's time axis reads the rows' own times, not the first seconds of 1970
        com.github.mikephil.charting.charts.LineChart flow = fund.findViewById(R.id.chart);
        String firstTime = flow.getXAxis().getValueFormatter().getFormattedValue(0);
        assertNotEquals(com.xh.lib.utils.TimeUtils.second2String(0L, com.xh.lib.utils.TimeUtils.getDefaultFormat8()), firstTime);

        View analyse = tab(details, details.getString(R.string.future_analyse));
        TextView buys = analyse.findViewById(R.id.tv_move_buy);
        settle(() -> buys.getText().length() > 0, 300);
        Screen.shoot(details, "futures_tab_analyse");
        // twelve moving-average readings (six lengths, simple and exponential) split into buy, neutral and sell
        int ma = Integer.parseInt(buys.getText().toString()) + Integer.parseInt(((TextView) analyse.findViewById(R.id.tv_move_middle)).getText().toString())
                + Integer.parseInt(((TextView) analyse.findViewById(R.id.tv_move_sell)).getText().toString());
        assertEquals(12, ma);
        // another interval replaces the technical and moving-average cards, it does not add more of them
        android.view.ViewGroup cards = analyse.findViewById(R.id.analyse_container);
        int shownCards = cards.getChildCount();
        Screen.tap(((android.view.ViewGroup) analyse.findViewById(R.id.time_group)).getChildAt(1));
        settle(() -> cards.getChildCount() != shownCards, 100);
        assertEquals(shownCards, cards.getChildCount());

        View gauge = analyse.findViewById(R.id.future_long_short);
        analyse.findViewById(R.id.analyse_scrollview).scrollTo(0, gauge.getTop());
        settle(() -> false, 60);
        Screen.shoot(details, "futures_tab_analyse_gauge");

        View volume = tab(details, details.getString(R.string.future_volume));
        RecyclerView trades = volume.findViewById(R.id.recyclerView);
        settle(() -> trades.getAdapter() != null && trades.getAdapter().getItemCount() > 1);
        Screen.shoot(details, "futures_tab_volume");

        View notice = tab(details, details.getString(R.string.future_notice));
        settle(() -> false, 150);
        Screen.shoot(details, "futures_tab_notice");
        assertTrue(notice.isShown());

        tab(details, details.getString(R.string.future_summary));
        settle(() -> false, 100);
        Screen.shoot(details, "futures_tab_summary");
    }

    /** Taps the contract page's tab with this title (scrolling the tab bar to it) and returns its page. */
    private static View tab(FuturesDetailsActivity details, String title) throws InterruptedException {
        SlidingTabLayout tabs = details.findViewById(R.id.tl_3);
        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.id_viewpager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTitleView(i).getText())) {
                // the page's header scrolled away, as a person's swipe up does, so the tab bar is on the screen
                ((com.google.android.material.appbar.AppBarLayout) tabs.getParent()).setExpanded(false, false);
                settle(() -> false, 5);
                View tab = (View) tabs.getTitleView(i).getParent();
                tabs.scrollTo(Math.max(0, tab.getLeft() - tabs.getWidth() / 3), 0);
                settle(() -> false, 5);
                Screen.tap(tab);
                settle(() -> false, 50);
                assertEquals(i, pager.getCurrentItem());
                return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void anUnknownContractShowsTheServersErrorWithReload() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturesDetailsActivity.class)
                .putExtra("ticker_id", "nowhere_zzz_swap");
        FuturesDetailsActivity details = Robolectric.buildActivity(FuturesDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        settle(() -> texts(root).contains("No such ticker|"));
        assertTrue(texts(root).contains("No such ticker|"));
        assertTrue(details.findViewById(R.id.lib_error_reload).isShown());
    }

    @Test
    public void followingTheContractIsKeptByTheServer() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        try {
            FuturesDetailsActivity details = open();
            TextView follow = details.findViewById(R.id.add_option);
            String add = details.getString(R.string.market_add_to_favor);
            String added = details.getString(R.string.mine_already_add_favor);
            assertEquals(add, follow.getText().toString());
            Screen.tap(follow);
            settle(() -> added.contentEquals(follow.getText()));
            assertEquals(added, follow.getText().toString());
            // opened again, the contract comes back from the server as followed
            TextView again = open().findViewById(R.id.add_option);
            assertEquals(added, again.getText().toString());
        } finally {
            SignIn.out();
        }
    }

    private static FuturesDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturesDetailsActivity.class)
                .putExtra("ticker_id", "bluefin_btc_swap");
        FuturesDetailsActivity details = Robolectric.buildActivity(FuturesDetailsActivity.class, intent).setup().get();
        TextView pairs = details.findViewById(R.id.tv_symbol);
        settle(() -> pairs.getText().length() > 0);
        return details;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The trades the Volume tab's list holds, top first. */
    private static List<FutureTradeInfo.Trade> trades(RecyclerView deals) {
        return deals.getAdapter() == null ? new ArrayList<>() : new ArrayList<>(((FutureDealFragment.DealAdapter) deals.getAdapter()).getData());
    }

    private static PankouView findBook(View v) {
        if (v instanceof PankouView) {
            return (PankouView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                PankouView found = findBook(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 250);
    }

    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
