/*
 * Drives the app under Robolectric against a stub server started before each test and shut down
 * after it. The first test opens the Market tab's Concepts channel, finds the "Proof of work"
 * board among the loaded rows and taps it. It then builds the concept page from the recorded
 * intent and checks its coin rows, header counts and alignment. The second test launches the rank
 * screen directly with concept-board extras, checks a board row's contents, and checks that a tap
 * launches the same concept page. Screenshots are taken along the way.
 */
package com.welvonex.market.ui;

import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.rank.ui.SingleRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Concept boards: the Market tab's "Concepts" channel lists the concept boards by the day's change; a board opens
 * its concept page, which lists that concept's coins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConceptBoardsTest {

    /**
     * A fresh stub server for each test, assigned in setUp and closed in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this even when an assertion fails, so a failed test does not leave its server
        // running into the next one.
        server.shutdown();
    }

    @Test
    public void conceptsChannelListsBoardsAndABoardShowsItsCoins() throws Exception {
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Concepts");
        RecyclerView boards = page.findViewById(R.id.recyclerView);
        // The board list fills after loading from the server; reading the adapter before more than
        // two rows are laid out could miss every board.
        settleUntil(() -> boards.getChildCount() > 2);
        // Stays -1 unless some row's texts include "Proof of work"; if the name appeared in two
        // rows, the later index would win.
        int pow = -1;
        List<String> names = new ArrayList<>();
        // Every row's texts are gathered so that a failing assertion prints what the list actually
        // held.
        for (int i = 0; i < boards.getAdapter().getItemCount(); i++) {
            names.addAll(row(boards, i));
            if (row(boards, i).contains("Proof of work")) pow = i;
        }
        assertTrue(names.toString(), pow >= 0);
        assertTrue(names.contains("Stablecoins"));
        Screen.shoot(main, "concepts");

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // tap needs the board's row to be on screen.
        Screen.tap(boards.findViewHolderForAdapterPosition(pow).itemView);
        Intent next = MainScreen.started(main, ConceptActivityKt.class);
        assertEquals("Proof of work", next.getStringExtra("name"));

        // Robolectric records a started activity rather than launching it, so the concept page is
        // built by hand from the captured intent.
        ConceptActivityKt concept = Robolectric.buildActivity(ConceptActivityKt.class, next).setup().get();
        RecyclerView coins = concept.findViewById(R.id.rcv_concept);
        settleUntil(() -> coins.getChildCount() > 1);
        // the proof-of-work coins of the data set: BTC and LTC
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < coins.getChildCount(); i++) shown.addAll(MarketTab.texts(coins.getChildAt(i)));
        assertTrue(shown.toString(), shown.contains("BTC"));
        assertTrue(shown.contains("LTC"));
        assertTrue(!shown.contains("ETH"));
        // the page's header counts the same two coins, each rising or falling, and their average change
        TextView total = concept.findViewById(R.id.tv_total_coin);
        // Polls until the header total reads exactly "2", matching the two coins checked above,
        // bounded by the second argument.
        assertTrue(MainScreen.settle(() -> total.getText().toString().equals("2"), 3000));
        // whole numbers: "1", not "1.0"
        int rising = Integer.parseInt(((TextView) concept.findViewById(R.id.tv_rise_count)).getText().toString());
        int falling = Integer.parseInt(((TextView) concept.findViewById(R.id.tv_drop_count)).getText().toString());
        // Every coin counts as either rising or falling, so the two counts sum to 2; a count
        // written as "1.0" would make parseInt throw instead.
        assertEquals(2, rising + falling);
        assertTrue(((TextView) concept.findViewById(R.id.tv_concept_percent)).getText().toString().endsWith("%"));
        // the coins follow the column titles with no empty strip between them
        int[] title = new int[2], first = new int[2];
        concept.findViewById(R.id.tv_desc1).getLocationOnScreen(title);
        coins.getChildAt(0).getLocationOnScreen(first);
        // The gap is the first row's top minus the title's bottom, in pixels, and must be under
        // 16dp (32 px at xhdpi). For example, a title at y=200 that is 40 px tall, over a row at
        // y=260, leaves 20 px and passes.
        assertTrue(first[1] + " vs " + title[1], first[1] - title[1] - concept.findViewById(R.id.tv_desc1).getHeight() < 16 * coins.getResources().getDisplayMetrics().density);
        // the price title ends where the rows' price column ends
        int[] price = new int[2], cell = new int[2];
        TextView priceTitle = concept.findViewById(R.id.tv_desc2), priceCell = coins.getChildAt(0).findViewById(R.id.tv_local_price);
        priceTitle.getLocationOnScreen(price);
        priceCell.getLocationOnScreen(cell);
        // Right edges must agree within 2dp, which is 4 px at the configured xhdpi density.
        assertEquals(cell[0] + priceCell.getWidth(), price[0] + priceTitle.getWidth(), 2 * coins.getResources().getDisplayMetrics().density);
        assertTrue(MarketTab.texts(concept.findViewById(R.id.header)).contains("24h change"));
        // the coin column names the 24h volume its rows show under the symbol
        assertTrue(((TextView) concept.findViewById(R.id.tv_desc1)).getText().toString().startsWith("Coin / 24h volume"));
        Screen.shoot(concept, "concept_page");
    }

    @Test
    public void conceptMarketPageListsBoardsWithTheirCapAndLeaders() throws Exception {
        // Opens the rank screen directly, not through a tab, with "concep_market" passed as the
        // type extra exactly as spelled here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Concept").putExtra("type", "concep_market");
        SingleRankActivity market = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView boards = market.findViewById(R.id.recyclerView);
        settleUntil(() -> boards.getChildCount() > 3);
        int pow = -1;
        for (int i = 0; i < boards.getAdapter().getItemCount(); i++) if (row(boards, i).contains("Proof of work")) pow = i;
        assertTrue(pow >= 0);
        // a board row: its name, market cap, best and worst coin, and the day's change
        assertTrue(row(boards, pow).toString(), row(boards, pow).stream().anyMatch(t -> t.startsWith("BTC ") || t.startsWith("LTC ")));
        assertTrue(row(boards, pow).stream().anyMatch(t -> t.endsWith("%")));
        Screen.shoot(market, "concept_market");

        Screen.tap(boards.findViewHolderForAdapterPosition(pow).itemView);
        // A tap here must launch the same concept page, carrying the same name extra, as a tap in
        // the channel does.
        assertEquals("Proof of work", MainScreen.started(market, ConceptActivityKt.class).getStringExtra("name"));
    }
}
