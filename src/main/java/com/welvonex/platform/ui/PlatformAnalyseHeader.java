/*
 * Shows the top summary of an exchange's analysis from one RecordAnalyseBean. The constructor
 * inflates the binding and sets the fixed labels once. setData then fills in the values: property,
 * net flow and growth get their colors from their own numbers, while the counts are shown as plain
 * integers. A link row opens a web page and is hidden when the bean has no link.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.welvonex.R;
import com.welvonex.databinding.LayoutAnalyseHeaderBinding;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.platform.model.entity.RecordAnalyseBean;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.utils.CFUtils;

/**
 * Head of an exchange's data analysis: its assets with their change, net inflow and growth, and
 * how many coins, pairs and hot coins it lists. The link opens the assets' details page.
 */
public class PlatformAnalyseHeader extends FrameLayout {

    private final LayoutAnalyseHeaderBinding binding;

    public PlatformAnalyseHeader(Context context) {
        this(context, null);
    }

    public PlatformAnalyseHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The binding is attached to this frame; later calls only change values, never labels.
        binding = LayoutAnalyseHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.propertyText.setText(R.string.ex_analyse_property);
        binding.countText.setText(R.string.ex_analyse_coin_count);
        binding.pairText.setText(R.string.ex_analyse_pair_count);
        binding.hotCoinText.setText(R.string.ex_analyse_hot_coin_count);
        binding.tvLink.setText(R.string.ex_analyse_link);
    }

    /**
     * bean must not be null; every call overwrites all the values.
     */
    public void setData(RecordAnalyseBean bean) {
        SharePresHelper colors = SharePresHelper.getInstance();
        // Property is shown in word units and is not colored, unlike its change rate.
        binding.tvProperty.setText(new CFUtils.Builder().setnumber(bean.getProperty()).setword(true).build().cfRules());
        binding.tvChargePercent.setText(CFUtils.tradePercentage(bean.getProperty_changerate()));
        binding.tvChargePercent.setTextColor(colors.getNumColor(bean.getProperty_changerate()));
        binding.tvPropertyDesc1.setText(R.string.ex_analyse_netflow);
        // Net flow and growth each take their color from their own sign-bearing value.
        binding.tvFlowNum.setText(new CFUtils.Builder().setnumber(bean.getNetflow()).setword(true).build().cfRules());
        binding.tvFlowNum.setTextColor(colors.getNumColor(bean.getNetflow()));
        binding.tvPropertyDesc2.setText(R.string.ex_analyse_growth);
        binding.tvGrowthNum.setText(CFUtils.tradePercentage(bean.getGrowth()));
        binding.tvGrowthNum.setTextColor(colors.getNumColor(bean.getGrowth()));
        // Counts go through String.valueOf, with no unit formatting.
        binding.tvCoinCount.setText(String.valueOf(bean.getCoin_count()));
        binding.tvPairCount.setText(String.valueOf(bean.getPair_count()));
        binding.tvHotCoinCount.setText(String.valueOf(bean.getHot_coin_count()));
        final String link = bean.getLink();
        // A null or empty link hides the row. The listener is still set, but a GONE view receives
        // no taps.
        binding.tvLink.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        // Captures this bean's link and platform name; the next setData replaces the listener.
        binding.tvLink.setOnClickListener(v -> WebViewActivity.launch(getContext(), link, bean.getPlatform_name()));
    }
}
