/*
 * Shows a Marketcap's value and change percent, and plots its data as one line in an FxhLineChart.
 * setData formats both texts, colours them by the sign rule that getNumColor applies to the change
 * percent, and rebuilds the chart from scratch each time. The marketcap is kept in mData so that a
 * tap on either text can open its jump URL in a WebViewActivity. setViewPager passes a
 * ChildHackyViewPager straight to the chart.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.statistics.entity.Marketcap;
import com.welvonex.webview.WebViewActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 市值变化
 */
public class StatisticsMarketLayout extends LinearLayout {
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.market_chart)
    FxhLineChart mChart;
    private Context mContext;
    private Marketcap mData;

    public StatisticsMarketLayout(Context context) {
        super(context);
        init();
    }

    public StatisticsMarketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.layout_statistics_market, this);
        ButterKnife.bind(this);


    }

    public void setViewPager(ChildHackyViewPager viewPager) {
        mChart.setViewPager(viewPager);
    }

    public void setData(Marketcap marketcap) {
        mData = marketcap;
        // marketcap must be non-null; its getters are called directly.
        tvVolume.setText(new CFUtils.Builder().setnumber(marketcap.getMaketcap_value()).setword(true).build().cfRules());
        tvVolume.setTextColor(SharePresHelper.getInstance().getNumColor(marketcap.getChange_percent()));
        // The percent is wrapped in parentheses after CFUtils.percentage formats it.
        tvPercent.setText(String.format("(%s)", CFUtils.percentage(marketcap.getChange_percent())));
        tvPercent.setTextColor(SharePresHelper.getInstance().getNumColor(marketcap.getChange_percent()));

        // Clearing first drops the previous data set, so repeated calls replace the line instead
        // of adding to it.
        mChart.clear();
        List<Entry> values = marketcap.getActualData();
        // The data set has no label.
        LineDataSet set1 = new LineDataSet(values, null);

        set1.setCubicIntensity(1.0f);
        set1.setLineWidth(1f);
        // Fill is off here and switched on again after the drawable is set, so the final state is
        // filled.
        set1.setDrawFilled(false);
        set1.setColor(getResources().getColor(R.color.colorPrimary));
        // Alpha 20 of 255 affects only a colour fill; once a fill drawable is set, the library
        // draws that drawable instead.
        set1.setFillAlpha(20);
        set1.setFillColor(mContext.getResources().getColor(R.color.colorPrimary));
        set1.setHighlightEnabled(true);
        set1.setDrawCircles(false);
        // The highlight line is dashed: 10 units drawn, 5 skipped, phase 0.
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.colorPrimary));
        set1.setHighLightColor(getResources().getColor(R.color.second_text_color));
        // Highlight width is 0.5dp; the library converts it to pixels.
        set1.setHighlightLineWidth(0.5f);

        set1.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_market_chart_line_bg));
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        // Value labels are not drawn at the points.
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.invalidate();
    }

    @OnClick({R.id.tv_percent, R.id.tv_volume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_percent:
            case R.id.tv_volume:
                // A tap before setData, or with an empty URL, is ignored.
                if (mData == null || TextUtils.isEmpty(mData.getJumpurl()))
                    return;
                WebViewActivity.launch(mContext, mData.getJumpurl(), "");
                break;
        }
    }
}
