package com.welvonex.platform.platFormDetail.ui;

import static com.welvonex.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.Chart;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;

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
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * An exchange's details: an exchange row opens PlatformDetailsActivityKt with the exchange's code and name; the
 * header shows the exchange's name, 24h volume and change, its scores and followers, and its tabs are built (with the
 * quotes tab, as it has pairs); the DEX data tab draws the exchange's volume (all of its history under "All") and reserves,
 * and no on-chain trade or address charts for an exchange without a DEX.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlatformDetailsTest {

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
    public void headerShowsTheExchange() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformDetailsActivityKt.class);
        intent.putExtra("code", "northgate");
        intent.putExtra("name", "Northgate");
        PlatformDetailsActivityKt activity = Robolectric.buildActivity(PlatformDetailsActivityKt.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_exchange_name);
        TextView volume = activity.findViewById(R.id.tv_market_price);
        TextView change = activity.findViewById(R.id.tv_chg_price);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        settle(() -> name.getText().length() > 0 && pager.getAdapter() != null);
        assertEquals("Northgate", name.getText().toString());
        assertTrue(volume.getText().toString(), volume.getText().toString().matches("\\$[\\d.]+[KMB]"));
        assertTrue(change.getText().toString(), change.getText().toString().matches("(0\\.00|[+-]\\d+\\.\\d+)%"));
        assertTrue(pager.getAdapter().getCount() >= 5);
        for (int id : new int[]{R.id.tv_active_count, R.id.tv_user_heat, R.id.tv_property_count, R.id.tv_base_count, R.id.tv_trust_count, R.id.tv_safe_count}) {
            TextView score = activity.findViewById(id);
            assertTrue(score.getText().toString(), score.isShown() && Integer.parseInt(score.getText().toString()) > 0);
        }
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(activity.getString(R.string.quotation), tabs.getTitleView(1).getText().toString());
        Thread.sleep(1000); // the brief-introduction page fills in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(activity, "exchange-details");
        // the description opens its own page: the exchange's name in bold over the text
        Screen.tap(shown(activity.getWindow().getDecorView(), R.id.tv_desc));
        ExchangeDescDetailActivity about = Robolectric.buildActivity(ExchangeDescDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.shoot(about, "exchange-description");
        assertEquals("Northgate", ((TextView) about.findViewById(R.id.tv_exchange_name)).getText().toString());

        // the quotes tab: its spot pairs under one row of column heads, the last "24h change"
        Screen.tap((android.view.View) tabs.getTitleView(1).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> quotes(activity) != null && ((android.view.ViewGroup) quotes(activity).findViewById(R.id.rv_market_list)).getChildCount() > 0);
        Screen.shoot(activity, "exchange-quotes");
        TextView changeHead = quotes(activity).findViewById(R.id.updown_sort);
        assertEquals(activity.getString(R.string.search_rise_24), changeHead.getText().toString());
        android.view.View head = (android.view.View) changeHead.getParent();
        assertTrue(changeHead.isShown() && head == quotes(activity).findViewById(R.id.tv_title).getParent()
                && head.getBottom() <= quotes(activity).findViewById(R.id.rv_market_list).getTop());

        // the quotes tab's filter at the end of its kinds row reads All, and opens the list of quote currencies
        TextView quote = (TextView) shown(activity.getWindow().getDecorView(), R.id.tv_symbol_sort);
        assertEquals(activity.getString(R.string.depth_all), quote.getText().toString());
        Screen.tap(quote);
        android.widget.PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView quotes = pop.getContentView().findViewById(R.id.rcv_symbol);
        settle(() -> pop.isShowing() && quotes.getChildCount() > 1);
        Screen.shoot(pop.getContentView().getRootView(), "exchange-quote-filter");
        TextView all = quotes.getChildAt(0).findViewById(R.id.tv_symbol), note = quotes.getChildAt(0).findViewById(R.id.tv_exchange);
        assertEquals(activity.getString(R.string.depth_all), all.getText().toString());
        assertTrue(note.getLeft() >= all.getRight() && note.getTop() < all.getBottom());
        pop.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Northgate lists ETFs: its quotes have an ETF tab listing them, the largest (Granite Bitcoin Trust) first
        android.view.View etfTab = shown(activity.getWindow().getDecorView(), R.id.rb_etf);
        assertTrue("no ETF tab", etfTab != null);
        Screen.tap(etfTab);
        // the rows of the tab shown before may still stand until the ETF page arrives: wait for its first row
        settle(() -> {
            android.view.ViewGroup list = (android.view.ViewGroup) shown(activity.getWindow().getDecorView(), R.id.rcv_platform_market);
            android.view.View first = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tvCoinName);
            return first instanceof TextView && "Granite Bitcoin Trust".equals(((TextView) first).getText().toString());
        });
        Screen.shoot(activity, "exchange-etf");
        android.view.ViewGroup etfs = (android.view.ViewGroup) shown(activity.getWindow().getDecorView(), R.id.rcv_platform_market);
        android.view.View row = etfs.getChildAt(0), volumeText = row.findViewById(R.id.tvDesc), quoteText = row.findViewById(R.id.tvPairs);
        assertEquals("Granite Bitcoin Trust", ((TextView) row.findViewById(R.id.tvCoinName)).getText().toString());
        // the row reads: its name and "/USD" on one line, its volume under them, no K-line dot over the name
        assertTrue(quoteText.getLeft() >= row.findViewById(R.id.tvCoinName).getRight() && volumeText.getTop() >= quoteText.getBottom()
                && !row.findViewById(R.id.tv_show_kline).isShown());

        int dex = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (activity.getString(R.string.dex_data_text).equals(tabs.getTitleView(i).getText().toString())) dex = i;
        }
        tabs.scrollTo(((android.view.View) tabs.getTitleView(dex).getParent()).getLeft(), 0); // the strip swiped to the tab
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap((android.view.View) tabs.getTitleView(dex).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> dexChart(activity, R.id.chart) != null && dexChart(activity, R.id.chart).getData() != null
                && dexChart(activity, R.id.property_chart).getData() != null);
        assertTrue(dexChart(activity, R.id.chart).getData().getEntryCount() > 0);
        assertTrue(dexChart(activity, R.id.property_chart).getData().getEntryCount() > 0);
        // the volume chart's range buttons sit in a row above it: 30D draws thirty days
        Chart<?> volumeChart = dexChart(activity, R.id.chart);
        int week = volumeChart.getData().getEntryCount();
        Screen.shoot(activity, "exchange-dex-data"); // drawing a frame also ends the pager's slide, as on a device
        Screen.tap(((android.view.View) volumeChart.getParent()).findViewById(R.id.rb_30d));
        settle(() -> volumeChart.getData().getEntryCount() > week);
        assertTrue(volumeChart.getData().getEntryCount() > week);
        assertTrue(volumeChart.getHeight() >= 300); // 200dp
        Screen.shoot(activity, "exchange-dex-30d");
        // Northgate runs no DEX: no on-chain trades or active addresses to draw, so those two charts are hidden
        settle(() -> ((android.view.View) dexChart(activity, R.id.trade_chart).getParent()).getVisibility() == android.view.View.GONE
                && ((android.view.View) dexChart(activity, R.id.active_chart).getParent()).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, ((android.view.View) dexChart(activity, R.id.trade_chart).getParent()).getVisibility());
        assertEquals(android.view.View.GONE, ((android.view.View) dexChart(activity, R.id.active_chart).getParent()).getVisibility());
        // "All" draws the whole history, since the exchange's founding in 2017
        Screen.tap(((android.view.View) volumeChart.getParent()).findViewById(R.id.rb_all));
        settle(() -> volumeChart.getData().getEntryCount() > 8 * 365);
        assertTrue(volumeChart.getData().getEntryCount() > 8 * 365);
        Screen.shoot(activity, "exchange-dex-all");

        // Kestrel's About: its popularity in stars drawn (the first filled, the last empty), no label without its value
        Intent kestrel = new Intent(RuntimeEnvironment.getApplication(), PlatformDetailsActivityKt.class).putExtra("code", "kestrel").putExtra("name", "Kestrel");
        PlatformDetailsActivityKt page = Robolectric.buildActivity(PlatformDetailsActivityKt.class, kestrel).setup().get();
        android.graphics.drawable.Drawable.ConstantState fill = page.getDrawable(R.mipmap.ic_rank_start_yellow).getConstantState(),
                empty = page.getDrawable(R.mipmap.ic_rank_start_gary).getConstantState();
        settle(() -> shown(page.getWindow().getDecorView(), R.id.rb_heat) != null && star(page, 0) != null && star(page, 0).getConstantState() == fill);
        Screen.shoot(page, "kestrel-about");
        assertTrue(star(page, 0) != null && star(page, 0).getConstantState() == fill && star(page, 4).getConstantState() == empty);
        for (int id : new int[]{R.id.tv_app_download_url, R.id.tv_property_money}) {
            TextView value = page.findViewById(id);
            assertTrue(page.getResources().getResourceEntryName(id), !((android.view.View) value.getParent()).isShown() || value.getText().length() > 0);
        }

        // Kestrel's quotes -> Options: its options under the column heads, each row the coin over its name, the optionVolume under "Volume / change"
        android.view.View decor = page.getWindow().getDecorView();
        Screen.tap((android.view.View) ((SlidingTabLayout) page.findViewById(R.id.tab_layout)).getTitleView(1).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> shown(decor, R.id.rb_option) != null);
        Screen.shoot(page, "kestrel-quotes"); // drawing a frame also ends the pager's slide, as on a device
        Screen.tap(shown(decor, R.id.rb_option));
        settle(() -> shown(decor, R.id.tv_money_num) != null && ((TextView) shown(decor, R.id.tv_money_num)).length() > 0);
        Screen.shoot(page, "kestrel-options");
        TextView option = Screen.optionRow(decor, page.getString(R.string.coin)), optionVolume = ((android.view.View) option.getParent()).findViewById(R.id.tv_count);
        assertTrue(option.getText() + " " + optionVolume.getText(), "BTC".contentEquals(((TextView) ((android.view.View) option.getParent()).findViewById(R.id.tv_title)).getText())
                && "Bitcoin".contentEquals(option.getText()) && option.getWidth() > 0 && optionVolume.length() > 0);
        // its "Open interest" heading orders them by open interest, largest first, then smallest first
        Screen.sortsByOpenInterest(decor, "kestrel-options-oi");
        // one row per coin, its options' open interest summed (BTC's two, 220.00M and 150.00M)
        assertEquals("[ETH 91.00M, BTC 370.00M]", Screen.openInterestRows(decor).toString());
    }

    /** The drawable of a star of the shown About page's popularity bar. */
    private static android.graphics.drawable.Drawable star(PlatformDetailsActivityKt activity, int i) {
        android.view.ViewGroup bar = (android.view.ViewGroup) shown(activity.getWindow().getDecorView(), R.id.rb_heat);
        return bar == null ? null : ((android.widget.ImageView) bar.getChildAt(i)).getDrawable();
    }

    /** The quotes tab's shown spot list page. */
    private static android.view.View quotes(PlatformDetailsActivityKt activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof PlatformMarketFragment) || f.getView() == null) continue;
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MarketFuturesFragment && c.getView() != null && c.isVisible()) return c.getView();
            }
        }
        return null;
    }

    /** A chart of the exchange's DEX data page. */
    private static Chart<?> dexChart(PlatformDetailsActivityKt activity, int id) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.welvonex.dex.ui.DexSummaryFragment && f.getView() != null) return f.getView().findViewById(id);
        }
        return null;
    }

    /** Runs the main looper until done, for up to 15 s (a busy CI machine has taken over 5 s to list the ETFs). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
