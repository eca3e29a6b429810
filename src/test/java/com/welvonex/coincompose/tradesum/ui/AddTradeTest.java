package com.welvonex.coincompose.tradesum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.login.utils.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J47, portfolio: the guide's "add data" opens TradeAddActivity; a bought coin (picked on the coin search page), its
 * amount and price are saved on the server, and the portfolio screen that opens next lists the holding.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTradeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void savedTradeShowsInThePortfolio() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeAddActivity.class);
        intent.putExtra("composeid", 0);
        TradeAddActivity add = Robolectric.buildActivity(TradeAddActivity.class, intent).setup().get();
        settle(() -> false, 10);

        add.findViewById(R.id.item_coincode).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(SearchTradeAddActivity.class.getName(), pick.getComponent().getClassName());
        TradeCoinInfo btc = new TradeCoinInfo();
        btc.setCode("bitcoin");
        btc.setSymbol("BTC");
        btc.setName("Bitcoin");
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("option", btc));
        settle(() -> false, 5);
        ((EditText) add.findViewById(R.id.et_amount)).setText("0.5");
        ((EditText) add.findViewById(R.id.et_cost_price)).setText("40000");
        add.findViewById(R.id.lib_title_right_text).performClick();
        settle(() -> add.isFinishing());
        assertTrue(add.isFinishing());

        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(CoinComposeActivity.class.getName(), next.getComponent().getClassName());
        CoinComposeActivity portfolio = Robolectric.buildActivity(CoinComposeActivity.class, next).setup().get();
        RecyclerView list = portfolio.findViewById(R.id.rv_list);
        settle(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.compose_amount) != null);
        TextView amount = list.getChildAt(0).findViewById(R.id.compose_amount);
        assertEquals("0.5 BTC", amount.getText().toString());
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 250);
    }

    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
