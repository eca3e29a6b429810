package com.welvonex.market.ui;

import static com.welvonex.MarketTab.channels;
import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.List;

import stubserver.StubServer;

/**
 * J06, customise channel tabs: the Market tab's edit button opens the channel editor; a channel picked from "more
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
    public void withoutTheServerTheMarketTabShowsTheErrorPage() throws Exception {
        server.shutdown();
        MainActivity main = MarketTab.open();
        settleUntil(() -> main.findViewById(R.id.lib_error_reload) != null && main.findViewById(R.id.lib_error_reload).isShown());
        assertTrue(main.findViewById(R.id.lib_error_reload).isShown());
        assertTrue(channels(main).isEmpty());
    }
}
