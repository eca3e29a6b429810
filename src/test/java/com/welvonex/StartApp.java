/*
 * Runs the app's first-run path under Robolectric. It builds each next screen from the intent the
 * previous one actually started: the launcher leads to the guide, and the guide leads to the main
 * activity. settle runs the main looper in short real-time slices so background replies can post
 * their results, and shoot saves each screen through Screen. The server is shut down in finally,
 * even when an assertion fails.
 */
package com.welvonex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.welvonex.lunch.ui.GuideActivity;
import com.welvonex.lunch.ui.LauncherActivity;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.services.Countservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start: runs the app as Android starts it (the manifest's launcher activity under FxhApp), against the stand-in
 * server, follows it through the first-run guide to the main screen and saves a PNG of each screen under
 * target/screens. README: "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void launcherLeadsThroughTheGuideToTheMainScreen() throws Exception {
        StubServer server = StandInServer.start();
        try {
            ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
            // With 300 ms this makes about 15 idle-and-sleep rounds of 20 ms each before the
            // screenshot.
            settle(300);
            shoot(launcher.get(), "1-launcher");
            Intent guideIntent = nextActivity(launcher.get(), GuideActivity.class);
            // The launcher must both start the guide and finish itself; destroying it next ends
            // its lifecycle before the guide is built.
            assertTrue(launcher.get().isFinishing());
            launcher.pause().stop().destroy();

            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
            settle(200);
            shoot(guide, "2-guide");
            ViewPager pager = guide.findViewById(R.id.guide_view_pager);
            // Jumps to the last page with smoothScroll off, so no slide animation has to finish
            // first.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            settle(200);
            // Taps every attached page that has a click listener, since the pager can keep
            // neighbouring pages attached as children.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).hasOnClickListeners()) {
                    Screen.tap(pager.getChildAt(i));
                }
            }
            Intent mainIntent = nextActivity(guide, MainActivity.class);

            // Robolectric does not run bound services itself: hand MainActivity the counter service's binder as Android would.
            Application app = RuntimeEnvironment.getApplication();
            Countservice counter = Robolectric.setupService(Countservice.class);
            // The binder must be registered before MainActivity is set up below, so any bind it
            // makes during setup finds it.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Countservice.class),
                    counter.onBind(new Intent(app, Countservice.class)));
            Activity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
            settle(3000);
            shoot(main, "3-main");
        } finally {
            server.shutdown();
        }
    }

    private static Intent nextActivity(Activity from, Class<?> expected) {
        // Each getNextStartedActivity call removes one intent from the queue. Intents with no
        // component or another class are logged and dropped, so they cannot be read again later.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            System.out.println("StartApp: also started " + next);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " did not start " + expected.getSimpleName());
    }

    /** Lets the app's network calls come back and their results reach the main thread. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The do-while idles at least once, even for zero millis. The final idle after the loop
        // runs anything posted during the last sleep.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void shoot(Activity activity, String name) throws Exception {
        Screen.shoot(activity, name);
    }
}
