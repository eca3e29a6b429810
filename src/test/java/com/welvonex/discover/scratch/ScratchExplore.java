package com.welvonex.discover.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchExplore {
    private StubServer server;

    @Before public void setUp() throws Exception { server = StandInServer.start(); Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT in " + t); e.printStackTrace(System.out); }); }
    @After public void tearDown() throws Exception { server.shutdown(); }

    void open(Class<? extends Activity> c, Intent extra) throws Exception {
        System.out.println("======== " + c.getSimpleName());
        try {
            Activity a = Robolectric.buildActivity(c, (extra == null ? new Intent() : extra).setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
            settle(2500);
            dump(a.getWindow().getDecorView(), "");
            Intent next = shadowOf(a).getNextStartedActivity();
            System.out.println("NEXT " + next);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("UNKNOWN " + server.unknown);
    }

    @Test public void loggedIn() throws Exception {
        com.welvonex.SignIn.as("alice@example.com", "alice123");
        open(com.welvonex.discover.ui.MarketChangeActivity.class, null);
        open(com.welvonex.discover.PriceNotificationActivity.class, null);
        open(com.welvonex.notification.NewAddNotificationActivity.class, new Intent().putExtra("coinCode", "bitcoin").putExtra("exchangeCode", "northgate"));
        open(com.welvonex.notification.MyCoinNotificationsActivity.class, null);
        open(com.welvonex.discover.ui.ModifyMonitorCoinActivity.class, null);
    }

    static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " " + safeName(v) : "") + (v.getVisibility() != View.VISIBLE ? " [hidden]" : "");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        if (v instanceof RecyclerView) s += " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        System.out.println(s);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); } }

    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); } while (System.currentTimeMillis() < end);
    }
}
