package com.welvonex.dex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;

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
 * PoW mining coins: the Market tab's "PoW coins" channel (added in the channel editor) lists the mined coins
 * from the server; tapping one opens MinerCoinActivity with the coin's mining details and one row per mining
 * machine, whose daily power cost follows the electricity price the user types.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PowCoinTest {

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
    public void powListOpensTheCoinsMiningDetails() throws Exception {
        // from the main screen: the Market tab's channel editor offers "PoW coins"
        MainActivity host = MarketTab.open();
        MarketTab.addChannel(host, "PoW coins");
        RecyclerView list = MarketTab.select(host, "PoW coins").findViewById(R.id.recycler_view);
        MarketTab.settleUntil(() -> list.getChildCount() >= 3 && list.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect())); // the pager scrolls there
        Screen.shoot(host, "pow_list");
        // sorted by 24 h output: bitcoin first
        TextView first = list.getChildAt(0).findViewById(R.id.tv_code_name);
        assertEquals("BTC", first.getText().toString());

        Screen.tap(list.getChildAt(0));
        Intent next = MainScreen.started(host, MinerCoinActivity.class);
        assertEquals(MinerCoinActivity.class.getName(), next.getComponent().getClassName());
        MinerCoinActivity details = Robolectric.buildActivity(MinerCoinActivity.class, next).setup().get();
        TextView title = details.findViewById(com.github.fujianlian.klinechart.R.id.tv_title);
        settle(() -> "BTC".contentEquals(title.getText()));
        TextView algorithm = details.findViewById(R.id.tv_algorithm);
        assertEquals("SHA-256", algorithm.getText().toString());
        RecyclerView machines = details.findViewById(R.id.rcv_miner_list);
        assertTrue(machines.getAdapter().getItemCount() >= 3);
        settle(() -> false);
        Screen.shoot(details, "pow_coin_details");
        // each machine's coins a day from its share of the network and the block reward: a Crag S19 mines a few ten-thousandths of a BTC
        String coins = ((TextView) machines.getChildAt(0).findViewById(R.id.tv_btc_count)).getText().toString();
        assertTrue(coins, coins.matches("0\\.000\\d+BTC"));
        // the daily income of one TH/s: its coins and their dollar value, here and in the list's row
        String income = ((TextView) details.findViewById(R.id.tv_income)).getText().toString();
        assertTrue(income, income.matches("1 TH/s ≈ 0\\.00000\\d+ BTC ≈ \\$0\\.0*[1-9]\\d*"));
        String row = ((TextView) list.getChildAt(0).findViewById(R.id.tv_income)).getText().toString();
        assertTrue(row, row.matches("1 TH/s ≈ \\$0\\.0*[1-9]\\d*"));
    }

    @Test
    public void electricityPriceSetsEachMachinesDailyPowerCost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MinerCoinActivity.class).putExtra("code", "bitcoin");
        MinerCoinActivity details = Robolectric.buildActivity(MinerCoinActivity.class, intent).setup().get();
        RecyclerView machines = details.findViewById(R.id.rcv_miner_list);
        settle(() -> machines.getAdapter() != null && machines.getAdapter().getItemCount() >= 3);
        // a machine of 3250 W at 0.5 per kWh costs 3.25 kW x 24 h x 0.5 = 39 a day
        ((EditText) details.findViewById(R.id.edt_electric)).setText("0.5");
        settle(() -> false);
        machines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        machines.layout(0, 0, 1080, 4000);
        View first = machines.getChildAt(0);
        assertEquals("Crag S19", ((TextView) first.findViewById(R.id.tv_miner_name)).getText().toString());
        String pay = ((TextView) first.findViewById(R.id.tv_pay)).getText().toString();
        assertTrue(pay, pay.matches("\\D*39(\\.0+)?\\D*"));
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
