package com.welvonex.market.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.services.Countservice;
import com.welvonex.login.utils.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketProbeTmp {
    static void dump(View v, String ind, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) { CharSequence t = ((TextView) v).getText(); if (t != null && t.length() > 0) sb.append(ind).append("T:").append(t.toString().replace('\n', ' ')).append('\n'); }
        if (v instanceof RecyclerView) { RecyclerView rv = (RecyclerView) v; sb.append(ind).append("RV ").append(rv.getId() == View.NO_ID ? "-" : rv.getResources().getResourceEntryName(rv.getId())).append(" items=").append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()).append(" children=").append(rv.getChildCount()).append(" h=").append(rv.getHeight()).append('\n'); }
        if (v instanceof ViewGroup && v.getId() != View.NO_ID && System.getenv("PROBE_H") != null) sb.append(ind).append("G ").append(v.getClass().getSimpleName()).append(" ").append(v.getResources().getResourceEntryName(v.getId())).append(" h=").append(v.getHeight()).append('\n');
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + " ", sb); }
    }

    @Test
    public void probe() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT in " + t); e.printStackTrace(System.out); });
        StubServer server = StandInServer.start();
        StringBuilder sb = new StringBuilder();
        try {
            if (System.getenv("PROBE_LOGIN") != null) SignIn.as("alice@example.com", "alice123");
            Countservice counter = Robolectric.setupService(Countservice.class);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), Countservice.class), counter.onBind(new Intent()));
            MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
            for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); }
            String tab = System.getenv("PROBE_TAB");
            if (tab != null) {
                ((com.flyco.tablayout.SlidingTabLayout) a.findViewById(com.welvonex.R.id.tab_layout)).setCurrentTab(Integer.parseInt(tab));
                for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); }
            }
            dump(a.getWindow().getDecorView(), "", sb);
        } catch (Throwable t) {
            java.io.StringWriter w = new java.io.StringWriter(); t.printStackTrace(new java.io.PrintWriter(w));
            String[] ls = w.toString().split("\n"); for (int k = 0; k < Math.min(40, ls.length); k++) sb.append(ls[k]).append('\n');
        }
        sb.append("UNKNOWN ").append(server.unknown).append('\n');
        System.out.println(sb);
        UserCenter.clearUserInfo();
        server.shutdown();
    }
}
