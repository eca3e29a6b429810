/*
 * Both constructors go through init, which builds the children in code: a title, a row of two
 * count labels, a 6dp rise/fall bar and a 130dp detail chart, stacked with 16dp padding. After
 * construction, only setData changes the content. It fills the labels and the bar from one
 * Fallrise and decides whether the chart is shown.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.statistics.entity.Fallrise;
import com.xh.lib.utils.Utils;

/**
 * Today's market at a glance: the rise and fall counts, the bar that splits them, and (type 1)
 * the chart of coins per change range.
 */
public class TodayMarketHeader extends LinearLayout {

    private TextView tvTitle;
    private TextView tvRise;
    private TextView tvFall;
    private RiseNFallProgressView progressView;
    private RiseFallDetailView detailView;

    public TodayMarketHeader(Context context) {
        this(context, null);
    }

    public TodayMarketHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int padding = Utils.dip2px(context, 16);
        setPadding(padding, padding, padding, padding);

        tvTitle = new TextView(context);
        tvTitle.setText(R.string.discover_today);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        addView(tvTitle);

        LinearLayout counts = new LinearLayout(context);
        counts.setOrientation(HORIZONTAL);
        tvRise = new TextView(context);
        tvFall = new TextView(context);
        // Width 0 with weight 1 on both labels splits the row in half, whatever the lengths of the
        // texts.
        counts.addView(tvRise, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        counts.addView(tvFall, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LayoutParams countsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        countsParams.topMargin = Utils.dip2px(context, 8);
        addView(counts, countsParams);

        progressView = new RiseNFallProgressView(context);
        LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(context, 6));
        progressParams.topMargin = Utils.dip2px(context, 6);
        addView(progressView, progressParams);

        detailView = new RiseFallDetailView(context);
        LayoutParams detailParams = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(context, 130));
        detailParams.topMargin = Utils.dip2px(context, 8);
        addView(detailView, detailParams);
    }

    /**
     * type 1 shows the per-range chart under the counts; any other type shows the counts only.
     * A null distribution leaves the header as it is.
     */
    public void setData(int type, Fallrise fallrise) {
        if (fallrise == null) {
            return;
        }
        // The count is turned into a String first, so the resource's placeholder must be one that
        // takes a string.
        tvRise.setText(String.format(getContext().getString(R.string.coin_total_rise_count), String.valueOf(fallrise.getRise_count())));
        // getNumColor is given a positive and a negative sample, so each label takes the colour
        // that helper gives to rising and to falling numbers.
        tvRise.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
        tvFall.setText(String.format(getContext().getString(R.string.coin_total_fall_count), String.valueOf(fallrise.getFall_count())));
        tvFall.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));
        // The bar gets the raw counts and works out the split from them itself.
        progressView.setData(fallrise.getRise_count(), fallrise.getFall_count());
        // The chart takes the largest count, so it needs at least one.
        boolean showChart = type == 1 && !Utils.isEmpty(fallrise.getData());
        // GONE rather than INVISIBLE, so the header shrinks by the chart's 130dp height and its
        // 8dp margin when no chart is shown.
        detailView.setVisibility(showChart ? VISIBLE : GONE);
        if (showChart) {
            detailView.setData(fallrise);
        }
    }
}
