package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.main.ui.MainActivity;
import com.xh.lib.AppEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Up/down colour preference: choosing "up red, down green" in the settings shows it on the row, keeps it, and
 * rises are drawn in the other colour from then on; a coin page's More -> Up/down colours dialog shows that choice and
 * switches back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColorPreferenceTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The colour change recreates every open activity; those left by earlier tests in this JVM are not open.
        ActivityHelper.getActivities().clear();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), SharePresHelper.up_g_down_r);
        server.shutdown();
    }

    @Test
    public void upRedDownGreenSwapsTheColours() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        MainScreen.settle(() -> false, 300);
        int up = settings.getResources().getColor(R.color.color_up);
        int down = settings.getResources().getColor(R.color.color_down);
        assertEquals(up, SharePresHelper.getInstance().getNumColor(1.5));

        Screen.tap(settings.findViewById(R.id.rl_change_color));
        MainScreen.settle(() -> false, 100);
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(1);
        MainScreen.settle(() -> false, 100);
        assertEquals(settings.getString(R.string.setting_up_red_down_green),
                ((TextView) settings.findViewById(R.id.tv_change_color)).getText().toString());
        assertEquals(SharePresHelper.up_r_down_g, SharePresHelper.getInstance().getChangeColorPreference());
        assertEquals(down, SharePresHelper.getInstance().getNumColor(1.5));
        assertEquals(up, SharePresHelper.getInstance().getNumColor(-1.5));

        // the same choice from a coin page: Market tab, first coin, More, Up/down colours
        MainActivity main = MarketTab.open();
        RecyclerView list = MarketTab.currentPage(main).findViewById(R.id.recyclerView);
        MainScreen.settle(() -> list.getChildCount() > 2, 5000);
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        CoinDetailActivity coin = MainScreen.startedPage(main, CoinDetailActivity.class);
        MainScreen.settle(() -> false, 300);
        Screen.tap(coin.findViewById(R.id.memo));
        MainScreen.settle(() -> false, 100);
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_3));
        MainScreen.settle(() -> false, 100);
        Dialog colours = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) colours.findViewById(R.id.radio_2)).isChecked()); // the settings' choice is shown
        Screen.shoot(colours.getWindow().getDecorView(), "coin-colour-dialog");
        Screen.tap(colours.findViewById(R.id.item_1));
        MainScreen.settle(() -> false, 100);
        assertEquals(SharePresHelper.up_g_down_r, SharePresHelper.getInstance().getChangeColorPreference());
        assertEquals(up, SharePresHelper.getInstance().getNumColor(1.5));
    }
}
