package com.welvonex.market.ui;

import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * J07, watchlist: a logged-in user's empty "Watchlist" channel offers recommended coins; adding them follows them on
 * the server, and the watchlist then lists them with their prices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistTest {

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
    public void recommendedCoinsAddedToAnEmptyWatchlistAreListed() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);

        page.findViewById(R.id.add_favor).performClick();
        RecyclerView list = page.findViewById(R.id.list_coin);
        settleUntil(() -> list.getChildCount() > 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) shown.addAll(MarketTab.texts(list.getChildAt(i)));
        assertTrue(shown.toString(), shown.contains("BTC"));
        assertTrue(shown.contains("ETH"));
    }
}
