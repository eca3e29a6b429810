package com.welvonex.mine.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;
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
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Push subscription settings: a switch turned off on the settings screen is still off when the screen is opened
 * again; kept on the device when logged out, on the server when logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushSettingsTest {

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
        CacheManager.delete("local_push_setting");
        server.shutdown();
    }

    @Test
    public void loggedOutChoiceIsKeptOnTheDevice() throws Exception {
        turnOffImportantNewsAndReopen();
    }

    @Test
    public void loggedInChoiceIsSavedOnTheServer() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        turnOffImportantNewsAndReopen();
        CacheManager.delete("local_push_setting");
        assertFalse(important(open()).isChecked());
    }

    private void turnOffImportantNewsAndReopen() throws Exception {
        ActivityController<SettingPushActivity> first = open();
        CompoundButton important = important(first);
        assertTrue(important.isChecked());
        Screen.shoot(first.get(), "push-settings");
        Screen.tap(first.get().findViewById(R.id.ll_origin_post));
        assertTrue(MainScreen.settle(() -> !important.isChecked(), 5000));
        first.pause().stop().destroy();
        assertFalse(important(open()).isChecked());
    }

    private static ActivityController<SettingPushActivity> open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPushActivity.class);
        ActivityController<SettingPushActivity> screen = Robolectric.buildActivity(SettingPushActivity.class, intent).setup();
        MainScreen.settle(() -> screen.get().findViewById(R.id.ll_origin_post).getTag() != null, 5000);
        return screen;
    }

    private static CompoundButton important(ActivityController<SettingPushActivity> screen) {
        return screen.get().findViewById(R.id.origin_post_switch);
    }
}
