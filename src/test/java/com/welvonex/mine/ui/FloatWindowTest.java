package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.common.api.CommonModel;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.services.BackgroundService;
import com.welvonex.window.FloatLinearLayout;
import com.welvonex.window.FloatWindowManager;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.manager.CacheManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServer;

/**
 * Float price window: on the float settings screen the user turns the window on and picks a coin of the watchlist;
 * the coin gets its own overlay tile with its name and price, kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FloatWindowTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BackgroundService> service;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SignIn.as("alice@example.com", "alice123");
        boolean[] done = new boolean[1];
        new CommonModel(app).requestFollow(1, "bitcoin", "0", new CommonModel.FollowCallback() {
            @Override
            public void onSuccess(FollowParams.Item item) {
                done[0] = true;
            }

            @Override
            public void onFail() {
            }
        });
        assertTrue(MainScreen.settle(() -> done[0], 5000));
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() throws Exception {
        FloatWindowManager.removeAllFloat();
        if (service != null) {
            service.destroy();
        }
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedCoinGetsAFloatingTileWithItsPrice() throws Exception {
        Intent intent = new Intent(app, SettingFloatActivity.class);
        SettingFloatActivity screen = Robolectric.buildActivity(SettingFloatActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertTrue(MainScreen.settle(() -> list.getAdapter().getItemCount() > 0, 5000));

        Screen.tap(screen.findViewById(R.id.display_float_view));
        assertTrue(((SwitchCompat) screen.findViewById(R.id.display_switch)).isChecked());
        assertTrue(PreferencesManager.getBoolean("setting_window_display", false));
        service = Robolectric.buildService(BackgroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        Screen.shoot(screen, "float-window-settings");
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        MainScreen.settle(() -> false, 500);
        FloatLinearLayout tile = FloatWindowManager.getFloatViews().get("bitcoin");
        assertEquals("[BTC/USD]", ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) tile.findViewById(R.id.tv_coin_price)).getText().length() > 0);
        // the name reads light on the tile's dark ground
        assertEquals(android.graphics.Color.WHITE, ((TextView) tile.findViewById(R.id.tv_name)).getCurrentTextColor());
        Screen.shoot(tile, "float-window-tile");
        List<CoinMarketListItem> kept = (List<CoinMarketListItem>) CacheManager.get("float_window_select");
        assertEquals("bitcoin", kept.get(0).getCode());
    }
}
