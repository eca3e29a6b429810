/*
 * Robolectric tests for the update check, each run against a fresh local server. installed
 * rewrites the package's versionName through the shadow PackageManager before the main screen
 * opens, so the app compares that value with the version the server reports. One test waits for
 * the update dialog, checks its text, taps update and expects a single download request for the
 * server's package. The other opens the Me tab on the current version and expects the "newest"
 * toast. tearDown releases the VersionManager singleton and stops the server.
 */
package com.welvonex.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Check for an app update: when the server names a newer version than the installed one, the main screen offers
 * it in the update dialog (version and what changed), and "update" downloads the server's package; the Me tab's check
 * on an up-to-date app says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // VersionManager is reached through getInstance, so its state is shared across tests and
        // is released here after each one.
        VersionManager.getInstance().release();
        server.shutdown();
    }

    /**
     * Edits the installed package info in place. It must run before MainScreen.open, because the
     * update check runs when the screen starts.
     */
    private void installed(String versionName) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = versionName;
    }

    @Test
    public void newerServerVersionIsOfferedOnStart() throws Exception {
        installed("3.3.7");
        MainScreen.open(null);
        // The wait also requires tv_version, so it ends only on the update dialog and not on some
        // other alert.
        assertTrue(MainScreen.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_version) != null, 5000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // With 3.3.7 installed against the server's 3.3.8, this is the newer-version case; the
        // label puts "V " in front of the version.
        assertEquals("V 3.3.8", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Charts and search fixes.", ((TextView) dialog.findViewById(R.id.tv_update_desc)).getText().toString());

        Screen.shoot(dialog.getWindow().getDecorView(), "update-dialog");
        Screen.tap(dialog.findViewById(R.id.update_btn));
        // Tapping update closes the dialog.
        assertFalse(dialog.isShowing());
        // settle with a condition that is never true simply runs the main looper for 300 ms, which
        // gives the download request time to be queued.
        MainScreen.settle(() -> false, 300);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The request URI is the server's base URL plus app/latest.apk, so the package comes from
        // the running server.
        assertEquals(server.url() + "app/latest.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void meTabCheckOnTheLatestVersionSaysSo() throws Exception {
        // The installed version matches the server's version, which is the no-update case.
        installed("3.3.8");
        MainActivity main = MainScreen.open(null).get();
        // Bottom navigation item 4 opens the Me tab.
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> main.findViewById(R.id.item_update) != null, 2000);
        // A fixed wait lets the tab finish loading before the toast count is sampled.
        MainScreen.settle(() -> false, 1000);
        // Counting toasts before the tap means the wait below reacts only to a new toast.
        int before = ShadowToast.shownToastCount();
        // the row sits low on the Me tab: scroll it into view as a person would
        View update = main.findViewById(R.id.item_update);
        Screen.bringIntoView(update, 200);
        Screen.tap(update);
        assertTrue(MainScreen.settle(() -> ShadowToast.shownToastCount() > before, 5000));
        assertEquals(app.getString(R.string.version_newest), ShadowToast.getTextOfLatestToast());
    }
}
