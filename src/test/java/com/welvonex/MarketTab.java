package com.welvonex;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.services.Countservice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen's first tab (Market) as the user meets it: MainActivity started as the launcher starts it, its
 * server-driven channel tabs, the page of a channel, and the rows of a list as shown.
 */
public final class MarketTab {

    private MarketTab() {
    }

    /** Starts the main screen (which opens on the Market tab) with the counter service bound, as Android would. */
    public static MainActivity open() throws InterruptedException {
        Countservice counter = Robolectric.setupService(Countservice.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), Countservice.class), counter.onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        settleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return main;
    }

    /** The channel titles of the Market tab, in order. */
    public static List<String> channels(MainActivity main) {
        SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        return titles;
    }

    /** Adds a channel the editor offers: Edit, the channel's row among the others, Edit again; waits for its tab. */
    public static void addChannel(MainActivity main, String title) throws InterruptedException {
        Screen.tap(main.findViewById(R.id.btn_edit));
        RecyclerView more = main.findViewById(R.id.rcy_other_channel);
        settleUntil(() -> more.getChildCount() > 0);
        int at = -1;
        for (int i = 0; i < more.getAdapter().getItemCount(); i++) if (row(more, i).contains(title)) at = i;
        Screen.tap(more.findViewHolderForAdapterPosition(at).itemView);
        settleUntil(() -> false, 600);
        Screen.tap(main.findViewById(R.id.btn_edit));
        settleUntil(() -> channels(main).contains(title));
    }

    /** Taps the channel tab with this title and returns its page. */
    public static View select(MainActivity main, String title) throws InterruptedException {
        int index = channels(main).indexOf(title);
        if (index < 0) throw new AssertionError("no channel " + title + " in " + channels(main));
        SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
        View tab = (View) tabs.getTitleView(index).getParent();
        // scrolls the tab strip to the tab first, as a person would
        tabs.scrollTo(tab.getLeft(), 0);
        Screen.tap(tab);
        settleUntil(() -> false, 300);
        return currentPage(main);
    }

    /** The page of the selected channel. */
    public static View currentPage(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    /** Runs the main looper (and its clock) while network answers come back, until done or ~5 s pass. */
    public static void settleUntil(BooleanSupplier done) throws InterruptedException {
        settleUntil(done, 5000);
    }

    public static void settleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The texts the row at this adapter position shows (empty when the row is not on screen). */
    public static List<String> row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new ArrayList<>() : texts(holder.itemView);
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
