package com.welvonex.platform.platFormDetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welvonex.R;
import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J26, an exchange's details: an exchange row opens PlatformDetailsActivityKt with the exchange's code and name; the
 * header shows the exchange's name, 24h volume and change, and its tabs are built.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformDetailsTest {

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
    public void headerShowsTheExchange() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformDetailsActivityKt.class);
        intent.putExtra("code", "northgate");
        intent.putExtra("name", "Northgate");
        PlatformDetailsActivityKt activity = Robolectric.buildActivity(PlatformDetailsActivityKt.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_exchange_name);
        TextView volume = activity.findViewById(R.id.tv_market_price);
        TextView change = activity.findViewById(R.id.tv_chg_price);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        settle(() -> name.getText().length() > 0 && pager.getAdapter() != null);
        assertEquals("Northgate", name.getText().toString());
        assertTrue(volume.getText().toString(), volume.getText().toString().matches("\\$[\\d.]+[KMB]"));
        assertTrue(change.getText().toString(), change.getText().toString().matches("[+-]\\d+\\.\\d+%"));
        assertTrue(pager.getAdapter().getCount() >= 5);
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
