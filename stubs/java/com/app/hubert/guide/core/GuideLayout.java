// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. The overlay of one page: a dimmed layer with the highlights
// cut out, holding the page's guide layouts. A tap outside them goes to the next page.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xb2000000;

    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, final Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showNextPage();
            }
        });
    }

    /** Adds the guide layouts once the overlay has its size. */
    void addGuides(Controller controller) {
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.getRelativeGuide() != null) {
                addView(highLight.getRelativeGuide().getGuideLayout(this, highLight, controller));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND);
        for (HighLight highLight : page.getHighLights()) {
            canvas.drawRect(highLight.getRectF(this), clearPaint);
        }
        canvas.restoreToCount(layer);
        super.onDraw(canvas);
    }
}
