package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.market.ui.DefiMainCoinActivity;
import com.welvonex.market.ui.DefiRateDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * DeFi data: the "defi" page (SingleRankActivity type defi) shows the value locked in DeFi, the DeFi coin
 * ranking and the lending rates, and its section titles open the full coin list and the rate history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DefiTest {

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
    public void defiPageShowsLockedValueCoinsAndRates() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "DeFi").putExtra("type", "defi");
        SingleRankActivity activity = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        TextView worth = activity.findViewById(R.id.tv_defi_summary_worth);
        RecyclerView coins = activity.findViewById(R.id.rcv_main_coin);
        assertTrue(MainScreen.settle(() -> worth.getText().length() > 0 && coins.getAdapter() != null
                && coins.getAdapter().getItemCount() > 0, 5000));

        assertTrue(worth.getText().toString(), worth.getText().toString().matches(".*\\d.*"));
        // the locked value chart's x axis reads each row's day, not its row number
        com.github.mikephil.charting.charts.CombinedChart chart = activity.findViewById(R.id.defi_summary_chart);
        String day = chart.getXAxis().getValueFormatter().getAxisLabel(1f, chart.getXAxis());
        assertTrue(day, day.matches("\\d{2}-\\d{2}"));
        // the five smart-contract coins of the data set hold the DeFi deposits
        assertEquals(5, ((BaseQuickAdapter<?, ?>) coins.getAdapter()).getData().size());

        Screen.shoot(activity, "defi");
        // scrolls down to the coin ranking and the lending rates, as a person would
        scrollTo(activity.findViewById(R.id.tv_main_details));
        Screen.shoot(activity, "defi_coins");
        Screen.tap(activity.findViewById(R.id.tv_main_details));
        assertTrue(MainScreen.started(activity, DefiMainCoinActivity.class) != null);
        scrollTo(activity.findViewById(R.id.tv_defi_rate_title));
        // a coin picked above the lending rates lists its platforms, one line each: platform, coin and both rates
        RecyclerView picker = activity.findViewById(R.id.rcv_coin_name);
        RecyclerView rates = activity.findViewById(R.id.rcy_rate);
        assertTrue(MainScreen.settle(() -> picker.getChildCount() > 1 && rates.getChildCount() > 0, 5000));
        String coin = ((TextView) picker.getChildAt(1)).getText().toString();
        scrollTo(picker);
        Screen.tap(picker.getChildAt(1));
        assertTrue(MainScreen.settle(() -> rates.getChildCount() > 0
                && ((TextView) rates.getChildAt(0).findViewById(R.id.tv_rate_symbol)).getText().toString().equals(coin), 5000));
        scrollTo(rates.getChildAt(0));
        View row = rates.getChildAt(0);
        for (int id : new int[]{R.id.tv_rate_platform_name, R.id.tv_rate_symbol, R.id.tv_day_rate, R.id.tv_year_rate}) {
            TextView value = row.findViewById(id);
            assertTrue(value.isShown() && value.getHeight() > 0 && value.getText().length() > 0);
            assertTrue(value.getTop() < row.getHeight());
        }
        assertTrue(String.valueOf(row.getHeight()), row.getHeight() < 80 * row.getResources().getDisplayMetrics().density);
        Screen.shoot(activity, "defi_rates");
        Screen.tap(activity.findViewById(R.id.tv_defi_rate_title));
        assertTrue(MainScreen.started(activity, DefiRateDetailsActivity.class) != null);
    }

    private static void scrollTo(View view) throws InterruptedException {
        Screen.bringIntoView(view, 300);
    }
}
