// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. Shows a guide's pages over the activity (a layer on its decor
// view), page by page; after the last page the guide is removed. A guide with a label is shown once:
// the count of showings is kept under the label in the "NewbieGuide" SharedPreferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    static final String PREFS = "NewbieGuide";
    private static final int SHOW_COUNTS = 1;

    private final Activity activity;
    private final String label;
    private final OnGuideChangedListener listener;
    private final List<GuidePage> pages;
    private final SharedPreferences prefs;
    private FrameLayout decor;
    private GuideLayout current;
    private int index;
    private boolean showing;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.listener = builder.listener;
        this.pages = new ArrayList<>(builder.pages);
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the label's guide was shown already or there is nothing to show. */
    public void show() {
        if (showing || pages.isEmpty()) return;
        final int shown = TextUtils.isEmpty(label) ? 0 : prefs.getInt(label, 0);
        if (shown >= SHOW_COUNTS) return;
        if (activity.isFinishing()) return;
        showing = true;
        decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                if (!showing || activity.isFinishing()) {
                    showing = false;
                    return;
                }
                if (!TextUtils.isEmpty(label)) prefs.edit().putInt(label, shown + 1).apply();
                index = 0;
                showPage(index);
                if (listener != null) listener.onShowed(Controller.this);
            }
        });
    }

    public boolean isShowing() {
        return showing;
    }

    private void showPage(int position) {
        if (current != null) decor.removeView(current);
        final GuideLayout layout = new GuideLayout(activity, pages.get(position), this);
        current = layout;
        decor.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.post(new Runnable() {
            @Override
            public void run() {
                if (current == layout) layout.addGuides(Controller.this);
            }
        });
    }

    void showNextPage() {
        if (!showing) return;
        if (index < pages.size() - 1) {
            index++;
            showPage(index);
        } else {
            remove();
        }
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (!showing) return;
        showing = false;
        if (current != null && decor != null) decor.removeView(current);
        current = null;
        if (listener != null) listener.onRemoved(this);
    }
}
