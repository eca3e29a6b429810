package com.welvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: taps a view only as a person could (shown, with a size, on the screen), and saves a PNG of a screen
 * under target/screens.
 */
public final class Screen {

    private Screen() {
    }

    /** Clicks the view after checking that it is shown on the screen with a non-zero size. */
    public static boolean tap(View view) {
        Rect onScreen = new Rect();
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " has no size on the screen: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty());
        rearmButterKnife();
        return view.performClick();
    }

    /** Scrolls the view's scrolling parents until all of it is on the screen, then runs the main looper for millis. */
    public static void bringIntoView(View view, long millis) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        MainScreen.settle(() -> false, millis);
    }

    /** Touches the view at (x, y) in it as a finger does (down, up, through the window), checking that spot is on the screen. */
    public static void touch(View view, float x, float y) {
        Rect onScreen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " (" + x + ", " + y + ") is not on the screen",
                view.getGlobalVisibleRect(onScreen) && onScreen.contains((int) (at[0] + x), (int) (at[1] + y)));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * ButterKnife's click debounce is a static flag that a post to the main looper of the first test re-arms; on a
     * device that post runs between two taps, under Robolectric a later test's looper never runs it.
     */
    private static void rearmButterKnife() {
        try {
            Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
            armed.setAccessible(true);
            armed.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view with this id that is shown under v (a pager keeps its other pages' views too), or null. */
    public static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The first shown option list row's name (FutureOptionFragment, tv_money_num), after checking that the list stands
     * under its headings: the headings above the list, the row's volume under "Volume / change", the name column headed
     * nameHeading.
     */
    public static TextView optionRow(View root, String nameHeading) {
        TextView option = (TextView) shown(root, R.id.tv_money_num);
        View volume = ((View) option.getParent()).findViewById(R.id.tv_count), heads = shown(root, R.id.sub_title);
        Rect headsAt = new Rect(), listAt = new Rect(), volumeHead = new Rect(), volumeAt = new Rect();
        assertTrue(heads.getGlobalVisibleRect(headsAt) && shown(root, R.id.refreshRecycleView).getGlobalVisibleRect(listAt)
                && heads.findViewById(R.id.tv_desc2).getGlobalVisibleRect(volumeHead) && volume.getGlobalVisibleRect(volumeAt));
        assertTrue(headsAt + " " + listAt + " " + volumeHead + " " + volumeAt, headsAt.bottom <= listAt.top && volumeAt.right > volumeHead.left && volumeAt.right <= volumeHead.right);
        assertEquals(nameHeading, ((TextView) heads.findViewById(R.id.tv_desc1)).getText().toString());
        return option;
    }

    /**
     * Taps the option list's "Open interest" heading twice: the rows on the screen come largest open interest
     * (tv_hold_volume, as "220.00M") first, then smallest first; saves each as target/screens/{name}_desc / _asc.png.
     */
    public static void sortsByOpenInterest(View root, String name) throws Exception {
        for (int way : new int[] {-1, 1}) {
            tap(shown(shown(root, R.id.sub_title), R.id.tv_desc3));
            BooleanSupplier inOrder = () -> {
                List<Double> oi = openInterests(root);
                for (int i = 1; i < oi.size(); i++) if (Double.compare(oi.get(i), oi.get(i - 1)) != way) return false;
                return oi.size() > 1;
            };
            MarketTab.settleUntil(inOrder, 3000);
            shoot(root, name + (way < 0 ? "_desc" : "_asc"));
            assertTrue((way < 0 ? "largest first: " : "smallest first: ") + openInterests(root), inOrder.getAsBoolean());
        }
    }

    /** The open interest of the option rows on the screen under root, top to bottom. */
    private static List<Double> openInterests(View root) {
        List<Double> out = new ArrayList<>();
        for (TextView v : openInterestCells(root)) {
            String t = v.getText().toString();
            out.add(Double.parseDouble(t.replaceAll("[^0-9.]", "")) * Math.pow(1000, "KMB".indexOf(t.charAt(t.length() - 1)) + 1));
        }
        return out;
    }

    /** The option rows on the screen under root, top to bottom, as their symbol and open interest ("BTC 370.00M"). */
    public static List<String> openInterestRows(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : openInterestCells(root)) out.add(((TextView) ((View) v.getParent()).findViewById(R.id.tv_title)).getText() + " " + v.getText());
        return out;
    }

    /** The open-interest cells (tv_hold_volume) on the screen under root, top to bottom. */
    private static List<TextView> openInterestCells(View root) {
        List<TextView> cells = new ArrayList<>();
        onScreen(root, R.id.tv_hold_volume, cells);
        cells.sort(Comparator.comparingInt(v -> { Rect at = new Rect(); v.getGlobalVisibleRect(at); return at.top; }));
        return cells;
    }

    private static void onScreen(View v, int id, List<TextView> found) {
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) found.add((TextView) v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) onScreen(((android.view.ViewGroup) v).getChildAt(i), id, found);
    }

    /** Saves what the activity's window shows as target/screens/{name}.png. */
    public static void shoot(Activity activity, String name) throws Exception {
        shoot(activity.getWindow().getDecorView(), name);
    }

    /** Saves what the view draws as target/screens/{name}.png. */
    public static void shoot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The colour drawn at the middle of the text's left drawable (a key's square, a marker row's dot). */
    public static int dotColour(TextView text) {
        Drawable dot = text.getCompoundDrawables()[0];
        Bitmap drawn = Bitmap.createBitmap(dot.getBounds().width(), dot.getBounds().height(), Bitmap.Config.ARGB_8888);
        dot.draw(new Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    private static String name(View view) {
        // a view given an id in code (View.generateViewId) has no resource name
        return view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
