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

import com.welvonex.R;
import com.welvonex.StandInServer;
import com.github.fujianlian.klinechart.KLineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J08, a coin's details: a coin row opens CoinDetailActivity with the coin's code; the header shows the coin, its
 * price and change from the server, and the detail tabs are built.
 */
@RunWith(RobolectricTestRunner.class)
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
        periods.getChildAt(periods.getChildCount() - 1).performClick();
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
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
