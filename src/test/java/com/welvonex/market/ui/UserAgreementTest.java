package com.welvonex.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.welvonex.Screen;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.ui.view.UserSecretAgreementDialog;
import com.xh.lib.cache.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * J02, accept the user agreement and privacy policy: once the Market tab has loaded its menu, a first-time user sees
 * the agreement dialog; its links open the server's agreement pages, "agree" stores the choice and closes it,
 * "exit" ends the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserAgreementTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        main = MainScreen.open(null).get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private UserSecretAgreementDialog agreementDialog() throws InterruptedException {
        UserSecretAgreementDialog[] shown = new UserSecretAgreementDialog[1];
        assertTrue(MainScreen.settle(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof UserSecretAgreementDialog && d.isShowing()) {
                    shown[0] = (UserSecretAgreementDialog) d;
                }
            }
            return shown[0] != null;
        }, 5000));
        return shown[0];
    }

    @Test
    public void agreeingStoresTheChoiceAndClosesTheDialog() throws Exception {
        UserSecretAgreementDialog dialog = agreementDialog();
        TextView text = dialog.findViewById(R.id.content_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(server.url() + "agreement.html", page.getStringExtra("url"));
        assertFalse(page.getBooleanExtra("show_share", true));

        Screen.tap(dialog.findViewById(R.id.agree_btn));
        assertFalse(dialog.isShowing());
        assertTrue(PreferencesManager.getBoolean("user_contract_agree", false));
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitEndsTheApp() throws Exception {
        Screen.tap(agreementDialog().findViewById(R.id.exit_btn));
        assertTrue(main.isFinishing());
        assertFalse(PreferencesManager.getBoolean("user_contract_agree", false));
    }
}
