/*
 * Drives three account flows from the security settings screen while signed in as bob: changing
 * the password, changing the email and deleting the account. Each row tap only records an intent
 * to NewLoginActivity, because Robolectric does not launch started activities. The test builds
 * that activity itself, then steps through its fragments with the shown and type helpers, waiting
 * on each fragment's resume. Verification codes are read from the server by address. Every test
 * ends by checking the login state through UserCenter and SignIn, and tearDown clears the stored
 * user info so no session carries into the next test.
 */
package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.ui.v2.BindMailFragment;
import com.welvonex.login.ui.v2.ChangeMailFragment;
import com.welvonex.login.ui.v2.ChangePasswordFragment;
import com.welvonex.login.ui.v2.ConfirmPasswordFragment;
import com.welvonex.login.ui.v2.SuccessFragment;
import com.welvonex.login.ui.v2.UnregisterFragment;
import com.welvonex.login.ui.v2.UnregisterSelectFragment;
import com.welvonex.login.ui.v2.VerifyCodeFragment;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;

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
 * Account security (SecuritySettingActivity from the settings): the bound email is shown; changing the password
 * checks the current one, sets the new one on the server, logs the user out and shows the success page; the new
 * password then logs in. Changing the email checks the password, mails a code to the new address and shows it on the
 * security screen after; deleting the account (reason, mailed code) logs the user out and the account no longer logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountSecurityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        // Clears the stored login, since each test signs in itself and some tests end with a user
        // still logged in.
        UserCenter.clearUserInfo();
        server.shutdown();
    }

    @Test
    public void changingThePasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        SecuritySettingActivity security = Robolectric.buildActivity(SecuritySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecuritySettingActivity.class)).setup().get();
        assertEquals("bob@example.com", ((TextView) security.findViewById(R.id.tv_email_address)).getText().toString());
        Screen.shoot(security, "security");

        Screen.tap(security.findViewById(R.id.rl_motify_passwd));
        // started returns the intent the tap asked for, or null if none was started. It is
        // asserted non-null before the test builds the next screen from it.
        Intent next = MainScreen.started(security, NewLoginActivity.class);
        assertNotNull(next);
        NewLoginActivity account = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        // The change-password fragment is expected to be the resumed one as soon as the flow
        // activity is set up, so no wait is needed here.
        View change = shown(account, ChangePasswordFragment.class);
        type(change, R.id.et_origin_password, "bob12345");
        Screen.shoot(account, "security-change-password");
        Screen.tap(change.findViewById(R.id.tv_change_submit));

        // The confirm step appears only after the server has accepted the current password, so the
        // test waits for that fragment to resume.
        assertTrue(MainScreen.settle(() -> shown(account, ConfirmPasswordFragment.class) != null, 5000));
        View confirm = shown(account, ConfirmPasswordFragment.class);
        type(confirm, R.id.et_modify_password, "bobNew2024");
        type(confirm, R.id.et_modify_password_2, "bobNew2024");
        Screen.shoot(account, "security-new-password");
        Screen.tap(confirm.findViewById(R.id.tv_modify_password_submit));

        assertTrue(MainScreen.settle(() -> shown(account, SuccessFragment.class) != null, 5000));
        Screen.shoot(account, "security-password-changed");
        assertEquals(account.getString(R.string.account_success_password_changed),
                ((TextView) shown(account, SuccessFragment.class).findViewById(R.id.tv_success_hint)).getText().toString());
        // A password change logs the user out. The old session must be gone before the new
        // password is tried, or the next check would prove nothing.
        assertFalse(UserCenter.isLogin());
        SignIn.as("bob@example.com", "bobNew2024");
        assertTrue(UserCenter.isLogin());
    }

    @Test
    public void changingTheEmailWithTheMailedCodeShowsTheNewOne() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        ActivityController<SecuritySettingActivity> settings = Robolectric.buildActivity(SecuritySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecuritySettingActivity.class)).setup();
        SecuritySettingActivity security = settings.get();
        Screen.tap(security.findViewById(R.id.rl_motify_email));
        Intent next = MainScreen.started(security, NewLoginActivity.class);
        assertNotNull(next);
        // The settings screen is paused and stopped while the flow runs, matching a screen covered
        // by another activity. Later, restart().resume() brings it back the way returning from the
        // flow would.
        settings.pause().stop();
        ActivityController<NewLoginActivity> flow = Robolectric.buildActivity(NewLoginActivity.class, next).setup();
        NewLoginActivity account = flow.get();
        View check = shown(account, ChangeMailFragment.class);
        type(check, R.id.et_origin_password, "bob12345");
        Screen.tap(check.findViewById(R.id.tv_change_submit));

        assertTrue(MainScreen.settle(() -> shown(account, BindMailFragment.class) != null, 5000));
        View bind = shown(account, BindMailFragment.class);
        ((EditText) bind.findViewById(R.id.et_email)).setText("bob.new@example.com");
        // Sending the code needs the new address already typed into et_email. The wait on the next
        // line depends on the server's answer.
        Screen.tap(bind.findViewById(R.id.tv_send_verify_email));
        // the send button locks (its countdown) once the code request's answer, with its token, is back
        assertTrue(MainScreen.settle(() -> !bind.findViewById(R.id.tv_send_verify_email).isClickable(), 5000));
        ((MyEditTextView) bind.findViewById(R.id.et_verify_code)).getEditText().setText(server.verificationCode("bob.new@example.com"));
        // The code field is a MyEditTextView, so the text is set on its inner EditText, unlike the
        // PasswordEditLayout fields filled by type.
        Screen.shoot(account, "security-bind-mail");
        Screen.tap(bind.findViewById(R.id.tv_submit_next));

        // The submit succeeds only if the server accepts the mailed code for the new address. Then
        // the success fragment resumes.
        assertTrue(MainScreen.settle(() -> shown(account, SuccessFragment.class) != null, 5000));
        Screen.tap(shown(account, SuccessFragment.class).findViewById(R.id.tv_success_login));
        // The success page's login button finishes the whole flow activity rather than opening
        // another page.
        assertTrue(account.isFinishing());
        flow.pause().stop().destroy();
        // Resuming the settings screen is what should make it show the new address.
        settings.restart().resume();
        TextView email = security.findViewById(R.id.tv_email_address);
        // The address is waited for, not read at once, because it may be refreshed only after the
        // resume.
        assertTrue(MainScreen.settle(() -> "bob.new@example.com".equals(email.getText().toString()), 5000));
    }

    @Test
    public void deletingTheAccountLogsOutAndItNoLongerLogsIn() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        SecuritySettingActivity security = Robolectric.buildActivity(SecuritySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecuritySettingActivity.class)).setup().get();
        Screen.tap(security.findViewById(R.id.rl_unregister_account));
        Intent next = MainScreen.started(security, NewLoginActivity.class);
        assertNotNull(next);
        NewLoginActivity account = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        View reason = shown(account, UnregisterFragment.class);
        ((EditText) reason.findViewById(R.id.et_unregister_reason)).setText("No longer trading");
        Screen.shoot(account, "security-delete-account");
        Screen.tap(reason.findViewById(R.id.rb_unregister_next_agree));
        Screen.tap(reason.findViewById(R.id.tv_unregister_next));

        assertTrue(MainScreen.settle(() -> shown(account, UnregisterSelectFragment.class) != null, 2000));
        Screen.shoot(account, "security-delete-verify-by");
        Screen.tap(shown(account, UnregisterSelectFragment.class).findViewById(R.id.tv_send_verify_email));
        assertTrue(MainScreen.settle(() -> shown(account, VerifyCodeFragment.class) != null, 5000));
        View verify = shown(account, VerifyCodeFragment.class);
        // et_verify is a group of input boxes. Every EditText child is given the full code, and
        // any other child is skipped.
        ViewGroup codeBoxes = verify.findViewById(R.id.et_verify);
        for (int i = 0; i < codeBoxes.getChildCount(); i++) {
            if (codeBoxes.getChildAt(i) instanceof EditText) {
                ((EditText) codeBoxes.getChildAt(i)).setText(server.verificationCode("bob@example.com"));
            }
        }
        Screen.tap(verify.findViewById(R.id.tv_verify_code_next));

        // A completed deletion finishes the flow activity, so finishing is the signal that the
        // server accepted the code.
        assertTrue(MainScreen.settle(account::isFinishing, 5000));
        assertFalse(UserCenter.isLogin());
        // SignIn.as reports a refused login as an AssertionError whose message ends with the
        // server's text. The IllegalStateException is not an AssertionError, so if login still
        // succeeds it escapes the catch and fails the test.
        try {
            SignIn.as("bob@example.com", "bob12345");
            throw new IllegalStateException("a deleted account logged in");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage(), refused.getMessage().endsWith("Wrong account or password"));
        }
    }

    /**
     * Looks the fragment up by its class name used as the tag. It returns null both when no such
     * fragment is added and when one is added but not resumed, so a replaced fragment still held
     * by the manager does not count as shown.
     */
    private static View shown(FragmentActivity activity, Class<?> fragment) {
        androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(fragment.getName());
        return f == null || !f.isResumed() ? null : f.getView();
    }

    /**
     * The field with this id must be a PasswordEditLayout, or the cast throws ClassCastException.
     * The text goes into its inner EditText.
     */
    private static void type(View form, int id, String text) {
        ((PasswordEditLayout) form.findViewById(id)).getEditText().setText(text);
    }
}
