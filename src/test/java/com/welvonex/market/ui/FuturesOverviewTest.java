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

import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.Futures.ui.FxhFutureActivity;
import com.welvonex.rank.ui.SingleRankActivity;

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
 * J15, futures market overview and statistics: the "futures_summary" page shows the BTC futures summary and the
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Futures").putExtra("type", "futures_summary");
        SingleRankActivity host = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.rcv_miner_list);
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // the first exchange (Northgate) lists its bitcoin perpetual, under the BTC section
        String rows = texts(list);
        assertTrue(rows, rows.contains("BTC perpetual"));
        TextView rate = host.findViewById(R.id.tv_btc_rate);
        // the mean funding rate of the BTC contracts, a fraction shown as a percentage with 4 decimals
        assertTrue(rate.getText().toString(), rate.getText().toString().matches("BTC.* \\+0\\.\\d{4}%"));

        // a contract row opens its details screen
        Screen.tap(rowWithText(list, "BTC perpetual"));
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(FuturesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("northgate_btc_swap", details.getStringExtra("ticker_id"));

        Screen.tap(host.findViewById(R.id.tv_option_details));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FxhFutureActivity.class.getName(), next.getComponent().getClassName());
        FxhFutureActivity stats = Robolectric.buildActivity(FxhFutureActivity.class, next).setup().get();
        settle(() -> texts(stats.getWindow().getDecorView()).contains("Bluefin"));
        assertTrue(texts(stats.getWindow().getDecorView()).contains("Kestrel"));
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text + "|")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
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
