/*
 * Custom view that draws a fixed-height bar split into a rise-coloured left shape and a
 * fall-coloured right shape, separated by a slanted strip. Over the shapes it draws the best coin
 * and its percentage on the left, and the worst coin and its percentage right-aligned. Nothing is
 * drawn until setData supplies a non-null concept, and every draw rebuilds both paths from the
 * measured size.
 */
package com.welvonex.concept.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class ConceptInfoView extends View {
    private Paint risePaint;
    private Paint fallPaint;
    private Path risePath;
    private Path fallPath;
    /**
     * gap is the width of the slanted strip between the two shapes; gap2 is how far the top edge
     * of the left shape extends past the midpoint of its bottom edge, measured together with gap.
     */
    private int gap = Utils.dip2px(6f);
    private int gap2 = Utils.dip2px(22f);
    private ConceptD concept;
    private Paint textPaint;

    public ConceptInfoView(Context context) {
        super(context);
        init();

    }


    public ConceptInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is kept from the parent's measure spec, while the height is always forced to
        // 24dp.
        setMeasuredDimension(getMeasuredWidth(), Utils.dip2px(24f));
    }

    private void init() {
        risePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        risePath = new Path();
        fallPath = new Path();
        // The up and down colours are read once at construction, so a later change in
        // SharePresHelper only shows in newly created views.
        risePaint.setColor(SharePresHelper.getInstance().mUpColor);
        fallPaint.setColor(SharePresHelper.getInstance().mDownColor);
        risePaint.setStyle(Paint.Style.FILL);
        fallPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getContext().getResources().getColor(R.color.colorful_bg_text));
        textPaint.setTextSize(Utils.sp2px(12f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (concept == null) {
            return;
        }
        // For a width of 300px with gap2 = 66 and gap = 18, bottom = (300-66)/2 = 117 and top = 66
        // + 117 - 18 = 165. The rise shape then spans 0–165 at the top and 0–117 at the bottom,
        // and the fall shape spans 183–300 at the top and 135–300 at the bottom. This leaves a
        // parallel slanted strip 18px wide.
        int bottom = (getMeasuredWidth() - gap2) / 2;
        int top = gap2 + (getMeasuredWidth() - gap2) / 2 - gap;
        // The paths are fields reused on every draw, so without reset each frame would append new
        // segments to the old ones.
        risePath.reset();
        fallPath.reset();
        risePath.moveTo(0, 0);
        risePath.lineTo(top, 0);
        risePath.lineTo(bottom, getMeasuredHeight());
        risePath.lineTo(0, getMeasuredHeight());
        risePath.close();
        canvas.drawPath(risePath, risePaint);
        fallPath.moveTo(top + gap, 0);
        fallPath.lineTo(getMeasuredWidth(), 0);
        fallPath.lineTo(getMeasuredWidth(), getMeasuredHeight());
        fallPath.lineTo(getMeasuredWidth() - top, getMeasuredHeight());
        fallPath.close();
        canvas.drawPath(fallPath, fallPaint);

        // 画文字
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // getBest and getWorst must be non-null here because toUpperCase is called on them
        // directly.
        String up = String.format("%s %s  %s", getContext().getString(R.string.rank_concept_up),
                concept.getBest().toUpperCase(),
                CFUtils.percentage(concept.getBest_percent()));
        String down = String.format("%s %s  %s", getContext().getString(R.string.rank_concept_down),
                concept.getWorst().toUpperCase(),
                CFUtils.percentage(concept.getWorst_percent()));
        // The baseline formula centres the text vertically: with font top -30 and bottom 8, the
        // baseline sits at height/2 + 15 - 4, which is 11px below the centre.
        canvas.drawText(up, Utils.dip2px(8f),
                getMeasuredHeight() / 2f - fontMetrics.top / 2 - fontMetrics.bottom / 2,
                textPaint);
        // The down text is right-aligned by subtracting its measured width from the view width
        // minus the 8dp margin.
        canvas.drawText(down, getMeasuredWidth() - Utils.dip2px(8f) - textPaint.measureText(down),
                getMeasuredHeight() / 2f - fontMetrics.top / 2 - fontMetrics.bottom / 2,
                textPaint);

    }

    public void setData(ConceptD concept) {
        this.concept = concept;
        // invalidate schedules onDraw, which is where the new concept first becomes visible.
        invalidate();

    }
}
