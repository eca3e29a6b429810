package com.welvonex.depth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * J38, news feed and flash news: the News tab of the main screen shows the server's channels; the Flash channel lists
 * the flash news newest first, and a bullish vote is saved on the server (the list reloaded shows it).
 */
@RunWith(RobolectricTestRunner.class)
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
        assertEquals("Flash", channels.getAdapter().getPageTitle(1).toString());
        channels.setCurrentItem(1, false);

        RecyclerView[] list = new RecyclerView[1];
        MainScreen.settle(() -> (list[0] = flashList(channels)) != null && list[0].getChildCount() > 0, 5000);
        View first = list[0].getChildAt(0);
        assertEquals("DOGE drops 2% in an hour", ((TextView) first.findViewById(R.id.tv_flash_title)).getText().toString());
        TextView bull = first.findViewById(R.id.tv_flash_good);
        assertEquals("Bullish 0", bull.getText().toString());

        bull.performClick();
        MainScreen.settle(() -> ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_flash_good)).getText().toString().equals("Bullish 1"), 5000);

        // pull to refresh: the reloaded first page carries the vote as the server saved it
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list[0].getAdapter();
        Object shown = rows.getItem(0);
        flashPage(main.getSupportFragmentManager(), list[0]).onRefresh();
        MainScreen.settle(() -> rows.getItem(0) != shown, 5000);
        TextView reloaded = list[0].getChildAt(0).findViewById(R.id.tv_flash_good);
        assertEquals("Bullish 1", reloaded.getText().toString());
        assertTrue(reloaded.isSelected());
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

    /** The list of the Flash page (the page whose rows carry the vote buttons). */
    private static RecyclerView flashList(ViewPager channels) {
        for (int i = 0; i < channels.getChildCount(); i++) {
            RecyclerView list = channels.getChildAt(i).findViewById(R.id.recyclerView);
            if (list != null && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_flash_good) != null) return list;
        }
        return null;
    }
}
