package com.welvonex.coindetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.github.fujianlian.klinechart.KLineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J08, a coin's details: a coin row opens CoinDetailActivity with the coin's code; the header shows the coin, its
 * price and change from the server, and the detail tabs are built.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoinDetailTest {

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
    public void headerShowsTheCoinAndItsPrice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class);
        intent.putExtra("code", "bitcoin");
        CoinDetailActivity activity = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        TextView symbol = activity.findViewById(R.id.tv_symbol);
        TextView name = activity.findViewById(R.id.tv_name);
        TextView price = activity.findViewById(2131365035);
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        KLineChartView chart = find(activity.findViewById(R.id.fxkchart), KLineChartView.class);
        settle(() -> price.getText().length() > 0 && pager.getAdapter() != null && chart.getAdapter().getCount() > 0);
        assertEquals("BTC", symbol.getText().toString());
        assertTrue(name.getText().toString().contains("Bitcoin"));
        // price (about 42,150 USD in the server's data) and its 24h change
        assertTrue(price.getText().toString(), price.getText().toString().matches("\\$4\\d\\.\\d+K [+-]\\d+\\.\\d+%"));
        assertTrue(pager.getAdapter().getCount() > 3);
        assertTrue(chart.getAdapter().getCount() > 0);
        dismissGuide(activity);
        Screen.shoot(activity, "coin_detail");
    }

    @Test
    public void historyWalletNewsFaqAndHeatTabsShowTheirData() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class);
        intent.putExtra("code", "bitcoin");
        CoinDetailActivity activity = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        settle(() -> pager.getAdapter() != null);
        dismissGuide(activity);

        View history = tab(activity, activity.getString(R.string.coin_history));
        settle(() -> texts(history).contains("$"), 400);
        Screen.shoot(activity, "coin_tab_history");
        assertTrue(texts(history), texts(history).contains("$"));

        View wallet = tab(activity, activity.getString(R.string.wallet));
        settle(() -> false, 100);
        Screen.shoot(activity, "coin_tab_wallet");

        View news = tab(activity, activity.getString(R.string.search_news));
        settle(() -> texts(news).contains("Bitcoin"), 300);
        Screen.shoot(activity, "coin_tab_news");
        assertTrue(texts(news), texts(news).contains("Bitcoin"));
        Screen.tap(news.findViewById(R.id.rb_faq));
        settle(() -> texts(news).contains("watchlist"), 300);
        Screen.shoot(activity, "coin_tab_faq");
        assertTrue(texts(news), texts(news).contains("How do I add a coin to my watchlist?"));
        // a question's "Read more" opens its answer page on the server
        Screen.tap(news.findViewById(R.id.more));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(answer.getStringExtra("url"), answer.getStringExtra("url").contains("h5/faq/"));

        tab(activity, activity.getString(R.string.brief_introduction));
        settle(() -> false, 200);
        Screen.shoot(activity, "coin_tab_brief");
        tab(activity, activity.getString(R.string.coin_exchange));
        settle(() -> false, 200);
        Screen.shoot(activity, "coin_tab_markets");
        tab(activity, activity.getString(R.string.coindetails_tab_ralevan_text));
        settle(() -> false, 200);
        Screen.shoot(activity, "coin_tab_related");

        View heat = tab(activity, activity.getString(R.string.coin_heat));
        TextView updated = heat.findViewById(R.id.update_time);
        settle(() -> updated.getText().length() > 0, 300);
        Screen.shoot(activity, "coin_tab_heat");
        assertTrue(updated.getText().toString(), updated.getText().toString().startsWith("Updated: 20"));
    }

    /** Taps the coin page's tab with this title (scrolling the tab bar to it, as a person would) and returns its page. */
    private static View tab(CoinDetailActivity activity, String title) throws InterruptedException {
        SlidingTabLayout tabs = activity.findViewById(R.id.tl_3);
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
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
                return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).requireView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps away the first visit's guide pages shown over the coin page. */
    private static void dismissGuide(CoinDetailActivity activity) throws InterruptedException {
        settle(() -> false, 50);
        for (View guide; (guide = guide(activity.getWindow().getDecorView())) != null; settle(() -> false, 20)) {
            Screen.tap(guide);
        }
    }

    /** The guide overlay (the guide library's GuideLayout) shown over the page, or null. */
    private static View guide(View v) {
        if (v.getClass().getSimpleName().equals("GuideLayout")) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = guide(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void theFullScreenButtonOpensTheLandscapeKLineOfTheCoin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class);
        intent.putExtra("code", "bitcoin");
        CoinDetailActivity activity = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        ViewGroup chartView = activity.findViewById(R.id.fxkchart);
        settle(() -> find(chartView, KLineChartView.class).getAdapter().getCount() > 0);
        // the last button of the chart's period bar: full screen
        ViewGroup periods = (ViewGroup) chartView.getChildAt(0);
        Screen.tap(periods.getChildAt(periods.getChildCount() - 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailKChartNewActivity.class.getName(), next.getComponent().getClassName());

        DetailKChartNewActivity landscape = Robolectric.buildActivity(DetailKChartNewActivity.class, next).setup().get();
        TextView symbol = landscape.findViewById(R.id.jj_coin_name);
        TextView price = landscape.findViewById(R.id.tv_rmb_price);
        KLineChartView chart = find(landscape.findViewById(R.id.fxkchart), KLineChartView.class);
        settle(() -> price.getText().length() > 0 && chart.getAdapter().getCount() > 0);
        assertEquals("BTC", symbol.getText().toString());
        assertTrue(price.getText().toString(), price.getText().toString().matches("\\$4\\d\\.\\d+K"));
        assertTrue(chart.getAdapter().getCount() > 0);
        Screen.shoot(landscape, "coin_kline_landscape");
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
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
