package com.xh.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.xh.lib.AppEngine;
import com.xh.lib.constant.BuildCons;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Everyday helpers: sizes, colours, texts, the clipboard, the network, the keyboard, links.
 */
public class Utils {

    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /** Digits with at most one decimal point, as typed into an amount field ("12.", ".5"). */
    private static final Pattern AMOUNT_INPUT = Pattern.compile("^\\d*\\.?\\d*$");

    private static final long FAST_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    private Utils() {
    }

    // ---- sizes

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dip2px(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int dip2px(double dp) {
        return dip2px((float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dip2px(Context context, double dp) {
        return dip2px(context, (float) dp);
    }

    public static int px2dip(float px) {
        return (int) (px / density() + 0.5f);
    }

    public static int px2dip(int px) {
        return px2dip((float) px);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    /**
     * The screen's width in pixels.
     */
    public static int getWidth() {
        DisplayMetrics dm = AppEngine.getApplication().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * The screen's height in pixels.
     */
    public static int getHeight() {
        DisplayMetrics dm = AppEngine.getApplication().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = AppEngine.getApplication().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * The baseline that centres the paint's text vertically on centerY.
     */
    public static float getBaseLineWithCenter(Paint paint, float centerY) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.top + fm.bottom) / 2f;
    }

    /**
     * The distance from the top of the paint's text to its baseline.
     */
    public static float getBaseLine(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return -fm.top;
    }

    // ---- colours

    /**
     * The colour with its alpha replaced by alpha (0..1).
     */
    public static int getColorWithAlpha(float alpha, int color) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (color & 0x00ffffff) | (a << 24);
    }

    /**
     * The alpha of a dimmed element, 0..1.
     */
    public static float getDefaultAlphaValue() {
        return 0.5f;
    }

    /**
     * A copy of the drawable tinted with the colour.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    // ---- texts

    public static Spanned convertToHtml(String html) {
        return fromHtml(html == null ? "" : html);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html == null ? "" : html);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * True when both lists hold equal items in the same order.
     */
    public static boolean isSameList(List<?> a, List<?> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!Objects.equals(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Seconds as "yyyy-MM-dd HH:mm".
     */
    public static String paserTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * The number of Chinese (CJK) characters in the text.
     */
    public static int countChineseChar(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                count++;
            }
        }
        return count;
    }

    /**
     * The text's length counting a Chinese character as two.
     */
    public static int getLengthByString(String text) {
        if (text == null) {
            return 0;
        }
        return text.length() + countChineseChar(text);
    }

    /**
     * A whole or decimal number, optionally negative ("12", "-3.5").
     */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    /**
     * What an amount field may hold while typing: digits with at most one point ("", "12.", ".5").
     */
    public static boolean isNumber2(String text) {
        return text != null && AMOUNT_INPUT.matcher(text).matches();
    }

    /**
     * Compares dotted versions part by part: positive when v1 is newer, 0 when equal, negative
     * when older ("3.3.10" is newer than "3.3.8"; missing parts count as 0).
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? parseVersionPart(a[i]) : 0;
            int y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.toCharArray()) {
            if (!Character.isDigit(c)) {
                break;
            }
            digits.append(c);
        }
        try {
            return digits.length() == 0 ? 0 : Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * The text of a raw resource (UTF-8), or "" when it cannot be read.
     */
    public static String getConfigJson(int rawId) {
        try (InputStream in = AppEngine.getApplication().getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // ---- system

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Adds an image file to the gallery and tells the user.
     */
    public static void saveImage(Context context, File file) {
        if (context == null || file == null || !file.isFile()) {
            return;
        }
        boolean saved;
        try {
            saved = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null) != null;
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }
        if (saved) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        ToastUtils.show(saved ? com.xh.lib.R.string.lib_image_saved : com.xh.lib.R.string.lib_image_save_failed);
    }

    public static boolean isNetWorkAvailable() {
        return isNetworkAvailable(AppEngine.getApplication());
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The type of the active connection (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ...), -1 when
     * there is none.
     */
    @SuppressWarnings("deprecation")
    public static int getConnectedType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /**
     * True for the build published on Google Play (flavor "google").
     */
    public static boolean isGoogleChannel() {
        return BuildCons.FLAVOR != null && BuildCons.FLAVOR.toLowerCase(Locale.ROOT).contains("google");
    }

    /**
     * Opens the address in the browser; an address that no app can open is ignored.
     */
    public static void launchBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppEngine.getApplication().startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the app's page in the store, or in the browser when there is no store app.
     */
    public static void launchAppDetail(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppEngine.getApplication().startActivity(intent);
        } catch (RuntimeException e) {
            launchBrowser("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Opens the system settings page of this app.
     */
    public static void goToSetting() {
        Context app = AppEngine.getApplication();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", app.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            app.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when a service of this class name is running.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceExisted(String className) {
        ActivityManager am = (ActivityManager) AppEngine.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the click may go ahead: false when called again less than 500 ms after the last
     * call that returned true (callers run their action only on true).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * True while the activity can still be used (not finishing or destroyed).
     */
    public static boolean activityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Lets the collapsing bar (a child of an AppBarLayout) scroll and collapse, or keeps it fixed.
     */
    public static void setAPPBarEnable(View collapsingView, boolean enable) {
        if (collapsingView == null || !(collapsingView.getLayoutParams() instanceof AppBarLayout.LayoutParams)) {
            return;
        }
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingView.getLayoutParams();
        params.setScrollFlags(enable
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                : 0);
        collapsingView.setLayoutParams(params);
    }
}
