package com.welvonex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.ui.v2.LoginFragment;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.PasswordEditLayout;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Logs in the way a user does: opens the login screen as {@code NewLoginActivity.go(context)} does, types the email
 * and password into the login form and taps "next"; the app's own code runs the captcha stand-in, the login request
 * against the stand-in server (StandInServer.start() first) and stores the user in UserCenter.
 */
public final class SignIn {

    private SignIn() {
    }

    /** Logs in and waits until the user is stored; fails with the toast the screen showed when refused. */
    public static void as(String email, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class);
        intent.putExtra("source", 0);
        intent.putExtra("subSource", 0);
        ActivityController<NewLoginActivity> controller = Robolectric.buildActivity(NewLoginActivity.class, intent).setup();
        try {
            idle();
            Fragment fragment = controller.get().getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getName());
            View form = fragment.requireView();
            ((EditText) form.findViewById(R.id.et_email)).setText(email);
            ((PasswordEditLayout) form.findViewById(R.id.et_passwd)).getEditText().setText(password);
            int toasts = ShadowToast.shownToastCount();
            Screen.tap(form.findViewById(R.id.tv_login_next));
            long end = System.currentTimeMillis() + 10_000;
            while (!UserCenter.isLogin() && ShadowToast.shownToastCount() == toasts && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(20);
            }
            idle();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            controller.pause().stop().destroy();
        }
        if (!UserCenter.isLogin()) {
            throw new AssertionError("login refused for " + email + ": " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The app's logout: clears the stored user and the settings tied to it. */
    public static void out() {
        LoginUtils.loginOut();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
