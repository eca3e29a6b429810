// Stand-in for the app's local k-line chart module (not served): the indicator layers shown below the
// volume: MACD (0), KDJ (1), RSI (2) and WR (3), in that order as KLineChartView.setChildDraw takes them.
package com.github.fujianlian.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;
import com.github.fujianlian.klinechart.base.IChartDraw;

public final class ChildDraws {
    private ChildDraws() {
    }

    public static IChartDraw[] create() {
        return new IChartDraw[]{new MACDDraw(), new KDJDraw(), new RSIDraw(), new WRDraw()};
    }

    abstract static class ChildLayer extends LineLayer {
        @Override
        protected float y(KLineChartView view, float value) {
            return view.getChildY(value);
        }
    }

    static class MACDDraw extends ChildLayer {
        private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position) {
            float half = view.getVolumeBarWidth() / 4f;
            mBarPaint.setColor(curr.macd >= 0 ? ChartColors.UP : ChartColors.DOWN);
            float zero = view.getChildY(0f);
            float v = view.getChildY(curr.macd);
            canvas.drawRect(curX - half, Math.min(zero, v), curX + half, Math.max(zero, v), mBarPaint);
            if (prev != null) {
                line(canvas, view, ChartColors.LINE_1, lastX, prev.dif, curX, curr.dif);
                line(canvas, view, ChartColors.LINE_2, lastX, prev.dea, curX, curr.dea);
            }
        }

        @Override
        public void drawText(Canvas canvas, KLineChartView view, int position, float x, float y) {
            KLineEntity e = view.getItem(position);
            if (e == null) return;
            texts(canvas, view, x, y, new String[]{"MACD(12,26,9)  ", "DIF:", "DEA:", "MACD:"},
                    new float[]{Float.NaN, e.dif, e.dea, e.macd},
                    new int[]{ChartColors.TEXT, ChartColors.LINE_1, ChartColors.LINE_2, ChartColors.LINE_3});
        }

        @Override
        public float getMaxValue(KLineEntity p) {
            return Math.max(p.macd, Math.max(p.dif, p.dea));
        }

        @Override
        public float getMinValue(KLineEntity p) {
            return Math.min(p.macd, Math.min(p.dif, p.dea));
        }
    }

    static class KDJDraw extends ChildLayer {
        @Override
        public void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position) {
            if (prev == null) return;
            line(canvas, view, ChartColors.LINE_1, lastX, prev.k, curX, curr.k);
            line(canvas, view, ChartColors.LINE_2, lastX, prev.d, curX, curr.d);
            line(canvas, view, ChartColors.LINE_3, lastX, prev.j, curX, curr.j);
        }

        @Override
        public void drawText(Canvas canvas, KLineChartView view, int position, float x, float y) {
            KLineEntity e = view.getItem(position);
            if (e == null) return;
            texts(canvas, view, x, y, new String[]{"KDJ(9,3,3)  ", "K:", "D:", "J:"},
                    new float[]{Float.NaN, e.k, e.d, e.j},
                    new int[]{ChartColors.TEXT, ChartColors.LINE_1, ChartColors.LINE_2, ChartColors.LINE_3});
        }

        @Override
        public float getMaxValue(KLineEntity p) {
            return Math.max(p.k, Math.max(p.d, p.j));
        }

        @Override
        public float getMinValue(KLineEntity p) {
            return Math.min(p.k, Math.min(p.d, p.j));
        }
    }

    static class RSIDraw extends ChildLayer {
        @Override
        public void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position) {
            if (prev != null) line(canvas, view, ChartColors.LINE_1, lastX, prev.rsi, curX, curr.rsi);
        }

        @Override
        public void drawText(Canvas canvas, KLineChartView view, int position, float x, float y) {
            KLineEntity e = view.getItem(position);
            if (e == null) return;
            texts(canvas, view, x, y, new String[]{"RSI(14):"}, new float[]{e.rsi}, new int[]{ChartColors.LINE_1});
        }

        @Override
        public float getMaxValue(KLineEntity p) {
            return p.rsi;
        }

        @Override
        public float getMinValue(KLineEntity p) {
            return p.rsi;
        }
    }

    static class WRDraw extends ChildLayer {
        @Override
        public void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position) {
            if (prev != null) line(canvas, view, ChartColors.LINE_1, lastX, prev.r, curX, curr.r);
        }

        @Override
        public void drawText(Canvas canvas, KLineChartView view, int position, float x, float y) {
            KLineEntity e = view.getItem(position);
            if (e == null) return;
            texts(canvas, view, x, y, new String[]{"WR(14):"}, new float[]{e.r}, new int[]{ChartColors.LINE_1});
        }

        @Override
        public float getMaxValue(KLineEntity p) {
            return p.r;
        }

        @Override
        public float getMinValue(KLineEntity p) {
            return p.r;
        }
    }
}
