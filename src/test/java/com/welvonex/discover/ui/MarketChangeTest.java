/*
 * Drives the market-move screens as a user would, one fragment at a time inside a single
 * MarketChangeActivity built fresh for each test. The flow goes feed, add page, coin list, pair
 * list. Tapping a pair subscribes it, and the test checks the toast and the button's selected
 * colours. Two back presses return to the add page, whose list must hold just that pair until its
 * delete icon empties it. The helpers look fragments up by type among those with a live view and
 * wait for them to appear.
 */
package com.welvonex.discover.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Market-move monitor: the movement feed from the server, then a pair subscribed through the settings pages
 * (coin, then pair) appears in the subscribed list when the user steps back, and its delete icon removes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketChangeTest {

    private StubServer server;
    /**
     * Each test gets its own activity from setUp; page, find and list all search this activity's
     * fragment manager.
     */
    private MarketChangeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketChangeActivity.class);
        // setup() runs create, start and resume, so the first fragment is attached before the test
        // looks it up.
        activity = Robolectric.buildActivity(MarketChangeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void feedShowsMovesAndASubscribedPairIsListed() throws Exception {
        RecyclerView feed = list(MarketChangeListFragment.class, R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> feed.getChildCount() > 0, 5000));
        String desc = ((TextView) feed.getChildAt(0).findViewById(R.id.tv_change_desc)).getText().toString();
        // The first feed row must read as either the inflow or the outflow big-deal text; any
        // other description fails, and the text is shown as the message.
        assertTrue(desc, desc.equals(activity.getString(R.string.market_big_deal_in)) || desc.equals(activity.getString(R.string.market_big_deal_out)));

        Screen.shoot(activity, "market-move-feed");
        // The title bar's right text on the feed opens the add page, and the same id on the add
        // page opens the coin list.
        Screen.tap(page(MarketChangeListFragment.class).findViewById(R.id.lib_title_right_text));
        MainScreen.settle(() -> false, 300);
        Screen.tap(page(AddMarketChangeFragment.class).findViewById(R.id.lib_title_right_text));
        RecyclerView coins = list(MarketAddCoinFragment.class, R.id.rcv);
        assertTrue(MainScreen.settle(() -> coins.getChildCount() > 1, 5000));
        Screen.shoot(activity, "market-move-coins");
        Screen.tap(coins.getChildAt(1)); // row 0 is the "choose a coin" header

        RecyclerView pairs = list(MarketCoinPairFragment.class, R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> pairs.getChildCount() > 0, 5000));
        String exchange = text(pairs.getChildAt(0), R.id.tv_exchange_name);
        assertTrue(exchange.length() > 0); // the coin's pairs, one per exchange
        String symbol = text(pairs.getChildAt(0), R.id.tv_symbol);
        MainScreen.settle(() -> false, 1000);
        Screen.shoot(activity, "market-move-pairs");
        // Colours are read before the tap so the selected look can be compared against the
        // button's look before the pair was added.
        int notAddedText = button(pairs, 0).getCurrentTextColor();
        int notAddedFill = fill(button(pairs, 0));
        Screen.tap(pairs.getChildAt(0));
        // Polls up to 5000 ms until the latest toast carries this exact text.
        assertTrue(MainScreen.settle(() -> "已加入提醒".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // the added pair's button takes its selected look: other text and fill colours than a pair not added
        assertTrue(MainScreen.settle(() -> button(pairs, 0).isSelected(), 5000));
        assertNotEquals(notAddedText, button(pairs, 0).getCurrentTextColor());
        assertNotEquals(notAddedFill, fill(button(pairs, 0)));
        Screen.shoot(activity, "market-move-pair-added");

        // The first press leaves the pair list and the second leaves the coin list, so the add
        // page is back on top.
        activity.onBackPressed();
        activity.onBackPressed();
        RecyclerView subscribed = list(AddMarketChangeFragment.class, R.id.recycler_view);
        assertTrue(MainScreen.settle(() -> subscribed.getChildCount() > 0, 5000));
        // Exactly one entry is expected, the pair just added; a duplicate subscription would make
        // the count 2.
        assertEquals(1, subscribed.getAdapter().getItemCount());
        assertEquals(symbol, text(subscribed.getChildAt(0), R.id.tv_coin));
        assertEquals(exchange, text(subscribed.getChildAt(0), R.id.tv_exchange_name));
        Screen.shoot(activity, "market-move-subscribed");

        Screen.tap(subscribed.getChildAt(0).findViewById(R.id.iv_delete));
        // Deletion counts as done only when the adapter itself is empty, not merely when no row is
        // drawn.
        assertTrue(MainScreen.settle(() -> subscribed.getAdapter().getItemCount() == 0, 5000));
    }

    /**
     * Waits up to 2000 ms for the fragment. If it never appears, find returns null and the call
     * throws, so the test fails with an exception rather than a null view.
     */
    private View page(Class<? extends Fragment> type) throws InterruptedException {
        MainScreen.settle(() -> find(type) != null, 2000);
        return find(type).requireView();
    }

    /**
     * A fragment without a view is skipped, so only one that currently has a view can be returned;
     * among several matches, the first in the manager's list wins.
     */
    private Fragment find(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    private RecyclerView list(Class<? extends Fragment> type, int id) throws InterruptedException {
        return page(type).findViewById(id);
    }

    private static Button button(RecyclerView pairs, int row) {
        return pairs.getChildAt(row).findViewById(R.id.selected_btn);
    }

    /** The colour the button's background fills with in its current state. */
    private static int fill(Button button) {
        // getCurrent resolves the background to the drawable for the button's present state, which
        // here must be a GradientDrawable. Its fill is a ColorStateList, read through its default
        // colour.
        return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
