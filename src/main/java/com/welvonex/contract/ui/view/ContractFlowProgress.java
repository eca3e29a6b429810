/*
 * Shows a contract's 24-hour net flow, inflow and outflow as labelled amounts, plus a bar
 * comparing inflow with outflow. The constructors inflate the layout and bind the four child
 * views. setData then fills all of them from one ContractDetailsBean, so it must run after
 * construction; it can be called again to refresh. Each text is a localized label followed by a
 * number formatted by CFUtils, and only that trailing number is recolored.
 */
package com.welvonex.contract.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.contract.model.entity.ContractDetailsBean;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

public class ContractFlowProgress extends ConstraintLayout {

    private Context mContext;

    @BindView(R.id.tv_contract_flow_in)
    TextView tvContractFlowIn;
    @BindView(R.id.progressView)
    RiseNFallProgressView progressView;
    @BindView(R.id.tv_flow_in)
    TextView tvFlowIn;
    @BindView(R.id.tv_flow_out)
    TextView tvFlowOut;

    public ContractFlowProgress(Context context) {
        super(context);
        init();
    }

    public ContractFlowProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with this view as root attaches the layout's children to it, so
     * ButterKnife.bind(this) can then find tv_contract_flow_in and the other ids; binding before
     * inflating would make the required lookups throw.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_contract_total_in, this);
        ButterKnife.bind(this);
    }

    public void setData(ContractDetailsBean bean) {

        String netinflow = new CFUtils.Builder().setnumber(bean.getNetinflow())
                .setword(true).setformat(true).build().cfRules().toString();

        String netinflowText = String.format("%s: %s", mContext.getString(R.string.contract_24h_net_flow), netinflow);

        // The colored span starts at the text length minus the number length, so only the trailing
        // number is colored. For example, a 10-character text ending in a 4-character number is
        // colored from index 6 to 10. The net flow color comes from passing the net flow value
        // itself to getNumColor.
        tvContractFlowIn.setText(new CustomSpanBuilder()
                .setText(netinflowText)
                .subTextColor(netinflowText.length() - netinflow.length(),
                        netinflowText.length(),
                        SharePresHelper.getInstance().getNumColor(bean.getNetinflow()))
                .build());

        String inflow = new CFUtils.Builder().setnumber(bean.getInflow())
                .setword(true).setformat(true).build().cfRules().toString();

        String inflowText = String.format("%s %s", mContext.getString(R.string.contract_flow_in), inflow);

        // Inflow always gets the color that getNumColor returns for the fixed value 1, whatever
        // the amount; outflow below uses -1 the same way.
        tvFlowIn.setText(new CustomSpanBuilder()
                .setText(inflowText)
                .subTextColor(inflowText.length() - inflow.length(),
                        inflowText.length(),
                        SharePresHelper.getInstance().getNumColor(1d))
                .build());

        String outflow = new CFUtils.Builder().setnumber(bean.getOutflow())
                .setword(true).setformat(true).build().cfRules().toString();

        String outflowText = String.format("%s %s", mContext.getString(R.string.contract_flow_out), outflow);

        tvFlowOut.setText(new CustomSpanBuilder()
                .setText(outflowText)
                .subTextColor(outflowText.length() - outflow.length(),
                        outflowText.length(),
                        SharePresHelper.getInstance().getNumColor(-1d))
                .build());

        // The bar receives the raw inflow and outflow values, not the formatted strings.
        progressView.setData(bean.getInflow(), bean.getOutflow());
    }
}
