package com.welvonex.platform.platFormDetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J27, follow exchanges: the star on an exchange's details follows it for the logged-in user, and the exchange shows as
 * followed when opened again; a logged-out user is asked to log in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowExchangeTest {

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

    private ActivityController<PlatformDetailsActivityKt> open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformDetailsActivityKt.class);
        intent.putExtra("code", "northgate");
        intent.putExtra("name", "Northgate");
        ActivityController<PlatformDetailsActivityKt> controller = Robolectric.buildActivity(PlatformDetailsActivityKt.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.tv_exchange_name);
        settle(() -> name.getText().length() > 0);
        return controller;
    }

    @Test
    public void starFollowsTheExchange() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        ActivityController<PlatformDetailsActivityKt> first = open();
        assertFalse(first.get().findViewById(R.id.iv_follow).isSelected());
        first.get().findViewById(R.id.iv_follow).performClick();
        settle(() -> first.get().findViewById(R.id.iv_follow).isSelected());
        assertTrue(first.get().findViewById(R.id.iv_follow).isSelected());
        first.pause().stop().destroy();

        PlatformDetailsActivityKt again = open().get();
        assertTrue(again.findViewById(R.id.iv_follow).isSelected());
    }

    @Test
    public void loggedOutStarAsksToLogIn() throws Exception {
        PlatformDetailsActivityKt details = open().get();
        details.findViewById(R.id.iv_follow).performClick();
        settle(() -> false, 10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(details.findViewById(R.id.iv_follow).isSelected());
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 250);
    }

    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
