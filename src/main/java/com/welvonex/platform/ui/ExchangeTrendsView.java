/*
 * Fills three exchange cards (volume monitor, chain net inflow and liquidations) from one
 * MoreMarketInfo. setData builds each card's value text from string resources and CFUtils
 * formatting, and picks one number per card whose sign drives the text color. It then hands
 * everything to render, which hides a card that has no platform, or fills it and makes it open
 * that platform's details page.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvonex.R;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.xh.lib.utils.CFUtils;

/**
 * Three exchange cards of the market overview: the exchange with the largest volume move
 * (monitor), the largest chain net inflow, and the largest liquidations. A card opens that
 * exchange's details; a card without an exchange is hidden.
 */
public class ExchangeTrendsView extends LinearLayout {

    public ExchangeTrendsView(Context context) {
        this(context, null);
    }

    public ExchangeTrendsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_exchange_trends_view, this);
    }

    /**
     * markets must not be null, since its getters are called unconditionally; every call rebuilds
     * all three cards.
     */
    public void setData(MoreMarketInfo markets) {
        Context context = getContext();
        // The monitor text combines the change rate as a percentage with the volume in word units,
        // and the color follows the change rate.
        render(R.id.ex_trends_monitor, R.id.ex_trends_monitor_platform, R.id.ex_trends_monitor_value,
                markets.getMonitor_platform(), markets.getMonitor_platform_name(),
                context.getString(R.string.ex_trends_monitor_value,
                        CFUtils.percentage(markets.getMonitor_changerate()),
                        new CFUtils.Builder().setnumber(markets.getMonitor_volume()).setword(true).build().cfRules()),
                markets.getMonitor_changerate());
        // The chain card's color follows the net inflow amount itself.
        render(R.id.ex_trends_chain, R.id.ex_trends_chain_platform, R.id.ex_trends_chain_value,
                markets.getChain_platform(), markets.getChain_platform_name(),
                context.getString(R.string.ex_trends_chain_value,
                        new CFUtils.Builder().setnumber(markets.getChain_netinflow_amount()).setword(true).build().cfRules()),
                markets.getChain_netinflow_amount());
        // The liquidation color follows long amount minus short amount: long 300 and short 500
        // give -200, which is colored as a negative number. The text shows the total plus the long
        // and short ratios as percentages.
        render(R.id.ex_trends_liquidation, R.id.ex_trends_liquidation_platform, R.id.ex_trends_liquidation_value,
                markets.getLiquidation_platform(), markets.getLiquidation_platform_name(),
                context.getString(R.string.ex_trends_liquidation_value,
                        new CFUtils.Builder().setnumber(markets.getLiquidation_amount()).setword(true).build().cfRules(),
                        CFUtils.percentage(markets.getLiquidation_long_ratio()),
                        CFUtils.percentage(markets.getLiquidation_short_ratio())),
                markets.getLiquidation_long_amount() - markets.getLiquidation_short_amount());
    }

    /**
     * platform is the key that decides visibility and is passed to the details page; platformName
     * is only displayed and passed along.
     */
    private void render(int cardId, int platformId, int valueId, String platform, String platformName,
                        String value, double sign) {
        View card = findViewById(cardId);
        // A null or empty platform hides the card and returns before any text or click listener is
        // set, so the hidden card keeps its previous contents.
        if (TextUtils.isEmpty(platform)) {
            card.setVisibility(GONE);
            return;
        }
        // The card is made visible again because an earlier setData may have hidden it.
        card.setVisibility(VISIBLE);
        ((TextView) findViewById(platformId)).setText(platformName);
        TextView tvValue = findViewById(valueId);
        tvValue.setText(value);
        tvValue.setTextColor(SharePresHelper.getInstance().getNumColor(sign));
        // The lambda captures this call's platform and name; the next setData replaces the
        // listener.
        card.setOnClickListener(v -> PlatformDetailsActivityKt.go(getContext(), platform, platformName));
    }
}
