// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. One page of a guide: its highlights, each with its guide layout.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** Highlights the view (its bounds grown by padding pixels) and shows the guide layout beside it. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding, RelativeGuide relativeGuide) {
        if (view != null) highLights.add(new HighLight(view, shape, padding, relativeGuide));
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }
}
