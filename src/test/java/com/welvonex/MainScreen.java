package com.welvonex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.welvonex.main.ui.MainActivity;
import com.welvonex.services.Countservice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
}
