package com.welvonex.market.ui;

import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
 * Hot-search ranking: the Market tab's "Hot search" channel ranks the coins people search most.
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
        // the column titles name what the rows show: volume under the coin, then price and 24h change
        assertTrue(((TextView) page.findViewById(R.id.tv_desc1)).getText().toString().startsWith("Coin / 24h volume"));
        assertTrue(((TextView) page.findViewById(R.id.tv_desc2)).getText().toString().startsWith("Price / 24h change"));
        Screen.shoot(main, "hot_search");

        // re-sorted by the hot rank column, the rows move and the rank column counts 01, 02, ... again
        View sort = page.findViewById(R.id.tv_desc3);
        for (int i = 0; i < 3 && row(list, 0).contains("BTC"); i++) {
            Screen.tap(sort);
            settleUntil(() -> !row(list, 0).contains("BTC"), 2000);
        }
        assertFalse(row(list, 0).contains("BTC"));
        settleUntil(() -> false, 500);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null || holder.itemView.findViewById(R.id.tv_number) == null) continue;
            assertEquals(i < 9 ? "0" + (i + 1) : String.valueOf(i + 1), ((TextView) holder.itemView.findViewById(R.id.tv_number)).getText().toString());
        }
        Screen.shoot(main, "hot_search_sorted");
    }
}
