package com.welvonex.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.common.api.CommonModel;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.zoom.ZoomDetailsActivity;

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
 * Message centre: the bell opens MessageActivity, which shows the server's unread total; "mark all read" clears
 * it on the server and the total read back is 0. The likes list shows who liked the user's post, and a row opens it.
 * Each push message list (exchanges, coins, official) shows only its own items, by exchange or coin.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageCentreTest {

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
    public void unreadTotalGoesToZeroWhenAllAreRead() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tv_desc);
        MainScreen.settle(() -> total.length() > 0, 5000);
        String before = total.getText().toString();
        assertTrue(before, before.matches("[1-9]\\d* unread messages"));

        Screen.shoot(activity, "message-centre");
        Screen.tap(activity.findViewById(R.id.tv_set_read));
        MainScreen.settle(() -> total.getText().toString().startsWith("0 "), 5000);
        assertEquals("0 unread messages", total.getText().toString());

        // the surge alerts listed below: each one's time small above its bold title, its text under it
        androidx.recyclerview.widget.RecyclerView alerts = activity.findViewById(R.id.recycler_view);
        MainScreen.settle(() -> alerts.getChildCount() > 0, 5000);
        TextView time = alerts.getChildAt(0).findViewById(R.id.post_time), title = alerts.getChildAt(0).findViewById(R.id.report_title);
        assertTrue(time.getTextSize() < title.getTextSize() && time.getLeft() > 0 && title.getTop() >= time.getBottom());
        // Market moves opens the price-move feed, its rows laid out the same way
        Screen.tap(activity.findViewById(R.id.btn_market_monitor));
        com.welvonex.rank.ui.SingleRankActivity moves = MainScreen.startedPage(activity, com.welvonex.rank.ui.SingleRankActivity.class);
        android.view.View window = moves.getWindow().getDecorView();
        assertTrue(MainScreen.settle(() -> firstRow(window, R.id.recycler_view) != null, 5000));
        assertTrue(((TextView) firstRow(window, R.id.recycler_view).findViewById(R.id.report_title)).length() > 0 && firstRow(window, R.id.recycler_view).getPaddingLeft() > 0);
        Screen.shoot(moves, "message-market-moves");
    }

    /** The first row of the shown list with this id (a screen can hold more than one view of the id), or null. */
    private static android.view.View firstRow(android.view.View v, int listId) {
        if (v.getId() == listId && v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && ((android.view.ViewGroup) v).getChildCount() > 0) {
            return ((android.view.ViewGroup) v).getChildAt(0);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View row = firstRow(((android.view.ViewGroup) v).getChildAt(i), listId);
                if (row != null) return row;
            }
        }
        return null;
    }

    @Test
    public void eachPushMessageListShowsOnlyItsOwnItems() throws Exception {
        // alice follows nothing yet: the push of an exchange notice opens "Exchanges I follow" on its empty view
        SignIn.as("alice@example.com", "alice123");
        assertEquals("You follow no exchanges yet", pushList("exchange", "push-list-none"));
        // she follows Northgate and Kestrel and adds BTC and ADA to her watchlist
        int[] done = new int[1];
        CommonModel.FollowCallback counted = new CommonModel.FollowCallback() {
            @Override public void onSuccess(FollowParams.Item item) { done[0]++; }
            @Override public void onFail() { }
        };
        CommonModel model = new CommonModel(RuntimeEnvironment.getApplication());
        model.requestExchangeFollow(1, "northgate", counted);
        model.requestExchangeFollow(1, "kestrel", counted);
        model.requestFollow(1, "bitcoin", "0", counted);
        model.requestFollow(1, "cardano", "0", counted);
        assertTrue(MainScreen.settle(() -> done[0] == 4, 5000));
        // each list its own items: the exchanges' news and notices by the exchange, the coins' news by the coin, the app's notices
        assertEquals("[Northgate: 1,200 BTC moved from an unknown wallet to Northgate., Kestrel: Kestrel will be offline for 30 minutes.]", pushList("exchange", "push-list-exchanges"));
        assertEquals("[BTC: 1,200 BTC moved from an unknown wallet to Northgate., ADA: Cardano's next upgrade date was announced.]", pushList("coin_event", "push-list-coins"));
        assertEquals("[Official: Price alerts can now watch any coin in your watchlist.]", pushList("fxh_notice", "push-list-official"));
    }

    /** The push of this type opened from the main screen: the rows of the message list it opens ("who: text"), or its empty view's text. */
    private static String pushList(String type, String shot) throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push_params", "{\"type\":\"" + type + "\"}");
        MessageListActivity page = MainScreen.startedPage(MainScreen.open(push).get(), MessageListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recycler_view);
        MainScreen.settle(() -> list.getChildCount() > 0 || page.findViewById(R.id.tv_empty_desc).isShown(), 5000);
        Screen.shoot(page, shot);
        if (list.getChildCount() == 0) return ((TextView) page.findViewById(R.id.tv_empty_desc)).getText().toString();
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView who = list.getChildAt(i).findViewById(R.id.tv_author);
            if (who != null) rows.add(who.getText() + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
        }
        return rows.toString();
    }

    @Test
    public void likesOnMyPostAreListedAndOpenThePost() throws Exception {
        // bob likes alice's post
        SignIn.as("bob@example.com", "bob12345");
        Intent post = new Intent(RuntimeEnvironment.getApplication(), ZoomDetailsActivity.class).putExtra("contentId", 1);
        ZoomDetailsActivity details = Robolectric.buildActivity(ZoomDetailsActivity.class, post).setup().get();
        TextView favor = details.findViewById(R.id.tv_favor);
        MainScreen.settle(() -> ((TextView) details.findViewById(R.id.tv_description).findViewById(R.id.tv_content)).length() > 0, 5000);
        long likedFrom = System.currentTimeMillis() / 1000;
        Screen.tap(favor);
        int liked = details.getResources().getColor(R.color.color_down);
        assertTrue(MainScreen.settle(() -> favor.getCurrentTextColor() == liked, 5000));
        SignIn.out();

        // alice's likes list (message list type 5) shows bob's like on her post
        SignIn.as("alice@example.com", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", 5);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_article_comment);
        MainScreen.settle(() -> list.getChildCount() > 0, 5000);
        Screen.shoot(activity, "message-likes");
        assertTrue("list " + list.getHeight(), list.getChildCount() > 0);
        android.view.View row = list.getChildAt(0);
        assertEquals("bob", ((TextView) row.findViewById(R.id.tv_feedback_username)).getText().toString());
        assertEquals("BTC dominance keeps climbing this week.", ((TextView) row.findViewById(R.id.tv_origin_post)).getText().toString());
        // the row's time is when bob liked it (the post is 3 hours older)
        String time = ((TextView) row.findViewById(R.id.tv_feedback_time)).getText().toString();
        java.text.DateFormat hhmm = com.xh.lib.utils.TimeUtils.getDefaultFormat9();
        assertTrue(time, time.equals(com.xh.lib.utils.TimeUtils.second2String(likedFrom, hhmm)) || time.equals(com.xh.lib.utils.TimeUtils.second2String(System.currentTimeMillis() / 1000, hhmm)));
        Screen.tap(row.findViewById(R.id.ll_content));
        Intent opened = MainScreen.started(activity, ZoomDetailsActivity.class);
        assertEquals(1, opened.getIntExtra("contentId", 0));
    }
}
