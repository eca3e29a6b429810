/*
 * Shows an Ethereum gas panel with three parts: a fee line computed from the newest gas price, a
 * fee text supplied by the caller, and a HistoryDealChart of past prices with a GasMarker popup.
 * init inflates the layout into this view, binds the fields and installs the marker. setData must
 * then be called with chart entries whose data objects are GasEntity instances. The panel hides
 * itself when that list is null or empty, and tapping the title opens a dialog showing the desc
 * text.
 */
package com.welvonex.dex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.dex.model.entity.GasEntity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class EthGasLayout extends LinearLayout {
    /**
     * Taken from getContext() in init and used for colors, strings and the dialog builder.
     */
    private Context mContext;
    @BindView(R.id.tv_gas_title)
    TextView tvGasTitle;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_fee_cny)
    TextView tvFeeCny;
    @BindView(R.id.gas_chart)
    HistoryDealChart gasChart;

    public EthGasLayout(Context context) {
        super(context);
        init();
    }

    public EthGasLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        // Inflating with this as root attaches the layout and returns this view, so ButterKnife
        // binds the fields against the layout itself. The marker can only be set after binding has
        // filled gasChart.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_eth_gas_price, this);
        ButterKnife.bind(inflate);
        gasChart.setMarker(new GasMarker(mContext));
    }

    public void setData(String desc, String feeText, List<Entry> gasEntries) {
        if (!Utils.isEmpty(gasEntries)) {
            setVisibility(VISIBLE);
            // The last entry counts as the current price. Its data is cast to GasEntity, so any
            // other data type throws ClassCastException, and null data skips the fee line but
            // keeps its previous text.
            GasEntity gasEntity = (GasEntity) gasEntries.get(gasEntries.size() - 1).getData();
            if (gasEntity != null) {
                // The price is in Gwei, as the marker labels it, so multiplying by 0.000000001
                // gives ETH, which is then multiplied by 21000. For example, price 20 gives 20 ×
                // 1e-9 × 21000 = 0.00042 ETH before formatting.
                String cny = new CFUtils.Builder().setnumber((gasEntity.getPrice() * 0.000000001 * 21000)).setquantity(true).setunit(false).setformat(true).build().cfRules().toString();
                tvFee.setText(String.format("%s ETH", cny));
            }
            // Set even when the newest entry has no GasEntity, so this text always follows the
            // latest call.
            tvFeeCny.setText(feeText);
            // Each call installs a new listener in place of the old one, so the dialog shows the
            // desc from the latest setData.
            tvGasTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MaterialDialog.Builder(mContext)
                            .title(tvGasTitle.getText())
                            .content(desc)
                            .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .positiveText(mContext.getString(R.string.ok)).build().show();
                }
            });
            // Replaces the chart's default x formatter, which casts entry data to Long, because
            // these entries hold GasEntity. HistoryDealChart.setData does not touch formatters, so
            // this one stays in effect.
            gasChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Assumes each entry's x equals its list index. A value of 2.7 is truncated to
                    // index 2, and values below 0 or past the end get an empty label.
                    if (value >= 0 && value < gasEntries.size()) {
                        return TimeUtils.second2String(((GasEntity) gasEntries.get((int) value).getData()).getTime(), TimeUtils.getDefaultFormat4());
                    }
                    return "";
                }
            });
            gasChart.setData(gasEntries);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The popup that HistoryDealChart.drawMarkers draws for the highlighted entry. It is
     * non-static so it can use the outer mContext.
     */
    private class GasMarker extends MarkerView {
        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;
        private TextView tvDesc3;
       /**
        * One builder is shared across redraws and is reset once per refresh, before the three
        * numbers are formatted.
        */
       private CFUtils.Builder  builder=new  CFUtils.Builder() ;

        public GasMarker(Context context) {
            super(context, R.layout.layout_four_text_marker);
            tvTime = findViewById(R.id.tv_time);
            tvDesc1 = findViewById(R.id.tv_desc1);
            tvDesc2 = findViewById(R.id.tv_desc2);
            tvDesc3 = findViewById(R.id.tv_desc3);
        }

        // called each time the marker is redrawn, updates its content
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (e.getData() instanceof GasEntity) {
                GasEntity data = (GasEntity) e.getData();
                // The marker time uses format 6, while the axis labels use format 4.
                tvTime.setText(TimeUtils.second2String(data.getTime(), TimeUtils.getDefaultFormat6()));
               builder.reset();
                tvDesc1.setText(String.format("%s  %s Gwei", mContext.getString(R.string.dex_gas_average),
                        builder.setnumber(data.getPrice()).setquantity(true).setword(true).build().cfRules()));
                tvDesc2.setText(String.format("%s  %s Gwei", mContext.getString(R.string.dex_gas_top),
                        builder.setnumber(data.getHigh()).setquantity(true).setword(true).build().cfRules()));
                tvDesc3.setText(String.format("%s  %s Gwei", mContext.getString(R.string.dex_gas_low),
                        builder.setnumber(data.getLow()).setquantity(true).setword(true).build().cfRules()));
                // Runs after the texts are set, so the library's measure and layout of the marker
                // work on the new content. Entries without GasEntity data leave the marker as it
                // was.
                super.refreshContent(e, highlight);
            }
        }
    }
}
