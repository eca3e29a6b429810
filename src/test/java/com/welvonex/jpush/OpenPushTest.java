/*
 * Feeds MyReceiver the push library's notification-opened intent directly and takes the activity
 * intent it starts. That intent then opens MainActivity, whose intent handling must start the
 * article page with id 9002. The first test sends a typed news payload and also loads the article
 * from the stub server to check its title. The second sends an app link that has an extra query
 * parameter after the id.
 */
package com.welvonex.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.MainScreen;
import com.welvonex.Screen;
import com.welvonex.StandInServer;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.main.ui.MainActivity;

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
 * Open a push notification: the tap on a news notification reaches MyReceiver, which opens MainActivity with the
 * payload; MainActivity's intent handling opens the article the payload names, showing the server's article.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OpenPushTest {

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
    public void newsNotificationOpensTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The payload travels as a JSON string in the extra; type and type_id name the article.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"news\",\"type_id\":\"9002\"}");
        opened.putExtra("subscribecode", "news");
        new MyReceiver().onReceive(app, opened);
        // Takes the earliest activity intent the receiver started and checks it targets
        // MainActivity.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The receiver's intent, payload included, becomes MainActivity's launch intent, so the
        // article opens from MainActivity's own handling.
        MainActivity mainActivity = MainScreen.open(main).get();
        Intent article = MainScreen.started(mainActivity, ArticleDetailsActivity.class);
        // With 0 as the default, a missing id extra or one not stored as a long reads 0 and fails.
        assertEquals(9002L, article.getLongExtra("id", 0));

        ArticleDetailsActivity articleActivity = Robolectric.buildActivity(ArticleDetailsActivity.class, article).setup().get();
        TextView title = articleActivity.findViewById(R.id.tv_article_title);
        // Waits up to 5000 ms for the title to load; the next assertion reports what was shown if
        // it never matches.
        MainScreen.settle(() -> title.length() > 0, 5000);
        assertEquals("Ethereum fees fall to a monthly low", title.getText().toString());
        Screen.shoot(articleActivity, "push-article");
    }

    @Test
    public void linkWithAParameterAfterTheIdOpensTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The from parameter follows the id, so the expected 9002 holds only if parsing stops the
        // id at the ampersand.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"appurl\":\"feixiaohao://news/detail?id=9002&from=push\"}");
        new MyReceiver().onReceive(app, opened);

        // Here the started intent goes straight into MainActivity without checking its target.
        MainActivity mainActivity = MainScreen.open(shadowOf(app).getNextStartedActivity()).get();
        Intent article = MainScreen.started(mainActivity, ArticleDetailsActivity.class);
        assertEquals(9002L, article.getLongExtra("id", 0));
    }
}
