// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. Collects a guide's label, pages and listener.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    String label;
    OnGuideChangedListener listener;
    final List<GuidePage> pages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The key under which the guide is remembered as shown. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }

    /** Builds the guide and shows it (when its label has not been shown yet). */
    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
