/*
 * Binds a CoinDetailInfoView to the views of its layout and later releases them. The constructor
 * looks up each view by resource id in source and stores it in a field of target. For eight
 * clickable labels it also attaches a click listener that forwards to target.onViewClicked, and
 * keeps each of those views in a field of its own. unbind reverses all of this: it clears every
 * target field, removes the eight listeners, and can be called only once per binding.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView;

/**
 * Holds the target and the clicked views only between construction and unbind; after unbind all of
 * them are null.
 */
public class CoinDetailInfoView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value marks a binding that has
     * already been released.
     */
    private CoinDetailInfoView target;

    /**
     * Each of these fields keeps one view that got a click listener, so unbind can later detach
     * the listener from that same instance.
     */
    private View view7f0a02a6;

    private View view7f0a0511;

    private View view7f0a0305;

    private View view7f0a0bf5;

    private View view7f0a0dbc;

    private View view7f0a0a1d;

    private View view7f0a0b7e;

    private View view7f0a035f;

    /**
     * Uses the target itself as the root to search, which fits when the target view already holds
     * the inflated layout.
     */
    public CoinDetailInfoView_ViewBinding(CoinDetailInfoView target) {
        this(target, target);
    }

    /**
     * source is the root searched for every id and target receives the found views, so both must
     * be ready before this call and every id below must exist in source.
     */
    public CoinDetailInfoView_ViewBinding(final CoinDetailInfoView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, with the quoted text naming the field in the message, so a
        // layout missing any of these ids fails here rather than later.
        target.moreTextView = Utils.findRequiredViewAsType(source, R.id.details_view, "field 'moreTextView'", MoreDetailTextView.class);
        target.flowMarketValue = Utils.findRequiredViewAsType(source, R.id.flowMarketValue, "field 'flowMarketValue'", TextView.class);
        target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
        target.issuePrice = Utils.findRequiredViewAsType(source, R.id.issue_price, "field 'issuePrice'", TextView.class);
        target.maxSupply = Utils.findRequiredViewAsType(source, R.id.maxSupply, "field 'maxSupply'", TextView.class);
        target.totalSupply = Utils.findRequiredViewAsType(source, R.id.totalSupply, "field 'totalSupply'", TextView.class);
        target.flowVolume = Utils.findRequiredViewAsType(source, R.id.flowVolume, "field 'flowVolume'", TextView.class);
        target.tvCirculationRate = Utils.findRequiredViewAsType(source, R.id.tv_circulation_rate, "field 'tvCirculationRate'", TextView.class);
        target.tvHistoryTop = Utils.findRequiredViewAsType(source, R.id.tv_history_top, "field 'tvHistoryTop'", TextView.class);
        target.tvCoinAlgorithm = Utils.findRequiredViewAsType(source, R.id.tv_coin_algorithm, "field 'tvCoinAlgorithm'", TextView.class);
        target.tvProoftype = Utils.findRequiredViewAsType(source, R.id.tv_prooftype, "field 'tvProoftype'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.icoPrice = Utils.findRequiredViewAsType(source, R.id.ico_price, "field 'icoPrice'", TextView.class);
        target.changePercentIco = Utils.findRequiredViewAsType(source, R.id.change_percent_ico, "field 'changePercentIco'", TextView.class);
        target.icoTotal = Utils.findRequiredViewAsType(source, R.id.ico_total, "field 'icoTotal'", TextView.class);
        target.tvOpenPricePercentage = Utils.findRequiredViewAsType(source, R.id.tv_open_price_percentage, "field 'tvOpenPricePercentage'", TextView.class);
        target.tvHistoryLow = Utils.findRequiredViewAsType(source, R.id.tv_history_low, "field 'tvHistoryLow'", TextView.class);
        target.tvCoinRank = Utils.findRequiredViewAsType(source, R.id.tv_coin_rank, "field 'tvCoinRank'", TextView.class);
        target.tvGlobalPercent = Utils.findRequiredViewAsType(source, R.id.tv_global_percent, "field 'tvGlobalPercent'", TextView.class);
        target.tvTradeRate = Utils.findRequiredViewAsType(source, R.id.tv_trade_rate, "field 'tvTradeRate'", TextView.class);
        target.tvBaseChain = Utils.findRequiredViewAsType(source, R.id.tv_base_chain, "field 'tvBaseChain'", TextView.class);
        target.tvUpExchange = Utils.findRequiredViewAsType(source, R.id.tv_up_exchange, "field 'tvUpExchange'", TextView.class);
        target.tvCoinAddress = Utils.findRequiredViewAsType(source, R.id.tv_coin_address, "field 'tvCoinAddress'", TextView.class);
        target.tvAssignedPercent = Utils.findRequiredViewAsType(source, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
        target.llIco = Utils.findRequiredViewAsType(source, R.id.ll_ico, "field 'llIco'", LinearLayout.class);
        target.tvIcoTitle = Utils.findRequiredViewAsType(source, R.id.tv_ico_title, "field 'tvIcoTitle'", TextView.class);
        target.tvUnlimitLabel = Utils.findRequiredViewAsType(source, R.id.tv_unlimit_label, "field 'tvUnlimitLabel'", TextView.class);
        target.tvContractAddress = Utils.findRequiredViewAsType(source, R.id.tv_contract_address, "field 'tvContractAddress'", TextView.class);
        target.rdvAudit = Utils.findRequiredViewAsType(source, R.id.rdv_audit, "field 'rdvAudit'", RecyclerView.class);
        // TokenSpreadLayout has no import, so it resolves to the class of that name in this same
        // package.
        target.tokenLayout = Utils.findRequiredViewAsType(source, R.id.token_layout, "field 'tokenLayout'", TokenSpreadLayout.class);
        // The clickable labels are looked up without a type check because only
        // View.setOnClickListener is needed; the quoted text names the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.flow_rate_text, "method 'onViewClicked'");
        view7f0a02a6 = view;
        // DebouncingOnClickListener ignores further clicks until its reset has been posted back to
        // the main thread, so a quick double tap calls onViewClicked once. All eight listeners
        // call the same handler, which must tell the labels apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.market_cap_text, "method 'onViewClicked'");
        view7f0a0511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.history_top_price_text, "method 'onViewClicked'");
        view7f0a0305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_max_supply, "method 'onViewClicked'");
        view7f0a0bf5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total_supply, "method 'onViewClicked'");
        view7f0a0dbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_circulating_supply, "method 'onViewClicked'");
        view7f0a0a1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_holder_address, "method 'onViewClicked'");
        view7f0a0b7e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.init_price_text, "method 'onViewClicked'");
        view7f0a035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor; call it when the view goes away so the binding no longer holds any
     * of its views.
     */
    @Override
    public void unbind() {
        CoinDetailInfoView target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so the null check above treats the binding as released
        // from this point on.
        this.target = null;

        // Nulling the fields makes the target drop its references to the views; code in the target
        // that reads them after this point gets null.
        target.moreTextView = null;
        target.flowMarketValue = null;
        target.totalTime = null;
        target.issuePrice = null;
        target.maxSupply = null;
        target.totalSupply = null;
        target.flowVolume = null;
        target.tvCirculationRate = null;
        target.tvHistoryTop = null;
        target.tvCoinAlgorithm = null;
        target.tvProoftype = null;
        target.startTime = null;
        target.icoPrice = null;
        target.changePercentIco = null;
        target.icoTotal = null;
        target.tvOpenPricePercentage = null;
        target.tvHistoryLow = null;
        target.tvCoinRank = null;
        target.tvGlobalPercent = null;
        target.tvTradeRate = null;
        target.tvBaseChain = null;
        target.tvUpExchange = null;
        target.tvCoinAddress = null;
        target.tvAssignedPercent = null;
        target.llIco = null;
        target.tvIcoTitle = null;
        target.tvUnlimitLabel = null;
        target.tvContractAddress = null;
        target.rdvAudit = null;
        target.tokenLayout = null;

        // Removing the listener matters because each anonymous listener captures target; clearing
        // only the field would leave the view holding target through its listener.
        view7f0a02a6.setOnClickListener(null);
        view7f0a02a6 = null;
        view7f0a0511.setOnClickListener(null);
        view7f0a0511 = null;
        view7f0a0305.setOnClickListener(null);
        view7f0a0305 = null;
        view7f0a0bf5.setOnClickListener(null);
        view7f0a0bf5 = null;
        view7f0a0dbc.setOnClickListener(null);
        view7f0a0dbc = null;
        view7f0a0a1d.setOnClickListener(null);
        view7f0a0a1d = null;
        view7f0a0b7e.setOnClickListener(null);
        view7f0a0b7e = null;
        view7f0a035f.setOnClickListener(null);
        view7f0a035f = null;
    }
}
