package com.welvonex.lunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvonex.StandInServer;
import com.welvonex.lunch.contract.LauncherContract;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.lunch.presenter.LauncherPresenter;
import com.xh.lib.manager.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * J01, the splash ad: the launcher's presenter asks the server for the start-screen ad, shows the
 * first one and keeps it for the next launch.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void splashAdIsShownAndKeptForTheNextLaunch() throws Exception {
        AppAdsEnity.AdsItem[] shown = new AppAdsEnity.AdsItem[1];
        LauncherPresenter presenter = new LauncherPresenter(new LauncherContract.View() {
            @Override
            public void renderAd(AppAdsEnity.AdsItem entity) {
                shown[0] = entity;
            }

            @Override
            public void showMessage(String message) {
            }

            @Override
            public void showMessage(int stringId) {
            }
        });
        presenter.start();
        presenter.requestAdInfo();
        for (int i = 0; i < 200 && shown[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(shown[0]);
        assertTrue(shown[0].getImgurl().startsWith(server.url()));
        AppAdsEnity.AdsItem kept = (AppAdsEnity.AdsItem) CacheManager.get("index_ad");
        assertEquals(shown[0].getId(), kept.getId());
    }
}
