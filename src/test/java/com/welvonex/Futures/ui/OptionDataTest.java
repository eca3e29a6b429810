package com.welvonex.Futures.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.rank.ui.SingleRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J17, options data: the "option_summary" page shows the BTC options summary (volume, open interest, put/call
 * ratio), one tab per exchange that lists options, and the first exchange's option markets; the volume total opens
 * the options statistics screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OptionDataTest {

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
    public void optionSummaryAndMarketsAreShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "Options").putExtra("type", "option_summary");
        SingleRankActivity host = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.rcv_miner_list);
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        RadioGroup exchanges = host.findViewById(R.id.exchange_group);
        RadioButton first = exchanges.findViewById(exchanges.getCheckedRadioButtonId());
        assertEquals("Kestrel", first.getText().toString());
        TextView volume = host.findViewById(R.id.tv_volume);
        assertTrue(volume.getText().length() > 0);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        String rows = texts(list);
        assertTrue(rows, rows.contains("BTC|") && rows.contains("ETH|"));

        // the volume total opens the options statistics on its volume page, with the exchanges' volumes
        Screen.shoot(host, "options_summary");
        Screen.tap(host.findViewById(R.id.ll_volume));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OptionSummaryDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        OptionSummaryDetailsActivity details = Robolectric.buildActivity(OptionSummaryDetailsActivity.class, next).setup().get();
        View root = details.getWindow().getDecorView();
        settle(() -> texts(root).contains("Kestrel|"));
        assertTrue(texts(root).contains("Kestrel|"));
        Screen.shoot(details, "options_statistics");
        assertTrue(texts(host.getWindow().getDecorView()), texts(host.getWindow().getDecorView()).contains("BTC volume ("));
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
