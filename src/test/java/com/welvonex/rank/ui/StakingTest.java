/*
 * Robolectric test of the staking page, run against a stub server that each test starts in setUp
 * and shuts down in tearDown. It opens SingleRankActivity with type "staking", waits for the
 * staked list to load, and checks that it holds five entries. It then checks that each row's count
 * text fits its view, and that tapping the first row launches the profit details page with that
 * row's code.
 */
package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.market.model.entity.MortgageItem;
import com.welvonex.market.ui.StakingProfitDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Staking data: the "staking" page (SingleRankActivity type staking) lists the staked coins, and a row opens that
 * coin's staking profit details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StakingTest {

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
    public void stakingPageListsCoinsAndOpensProfitDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Staking").putExtra("type", "staking");
        SingleRankActivity activity = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_mortgage);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // settle polls the condition for up to 5000 ms, and assertTrue fails the test if the data
        // never arrives.
        assertTrue(MainScreen.settle(() -> adapter.getData().size() > 0, 5000));

        // the five smart-contract coins of the data set are staked
        assertEquals(5, adapter.getData().size());
        // The first row is captured before the tap so its code can be compared with the launched
        // intent's extra.
        MortgageItem first = (MortgageItem) adapter.getData().get(0);
        // This result is not asserted; the call only waits for rows to be laid out before the
        // screenshot and the width check.
        MainScreen.settle(() -> list.getChildCount() > 0, 2000);
        Screen.shoot(activity, "staking");
        // each row's staked count is shown whole (ADA's 10,340,144,10x too): its text fits the view's width
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView count = list.getChildAt(i).findViewById(R.id.tv_mortgage_count);
            // The text's pixel width, measured with the view's own paint, must not exceed the
            // inner width: for example, a width of 300 with 16 padding on each side allows at most
            // 268.
            if (count != null) assertTrue(count.getText().length() > 0 && count.getPaint().measureText(count.getText().toString()) <= count.getWidth() - count.getTotalPaddingLeft() - count.getTotalPaddingRight());
        }
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent details = MainScreen.started(activity, StakingProfitDetailsActivity.class);
        assertNotNull(details);
        assertEquals(first.getCode(), details.getStringExtra("code"));
        StakingProfitDetailsActivity profit = Robolectric.buildActivity(StakingProfitDetailsActivity.class, details).setup().get();
        // A constant false condition simply lets 1500 ms pass so the details page can load before
        // its screenshot.
        MainScreen.settle(() -> false, 1500);
        Screen.shoot(profit, "staking_profit");
    }
}
