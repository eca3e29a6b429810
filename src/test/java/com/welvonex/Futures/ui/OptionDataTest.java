package com.welvonex.Futures.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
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
 * Options data: the "option_summary" page shows the BTC options summary (volume, open interest, put/call
 * ratio), one tab per exchange that lists options, and the first exchange's option markets; the volume total opens
 * the options statistics screen, whose put/call chart follows its period buttons, and the open-interest total the
 * holders page, which scrolls to its BTC/ETH switch.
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

        // each coin's open interest stands in the right column, under "Open interest"
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        View oi = list.getChildAt(0).findViewById(R.id.tv_hold_volume);
        assertTrue(oi.isShown() && oi.getRight() > list.getChildAt(0).findViewById(R.id.tv_local_price).getRight());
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
        assertTrue(texts(host.getWindow().getDecorView()), texts(host.getWindow().getDecorView()).contains("BTC volume ("));
        // the volume page's put/call ratio loads; its 7D button reloads the chart over 7 days
        View volumePage = page(details, 1);
        TextView pcr = volumePage.findViewById(R.id.tv_pcr);
        settle(() -> pcr.getText().length() > 0);
        assertTrue(pcr.getText().toString(), pcr.getText().toString().matches("\\d+\\.\\d+"));
        // the summary header's volume put/call ratio is the one the volume page shows
        String header = ((TextView) host.findViewById(R.id.tv_btc_rate)).getText().toString();
        assertEquals(header, Double.parseDouble(pcr.getText().toString()), Double.parseDouble(header.substring(header.lastIndexOf(' ') + 1)), 1e-6);
        // the put/call share icon opens the share sheet with a picture of that chart
        View pcrShare = volumePage.findViewById(R.id.iv_pcr_share);
        scrollTo(pcrShare);
        Screen.tap(pcrShare);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.welvonex.common.share.CommonShareDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // so do part 1's and the big-deal list's share icons, with pictures of their sections
        for (int id : new int[] {R.id.iv_blow_percent_share, R.id.iv_list_share}) {
            View share = volumePage.findViewById(id);
            scrollTo(share);
            Screen.tap(share);
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof com.welvonex.common.share.CommonShareDialog && sheet.isShowing());
            sheet.dismiss();
        }
        // part 1's title names the coin, with no stray figure
        TextView part1 = volumePage.findViewById(R.id.tv_symbol_hold_title);
        assertEquals("Exchange volume (BTC)", part1.getText().toString());
        scrollTo(part1);
        Screen.shoot(details, "options_volume_part1");
        // a big deal's exchange and option name are on one line
        View deal = ((RecyclerView) volumePage.findViewById(R.id.rcv_option_list)).getChildAt(0);
        assertEquals(deal.findViewById(R.id.tv_exchange_name).getTop(), deal.findViewById(R.id.tv_title).getTop());
        View sevenDays = volumePage.findViewById(R.id.coin_screens_rb_time_7d);
        scrollTo(sevenDays);
        Screen.shoot(details, "options_statistics");
        Screen.tap(sevenDays);
        com.github.mikephil.charting.charts.LineChart pcrChart = volumePage.findViewById(R.id.exchange_line_chart);
        settle(() -> pcrChart.getData() != null && pcrChart.getData().getDataSetByIndex(0).getEntryCount() == 7);
        assertEquals(7, pcrChart.getData().getDataSetByIndex(0).getEntryCount());

        // the holders page (from the open-interest total) scrolls down to its BTC/ETH switch; ETH shows ETH's holdings
        Screen.tap(host.findViewById(R.id.ll_flow));
        Intent holdIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(0, holdIntent.getIntExtra("position", -1));
        OptionSummaryDetailsActivity holdDetails = Robolectric.buildActivity(OptionSummaryDetailsActivity.class, holdIntent).setup().get();
        View holdPage = page(holdDetails, 0);
        RadioGroup pairs = holdPage.findViewById(R.id.rb_group);
        TextView holdPcr = holdPage.findViewById(R.id.tv_pcr);
        settle(() -> pairs.getChildCount() > 1 && holdPcr.getText().length() > 0);
        assertTrue(holdPcr.getText().length() > 0);
        RadioButton eth = (RadioButton) pairs.getChildAt(1);
        assertEquals("ETH", eth.getText().toString());
        assertEquals(pairs.getChildAt(0).getTop(), eth.getTop());
        // each chart sits under its own title, update time and key (the bar chart) or period buttons (the PCR chart)
        View key = holdPage.findViewById(R.id.rcv_exchange_label), bar = holdPage.findViewById(R.id.exchange_bar_chart);
        View pcrTitle = holdPage.findViewById(R.id.pcr_title_text), periods = holdPage.findViewById(R.id.rb_time), line = holdPage.findViewById(R.id.exchange_line_chart);
        assertTrue(key.getHeight() > 0 && y(holdPage.findViewById(R.id.tv_every_exchange_blow_text)) < y(holdPage.findViewById(R.id.tv_exchagne_update_time))
                && y(holdPage.findViewById(R.id.tv_exchagne_update_time)) < y(key) && y(key) < y(bar));
        assertTrue(y(bar) < y(pcrTitle) && y(pcrTitle) < y(periods) && y(periods) < y(holdPcr) && y(holdPcr) < y(line));
        assertTrue(((TextView) pcrTitle).getText().toString(), ((TextView) pcrTitle).getText().toString().startsWith("Hold PCR"));
        for (View chart : new View[] {bar, line}) assertFalse(((com.github.mikephil.charting.charts.Chart<?>) chart).getDescription().isEnabled());
        scrollTo(line);
        Screen.shoot(holdDetails, "options_holders_charts");
        // the put/call ratio's x axis reads each point's day
        com.github.mikephil.charting.components.XAxis days = ((com.github.mikephil.charting.charts.LineChart) line).getXAxis();
        String day = days.getValueFormatter().getAxisLabel(0f, days);
        assertTrue(day, day.matches("\\d{2}-\\d{2}"));
        scrollTo(eth);
        Screen.tap(eth);
        TextView holdTitle = holdPage.findViewById(R.id.tv_symbol_hold_title);
        settle(() -> holdTitle.getText().toString().contains("ETH"));
        Screen.shoot(holdDetails, "options_holders");
        assertTrue(holdTitle.getText().toString(), holdTitle.getText().toString().contains("ETH"));
    }

    @Test
    public void optionsChannelSortsByOpenInterest() throws Exception {
        // the Market tab's Options channel (added in the channel editor): its "Open interest" heading orders the
        // first exchange's options by open interest, largest first, then smallest first
        MainActivity main = MarketTab.open();
        MarketTab.addChannel(main, "Options");
        View channel = MarketTab.select(main, "Options");
        MarketTab.settleUntil(() -> texts(channel).contains("ETH|"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Screen.shoot(main, "options_channel");   // drawing a frame also ends the pager's slide, as on a device
        Screen.sortsByOpenInterest(channel, "options_channel_oi");
        // one row per coin, its options' open interest summed (BTC's two, 220.00M and 150.00M)
        assertEquals("[ETH 91.00M, BTC 370.00M]", Screen.openInterestRows(channel).toString());
    }

    /** The details screen's page at this position. */
    private static View page(OptionSummaryDetailsActivity details, int position) {
        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.viewPager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).requireView();
    }

    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** Scrolls the page up until the view is on the screen, as a person's swipe does. */
    private static void scrollTo(View v) throws InterruptedException {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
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
