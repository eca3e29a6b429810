package com.welvonex.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.model.entity.CoinMarketListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * J34, legacy price reminders: a logged-in user adds a "price above" reminder for a coin on the add screen; the price
 * reminder list then shows it from the server, and its delete icon removes it. Logged out, the list asks for a login
 * instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PriceReminderTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        server.shutdown();
    }

    @Test
    public void addedReminderIsListed() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        CoinMarketListItem coin = new CoinMarketListItem();
        coin.setCode("bitcoin");
        coin.setSymbol("BTC");
        coin.setMarket("USD");
        Bundle extras = new Bundle();
        extras.putParcelable("coin_info", coin);
        AddNotificationInfoActivity add = Robolectric.buildActivity(AddNotificationInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNotificationInfoActivity.class).putExtras(extras)).setup().get();
        ((EditText) add.findViewById(R.id.et_price_up)).setText("90000");
        Screen.tap(add.findViewById(R.id.iv_add_1));
        RecyclerView added = add.findViewById(R.id.recyclerView);
        assertTrue(MainScreen.settle(() -> added.getAdapter().getItemCount() > 1, 5000)); // header + the new row
        Screen.shoot(add, "j34-price-reminder-add");

        PriceNotificationActivity reminders = openList();
        RecyclerView list = reminders.findViewById(R.id.recycler_view);
        assertTrue(MainScreen.settle(() -> list.getChildCount() > 0, 5000));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("BTC", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        String value = ((TextView) list.getChildAt(0).findViewById(R.id.tv_value)).getText().toString();
        assertTrue(value, value.startsWith("90000")); // the price the user entered, not the current one
        Screen.shoot(reminders, "j34-price-reminders");

        Screen.tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        assertTrue(MainScreen.settle(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty(), 5000));
        RecyclerView again = openList().findViewById(R.id.recycler_view);
        MainScreen.settle(() -> false, 1000);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) again.getAdapter()).getData().size());
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        PriceNotificationActivity screen = openList();
        MainScreen.settle(() -> false, 500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_go).getVisibility());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter()).getData().size());
    }

    private static PriceNotificationActivity openList() {
        return Robolectric.buildActivity(PriceNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceNotificationActivity.class)).setup().get();
    }
}
