package com.welvonex.article.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * J39, read an article: a news item opens ArticleDetailsActivity with the article id; the screen shows the
 * server's title and source, and the coins the article names.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadArticleTest {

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
    public void articleShowsTitleSourceAndRelatedCoins() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class);
        intent.putExtra("id", 9001L);
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        RecyclerView coins = activity.findViewById(R.id.rcv_relate_coin);
        settle(() -> title.getText().length() > 0 && coins.getAdapter().getItemCount() > 0);
        assertEquals("Bitcoin holds above 40k as volumes rise", title.getText().toString());
        assertEquals("Data desk", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_relate_coin).getVisibility());
        assertEquals(1, coins.getAdapter().getItemCount());
        coins.measure(0, 0);
        coins.layout(0, 0, 1000, 1000);
        assertEquals("BTC", ((TextView) coins.getChildAt(0).findViewById(R.id.tv_symbol)).getText().toString());
    }

    static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
