package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.rank.model.entity.GithubTradeInfo;
import com.welvonex.rank.model.entity.LargePositionBean;
import com.welvonex.rank.model.entity.RichBTCBean;
import com.welvonex.rank.model.entity.SocialRankBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.xh.lib.manager.CacheManager;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * On-chain and social rankings: the BTC rich list ("richlist_btc"), the developer-activity ranking
 * ("development_active"), the Twitter and Facebook activity rankings ("activity_twitter", "activity_facebook") and the
 * large-holder rankings ("large_households_add", "_less"), each opened from the Discover tab's tools page, section
 * "On-chain & social rankings" (a tool opens SingleRankActivity with its rank code).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnChainRankTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        CacheManager.delete("recent_use_tools");
        server.shutdown();
    }

    @Test
    public void richListDeveloperAndSocialRankingsShowRankedRows() throws Exception {
        // main screen -> Discover tab -> tools page, section "On-chain & social rankings"
        main = MainScreen.open(null).get();
        tools = MainScreen.discoverTools(main).findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.shoot(main, "tools_rankings");

        List<?> rich = rows("richlist_btc");
        // the page asks for the top 100 addresses, biggest holding first
        assertEquals(100, rich.size());
        for (int i = 1; i < rich.size(); i++) {
            assertTrue(((RichBTCBean) rich.get(i - 1)).getQuantity() >= ((RichBTCBean) rich.get(i)).getQuantity());
        }

        List<?> dev = rows("development_active");
        // every coin of the data set, the most commits of the last 30 days first
        assertEquals(12, dev.size());
        for (int i = 1; i < dev.size(); i++) {
            assertTrue(((GithubTradeInfo) dev.get(i - 1)).getMonthsubmit() >= ((GithubTradeInfo) dev.get(i)).getMonthsubmit());
        }

        List<?> social = rows("activity_twitter");
        // every coin, the most new followers of the week first
        assertEquals(12, social.size());
        for (int i = 1; i < social.size(); i++) {
            assertTrue(((SocialRankBean) social.get(i - 1)).getWeekfocus() >= ((SocialRankBean) social.get(i)).getWeekfocus());
        }
        // the Facebook ranking counts Facebook's followers: another leader than Twitter's
        assertTrue(!((SocialRankBean) rows("activity_facebook").get(0)).getCode().equals(((SocialRankBean) social.get(0)).getCode()));
        // the address-growth and large-holder rankings list every coin too
        assertEquals(12, rows("address_add").size());
        List<?> up = rows("large_households_add"), down = rows("large_households_less");
        assertEquals(12, up.size());
        // holdings growing most first, shrinking most first: one order reversed; the holdings column is the data set's 24 h
        // large-holder change, not the price change (which moves over the run and can meet it)
        java.util.Map<String, Double> held = new java.util.HashMap<>();
        for (com.google.gson.JsonElement c : com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(
                OnChainRankTest.class.getClassLoader().getResourceAsStream("server-data/coins.json"))).getAsJsonArray()) {
            held.put(c.getAsJsonObject().get("code").getAsString(), c.getAsJsonObject().getAsJsonArray("holders_change").get(0).getAsDouble());
        }
        for (int i = 0; i < up.size(); i++) {
            LargePositionBean u = (LargePositionBean) up.get(i);
            assertEquals(u.getCode(), ((LargePositionBean) down.get(up.size() - 1 - i)).getCode());
            assertTrue(i == 0 || ((LargePositionBean) up.get(i - 1)).getChange() > u.getChange());
            assertEquals(u.getCode(), held.get(u.getCode()), u.getChange(), 0);
            // holder shares: none above 100%, a wider circle holding at least as much as a narrower one
            assertTrue(u.getCode(), u.getTop10rate() <= u.getTop20rate() && u.getTop20rate() <= u.getTop50rate()
                    && u.getTop50rate() <= u.getTop100rate() && u.getTop100rate() <= 100);
        }
    }

    private MainActivity main;
    private RecyclerView tools;

    private List<?> rows(String type) throws Exception {
        // the tool of this rank code, scrolled into view and tapped
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) tools.getAdapter();
        int at = -1;
        for (int i = 0; i < grid.getData().size(); i++) {
            SectionEntity<?> e = (SectionEntity<?>) grid.getData().get(i);
            if (e.t != null && type.equals(((Tools.ToolsItem) e.t).getJumpurl())) at = i + grid.getHeaderLayoutCount();
        }
        assertTrue(type, at >= 0);
        tools.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(tools.findViewHolderForAdapterPosition(at).itemView);
        Intent intent = MainScreen.started(main, SingleRankActivity.class);
        assertTrue(type, intent != null && type.equals(intent.getStringExtra("type")));
        SingleRankActivity activity = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById("richlist_btc".equals(type) ? R.id.recyclerView : R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(type, MainScreen.settle(() -> adapter.getData().size() > 0, 5000));
        MainScreen.settle(() -> list.getChildCount() > 0, 1000);
        Screen.shoot(activity, "onchain_rank_" + type);
        if (!"richlist_btc".equals(type)) {
            // a row is one line: the coin, then its values in columns; tapping the row opens the coin
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertTrue(type + " " + row.getHeight(), row.getHeight() < 72 * row.getResources().getDisplayMetrics().density);
            TextView symbol = row.findViewById(R.id.symbol);
            assertTrue(symbol.isShown() && symbol.getText().length() > 0);
            Screen.tap(row.findViewById(com.xh.lib.R.id.container));
            Intent coin = MainScreen.started(activity, CoinDetailActivity.class);
            assertTrue(type, coin != null && coin.getStringExtra("code").length() > 0);
        }
        return adapter.getData();
    }
}
