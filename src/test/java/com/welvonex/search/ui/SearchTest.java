package com.welvonex.search.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J43, search: the search bar opens SearchActivity (type 0); a typed keyword shows the matching coins from the server
 * in the results, and the keyword is kept in the search history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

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
    public void keywordShowsMatchingCoins() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("type", 0);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("eth");
        View root = activity.getWindow().getDecorView();
        settle(() -> texts(root).contains("ETH"));
        // the summary tab: Ethereum and Tether match "eth", ETH's row shows its price in USD
        assertTrue(texts(root).contains("Coin(2)"));
        assertTrue(texts(root).contains("ETH"));
        assertTrue(texts(root).stream().anyMatch(t -> t.matches("\\$22\\d\\d\\.\\d\\d")));

        Screen.shoot(activity, "search-results");

        input.setText("");
        settle(() -> texts(root).contains("eth"));
        assertTrue(texts(root).contains("eth"));
        Screen.shoot(activity, "search-history");
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && !(v instanceof EditText)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
