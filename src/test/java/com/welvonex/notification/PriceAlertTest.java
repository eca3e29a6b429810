package com.welvonex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * J33, set a price alert: from a coin's details (coin and exchange, as CoinDetailActivity opens it) the logged-in user
 * enters a rise price and adds the alert; "my notifications" then lists it from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SignIn.as("alice@example.com", "alice123");
    }

    @After
    public void tearDown() throws Exception {
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        server.shutdown();
    }

    @Test
    public void addedAlertIsListedUnderMyNotifications() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddNotificationActivity.class)
                .putExtra("coinCode", "bitcoin").putExtra("exchangeCode", "northgate");
        NewAddNotificationActivity add = Robolectric.buildActivity(NewAddNotificationActivity.class, intent).setup().get();
        TextView pair = add.findViewById(R.id.tv_coin_title);
        assertTrue(MainScreen.settle(() -> pair.getText().length() > 0, 5000));
        assertEquals("Northgate", ((TextView) add.findViewById(R.id.tvDesc)).getText().toString());

        ((EditText) add.findViewById(R.id.edt_rise)).setText("90000");
        add.findViewById(R.id.tv_add_notification).performClick();
        assertTrue(MainScreen.settle(add::isFinishing, 5000));

        MyCoinNotificationsActivity mine = Robolectric.buildActivity(MyCoinNotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCoinNotificationsActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.rcv_notification);
        assertTrue(MainScreen.settle(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title) != null, 5000));
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        assertEquals("Northgate-Bitcoin/USDT", title);
        assertEquals("(1/50)", ((TextView) mine.findViewById(R.id.tv_count)).getText().toString());
    }
}
