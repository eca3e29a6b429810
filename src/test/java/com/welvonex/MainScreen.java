package com.welvonex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.discover.NewDiscoverFragment;
import com.welvonex.discover.ui.DiscoverToolsFragment;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.services.Countservice;
import com.xh.lib.utils.AntiShakeUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: opens the main screen as the launcher does, and lets the main looper run while network calls come back.
 */
public final class MainScreen {

    private MainScreen() {
    }

    /** Starts MainActivity with the intent the launcher builds (or the one given). */
    public static ActivityController<MainActivity> open(Intent intent) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        forgetLastTap();
        if (intent == null) {
            intent = new Intent(app, MainActivity.class).putExtra("source", 0);
        }
        // Robolectric does not run bound services itself: hand MainActivity the counter service's binder as Android would.
        Countservice counter = Robolectric.setupService(Countservice.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Countservice.class),
                counter.onBind(new Intent(app, Countservice.class)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle(() -> false, 1500);
        return main;
    }

    /**
     * AntiShakeUtils drops a tap on the id it saw last within 500 ms of the clock. A test runs in the JVM of the one
     * before it, with the clock set back, where a device starts a new process: the new start has seen no tap yet.
     */
    private static void forgetLastTap() {
        try {
            Field last = AntiShakeUtils.class.getDeclaredField("lastId");
            last.setAccessible(true);
            last.setInt(null, View.NO_ID);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The activity that {@code from} started last of the given class, or null. */
    public static Intent started(Activity from, Class<?> expected) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The page that {@code from} started last of the given class, built and set up as Android starts it. */
    public static <T extends Activity> T startedPage(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** The view of the first fragment of this type on a screen (pages sit in child fragment managers), or null. */
    public static View page(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View inner = page(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the Discover tab, then its Function page; returns that page once its tools list holds rows. */
    public static View discoverTools(MainActivity main) throws InterruptedException {
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(settle(() -> page(main.getSupportFragmentManager(), NewDiscoverFragment.class) != null, 3000));
        View discover = page(main.getSupportFragmentManager(), NewDiscoverFragment.class);
        Screen.tap((View) ((SlidingTabLayout) discover.findViewById(R.id.tab_layout)).getTitleView(2).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page slides in
        assertTrue(settle(() -> page(main.getSupportFragmentManager(), DiscoverToolsFragment.class) != null, 3000));
        View directory = page(main.getSupportFragmentManager(), DiscoverToolsFragment.class);
        androidx.recyclerview.widget.RecyclerView tools = directory.findViewById(R.id.recycler_view);
        assertTrue(settle(() -> tools.getChildCount() > 1, 8000));
        return directory;
    }
}
