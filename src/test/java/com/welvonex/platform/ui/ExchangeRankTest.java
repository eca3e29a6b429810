package com.welvonex.platform.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.StandInServer;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * J25, exchange rankings: the main screen's Exchanges tab shows the server's channel tabs and the ranked exchanges.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRankTest {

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
    public void exchangesTabRanksTheExchanges() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        ((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(1).getView().performClick();
        View root = main.getWindow().getDecorView();
        MainScreen.settle(() -> texts(root).contains("Northgate"), 8000);
        // the server's channel tabs, and the first-ranked exchange with its 24h volume
        assertTrue(texts(root).contains("Followed"));
        assertTrue(texts(root).contains("Spot"));
        assertTrue(texts(root).contains("Northgate"));
        assertTrue(texts(root).stream().anyMatch(t -> t.matches("\\$[\\d.]+B")));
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
}
