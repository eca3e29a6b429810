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
import android.view.View;
import android.view.ViewGroup;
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
 * Accept the user agreement and privacy policy: once the Market tab has loaded its menu, a first-time user sees
 * the agreement dialog; its links open the server's agreement pages, "agree" stores the choice and closes it,
 * "exit" ends the app. After agreeing, the first-run tips lay over the main screen: the Market tab's two (channel bar,
 * channel editor), then the main screen's three (bottom tabs); a tap moves to the next tip, "Skip" ends the Market
 * tab's tips and "Don't show tips again" ends them all.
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
        // Started before the main screen opens, so the screen's first loads have a server to
        // reach.
        server = StandInServer.start();
        main = MainScreen.open(null).get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls for up to 5000 ms, keeping the last showing match; the assertion fails the test on
     * timeout, so callers never receive null.
     */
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

    /** The tip overlay on top of the main screen once it shows the view with the given id, or null. */
    private View tipShowing(int id) throws InterruptedException {
        // Each tip is added as the last child of the decor view, so only that child is inspected.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The settle result is ignored; the check below is repeated so a 3000 ms timeout yields
        // null rather than a failure.
        MainScreen.settle(() -> {
            View top = decor.getChildAt(decor.getChildCount() - 1);
            // Matched by simple class name, since the overlay class is not referenced directly.
            return top.getClass().getSimpleName().equals("GuideLayout") && top.findViewById(id) != null;
        }, 3000);
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top.getClass().getSimpleName().equals("GuideLayout") && top.findViewById(id) != null ? top : null;
    }

    @Test
    public void agreeingStoresTheChoiceAndClosesTheDialog() throws Exception {
        UserSecretAgreementDialog dialog = agreementDialog();
        Screen.shoot(dialog.getWindow().getDecorView(), "agreement-dialog");
        TextView text = dialog.findViewById(R.id.content_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The first span opens the agreement page checked below.
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(server.url() + "agreement.html", page.getStringExtra("url"));
        // Defaulting to true makes the check fail when the extra is missing, not only when it is
        // true.
        assertFalse(page.getBooleanExtra("show_share", true));
        String html = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page.getStringExtra("url")).build()).execute().body().string();
        assertTrue(html, html.contains("<title>User agreement</title>") && html.contains("Terms of use"));

        Screen.tap(dialog.findViewById(R.id.agree_btn));
        assertFalse(dialog.isShowing());
        // Defaulting to false means only a stored true passes.
        assertTrue(PreferencesManager.getBoolean("user_contract_agree", false));
        assertFalse(main.isFinishing());

        View tip = tipShowing(R.id.exit_guide);
        Screen.shoot(main, "guide-1-channels");
        Screen.tap(tip);
        // The second and third tips share tv_text2, so each is told apart by the title string in
        // tv_text1.
        tip = tipShowing(R.id.tv_text2);
        assertEquals(app.getString(R.string.shell_guide2_title), ((TextView) tip.findViewById(R.id.tv_text1)).getText().toString());
        Screen.shoot(main, "guide-2-edit");
        Screen.tap(tip);
        tip = tipShowing(R.id.tv_text2);
        assertEquals(app.getString(R.string.shell_guide3_title), ((TextView) tip.findViewById(R.id.tv_text1)).getText().toString());
        Screen.shoot(main, "guide-3-exchanges");
        Screen.tap(tip);
        // The fourth and fifth tips each carry their own title id.
        tip = tipShowing(R.id.shell_guide4_title);
        Screen.shoot(main, "guide-4-discover");
        Screen.tap(tip);
        tip = tipShowing(R.id.shell_guide5_title);
        Screen.shoot(main, "guide-5-news");
        Screen.tap(tip);
        // After the last tap no overlay holds the fifth tip, so tipShowing waits its full 3000 ms
        // and returns null.
        assertTrue(tipShowing(R.id.shell_guide5_title) == null);
    }

    @Test
    public void skipEndsTheMarketTipsAndTheMainScreenTipsFollow() throws Exception {
        Screen.tap(agreementDialog().findViewById(R.id.agree_btn));
        // Skip on the first tip leads straight to the third, which carries the guide-3 title.
        Screen.tap(tipShowing(R.id.exit_guide).findViewById(R.id.tv_skip));
        View tip = tipShowing(R.id.tv_text2);
        assertEquals(app.getString(R.string.shell_guide3_title), ((TextView) tip.findViewById(R.id.tv_text1)).getText().toString());
    }

    @Test
    public void dontShowTipsAgainEndsThemAll() throws Exception {
        Screen.tap(agreementDialog().findViewById(R.id.agree_btn));
        // The first tip's own exit_guide view serves as the "Don't show tips again" control.
        Screen.tap(tipShowing(R.id.exit_guide).findViewById(R.id.exit_guide));
        assertTrue(tipShowing(R.id.tv_text2) == null);
        // The NewbieGuide preferences record 1 under coin_details after this tap.
        assertEquals(1, main.getSharedPreferences("NewbieGuide", 0).getInt("coin_details", 0));
    }

    @Test
    public void exitEndsTheApp() throws Exception {
        Screen.tap(agreementDialog().findViewById(R.id.exit_btn));
        assertTrue(main.isFinishing());
        // Exiting leaves the agreement flag unset, so the dialog would be offered again.
        assertFalse(PreferencesManager.getBoolean("user_contract_agree", false));
    }
}
