package com.welvonex.market.ui;

import static com.welvonex.MarketTab.channels;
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
import com.xh.lib.utils.AntiShakeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubserver.StubServer;

/**
 * Customise channel tabs: the Market tab's edit button opens the channel editor; a channel picked from "more
 * channels" joins the tabs when the editor closes, and the server keeps the new order for this device, so the next
 * start shows it too. When the menu cannot be loaded, the tab shows its error page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelTabsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // the anti-shake guard is static and the clock starts again with each test: a first tap on the Edit button
        // would count as a repeat of the last test's last tap
        AntiShakeUtils.check(View.NO_ID);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aChannelAddedInTheEditorIsShownAndKeptForTheDevice() throws Exception {
        MainActivity main = MarketTab.open();
        assertFalse(channels(main).contains("DeFi"));

        MarketTab.addChannel(main, "DeFi");

        List<String> tabs = channels(main);
        assertEquals("DeFi", tabs.get(tabs.size() - 1));
        settleUntil(() -> false, 500);
        MainActivity again = MarketTab.open();
        assertEquals(tabs, channels(again));

        // in edit mode the channel's delete mark takes it off the tabs again
        Screen.tap(again.findViewById(R.id.btn_edit));
        RecyclerView mine = again.findViewById(R.id.rcy_my_channel);
        settleUntil(() -> mine.getChildCount() > 0);
        Screen.tap(again.findViewById(R.id.tv_edit));
        settleUntil(() -> false, 300);
        int added = mine.getAdapter().getItemCount() - 1;
        assertTrue(row(mine, added).contains("DeFi"));
        Screen.shoot(again, "channels_edit");
        Screen.tap(mine.findViewHolderForAdapterPosition(added).itemView.findViewById(R.id.btn_delete));
        settleUntil(() -> false, 300);
        Screen.tap(again.findViewById(R.id.btn_edit));
        settleUntil(() -> !channels(again).contains("DeFi"));
        assertEquals(tabs.subList(0, tabs.size() - 1), channels(again));
    }

    @Test
    public void openingTheEditorAgainKeepsTheTabPickedSinceAChannelWasPickedInIt() throws Exception {
        MainActivity main = MarketTab.open();
        com.flyco.tablayout.SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
        // a channel picked in the editor's own list closes the editor on that channel's tab
        Screen.tap(main.findViewById(R.id.btn_edit));
        RecyclerView mine = main.findViewById(R.id.rcy_my_channel);
        settleUntil(() -> mine.getChildCount() > 1);
        Screen.tap(mine.findViewHolderForAdapterPosition(1).itemView);
        settleUntil(() -> false, 600);
        assertEquals(1, tabs.getCurrentTab());
        // another tab, then the editor again: the tab stays the one picked last
        MarketTab.select(main, channels(main).get(0));
        assertEquals(0, tabs.getCurrentTab());
        Screen.tap(main.findViewById(R.id.btn_edit));
        settleUntil(() -> false, 600);
        assertEquals(0, tabs.getCurrentTab());
        Screen.tap(main.findViewById(R.id.btn_edit));
        settleUntil(() -> false, 600);
    }

    @Test
    public void theFuturesPlatformsChannelShowsEachPlatformsFiguresUnderTheirHeadings() throws Exception {
        MainActivity main = MarketTab.open();
        MarketTab.addChannel(main, "Futures platforms");
        View page = MarketTab.select(main, "Futures platforms");
        RecyclerView list = page.findViewById(R.id.recycler_view);
        android.graphics.Rect shown = new android.graphics.Rect();
        // the rows have come and the pager has scrolled the whole page in
        settleUntil(() -> !row(list, 0).isEmpty() && page.getGlobalVisibleRect(shown) && shown.width() == page.getWidth() && shown.left == 0);
        Screen.shoot(main, "futures_platforms");
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row(list, 0).contains("Northgate"));
        // a platform counts its futures only: Kestrel has one contract (ETH quarterly) on one coin besides its options
        List<String> kestrel = row(list, 2);
        assertTrue(kestrel.toString(), kestrel.contains("Kestrel") && kestrel.stream().anyMatch(t -> t.matches("1\\D*/1\\D*")));
        // the heading row comes first in the page, so the page's own lookup finds the heading of each column
        for (int id : new int[]{R.id.tv_hold_count, R.id.tv_contract_volume}) {
            int[] heading = new int[2], value = new int[2];
            View h = page.findViewById(id), v = first.findViewById(id);
            h.getLocationOnScreen(heading);
            v.getLocationOnScreen(value);
            assertFalse(((TextView) v).getText().toString().isEmpty());
            assertTrue(value[1] > heading[1] && value[0] < heading[0] + h.getWidth() && heading[0] < value[0] + v.getWidth());
        }
    }

    @Test
    public void withoutTheServerTheMarketTabShowsTheErrorPage() throws Exception {
        server.shutdown();
        MainActivity main = MarketTab.open();
        settleUntil(() -> main.findViewById(R.id.lib_error_reload) != null && main.findViewById(R.id.lib_error_reload).isShown());
        assertTrue(main.findViewById(R.id.lib_error_reload).isShown());
        assertTrue(channels(main).isEmpty());
    }
}
