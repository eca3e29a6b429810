package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.cache.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * J48, settings (SettingActivity from the Me tab's settings row): the market refresh interval and the home tab are
 * chosen from a list, shown on the row and kept (the home tab on the server too); logout clears the user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    public void choicesAreShownAndKeptAndLogoutClearsTheUser() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        MainScreen.settle(() -> false, 500);

        settings.findViewById(R.id.rl_quotation_refresh_delayed).performClick();
        pick(2);
        assertEquals(SharePresHelper.getRefreshDelayedText(settings, 2), text(settings, R.id.tv_quotation_delayed));
        assertEquals(2, SharePresHelper.getQuotationRefreshDelayed(settings));

        settings.findViewById(R.id.rl_main_page).performClick();
        pick(2);
        assertTrue(MainScreen.settle(() -> "futures".equals(PreferencesManager.getString("market_main_position", "")), 3000));
        assertEquals("Futures", text(settings, R.id.tv_main_value));

        View logout = settings.findViewById(R.id.logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        assertFalse(UserCenter.isLogin());
        assertTrue(settings.isFinishing());
    }

    /** Taps a row of the list dialog the last click opened. */
    static void pick(int row) throws InterruptedException {
        MainScreen.settle(() -> false, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        shadowOf(list).performItemClick(row);
        MainScreen.settle(() -> false, 100);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
