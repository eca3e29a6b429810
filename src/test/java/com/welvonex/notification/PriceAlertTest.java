/*
 * Drives the price-alert screens against the stub server, with a user signed in before each test.
 * One test types into the rise-price field and checks how the field rewrites the input and shows a
 * converted amount. The other walks the full flow: NewAddNotificationActivity is opened with a
 * coin and exchange code, its pickers and unit sheet are used and the alert is added. A new
 * MyCoinNotificationsActivity then loads the list, where the alert is ticked in edit mode and
 * deleted after a confirmation dialog. Dialogs are fetched through ShadowDialog, and the pair
 * picker, a PopupWindow, through the application's shadow.
 */
package com.welvonex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.MainScreen;
import com.welvonex.R;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.login.utils.UserCenter;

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
import org.robolectric.shadows.ShadowToast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.Screen;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Set a price alert: from a coin's details (coin and exchange, as CoinDetailActivity opens it) the logged-in user
 * enters a rise price and adds the alert on that coin's pair; "my notifications" then lists it from the server as a
 * rise-price alert; ticked in edit mode, it is deleted after the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PriceAlertTest {

    /**
     * A new server for each test, shut down in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Both tests act as a logged-in user, because alerts are added to and listed for the
        // signed-in account.
        SignIn.as("alice@example.com", "alice123");
    }

    @After
    public void tearDown() throws Exception {
        // Signs out only while a session is still present, so the next test starts logged out.
        if (UserCenter.isLogin()) {
            SignIn.out();
        }
        server.shutdown();
    }

    @Test
    public void aRisePriceTypedFromItsPointStaysANumber() throws Exception {
        // The extras name the coin and the exchange whose pair the screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddNotificationActivity.class)
                .putExtra("coinCode", "ethereum").putExtra("exchangeCode", "northgate");
        NewAddNotificationActivity add = Robolectric.buildActivity(NewAddNotificationActivity.class, intent).setup().get();
        // The coin title filling in is taken as the sign that the coin's data has arrived.
        assertTrue(MainScreen.settle(() -> ((TextView) add.findViewById(R.id.tv_coin_title)).getText().length() > 0, 5000));
        EditText rise = add.findViewById(R.id.edt_rise);
        rise.setText(".");
        // A lone decimal point is rewritten by the field into 0, so the rise price never reads as
        // just a point.
        assertEquals("0", rise.getText().toString());
        rise.setText("9000");
        // Once a number is entered, the unit line under the field starts with ≈, showing the price
        // converted to another unit.
        assertTrue(((TextView) add.findViewById(R.id.tv_rise_sub_unit)).getText().toString().startsWith("≈"));
    }

    @Test
    public void addedAlertIsListedUnderMyNotifications() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddNotificationActivity.class)
                .putExtra("coinCode", "ethereum").putExtra("exchangeCode", "northgate");
        NewAddNotificationActivity add = Robolectric.buildActivity(NewAddNotificationActivity.class, intent).setup().get();
        TextView pair = add.findViewById(R.id.tv_coin_title);
        assertTrue(MainScreen.settle(() -> pair.getText().length() > 0, 5000));
        // The exchange code northgate is shown by its display name.
        assertEquals("Northgate", ((TextView) add.findViewById(R.id.tvDesc)).getText().toString());

        // the "Change alert" and "Repeat" pickers: each option with its word, the current pick marked
        Screen.tap(add.findViewById(R.id.ll_swing));
        MainScreen.settle(() -> false, 200);
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        // The picker opens with the no-change option selected, which is the screen's default.
        assertTrue(rate.findViewById(R.id.tv_no_choose).isSelected());
        assertEquals("2%", ((TextView) rate.findViewById(R.id.tv_2_percent)).getText().toString());
        Screen.shoot(rate.getWindow().getDecorView(), "change-alert-picker");
        Screen.tap(rate.findViewById(R.id.tv_2_percent));
        // Picking 2% writes the choice onto the swing row.
        assertEquals("2%", ((TextView) add.findViewById(R.id.tv_swing)).getText().toString());
        Screen.tap(add.findViewById(R.id.ll_swing)); // back to no change alert: this job sets a price alert only
        MainScreen.settle(() -> false, 200);
        rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.findViewById(R.id.tv_2_percent).isSelected());
        Screen.tap(rate.findViewById(R.id.tv_no_choose));
        // After no change is picked again, the row falls back to the unselected text.
        assertEquals(add.getString(R.string.noti_unselected), ((TextView) add.findViewById(R.id.tv_swing)).getText().toString());
        Screen.tap(add.findViewById(R.id.ll_repeat));
        MainScreen.settle(() -> false, 200);
        android.app.Dialog repeat = ShadowDialog.getLatestDialog();
        assertEquals(add.getString(R.string.cancel), ((TextView) repeat.findViewById(R.id.tv_cancel)).getText().toString());
        Screen.shoot(repeat.getWindow().getDecorView(), "repeat-picker");
        Screen.tap(repeat.findViewById(R.id.tv_cancel));

        ((EditText) add.findViewById(R.id.edt_rise)).setText("9000");
        Screen.shoot(add, "price-alert-add");
        // the unit sheet names its units; picking USD shows it beside the rise price
        Screen.tap(add.findViewById(R.id.tv_rise_unit));
        android.app.Dialog units = ShadowDialog.getLatestDialog();
        // The sheet is laid out only after it is shown; waiting until its second option has a
        // width keeps the screenshot from catching an empty sheet.
        MainScreen.settle(() -> units.findViewById(R.id.tv2).getWidth() > 0, 1000);
        Screen.shoot(units.getWindow().getDecorView(), "price-alert-units");
        // The first option is CNY, and the second, tapped next, is USD.
        assertEquals("CNY", ((TextView) units.findViewById(R.id.tv1)).getText().toString());
        Screen.tap(units.findViewById(R.id.tv2));
        assertEquals("USD", ((TextView) add.findViewById(R.id.tv_rise_unit)).getText().toString());
        // the pair picker lists the coin's pairs in rows, the chosen pair ticked
        Screen.tap(add.findViewById(R.id.price_container));
        // The pair picker is a PopupWindow rather than a dialog, so it is taken from the
        // application's shadow.
        android.widget.PopupWindow pairs = shadowOf(add.getApplication()).getLatestPopupWindow();
        RecyclerView pairRows = pairs.getContentView().findViewById(R.id.rcv_list);
        // The rows must exist and be measured before the screenshot and the tick check.
        assertTrue(MainScreen.settle(() -> pairRows.getChildCount() > 0 && pairRows.getChildAt(0).getWidth() > 0, 3000));
        Screen.shoot(pairs.getContentView().getRootView(), "price-alert-pairs");
        View tick = pairRows.getChildAt(0).findViewById(R.id.iv_selected);
        // A tick with a width has been laid out, and its selected state marks the chosen pair.
        assertTrue(tick.getWidth() > 0 && tick.isSelected());
        // The popup is dismissed so that the next tap reaches the add button.
        pairs.dismiss();
        Screen.tap(add.findViewById(R.id.tv_add_notification));
        // The add screen closing within 5 seconds is taken as the server accepting the alert.
        assertTrue(MainScreen.settle(add::isFinishing, 5000));

        // A new list screen, built only after the add screen has finished, so the list it loads
        // includes the new alert.
        MyCoinNotificationsActivity mine = Robolectric.buildActivity(MyCoinNotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCoinNotificationsActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.rcv_notification);
        assertTrue(MainScreen.settle(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title) != null, 5000));
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        // The title is made of the exchange, the coin and the quote: Northgate, Ethereum, USDT.
        assertEquals("Northgate-Ethereum/USDT", title);
        assertEquals(mine.getString(R.string.push_rise_price_notify), ((TextView) list.getChildAt(0).findViewById(R.id.desc)).getText().toString());
        // Only checks that the shown price contains a 9 from the 9000 typed, so its formatting is
        // left open.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString().contains("9"));
        // One alert is in use out of a limit of 50.
        assertEquals("(1/50)", ((TextView) mine.findViewById(R.id.tv_count)).getText().toString());
        Screen.shoot(mine, "my-alerts");

        // edit mode: the ticked alert is deleted from the bottom bar after the user confirms
        Screen.tap(mine.findViewById(R.id.tv_right));
        // Advances the main looper by a second so the switch to edit mode finishes before a row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the row's change animation ends
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.iv_selected)).isChecked());
        Screen.shoot(mine, "my-alerts-ticked");
        Screen.tap(mine.findViewById(R.id.tv_delete));
        // Delete first asks for confirmation in a MaterialDialog; its positive button confirms.
        assertTrue(MainScreen.settle(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 3000));
        Screen.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(MainScreen.settle(() -> mine.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The count dropping to (0/50) shows that the list was refreshed after the delete;
        // contentEquals is used because getText returns a CharSequence.
        assertTrue(MainScreen.settle(() -> "(0/50)".contentEquals(((TextView) mine.findViewById(R.id.tv_count)).getText()), 3000));
    }
}
