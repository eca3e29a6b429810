/*
 * Shows how a coin's circulating supply changes as a vertical stack: a coloured legend, a 160dp
 * line chart and a grey description. setData fills all three from one CirculationBean. The legend
 * and the chart pick colours through the same color helper, so legend entry i matches chart series
 * i+1, which is column i+1 of each kline row. The inner LineView copies the rows and redraws them
 * on a shared scale from zero to the largest value.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CirculationBean;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * How a coin's circulating supply develops: one line per series of CirculationBean.circulate
 * (each kline row is [time in seconds, value of series 1, value of series 2, ...]), a legend of
 * the series names and the description below.
 */
public class CoinAllotLayout extends LinearLayout {

    /**
     * Series colours, reused in turn past the fifth because color() wraps the index with modulo.
     */
    private static final int[] COLORS = {R.color.colorPrimary, R.color.red_color1, R.color.green_color1,
            R.color.green_color3, R.color.red_color3};

    private final TextView mLegend;
    private final LineView mLineView;
    private final TextView mDesc;

    public CoinAllotLayout(Context context) {
        this(context, null);
    }

    public CoinAllotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mLegend = new TextView(context);
        mLegend.setTextSize(12);
        // Legend line on top; setData hides it when there are no names.
        addView(mLegend, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLineView = new LineView(context);
        // Chart height is fixed at 160dp, converted to pixels.
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(160)));
        mDesc = new TextView(context);
        mDesc.setTextSize(12);
        mDesc.setTextColor(ContextCompat.getColor(context, R.color.third_text_color));
        addView(mDesc, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * bean, its circulate and the names list are dereferenced without checks; a null kline only
     * clears the chart.
     */
    public void setData(CirculationBean bean) {
        CirculationBean.Circulate circulate = bean.getCirculate();
        SpannableStringBuilder legend = new SpannableStringBuilder();
        List<String> names = circulate.getNames();
        for (int i = 0; i < names.size(); i++) {
            int start = legend.length();
            // Only the square and its space carry the colour span, so names keep the default text
            // colour; names ["A","B"] give "■ A   ■ B   " with both squares coloured.
            legend.append("\u25A0 ");
            legend.setSpan(new ForegroundColorSpan(color(i)), start, legend.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            legend.append(names.get(i) == null ? "" : names.get(i)).append("   ");
        }
        mLegend.setText(legend);
        mLegend.setVisibility(names.isEmpty() ? GONE : VISIBLE);
        mDesc.setText(circulate.getDesc());
        // TextUtils.isEmpty counts null as empty, so a missing description hides the view.
        mDesc.setVisibility(TextUtils.isEmpty(circulate.getDesc()) ? GONE : VISIBLE);
        mLineView.setRows(circulate.getKline());
    }

    private int color(int series) {
        // With five colours, index 6 wraps to COLORS[1].
        return ContextCompat.getColor(getContext(), COLORS[series % COLORS.length]);
    }

    /**
     * Draws the series as lines sharing one value scale, with the first and last dates below.
     */
    private class LineView extends View {
        private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        /**
         * Copy of the rows, each [time in seconds, value 1, value 2, ...]; setRows replaces it
         * wholesale.
         */
        private final List<List<Double>> mRows = new ArrayList<>();

        LineView(Context context) {
            super(context);
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(Utils.dip2px(1.5f));
            mGridPaint.setStyle(Paint.Style.STROKE);
            mGridPaint.setColor(ContextCompat.getColor(context, R.color.fifth_text_color));
            mTextPaint.setColor(ContextCompat.getColor(context, R.color.third_text_color));
            mTextPaint.setTextSize(Utils.dip2px(10));
        }

        void setRows(List<List<Double>> rows) {
            mRows.clear();
            if (rows != null) {
                mRows.addAll(rows);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float left = 0, right = getWidth();
            float top = Utils.dip2px(4);
            // The plot area stops above one line of date text plus a 4dp gap; its top sits 4dp
            // below the view's top.
            float bottom = getHeight() - (fm.descent - fm.ascent) - Utils.dip2px(4);
            // Four gridlines for i = 0..3 split the plot height into thirds; they are drawn even
            // when there is no data.
            for (int i = 0; i <= 3; i++) {
                float y = top + (bottom - top) * i / 3f;
                canvas.drawLine(left, y, right, y, mGridPaint);
            }
            if (mRows.isEmpty()) {
                return;
            }
            // series is the widest row minus its time column, so a shorter row only lacks its
            // missing series.
            int series = 0;
            double max = 0;
            for (List<Double> row : mRows) {
                series = Math.max(series, row.size() - 1);
                for (int j = 1; j < row.size(); j++) {
                    if (row.get(j) != null) {
                        max = Math.max(max, row.get(j));
                    }
                }
            }
            // Keeps the divisor nonzero when every value is zero, negative or null.
            if (max <= 0) {
                max = 1;
            }
            int count = mRows.size();
            for (int s = 1; s <= series; s++) {
                mPath.reset();
                boolean started = false;
                for (int i = 0; i < count; i++) {
                    List<Double> row = mRows.get(i);
                    // A row lacking column s, or holding null there, is skipped, and the path
                    // joins its neighbours across the gap.
                    if (row.size() <= s || row.get(s) == null) {
                        continue;
                    }
                    // Points are spread by row index, not by time: with 5 rows on a 400px width,
                    // row 2 sits at x = 200. A single row sits at the left edge.
                    float x = count == 1 ? left : left + (right - left) * i / (count - 1f);
                    // Values scale linearly from bottom (0) to top (max): with top 10 and bottom
                    // 130, a value of 50 against a max of 100 gives y = 70.
                    float y = (float) (bottom - (bottom - top) * row.get(s) / max);
                    if (started) {
                        mPath.lineTo(x, y);
                    } else {
                        mPath.moveTo(x, y);
                        started = true;
                    }
                }
                // Series s uses color(s - 1), the colour of legend entry s - 1.
                mLinePaint.setColor(color(s - 1));
                canvas.drawPath(mPath, mLinePaint);
            }
            // The baseline leaves the font's descent below it, so the dates sit on the view's
            // bottom edge.
            float baseline = getHeight() - fm.descent;
            if (!mRows.get(0).isEmpty()) {
                // Column 0 of the first and last rows labels the two ends of the axis.
                String first = TimeUtils.second2String(mRows.get(0).get(0).longValue(), TimeUtils.getDefaultFormat4());
                canvas.drawText(first, left, baseline, mTextPaint);
            }
            List<Double> lastRow = mRows.get(count - 1);
            if (!lastRow.isEmpty()) {
                String last = TimeUtils.second2String(lastRow.get(0).longValue(), TimeUtils.getDefaultFormat4());
                // Right-aligned by subtracting the text width from the right edge.
                canvas.drawText(last, right - mTextPaint.measureText(last), baseline, mTextPaint);
            }
        }
    }
}
