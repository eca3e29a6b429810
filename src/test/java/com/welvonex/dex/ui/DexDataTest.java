package com.welvonex.dex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.discover.ui.view.DexLineChart;
import com.welvonex.main.ui.MainActivity;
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
 * DEX data: the "DEX" page shows the DEX totals (24 h volume, pool liquidity, ETH gas) and the DEX list from
 * the server; tapping the volume total opens the statistics screen with the volume trend and the DEX list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DexDataTest {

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
    public void dexTotalsAndListOpenTheStatistics() throws Exception {
        // The "type" extra "DEX" selects which list the shared rank screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleRankActivity.class)
                .putExtra("title", "DEX").putExtra("type", "DEX");
        SingleRankActivity host = Robolectric.buildActivity(SingleRankActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.rcv_miner_list);
        TextView gas = host.findViewById(R.id.gas);
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3 && gas.getText().length() > 0);
        assertTrue(gas.getText().toString(), gas.getText().toString().startsWith("ETH Gas Price"));
        // Forcing a tall layout makes the list bind rows that a 640 dp screen would leave unbound,
        // so all three names can be found.
        String rows = texts(layOut(list));
        // Each name is followed by '|', so the check matches a whole text view and not part of a
        // longer name.
        assertTrue(rows, rows.contains("Tidepool|") && rows.contains("Reedswap|") && rows.contains("Ferry DEX|"));

        Screen.shoot(host, "dex_list");
        Screen.tap(host.findViewById(R.id.ll_volume));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DexStatisticsDetailsActivity.class.getName(), next.getComponent().getClassName());
        DexStatisticsDetailsActivity stats = Robolectric.buildActivity(DexStatisticsDetailsActivity.class, next).setup().get();
        View root = stats.getWindow().getDecorView();
        settle(() -> texts(root).contains("Tidepool|"));
        assertTrue(texts(root).contains("Reedswap|"));
        RecyclerView legend = stats.findViewById(R.id.rcv_label);
        settle(() -> legend.getChildCount() > 0);
        View label = legend.getChildAt(0);
        // The legend row must be exactly as tall as its text, with no padding or extra height.
        assertEquals(label.findViewById(R.id.tv_chart_label).getHeight(), label.getHeight());
        // the second exchange's key square is the colour its line is drawn in
        com.github.mikephil.charting.charts.LineChart lines = stats.findViewById(R.id.chart);
        // Data set index 1 is the second exchange's line; its colour must match the second legend
        // entry at index 1.
        int colour = lines.getData().getDataSetByIndex(1).getColor();
        assertEquals(colour, Screen.dotColour(legend.getChildAt(1).findViewById(R.id.tv_chart_label)));
        // a tap on the chart highlights a day: its marker, inside the chart, shows the total and one row per exchange,
        // the second exchange's dot in its line's colour
        Screen.touch(lines, lines.getWidth() / 2f, lines.getHeight() / 2f);
        Screen.shoot(stats, "dex_statistics");
        View marker = (View) lines.getMarker();
        RecyclerView dexRows = marker.findViewById(R.id.rcv_dex_value);
        // The marker should be drawn inside the chart, with one row for each of the three
        // exchanges and a total line.
        assertTrue(texts(marker), marker.getHeight() < lines.getHeight() && dexRows.getChildCount() == 3
                && texts(marker).contains("Total volume："));
        assertEquals(colour, Screen.dotColour(dexRows.getChildAt(1).findViewById(R.id.tv_marker_text)));

        // The Market tab's channel editor offers DEX; its page's volume header opens the 3-month volume details
        MainActivity main = MarketTab.open();
        MarketTab.addChannel(main, "DEX");
        View page = MarketTab.select(main, "DEX");
        RecyclerView dexes = page.findViewById(R.id.rcy_dex);
        View arrow = page.findViewById(R.id.tv_arrow);
        MarketTab.settleUntil(() -> dexes.getChildCount() >= 3 && arrow.getGlobalVisibleRect(new android.graphics.Rect())); // the pager scrolls there
        assertTrue(texts(dexes).contains("Tidepool|"));
        // the column headings name the 24 h volume and the 24 h change under them, each over its column's end
        TextView volumeHead = page.findViewById(R.id.tv_desc2), changeHead = page.findViewById(R.id.tv_desc3);
        assertEquals("24H volume|24H change", volumeHead.getText() + "|" + changeHead.getText());
        // right() returns ints, so this overload compares them as doubles within 3 px; for
        // example, 300 and 302 pass.
        assertEquals(right(volumeHead), right((View) dexes.getChildAt(0).findViewById(R.id.tv_local_price).getParent()), 3);
        assertEquals(right(changeHead), right(dexes.getChildAt(0).findViewById(R.id.tv_updown)), 3);
        Screen.shoot(main, "dex_channel");
        Screen.tap(arrow);
        Intent volumeIntent = MainScreen.started(main, DexVolumeDetailsActivity.class);
        DexVolumeDetailsActivity volume = Robolectric.buildActivity(DexVolumeDetailsActivity.class, volumeIntent).setup().get();
        DexLineChart chart = volume.findViewById(R.id.chart);
        settle(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        // The volume details chart should plot 90 daily points for the three-month range.
        assertEquals(90, chart.getData().getDataSetByIndex(0).getEntryCount()); // one point a day for 3 months
        // (?s) lets '.' cross line breaks, so the dollar amount may sit in any text view; it must
        // start with a digit from 1 to 9.
        assertTrue(chart.getHeight() > 0 && texts(volume.findViewById(R.id.dex_volume)).matches("(?s).*\\$[1-9].*"));
        Screen.shoot(volume, "dex_volume_details");
    }

    /**
     * Returns the screen x of the view's right edge; a view at x 100 with a width of 200 gives
     * 300.
     */
    private static int right(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0] + v.getWidth();
    }

    /**
     * Measures and lays the view out at exactly 1080 × 4000 px, whatever the window size.
     */
    private static View layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    /**
     * Walks the tree depth-first and appends each TextView's text, including subclasses such as
     * buttons, followed by '|'. A row holding "Tidepool" and "$1" gives "Tidepool|$1|".
     */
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

    /**
     * Polls up to 250 times, running the main looper and sleeping 20 ms each time, which is about
     * 5 s. It never fails by itself, so callers assert afterwards. The last idle runs even when
     * the condition never held.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
