package com.welvonex.market.ui;

import static com.welvonex.MarketTab.row;
import static com.welvonex.MarketTab.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * J07, watchlist: a logged-in user's empty "Watchlist" channel offers recommended coins; adding them follows them on
 * the server, and the watchlist then lists them with their prices. Logged out, the same offer asks the user to log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void recommendedCoinsAddedToAnEmptyWatchlistAreListed() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);

        page.findViewById(R.id.add_favor).performClick();
        RecyclerView list = page.findViewById(R.id.rv_my_note);
        settleUntil(() -> list.getChildCount() > 0);
        // the nine recommended coins (the most traded) come all picked, and all of them are now on the watchlist
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            int position = i;
            list.scrollToPosition(position);
            settleUntil(() -> !row(list, position).isEmpty());
            shown.addAll(row(list, position));
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("BTC", "ETH", "USDT", "SOL", "ADA", "BNB", "XRP", "TRX", "LINK")));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInBeforeAdding() throws Exception {
        MainActivity main = MarketTab.open();
        View page = MarketTab.select(main, "Watchlist");
        RecyclerView recommended = page.findViewById(R.id.coin_list);
        settleUntil(() -> recommended.getChildCount() > 2);

        page.findViewById(R.id.add_favor).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // lets ButterKnife's tap debounce re-enable clicks (it does so on the main looper)
        settleUntil(() -> false, 100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
