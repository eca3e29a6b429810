package com.welvonex.coindetail.ui;

import static com.welvonex.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.github.fujianlian.klinechart.KLineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * A coin's details: a coin row opens CoinDetailActivity with the coin's code; the header shows the coin, its
 * price and change from the server, and the detail tabs are built.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoinDetailTest {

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
    public void headerShowsTheCoinAndItsPrice() throws Exception {
        CoinDetailActivity activity = openBitcoin();
        TextView symbol = activity.findViewById(R.id.tv_symbol);
        TextView name = activity.findViewById(R.id.tv_name);
        TextView price = activity.findViewById(2131365035);
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        KLineChartView chart = find(activity.findViewById(R.id.fxkchart), KLineChartView.class);
        settle(() -> price.getText().length() > 0 && pager.getAdapter() != null && chart.getAdapter().getCount() > 0);
        assertEquals("BTC", symbol.getText().toString());
        assertTrue(name.getText().toString().contains("Bitcoin"));
        // price (about 42,150 USD in the server's data) and its 24h change
        assertTrue(price.getText().toString(), price.getText().toString().matches("\\$4\\d\\.\\d+K [+-]\\d+\\.\\d+%"));
        assertTrue(pager.getAdapter().getCount() > 3);
        assertTrue(chart.getAdapter().getCount() > 0);
        dismissGuide(activity);
        Screen.shoot(activity, "coin_detail");
    }

    @Test
    public void historyWalletNewsFaqAndHeatTabsShowTheirData() throws Exception {
        CoinDetailActivity activity = openBitcoinTabs();

        View quotes = tab(activity, activity.getString(R.string.quotation));
        settle(() -> quotes.findViewById(R.id.rb_cash).isShown(), 500);
        Screen.shoot(activity, "coin_tab_quotes");
        // Futures: BTC's contracts (Northgate, Bluefin), not its spot pairs (Kestrel lists BTC spot only)
        Screen.tap(quotes.findViewById(R.id.rb_contract));
        settle(() -> texts(quotes).contains("BTC perpetual/USDT|"), 1500);
        Screen.shoot(activity, "coin_tab_quotes_futures");
        assertTrue(texts(quotes), texts(quotes).contains("Northgate|") && texts(quotes).contains("Bluefin|") && !texts(quotes).contains("Kestrel|"));
        // a contract's blue dot stands clear of its exchange's name
        View dot = shown(quotes, R.id.tv_show_kline), exchangeName = ((View) dot.getParent()).findViewById(R.id.tv_coin_sub_title);
        android.graphics.Rect dotRect = new android.graphics.Rect(), nameRect = new android.graphics.Rect();
        dot.getHitRect(dotRect);
        exchangeName.getHitRect(nameRect);
        assertTrue(dotRect + " " + nameRect, exchangeName.getWidth() > 0 && !android.graphics.Rect.intersects(dotRect, nameRect));
        // ETF: BTC's funds, the largest (Northgate's Granite Bitcoin Trust) first, not its spot pairs
        Screen.tap(quotes.findViewById(R.id.rb_etf));
        settle(() -> !texts(quotes).contains("perpetual") && shown(quotes, R.id.tv_coin_sub_volume) != null, 1500);   // the futures rows gone, the ETF rows in
        Screen.shoot(activity, "coin_tab_quotes_etf");
        TextView etf = (TextView) shown(quotes, R.id.tv_coin_sub_volume);
        assertTrue(texts(quotes), etf != null && etf.getText().toString().startsWith("Granite Bitcoin Trust ") && !texts(quotes).contains("BTC/USDT"));
        // Options: BTC's options under the column heads, each row its exchange over the option's name, the volume under "Volume / change"
        Screen.tap(quotes.findViewById(R.id.rb_option));
        settle(() -> shown(quotes, R.id.tv_money_num) != null && ((TextView) shown(quotes, R.id.tv_money_num)).length() > 0, 1500);
        Screen.shoot(activity, "coin_tab_quotes_options");
        TextView option = Screen.optionRow(quotes, activity.getString(R.string.platform)), volume = ((View) option.getParent()).findViewById(R.id.tv_count);
        assertTrue(texts((View) option.getParent()), texts((View) option.getParent()).startsWith("Kestrel|") && option.getText().toString().equals("BTC-20261225-45000-C") && option.getWidth() > 0 && volume.length() > 0);
        // its "Open interest" heading orders the options by open interest, largest first, then smallest first
        Screen.sortsByOpenInterest(quotes, "coin_tab_quotes_options_oi");

        View history = tab(activity, activity.getString(R.string.coin_history));
        settle(() -> texts(history).contains("$"), 1500);
        Screen.shoot(activity, "coin_tab_history");
        assertTrue(texts(history), texts(history).contains("$"));

        View wallet = tab(activity, activity.getString(R.string.wallet));
        settle(() -> false, 100);
        Screen.shoot(activity, "coin_tab_wallet");

        View news = tab(activity, activity.getString(R.string.search_news));
        settle(() -> texts(news).contains("Bitcoin"), 1500);
        Screen.shoot(activity, "coin_tab_news");
        assertTrue(texts(news), texts(news).contains("Bitcoin"));
        Screen.tap(news.findViewById(R.id.rb_faq));
        settle(() -> texts(news).contains("watchlist"), 1500);
        Screen.shoot(activity, "coin_tab_faq");
        assertTrue(texts(news), texts(news).contains("How do I add a coin to my watchlist?"));
        noteAfterContent(news.findViewById(R.id.brief_container));
        // a question's "Read more" opens its answer page on the server
        Screen.tap(news.findViewById(R.id.more));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(answer.getStringExtra("url"), answer.getStringExtra("url").contains("h5/faq/"));
        // Twitter: BTC's posts, newest first, under the translate tip, the closing note after them
        Screen.tap(news.findViewById(R.id.rb_twitte));
        settle(() -> texts(news).contains("Block Ledger|"), 1500);
        Screen.shoot(activity, "coin_tab_twitter");
        String posts = texts(news);
        assertTrue(posts, posts.contains(activity.getString(R.string.coindetails_new_twitter_translate_tip) + "|") && posts.indexOf("hash rate") < posts.indexOf("perpetuals")
                && !posts.contains("Gas fees"));
        assertTrue(news.findViewById(R.id.calendar_list).getHeight() > 0);
        // a post: its author's name and time, its text under them, then a Translate control
        View post = (View) shown(news, R.id.content).getParent(), translate = post.findViewById(R.id.btn_translate);
        int[] author = new int[2], words = new int[2];
        post.findViewById(R.id.name).getLocationInWindow(author);
        post.findViewById(R.id.content).getLocationInWindow(words);
        assertTrue(words[1] >= author[1] + post.findViewById(R.id.name).getHeight());
        assertTrue(translate instanceof TextView && translate.isShown() && translate.getWidth() > 0 && translate.getHeight() > 0
                && ((TextView) translate).getText().toString().equals(activity.getString(R.string.coindetails_new_twitter_translate)));
        noteAfterContent(news.findViewById(R.id.brief_container));

        // the brief's mining card: each fact beside its label
        View brief = tab(activity, activity.getString(R.string.brief_introduction));
        settle(() -> texts(brief).contains("SHA-256"), 1500);
        View miner = brief.findViewById(R.id.minner_layout);
        miner.requestRectangleOnScreen(new android.graphics.Rect(0, 0, miner.getWidth(), miner.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "coin_tab_brief");
        assertTrue(texts(miner), texts(miner).startsWith(activity.getString(R.string.coin_screens_mining_algorithm) + "|SHA-256|")
                && texts(miner).contains(activity.getString(R.string.shell_brief_block_reward) + "|6.25BTC|"));
        // the related links' grid: each cell shows its icon and its whole name
        RecyclerView links = brief.findViewById(R.id.link_layout).findViewById(R.id.rv_list);
        links.requestRectangleOnScreen(new android.graphics.Rect(0, 0, links.getWidth(), links.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "coin_tab_brief_links");
        TextView link = links.getChildAt(0).findViewById(R.id.gw);
        assertTrue(link.getText() + " " + link.getWidth(), link.getWidth() > 0 && link.getText().length() > 0 && link.getLayout().getEllipsisCount(0) == 0);

        // the exchanges that list the coin, one row each; a row opens its exchange
        View exchanges = tab(activity, activity.getString(R.string.coin_exchange));
        settle(() -> texts(exchanges).contains("Kestrel|"), 1500);
        Screen.shoot(activity, "coin_tab_markets");
        assertTrue(texts(exchanges), texts(exchanges).contains("Northgate|") && !texts(exchanges).contains("Bitcoin|"));
        RecyclerView exchangeRows = exchanges.findViewById(R.id.rv_recyclerView);
        Screen.tap(exchangeRows.getChildAt(0));
        Intent exchange = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlatformDetailsActivityKt.class.getName(), exchange.getComponent().getClassName());
        assertEquals(((TextView) exchangeRows.getChildAt(0).findViewById(R.id.tv_coin_name)).getText().toString(), exchange.getStringExtra("name"));

        // the top holders: one line each with its rank, share and a link to the address
        View holders = tab(activity, activity.getString(R.string.money_holding));
        RecyclerView holderRows = holders.findViewById(R.id.rv_100);
        settle(() -> holderRows.getAdapter() != null && holderRows.getAdapter().getItemCount() > 2, 1500);
        holderRows.scrollToPosition(1);
        settle(() -> false, 10);
        View firstHolder = holderRows.findViewHolderForAdapterPosition(1).itemView;
        Screen.shoot(activity, "coin_tab_holders");
        assertTrue(texts(firstHolder), texts(firstHolder).startsWith("01|" + activity.getString(R.string.coin_look) + "|") && texts(firstHolder).matches(".*\\|\\d{1,2}(\\.\\d+)?%\\|"));
        // rank and share on the same line
        assertTrue(firstHolder.findViewById(R.id.tv_holder_percent).getTop() < firstHolder.findViewById(R.id.rank).getBottom());
        Screen.tap(firstHolder.findViewById(R.id.link));
        settle(() -> false, 10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "coin_holder_address");
        ShadowDialog.getLatestDialog().dismiss();
        // the Holdings header: each circle's share under its word, the top-ten list holding ten rows, shares never rising down the list
        ViewGroup head = ((com.welvonex.coindetail.ui.adapter.HolderTop100Adapter) holderRows.getAdapter()).getHeaderLayout();
        holderRows.scrollToPosition(0);
        settle(() -> false, 10);
        Screen.shoot(activity, "coin_tab_holders_top");
        TextView top10 = head.findViewById(R.id.top10), top10Word = head.findViewById(R.id.tv2);
        assertTrue(top10Word.getText() + " " + top10.getText(), top10Word.getText().toString().equals(activity.getString(R.string.hold_top10))
                && top10.getText().toString().matches("\\d+\\.\\d\\d%") && top10.getTop() >= top10Word.getBottom() && top10.getLeft() == top10Word.getLeft());
        holderRows.scrollBy(0, head.findViewById(R.id.flow_list).getTop());
        settle(() -> false, 10);
        Screen.shoot(activity, "coin_tab_holders_lists");
        assertEquals(10, ((ViewGroup) head.findViewById(R.id.top_ten_list).findViewById(R.id.container)).getChildCount());
        java.util.List<com.welvonex.coindetail.model.entity.Holder.Address> shares = ((com.welvonex.coindetail.ui.adapter.HolderTop100Adapter) holderRows.getAdapter()).getData();
        for (int i = 1; i < shares.size(); i++) {
            assertTrue(i + ": " + shares.get(i).getPercentage(), shares.get(i).getPercentage() <= shares.get(i - 1).getPercentage());
        }

        // related: the coin's concepts, then its related coins
        View related = tab(activity, activity.getString(R.string.coindetails_tab_ralevan_text));
        settle(() -> shownList(related) != null && shownList(related).getChildCount() > 0, 1500);
        Screen.shoot(activity, "coin_tab_related");
        // BTC's own concepts only (proof of work, halving), not LINK's
        assertTrue(texts(related), texts(related).contains("Proof of work|") && !texts(related).contains("Oracles|"));
        assertTrue(shownList(related).getHeight() > 0 && shownList(related).getChildAt(0).getHeight() > 0);
        // a concept's coins are small tiles, two on a line
        RecyclerView chips = shownList(related).getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(chips.getChildAt(0).getHeight() < 64 * activity.getResources().getDisplayMetrics().density
                && chips.getChildAt(1).getTop() == chips.getChildAt(0).getTop());
        Screen.tap(related.findViewById(R.id.rb_twitte));
        settle(() -> texts(related).contains("LTC"), 1500);
        // in one full run in four the page showed its rows and then loaded them once more (not understood): let that pass, wait for them again
        settle(() -> false, 50);
        settle(() -> texts(related).contains("LTC"), 1500);
        Screen.shoot(activity, "coin_tab_related_coins");
        assertTrue(texts(related), texts(related).contains("LTC") && shownList(related).getHeight() > 0);

        View heat = tab(activity, activity.getString(R.string.coin_heat));
        TextView updated = heat.findViewById(R.id.update_time);
        TextView twitterCount = heat.findViewById(R.id.tv_twitter_count);
        settle(() -> updated.getText().length() > 0 && twitterCount.getText().length() > 0, 1500);
        Screen.shoot(activity, "coin_tab_heat");
        // the commits chart's y labels (lines 1-4) step evenly, as drawLine puts the high on line 1 and the low on line 3
        java.util.List<Integer> labels = labels(heat.findViewById(R.id.github_chart_view).findViewById(R.id.social_trade_chart));
        assertTrue(labels.toString(), labels.size() == 4 && labels.get(0) > labels.get(2) && Math.abs(labels.get(0) - 2 * labels.get(1) + labels.get(2)) <= 1 && Math.abs(labels.get(1) - 2 * labels.get(2) + labels.get(3)) <= 1);
        View social = heat.findViewById(R.id.social_chart_view);
        social.requestRectangleOnScreen(new android.graphics.Rect(0, 0, social.getWidth(), social.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "coin_tab_heat_social");
        // each network's own line, topped by its followers (BTC: Twitter 6,800,000, Facebook 1,200,000, Reddit 5,600,000)
        View socialLine = social.findViewById(R.id.social_trade_chart);
        assertEquals(6800000, (int) labels(socialLine).get(0));
        assertEquals("6800000", twitterCount.getText().toString());
        Screen.bringIntoView(heat.findViewById(R.id.tv_fb), 10);
        Screen.tap(heat.findViewById(R.id.tv_fb));
        assertEquals(1200000, (int) labels(socialLine).get(0));
        Screen.tap(heat.findViewById(R.id.tv_reddit));
        assertEquals(5600000, (int) labels(socialLine).get(0));
        View search = heat.findViewById(R.id.search_layout);
        search.requestRectangleOnScreen(new android.graphics.Rect(0, 0, search.getWidth(), search.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "coin_tab_heat_search");
        assertTrue(updated.getText().toString(), updated.getText().toString().startsWith("Updated: 20"));

        // USDT lives on two chains: the holdings' main-chain block shows a button for each and the contract address with its copy icon
        CoinDetailActivity usdt = openTabs("tether");
        View usdtHolders = tab(usdt, usdt.getString(R.string.money_holding));
        settle(() -> texts(usdtHolders).contains("TRC20|"), 1500);
        Screen.shoot(usdt, "coin_usdt_holders_chains");
        assertTrue(texts(usdtHolders), texts(usdtHolders).contains("ERC20|TRC20|") && usdtHolders.findViewById(R.id.image_text).isShown());
        // LINK's related concept is its own: Oracles
        CoinDetailActivity chainlink = openTabs("chainlink");
        View linkRelated = tab(chainlink, chainlink.getString(R.string.coindetails_tab_ralevan_text));
        settle(() -> texts(linkRelated).contains("Oracles|"), 1500);
        Screen.shoot(chainlink, "coin_link_related");
        assertTrue(texts(linkRelated), texts(linkRelated).contains("Oracles|") && !texts(linkRelated).contains("Proof of work|"));
    }

    @Test
    public void aCoinsNewsTabListsItsCalendarEvents() throws Exception {
        // LTC has an event in the data set: its network upgrade
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class);
        intent.putExtra("code", "litecoin");
        CoinDetailActivity activity = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        settle(() -> pager.getAdapter() != null);
        dismissGuide(activity);
        View news = tab(activity, activity.getString(R.string.search_news));
        Screen.shoot(activity, "coin_ltc_news"); // drawing a frame also ends the pager's slide
        Screen.tap(news.findViewById(R.id.rb_calenda));
        settle(() -> news.findViewById(R.id.coinAllName) != null && news.findViewById(R.id.coinAllName).isShown(), 1500);
        Screen.shoot(activity, "coin_tab_calendar");
        assertEquals("Litecoin", ((TextView) news.findViewById(R.id.coinAllName)).getText().toString());
        noteAfterContent(news.findViewById(R.id.brief_container));
        // the list's tip reads its words beside the cross that closes it
        TextView tip = news.findViewById(R.id.head_text);
        assertEquals(activity.getString(R.string.plat_calendar_tip), tip.getText().toString());
        assertTrue(tip.isShown() && ((View) tip.getParent()).findViewById(R.id.icon).getTop() < tip.getBottom());
        // LTC has no posts: its Twitter page says so in words, above the closing note
        Screen.tap(news.findViewById(R.id.rb_twitte));
        settle(() -> texts(news).contains(activity.getString(R.string.zoom_empty_moment) + "|"), 1500);
        Screen.shoot(activity, "coin_ltc_twitter");
        ViewGroup box = news.findViewById(R.id.brief_container);
        View twitter = null;
        for (int i = 0; i < box.getChildCount(); i++) if (box.getChildAt(i).isShown()) twitter = box.getChildAt(i);
        TextView empty = twitter.findViewById(R.id.tv_empty_desc);
        assertTrue(empty.getText().toString(), empty.getText().toString().equals(activity.getString(R.string.zoom_empty_moment)) && empty.getGlobalVisibleRect(new android.graphics.Rect()));
        noteAfterContent(box);
    }

    /** The numbers a chart writes beside its grid lines, top line first. */
    private static java.util.List<Integer> labels(View chart) {
        java.util.List<Integer> labels = new java.util.ArrayList<>();
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 600, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, android.graphics.Paint paint) { if (text.matches("-?\\d+")) labels.add(Integer.parseInt(text)); }
        });
        return labels;
    }

    /** On the sub-page shown in this box, the closing note (DeclareLayout) stands after the page's content, not above it. */
    private static void noteAfterContent(ViewGroup box) {
        for (int i = 0; i < box.getChildCount(); i++) {
            View declare = box.getChildAt(i).findViewById(R.id.declare_layout);
            if (box.getChildAt(i).isShown() && declare != null) {
                ViewGroup parent = (ViewGroup) declare.getParent();
                assertTrue(parent.indexOfChild(declare) == parent.getChildCount() - 1 && declare.getTop() >= parent.getChildAt(0).getBottom());
            }
        }
    }

    /** Taps the coin page's tab with this title (scrolling the tab bar to it, as a person would) and returns its page. */
    private static View tab(CoinDetailActivity activity, String title) throws InterruptedException {
        SlidingTabLayout tabs = activity.findViewById(R.id.tl_3);
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTitleView(i).getText())) {
                // the page's header scrolled away, as a person's swipe up does, so the tab bar is on the screen
                ((com.google.android.material.appbar.AppBarLayout) tabs.getParent()).setExpanded(false, false);
                settle(() -> false, 5);
                View tab = (View) tabs.getTitleView(i).getParent();
                tabs.scrollTo(Math.max(0, tab.getLeft() - tabs.getWidth() / 3), 0);
                settle(() -> false, 5);
                Screen.tap(tab);
                settle(() -> false, 50);
                assertEquals(i, pager.getCurrentItem());
                return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).requireView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps away the first visit's guide pages shown over the coin page. */
    /** BTC's coin page, started as the Market list starts it. */
    private static CoinDetailActivity openBitcoin() {
        return open("bitcoin");
    }

    private static CoinDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class);
        intent.putExtra("code", code);
        return Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
    }

    /** BTC's coin page with its tabs loaded and the first-run guide dismissed. */
    private static CoinDetailActivity openBitcoinTabs() throws Exception {
        return openTabs("bitcoin");
    }

    private static CoinDetailActivity openTabs(String code) throws Exception {
        CoinDetailActivity activity = open(code);
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        settle(() -> pager.getAdapter() != null);
        dismissGuide(activity);
        return activity;
    }

    private static void dismissGuide(CoinDetailActivity activity) throws Exception {
        settle(() -> false, 50);
        int page = 0;
        for (View guide; (guide = guide(activity.getWindow().getDecorView())) != null; settle(() -> false, 20)) {
            Screen.shoot(activity, "coin_guide_" + ++page);
            // the pair-switch page says what a tap on the pair does, and its dismiss line reads "Got it"
            TextView words = guide.findViewById(R.id.tv_description);
            assertTrue(words == null || words.getText().length() > 0 && ((TextView) guide.findViewById(R.id.tv_i_know)).getText().length() > 0);
            Screen.tap(guide);
        }
    }

    /** The guide overlay (the guide library's GuideLayout) shown over the page, or null. */
    private static View guide(View v) {
        if (v.getClass().getSimpleName().equals("GuideLayout")) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = guide(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The related tab's list now shown (concepts or related coins). */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void aboutTabShowsSupplyFiguresBesideTheirWordsAndOpensItsSubTabs() throws Exception {
        CoinDetailActivity activity = openBitcoinTabs();
        View about = tab(activity, activity.getString(R.string.brief_introduction));
        settle(() -> texts(about).contains("SHA-256"), 1500);
        Screen.shoot(activity, "about_top");
        // the supply card: each figure beside its word (BTC: 19.6M circulating of 21M)
        View supply = about.findViewById(R.id.supply_layout);
        supply.requestRectangleOnScreen(new android.graphics.Rect(0, 0, supply.getWidth(), supply.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "about_supply");
        assertTrue(texts(supply), texts(supply).contains(activity.getString(R.string.about_circulating_supply) + "|19,600,000BTC|")
                && texts(supply).contains(activity.getString(R.string.about_max_supply) + "|21,000,000BTC|"));
        View special = about.findViewById(R.id.ll_special_container);
        special.requestRectangleOnScreen(new android.graphics.Rect(0, 0, special.getWidth(), special.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "about_more_data");
        View note = about.findViewById(R.id.declare_layout);
        note.requestRectangleOnScreen(new android.graphics.Rect(0, 0, note.getWidth(), note.getHeight()), true);
        settle(() -> false, 10);
        Screen.shoot(activity, "about_bottom");
        noteAfterContent(about.findViewById(R.id.brief_container));

        // the sub-tabs the coin's menu turns on; key points shows its first point's rows
        String[] subTabs = {"rb_core_point", "rb_project_trend", "rb_team", "rb_token_spread"};
        for (String name : subTabs) {
            View button = about.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            settle(() -> button.isShown(), 500);
            ((View) button.getParent().getParent()).scrollTo(Math.max(0, button.getLeft() - 40), 0);
            settle(() -> false, 5);
            Screen.tap(button);
            settle(() -> false, 100);
            Screen.shoot(activity, "about_" + name.substring(3));
            noteAfterContent(about.findViewById(R.id.brief_container));
            if (name.equals("rb_project_trend")) {
                Screen.tap(about.findViewById(R.id.tv_develop_trends));
                settle(() -> false, 100);
                Screen.shoot(activity, "about_project_trend_development");
            }
            if (name.equals("rb_core_point")) {
                View core = about.findViewById(R.id.rcv_core);
                settle(() -> texts(core).contains("19,600,000 BTC"), 500);
                assertTrue(texts(core), texts(core).contains("Circulating supply|19,600,000 BTC|"));
            }
        }

        // LINK's token allocation: circulation over time, its sale rounds, unlock schedule and burn, each block shown
        CoinDetailActivity link = openTabs("chainlink");
        View linkAbout = tab(link, link.getString(R.string.brief_introduction));
        View spread = linkAbout.findViewById(R.id.rb_token_spread);
        settle(() -> spread.isShown() && texts(linkAbout).contains("563,000,000"), 1500);
        Screen.shoot(link, "about_link_top"); // drawing a frame also ends the pager's slide
        ((View) spread.getParent().getParent()).scrollTo(Math.max(0, spread.getLeft() - 40), 0);
        Screen.bringIntoView(spread, 100);
        Screen.tap(spread);
        settle(() -> texts(linkAbout).contains("Unsold sale tokens burned|"), 500);
        for (int id : new int[]{R.id.coinallot_layout, R.id.fund_title, R.id.lock_layout, R.id.destroy_layout}) {
            Screen.bringIntoView(linkAbout.findViewById(id), 200);
            Screen.shoot(link, "about_link_token_" + link.getResources().getResourceEntryName(id));
        }
        assertTrue(texts(linkAbout), texts(linkAbout).contains("Presale|280.00M LINK|$25,200,000|") && texts(linkAbout).contains("Node operator incentives|")
                && texts(linkAbout).contains("Unsold sale tokens burned|") && linkAbout.findViewById(R.id.coinallot_layout).isShown());
        // ETH has no supply cap: its max-supply row says so
        CoinDetailActivity eth = openTabs("ethereum");
        View ethSupply = tab(eth, eth.getString(R.string.brief_introduction)).findViewById(R.id.supply_layout);
        settle(() -> texts(ethSupply).contains(eth.getString(R.string.about_circulating_supply) + "|"), 1500);
        assertTrue(texts(ethSupply), texts(ethSupply).contains(eth.getString(R.string.about_max_supply) + "|" + eth.getString(R.string.pow_unlimited) + "|"));
    }

    @Test
    public void theFullScreenButtonOpensTheLandscapeKLineOfTheCoin() throws Exception {
        CoinDetailActivity activity = openBitcoin();
        ViewGroup chartView = activity.findViewById(R.id.fxkchart);
        settle(() -> find(chartView, KLineChartView.class).getAdapter().getCount() > 0);
        // the last button of the chart's period bar: full screen
        ViewGroup periods = (ViewGroup) chartView.getChildAt(0);
        Screen.tap(periods.getChildAt(periods.getChildCount() - 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailKChartNewActivity.class.getName(), next.getComponent().getClassName());

        DetailKChartNewActivity landscape = Robolectric.buildActivity(DetailKChartNewActivity.class, next).setup().get();
        TextView symbol = landscape.findViewById(R.id.jj_coin_name);
        TextView price = landscape.findViewById(R.id.tv_rmb_price);
        KLineChartView chart = find(landscape.findViewById(R.id.fxkchart), KLineChartView.class);
        settle(() -> price.getText().length() > 0 && chart.getAdapter().getCount() > 0);
        assertEquals("BTC", symbol.getText().toString());
        assertTrue(price.getText().toString(), price.getText().toString().matches("\\$4\\d\\.\\d+K"));
        assertTrue(chart.getAdapter().getCount() > 0);
        Screen.shoot(landscape, "coin_kline_landscape");
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 250);
    }

    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
