package com.welvonex.Futures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.StandInServer;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.Futures.ui.FxhFutureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class J15ScratchTest {
    private StubServer server;
    @Before public void setUp() throws Exception { server = StandInServer.start(); Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT in " + t); e.printStackTrace(System.out); }); }
    @After public void tearDown() throws Exception { System.out.println("UNKNOWN " + server.unknown); server.shutdown(); }

    void dump(Activity a, String tag) throws Exception {
        for (int i = 0; i < 150; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        StringBuilder sb = new StringBuilder();
        walk(a.getWindow().getDecorView(), sb);
        System.out.println("=== " + tag + ": " + sb);
    }
    void walk(View v, StringBuilder sb) {
        if (v instanceof TextView && v.isShown()) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), sb);
    }
    void single(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class).putExtra("title", "T").putExtra("type", type);
        try { dump(Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get(), type); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
    public void futures() throws Exception { single("futures_summary"); }
    public void platform() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class).putExtra("title", "T").putExtra("type", "futuresplatform");
        SingleRankActivity a = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        dump(a, "plat");
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(com.welvonex.R.id.recycler_view);
        System.out.println("COUNT " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h=" + rv.getHeight());
    }
    public void option() throws Exception { single("option_summary"); }
    public void dex() throws Exception { single("DEX"); }
    public void fxh() throws Exception {
        for (int p = 0; p < 5; p++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FxhFutureActivity.class).putExtra("position", p);
            try { dump(Robolectric.buildActivity(FxhFutureActivity.class, intent).setup().get(), "fxh" + p); } catch (Throwable t) { t.printStackTrace(System.out); }
        }
    }
    public void details() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturesDetailsActivity.class).putExtra("ticker_id", "northgate_btc_swap");
        try { dump(Robolectric.buildActivity(FuturesDetailsActivity.class, intent).setup().get(), "details"); } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    void act(Class<? extends Activity> c, Intent i, String tag) {
        i.setClass(RuntimeEnvironment.getApplication(), c);
        try { dump(Robolectric.buildActivity(c, i).setup().get(), tag); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
    public void more() throws Exception {
        act(com.welvonex.Futures.ui.OptionSummaryDetailsActivity.class, new Intent().putExtra("position", 0), "optdet0");
        act(com.welvonex.Futures.ui.OptionSummaryDetailsActivity.class, new Intent().putExtra("position", 1), "optdet1");
        act(com.welvonex.contract.ui.ContractDetailsActivity.class, new Intent().putExtra("exchangeCode", "northgate").putExtra("symbol", "btc"), "contract");
        act(com.welvonex.Futures.ui.SingleDepthActivity.class, new Intent().putExtra("type", 0).putExtra("ticker_id", "northgate_btc_swap"), "depth0");
        act(com.welvonex.Futures.ui.SingleDepthActivity.class, new Intent().putExtra("type", 1).putExtra("ticker_id", "northgate_btc_swap"), "depth1");
        act(FutureKlineDetailsActivity.class, new Intent().putExtra("ticker_Id", "northgate_btc_swap"), "kline");
    }

    @Test public void live() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuturesDetailsActivity.class).putExtra("ticker_id", "northgate_btc_swap");
        FuturesDetailsActivity a = Robolectric.buildActivity(FuturesDetailsActivity.class, intent).setup().get();
        TextView price = a.findViewById(com.welvonex.R.id.tv_price);
        for (int i = 0; i < 400; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); if (i % 25 == 0) System.out.println("PRICE " + i + " " + price.getText()); }
    }
}
