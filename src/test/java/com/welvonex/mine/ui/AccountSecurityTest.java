package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.ui.v2.ChangePasswordFragment;
import com.welvonex.login.ui.v2.ConfirmPasswordFragment;
import com.welvonex.login.ui.v2.SuccessFragment;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.PasswordEditLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * J45, account security (SecuritySettingActivity from the settings): the bound email is shown; changing the password
 * checks the current one, sets the new one on the server, logs the user out and shows the success page; the new
 * password then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void changingThePasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        SecuritySettingActivity security = Robolectric.buildActivity(SecuritySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecuritySettingActivity.class)).setup().get();
        assertEquals("bob@example.com", ((TextView) security.findViewById(R.id.tv_email_address)).getText().toString());

        security.findViewById(R.id.rl_motify_passwd).performClick();
        Intent next = MainScreen.started(security, NewLoginActivity.class);
        assertNotNull(next);
        NewLoginActivity account = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        View change = shown(account, ChangePasswordFragment.class);
        type(change, R.id.et_origin_password, "bob12345");
        change.findViewById(R.id.tv_change_submit).performClick();

        assertTrue(MainScreen.settle(() -> shown(account, ConfirmPasswordFragment.class) != null, 5000));
        View confirm = shown(account, ConfirmPasswordFragment.class);
        type(confirm, R.id.et_modify_password, "bobNew2024");
        type(confirm, R.id.et_modify_password_2, "bobNew2024");
        confirm.findViewById(R.id.tv_modify_password_submit).performClick();

        assertTrue(MainScreen.settle(() -> shown(account, SuccessFragment.class) != null, 5000));
        assertEquals(account.getString(R.string.account_success_password_changed),
                ((TextView) shown(account, SuccessFragment.class).findViewById(R.id.tv_success_hint)).getText().toString());
        assertFalse(UserCenter.isLogin());
        SignIn.as("bob@example.com", "bobNew2024");
        assertTrue(UserCenter.isLogin());
    }

    private static View shown(FragmentActivity activity, Class<?> fragment) {
        androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(fragment.getName());
        return f == null || !f.isResumed() ? null : f.getView();
    }

    private static void type(View form, int id, String text) {
        ((PasswordEditLayout) form.findViewById(id)).getEditText().setText(text);
    }
}
