/*
 * Shows an exchange wallet's ETH balance: the newest balance in ETH, its USD value, a DexLineChart
 * of the balance and value history, and a WalletMarkerView popup. init inflates and binds the
 * layout, installs the marker and sets the axis label formatters. setData then fills the texts
 * from the last WalletEntity of getIndex_wallet_balance and hands the prepared entry lists to the
 * chart. The view hides itself when that balance list is null or empty, and the x labels appear
 * only where chart entries carry WalletEntity data.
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

import com.welvonex.R;
import com.welvonex.dex.model.entity.DexDetails;
import com.welvonex.dex.model.entity.WalletEntity;
import com.welvonex.discover.ui.view.DexLineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class ExchangeWalletLeftLayout extends LinearLayout {
    private Context mContext;
    @BindView(R.id.tv_wallet_title)
    TextView tvWalletTitle;
    @BindView(R.id.tv_wallet_current_left)
    TextView tvWalletCurrentLeft;
    @BindView(R.id.tv_wallet_current_left_usd)
    TextView tvWalletCurrentLeftUsd;
    @BindView(R.id.wallet_left_chart)
    DexLineChart mChart;

    public ExchangeWalletLeftLayout(Context context) {
        super(context);
        init();
    }

    public ExchangeWalletLeftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_exchange_wallet_left, this);
        // Inflating with this as root returns this view, so binding targets the layout itself.
        // mChart is usable only after this line.
        ButterKnife.bind(inflate);
        mChart.setMarker(new WalletMarkerView(mContext));

        mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });

        // Left axis labels print a zero value as plain "0"; every other value goes through the
        // number builder without a unit.
        mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "0";
                }
                return String.valueOf(new CFUtils.Builder().setformat(true)
                        .setword(true).setnumber(value).setquantity(true).
                                setunit(false).setword(true).build().cfRules());
            }
        });

        mChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Unlike the left axis, zero is not special-cased here. It goes to the builder
                // with setReturnZero(true), and the unit size is 10dp converted to pixels.
                return String.valueOf(new CFUtils.Builder().setformat(true).
                        setword(true).setnumber(value).setquantity(true).setword(true)
                        .setReturnZero(true)
                        .setunitSize(Utils.dip2px(mContext, 10)).build().cfRules());
            }
        });
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Looks up the entry in the first data set closest to the label's x. The label
                // stays empty if there are no data sets or if the entry found carries no
                // WalletEntity.
                if (mChart.getData().getDataSetCount() != 0) {
                    Entry entryForXValue = mChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                    if (entryForXValue != null && (entryForXValue.getData() instanceof WalletEntity)) {
                        return TimeUtils.second2String(((WalletEntity) entryForXValue.getData()).getTime(), TimeUtils.getDefaultFormat4());
                    }
                }
                return "";
            }
        });
    }

    public void setData(DexDetails dexDetails) {
        // dexDetails itself must not be null; only its balance list is checked for null or empty.
        if (!Utils.isEmpty(dexDetails.getIndex_wallet_balance())) {
            setVisibility(VISIBLE);
            // The last element of the list is taken as the current balance.
            WalletEntity walletEntity = dexDetails.getIndex_wallet_balance().get(dexDetails.getIndex_wallet_balance().size() - 1);
            tvWalletCurrentLeft.setText(String.format("%s ETH", new CFUtils.Builder()
                    .setnumber(walletEntity.getCoin_count()).setquantity(true).setword(true).build().cfRules()));
            // history_count is formatted as USD to match the "≈ … USD" label, while the coin count
            // above is shown in ETH.
            tvWalletCurrentLeftUsd.setText(String.format(" ≈ %s USD", new CFUtils.Builder().setnumber(walletEntity.getHistory_count())
                    .setmCPType("usd").setformat_unit("usd").setunit(false).setformat(true).build().cfRules()));
            List<Entry> ethEntries = dexDetails.getEthEntries();
            List<Entry> eth_history_count_entries = dexDetails.getEth_history_count_entries();
            // Passes the two low values together with both entry series to the chart.
            mChart.renderChart(dexDetails.getEthCoinLow(), dexDetails.getEthHistoryLow(), ethEntries, eth_history_count_entries);
            // getInfo() must be non-null here, because its platform name is inserted into the
            // title string.
            tvWalletTitle.setText(mContext.getString(R.string.dex_exchange_wallet_balance, dexDetails.getInfo().getPlatform_name()));
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Static, so it reads strings through getContext() rather than through the outer mContext.
     */
    public static class WalletMarkerView extends MarkerView {
        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;

        public WalletMarkerView(Context context) {
            super(context, R.layout.layout_three_text_marker);
            tvTime = findViewById(R.id.tv_time);
            tvDesc1 = findViewById(R.id.tv_desc1);
            tvDesc2 = findViewById(R.id.tv_desc2);
        }

        // called each time the marker is redrawn, updates its content
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            super.refreshContent(e, highlight);
            if (e.getData() instanceof WalletEntity) {
                WalletEntity data = (WalletEntity) e.getData();
                tvTime.setText(TimeUtils.second2String(data.getTime(), TimeUtils.getDefaultFormat6()));
                // The balance line appends " ETH" after formatting, while the USD value line gets
                // no unit suffix.
                tvDesc1.setText(String.format("%s  %s", getContext().getString(R.string.dex_balance), new CFUtils.Builder().setnumber(data.getCoin_count()).setquantity(true).setunit(false).setword(true).build().cfRules() + " ETH"));
                tvDesc2.setText(String.format("%s  %s", getContext().getString(R.string.dex_history_usd_value), new CFUtils.Builder().setnumber(data.getHistory_count()).setword(true).build().cfRules()));
            }
        }
    }
}
