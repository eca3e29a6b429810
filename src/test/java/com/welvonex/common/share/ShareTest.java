package com.welvonex.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.constant.BuildCons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Share: the share icon of a web page opens the share sheet with the five platforms; picking one hands the
 * page's address to the system share sheet and says it was shared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareTest {

    private StubServer server;
    /**
     * The Robolectric application is used to read recorded activity starts and to resolve string
     * resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pageLinkIsSharedThroughTheSheet() throws Exception {
        String url = BuildCons.BQI_H5_URL + "marketindex.html";
        WebViewActivity.launch(url, "Market index");
        // launch() only records an intent, so the test pops it from the application's started
        // activities and builds the page from it; that hands the URL and title extras to the page,
        // and setup() runs it up to resumed.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.tap(page.getSupportActionBar().getCustomView().findViewById(R.id.view_action));
        // The condition never holds, so the call is only a bounded wait for the sheet to appear.
        MainScreen.settle(() -> false, 200);

        // This is the most recently shown dialog, so it is the sheet only if nothing else opened
        // after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CommonShareDialog && sheet.isShowing());
        RecyclerView platforms = sheet.findViewById(R.id.share_recycler_view);
        assertEquals(5, platforms.getAdapter().getItemCount());
        Screen.shoot(sheet.getWindow().getDecorView(), "share-sheet");
        // Adapter position 2 is the third platform; its view holder exists only once the sheet's
        // list has laid its rows out.
        TextView weibo = platforms.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_share_content_txt);
        assertEquals(app.getString(R.string.share_weibo), weibo.getText().toString());

        Screen.tap(platforms.findViewHolderForAdapterPosition(2).itemView);
        MainScreen.settle(() -> false, 200);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its extra; the shared text sits on that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.url() + "marketindex.html", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(app.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }
}
