package com.welvonex.rank.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTmp {
    static void dump(View v, String ind, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) { sb.append(ind).append("hidden ").append(v.getClass().getSimpleName()).append("\n"); return; }
        if (v instanceof TextView) { CharSequence t = ((TextView) v).getText(); if (t != null && t.length() > 0) sb.append(ind).append("T:").append(t.toString().replace('\n', ' ')).append('\n'); }
        if (v instanceof RecyclerView) { RecyclerView rv = (RecyclerView) v; sb.append(ind).append("RV ").append(rv.getId()).append(" items=").append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()).append(" children=").append(rv.getChildCount()).append('\n'); }
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + " ", sb); }
    }

    @Test @SuppressWarnings("unchecked")
    public void probe() throws Exception {
        String types = System.getProperty("probe.types", System.getenv("PROBE_TYPES"));
        for (String type : types.split(",")) {
            StubServer server = StandInServer.start();
            StringBuilder sb = new StringBuilder("===== " + type + "\n");
            Thread.setDefaultUncaughtExceptionHandler((th, ex) -> { System.out.println("UNCAUGHT on " + th.getName()); ex.printStackTrace(System.out); });
            try {
                Intent i; Class<? extends Activity> cls = SingleRankActivity.class;
                if (type.startsWith("com.")) {
                    String[] parts = type.split("/");
                    cls = (Class<? extends Activity>) Class.forName(parts[0]);
                    i = new Intent(RuntimeEnvironment.getApplication(), cls);
                    for (int k = 1; k < parts.length; k++) { String[] kv = parts[k].split("="); if (kv[1].startsWith("#")) i.putExtra(kv[0], Integer.parseInt(kv[1].substring(1))); else i.putExtra(kv[0], kv[1]); }
                } else { i = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class);
                i.putExtra("title", "T-" + type); i.putExtra("type", type); }
                Activity a = Robolectric.buildActivity(cls, i).setup().get();
                for (int k = 0; k < 150; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
                Intent next = shadowOf(a).peekNextStartedActivity();
                if (next != null) sb.append("NEXT ").append(next).append('\n');
                sb.append("finishing=").append(a.isFinishing()).append(" cls=").append(a.getClass().getName()).append(" content=").append(((ViewGroup) a.findViewById(android.R.id.content)).getChildCount()).append("\n");
                dump(a.getWindow().getDecorView(), "", sb);
            } catch (Throwable t) {
                java.io.StringWriter w = new java.io.StringWriter(); t.printStackTrace(new java.io.PrintWriter(w));
                String[] ls = w.toString().split("\n"); for (int k = 0; k < Math.min(25, ls.length); k++) sb.append(ls[k]).append('\n');
            }
            sb.append("UNKNOWN ").append(server.unknown).append('\n');
            System.out.println(sb);
            server.shutdown();
        }
    }
}
