/*
 * Header view that inflates its own layout, binds its child views and sets up a line chart with
 * axis label formatters, a marker for the touched point and a gesture listener that holds the
 * enclosing pager still during a long press. One of the two setData overloads fills it. The
 * DexInfo overload writes yesterday's volume and rise lines and picks the title by type. The other
 * shows a 24h title, hides those lines and renders entries the caller supplies. setType has to be
 * called before setData(DexInfo), because type is read only there.
 */
package com.welvonex.dex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.SimpleChartGestureListener;
import com.welvonex.dex.model.entity.DexInfo;
import com.welvonex.dex.ui.DexVolumeDetailsActivity;
import com.welvonex.discover.ui.view.DexLineChart;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.USDTDetails;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;

import java.util.List;

public class DexVolumeLayout extends ConstraintLayout {

    @BindView(R.id.tv_dex_volume)
    TextView tvDexVolume;
    @BindView(R.id.ll_dex_details)
    LinearLayout llDexDetails;
    @BindView(R.id.tv_yesterday_volume)
    TextView tvYesterdayVolume;
    @BindView(R.id.tv_yesterday_rise)
    TextView tvYesterdayRise;
    @BindView(R.id.ll_line_container)
    LinearLayout llLineContainer;
    @BindView(R.id.chart)
    DexLineChart mChart;
    @BindView(R.id.tv_arrow)
    TextView tvArrow;

    private Context mContext;
    /**
     * Read only by setData(DexInfo). 0 selects the title with the description dialog and the
     * detail arrow; any other value selects the three-month title and hides the arrow. It is 0
     * when setType is never called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public DexVolumeLayout(Context context) {
        super(context);
        init();
    }


    public DexVolumeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared by both constructors. The order matters: the layout must be inflated into this view
     * before binding, because binding looks up each child by id and fails on a missing one. The
     * chart must be bound before the marker and formatters are set on it.
     */
    private void init() {
        mContext = getContext();

        LayoutInflater.from(mContext).inflate(R.layout.dex_volume_header, this);
        ButterKnife.bind(this);

        // One marker instance serves every highlight; its text is refreshed for each touched
        // entry.
        VolumeMarkerView volumeMarkerView = new VolumeMarkerView(mContext);
        mChart.setMarker(volumeMarkerView);

        mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero returns the literal "0" instead of going through the number formatter.
                // Other values are formatted with usd as both the type and the unit.
                if (value == 0f) {
                    return "0";
                }
                return String.valueOf(new CFUtils.Builder()
                        .setformat(true)
                        .setword(true)
                        .setnumber(value)
                        .setmCPType("usd")
                        .setunitSize(Utils.dip2px(mContext, 10))
                        .setformat_unit("usd")
                        .setword(true)
                        .build()
                        .cfRules());
            }
        });
        mChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same zero shortcut as the left axis, but here values are formatted as plain
                // quantities with no unit.
                if (value == 0f) {
                    return "0";
                }
                return String.valueOf(new CFUtils.Builder()
                        .setformat(true)
                        .setword(true)
                        .setnumber(value)
                        .setquantity(true)
                        .setunit(false)
                        .setword(true)
                        .build()
                        .cfRules());
            }
        });

        // Labels come from the entry nearest this x in the first data set. An empty label is used
        // when there are no data sets or that entry carries no IndexVolume. At most five dates,
        // so the three months' labels do not run into each other.
        mChart.getXAxis().setLabelCount(5);
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mChart.getData().getDataSetCount() != 0) {
                    Entry bean = mChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                    if (bean != null && bean.getData() instanceof DexInfo.IndexVolume) {
                        return TimeUtils.second2String(((DexInfo.IndexVolume) bean.getData()).getTime(), TimeUtils.getDefaultFormat4());
                    }
                }
                return "";
            }
        });

        // A long press locks the nearest enclosing ChildHackyViewPager and asks ancestors not to
        // intercept touches, so dragging the highlight along the chart is not taken as a page
        // swipe. The gesture end handler undoes both.
        mChart.setOnChartGestureListener(new SimpleChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {
                ChildHackyViewPager pager = getParentViewPager();
                if (pager != null) {
                    pager.setLocked(true);
                    requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Unlocking on cancel as well as on up matters, because a cancelled touch would
                // otherwise leave the pager locked and parent interception disabled.
                switch (me.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ChildHackyViewPager pager = getParentViewPager();
                        if (pager != null) {
                            pager.setLocked(false);
                            requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Climbs from the direct parent one ancestor at a time and returns the first ancestor that is
     * a ChildHackyViewPager, or null when none is found before the root.
     */
    private ChildHackyViewPager getParentViewPager() {
        ViewParent v = getParent();
        while (v.getParent() != null) {
            v = v.getParent();
            if (v instanceof ChildHackyViewPager) {
                return (ChildHackyViewPager) v;
            }
        }
        return null;
    }

    @OnClick(R.id.ll_line_container)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_line_container:
                break;
        }
    }

    /**
     * Shows the two yesterday lines that the other overload hides, sets the title and click
     * handling by type, then renders the volume and count entries from info.
     */
    public void setData(DexInfo info) {
        tvYesterdayVolume.setVisibility(VISIBLE);
        tvYesterdayRise.setVisibility(VISIBLE);

        // Label and value are joined with one space, and only the trailing value is coloured,
        // using the colour SharePresHelper returns for the raw rate. For example, a 4-character
        // label and a 6-character rise give an 11-character realRise, and the span covers 5 to 11.
        String rise = CFUtils.percentage(info.getTotal_volume_change_rate());
        String realRise = String.format("%s %s", mContext.getString(R.string.dex_yesterday_rise), rise);
        tvYesterdayRise.setText(new CustomSpanBuilder()
                .setText(realRise)
                .subTextColor(realRise.length() - rise.length(), realRise.length(), SharePresHelper.getInstance().getNumColor(info.getTotal_volume_change_rate()))
                .build());

        // Same suffix colouring for the volume, but with the fixed main text colour instead of one
        // that depends on the rate.
        String volume = new CFUtils.Builder().setnumber(info.getTotal_volume()).setword(true).setformat(true).build().cfRules().toString();
        String dexVolume = String.format("%s %s",
                mContext.getString(R.string.dex_yesterday_volume), volume);
        tvYesterdayVolume.setText(new CustomSpanBuilder()
                .setText(dexVolume)
                .subTextColor(dexVolume.length() - volume.length(), dexVolume.length(), mContext.getResources().getColor(R.color.main_text_color))
                .build());

        // Each call with type 0 sets a new dialog listener that holds this call's info, so the
        // dialog shows the latest description.
        if (type == 0) {
            tvDexVolume.setText(mContext.getString(R.string.dex_title));
            tvDexVolume.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MaterialDialog.Builder(mContext)
                            .title(tvDexVolume.getText())
                            .content(info.getIndex_volume_desc())
                            .positiveText(mContext.getString(R.string.ok))
                            .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .build()
                            .show();
                }
            });
            tvDexVolume.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_currency_ask, 0);
            tvArrow.setVisibility(VISIBLE);
            tvArrow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DexVolumeDetailsActivity.go(mContext);
                }
            });
        } else {
            tvDexVolume.setText(mContext.getString(R.string.dex_3month_volume_trends));
            tvArrow.setVisibility(GONE);
        }

        // Start and stop are passed as 0 here, while the other overload passes the caller's values
        // through.
        mChart.renderChart(0, 0, info.getVolumeEntry(), info.getCountEntry());
    }

    /**
     * Used for the 24h view. It hides the yesterday lines and the arrow, does no type-dependent
     * setup and passes startX and stopX straight to renderChart.
     */
    public void setData(float startX, float stopX, List<Entry> volumeEntries, List<Entry> countEntries) {
        tvDexVolume.setText(mContext.getString(R.string.dex_24h_volume_trends));
        tvYesterdayVolume.setVisibility(GONE);
        tvYesterdayRise.setVisibility(GONE);
        tvArrow.setVisibility(GONE);

        mChart.renderChart(startX, stopX, volumeEntries, countEntries);
    }

    /**
     * Marker drawn at the highlighted point; it fills a time line and two value lines from the
     * entry's payload.
     */
    public static class VolumeMarkerView extends MarkerView {

        /**
         * These initialisers run after super has inflated the marker layout, so the lookups find
         * its children; run before inflation, they would return null.
         */
        private TextView tvTime = (TextView) findViewById(R.id.tv_time);
        private TextView volumeText = (TextView) findViewById(R.id.tv_three_text1);
        private TextView tradeCount = (TextView) findViewById(R.id.tv_three_text2);

        private String[] data;

        public VolumeMarkerView(Context context) {
            super(context, R.layout.layout_three_text_marker);
        }

        public void setData(String[] data) {
            this.data = data;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Two payload types share the same layout but use different labels. An entry with any
            // other payload keeps whatever text the marker showed before.
            if (e.getData() instanceof DexInfo.IndexVolume) {
                DexInfo.IndexVolume data = (DexInfo.IndexVolume) e.getData();
                tvTime.setText(TimeUtils.second2String(data.getTime(), TimeUtils.getDefaultFormat14()));
                volumeText.setText(
                        String.format("%s  %s", getContext().getString(R.string.coin_detail_acount),
                                new CFUtils.Builder().setnumber(data.getVolume()).setword(true).build().cfRules()));
                tradeCount.setText(
                        String.format("%s  %s", getContext().getString(R.string.dex_trade_count),
                                new CFUtils.Builder().setnumber(data.getCount()).setquantity(true).setunit(false).build().cfRules()));
            } else if (e.getData() instanceof USDTDetails.FourParamsCharts) {
                USDTDetails.FourParamsCharts data = (USDTDetails.FourParamsCharts) e.getData();
                tvTime.setText(TimeUtils.second2String(data.getTime(), TimeUtils.getDefaultFormat14()));
                volumeText.setText(
                        String.format("%s  %s", getContext().getString(R.string.usdt_transfer_count),
                                new CFUtils.Builder().setnumber(data.getArg1()).setword(true).build().cfRules()));
                tradeCount.setText(
                        String.format("%s  %s", getContext().getString(R.string.usdt_transfer_times),
                                new CFUtils.Builder().setnumber(data.getArg2()).setquantity(true).setunit(false).build().cfRules()));
            }
            // Called for every entry so the marker is measured and laid out again after its text
            // may have changed.
            super.refreshContent(e, highlight);
        }
    }
}
