package com.welvonex.depth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * News feed and flash news: the News tab of the main screen shows the server's channels; the Flash channel lists
 * the flash news newest first, and a bullish vote is saved on the server (the list reloaded shows it). A channel
 * left two tabs away and opened again still refreshes, and its "new items" label takes the user to the newest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlashNewsTest {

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
    public void flashNewsListAndBullishVote() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        ((CustomBottomNavigationView) main.findViewById(R.id.navigation)).onBottomNavigationItemClick(3);
        MainScreen.settle(() -> main.findViewById(R.id.viewpager_news) != null
                && ((ViewPager) main.findViewById(R.id.viewpager_news)).getAdapter() != null, 5000);
        ViewPager channels = main.findViewById(R.id.viewpager_news);
        SlidingTabLayout tabs = newsTab(main.getSupportFragmentManager()).getView().findViewById(R.id.tab_layout);
        assertEquals("Flash", channels.getAdapter().getPageTitle(1).toString());
        MainScreen.settle(() -> false, 1500);
        Screen.shoot(main, "news-recommended");
        openTab(tabs, 1);

        RecyclerView[] list = new RecyclerView[1];
        MainScreen.settle(() -> (list[0] = flashList(channels)) != null && list[0].getChildCount() > 0, 5000);
        View first = list[0].getChildAt(0);
        // each group's time header is one line above its first item: the first screen shows several items
        assertTrue("header " + first.getTop() + " px", first.getTop() < 48 * main.getResources().getDisplayMetrics().density);
        assertTrue("items on the screen " + list[0].getChildCount(), list[0].getChildCount() >= 3);
        assertEquals("DOGE drops 2% in an hour", ((TextView) first.findViewById(R.id.tv_flash_title)).getText().toString());
        TextView bull = first.findViewById(R.id.tv_flash_good);
        assertEquals("Bullish 0", bull.getText().toString());
        Screen.shoot(main, "news-flash");

        Screen.tap(bull);
        MainScreen.settle(() -> ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_flash_good)).getText().toString().equals("Bullish 1"), 5000);

        // Articles: a row's label is the article's category (Exchange for an exchange's article), none for the others
        openTab(tabs, 2);
        String[] label = new String[1];
        MainScreen.settle(() -> (label[0] = articleLabel(channels, "Northgate lists new LINK pair")) != null, 5000);
        Screen.shoot(main, "news-articles");
        assertEquals("Exchange", label[0]);
        assertEquals("", articleLabel(channels, "Bitcoin holds above 40k as volumes rise"));

        // the Exchange notices tab, two away, drops the Flash page; coming back builds it again
        openTab(tabs, 3);
        MainScreen.settle(() -> false, 1000);
        Screen.shoot(main, "news-exchange-notices");
        openTab(tabs, 1);
        MainScreen.settle(() -> (list[0] = flashList(channels)) != null && list[0].getChildCount() > 0, 5000);

        // pull to refresh: the reloaded first page carries the vote as the server saved it
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list[0].getAdapter();
        Object shown = rows.getItem(0);
        DepthNewsOtherFragment flash = flashPage(main.getSupportFragmentManager(), list[0]);
        flash.onRefresh();
        MainScreen.settle(() -> rows.getItem(0) != shown, 5000);
        TextView reloaded = list[0].getChildAt(0).findViewById(R.id.tv_flash_good);
        assertEquals("Bullish 1", reloaded.getText().toString());
        assertTrue(reloaded.isSelected());

        // the minute poll found newer items: the label shows their number, and a tap on it reloads the list
        flash.updateUnRead(3);
        flash.updateUnRead(4);
        ViewGroup labels = flash.getView().findViewById(R.id.container);
        assertEquals(1, labels.getChildCount());
        MainScreen.settle(() -> false, 500);
        assertEquals("4 new updates", ((TextView) labels.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        Screen.shoot(main, "news-flash-new-items");
        Object before = rows.getItem(0);
        Screen.tap(labels.getChildAt(0));
        assertEquals(0, labels.getChildCount());
        MainScreen.settle(() -> rows.getItem(0) != before, 5000);
        assertEquals("DOGE drops 2% in an hour", ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_flash_title)).getText().toString());
    }

    private static DepthNewsOtherFragment flashPage(FragmentManager fm, View list) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DepthNewsOtherFragment && f.getView() != null && f.getView().findViewById(R.id.recyclerView) == list) {
                return (DepthNewsOtherFragment) f;
            }
            DepthNewsOtherFragment inner = f.isAdded() ? flashPage(f.getChildFragmentManager(), list) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static DepthNewsFragment newsTab(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DepthNewsFragment) return (DepthNewsFragment) f;
            DepthNewsFragment inner = f.isAdded() ? newsTab(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The list of the Flash page (the page whose rows carry the vote buttons). */
    private static RecyclerView flashList(ViewPager channels) {
        for (int i = 0; i < channels.getChildCount(); i++) {
            RecyclerView list = channels.getChildAt(i).findViewById(R.id.recyclerView);
            if (list != null && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_flash_good) != null) return list;
        }
        return null;
    }

    /** The label shown beside the article row with this title ("" when hidden), null while no such row is shown. */
    private static String articleLabel(ViewPager channels, String title) {
        for (int i = 0; i < channels.getChildCount(); i++) {
            RecyclerView list = channels.getChildAt(i).findViewById(R.id.recyclerView);
            for (int j = 0; list != null && j < list.getChildCount(); j++) {
                TextView t = list.getChildAt(j).findViewById(R.id.tv_title), label = list.getChildAt(j).findViewById(R.id.tv_article_label);
                if (t != null && label != null && title.contentEquals(t.getText())) return label.isShown() ? label.getText().toString() : "";
            }
        }
        return null;
    }

    /** Taps the tab's title and lets the pager's page slide finish. */
    private static void openTab(SlidingTabLayout tabs, int index) {
        Screen.tap((View) tabs.getTitleView(index).getParent());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
