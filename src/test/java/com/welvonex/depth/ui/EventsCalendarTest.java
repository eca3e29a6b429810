package com.welvonex.depth.ui;

import static com.welvonex.MainScreen.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.depth.model.entity.CalendarArticleBean;
import com.welvonex.discover.NewDiscoverFragment;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Events calendar: the Discover tab's second page lists the server's coming events by date, each row with its
 * coin and its price and change; a category tab lists only its events, and a time filter only the events in its time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventsCalendarTest {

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
    public void calendarPageListsEventsWithTheirCoins() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(MainScreen.settle(() -> page(main.getSupportFragmentManager(), NewDiscoverFragment.class) != null, 3000));
        View discover = page(main.getSupportFragmentManager(), NewDiscoverFragment.class);
        Screen.tap((View) ((SlidingTabLayout) discover.findViewById(R.id.tab_layout)).getTitleView(1).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page slides in
        assertTrue(MainScreen.settle(() -> list(main) != null && list(main).getAdapter().getItemCount() > 1, 8000));
        // it opens on "Upcoming", shown highlighted, and lists only events after now (not Cardano's fork 2 days ago)
        View calendar = page(main.getSupportFragmentManager(), CalendarFragment.class);
        assertTrue(calendar.findViewById(R.id.tv_type_1).isSelected());
        for (Object row : ((BaseQuickAdapter<?, ?>) list(main).getAdapter()).getData()) {
            CalendarArticleBean event = (CalendarArticleBean) ((SectionEntity<?>) row).t; // null on a date header
            assertTrue(event == null || event.getBegin_date() > System.currentTimeMillis() / 1000);
        }
        list(main).scrollToPosition(1); // row 0 is the first date's header
        assertTrue(MainScreen.settle(() -> coinNames(main) > 0, 3000));
        Screen.shoot(main, "calendar-upcoming");
        // the events by date, the latest first (the stand-in's order when none is asked): in 8, 5 and 3 days
        List<String> byDate = List.of("TRON", "Chainlink", "Litecoin"), shown = titles(main);
        assertEquals(byDate.subList(0, Math.min(3, shown.size())), shown);
        // the first event sits right under its date header, with its add-to-calendar and share icons
        RecyclerView events = list(main);
        View header = events.findViewHolderForAdapterPosition(0) == null ? null : events.findViewHolderForAdapterPosition(0).itemView;
        View first = events.findViewHolderForAdapterPosition(1).itemView;
        if (header != null) assertEquals(header.getBottom(), first.getTop());
        assertTrue(first.findViewById(R.id.share_to_calendar).isShown());
        // its coin line reads the coin's price and 24 h change (in dollars, then in percent), not "-- -- 0.00%"
        String price = ((TextView) first.findViewById(R.id.tv_price)).getText().toString();
        String change = ((TextView) first.findViewById(R.id.tv_price_change_rate)).getText().toString();
        assertTrue(price, price.matches("\\$\\d[\\d,]*(\\.\\d+)?"));
        assertTrue(change, change.matches("[+-]?\\d[\\d,.]* [+-]?\\d+\\.\\d{2}%") && !change.endsWith(" 0.00%"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        Screen.tap(first.findViewById(R.id.add_to_calendar));
        MainScreen.settle(() -> false, 300);

        Screen.tap(calendar.findViewById(R.id.tv_type_5)); // past events
        assertTrue(calendar.findViewById(R.id.tv_type_5).isSelected());
        assertTrue(titles(main).toString(), animated(() -> titles(main).equals(List.of("Cardano"))));
        Screen.shoot(main, "calendar-past");

        SlidingTabLayout categories = calendar.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categories.getTabCount(); i++) titles.add(categories.getTitleView(i).getText().toString());
        assertEquals(1, titles.stream().filter("All"::equals).count());
        Screen.tap((View) categories.getTitleView(titles.indexOf("Exchanges")).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(titles(main).toString(), animated(() -> titles(main).isEmpty())); // still the past: none
        Screen.shoot(main, "calendar-exchanges-past");
        Screen.tap(calendar.findViewById(R.id.tv_type_4)); // the next 30 days, on the category page shown
        assertTrue(titles(main).toString(), animated(() -> titles(main).equals(List.of("TRON"))));
        Screen.shoot(main, "calendar-exchanges");
    }

    /** Lets the main looper's clock run (list animations end) until the condition holds, up to 8 s of waiting. */
    private static boolean animated(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }

    /** The coin names of the event rows shown in the calendar page on screen. */
    private static List<String> titles(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = shownList(main.getSupportFragmentManager());
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.tv_coin_name);
            if (title instanceof TextView && title.isShown()) out.add(((TextView) title).getText().toString());
        }
        return out;
    }

    private static RecyclerView shownList(androidx.fragment.app.FragmentManager fm) {
        View calendar = page(fm, CalendarFragment.class);
        if (calendar == null) return null;
        androidx.viewpager.widget.ViewPager pager = calendar.findViewById(R.id.viewpager2);
        View shown = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return shown == null ? null : shown.findViewById(R.id.calendar_list);
    }

    private static RecyclerView list(MainActivity main) {
        View page = page(main.getSupportFragmentManager(), CalendarArticleFragment.class);
        return page == null ? null : page.findViewById(R.id.calendar_list);
    }

    /** The number of event rows shown with a coin name in the calendar list. */
    private static int coinNames(MainActivity main) {
        RecyclerView list = list(main);
        int named = 0;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View coin = row.findViewById(R.id.tv_coin_name); // date headers have no coin
            if (coin instanceof TextView && coin.isShown() && ((TextView) coin).getText().length() > 0) {
                named++;
            }
        }
        return named;
    }
}
