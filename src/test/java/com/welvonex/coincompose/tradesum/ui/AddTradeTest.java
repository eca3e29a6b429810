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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.coincompose.ui.ComposeGuideActivity;
import com.welvonex.login.utils.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J47, portfolio: the guide's "add data" opens TradeAddActivity; a bought coin (picked on the coin search page), its
 * amount and price are saved on the server, and the portfolio screen that opens next lists the holding; deleting the
 * coin from its trades screen leaves an empty portfolio, which hands over to the guide.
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

        // The holding's row opens its trades; deleting the coin there empties the portfolio on the server.
        list.getChildAt(0).performClick();
        Intent sum = shadowOf(portfolio).getNextStartedActivity();
        assertEquals(TradeSumActivity.class.getName(), sum.getComponent().getClassName());
        TradeSumActivity trades = Robolectric.buildActivity(TradeSumActivity.class, sum).setup().get();
        RecyclerView tradeList = trades.findViewById(R.id.recycler_view);
        // the coin's header, then its one trade
        settle(() -> tradeList.getAdapter().getItemCount() >= 2);
        trades.findViewById(R.id.lib_title_right_btn).performClick();
        settle(() -> false, 5);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle(trades::isFinishing);
        assertTrue(trades.isFinishing());

        CoinComposeActivity emptied = Robolectric.buildActivity(CoinComposeActivity.class, next).setup().get();
        settle(emptied::isFinishing);
        assertEquals(ComposeGuideActivity.class.getName(), shadowOf(emptied).getNextStartedActivity().getComponent().getClassName());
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
