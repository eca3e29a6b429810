/*
 * Robolectric UI tests that drive the search screen against a stub HTTP server, which each test
 * starts before it runs and shuts down after. The first test enters SearchActivity from the market
 * tab's search bar and checks the layout of the page before any typing. It then follows the
 * trending and calendar links, and types a series of keywords to check the result tabs, the news
 * channels, the flash share sheet, the empty result and the search history. The second test builds
 * SearchActivity directly and checks one flash row's post time. The static helpers do the shared
 * work: settle polls a condition, texts collects visible text, top and left read screen positions,
 * onScreen finds the copy of a view that sits on the visible page, and newsRows finds the News
 * tab's list.
 */
package com.welvonex.search.ui;

import static org.junit.Assert.assertEquals;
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
 * Search: the search bar opens SearchActivity (type 0); a typed keyword shows the matching coins from the server
 * in the results, the News tab lists the matching articles, and the keyword is kept in the search history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    /**
     * Set in setUp before each test and shut down in tearDown, so each test talks to a server it
     * started itself.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the requests those activities send during setup
        // find a running server.
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void keywordShowsMatchingCoins() throws Exception {
        // The tap on the market tab's search field should launch SearchActivity, and
        // MainScreen.startedPage is used to get that launched activity.
        com.welvonex.main.ui.MainActivity main = com.welvonex.MarketTab.open();
        Screen.tap(main.findViewById(R.id.et_input));
        SearchActivity activity = com.welvonex.MainScreen.startedPage(main, SearchActivity.class);
        // The decor view covers the whole window, so texts and onScreen search every visible view,
        // and its resources give the density used to turn dp into pixels.
        View root = activity.getWindow().getDecorView();
        // before typing: concept cards (name, change, best coin beside its change), news rows (title over source/time,
        // cover at the right) and the recommendation cards (a compact card, icon beside its title)
        androidx.recyclerview.widget.RecyclerView concepts = activity.findViewById(R.id.rcv_concept), cards = activity.findViewById(R.id.recommend_list), news = activity.findViewById(R.id.rcv_news);
        // The layout checks below read child 0 of each list, which would be null until all three
        // lists have bound rows.
        settle(() -> concepts.getChildCount() > 0 && cards.getChildCount() > 0 && news.getChildCount() > 0);
        View concept = concepts.getChildAt(0), newsRow = news.getChildAt(0), card = cards.getChildAt(0);
        // The background must be more than twice one title line tall, so a card collapsed to a
        // single line fails.
        assertTrue(concept.findViewById(R.id.concept_bg).getHeight() > concept.findViewById(R.id.tv_title).getHeight() * 2);
        // Equal tops put the best coin and its change on the same line.
        assertEquals(top(concept.findViewById(R.id.tv_concept)), top(concept.findViewById(R.id.tv_details)));
        assertTrue(top(concept.findViewById(R.id.tv_percent)) > top(concept.findViewById(R.id.tv_title)));
        View title = newsRow.findViewById(R.id.tv_title), source = newsRow.findViewById(R.id.tv_source_time), cover = newsRow.findViewById(R.id.iv_article);
        assertTrue(top(source) >= top(title) + title.getHeight() && left(source) == left(title));
        // The cover starts at or past the title's right edge, and its height is exactly 64dp;
        // under the xhdpi qualifier the density is 2, so that is 128 px.
        assertTrue(left(cover) >= left(title) + title.getWidth() && cover.getHeight() == Math.round(64 * root.getResources().getDisplayMetrics().density));
        float density = root.getResources().getDisplayMetrics().density;
        // Under 160dp (320 px at density 2) keeps the card compact, and the icon may be at most
        // 40dp (80 px).
        assertTrue(card.getHeight() < 160 * density && card.findViewById(R.id.iv_image).getHeight() <= 40 * density);
        View cardTitle = card.findViewById(R.id.tv_title);
        // The title must have width, end inside the card and start right of the icon.
        assertTrue(cardTitle.getWidth() > 0 && cardTitle.getBottom() <= card.getHeight() && left(cardTitle) > left(card.findViewById(R.id.iv_image)));
        // each title stands right above its list: "Trending coins" over the hot coins, "Trending concepts" over the concept cards
        View hotTitle = activity.findViewById(R.id.tv_hot), hotCoins = activity.findViewById(R.id.hot_list), conceptTitle = activity.findViewById(R.id.tv_concept_tools);
        // The list's top must equal the title's bottom, so any gap between a heading and its list
        // fails.
        assertTrue(hotTitle.isShown() && conceptTitle.isShown() && top(hotCoins) == top(hotTitle) + hotTitle.getHeight());
        assertTrue(top(conceptTitle) >= top(hotCoins) + hotCoins.getHeight() && top(concepts) == top(conceptTitle) + conceptTitle.getHeight());
        Screen.shoot(activity, "search-home");
        // With immediate set to true, the scroll happens at once, and idling runs the resulting
        // layout so the next shot shows the cards.
        card.requestRectangleOnScreen(new android.graphics.Rect(0, 0, card.getWidth(), card.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.shoot(activity, "search-home-cards");

        // "Trending coins" opens the trending ranking, whose rows draw their search stars
        View hot = activity.findViewById(R.id.tv_hot);
        // The title is scrolled into view before the tap, so it is on screen when tapped.
        hot.requestRectangleOnScreen(new android.graphics.Rect(0, 0, hot.getWidth(), hot.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(hot);
        com.welvonex.rank.ui.SingleRankActivity trending = com.welvonex.MainScreen.startedPage(activity, com.welvonex.rank.ui.SingleRankActivity.class);
        androidx.recyclerview.widget.RecyclerView ranked = trending.findViewById(R.id.recyclerView);
        settle(() -> ranked.getChildCount() > 0);
        View stars = ranked.getChildAt(0).findViewById(R.id.rank_view);
        // Math.max(1, ...) is needed because Bitmap.createBitmap throws for a zero width or
        // height; a star view with no size then yields a 1x1 transparent bitmap and fails the
        // count instead of throwing.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(Math.max(1, stars.getWidth()), Math.max(1, stars.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        stars.draw(new android.graphics.Canvas(drawn));
        int coloured = 0;
        // A new ARGB_8888 bitmap starts fully transparent, so every pixel with nonzero alpha was
        // painted by the star view.
        for (int x = 0; x < drawn.getWidth(); x++) for (int y = 0; y < drawn.getHeight(); y++) if (android.graphics.Color.alpha(drawn.getPixel(x, y)) > 0) coloured++;
        // The message carries the pixel count and the view size, which separates a view with no
        // size from one that drew nothing.
        assertTrue("stars draw " + coloured + " px in " + stars.getWidth() + "x" + stars.getHeight(), stars.isShown() && coloured > 0);
        Screen.shoot(trending, "search-trending");

        // the Calendar card opens the stand-in's calendar page: its coming events, its title in the bar
        View calendar = null;
        // Scans the bound cards for the one titled "Calendar"; when several match, the last one
        // wins.
        for (int i = 0; i < cards.getChildCount(); i++) if ("Calendar".contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.tv_title)).getText())) calendar = cards.getChildAt(i);
        calendar.requestRectangleOnScreen(new android.graphics.Rect(0, 0, calendar.getWidth(), calendar.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(calendar);
        com.welvonex.webview.WebViewActivity web = com.welvonex.MainScreen.startedPage(activity, com.welvonex.webview.WebViewActivity.class);
        // The web view is taken as the first child of the container's first child, so this depends
        // on how the page nests its views.
        android.webkit.WebView webView = (android.webkit.WebView) ((ViewGroup) ((ViewGroup) web.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
        // The shadowed web view records the URL it was told to load but renders nothing, so the
        // test fetches that URL itself with OkHttp and reads the body.
        String html = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(html, html.contains("<title>Calendar</title>") && html.contains("LTC, "));
        // Robolectric never calls the chrome client, so the test makes the call a loaded page
        // would make, and the bar title is then checked against it.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Calendar"); // the page's title, as a web view passes it on
        assertEquals("Calendar", ((TextView) web.getSupportActionBar().getCustomView().findViewById(R.id.title)).getText().toString());
        assertTrue(!web.isFinishing());
        // The condition never holds, so this call only waits out its 100 ms before the shot.
        com.welvonex.MainScreen.settle(() -> false, 100);
        Screen.shoot(web, "search-calendar-page");

        EditText input = activity.findViewById(R.id.et_input);
        // Typing starts the search; settle then waits until "ETH" appears anywhere in the visible
        // views.
        input.setText("eth");
        settle(() -> texts(root).contains("ETH"));
        // the summary tab: Ethereum and Tether match "eth", ETH's row shows its price in USD
        assertTrue(texts(root).contains("Coin(2)"));
        assertTrue(texts(root).contains("ETH"));
        // The price must be a dollar sign, "22", two more digits, a dot and two decimals, for
        // example "$2234.56"; any other width or format fails.
        assertTrue(texts(root).stream().anyMatch(t -> t.matches("\\$22\\d\\d\\.\\d\\d")));

        Screen.shoot(activity, "search-results");
        // the coin section's heading is one row: "Coin" at the left, the price and change words at the right
        View heading = activity.findViewById(R.id.coin_sub_title);
        TextView coinWord = heading.findViewById(R.id.tv_name), priceWord = heading.findViewById(R.id.sort_view1), changeWord = heading.findViewById(R.id.sort_view2);
        assertEquals(activity.getString(R.string.coin), coinWord.getText().toString());
        // Equal tops put "Coin", the price word and the change word on one line.
        assertTrue(priceWord.isShown() && changeWord.isShown() && top(priceWord) == top(coinWord) && top(changeWord) == top(coinWord));
        // Left to right, the order must be coin, price, change, with no overlap.
        assertTrue(left(priceWord) > left(coinWord) + coinWord.getWidth() && left(changeWord) >= left(priceWord) + priceWord.getWidth());
        // "coin" names two concepts: the concept section's title above a strip of chips, each chip's name over its change
        input.setText("coin");
        androidx.recyclerview.widget.RecyclerView conceptStrip = activity.findViewById(R.id.concept_list);
        // More than one chip is needed because the last check below compares the first chip with
        // the second.
        settle(() -> conceptStrip.getChildCount() > 1);
        conceptStrip.requestRectangleOnScreen(new android.graphics.Rect(0, 0, conceptStrip.getWidth(), conceptStrip.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View chip = conceptStrip.getChildAt(0), chipName = chip.findViewById(R.id.concept_name);
        // The first visible text under the count's parent is the section title.
        assertTrue(texts(((View) activity.findViewById(R.id.concept_count).getParent())).get(0).equals(activity.getString(R.string.concept_title)));
        // The percentage sits under the chip's name, and the second chip starts at or past the
        // first chip's right edge, so the chips run sideways.
        assertTrue(top(chip.findViewById(R.id.concept_percentage)) >= top(chipName) + chipName.getHeight() && left(conceptStrip.getChildAt(1)) >= left(chip) + chip.getWidth());
        Screen.shoot(activity, "search-results-concepts");

        // the News tab: the articles matching "Bitcoin" under the server's channels, "All" picked first
        input.setText("Bitcoin");
        settle(() -> texts(root).contains("BTC"));
        com.flyco.tablayout.SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // the Exchanges, Pairs and Wallets tabs show their results with no "Contact us" button above them
        Class<?>[] pages = {SearchResultExchangeFragment.class, SearchPairFragment.class, SearchWalletFragmentKt.class};
        for (int tab = 2; tab <= 4; tab++) {
            // The title view's parent is the tab's tappable cell; it is scrolled into view first,
            // because the strip is wider than the screen.
            View name = (View) tabs.getTitleView(tab).getParent();
            name.requestRectangleOnScreen(new android.graphics.Rect(0, 0, name.getWidth(), name.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            Screen.tap(name);
            // One second of looper time lets the pager finish its slide and the page start
            // loading.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Class<?> type = pages[tab - 2];
            // The page is looked up by its fragment class, and the wait lasts until it exists and
            // its list has rows.
            settle(() -> com.welvonex.MainScreen.page(activity.getSupportFragmentManager(), type) != null
                    && ((ViewGroup) com.welvonex.MainScreen.page(activity.getSupportFragmentManager(), type).findViewById(R.id.recycler_view)).getChildCount() > 0);
            View page = com.welvonex.MainScreen.page(activity.getSupportFragmentManager(), type);
            assertTrue(((ViewGroup) page.findViewById(R.id.recycler_view)).getChildCount() > 0);
            // GONE, not just INVISIBLE, so the button takes no space above the results.
            assertEquals(View.GONE, page.findViewById(R.id.go_contact).getVisibility());
            if (tab == 2) {
                // a section's load-more row after its exchanges says what it does (the page, built with the others, may
                // still hold an earlier keyword's rows behind its empty view until the answer for "Bitcoin" arrives)
                ViewGroup list = page.findViewById(R.id.recycler_view);
                // The page may show an earlier keyword's rows at first, so the wait lasts until
                // the load-more row (id spread) is bound and shown.
                settle(() -> list.findViewById(R.id.spread) != null && list.findViewById(R.id.spread).isShown());
                TextView more = null;
                // Only direct children of the list are checked; when several rows have the id, the
                // last one wins.
                for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).getId() == R.id.spread) more = (TextView) list.getChildAt(i);
                assertTrue(more != null && more.isShown() && activity.getString(R.string.search_more_results).contentEquals(more.getText()));
                // the exchanges' heading row names its column "Exchange" on the line of "24H volume"
                TextView exWord = null, volWord = null;
                // The loop stops at the first row whose sort_view1 is shown; that row is the
                // heading, and its tv_name holds the column word.
                for (int i = 0; i < list.getChildCount() && exWord == null; i++) {
                    TextView v = list.getChildAt(i).findViewById(R.id.sort_view1);
                    if (v != null && v.isShown()) { volWord = v; exWord = list.getChildAt(i).findViewById(R.id.tv_name); }
                }
                // The two words only need to overlap vertically, not share a top, to count as one
                // line.
                assertTrue(exWord != null && exWord.isShown() && activity.getString(R.string.exchange).contentEquals(exWord.getText()) && top(exWord) < top(volWord) + volWord.getHeight() && top(volWord) < top(exWord) + exWord.getHeight());
                // "Rating" heads the rating column left of the volume's; Bluefin, Kestrel and OrbitX show their volumes
                // under "24H volume", and only OrbitX (3 stars, as the Exchanges ranking flags it) a risk badge
                TextView rateWord = (TextView) ((View) volWord.getParent()).findViewById(R.id.iv_ex_rank);
                // The rating word must end at or before the volume word starts, so the rating
                // column lies to its left.
                assertTrue(rateWord.isShown() && activity.getString(R.string.dsc_w_rating).contentEquals(rateWord.getText()) && left(rateWord) + rateWord.getWidth() <= left(volWord));
                List<String> seen = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    View ex = list.getChildAt(i);
                    TextView exName = ex.findViewById(R.id.tv_exchange_name);
                    // Skips the heading, the load-more row and any exchange other than the three
                    // named.
                    if (exName == null || !java.util.Arrays.asList("Bluefin", "Kestrel", "OrbitX").contains(exName.getText().toString())) continue;
                    TextView vol = ex.findViewById(R.id.tv_local_price);
                    View bar = ex.findViewById(R.id.rank_view);
                    // The volume must be digits, dots and commas with an optional K, M or B
                    // suffix, such as "1.25B" or "830,000"; the message names the exchange.
                    assertTrue(exName.getText() + ": " + vol.getText(), vol.isShown() && vol.getText().toString().matches("[\\d.,]+[KMB]?"));
                    // The right edges match, so each volume is right-aligned under "24H volume",
                    // and it sits lower than the heading.
                    assertTrue(left(vol) + vol.getWidth() == left(volWord) + volWord.getWidth() && top(vol) > top(volWord));
                    // The star bar must fit across the width of the rating heading.
                    assertTrue(left(bar) >= left(rateWord) && left(bar) + bar.getWidth() <= left(rateWord) + rateWord.getWidth());
                    // The badge must show exactly when the name is OrbitX; the message names the
                    // exchange that failed.
                    assertEquals(exName.getText().toString(), exName.getText().toString().equals("OrbitX"), ex.findViewById(R.id.iv_risk).isShown());
                    seen.add(exName.getText().toString());
                }
                // Three matched rows, so a missing exchange fails here.
                assertEquals(3, seen.size());
            }
            if (tab == 3) {
                // a pair row reads BTC/USDT over its exchange, the prices in one column, the change in the next
                ViewGroup list = page.findViewById(R.id.recycler_view);
                View pair = null;
                // Takes the first row whose other-price view is shown, which skips heading rows.
                for (int i = 0; i < list.getChildCount() && pair == null; i++) if (list.getChildAt(i).findViewById(R.id.tv_other_price) != null && list.getChildAt(i).findViewById(R.id.tv_other_price).isShown()) pair = list.getChildAt(i);
                View symbol = pair.findViewById(R.id.tv_coin_name), quote = pair.findViewById(R.id.tv_pairs), price = pair.findViewById(R.id.tv_other_price), change = pair.findViewById(R.id.updown_text);
                // The quote starts within the symbol's height and to its right, so "BTC" and
                // "/USDT" read as one line.
                assertTrue(top(quote) >= top(symbol) && top(quote) < top(symbol) + symbol.getHeight() && left(quote) >= left(symbol) + symbol.getWidth());
                // The change starts past the price's right edge and overlaps its height, so the
                // two form adjacent columns on one line.
                assertTrue(left(change) >= left(price) + price.getWidth() && top(change) < top(price) + price.getHeight());
            }
            if (tab == 4) {
                // a heading row over the wallets: "Name" over the names, "Score" over each wallet's score (Harbor Wallet 8.7)
                ViewGroup list = page.findViewById(R.id.recycler_view);
                TextView nameWord = null, scoreWord = null, harbor = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    // Rows without a safe view are skipped, and the heading row is the one whose
                    // safe view holds the score word.
                    TextView score = list.getChildAt(i).findViewById(R.id.safe), wallet = list.getChildAt(i).findViewById(R.id.tv_wallet_name);
                    if (score == null) continue;
                    if (activity.getString(R.string.wallet_summary_point).contentEquals(score.getText())) { scoreWord = score; nameWord = wallet; }
                    if ("Harbor Wallet".contentEquals(wallet.getText())) harbor = score;
                }
                assertTrue(scoreWord != null && scoreWord.isShown() && nameWord.isShown() && activity.getString(R.string.defi_name).contentEquals(nameWord.getText()));
                // Harbor Wallet's score sits below the heading and shares its right edge.
                assertTrue(harbor != null && "8.7".contentEquals(harbor.getText()) && top(harbor) > top(scoreWord) && left(harbor) + harbor.getWidth() == left(scoreWord) + scoreWord.getWidth());
                assertTrue(left(nameWord) + nameWord.getWidth() < left(scoreWord) && top(nameWord) == top(scoreWord));
            }
            Screen.shoot(activity, "search-tab" + tab);
        }
        // the strip is wider than the screen: the user swipes it to its end to reach "News"
        tabs.scrollTo(tabs.getChildAt(0).getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap((View) tabs.getTitleView(5).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // newsRows returns null until the News page has a view, hence the null check before
        // counting.
        settle(() -> newsRows(activity) != null && newsRows(activity).getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView rows = newsRows(activity);
        assertTrue(rows != null && rows.getChildCount() > 0);
        assertEquals("Bitcoin holds above 40k as volumes rise", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The channel strip sits two levels above the result list.
        View channels = ((View) rows.getParent().getParent()).findViewById(R.id.rv_coin_type);
        // Comparing the list's string form checks both the channel names and their order.
        assertEquals("[All, Flash, Articles, Exchange notices]", texts(channels).toString());
        // a row reads as title, source/time and its cover, with no empty picture slots
        View row = rows.getChildAt(0);
        int pictures = 0;
        // Of the six picture slots, exactly one may be visible: the cover.
        for (int id : new int[]{R.id.iv_image, R.id.iv_article, R.id.iv_info, R.id.iv_is_video, R.id.face, R.id.iv_cover}) if (row.findViewById(id).getVisibility() == View.VISIBLE) pictures++;
        assertEquals(1, pictures);
        // 96dp at density 2 is 192 px.
        assertEquals(Math.round(96 * row.getResources().getDisplayMetrics().density), row.findViewById(R.id.iv_article).getWidth());
        // Exactly two texts: the title and a source line that starts with "Data desk" and two
        // spaces.
        assertTrue(texts(row).toString(), texts(row).size() == 2 && texts(row).get(1).startsWith("Data desk  "));
        Screen.shoot(activity, "search-news");

        // "BTC" finds a flash too; in the Flash channel its Share opens the sheet over its card (day and date, title, text, votes, source)
        input.setText("BTC");
        // Waits until the flash title shows in the default "All" channel.
        settle(() -> texts(newsRows(activity)).contains("Large BTC transfer to Northgate"));
        View flash = null;
        // Finds the channel cell whose texts include "Flash"; if several match, the last one wins.
        for (int i = 0; i < ((ViewGroup) channels).getChildCount(); i++) if (texts(((ViewGroup) channels).getChildAt(i)).contains("Flash")) flash = ((ViewGroup) channels).getChildAt(i);
        Screen.tap(flash);
        // Waits until the first row has a share view, which shows that the list now holds flash
        // rows.
        settle(() -> newsRows(activity).getChildCount() > 0 && newsRows(activity).getChildAt(0).findViewById(R.id.tv_share) != null);
        View flashRow = newsRows(activity).getChildAt(0);
        Screen.shoot(activity, "search-news-flash");
        Screen.tap(flashRow.findViewById(R.id.tv_share));
        shadowOf(Looper.getMainLooper()).idle();
        // The most recent dialog is the share sheet opened by the tap.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView shareTitle = sheet.findViewById(R.id.tv_message_title), cardText = sheet.findViewById(R.id.tv_share_content), day = sheet.findViewById(R.id.tv_day);
        assertEquals(((TextView) flashRow.findViewById(R.id.tv_news_title)).getText().toString(), shareTitle.getText().toString());
        // The card text must differ from the title, so the sheet shows the body rather than
        // repeating the title.
        assertTrue(cardText.isShown() && cardText.getHeight() > 0 && !cardText.getText().toString().equals(shareTitle.getText().toString()));
        assertTrue(day.isShown() && top(shareTitle) > top(day) && sheet.findViewById(R.id.tv_source).isShown());
        Screen.shoot(sheet.getWindow().getDecorView(), "search-flash-share");
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // a query with no match: the page says so above its "Contact us"
        input.setText("zzqx");
        // onScreen is used instead of findViewById because other result pages may hold their own
        // empty views; only the copy within the screen's width counts.
        settle(() -> onScreen(root, R.id.tv_empty_desc) != null);
        TextView none = (TextView) onScreen(root, R.id.tv_empty_desc);
        View contact = onScreen(root, R.id.go_contact);
        assertTrue(none != null && activity.getString(R.string.search_result_empty).contentEquals(none.getText()));
        // "Contact us" starts at or below the bottom of the message.
        assertTrue(contact != null && top(contact) >= top(none) + none.getHeight());
        Screen.shoot(activity, "search-no-match");

        // Clearing the input brings back the home page with its history; texts skips EditText, so
        // "eth" can only match a history entry.
        input.setText("");
        settle(() -> texts(root).contains("eth"));
        assertTrue(texts(root).contains("eth"));
        View history = activity.findViewById(R.id.rl_history);
        history.requestRectangleOnScreen(new android.graphics.Rect(0, 0, history.getWidth(), history.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.shoot(activity, "search-history");
    }

    @Test
    public void flashRowShowsItsPostTime() throws Exception {
        // Built straight from an intent, without passing through the main screen.
        SearchActivity activity = org.robolectric.Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_input)).setText("BTC");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search runs once typing rests
        settle(() -> activity.findViewById(R.id.tab_layout) != null);
        com.flyco.tablayout.SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Scrolls the tab strip to its end, as in the first test, so the News tab is on screen.
        tabs.scrollTo(tabs.getChildAt(0).getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap((View) tabs.getTitleView(5).getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> newsRows(activity) != null && texts(newsRows(activity)).contains("Large BTC transfer to Northgate"));
        ViewGroup channels = ((View) newsRows(activity).getParent().getParent()).findViewById(R.id.rv_coin_type);
        Screen.shoot(activity, "search-news-all"); // drawing lets the pager finish its slide
        // Taps every channel cell whose texts include "Flash".
        for (int i = 0; i < channels.getChildCount(); i++) if (texts(channels.getChildAt(i)).contains("Flash")) Screen.tap(channels.getChildAt(i));
        settle(() -> newsRows(activity).getChildCount() > 0 && newsRows(activity).getChildAt(0).findViewById(R.id.tv_share) != null);
        // the flash row shows when it was issued under its text
        View row = newsRows(activity).getChildAt(0);
        // The row's tag under news_content_time must be a String equal to the time shown;
        // assertEquals compares them as objects.
        assertEquals(row.getTag(R.id.news_content_time), ((TextView) row.findViewById(R.id.tv_post_time)).getText().toString());
    }

    /** The result list of the News tab, once its page is built. */
    private static androidx.recyclerview.widget.RecyclerView newsRows(SearchActivity activity) {
        // The News page is a child fragment, so each top-level fragment's child manager is
        // searched.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                // Only returns once the page has a view; before that the loop falls through to
                // null.
                if (page instanceof SearchNewsFragmentKt && page.getView() != null) return page.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /** The shown view with this id that stands on the screen (not on a page beside it), or null. */
    private static View onScreen(View v, int id) {
        // A view that is not VISIBLE, and every view under it, is skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A left edge in [0, root width) keeps the view that is on screen and rejects copies on
        // pages to either side.
        if (v.getId() == id && v.isShown() && left(v) >= 0 && left(v) < v.getRootView().getWidth()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Screen coordinates let the test compare views that have different parents.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private static int left(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0];
    }

    /**
     * Collects text depth-first, in child order, skipping any subtree that is not VISIBLE and
     * skipping EditText so typed input never counts as shown text.
     */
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

    /**
     * Polls for up to 250 rounds; each round advances the main looper 20 ms and sleeps 20 ms of
     * real time so replies from the server can arrive, about five seconds in all. It returns
     * quietly if the condition never holds, so callers assert afterwards.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // One last idle runs whatever the final round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
