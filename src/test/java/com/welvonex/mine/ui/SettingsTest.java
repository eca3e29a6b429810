package com.welvonex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.welvonex.MainScreen;
import com.welvonex.MarketTab;
import com.welvonex.R;
import com.welvonex.Screen;
import com.welvonex.SignIn;
import com.welvonex.StandInServer;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.price.ui.PriceActivity;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.utils.LangUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import stubserver.StubServer;

/**
 * Settings (SettingActivity from the Me tab's settings row): the market refresh interval and the home tab are
 * chosen from a list, shown on the row and kept (the home tab on the server too); logout clears the user. A language
 * picked on the language screen (Me -> Settings -> Language) is kept, shown in the settings and turns the main
 * screen's texts into it; English brings them back. Night mode is switched on the
 * Me tab: the choice is kept, the app turns to night colours and the main screen is rebuilt. A price unit picked from the
 * Me tab is kept and the Market tab's prices read in it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    private StubServer server;
    private final Locale locale = Locale.getDefault();
    private final int nightMode = AppCompatDelegate.getDefaultNightMode();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // A language change recreates every open activity; those left by earlier tests in this JVM are not open.
        ActivityHelper.getActivities().clear();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets pending main-thread work (e.g. a click's re-enable) finish
        UserCenter.clearUserInfo();
        LangUtils.saveLangType(LangUtils.LangList.SYSTEM_DEFAULT);
        Locale.setDefault(locale);
        PreferencesManager.putBoolean("night_mode", false);
        AppCompatDelegate.setDefaultNightMode(nightMode);
        server.shutdown();
    }

    @Test
    public void choicesAreShownAndKeptAndLogoutClearsTheUser() throws Exception {
        SignIn.as("bob@example.com", "bob12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        MainScreen.settle(() -> false, 500);
        assertEquals("10 s", text(settings, R.id.tv_quotation_delayed));
        Screen.shoot(settings, "settings");

        Screen.tap(settings.findViewById(R.id.rl_quotation_refresh_delayed));
        pick(2);
        assertEquals(SharePresHelper.getRefreshDelayedText(settings, 2), text(settings, R.id.tv_quotation_delayed));
        assertEquals(2, SharePresHelper.getQuotationRefreshDelayed(settings));
        assertEquals("30 s", text(settings, R.id.tv_quotation_delayed));

        Screen.tap(settings.findViewById(R.id.rl_main_page));
        pick(2);
        assertTrue(MainScreen.settle(() -> "futures".equals(PreferencesManager.getString("market_main_position", "")), 3000));
        assertEquals("Futures", text(settings, R.id.tv_main_value));

        View logout = settings.findViewById(R.id.logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        Screen.tap(logout);
        assertFalse(UserCenter.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void japanesePickedOnTheLanguageScreenTurnsTheMainScreenJapaneseAndEnglishRestoresIt() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        SettingActivity settings = settingsFromMeTab(main);
        assertEquals(settings.getString(R.string.setting_lang_system), text(settings, R.id.tv_language_value));
        pickLanguage(settings, R.id.tv_lang_ja);
        assertEquals(LangUtils.LangList.JA, LangUtils.getSavedLocale());

        Activity ja = ActivityHelper.getMainActivity(); // rebuilt in Japanese, on the Me tab
        CustomBottomNavigationView tabs = ja.findViewById(R.id.navigation);
        assertEquals("マーケット", ((TextView) tabs.getItem(0).getView()).getText().toString());
        assertEquals("マイページ", ((TextView) tabs.getItem(4).getView()).getText().toString());
        Screen.shoot(ja, "lang-ja-me");
        for (int tab = 0; tab < 4; tab++) {
            Screen.tap(tabs.getItem(tab).getView());
            MainScreen.settle(() -> false, 800);
            Screen.shoot(ja, "lang-ja-tab" + tab);
            if (tab == 0) assertTrue(MarketTab.channels((MainActivity) ja).contains("時価総額")); // named by the server in the asked language
            if (tab == 2) { // the Discover tab strip ends where the messages button starts: its third tab (機能) is whole
                View discover = MainScreen.page(((MainActivity) ja).getSupportFragmentManager(), com.welvonex.discover.NewDiscoverFragment.class);
                com.flyco.tablayout.SlidingTabLayout strip = discover.findViewById(R.id.tab_layout);
                int[] third = new int[2], messages = new int[2];
                ((View) strip.getTitleView(2).getParent()).getLocationOnScreen(third);
                discover.findViewById(R.id.dsc_messages_label).getLocationOnScreen(messages);
                assertEquals("機能", strip.getTitleView(2).getText().toString());
                assertTrue(third[0] + ((View) strip.getTitleView(2).getParent()).getWidth() <= messages[0]);
            }
        }

        SettingActivity jaSettings = settingsFromMeTab(ja);
        assertEquals("日本語", text(jaSettings, R.id.tv_language_value));
        Screen.shoot(jaSettings, "lang-ja-settings");
        pickLanguage(jaSettings, R.id.tv_lang_english);
        tabs = ActivityHelper.getMainActivity().findViewById(R.id.navigation);
        assertEquals("Market", ((TextView) tabs.getItem(0).getView()).getText().toString());
        assertEquals("Me", ((TextView) tabs.getItem(4).getView()).getText().toString());
        Screen.tap(tabs.getItem(0).getView());
        MainScreen.settle(() -> false, 800);
        assertTrue(MarketTab.channels((MainActivity) ActivityHelper.getMainActivity()).contains("Market cap"));
    }

    /** Me tab, then its settings row. */
    private static SettingActivity settingsFromMeTab(Activity main) throws Exception {
        CustomBottomNavigationView tabs = main.findViewById(R.id.navigation);
        Screen.tap(tabs.getItem(4).getView());
        MainScreen.settle(() -> false, 300);
        View row = main.findViewById(R.id.item_setting);
        Screen.bringIntoView(row, 100);
        Screen.tap(row);
        Intent next = MainScreen.started(main, SettingActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        MainScreen.settle(() -> false, 200);
        return settings;
    }

    /** Settings' language row, then a language: both screens close and the main screen is rebuilt. */
    private static void pickLanguage(SettingActivity settings, int row) throws Exception {
        Screen.tap(settings.findViewById(R.id.rl_language));
        Intent next = MainScreen.started(settings, LanguageActivity.class);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        MainScreen.settle(() -> false, 100);
        Screen.tap(language.findViewById(row));
        MainScreen.settle(() -> false, 500);
        assertTrue(language.isFinishing() && settings.isFinishing());
    }

    @Test
    public void nightSwitchOnTheMeTabTurnsOnNightMode() throws Exception {
        MainActivity main = MainScreen.open(null).get();
        CustomBottomNavigationView tabs = main.findViewById(R.id.navigation);
        Screen.tap(tabs.getItem(4).getView());
        MainScreen.settle(() -> false, 300);
        CompoundButton night = main.findViewById(R.id.night_switch);
        assertFalse(night.isChecked());
        Screen.bringIntoView(night, 100);
        Screen.tap(night);
        MainScreen.settle(() -> false, 300);
        assertTrue(PreferencesManager.getBoolean("night_mode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        Activity again = ActivityHelper.getMainActivity(); // the main screen as rebuilt in night colours
        assertTrue(again != main && main.isDestroyed() && !again.isDestroyed());

        // At night every text of the Me tab, the settings and the language screen reads on what is painted behind it.
        Screen.tap(((CustomBottomNavigationView) again.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> again.findViewById(R.id.item_setting) != null, 3000);
        View me = again.findViewById(R.id.item_setting).getRootView();
        Screen.shoot(again, "settings-night-me");
        assertReadable(me);
        View row = again.findViewById(R.id.item_setting);
        Screen.bringIntoView(row, 100);
        Screen.tap(row);
        SettingActivity settings = MainScreen.startedPage(again, SettingActivity.class);
        MainScreen.settle(() -> false, 300);
        Screen.shoot(settings, "settings-night");
        assertReadable(settings.getWindow().getDecorView());
        Screen.tap(settings.findViewById(R.id.rl_language));
        LanguageActivity language = MainScreen.startedPage(settings, LanguageActivity.class);
        MainScreen.settle(() -> false, 100);
        Screen.shoot(language, "settings-night-language");
        assertReadable(language.getWindow().getDecorView());

        // a language chosen at night rebuilds the main screen still in night colours: its list reads on its window
        Screen.tap(language.findViewById(R.id.tv_lang_ja));
        MainScreen.settle(() -> false, 500);
        Activity ja = ActivityHelper.getMainActivity();
        Screen.tap(((CustomBottomNavigationView) ja.findViewById(R.id.navigation)).getItem(0).getView());
        MainScreen.settle(() -> false, 1500);
        Screen.shoot(ja, "settings-night-language-market");
        assertReadable(MarketTab.currentPage((MainActivity) ja));

        // the Discover tab's ticker cards take night colours: their pair name and "≈$" line read on them
        Screen.tap(((CustomBottomNavigationView) ja.findViewById(R.id.navigation)).getItem(2).getView());
        assertTrue(MainScreen.settle(() -> ja.findViewById(R.id.rcv_ticker) != null
                && ((RecyclerView) ja.findViewById(R.id.rcv_ticker)).getChildCount() > 1, 8000));
        MainScreen.settle(() -> false, 500);
        Screen.shoot(ja, "settings-night-discover");
        assertReadable(ja.findViewById(R.id.rcv_ticker));
    }

    /** Fails on a shown text whose colour is too close to the colour painted behind it. */
    static void assertReadable(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                Drawable back = v.getBackground();
                Integer color = back instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) back).getColor())
                        : back instanceof GradientDrawable && ((GradientDrawable) back).getColor() != null
                        ? Integer.valueOf(((GradientDrawable) back).getColor().getDefaultColor()) : null;
                if (color == null || Color.alpha(color) != 255) continue;
                assertTrue("\"" + text.getText() + "\" in #" + Integer.toHexString(text.getCurrentTextColor())
                                + " on #" + Integer.toHexString(color),
                        ColorUtils.calculateContrast(text.getCurrentTextColor() | 0xFF000000, color) >= 3);
                break;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertReadable(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void pickedPriceUnitIsKeptAndShownOnTheMarketTab() throws Exception {
        Activity main = MainScreen.open(null).get();
        PriceActivity price = priceFromMeTab(main);
        RecyclerView rows = price.findViewById(R.id.recyclerview);
        assertEquals("EUR", text(rows.getChildAt(2), R.id.tv_desc));
        Screen.shoot(price, "settings-price-unit");
        Screen.tap(rows.getChildAt(2));
        MainScreen.settle(() -> false, 500); // the main screen is rebuilt
        assertEquals("EUR", PriceSharePresHelper.getShowPriceType());
        assertTrue(price.isFinishing());

        // New Taiwan dollars, then ether: the Market tab's prices read in the unit picked, BTC's at 31.6 NT$ a dollar
        // (about 1,332,000) and at its price in ETH (42,150 / 2,240.5, about 18.8)
        assertTrue(marketIn(6, "TWD", "13[2-4]\\d{4}(\\.\\d+)?"));
        Screen.shoot(ActivityHelper.getMainActivity(), "settings-price-unit-twd-market");
        assertTrue(marketIn(9, "ETH", "18\\.[6-9]\\d*"));
        Screen.shoot(ActivityHelper.getMainActivity(), "settings-price-unit-eth-market");
    }

    /** Me tab, "Price display". */
    private static PriceActivity priceFromMeTab(Activity main) throws Exception {
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(4).getView());
        MainScreen.settle(() -> false, 500); // the Me tab fetches the rates
        View row = main.findViewById(R.id.item_price_display);
        Screen.bringIntoView(row, 100);
        Screen.tap(row);
        PriceActivity price = MainScreen.startedPage(main, PriceActivity.class);
        RecyclerView rows = price.findViewById(R.id.recyclerview);
        assertTrue(MainScreen.settle(() -> rows.getChildCount() > 9, 3000));
        return price;
    }

    /** Picks the unit of this row from the Me tab; whether the Market tab's list then reads in it, with BTC's price as given. */
    private static boolean marketIn(int row, String unit, String pricePattern) throws Exception {
        PriceActivity price = priceFromMeTab(ActivityHelper.getMainActivity());
        RecyclerView rows = price.findViewById(R.id.recyclerview);
        assertEquals(unit, text(rows.getChildAt(row), R.id.tv_desc));
        Screen.tap(rows.getChildAt(row));
        MainScreen.settle(() -> false, 500);
        MainActivity main = (MainActivity) ActivityHelper.getMainActivity(); // rebuilt in the unit
        Screen.tap(((CustomBottomNavigationView) main.findViewById(R.id.navigation)).getItem(0).getView());
        return MainScreen.settle(() -> MarketTab.texts(main.getWindow().getDecorView()).contains("Price (" + unit + ")")
                && MarketTab.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.matches(pricePattern)), 8000);
    }

    /** Taps a row of the list dialog the last click opened. */
    static void pick(int row) throws InterruptedException {
        MainScreen.settle(() -> false, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        shadowOf(list).performItemClick(row);
        MainScreen.settle(() -> false, 100);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
