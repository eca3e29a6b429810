package com.welvonex.market.ui;

import static com.welvonex.Screen.shown;
import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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
 * New coin listings: the Market tab's "New coins" channel opens on the newly listed coins, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewCoinListingsTest {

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
    public void newCoinsChannelListsTheNewestListingsFirst() throws Exception {
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "New coins");
        RecyclerView[] list = new RecyclerView[1];
        settleUntil(() -> (list[0] = page.findViewById(R.id.recyclerView)) != null && list[0].getChildCount() > 2);
        // listed last in the data set: ETH (2015-07), then LINK (2015-01), then LTC
        assertTrue(row(list[0], 0).toString(), row(list[0], 0).contains("ETH"));
        assertTrue(row(list[0], 1).contains("LINK"));
        assertTrue(row(list[0], 2).contains("LTC"));
        // the listing day, as a person reads it
        assertTrue(row(list[0], 0).toString(), row(list[0], 0).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")));
        Screen.shoot(main, "new_coins");
        // the platform name sits in its own column under the "Platform" heading, clear of the listing day
        View first0 = list[0].findViewHolderForAdapterPosition(0).itemView;
        TextView day = first0.findViewById(R.id.tv_sub_title), platform = first0.findViewById(R.id.tv_platform_name);
        View heading = page.findViewById(R.id.tv_desc2);
        int[] p = new int[2], h = new int[2];
        platform.getLocationOnScreen(p);
        heading.getLocationOnScreen(h);
        assertTrue(platform.getText() + " over " + day.getText(), platform.getWidth() > 0 && day.getRight() <= platform.getLeft()
                && day.getWidth() >= day.getPaint().measureText(day.getText().toString()) && platform.getLayout().getEllipsisCount(0) == 0);
        assertTrue(p[0] < h[0] + heading.getWidth() && h[0] < p[0] + platform.getWidth());

        // the exchange-mining button shows the mining events of the stand-in's exchanges
        Screen.tap(page.findViewById(R.id.rab_minner));
        RecyclerView[] mining = new RecyclerView[1];
        settleUntil(() -> (mining[0] = page.findViewById(R.id.rcv_list)) != null && mining[0].getChildCount() > 2);
        assertTrue(mining[0].getChildCount() > 2);
        assertTrue(mining[0].getHeight() > 0);
        Screen.shoot(main, "exchange_mining");

        // the upcoming listings and the exchange launches
        Screen.tap(page.findViewById(R.id.rb_about_coin));
        settleUntil(() -> false, 1500);
        Screen.shoot(main, "upcoming");
        Screen.tap(page.findViewById(R.id.rb_new_coin));
        RecyclerView[] launches = new RecyclerView[1];
        settleUntil(() -> (launches[0] = launchList(page)) != null && launches[0].getChildCount() > 1);
        // each launch column shows its coin and its launch time beside the title column's labels
        View first = launches[0].findViewHolderForAdapterPosition(0).itemView;
        TextView coin = first.findViewById(R.id.tv_coin_name);
        TextView time = first.findViewById(R.id.tv_release_time1);
        assertTrue(row(launches[0], 0).toString(), coin.isShown() && coin.getHeight() > 0 && coin.getText().length() > 0);
        assertTrue(row(launches[0], 0).toString(), time.isShown() && time.getHeight() > 0 && time.getText().length() > 0);
        Screen.shoot(main, "launches");
        // the lower rows: exchanges, highlights, funding and the details link
        ((View) launches[0].getParent().getParent().getParent()).scrollTo(0, 10000);
        settleUntil(() -> false, 300);
        Screen.shoot(main, "launches_lower");
        // the launches' Coin heading opens the list of launches, each row under the list's column headings
        ((View) launches[0].getParent().getParent().getParent()).scrollTo(0, 0);
        settleUntil(() -> false, 300);
        Screen.tap(shown(page, R.id.t_coin_title));
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow();
        settleUntil(() -> pop.isShowing() && ((RecyclerView) pop.getContentView().findViewById(R.id.rcv_pop_coin)).getChildCount() > 0);
        Screen.shoot(pop.getContentView().getRootView(), "launches_pop");
        assertTrue(((TextView) pop.getContentView().findViewById(R.id.tv_start_time)).getText().length() > 0);
    }

    private static RecyclerView launchList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof NewCoinPublishFragment.NewPublishCoinAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = launchList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
