package com.welvonex.article.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.zoom.ui.MyCollectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Read an article: a news item opens ArticleDetailsActivity with the article id; the screen shows the
 * server's title and source, and the coins the article names, BTC's card with its 24 h change in dollars and percent.
 * A signed-in reader's like and collect are kept: the article opened again shows both, and "My collection" lists the
 * article.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadArticleTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SignIn.out();
        server.shutdown();
    }

    @Test
    public void articleShowsTitleSourceAndRelatedCoins() throws Exception {
        ArticleDetailsActivity activity = open();
        RecyclerView coins = activity.findViewById(R.id.rcv_relate_coin);
        assertEquals("Bitcoin holds above 40k as volumes rise", ((TextView) activity.findViewById(R.id.tv_article_title)).getText().toString());
        assertEquals("Data desk", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_relate_coin).getVisibility());
        assertEquals(1, coins.getAdapter().getItemCount());
        assertEquals("BTC", ((TextView) coins.getChildAt(0).findViewById(R.id.tv_symbol)).getText().toString());
        // the coin card: BTC's 24 h change in dollars, then in percent, the one worked out from the other and the price
        View card = ((android.view.ViewGroup) activity.findViewById(R.id.price_container)).getChildAt(0);
        String change = ((TextView) card.findViewById(R.id.tv_change_price)).getText().toString();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[+-]*\\$([\\d,]+(?:\\.\\d+)?)\\(([+-]?[\\d.]+)%\\)").matcher(change);
        assertTrue(change, m.matches());
        double price = Double.parseDouble(((TextView) card.findViewById(R.id.tv_price)).getText().toString().replaceAll("[^\\d.]", ""));
        double percent = Double.parseDouble(m.group(2));
        assertEquals(change, Math.abs(price - price / (1 + percent / 100)), Double.parseDouble(m.group(1).replace(",", "")), price * 0.0001 + 0.01);
        Screen.shoot(activity, "article");
        // once the article's text has loaded (as its web view reports it), the author's other articles show: Data desk's other one only
        android.webkit.WebView text = activity.findViewById(R.id.article_content_webview);
        org.robolectric.Shadows.shadowOf(text).getWebViewClient().onPageFinished(text, "about:blank");
        MainScreen.settle(() -> activity.findViewById(R.id.rcv_author_other) != null && ((RecyclerView) activity.findViewById(R.id.rcv_author_other)).getChildCount() > 0, 5000);
        RecyclerView others = activity.findViewById(R.id.rcv_author_other);
        assertEquals(1, others.getAdapter().getItemCount());
        assertEquals("Weekly: stablecoin supply keeps growing", ((TextView) others.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // each list has its title above it: the author's other articles, then the recommended articles
        assertTitleAbove(activity, R.id.author_other_article, R.string.news_author_other_articles, others);
        assertTitleAbove(activity, R.id.recommend_article, R.string.news_recommend_articles, activity.findViewById(R.id.rcv_author_recommend));
        others.requestRectangleOnScreen(new android.graphics.Rect(0, 0, others.getWidth(), others.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Screen.shoot(activity, "article-author-others");
        View recommended = activity.findViewById(R.id.recommend_article);
        recommended.requestRectangleOnScreen(new android.graphics.Rect(0, 0, recommended.getWidth(), recommended.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Screen.shoot(activity, "article-recommended");
    }

    @Test
    public void likeAndCollectAreKeptForTheReader() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        ArticleDetailsActivity first = open();
        TextView favor = first.findViewById(R.id.tv_favor);
        TextView collect = first.findViewById(R.id.tv_collect);
        Screen.tap(favor);
        MainScreen.settle(favor::isSelected, 5000);
        Screen.tap(collect);
        MainScreen.settle(collect::isSelected, 5000);
        assertEquals("Favor 1", favor.getText().toString());
        assertEquals("Collect 1", collect.getText().toString());
        Screen.shoot(first, "article-liked-collected");

        // opened again: the like and the collect come back from the server; a second tap takes the like back
        ArticleDetailsActivity again = open();
        TextView favor2 = again.findViewById(R.id.tv_favor);
        assertTrue(favor2.isSelected());
        assertEquals("Favor 1", favor2.getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.tv_collect)).isSelected());
        Screen.tap(favor2);
        MainScreen.settle(() -> !favor2.isSelected(), 5000);
        assertEquals("Favor", favor2.getText().toString());

        // My collection, articles tab
        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)).setup().get();
        SlidingTabLayout tabs = mine.findViewById(R.id.tab_layout);
        openTab(tabs, 1);
        assertEquals(1, ((ViewPager) mine.findViewById(R.id.id_viewpager)).getCurrentItem());
        RecyclerView list = mine.findViewById(R.id.rcv_article_collection);
        MainScreen.settle(() -> list.getChildCount() > 0, 5000);
        assertEquals("Bitcoin holds above 40k as volumes rise",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_article_title)).getText().toString());
        Screen.shoot(mine, "my-collection-articles");
    }

    private static ArticleDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class);
        intent.putExtra("id", 9001L);
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        RecyclerView coins = activity.findViewById(R.id.rcv_relate_coin);
        MainScreen.settle(() -> title.getText().length() > 0 && coins.getChildCount() > 0, 5000);
        return activity;
    }

    /** The section's first view is its title, shown, with its list below it. */
    private static void assertTitleAbove(ArticleDetailsActivity activity, int section, int title, View list) {
        View first = ((android.view.ViewGroup) activity.findViewById(section)).getChildAt(0);
        assertTrue(first instanceof TextView && first.isShown() && first.getHeight() > 0);
        assertEquals(activity.getString(title), ((TextView) first).getText().toString());
        assertTrue(list.isShown() && first.getBottom() <= list.getTop());
    }

    /** Taps the tab's title and lets the pager's page slide finish. */
    private static void openTab(SlidingTabLayout tabs, int index) {
        Screen.tap((View) tabs.getTitleView(index).getParent());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
