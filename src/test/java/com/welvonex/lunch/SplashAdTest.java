/*
 * Robolectric tests of launch, each run against a fresh StubServer. When a last_version preference
 * is already stored, the first LauncherActivity fetches the server's ad, caches it under
 * "index_ad" and starts MainActivity. A second launch then shows that cached ad with a Skip
 * button. With no stored version, the launcher records "3.3.8" and starts GuideActivity, whose
 * last page starts MainActivity. Each activity is built from the Intent its predecessor sent,
 * which MainScreen.started returns.
 */
package com.welvonex.lunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.lunch.ui.GuideActivity;
import com.welvonex.lunch.ui.LauncherActivity;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Launch: the launcher keeps the server's start-screen ad for the next start, which shows it with "Skip" over it;
 * skip opens the main screen with its five tabs. On the first run it shows the guide instead, whose last page opens
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashAdTest {

    /**
     * Started fresh in setUp and shut down in tearDown; the ad image URL kept in the cache must
     * point at it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server from StandInServer.start().
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Unlike LoginTest's tearDown, this one clears neither the user nor the cache.
        server.shutdown();
    }

    @Test
    public void splashShowsTheServerAdThenTheMainScreenWithFiveTabs() throws Exception {
        // Storing a version here makes the launch a repeat start; without it the launcher shows
        // the guide instead, as the second test shows.
        PreferencesManager.putString("last_version", "3.3.8");
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity splash = launcher.get();
        // The launcher finishes on its own once it has fetched and kept the ad; the wait allows up
        // to 5000 ms.
        assertTrue(MainScreen.settle(splash::isFinishing, 5000));
        assertEquals(View.GONE, splash.findViewById(R.id.ll_fxh_desc).getVisibility());
        // The ad fetched during the first launch is kept in CacheManager; its image URL starting
        // with server.url() shows it came from this server.
        AppAdsEnity.AdsItem kept = (AppAdsEnity.AdsItem) CacheManager.get("index_ad");
        assertTrue(kept.getImgurl().startsWith(server.url()));
        assertNotNull(MainScreen.started(splash, MainActivity.class));
        launcher.pause().stop().destroy();

        // The second launch reads the cached ad from the first launch, so the two launches must
        // run in this order.
        ActivityController<LauncherActivity> second = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity adSplash = second.get();
        ImageView ad = adSplash.findViewById(R.id.img_ad);
        TextView skip = adSplash.findViewById(R.id.tv_count_down);
        // The wait ends early if the image loads or if the launcher finishes without showing it;
        // the next assertion tells the two outcomes apart.
        MainScreen.settle(() -> ad.getDrawable() != null || adSplash.isFinishing(), 2500);
        assertNotNull(ad.getDrawable());
        assertTrue(skip.getText().toString().startsWith("Skip"));
        Screen.shoot(adSplash, "splash-ad");
        // Tapping Skip finishes the launcher at once, with no countdown left to run.
        Screen.tap(skip);
        assertTrue(adSplash.isFinishing());
        Intent mainIntent = MainScreen.started(adSplash, MainActivity.class);
        assertNotNull(mainIntent);
        second.pause().stop().destroy();

        // The main screen is opened from the exact Intent the skip sent.
        MainActivity main = MainScreen.open(mainIntent).get();
        CustomBottomNavigationView tabs = main.findViewById(R.id.navigation);
        assertEquals(5, tabs.getItemData().size());
        assertEquals("Market", ((TextView) tabs.getItem(0).getView()).getText().toString());
        assertEquals("Me", ((TextView) tabs.getItem(4).getView()).getText().toString());
        // Tab 0, "Market", is the one selected on opening.
        assertEquals(0, tabs.getCurrenSelect());
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageOpensTheMainScreen() throws Exception {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // On a first run the launcher finishes during setup itself, so no settle is needed.
        assertTrue(splash.isFinishing());
        assertEquals("3.3.8", PreferencesManager.getString("last_version"));
        Intent guideIntent = MainScreen.started(splash, GuideActivity.class);
        assertNotNull(guideIntent);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the fourth and last page without animation; the 200 ms settle below lets that
        // page lay out.
        pager.setCurrentItem(3, false);
        MainScreen.settle(() -> false, 200);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every page child with a click listener is tapped; the test expects this to start
            // MainActivity and finish the guide.
            if (pager.getChildAt(i).hasOnClickListeners()) {
                Screen.tap(pager.getChildAt(i));
            }
        }
        assertNotNull(MainScreen.started(guide, MainActivity.class));
        assertTrue(guide.isFinishing());
    }
}
