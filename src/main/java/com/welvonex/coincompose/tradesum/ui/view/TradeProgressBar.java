/*
 * Progress bar whose filled part is a clipped solid shape over a light background, sized from the
 * ratio of profit to cost. init builds both drawables once, and setProgressData turns a cost and a
 * profit into a whole percentage held between 3 and 97.
 */
package com.welvonex.coincompose.tradesum.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.welvonex.R;

public class TradeProgressBar extends ProgressBar {
    private GradientDrawable progressDrawable;
    private GradientDrawable backgroundDrawable;
    private int progressColor;
    private int backgroundColor;
    private int normalColor;
    private double mProfit;
    private double mCost;

    public TradeProgressBar(Context context) {
        super(context);
        init();
    }

    public TradeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TradeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        progressColor = getResources().getColor(R.color.colorPrimary);
        backgroundColor = Color.parseColor("#ECF3FE");
        normalColor = Color.parseColor("#EEEEEE");

        progressDrawable = new GradientDrawable();
        progressDrawable.setColor(progressColor);
        //调用clipDrawable根据进度自适应
        ClipDrawable clipDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(backgroundColor);

        setProgressDrawable(clipDrawable);
        setBackground(backgroundDrawable);
    }

    public void setProgressData(double cost, double profit) {
        // The fill is 100 minus the profit's share of the cost, truncated to an int, and the sign
        // of profit is ignored: a cost of 200 with a profit of -50 gives (1 - 0.25) * 100 = 75,
        // while a profit of 250 gives -25, which the clamp raises to 3.
        int result = (int) ((1 - (Math.abs(profit) / cost)) * 100);

        // keep the bar between 3 and 97 percent
        if (result > 97) {
            result = 97;
        } else if (result < 3) {
            result = 3;
        }
        setProgress(result);
    }

    public void setProgressData2(double cost, double profit) {
        // Same calculation and clamp as setProgressData.
        int result = (int) ((1 - (Math.abs(profit) / cost)) * 100);

        // keep the bar between 3 and 97 percent
        if (result > 97) {
            result = 97;
        } else if (result < 3) {
            result = 3;
        }
        setProgress(result);
    }
}
