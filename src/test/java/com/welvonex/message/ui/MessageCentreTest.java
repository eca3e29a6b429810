package com.welvonex.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welvonex.MainScreen;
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

import stubserver.StubServer;

/**
 * J36, message centre: the bell opens MessageActivity, which shows the server's unread total; "mark all read" clears
 * it on the server and the total read back is 0.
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
    }

    @Test
    public void pushMessageListShowsTheServersMessages() throws Exception {
        // the push of an exchange notice opens the message list of type 2
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", 2);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainScreen.settle(() -> list.getChildCount() > 0, 5000);
        Screen.shoot(activity, "message-list");
        assertTrue("rows " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " list " + list.getHeight(), list.getChildCount() > 0);
    }
}
