package com.welvonex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.wallet.WalletDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * J23, wallet rankings and details: a logged-in user opens a wallet's page (as a ranking row opens it), follows the
 * wallet, and finds it under "my follow" (WalletFollowActivity); the follow is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRankTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SignIn.out();
        server.shutdown();
    }

    @Test
    public void followedWalletIsListedUnderMyFollow() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletDetailsActivity.class).putExtra("id", 302);
        WalletDetailsActivity details = Robolectric.buildActivity(WalletDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tv_wallet_name);
        assertTrue(MainScreen.settle(() -> "Cold Slate".contentEquals(name.getText()), 5000));

        TextView follow = details.findViewById(R.id.tv_in_follow);
        String followed = details.getString(R.string.self_focus_c);
        assertTrue(follow.getText().toString().startsWith("+"));
        details.findViewById(R.id.follow_btn).performClick();
        assertTrue(MainScreen.settle(() -> followed.contentEquals(follow.getText()), 5000));

        WalletFollowActivity mine = Robolectric.buildActivity(WalletFollowActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rcv_my_follow);
        assertTrue(MainScreen.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }
}
