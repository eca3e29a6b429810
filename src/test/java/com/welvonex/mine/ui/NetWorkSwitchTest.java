package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.mine.utils.HostConfigCenter;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Switch network (NetWorkSwitchActivity from the Me tab's network row): the screen fetches the sealed domain list
 * and keeps it for the next visit; the app's key is a placeholder, so no domain is opened or listed, and the host
 * chosen before (the stand-in's, kept by HostConfigCenter) stays the one in use.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NetWorkSwitchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        CacheManager.delete("new_config_json");
        server.shutdown();
    }

    @Test
    public void domainListIsFetchedAndKeptAndTheChosenHostStays() throws Exception {
        NetWorkSwitchActivity screen = Robolectric.buildActivity(NetWorkSwitchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetWorkSwitchActivity.class)).setup().get();
        assertTrue(MainScreen.settle(() -> CacheManager.get("new_config_json") != null, 5000));

        String sealed = (String) CacheManager.get("new_config_json");
        assertFalse(sealed.contains("127.0.0.1"));
        assertTrue(((TextView) screen.findViewById(R.id.date)).getText().length() > 0);
        Screen.shoot(screen, "network-switch");
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(server.url(), HostConfigCenter.getHostBean().getApi());
        assertEquals(server.url(), BuildCons.API_HOST_URL);
    }
}
