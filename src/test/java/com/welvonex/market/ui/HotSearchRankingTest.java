package com.welvonex.market.ui;

import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.Screen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * J12, hot-search ranking: the Market tab's "Hot search" channel ranks the coins people search most.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotSearchRankingTest {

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
    public void hotSearchChannelRanksTheCoins() throws Exception {
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Hot search");
        RecyclerView list = page.findViewById(R.id.rank_list);
        settleUntil(() -> list.getChildCount() > 1);
        // the stand-in ranks searches by trading volume: BTC, then ETH
        assertTrue(row(list, 0).toString(), row(list, 0).contains("BTC"));
        assertTrue(row(list, 1).contains("ETH"));
        Screen.shoot(main, "j12_hot_search");
    }
}
