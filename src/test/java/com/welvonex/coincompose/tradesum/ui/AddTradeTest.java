package com.welvonex.coincompose.tradesum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.coincompose.ui.ComposeGuideActivity;
import com.welvonex.login.utils.UserCenter;
import com.xh.lib.cache.CacheHelper;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Portfolio: a new user's Me-tab account row leads to the guide, whose "add a trade" opens TradeAddActivity; a bought coin (picked on the coin search page), its
 * amount and price are saved on the server, and the portfolio screen that opens next lists the holding; deleting the
 * coin from its trades screen leaves an empty portfolio, which hands over to the guide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        // a user with no trades: the Me tab's account row opens the portfolio, which hands over to the guide, whose
        // button opens the add screen
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> CacheHelper.getInstance().getRate("BTC") != null, 5000);
        MainScreen.settle(() -> false, 1000);
        View account = main.findViewById(R.id.item_defaultsummary);
        Screen.bringIntoView(account, 100);
        Screen.tap(account);
        Intent portfolioIntent = MainScreen.started(main, CoinComposeActivity.class);
        CoinComposeActivity empty = Robolectric.buildActivity(CoinComposeActivity.class, portfolioIntent).setup().get();
        settle(empty::isFinishing);
        Intent guideIntent = shadowOf(empty).getNextStartedActivity();
        assertEquals(ComposeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        ComposeGuideActivity guide = Robolectric.buildActivity(ComposeGuideActivity.class, guideIntent).setup().get();
        settle(() -> false, 5);
        Screen.shoot(guide, "portfolio_guide");
        assertTrue(texts(guide.findViewById(R.id.rl_add_data)).contains(guide.getString(R.string.coin_screens_guide_add)));
        assertTrue(guide.findViewById(R.id.left_img).isShown() && guide.findViewById(R.id.left_btn).getHeight() > 0);
        Screen.tap(guide.findViewById(R.id.rl_add_data));
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(TradeAddActivity.class.getName(), intent.getComponent().getClassName());
        TradeAddActivity add = Robolectric.buildActivity(TradeAddActivity.class, intent).setup().get();
        settle(() -> false, 10);

        Screen.tap(add.findViewById(R.id.item_coincode));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(SearchTradeAddActivity.class.getName(), pick.getComponent().getClassName());
        // the pickers the add screen opens: coins under a search bar with its Cancel; exchanges with "No exchange" and
        // the popular ones; the wallet page with its heading over its field
        SearchTradeAddActivity coins = Robolectric.buildActivity(SearchTradeAddActivity.class, pick).setup().get();
        settle(() -> false, 10);
        assertEquals(add.getString(R.string.cancel), ((TextView) coins.findViewById(R.id.back)).getText().toString());
        Screen.shoot(coins, "portfolio_pick_coin");
        SearchTradeAddActivity exchanges = Robolectric.buildActivity(SearchTradeAddActivity.class, new Intent(add, SearchTradeAddActivity.class).putExtra("type", 2)).setup().get();
        settle(() -> false, 20);
        assertEquals(add.getString(R.string.coin_screens_no_exchange), ((TextView) exchanges.findViewById(R.id.tv_not_select)).getText().toString());
        Screen.shoot(exchanges, "portfolio_pick_exchange");
        WalletWriteActivity wallet = Robolectric.buildActivity(WalletWriteActivity.class, new Intent(add, WalletWriteActivity.class).putExtra("address", "")).setup().get();
        settle(() -> false, 5);
        assertTrue(wallet.findViewById(R.id.candy_title).getHeight() > 0);
        Screen.shoot(wallet, "portfolio_wallet_address");
        TradeCoinInfo btc = new TradeCoinInfo();
        btc.setCode("bitcoin");
        btc.setSymbol("BTC");
        btc.setName("Bitcoin");
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("option", btc));
        settle(() -> false, 5);
        ((EditText) add.findViewById(R.id.et_amount)).setText("0.5");
        ((EditText) add.findViewById(R.id.et_cost_price)).setText("40000");
        Screen.shoot(add, "portfolio_add_trade");
        Screen.tap(add.findViewById(R.id.lib_title_right_text));
        settle(() -> add.isFinishing());
        assertTrue(add.isFinishing());

        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(CoinComposeActivity.class.getName(), next.getComponent().getClassName());
        CoinComposeActivity portfolio = Robolectric.buildActivity(CoinComposeActivity.class, next).setup().get();
        RecyclerView list = portfolio.findViewById(R.id.rv_list);
        settle(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.compose_amount) != null);
        TextView amount = list.getChildAt(0).findViewById(R.id.compose_amount);
        assertEquals("0.5 BTC", amount.getText().toString());
        // the header's BTC line is the holding in BTC, not the dollar figure again (exactly 0.5 when the cached BTC
        // rate and the server's price are the same, else a hair either side)
        TextView btcValue = portfolio.findViewById(R.id.total_value_btc);
        settle(() -> btcValue.getText().length() > 0);
        assertTrue(btcValue.getText().toString(), btcValue.getText().toString().matches(" ≈ 0\\.(5|499\\d*|500\\d*) BTC"));
        // bought at 40,000, the coin now near 42,150: the header's profit is worked out from the trade
        TextView profit = portfolio.findViewById(R.id.total_net_out);
        assertTrue(profit.getText().toString(), profit.getText().toString().matches("\\D*[1-9][0-9,.]*K?"));
        // the header and the sort sheet name what each sort orders by; a choice shows in the header
        TextView sortText = portfolio.findViewById(R.id.sc_coin_txt);
        assertEquals("Sort: Holding value", sortText.getText().toString());
        Screen.tap(portfolio.findViewById(R.id.menu_crop));
        settle(() -> false, 5);
        RecyclerView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        String options = texts(sorts);
        assertTrue(options, options.startsWith("Holding value|Amount held|Today's change|Profit/loss|Profit rate|Net cost|Price|Coin name"));
        Screen.shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "portfolio_sort");
        Screen.tap(sorts.getChildAt(4));
        settle(() -> false, 10);
        assertEquals("Sort: Profit rate", sortText.getText().toString());
        Screen.shoot(portfolio, "portfolio");
        // the holdings analysis the header opens: its title bar above its page
        Screen.tap(portfolio.findViewById(R.id.hold_position_rly));
        com.welvonex.coincompose.ui.CoinAssetActivity asset = MainScreen.startedPage(portfolio, com.welvonex.coincompose.ui.CoinAssetActivity.class);
        settle(() -> false, 20);
        assertTrue(asset.findViewById(R.id.toolbar).getBottom() <= asset.findViewById(R.id.fl_change_new).getTop());
        Screen.shoot(asset, "portfolio_asset");

        // The holding's row opens its trades; deleting the coin there empties the portfolio on the server.
        Screen.tap(list.getChildAt(0));
        Intent sum = shadowOf(portfolio).getNextStartedActivity();
        assertEquals(TradeSumActivity.class.getName(), sum.getComponent().getClassName());
        TradeSumActivity trades = Robolectric.buildActivity(TradeSumActivity.class, sum).setup().get();
        RecyclerView tradeList = trades.findViewById(R.id.recycler_view);
        // the coin's header, then its one trade
        settle(() -> tradeList.getAdapter().getItemCount() >= 2);
        settle(() -> false, 10);
        // the trade's row: its coins at today's price and the change since the buy
        String row = texts(tradeList);
        assertTrue(row, row.contains("0.5 BTC|") && row.matches("(?s).*\\+[4-6]\\.\\d\\d%.*") && !row.contains("|--|"));
        // the position's value is labelled as its value
        assertTrue(row, row.matches("(?s).*\\|" + trades.getString(R.string.coin_screens_trade_value) + "\\|\\$21,?[01]\\d\\d\\.\\d\\d\\|.*"));
        // a buy into a wallet is not "sold from" it; the header's cost is in the currency shown, not "(CNY)"
        assertTrue(row, row.contains("|Held in|Wallet") && row.contains("|Net cost price|$"));
        Screen.shoot(trades, "portfolio_trades");
        Screen.tap(trades.findViewById(R.id.lib_title_right_btn));
        settle(() -> false, 5);
        Screen.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        settle(trades::isFinishing);
        assertTrue(trades.isFinishing());

        CoinComposeActivity emptied = Robolectric.buildActivity(CoinComposeActivity.class, next).setup().get();
        settle(emptied::isFinishing);
        assertEquals(ComposeGuideActivity.class.getName(), shadowOf(emptied).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUnitPickerClosesOnCancelAndKeepsTheUnit() throws Exception {
        TradeAddActivity add = Robolectric.buildActivity(TradeAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeAddActivity.class)).setup().get();
        settle(() -> false, 10);
        TextView unit = add.findViewById(R.id.spinner_vol);
        String before = unit.getText().toString();
        Screen.tap(unit);
        settle(() -> false, 5);
        Dialog picker = ShadowDialog.getLatestDialog();
        View cancel = picker.findViewById(R.id.tvCancel);
        Screen.touch(cancel, cancel.getWidth() / 2f, cancel.getHeight() / 2f);
        settle(() -> false, 5);
        assertFalse(picker.isShowing());
        assertEquals(before, unit.getText().toString());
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
