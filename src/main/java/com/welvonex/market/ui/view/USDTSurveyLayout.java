/*
 * Shows three headline stablecoin figures in one horizontal row. The constructor inflates the row
 * into this view and keeps its three text views. setStableData fills them from one
 * StableRelatedDetails and does nothing when given null.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.StableRelatedDetails;
import com.xh.lib.utils.CFUtils;

/**
 * Headline figures of the stablecoins: total supply, its 24h change and the number of coins.
 */
public class USDTSurveyLayout extends LinearLayout {
    /**
     * Looked up once in the constructor and reused on each update.
     */
    private final TextView tvSupply;
    private final TextView tvChange;
    private final TextView tvCount;

    public USDTSurveyLayout(Context context) {
        this(context, null);
    }

    public USDTSurveyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflates into this view, so the three text views become its children and the
        // findViewById calls below find them.
        View.inflate(context, R.layout.view_market_stable_survey, this);
        tvSupply = findViewById(R.id.tv_stable_survey_supply);
        tvChange = findViewById(R.id.tv_stable_survey_change);
        tvCount = findViewById(R.id.tv_stable_survey_count);
    }

    public void setStableData(StableRelatedDetails details) {
        // A null result leaves the previous figures on screen.
        if (details == null) return;
        Context context = getContext();
        // The total supply is formatted by the CFUtils builder before it goes into the string
        // template.
        tvSupply.setText(context.getString(R.string.market_stable_supply, new CFUtils.Builder()
                .setnumber(details.getTotal_supply()).setword(true).build().cfRules().toString()));
        tvChange.setText(context.getString(R.string.market_stable_change, CFUtils.percentage(details.getChange_percent())));
        // The color comes from SharePresHelper.getNumColor, given the same change value that is
        // shown.
        tvChange.setTextColor(SharePresHelper.getInstance().getNumColor(details.getChange_percent()));
        // The coin count is turned into text because the string template takes a string.
        tvCount.setText(context.getString(R.string.market_stable_count, String.valueOf(details.getCoin_count())));
    }
}
