/*
 * Robolectric tests that drive the sign-in screens against a StubServer that each test starts in
 * setUp and shuts down in tearDown. The flow tests build NewLoginActivity with source 0 and tap
 * through its fragments. After each tap, MainScreen.settle runs until shown() finds the next
 * fragment resumed, and the test fails if that does not happen within the time allowed. The codes
 * typed in come from server.verificationCode for the address or number used. Each register or
 * reset flow ends by destroying the activity and calling SignIn.as with the new password, which
 * proves the server stored it. UserCenter's login state is static across tests, so tearDown clears
 * it.
 */
package com.welvonex.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.areaselet.ui.AreaCodeActivity;
import com.welvonex.login.ui.v2.ConfirmPasswordFragment;
import com.welvonex.login.ui.v2.LoginFragment;
import com.welvonex.login.ui.v2.RegisterFragment;
import com.welvonex.login.ui.v2.ResetPasswordFragment;
import com.welvonex.login.ui.v2.SuccessFragment;
import com.welvonex.login.ui.v2.VerifyCodeFragment;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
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
 * Log in / register: the login screen (NewLoginActivity, source 0) sends the typed email and password after the
 * captcha, keeps the user the server returns, and a wrong password is refused with the server's message. Registering
 * (from the login screen's register link) mails a code, checks it, sets the password and leads back to login; a
 * forgotten password (the "forgot password" link) is reset the same way and the new one logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    /**
     * Replaced in every setUp; verificationCode reads the codes this server sent during the
     * current test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test talks to a server that no earlier test has used.
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        // A stored login would otherwise make UserCenter.isLogin true in the next test; this runs
        // after the looper is idled so no pending work can store the user again.
        UserCenter.clearUserInfo();
        // Shut down last, after pending main-thread work that may still call the server has run.
        server.shutdown();
    }

    @Test
    public void loginKeepsTheUserAndLogoutClearsIt() {
        // SignIn.as completes the login or throws an AssertionError carrying the server's refusal
        // message, as the next test relies on.
        SignIn.as("alice@example.com", "alice123");
        assertTrue(UserCenter.isLogin());
        assertEquals("alice@example.com", UserCenter.getUserInfo().getEmail());
        assertEquals("alice", UserCenter.getUserInfo().getNickname());
        // The logged-in user is also persisted in CacheManager under "user_info", not only held in
        // UserCenter.
        assertTrue(CacheManager.get("user_info") != null);
        SignIn.out();
        assertFalse(UserCenter.isLogin());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        try {
            SignIn.as("alice@example.com", "wrong-password");
            // An IllegalStateException is not an AssertionError, so it escapes the catch below and
            // fails the test when a wrong password is accepted.
            throw new IllegalStateException("logged in with a wrong password");
        } catch (AssertionError refused) {
            // The message is passed as the assertion text so a failure shows which refusal
            // arrived.
            assertTrue(refused.getMessage(), refused.getMessage().endsWith("Wrong account or password"));
        }
        assertFalse(UserCenter.isLogin());
    }

    @Test
    public void registerWithTheMailedCodeThenLogIn() throws Exception {
        // Source 0 opens the activity on LoginFragment, which the tap below expects to be resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class).putExtra("source", 0);
        ActivityController<NewLoginActivity> controller = Robolectric.buildActivity(NewLoginActivity.class, intent).setup();
        NewLoginActivity screen = controller.get();
        // The condition never holds, so settle runs the full 200 ms and returns false; its result
        // is ignored. This lets the first fragment lay out before the screenshot.
        MainScreen.settle(() -> false, 200);
        Screen.shoot(screen, "login-form");
        Screen.tap(shown(screen, LoginFragment.class).findViewById(R.id.tv_go_register));
        // The fragment is created on a later main-loop pass, so the test waits up to 2000 ms
        // instead of checking straight away.
        assertTrue(MainScreen.settle(() -> shown(screen, RegisterFragment.class) != null, 2000));
        View register = shown(screen, RegisterFragment.class);
        ((EditText) register.findViewById(R.id.et_email)).setText("frank@example.com");
        Screen.shoot(screen, "login-register");
        Screen.tap(register.findViewById(R.id.tv_register_next));

        // Mailing the code goes through the server, so this wait allows up to 5000 ms.
        assertTrue(MainScreen.settle(() -> shown(screen, VerifyCodeFragment.class) != null, 5000));
        View verify = shown(screen, VerifyCodeFragment.class);
        // Every EditText under et_verify receives the whole code, the same as typeCode does; any
        // other children are skipped.
        ViewGroup codeBoxes = verify.findViewById(R.id.et_verify);
        for (int i = 0; i < codeBoxes.getChildCount(); i++) {
            if (codeBoxes.getChildAt(i) instanceof EditText) {
                ((EditText) codeBoxes.getChildAt(i)).setText(server.verificationCode("frank@example.com"));
            }
        }
        Screen.shoot(screen, "login-verify-code");
        Screen.tap(verify.findViewById(R.id.tv_verify_code_next));

        assertTrue(MainScreen.settle(() -> shown(screen, ConfirmPasswordFragment.class) != null, 5000));
        View password = shown(screen, ConfirmPasswordFragment.class);
        ((PasswordEditLayout) password.findViewById(R.id.et_modify_password)).getEditText().setText("frank2024");
        ((PasswordEditLayout) password.findViewById(R.id.et_modify_password_2)).getEditText().setText("frank2024");
        Screen.shoot(screen, "login-set-password");
        Screen.tap(password.findViewById(R.id.tv_modify_password_submit));

        assertTrue(MainScreen.settle(() -> shown(screen, SuccessFragment.class) != null, 5000));
        Screen.shoot(screen, "login-register-done");
        // Destroying the activity before SignIn.as keeps its countdown from running into the
        // sign-in that follows.
        controller.pause().stop().destroy(); // the user leaves; this also stops the code countdown
        SignIn.as("frank@example.com", "frank2024");
        assertEquals("frank", UserCenter.getUserInfo().getNickname());
    }

    @Test
    public void resetAForgottenPasswordWithTheMailedCodeThenLogIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class).putExtra("source", 0);
        ActivityController<NewLoginActivity> controller = Robolectric.buildActivity(NewLoginActivity.class, intent).setup();
        NewLoginActivity screen = controller.get();
        // The "forgot password" link on LoginFragment; it is tapped without an initial settle.
        Screen.tap(shown(screen, LoginFragment.class).findViewById(R.id.tv_go_psw));
        assertTrue(MainScreen.settle(() -> shown(screen, ResetPasswordFragment.class) != null, 2000));
        View reset = shown(screen, ResetPasswordFragment.class);
        ((EditText) reset.findViewById(R.id.et_email)).setText("alice@example.com");
        Screen.shoot(screen, "login-reset-password");
        Screen.tap(reset.findViewById(R.id.tv_reset_password_next));

        assertTrue(MainScreen.settle(() -> shown(screen, VerifyCodeFragment.class) != null, 5000));
        // typeCode fills the boxes the same way as the inline loop in the register test.
        typeCode(shown(screen, VerifyCodeFragment.class), server.verificationCode("alice@example.com"));
        Screen.tap(shown(screen, VerifyCodeFragment.class).findViewById(R.id.tv_verify_code_next));

        assertTrue(MainScreen.settle(() -> shown(screen, ConfirmPasswordFragment.class) != null, 5000));
        View password = shown(screen, ConfirmPasswordFragment.class);
        ((PasswordEditLayout) password.findViewById(R.id.et_modify_password)).getEditText().setText("alice2025");
        ((PasswordEditLayout) password.findViewById(R.id.et_modify_password_2)).getEditText().setText("alice2025");
        Screen.tap(password.findViewById(R.id.tv_modify_password_submit));

        assertTrue(MainScreen.settle(() -> shown(screen, SuccessFragment.class) != null, 5000));
        controller.pause().stop().destroy();
        // Logging in with the new password proves the reset replaced alice's old one, "alice123".
        SignIn.as("alice@example.com", "alice2025");
        assertEquals("alice", UserCenter.getUserInfo().getNickname());
    }

    @Test
    public void phoneFormPicksAnAreaCodeAndAForgottenPasswordAsksForTheTextedCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class).putExtra("source", 0);
        ActivityController<NewLoginActivity> controller = Robolectric.buildActivity(NewLoginActivity.class, intent).setup();
        NewLoginActivity screen = controller.get();
        View login = shown(screen, LoginFragment.class);
        Screen.tap(login.findViewById(R.id.tv_select_phone));
        // Like the other never-true settles, this simply runs the main loop for 100 ms.
        MainScreen.settle(() -> false, 100); // the phone form is laid out
        Screen.tap(login.findViewById(R.id.tv_select_area_code));
        // MainScreen.started returns the Intent the screen sent for AreaCodeActivity, or null if
        // none was sent.
        Intent picker = MainScreen.started(screen, AreaCodeActivity.class);
        assertTrue(picker != null);
        // The picker is started separately from the login activity, which stays resumed, so the
        // taps on its views further down still work.
        AreaCodeActivity areas = Robolectric.buildActivity(AreaCodeActivity.class, picker).setup().get();
        RecyclerView list = areas.findViewById(R.id.recyclerView);
        // More than two children means the list holds its letter heading and at least one country
        // row.
        assertTrue(MainScreen.settle(() -> list.getChildCount() > 2, 3000));
        Screen.shoot(areas, "login-area-code");
        View country = list.getChildAt(1); // the first country, under its letter
        assertTrue(((TextView) country.findViewById(R.id.codeTv)).getText().toString().startsWith("+"));
        // The "+code" text must start to the right of where the country name ends.
        assertTrue(country.findViewById(R.id.codeTv).getLeft() > country.findViewById(R.id.nameTv).getRight());

        // The same login view is reused here; it stays valid because the picker never replaced the
        // login activity.
        Screen.tap(login.findViewById(R.id.tv_go_psw));
        assertTrue(MainScreen.settle(() -> shown(screen, ResetPasswordFragment.class) != null, 2000));
        View reset = shown(screen, ResetPasswordFragment.class);
        ((MyEditTextView) reset.findViewById(R.id.et_phone)).getEditText().setText("13800000001");
        Screen.tap(reset.findViewById(R.id.tv_reset_password_next));
        // The phone reset path uses VerifyCodeFragment from this package, not the v2 one imported
        // above, so the name is written out in full.
        assertTrue(MainScreen.settle(() -> shown(screen, com.welvonex.login.ui.VerifyCodeFragment.class) != null, 5000));
        View verify = shown(screen, com.welvonex.login.ui.VerifyCodeFragment.class);
        ((EditText) verify.findViewById(R.id.edt_helper)).setText("123");
        MainScreen.settle(() -> false, 100);
        Screen.shoot(screen, "login-verify-phone-code");
        // With only part of the code entered, the title still shows the input prompt.
        assertEquals(screen.getString(R.string.login_input_verify), ((TextView) verify.findViewById(R.id.tv_verify_title)).getText().toString());
        ViewGroup cells = verify.findViewById(R.id.code_container);
        // The third cell's child tagged "num" shows the third digit typed, "3".
        assertEquals("3", ((TextView) cells.getChildAt(2).findViewWithTag("num")).getText().toString());
        // the texted code leads on to setting the new password (not to "Enter new phone number")
        ((EditText) verify.findViewById(R.id.edt_helper)).setText(server.verificationCode("13800000001"));
        // SettingPswFragment is in this package, so it needs no import.
        assertTrue(MainScreen.settle(() -> shown(screen, SettingPswFragment.class) != null, 5000));
        TextView title = shown(screen, SettingPswFragment.class).findViewById(R.id.tv_setting_psw_title);
        assertEquals(screen.getString(R.string.login_setting_psw), title.getText().toString());
        Screen.shoot(screen, "login-reset-phone-new-password");
        controller.pause().stop().destroy();
    }

    /**
     * Sets the whole code on every EditText child of et_verify; nothing is typed if there are
     * none.
     */
    private static void typeCode(View verify, String code) {
        ViewGroup codeBoxes = verify.findViewById(R.id.et_verify);
        for (int i = 0; i < codeBoxes.getChildCount(); i++) {
            if (codeBoxes.getChildAt(i) instanceof EditText) {
                ((EditText) codeBoxes.getChildAt(i)).setText(code);
            }
        }
    }

    /**
     * Fragments are found by a tag equal to their class name, so the lookup depends on the screens
     * adding them under that tag.
     */
    private static View shown(FragmentActivity activity, Class<?> fragment) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(fragment.getName());
        // A fragment that exists but is not resumed, for example one stacked under the next
        // screen, counts as not shown; settle conditions then see null and keep waiting.
        return f == null || !f.isResumed() ? null : f.getView();
    }
}
